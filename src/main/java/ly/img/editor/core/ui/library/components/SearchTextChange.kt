/*
 * Returns a text-change handler that stores the new field value and forwards its text as a
 * debounced search event for the current category.
 */
package ly.img.editor.core.ui.library.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import ly.img.editor.core.ui.library.state.AssetLibraryUiState
import ly.img.editor.core.ui.library.util.LibraryEvent

internal inline fun SearchTextChange(
    noinline onLibraryEvent: (LibraryEvent) -> Unit,
    uiState: AssetLibraryUiState,
    textFieldValue: MutableState<TextFieldValue>,
) = fun(updatedTextFieldValue: TextFieldValue) {
    // The whole value is stored, selection included, so the field keeps both the edit and the
    // caret position, whatever the search event leads to.
    textFieldValue.value = updatedTextFieldValue
    onLibraryEvent(
        LibraryEvent.OnSearchTextChange(
            value = updatedTextFieldValue.text,
            libraryCategory = uiState.libraryCategory,
            debounce = true,
        ),
    )
}
