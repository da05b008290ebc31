/*
 * Error callback that logs the throwable and sends an error dialog event carrying it through the
 * editor's event handler.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import com.dorvarix.android.up.util.LoggerUtil
import ly.img.editor.ShowErrorDialogEvent
import ly.img.editor.core.event.EditorEventHandler
import ly.img.engine.Engine

internal class ShowEditorError() {
    suspend operator fun invoke(error: Throwable, engine: Engine, handler: EditorEventHandler){
        LoggerUtil.devDebugLogger("CustomDesignEditor", "onError: $error")
        handler.send(ShowErrorDialogEvent(error))
    }
}
