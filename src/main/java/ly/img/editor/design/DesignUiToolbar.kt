/*
 * Draws the design editor's top app bar from state passed in by the caller and turns each tap into
 * an Event sent through onEvent, without changing any state itself. Whether the pages screen is
 * active decides which buttons are shown: the back button appears only outside pages mode, and the
 * Done button only inside it.
 */
package ly.img.editor.design

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Redo
import androidx.compose.material.icons.filled.Undo
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ly.img.editor.base.components.ToggleIconButton
import ly.img.editor.base.ui.Event
import ly.img.editor.compose.material3.TopAppBar
import ly.img.editor.compose.material3.TopAppBarDefaults
import ly.img.editor.core.R

/**
 * A stateless composable: the caller must pass new flag values after handling an event, or the bar
 * will keep showing the old state.
 */
@Composable
internal fun DesignUiToolbar(
    navigationIcon: ImageVector,
    onEvent: (Event) -> Unit,
    pageCount: Int,
    isPagesScreenActive: Boolean,
    isUndoEnabled: Boolean,
    isRedoEnabled: Boolean,
) {
    // The title slot is left empty, so the bar holds only the navigation icon and the action
    // buttons, drawn on the surface color at 95% opacity.
    TopAppBar(
        title = { },
        navigationIcon = {
            if (!isPagesScreenActive) {
                // Shown only when isPagesScreenActive is false, so in pages mode the bar has no
                // back button.
                IconButton(onClick = { onEvent(Event.OnBack) }) {
                    Icon(
                        imageVector = navigationIcon,
                        contentDescription = stringResource(R.string.ly_img_editor_back),
                    )
                }
            }
        },
        actions = {
            IconButton(
                enabled = isUndoEnabled,
                onClick = { onEvent(Event.OnUndoClick) }
            ) {
                // When isUndoEnabled is false, the IconButton is disabled and OnUndoClick cannot
                // be sent.
                Icon(
                    imageVector = Icons.Default.Undo,
                    contentDescription = stringResource(R.string.ly_img_editor_back),
                )
            }
            IconButton(
                enabled = isRedoEnabled,
                onClick = { onEvent(Event.OnRedoClick) }
            ) {
                Icon(
                    imageVector = Icons.Default.Redo,
                    contentDescription = stringResource(R.string.ly_img_editor_back),
                )
            }
            ToggleIconButton(
                modifier = Modifier
                    .height(40.dp)
                    .padding(horizontal = 8.dp),
                isToggled = isPagesScreenActive,
                toggle = {
                    onEvent(Event.OnTogglePagesMode)
                },
                containerColor = MaterialTheme.colorScheme.primary,
            ) {
                // This content gets both the page count and the mode flag, so its look can follow
                // the current mode.
                DesignUiToolbarPagesContent(pageCount, isPagesScreenActive)
            }
            if (isPagesScreenActive) {
                // Sends the same OnTogglePagesMode event as the toggle above, so both controls go
                // through one handler.
                IconButton(onClick = { onEvent(Event.OnTogglePagesMode) }) {
                    Icon(
                        imageVector = Icons.Default.Done,
                        contentDescription = stringResource(R.string.ly_img_editor_back),
                    )
                }
            }
        },
        colors = TopAppBarDefaults.smallTopAppBarColors(
            containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.95f),
            navigationIconContentColor = MaterialTheme.colorScheme.onSurfaceVariant
        ),
    )
}
