/*
 * Returns a click handler that sends a pop-stack event for the category of the state it was given
 * when created.
 */
package ly.img.editor.core.ui.library.components

import ly.img.editor.core.ui.library.state.AssetLibraryUiState
import ly.img.editor.core.ui.library.util.LibraryEvent

internal inline fun PopStackClick(
    noinline onLibraryEvent: (LibraryEvent) -> Unit,
    uiState: AssetLibraryUiState,
) = {
    onLibraryEvent(LibraryEvent.OnPopStack(uiState.libraryCategory))
}
