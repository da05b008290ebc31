package com.dorvarix.android.up.ui.general.view.hashTagView

import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

/**
 * Wraps an input connection so that multi-character commits are routed to a paste listener instead
 * of reaching the target.
 */
class TagInputConnectionWrapper(target: InputConnection?, mutable: Boolean) :
    InputConnectionWrapper(target, mutable) {

    var onClipboardPasteListener: OnClipboardPasteListener? = null

    override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {
        // Text longer than one character is treated as a paste and handed to the listener instead of being committed
        if (text != null && text.length > 1) {
            onClipboardPasteListener?.onClipboardPaste(text.toString())
            // Returning false reports the commit as not applied, so the text never reaches the
            // field.
            return false
        }
        return super.commitText(text, newCursorPosition)
    }
}
