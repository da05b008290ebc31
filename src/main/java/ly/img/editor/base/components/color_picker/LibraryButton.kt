/*
 * Shows a large floating button with the add icon, and its click depends on the bottom sheet: it
 * closes a visible sheet, and otherwise asks the editor to open the library.
 */
package ly.img.editor.base.components.color_picker

import androidx.compose.material3.Icon
import androidx.compose.material3.LargeFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ly.img.editor.base.R
import ly.img.editor.base.ui.Event
import ly.img.editor.compose.bottomsheet.ModalBottomSheetState
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.iconpack.add

/**
 * The button that opens the asset library, or hides the sheet while one shows.
 */
@Composable
fun LibraryButton(
    modifier: Modifier = Modifier,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    onEvent: (Event) -> Unit,
) {
    LargeFloatingActionButton(
        modifier = modifier,
        onClick = {
            if (bottomSheetState.isVisible) {
                // hide suspends while the sheet animates, so it runs in the given coroutine scope
                // rather than in the click handler.
                coroutineScope.launch { bottomSheetState.hide() }
            } else {
                // The library itself opens elsewhere, in response to Event.OnLibraryClick.
                onEvent(Event.OnLibraryClick)
            }
        },
    ) {
        Icon(IconPack.add, contentDescription = stringResource(R.string.ly_img_editor_library))
    }
}
