package ly.img.editor.core.ui.library.components

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import ly.img.editor.core.ui.library.state.AssetLibraryUiState
import ly.img.editor.core.ui.library.util.LibraryEvent

@Composable
internal inline fun ClearSearchButton(
    uiState: AssetLibraryUiState,
    noinline onLibraryEvent: (LibraryEvent) -> Unit,
    textFieldValue: MutableState<TextFieldValue>,
) = @Composable {
    // Visibility follows the search text in uiState, not the local field value, so it hides once
    // the cleared text is reported back.
    if (uiState.searchText.isNotEmpty()) {
        IconButton(
            onClick = ClearSearchClick(onLibraryEvent, uiState, textFieldValue),
            content = LibrarySheetHeaderDefaults.LibrarySheetHeaderDefaultClearSearch,
        )
    }
}
