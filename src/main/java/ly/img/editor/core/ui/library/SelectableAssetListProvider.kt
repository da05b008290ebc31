/*
 * Asks the shared LibraryViewModel to fetch one library category, then collects the assets in its
 * content sections into a single list. If a filter is given, it keeps only assets whose ids are in
 * it. It maps each asset and passes the result to a callback. The fetch runs again only when the
 * category changes, and the callback runs again whenever the section items change.
 */
package ly.img.editor.core.ui.library

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import ly.img.editor.core.library.LibraryCategory
import ly.img.editor.core.ui.library.components.section.LibrarySectionItem
import ly.img.editor.core.ui.library.state.WrappedAsset
import ly.img.editor.core.ui.library.util.LibraryEvent

@Composable
fun SelectableAssetListProvider(
    libraryCategory: LibraryCategory,
    filter: List<String> = emptyList(),
    onAssetsLoaded: (assets: List<WrappedAsset>) -> Unit
) {
    // The identity mapper makes T equal WrappedAsset, so callers get the assets unchanged.
    SelectableAssetListProvider<WrappedAsset>(
        libraryCategory = libraryCategory,
        filter = filter,
        mapper = { it },
        onAssetsLoaded = onAssetsLoaded
    )
}

@Composable
fun <T> SelectableAssetListProvider(
    libraryCategory: LibraryCategory,
    filter: List<String> = emptyList(),
    mapper: (WrappedAsset) -> T,
    onAssetsLoaded: (assets: List<T>) -> Unit
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so providers under
    // the same owner share one LibraryViewModel.
    val libraryViewModel: LibraryViewModel = viewModel()
    val uiState by libraryViewModel.getAssetLibraryUiState(libraryCategory).collectAsState()

    // Keyed on the category, so a recomposition with the same category does not send OnFetch
    // again.
    LaunchedEffect(libraryCategory) {
        libraryViewModel.onEvent(LibraryEvent.OnFetch(libraryCategory))
    }

    // Restarts for each new sectionItems value, so onAssetsLoaded can be called several times as
    // loading progresses.
    LaunchedEffect(uiState.sectionItems) {
        val sectionItems = uiState.sectionItems
        val imageSelectables = mutableListOf<WrappedAsset>()

        sectionItems.forEach { sectionItem ->
            val wrappedAssets = (sectionItem as? LibrarySectionItem.Content)?.wrappedAssets.orEmpty()
            imageSelectables.addAll(wrappedAssets)
        }

        onAssetsLoaded(
            buildList {
                // An empty filter keeps every asset. With filter ["b"] and assets a, b, c, only
                // mapped b is passed on, and order follows the sections, not the filter.
                if (filter.isNotEmpty()) {
                    imageSelectables.filter {
                        filter.contains(it.asset.id)
                    }.forEach { add(mapper(it)) }
                } else {
                    imageSelectables.forEach { add(mapper(it)) }
                }
            }
        )
    }
}
