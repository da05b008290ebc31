/*
 * Builds a row of text-case buttons from the format UI state and turns each button click into a
 * BlockEvent.OnChangeLetterCasing sent through the given event callback. Each button gets its own
 * case and the state's current casing.
 */
package ly.img.editor.base.dock.options.format

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ly.img.editor.base.ui.BlockEvent
import ly.img.editor.base.ui.Event
import ly.img.engine.TextCase

// Card content: one button per text case, spread across the full width.
@Composable
internal fun ColumnScope.TextCaseRow(
    uiState: FormatUiState,
    onEvent: (Event) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Buttons follow the declaration order of TextCase.entries. Each remembered click lambda
        // is rebuilt only when onEvent changes, so recompositions reuse the same handler.
        TextCase.entries.forEach { textCase ->
            TextCaseButton(
                textCase,
                uiState.casing,
                onClick = remember(onEvent) {
                    { selected: TextCase -> onEvent(BlockEvent.OnChangeLetterCasing(selected)) }
                },
            )
        }
    }
}
