/*
 * Draws the trailing part of the library header row based on the current search text. With text
 * present it shows a selected chip holding the query and a clear button. Clicking the chip sends
 * the enter-search-mode event. With no text it shows a search icon button that sends the same
 * event.
 */
package ly.img.editor.core.ui.library.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ShapeDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ly.img.editor.compose.material3.InputChip
import ly.img.editor.core.ui.library.state.AssetLibraryUiState
import ly.img.editor.core.ui.library.util.LibraryEvent

internal class SearchTrailingContent(private val uiState: AssetLibraryUiState, private val onLibraryEvent: (LibraryEvent) -> Unit) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // Read once, so the check and the chip label use the same value during this composition.
        val searchText = uiState.searchText
        // Example: the text "cats" gives a chip that shows cats; the empty text gives the search
        // icon instead.
        if (searchText.isNotEmpty()) {
            InputChip(
                selected = true,
                onClick = EnterSearchModeChipAction(onLibraryEvent, uiState),
                label = { SearchQueryLabel(searchText)() },
                modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                trailingIcon = { ClearSearchButton(onLibraryEvent, uiState)() },
                shape = ShapeDefaults.Large,
            )
        } else {
            // A 4 dp shift to the right nudges the icon button within the row.
            Box(
                modifier = Modifier.offset(x = 4.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The scope parameter is not used on either branch.
                IconButton(
                    onClick = EnterSearchModeButtonAction(
                        onLibraryEvent,
                        uiState,
                    ),
                    content = {
                        Icon(
                            imageVector = Icons.Default.Search,
                            contentDescription = null,
                        )
                    },
                )
            }
        }
    }
}
