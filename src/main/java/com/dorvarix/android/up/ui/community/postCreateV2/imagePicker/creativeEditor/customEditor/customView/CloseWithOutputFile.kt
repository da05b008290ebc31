/*
 * Zero-argument callable that, on each call, reads the shared state's current file at that moment,
 * logs it, and passes it, possibly null, to the result callback.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import androidx.compose.runtime.MutableState

import com.dorvarix.android.up.util.LoggerUtil

import java.io.File

class CloseWithOutputFile(
    private val result : (File?) -> Unit,
    private val outputFile: MutableState<File?>
) : () -> Unit {
    override fun invoke() {
        LoggerUtil.devDebugLogger("CustomPhotoEditor", "out onClose, outputFile:${outputFile.value}")
        result(outputFile.value)
    }
}
