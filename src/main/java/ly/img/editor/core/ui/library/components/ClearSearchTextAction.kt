/*
 * Turns a click into a search text change with empty text for the category in uiState, read when
 * clicked.
 */
package ly.img.editor.core.ui.library.components

import ly.img.editor.core.ui.library.state.AssetLibraryUiState
import ly.img.editor.core.ui.library.util.LibraryEvent

internal class ClearSearchTextAction(private val onLibraryEvent: (LibraryEvent) -> Unit, private val uiState: AssetLibraryUiState) : () -> Unit {
    /**
     * The category is read from uiState at click time, not when the action is built.
     */
    override fun invoke() = onLibraryEvent(LibraryEvent.OnSearchTextChange("", uiState.libraryCategory))
}
