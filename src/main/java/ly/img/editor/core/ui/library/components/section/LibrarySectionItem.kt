/*
 * Models the flat list of items that a category's sections are rendered from. It covers a loading
 * placeholder, section headers, and per-section content in its loading, loaded or failed state.
 * Each id is built from the stack index, the section index, the sub index and a kind suffix, so
 * headers and content of the same section get different ids.
 */
package ly.img.editor.core.ui.library.components.section

import androidx.annotation.StringRes
import ly.img.editor.core.library.AssetType
import ly.img.editor.core.library.LibraryContent
import ly.img.editor.core.library.data.UploadAssetSourceType
import ly.img.editor.core.ui.library.state.WrappedAsset

/**
 * One item of a category's list of sections; [id] keeps each item apart in the list, and
 * [stackIndex] tells which drill-down level it belongs to.
 */
sealed class LibrarySectionItem(val id: String) {
    abstract val stackIndex: Int

    /**
     * One loading item per stack level, e.g. "1-loading" for stack index 1.
     */
    data class Loading(override val stackIndex: Int) : LibrarySectionItem("$stackIndex-loading")

    data class Header(
        override val stackIndex: Int,
        val sectionIndex: Int,
        @StringRes val titleRes: Int,
        val upload: UploadAssetSourceType? = null,
        val expandContent: LibraryContent? = null,
    ) : LibrarySectionItem("$stackIndex-$sectionIndex-header")

    /**
     * ContentLoading, Content and Error build the same id from the same three indices. A section's
     * slot therefore keeps one id as it goes from loading to loaded or failed; e.g. stack 0,
     * section 2, sub 1 is "0-2-1-content" in all three.
     */
    data class ContentLoading(
        override val stackIndex: Int,
        val sectionIndex: Int,
        val subIndex: Int,
        val section: LibraryContent.Section,
    ) : LibrarySectionItem("$stackIndex-$sectionIndex-$subIndex-content")

    data class Content(
        override val stackIndex: Int,
        val sectionIndex: Int,
        val subIndex: Int,
        val wrappedAssets: List<WrappedAsset>,
        val assetType: AssetType,
        val expandContent: LibraryContent? = null,
    ) : LibrarySectionItem("$stackIndex-$sectionIndex-$subIndex-content")

    data class Error(
        override val stackIndex: Int,
        val sectionIndex: Int,
        val subIndex: Int,
        val assetType: AssetType,
    ) : LibrarySectionItem("$stackIndex-$sectionIndex-$subIndex-content")
}
