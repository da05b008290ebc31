/*
 * Builds a composable lambda that shows the search placeholder string, with the localized title of
 * the current library inserted as its format argument.
 */
package ly.img.editor.core.ui.library.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ly.img.editor.core.R
import ly.img.editor.core.ui.library.state.AssetLibraryUiState

@Composable
internal inline fun SearchPlaceholderText(uiState: AssetLibraryUiState) = @Composable {
    Text(text = stringResource(R.string.ly_img_editor_search_placeholder, stringResource(uiState.titleRes)))
}
