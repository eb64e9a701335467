// Part of the material3 stand-ins: turns the unboxed value classes that compiled-form callers pass (Color and TextUnit
// as Long, TextOverflow as Int) back into the real ones, and picks a parameter's real default where its $default bit is set.
package T

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

internal fun color(v: Long) = Color(v.toULong())

internal fun Color.packed() = value.toLong()

internal fun unit(v: Long) = TextUnit(Float.fromBits(v.toInt()), TextUnitType(v and 0xFF00000000L))

internal fun overflow(v: Int) =
    listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis,
        TextOverflow.MiddleEllipsis).first { it.hashCode() == v }

/** [value], or [default] where bit [bit] of the $default [mask] is set. */
internal inline fun <T> pick(mask: Int, bit: Int, value: T, default: () -> T): T =
    if (mask and (1 shl bit) != 0) default() else value
