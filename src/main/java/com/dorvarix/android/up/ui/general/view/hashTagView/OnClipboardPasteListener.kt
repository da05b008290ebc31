package com.dorvarix.android.up.ui.general.view.hashTagView

/**
 * A callback with a single method that receives a string, named for clipboard paste events.
 */
interface OnClipboardPasteListener {
    fun onClipboardPaste(string: String)
}
