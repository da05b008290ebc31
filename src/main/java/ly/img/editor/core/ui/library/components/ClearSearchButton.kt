/*
 * Two clear-search buttons. The class draws a close icon sized to the chip icon size and, when
 * clicked, sends a search text change with empty text for the current category. The function
 * returns a composable lambda that shows a clear button only while search text exists, and passes
 * the text field state to ClearSearchClick.
 */
package ly.img.editor.core.ui.library.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import ly.img.editor.compose.material3.InputChipDefaults
import ly.img.editor.core.ui.library.state.AssetLibraryUiState
import ly.img.editor.core.ui.library.util.LibraryEvent

/**
 * The trailing icon of the search chip; each call to invoke builds a new click action from the
 * held state.
 */
internal class ClearSearchButton(private val onLibraryEvent: (LibraryEvent) -> Unit, private val uiState: AssetLibraryUiState) {

    @Composable
    operator fun invoke() {
        // The button and its icon share InputChipDefaults.IconSize, so the clickable area is no
        // larger than the icon.
        IconButton(
            onClick = ClearSearchTextAction(onLibraryEvent, uiState),
            modifier = Modifier.size(InputChipDefaults.IconSize),
            content = {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    modifier = Modifier.size(InputChipDefaults.IconSize),
                )
            },
        )
    }
}

/**
 * Returns the lambda instead of drawing, so the caller picks where it is composed.
 */
@Composable
internal inline fun ClearSearchButton(
    uiState: AssetLibraryUiState,
    noinline onLibraryEvent: (LibraryEvent) -> Unit,
    textFieldValue: MutableState<TextFieldValue>,
) = @Composable {
    // With empty search text the lambda draws nothing.
    if (uiState.searchText.isNotEmpty()) {
        IconButton(
            onClick = ClearSearchClick(onLibraryEvent, uiState, textFieldValue),
            content = LibrarySheetHeaderDefaults.LibrarySheetHeaderDefaultClearSearch,
        )
    }
}
