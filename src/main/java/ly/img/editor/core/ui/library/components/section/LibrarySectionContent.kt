/*
 * Renders the body of one section in a category's list from its section item. Content items choose
 * their layout by asset type, and the loading variant draws the shared intermediate state. Clicks,
 * long clicks and see-all requests go straight to the caller's callbacks.
 */
package ly.img.editor.core.ui.library.components.section

import androidx.compose.runtime.Composable
import ly.img.editor.core.library.AssetType
import ly.img.editor.core.library.LibraryContent
import ly.img.editor.core.ui.library.components.asset.AssetColumn
import ly.img.editor.core.ui.library.components.asset.AssetRow
import ly.img.editor.core.ui.library.components.asset.AssetsIntermediateStateContent
import ly.img.editor.core.ui.library.components.asset.IntermediateState
import ly.img.editor.core.ui.library.state.WrappedAsset

/**
 * The assets of a section: audio and text in a column, the others in a row with "see all".
 */
@Composable
fun LibrarySectionContent(
    contentItem: LibrarySectionItem.Content,
    onAssetClick: (WrappedAsset) -> Unit,
    onAssetLongClick: (WrappedAsset) -> Unit,
    onDrillDown: (LibraryContent) -> Unit,
) {
    when (contentItem.assetType) {
        // Audio and text assets stack vertically and get no see-all link. Every other type goes
        // into a horizontal row that receives the item's expand content for its see-all action.
        AssetType.Audio, AssetType.Text -> AssetColumn(
            wrappedAssets = contentItem.wrappedAssets,
            assetType = contentItem.assetType,
            onAssetLongClick = onAssetLongClick,
            onAssetClick = onAssetClick,
        )
        else -> AssetRow(
            wrappedAssets = contentItem.wrappedAssets,
            content = contentItem.expandContent,
            onAssetClick = onAssetClick,
            onAssetLongClick = onAssetLongClick,
            onSeeAllClick = onDrillDown,
            assetType = contentItem.assetType,
        )
    }
}

/**
 * A section whose assets are still loading.
 */
@Composable
fun LibrarySectionContentLoadingContent(assetType: AssetType) {
    // No inGrid flag is passed here, unlike AssetsLoadingContent, which passes inGrid = true for
    // grids.
    AssetsIntermediateStateContent(IntermediateState.Loading, assetType)
}
