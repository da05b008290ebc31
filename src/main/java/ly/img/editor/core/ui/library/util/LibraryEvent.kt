/*
 * Lists the requests that library screens send to the view model as one sealed type, so a `when`
 * over it can cover every case. Browsing requests carry the category they apply to. Add, replace
 * and long-click requests instead carry the asset, or the picked uri with its upload source.
 */
package ly.img.editor.core.ui.library.util

import android.net.Uri
import ly.img.editor.core.library.LibraryCategory
import ly.img.editor.core.library.LibraryContent
import ly.img.editor.core.library.data.UploadAssetSourceType
import ly.img.editor.core.ui.library.state.WrappedAsset
import ly.img.engine.DesignBlock

/**
 * What the library screens ask of the LibraryViewModel.
 */
sealed interface LibraryEvent {
    data class OnFetch(val libraryCategory: LibraryCategory) : LibraryEvent

    data class OnDrillDown(val libraryCategory: LibraryCategory, val expandContent: LibraryContent) : LibraryEvent

    data class OnPopStack(val libraryCategory: LibraryCategory) : LibraryEvent

    data class OnEnterSearchMode(val enterSearchMode: Boolean, val libraryCategory: LibraryCategory) : LibraryEvent

    /**
     * The debounce flag is false unless the sender sets it.
     */
    data class OnSearchTextChange(
        val value: String,
        val libraryCategory: LibraryCategory,
        val debounce: Boolean = false,
    ) : LibraryEvent

    data class OnAddAsset(val wrappedAsset: WrappedAsset) : LibraryEvent

    data class OnAddUri(val assetSource: UploadAssetSourceType, val uri: Uri) : LibraryEvent

    /**
     * Both replace events name the design block whose content the asset or picked file replaces.
     */
    data class OnReplaceAsset(val wrappedAsset: WrappedAsset, val designBlock: DesignBlock) : LibraryEvent

    data class OnReplaceUri(val assetSource: UploadAssetSourceType, val uri: Uri, val designBlock: DesignBlock) : LibraryEvent

    data class OnAssetLongClick(val wrappedAsset: WrappedAsset) : LibraryEvent

    /**
     * A single object, as disposal carries no data.
     */
    object OnDispose : LibraryEvent
}
