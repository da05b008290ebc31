package ly.img.editor.core.ui.library.state

import androidx.annotation.StringRes
import ly.img.editor.core.library.LibraryCategory
import ly.img.editor.core.ui.library.components.section.LibrarySectionItem

/**
 * What the library shows for one category: the title and sections of its current content, or
 * the grid of [assetsData], and its search.
 */
data class AssetLibraryUiState(
    val libraryCategory: LibraryCategory,
    @StringRes val titleRes: Int = libraryCategory.tabTitleRes,
    val sectionItems: List<LibrarySectionItem> = emptyList(),
    val loadState: CategoryLoadState = CategoryLoadState.Idle,
    val assetsData: AssetsData = AssetsData(),
    val isRoot: Boolean = true,
    val searchText: String = "",
    val searchMode: Boolean = false,
) {
    fun isInSearchMode(): Boolean = searchMode
}
