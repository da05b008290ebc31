/*
 * Shows a category's library assets in a horizontal row and keeps the selected asset scrolled to
 * the middle. The UI state comes from a LibraryViewModel for the category. The first effect turns
 * the selected asset into a flat LazyRow index, stored in selectedAssetIndex. A change to that
 * index starts the second effect, which centers the item through the shared LazyListState.
 */
package ly.img.editor.core.ui.library

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import ly.img.editor.core.library.LibraryCategory
import ly.img.editor.core.ui.library.components.section.LibrarySectionItem
import ly.img.editor.core.ui.library.state.WrappedAsset

@Composable
fun SelectableAssetList(
    selectedAsset: WrappedAsset?,
    libraryCategory: LibraryCategory,
    listState: LazyListState,
    selectedIcon: (WrappedAsset) -> ImageVector?,
    onAssetSelected: (WrappedAsset?) -> Unit,
    onAssetReselected: (WrappedAsset) -> Unit,
    onAssetLongClick: (WrappedAsset) -> Unit,
) {
    // Fails with an error when no ViewModelStoreOwner is provided, instead of creating a view
    // model without an owner.
    val viewModel: LibraryViewModel = viewModel(
        viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
    )
    val uiState by viewModel.getAssetLibraryUiState(libraryCategory).collectAsState()
    // Index into the LazyRow's items, remembered across recompositions; stays 0 when nothing is
    // selected.
    val selectedAssetIndex = remember { mutableStateOf(0) }

    // Reruns whenever the selection or the section list changes, so the index follows newly loaded
    // sections.
    LaunchedEffect(selectedAsset, uiState.sectionItems) {
        if (selectedAsset == null) {
            selectedAssetIndex.value = 0
            return@LaunchedEffect
        }

        // Worked example: with a first Content section of 3 assets, the asset at position 1 gives
        // 2 + 1 = 3, and the second section's first asset gives 2 + 3 + 1 + 0 = 6.
        var currentIndex = 2
        uiState.sectionItems.forEach { sectionItem ->
            if (sectionItem !is LibrarySectionItem.Content) return@forEach

            // If the asset is in no Content section, the loop ends and the previous index is kept.
            val assetIndex = sectionItem.wrappedAssets.indexOf(selectedAsset)
            if (assetIndex != -1) {
                selectedAssetIndex.value = currentIndex + assetIndex
                return@LaunchedEffect
            }

            // Each Content section moves the count past its assets plus one more slot; other
            // section types add nothing.
            currentIndex += sectionItem.wrappedAssets.size + 1
        }
    }

    // Keyed on the index value, so an unchanged index does not scroll again.
    LaunchedEffect(selectedAssetIndex.value) {
        listState.centerSelectedItem(selectedAssetIndex)
    }

    Surface(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        LazyRow(
            modifier = Modifier
                .height(130.dp)
                .padding(vertical = 8.dp)
                .fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(0.dp),
        ) {
            // The indices computed in the first effect refer to the items added here.
            selectableAssetListContent(
                uiState = uiState,
                asset = selectedAsset,
                onAssetSelected = onAssetSelected,
                selectedIcon = selectedIcon,
                onAssetReselected = onAssetReselected,
                onAssetLongClick = onAssetLongClick,
            )
        }
    }
}

// Scrolls until the selected asset item is in the center of the LazyRow.
// If the item is not visible yet, it first jumps to it with scrollToItem and then
// centers it without animation.
private suspend fun LazyListState.centerSelectedItem(
    selectedAssetIndex: MutableState<Int>,
    animate: Boolean = true,
) {
    val selectedAssetItemInfo =
        layoutInfo.visibleItemsInfo.find { it.index == selectedAssetIndex.value }
    // An item that is off screen has no layout info, so the list first jumps to it, then calls
    // itself again without animation.
    if (selectedAssetItemInfo == null) {
        scrollToItem(index = selectedAssetIndex.value)
        centerSelectedItem(selectedAssetIndex, false)
    } else {
        // Half of viewportEndOffset is used as the viewport middle. Example: end 1000 gives 500;
        // an item at offset 700 of size 120 has its center at 760, so the list scrolls 260
        // forward, and a negative result scrolls back.
        val endOffset = layoutInfo.viewportEndOffset / 2
        val itemEnd = selectedAssetItemInfo.offset + selectedAssetItemInfo.size / 2
        val scrollOffset = itemEnd - endOffset
        // Only the first call animates; after a jump the adjustment is applied at once.
        if (animate) {
            animateScrollBy(scrollOffset.toFloat())
        } else {
            scrollBy(scrollOffset.toFloat())
        }
    }
}
