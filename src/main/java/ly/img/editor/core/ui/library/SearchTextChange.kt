/*
 * Optionally waits 500 ms, then cancels any running fetch, marks the category dirty and clears its
 * assets.
 */
package ly.img.editor.core.ui.library

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import ly.img.editor.core.library.LibraryCategory
import ly.img.editor.core.ui.library.state.AssetsData
import ly.img.editor.core.ui.library.state.LibraryCategoryStackData

/**
 * Resets the category state after a search text change and, unless [force] is set, fetches the assets again.
 */
private suspend fun searchTextChange(
    debounce: Boolean,
    categoryData: LibraryCategoryStackData,
    force: Boolean,
    model: LibraryViewModel,
    libraryCategory: LibraryCategory,
) {
    if (debounce) delay(500)
    categoryData.fetchJob?.cancel()
    categoryData.dirty = true
    // With force, the title reverts to the tab title, the sections are emptied and isRoot becomes
    // true; otherwise these keep their current values and only assetsData is reset.
    categoryData.uiStateFlow.update {
        it.copy(
            titleRes = if (force) libraryCategory.tabTitleRes else it.titleRes,
            sectionItems = if (force) emptyList() else it.sectionItems,
            isRoot = force || it.isRoot,
            assetsData = AssetsData(),
        )
    }
    if (!force) model.onFetch(libraryCategory)
}
