/*
 * Sends the same enter-search-mode event as the button action, but it is used as the click of the
 * search chip.
 */
package ly.img.editor.core.ui.library.components

import ly.img.editor.core.ui.library.state.AssetLibraryUiState
import ly.img.editor.core.ui.library.util.LibraryEvent

internal class EnterSearchModeChipAction(private val onLibraryEvent: (LibraryEvent) -> Unit, private val uiState: AssetLibraryUiState) : () -> Unit {
    override fun invoke() = onLibraryEvent(LibraryEvent.OnEnterSearchMode(true, uiState.libraryCategory))
}
