/*
 * Handles the editor's close request by logging it and asking the view model to open its exit
 * dialog; the editor itself is not closed here.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorVM
import com.dorvarix.android.up.util.LoggerUtil
import ly.img.editor.core.event.EditorEventHandler
import ly.img.engine.Engine

internal class CloseEditor(private val viewModel: CustomCreativeEditorVM) {
    suspend operator fun invoke(engine: Engine, scope: Boolean, handler: EditorEventHandler){
            LoggerUtil.devDebugLogger("CustomDesignEditor", "onClose")
            viewModel.openExitDialog()
    }
}
