package ly.img.editor

import android.app.Activity
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import java.io.File
import java.nio.ByteBuffer
import java.nio.channels.Channels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ly.img.editor.core.R
import ly.img.editor.core.event.EditorEvent
import ly.img.editor.core.event.EditorEventHandler
import ly.img.engine.Engine
import ly.img.engine.MimeType

/**
 * The editor's default behaviour, which hosts use as a whole or in parts: loading a scene or an
 * image ([onCreate], [onCreateFromImage]), writing an export to a file ([writeToTempFile]), the
 * default back and error actions ([onClose], [onError]), and the default overlay state:
 * [onEvent] folds the editor events into an [EditorUiState] and [Overlay] shows it.
 */
object EditorDefaults {

    /**
     * Loads the scene of [sceneUri] into the engine.
     */
    suspend fun onCreate(engine: Engine, sceneUri: Uri, eventHandler: EditorEventHandler) {
        engine.scene.load(sceneUri)
    }

    /**
     * Makes a scene of one page that holds the image of [imageUri].
     */
    suspend fun onCreateFromImage(engine: Engine, imageUri: Uri, eventHandler: EditorEventHandler) {
        engine.scene.createFromImage(imageUri)
    }

    /**
     * The back action: with unsaved changes the close confirmation dialog is shown, else the editor
     * closes.
     */
    fun onClose(engine: Engine, hasUnsavedChanges: Boolean, eventHandler: EditorEventHandler) {
        if (hasUnsavedChanges) {
            eventHandler.send(ShowCloseConfirmationDialogEvent)
        } else {
            eventHandler.sendCloseEditorEvent()
        }
    }

    /**
     * Any error is shown in the error dialog.
     */
    fun onError(throwable: Throwable, engine: Engine, eventHandler: EditorEventHandler) {
        eventHandler.send(ShowErrorDialogEvent(throwable))
    }

    /**
     * Writes [byteBuffer] to a new temporary file whose suffix follows [mimeType].
     */
    suspend fun writeToTempFile(byteBuffer: ByteBuffer, mimeType: MimeType = MimeType.PNG): File =
        withContext(Dispatchers.IO) {
            val extension = mimeType.key.substringAfterLast('/')
            File.createTempFile("export", ".$extension").apply {
                outputStream().channel.use { it.write(byteBuffer) }
            }
        }

    /**
     * The next [EditorUiState] after [event]; events that the default overlay does not show leave
     * the state as it is.
     */
    fun onEvent(activity: Activity, state: EditorUiState, event: EditorEvent): EditorUiState = when (event) {
        is ShowLoading -> state.copy(showLoading = true)
        is HideLoading -> state.copy(showLoading = false)
        is ShowCloseConfirmationDialogEvent -> state.copy(showCloseConfirmationDialog = true)
        is DismissCloseConfirmationDialogEvent -> state.copy(showCloseConfirmationDialog = false)
        is ShowErrorDialogEvent -> state.copy(error = event.error)
        else -> state
    }

    /**
     * Shows the dialogs of [state]: the loading indicator, the close confirmation (closing or
     * staying) and the error, whose only way out closes the editor.
     */
    @Composable
    fun Overlay(state: EditorUiState, eventHandler: EditorEventHandler) {
        if (state.showLoading) {
            Dialog(onDismissRequest = {}) {
                Box(modifier = Modifier.padding(24.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
        if (state.showCloseConfirmationDialog) {
            AlertDialog(
                onDismissRequest = { eventHandler.send(DismissCloseConfirmationDialogEvent) },
                title = { Text(stringResource(R.string.ly_img_editor_unsaved_changes_dialog_title)) },
                text = { Text(stringResource(R.string.ly_img_editor_unsaved_changes_dialog_text)) },
                confirmButton = {
                    TextButton(onClick = {
                        eventHandler.send(DismissCloseConfirmationDialogEvent)
                        eventHandler.sendCloseEditorEvent()
                    }) { Text(stringResource(R.string.ly_img_editor_exit)) }
                },
                dismissButton = {
                    TextButton(onClick = { eventHandler.send(DismissCloseConfirmationDialogEvent) }) {
                        Text(stringResource(R.string.ly_img_editor_cancel))
                    }
                },
            )
        }
        state.error?.let { error ->
            AlertDialog(
                onDismissRequest = { eventHandler.sendCloseEditorEvent() },
                title = { Text(stringResource(R.string.ly_img_editor_error_dialog_title)) },
                text = { Text(error.message ?: error.toString()) },
                confirmButton = {
                    TextButton(onClick = { eventHandler.sendCloseEditorEvent() }) {
                        Text(stringResource(R.string.ly_img_editor_close))
                    }
                },
            )
        }
    }
}
