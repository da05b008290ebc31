/*
 * Exports the editor's current page as a JPEG into a temporary file while a loading indicator
 * shows, stores that file in the shared state, then asks the editor to close.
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

internal class ExportCustomDesign(private val outputFile: MutableState<File?>) {
    suspend operator fun invoke(engine: Engine, handler: EditorEventHandler){
        LoggerUtil.devDebugLogger("CustomDesignEditor", "onExport")
        val mimeType = MimeType.JPEG
        handler.send(ShowLoading)
        // requireNotNull throws when the scene has no current page, so no file is written and no
        // close event is sent.
        val source = engine.block.export(
            block = requireNotNull(engine.scene.currentPage),
            mimeType = mimeType,
        )
        val exportFile = EditorDefaults.writeToTempFile(source, mimeType)
        handler.send(HideLoading)
        // The file is set before the close event is sent.
        outputFile.value = exportFile
        handler.sendCloseEditorEvent()
    }
}
