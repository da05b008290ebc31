/*
 * Adds rows to a lazy list instead of drawing one itself: a leading "none" item comes first, then
 * one item for each asset of every loaded section. The caller decides through asset which entry is
 * selected, and clicks only report back through the callbacks.
 */
package ly.img.editor.core.ui.library

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import ly.img.editor.core.ui.iconpack.Close
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.library.components.LibraryImageCard
import ly.img.editor.core.ui.library.components.asset.SelectableAssetWrapper
import ly.img.editor.core.ui.library.components.section.LibrarySectionItem
import ly.img.editor.core.ui.library.state.AssetLibraryUiState
import ly.img.editor.core.ui.library.state.WrappedAsset

/**
 * The items of a selectable asset list: "none" first, then the assets of each loaded section;
 * the selected one ([asset]) is marked with its [selectedIcon], tapping it again reselects it.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun LazyListScope.selectableAssetListContent(
    uiState: AssetLibraryUiState,
    asset: WrappedAsset?,
    onAssetSelected: (WrappedAsset?) -> Unit,
    selectedIcon: (WrappedAsset) -> ImageVector?,
    onAssetReselected: (WrappedAsset) -> Unit,
    onAssetLongClick: (WrappedAsset) -> Unit,
) {
    item {
        // This item is marked selected whenever no asset is selected, and its click handler is
        // built from onAssetSelected by ClearAssetSelection.
        SelectableAssetWrapper(isSelected = asset == null) {
            Box(modifier = Modifier.fillMaxHeight().aspectRatio(1f).combinedClickable(onClick = ClearAssetSelection(onAssetSelected))) {
                Icon(IconPack.Close, contentDescription = null, modifier = Modifier.align(androidx.compose.ui.Alignment.Center))
            }
        }
    }
    // Only Content items are listed, so headers, loading items and error items add nothing, and
    // the order follows sectionItems.
    uiState.sectionItems.filterIsInstance<LibrarySectionItem.Content>().forEach { section ->
        items(section.wrappedAssets) { wrappedAsset ->
            val isSelected = wrappedAsset == asset
            SelectableAssetWrapper(isSelected = isSelected, selectedIcon = selectedIcon(wrappedAsset)) {
                LibraryImageCard(
                    uri = wrappedAsset.asset.meta?.let { it["thumbUri"] ?: it["uri"] },
                    onClick = { if (isSelected) onAssetReselected(wrappedAsset) else onAssetSelected(wrappedAsset) },
                    onLongClick = { onAssetLongClick(wrappedAsset) },
                    contentScale = ContentScale.Crop,
                    tintImages = false,
                )
            }
        }
    }
}
