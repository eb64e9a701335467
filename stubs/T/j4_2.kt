// Stand-in for androidx.compose.material3.TextKt under its R8 name: b = Text(String, ...) in compiled form. R8 dropped
// the always-default autoSize, fontStyle, textAlign and onTextLayout; $default bits keep the real parameter indices.
package T

import X.compose
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object j4_2 {
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: X.m_2, changed: Int, changed1: Int, default: Int
    ) = composer.compose {
        // Turning an overflow Int that matches none of the five listed TextOverflow values makes
        // first throw NoSuchElementException, whereas the compiled Text takes the Int directly as
        // the value class; changed and changed1 are not read.
        Text(
            text,
            modifier = pick(default, 1, modifier) { Modifier }!!,
            color = pick(default, 2, color(color)) { Color.Unspecified },
            fontSize = pick(default, 4, unit(fontSize)) { TextUnit.Unspecified },
            fontWeight = pick(default, 6, fontWeight) { null },
            fontFamily = pick(default, 7, fontFamily) { null },
            letterSpacing = pick(default, 8, unit(letterSpacing)) { TextUnit.Unspecified },
            textDecoration = pick(default, 9, textDecoration) { null },
            lineHeight = pick(default, 11, unit(lineHeight)) { TextUnit.Unspecified },
            overflow = if (default and (1 shl 12) != 0) TextOverflow.Clip else overflow(overflow),
            softWrap = pick(default, 13, softWrap) { true },
            maxLines = pick(default, 14, maxLines) { Int.MAX_VALUE },
            minLines = pick(default, 15, minLines) { 1 },
            style = pick(default, 17, style) { LocalTextStyle.current }!!
        )
    }
}
