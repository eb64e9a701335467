// Stand-in for androidx.compose.ui.text.TextStyle under its R8 name: a = copy$default (colour and text units packed
// as Long; mask bit set = keep the style's own value).
package T0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object L_2 {
    private fun unit(v: Long) = TextUnit(Float.fromBits(v.toInt()), TextUnitType(v and 0xFF00000000L))

    @JvmStatic fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, lineHeight: Long, unused: Any?, mask: Int
    ): TextStyle = style.copy(
        color = if (mask and 1 != 0) style.color else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) style.fontSize else unit(fontSize),
        fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
        fontFamily = if (mask and 32 != 0) style.fontFamily else fontFamily,
        letterSpacing = if (mask and 128 != 0) style.letterSpacing else unit(letterSpacing),
        lineHeight = if (mask and 131072 != 0) style.lineHeight else unit(lineHeight)
    )
}
