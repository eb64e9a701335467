// Stand-in for androidx.compose.material3.ColorScheme under its R8 name: wraps the real scheme; the fields the
// compiled-form code reads (R8 letters in constructor order) are its colours packed as Long.
package T

import androidx.compose.material3.ColorScheme

class X_2(@JvmField val real: ColorScheme) {
    @JvmField val a = real.primary.packed()
    @JvmField val b = real.onPrimary.packed()
    @JvmField val c = real.primaryContainer.packed()
    @JvmField val d = real.onPrimaryContainer.packed()
    @JvmField val h = real.secondaryContainer.packed()
    @JvmField val i = real.onSecondaryContainer.packed()
    @JvmField val l = real.tertiaryContainer.packed()
    @JvmField val m = real.onTertiaryContainer.packed()
    @JvmField val p = real.surface.packed()
    @JvmField val q = real.onSurface.packed()
    @JvmField val s = real.onSurfaceVariant.packed()
    @JvmField val w = real.error.packed()
    @JvmField val I = real.surfaceContainerLow.packed()
}
