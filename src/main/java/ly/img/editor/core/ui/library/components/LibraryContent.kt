package ly.img.editor.core.ui.library.components

import android.net.Uri
import androidx.compose.runtime.Composable
import ly.img.editor.core.library.data.UploadAssetSourceType
import ly.img.editor.core.ui.library.components.grid.AssetGrid
import ly.img.editor.core.ui.library.components.section.LibrarySectionColumn
import ly.img.editor.core.ui.library.state.AssetLibraryUiState
import ly.img.editor.core.ui.library.state.WrappedAsset
import ly.img.editor.core.ui.library.util.LibraryEvent

/**
 * The body of the library: the grid of all assets while a grid is open or a search runs, else the
 * rows of the category's sections.
 */
@Composable
fun LibraryContent(
    uiState: AssetLibraryUiState,
    onAssetClick: (WrappedAsset) -> Unit,
    onUriPick: (UploadAssetSourceType, Uri) -> Unit,
    onLibraryEvent: (LibraryEvent) -> Unit,
) {
    if (uiState.assetsData.assetType != null) {
        AssetGrid(uiState, onAssetClick, onUriPick, onLibraryEvent)
    } else {
        LibrarySectionColumn(uiState, onAssetClick, onUriPick, onLibraryEvent)
    }
}
