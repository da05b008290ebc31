/*
 * Turns a click into a request to enter search mode for the category that uiState holds when
 * clicked.
 */
package ly.img.editor.core.ui.library.components

import ly.img.editor.core.ui.library.state.AssetLibraryUiState
import ly.img.editor.core.ui.library.util.LibraryEvent

internal class EnterSearchModeButtonAction(private val onLibraryEvent: (LibraryEvent) -> Unit, private val uiState: AssetLibraryUiState) : () -> Unit {
    /**
     * The flag is always true; this action never leaves search mode.
     */
    override fun invoke() = onLibraryEvent(LibraryEvent.OnEnterSearchMode(true, uiState.libraryCategory))
}
