// Stand-in for dev.jeziellago.compose.markdowntext.MarkdownText (compose-markdown, not served): renders
// the markdown into a TextView through Markwon core, with the parameters the app passes.
package dev.jeziellago.compose.markdowntext

import android.widget.TextView
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import io.noties.markwon.Markwon

@Composable
fun MarkdownText(
    markdown: String,
    modifier: Modifier = Modifier,
    isTextSelectable: Boolean = false,
    fontResource: Int? = null,
    style: TextStyle = LocalTextStyle.current
) {
    val context = LocalContext.current
    // Markwon.create gives a Markwon with only its core plugin, whereas the published MarkdownText
    // adds further plugins such as tables and strikethrough, so that syntax shows here as plain
    // text.
    val markwon = remember(context) { Markwon.create(context) }
    AndroidView(
        factory = { TextView(it) },
        modifier = modifier,
        update = { textView ->
            if (style.color.isSpecified) textView.setTextColor(style.color.toArgb())
            if (style.fontSize.isSpecified) textView.textSize = style.fontSize.value
            if (style.lineHeight.isSpecified) textView.setLineSpacing(0f, style.lineHeight.value / style.fontSize.value)
            fontResource?.let { textView.typeface = ResourcesCompat.getFont(context, it) }
            textView.setTextIsSelectable(isTextSelectable)
            markwon.setMarkdown(textView, markdown)
        }
    )
}
