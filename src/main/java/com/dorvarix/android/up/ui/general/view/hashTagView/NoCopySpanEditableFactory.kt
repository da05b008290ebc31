/*
 * An Editable factory that returns SpannableStringBuilder.valueOf(source), which reuses a source
 * that is already a SpannableStringBuilder instead of copying it.
 */
package com.dorvarix.android.up.ui.general.view.hashTagView

import android.text.Editable
import android.text.NoCopySpan
import android.text.SpannableStringBuilder

class NoCopySpanEditableFactory(val spans: NoCopySpan) : Editable.Factory() {
    override fun newEditable(source: CharSequence?): Editable {
        return SpannableStringBuilder.valueOf(source)
    }
}
