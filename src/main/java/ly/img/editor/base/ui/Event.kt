/*
 * Declares the requests that screens send to the view model's onEvent: objects for requests
 * without data and data classes for those that carry values. The interface stays open, so
 * BlockEvent implements it as well, and onEvent picks the requests it acts on by type.
 */
package ly.img.editor.base.ui

import ly.img.editor.core.library.LibraryCategory

/**
 * What the editor's screens ask of the editor's view model.
 */
interface Event {
    object OnBack : Event

    object OnExportClick : Event

    object OnUndoClick : Event

    object OnRedoClick : Event

    object OnTogglePagesMode : Event

    data class OnTogglePreviewMode(val isChecked: Boolean) : Event

    object OnNextPage : Event

    object OnPreviousPage : Event

    data class OnPage(val page: Int) : Event

    data class OnAddPage(val index: Int) : Event

    data class OnPagesModePageSelectionChange(val page: EditorPagesState.Page) : Event

    /**
     * A thumbnail loads only for a positive imageHeight, and only while the page has no thumbnail
     * yet.
     */
    data class OnPagesModePageBind(val page: EditorPagesState.Page, val imageHeight: Int) : Event

    object OnHideSheet : Event

    object OnExpandSheet : Event

    object OnHideScrimSheet : Event

    object OnCloseDock : Event

    object OnKeyboardClose : Event

    data class OnBottomSheetHeightChange(val heightInDp: Float) : Event

    object OnLibraryClick : Event

    data class OnAddLibraryCategoryClick(val category: LibraryCategory) : Event

    data class EnableHistory(val enable: Boolean) : Event
}
