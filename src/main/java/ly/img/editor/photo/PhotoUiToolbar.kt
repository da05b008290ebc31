/*
 * Lays out a top app bar with no title, a back button and three actions. Each button turns its
 * click into an Event for onEvent. Undo and redo are enabled only when the caller's flags allow
 * it, while export has no flag and can always be clicked.
 */
package ly.img.editor.photo

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import ly.img.editor.base.ui.Event
import ly.img.editor.compose.material3.TopAppBar
import ly.img.editor.core.R

/**
 * The photo editor's toolbar: back, undo, redo and export.
 */
@Composable
internal fun PhotoUiToolbar(
    navigationIcon: ImageVector,
    onEvent: (Event) -> Unit,
    isUndoEnabled: Boolean,
    isRedoEnabled: Boolean,
) {
    TopAppBar(
        title = ComposableSingletonsPhotoUiToolbarKt.emptyContent,
        navigationIcon = {
            IconButton(onClick = { onEvent(Event.OnBack) }) {
                // The label comes from a string resource so screen readers can announce the back
                // button.
                Icon(navigationIcon, contentDescription = stringResource(R.string.ly_img_editor_back))
            }
        },
        actions = {
            IconButton(onClick = { onEvent(Event.OnUndoClick) }, enabled = isUndoEnabled, content = ComposableSingletonsPhotoUiToolbarKt.undoIcon)
            IconButton(onClick = { onEvent(Event.OnRedoClick) }, enabled = isRedoEnabled, content = ComposableSingletonsPhotoUiToolbarKt.redoIcon)
            IconButton(onClick = { onEvent(Event.OnExportClick) }, content = ComposableSingletonsPhotoUiToolbarKt.shareIcon)
        },
    )
}
