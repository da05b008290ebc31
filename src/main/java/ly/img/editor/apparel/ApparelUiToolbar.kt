/*
 * Draws the apparel editor's top bar with an empty title. The navigation button sends
 * Event.OnBack, and the actions send undo, redo and export events to onEvent. Undo and redo are
 * disabled while their flags are false; export is always enabled.
 */
package ly.img.editor.apparel

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import ly.img.editor.base.ui.Event
import ly.img.editor.compose.material3.TopAppBar
import ly.img.editor.core.R

/**
 * The apparel editor's toolbar: back, undo, redo and export.
 */
@Composable
internal fun ApparelUiToolbar(
    navigationIcon: ImageVector,
    onEvent: (Event) -> Unit,
    isUndoEnabled: Boolean,
    isRedoEnabled: Boolean,
) {
    // The title and the three action icons are taken from ComposableSingletons rather than written
    // inline here.
    TopAppBar(
        title = ComposableSingletons.emptyContent,
        navigationIcon = {
            IconButton(onClick = { onEvent(Event.OnBack) }) {
                // The description comes from the core module's strings, since R is imported from
                // ly.img.editor.core.
                Icon(navigationIcon, contentDescription = stringResource(R.string.ly_img_editor_back))
            }
        },
        actions = {
            IconButton(onClick = { onEvent(Event.OnUndoClick) }, enabled = isUndoEnabled, content = ComposableSingletons.undoIcon)
            IconButton(onClick = { onEvent(Event.OnRedoClick) }, enabled = isRedoEnabled, content = ComposableSingletons.redoIcon)
            IconButton(onClick = { onEvent(Event.OnExportClick) }, content = ComposableSingletons.shareIcon)
        },
    )
}
