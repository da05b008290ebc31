/*
 * Builds text in which given words become links. Each word is styled and tagged with its link, and
 * a tap opens the link tagged under the tapped character through the composition's URI handler.
 */
package ly.img.editor.core.ui

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

/**
 * [text] in which each key of [hyperlinks] that occurs is underlined and opens its link when
 * tapped; keys or links that are null are skipped.
 */
@Composable
fun HyperlinkText(
    text: String,
    hyperlinks: Map<String?, String?>,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.onSurface,
) {
    val linkColor = MaterialTheme.colorScheme.primary
    val annotated = buildAnnotatedString {
        append(text)
        hyperlinks.forEach { (word, link) ->
            if (word == null || link == null) return@forEach
            // indexOf finds only the first occurrence. For "see docs, docs" with the key "docs",
            // only offsets 4 until 8 become a link.
            val start = text.indexOf(word)
            // A key that does not occur in the text gets no style and no tag.
            if (start < 0) return@forEach
            addStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline), start, start + word.length)
            // The tag covers exactly the styled range, so the tap lookup below finds a link just
            // where it is underlined.
            addStringAnnotation(tag = URL_TAG, annotation = link, start = start, end = start + word.length)
        }
    }
    val uriHandler = LocalUriHandler.current
    // A tap outside every tagged range finds no annotation and is ignored. Where two keys overlap,
    // the first annotation returned wins.
    ClickableText(
        text = annotated,
        modifier = modifier,
        style = LocalTextStyle.current.copy(color = color),
        onClick = { offset ->
            annotated.getStringAnnotations(URL_TAG, offset, offset).firstOrNull()?.let { uriHandler.openUri(it.item) }
        },
    )
}

/**
 * The tagging and the lookup must use this same tag, or taps find nothing.
 */
private const val URL_TAG = "URL"
