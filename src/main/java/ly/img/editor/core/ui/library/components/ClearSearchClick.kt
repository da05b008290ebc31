/*
 * Returns a click handler that empties the search field and reports empty search text for the
 * current library category.
 */
package ly.img.editor.core.ui.library.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import ly.img.editor.core.ui.library.state.AssetLibraryUiState
import ly.img.editor.core.ui.library.util.LibraryEvent

/**
 * The caret is reset to offset 0 so it stays inside the now-empty text. The event is sent without
 * the debounce flag that SearchTextChange sets.
 */
internal inline fun ClearSearchClick(
    noinline onLibraryEvent: (LibraryEvent) -> Unit,
    uiState: AssetLibraryUiState,
    textFieldValue: MutableState<TextFieldValue>,
) = {
    textFieldValue.value = textFieldValue.value.copy(text = "", selection = TextRange(0))
    onLibraryEvent(LibraryEvent.OnSearchTextChange("", uiState.libraryCategory))
}
