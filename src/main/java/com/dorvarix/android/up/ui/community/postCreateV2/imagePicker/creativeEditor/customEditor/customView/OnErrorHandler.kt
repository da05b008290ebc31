/*
 * Reports an editor failure by logging the throwable and sending a ShowErrorDialogEvent carrying
 * it to the event handler; the engine is unused.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import com.dorvarix.android.up.util.LoggerUtil
import ly.img.editor.ShowErrorDialogEvent
import ly.img.editor.core.event.EditorEventHandler
import ly.img.engine.Engine

internal class OnErrorHandler {
    suspend operator fun invoke(e: Throwable, engine: Engine, eventHandler: EditorEventHandler) {
        LoggerUtil.devDebugLogger("CustomPhotoEditor", "onError: $e")
        eventHandler.send(ShowErrorDialogEvent(e))
    }
}
