package ly.img.editor.core.ui.library.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ly.img.editor.compose.material3.InputChipDefaults
import ly.img.editor.core.ui.library.state.AssetLibraryUiState
import ly.img.editor.core.ui.library.util.LibraryEvent

/**
 * Close icon inside the search chip; tapping it clears the search text.
 */
internal class ClearSearchButton(private val onLibraryEvent: (LibraryEvent) -> Unit, private val uiState: AssetLibraryUiState) {

    @Composable
    operator fun invoke() {
        // The button is sized like the chip icon so it fits the chip's trailing slot without
        // enlarging it.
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
