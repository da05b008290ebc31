/*
 * Shows the current search query as a chip label on one line.
 */
package ly.img.editor.core.ui.library.components

import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

internal class SearchQueryLabel(private val searchQuery: String) {

    @Composable
    operator fun invoke() {
        // Text past 120 dp is cut off with an ellipsis, so a long query cannot widen the chip.
        Text(
            text = searchQuery,
            modifier = Modifier.widthIn(max = 120.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
