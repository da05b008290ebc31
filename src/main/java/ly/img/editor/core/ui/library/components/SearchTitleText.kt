/*
 * Builds a composable lambda that shows the current library's localized title as search title
 * text.
 */
package ly.img.editor.core.ui.library.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import ly.img.editor.core.ui.library.state.AssetLibraryUiState

@Composable
internal inline fun SearchTitleText(uiState: AssetLibraryUiState) = @Composable {
    // Long titles stay on one line and end with an ellipsis instead of wrapping.
    Text(
        text = stringResource(id = uiState.titleRes),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
