// Stand-in for androidx.compose.ui.Alignment.Companion (its constants) under its R8 name.
package j0

import androidx.compose.ui.Alignment

object c_2 {
    @JvmField val h: Alignment = Alignment.TopStart
    @JvmField val l: Alignment = Alignment.Center
    @JvmField val o: Alignment = Alignment.BottomCenter
    @JvmField val r: i = Alignment.CenterVertically
    @JvmField val t: Alignment.Horizontal = Alignment.Start
}
