/*
 * Returns a click handler that sends an enter-search-mode event with the flag set to false for the
 * current library category.
 */
package ly.img.editor.core.ui.library.components

import ly.img.editor.core.ui.library.state.AssetLibraryUiState
import ly.img.editor.core.ui.library.util.LibraryEvent

internal inline fun ExitSearchClick(
    noinline onLibraryEvent: (LibraryEvent) -> Unit,
    uiState: AssetLibraryUiState,
) = {
    onLibraryEvent(LibraryEvent.OnEnterSearchMode(false, uiState.libraryCategory))
}
