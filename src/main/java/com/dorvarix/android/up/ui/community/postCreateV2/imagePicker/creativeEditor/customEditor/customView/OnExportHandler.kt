/*
 * Exports the current page as a JPEG, writes the bytes to a temporary file, and stores that file
 * in the shared output state. Then it asks the editor to close, with a loading indicator shown
 * during the export.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import androidx.compose.runtime.MutableState
import com.dorvarix.android.up.util.LoggerUtil
import java.io.File
import ly.img.editor.EditorDefaults
import ly.img.editor.HideLoading
import ly.img.editor.ShowLoading
import ly.img.editor.core.event.EditorEventHandler
import ly.img.engine.Engine
import ly.img.engine.MimeType

internal class OnExportHandler(private val outputFile: MutableState<File?>) {
    suspend operator fun invoke(engine: Engine, eventHandler: EditorEventHandler) {
        LoggerUtil.devDebugLogger("CustomPhotoEditor", "onExport")
        eventHandler.send(ShowLoading)
        val block = engine.block
        // requireNotNull throws IllegalArgumentException when the scene has no current page, so no
        // export is attempted.
        val currentPage = requireNotNull(engine.scene.currentPage)
        val mimeType = MimeType.JPEG
        val export = block.export(currentPage, mimeType)
        val tempFile = EditorDefaults.writeToTempFile(export, MimeType.JPEG)
        eventHandler.send(HideLoading)
        // Assigned before sendCloseEditorEvent, so the state already holds the file when the close
        // is requested.
        outputFile.value = tempFile
        eventHandler.sendCloseEditorEvent()
    }
}
