/*
 * A TextView that runs any non-empty text through HashTagConvertHelper.stringToClickable before
 * showing it. It passes along its current flags and the app's current activity. The flags must be
 * set before setText, because conversion happens only there. Empty text, or any exception during
 * conversion, falls back to showing the plain text.
 */
package com.dorvarix.android.up.ui.general.view.hashTagView

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView
import com.dorvarix.android.up.EpcApp

class ContentPatternTextView(context: Context, attr: AttributeSet?) : EllipsizingTextView(context, attr) {
    var onlySupportHashTag: Boolean = false
    private var displaySpan: SpannableStringBuilder? = null
    var titleMode = false
    var shouldShowPatternEvent: Boolean = false
    var patternClickable: Boolean = true

    private var TAG = "ContentPatternTextView"

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {

        try {
            // The link colour is set again on every setText call, and a parse failure is ignored.
            this.setLinkTextColor(Color.parseColor("#3087d9"))
        } catch (e: Exception) {

        }

        try {
            if (!text.isNullOrEmpty()) {
                // If the application context is not an EpcApp, the cast throws and the catch shows
                // the plain text instead.
                val spannableStringBuilder = HashTagConvertHelper.stringToClickable(
                    text,
                    (context.applicationContext as EpcApp).currentActivity,
                    shouldShowPatternEvent,
                    this,
                    onlySupportHashTag,
                    patternClickable
                )
                // ClickableSpans only receive taps with a LinkMovementMethod installed, and it is
                // set only on the converted path.
                super.setMovementMethod(LinkMovementMethod())
                super.setText(spannableStringBuilder, type)
            } else {
                super.setText(text, type)
            }
        } catch (e: Exception) {
            super.setText(text, type)
        }
    }
}
