/*
 * Returns a submit handler that ignores the submitted text and only leaves search mode for the
 * current category.
 */
package ly.img.editor.core.ui.library.components

import ly.img.editor.core.ui.library.state.AssetLibraryUiState
import ly.img.editor.core.ui.library.util.LibraryEvent

/**
 * The anonymous function makes the handler's type (String) -> Unit.
 */
internal inline fun SearchSubmit(
    noinline onLibraryEvent: (LibraryEvent) -> Unit,
    uiState: AssetLibraryUiState,
) = fun(_: String) {
    onLibraryEvent(LibraryEvent.OnEnterSearchMode(false, uiState.libraryCategory))
}
