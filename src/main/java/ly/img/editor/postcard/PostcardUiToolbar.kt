package ly.img.editor.postcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ly.img.editor.base.components.ToggleIconButton
import ly.img.editor.base.ui.Event
import ly.img.editor.core.R
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.iconpack.Visibility
import ly.img.editor.core.ui.iconpack.Visibilityoutline
import ly.img.editor.core.ui.iconpack.arrowback
import ly.img.editor.core.ui.iconpack.redo
import ly.img.editor.core.ui.iconpack.share
import ly.img.editor.core.ui.iconpack.undo

/** Content of the "Design" button: a back arrow followed by the label. */
internal val DesignTopBarLeading: @Composable RowScope.() -> Unit = {
  Icon(IconPack.arrowback, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)

  Text(
      stringResource(R.string.ly_img_editor_design),
      modifier = Modifier.padding(start = 4.dp),
      style = MaterialTheme.typography.titleSmall,
  )
}

/** Undo icon. */
internal val UndoNavigationIconContent: @Composable () -> Unit = {
  Icon(IconPack.undo, contentDescription = stringResource(ly.img.editor.base.R.string.ly_img_editor_undo))
}

/** Redo icon. */
internal val UndoRedoActionsContent: @Composable () -> Unit = {
  Icon(IconPack.redo, contentDescription = stringResource(ly.img.editor.base.R.string.ly_img_editor_redo))
}

/** Share icon. */
internal val ShareActionsContent: @Composable () -> Unit = {
  Icon(IconPack.share, contentDescription = stringResource(ly.img.editor.base.R.string.ly_img_editor_share), tint = MaterialTheme.colorScheme.onSurfaceVariant)
}

/** Content of the "Write" button: the label followed by a forward arrow. */
internal val ContinueToWriteBottomBarTrailing: @Composable RowScope.() -> Unit = {
  Text(
      stringResource(R.string.ly_img_editor_write),
      modifier = Modifier.padding(end = 4.dp),
      style = MaterialTheme.typography.titleSmall
  )

  Icon(Icons.Default.ArrowForward, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
}

/**
 * This is the top bar for the postcard editor. Every action is reported through onEvent, and the
 * bar keeps no state of its own.
 */
@Composable
internal fun PostcardUiToolbar(
    navigationIcon: ImageVector,
    onEvent: (Event) -> Unit,
    postcardMode: PostcardMode,
    isInPreviewMode: Boolean,
    isUndoEnabled: Boolean,
    isRedoEnabled: Boolean,
) {
    // The background is 95% opaque, so content underneath shows through slightly.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp),
        color = MaterialTheme.colorScheme.surface.copy(alpha = 0.95f),
    ) {
        // The Box stacks three rows on top of each other. The middle row is centred on the full
        // width regardless of how wide the side rows are, so wide side content can overlap it.
        Box(contentAlignment = Alignment.TopStart) {
            Row(
                modifier = Modifier.align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // This 4dp inset mirrors the trailing spacer in the end row.
                Spacer(modifier = Modifier.width(4.dp))
                // In preview mode the left side holds only the 4dp inset, leaving no back or
                // previous-page action.
                if (!isInPreviewMode) {
                    // Design is the only mode that offers leaving the editor. Every other mode
                    // steps back a page instead.
                    if (postcardMode == PostcardMode.Design) {
                        // navigation icon (back/close) when in design mode
                        IconButton(
                            onClick = { onEvent(Event.OnBack) },
                        ) {
                            // The tint is set here because this icon sits outside the provider
                            // that colours the middle row.
                            Icon(
                                imageVector = navigationIcon,
                                contentDescription = stringResource(R.string.ly_img_editor_back),
                                tint = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        }
                    } else {
                        // previous page button in the other modes
                        TextButton(
                            onClick = { onEvent(Event.OnPreviousPage) },
                            colors = ButtonDefaults.textButtonColors(
                                contentColor = MaterialTheme.colorScheme.onSurface,
                            ),
                            content = DesignTopBarLeading,
                        )
                    }
                }
            }
            // Undo, redo and the toggle icon set no tint of their own, so they take
            // onSurfaceVariant from this provider.
            CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant) {
                Row(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // undo and redo buttons and preview mode toggle
                    if (!isInPreviewMode) {
                        IconButton(
                            onClick = { onEvent(Event.OnUndoClick) },
                            enabled = isUndoEnabled,
                            content = UndoNavigationIconContent,
                        )
                        IconButton(
                            onClick = { onEvent(Event.OnRedoClick) },
                            enabled = isRedoEnabled,
                            content = UndoRedoActionsContent,
                        )
                    } else {
                        // Two IconButtons with the default 48dp Material size take 96dp together,
                        // so this keeps the preview toggle in the same spot when undo and redo are
                        // hidden.
                        Spacer(modifier = Modifier.width(96.dp))
                    }
                    // The toggle reports the requested state, which is forwarded unchanged in
                    // OnTogglePreviewMode.
                    ToggleIconButton(
                        isInPreviewMode,
                        { onEvent(Event.OnTogglePreviewMode(it)) },
                    ) {
                        Icon(
                            imageVector = if (isInPreviewMode) IconPack.Visibility else IconPack.Visibilityoutline,
                            contentDescription = stringResource(ly.img.editor.base.R.string.ly_img_editor_toggle_preview_mode),
                        )
                    }
                }
            }

            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The else branch covers preview mode in any postcard mode, and Write mode. So
                // export appears whenever preview is on, and next page never appears in Write.
                if (!isInPreviewMode && postcardMode != PostcardMode.Write) {
                    // next page button - shown outside preview and write mode
                    TextButton(
                        onClick = { onEvent(Event.OnNextPage) },
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = MaterialTheme.colorScheme.onSurface,
                        ),
                        content = ContinueToWriteBottomBarTrailing,
                    )
                } else {
                    // export button - shown in preview or write mode
                    IconButton(
                        onClick = { onEvent(Event.OnExportClick) },
                        content = ShareActionsContent,
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))
            }
        }
    }
}
