/*
 * Close callback that passes the output file currently held in the shared mutable state to the
 * result function; the function receives null when that state holds no file.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import androidx.compose.runtime.MutableState

import com.dorvarix.android.up.util.LoggerUtil

import java.io.File

class OutputCloseCallback(
    private val result: (File?) -> Unit,
    private val outputFile: MutableState<File?>,
    ) : () -> Unit {

    override fun invoke() {
        LoggerUtil.devDebugLogger("CustomDesignEditor", "out onClose, outputFile:${outputFile.value}")
        result(outputFile.value)
    }
}
