/*
 * Handles the editor's close request by logging it and asking the view model to open its exit
 * dialog, rather than closing the editor here.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorVM
import com.dorvarix.android.up.util.LoggerUtil
import ly.img.editor.core.event.EditorEventHandler
import ly.img.engine.Engine

internal class OnCloseHandler(private val viewModel: CustomCreativeEditorVM) {
    /**
     * The engine, the return-immediately flag and the event handler are all ignored; only the view
     * model call has an effect.
     */
    suspend operator fun invoke(engine: Engine, shouldReturnImmediately: Boolean, eventHandler: EditorEventHandler) {
        LoggerUtil.devDebugLogger("CustomPhotoEditor", "onClose")
        viewModel.openExitDialog()
    }
}
