/*
 * Shows one of two bars depending on search mode. In search mode the field keeps its own text
 * state, seeded from the current search text, and helper factories turn its changes, submit and
 * clear into calls of onLibraryEvent. Outside search mode a top app bar is shown, and closing goes
 * straight to onClose.
 */
package ly.img.editor.core.ui.library.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import ly.img.editor.core.ui.iconpack.Expandmore
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.library.state.AssetLibraryUiState
import ly.img.editor.core.ui.library.util.LibraryEvent

/**
 * The library's header: in search mode a search field, else the title with the back button, the
 * search entry and the close button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LibrarySearchHeader(
    uiState: AssetLibraryUiState,
    onLibraryEvent: (LibraryEvent) -> Unit,
    onClose: () -> Unit,
    onSearchFocus: () -> Unit,
) {
    if (uiState.isInSearchMode()) {
        // The text state is remembered without a key, so it is seeded once on entering search
        // mode. Later changes of uiState.searchText do not reset it, and leaving search mode drops
        // it.
        val textFieldValue = remember { mutableStateOf(TextFieldValue(uiState.searchText)) }
        val focusRequester = remember { FocusRequester() }
        // Runs once for each entry into search mode and asks for focus on the field.
        LaunchedEffect(Unit) { requestFocus(focusRequester) }
        Row(modifier = Modifier.fillMaxWidth().height(64.dp), verticalAlignment = Alignment.CenterVertically) {
            ExitSearchButton(onLibraryEvent, uiState)()
            TextField(
                value = textFieldValue.value,
                onValueChange = SearchTextChange(onLibraryEvent, uiState, textFieldValue),
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(focusRequester)
                    .onFocusChanged(SearchFocusHandler(onSearchFocus)),
                placeholder = SearchPlaceholderText(uiState),
                trailingIcon = ClearSearchButton(uiState, onLibraryEvent, textFieldValue),
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { SearchSubmit(onLibraryEvent, uiState)(textFieldValue.value.text) }),
            )
        }
    } else {
        TopAppBar(
            title = SearchTitleText(uiState),
            navigationIcon = BackButton(uiState, onLibraryEvent),
            actions = {
                SearchTrailingContent(uiState, onLibraryEvent)(this)
                IconButton(onClick = onClose) {
                    androidx.compose.material3.Icon(IconPack.Expandmore, contentDescription = null)
                }
            },
        )
    }
}
