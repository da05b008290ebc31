/*
 * Replaces the first URL span in a TextView's text so that a tap runs a caller-supplied click
 * listener before the normal link handling. It also makes sure the view has a link movement method
 * so taps reach the span. linkifyTextView copies the text, swaps the span in the copy, writes the
 * copy back, and then sets the movement method.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.holder

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

open class ActionableUrlSpan
/**
 * Create a new URLSpan
 *
 * @param url The Url for this span
 */
(url: String) : URLSpan(url) {
    companion object {
        fun linkifyTextView(
            context: Context?,
            textView: TextView,
            listener: View.OnClickListener
        ) {
            val textViewText = textView.text
            val result = SpannableStringBuilder(textViewText)
            val urlSpans =
                result.getSpans(
                    0,
                    result.length,
                    URLSpan::class.java
                )
            // Only the first URLSpan returned is replaced. When the text has no URL span, the text
            // is left as it is, but the movement method is still set.
            if (urlSpans.isNotEmpty()) {
                val urlSpan = urlSpans[0]
                val spanStart = result.getSpanStart(urlSpan)
                val spanEnd = result.getSpanEnd(urlSpan)
                result.removeSpan(urlSpan)
                // The anonymous subclass calls the listener first and then super.onClick, which
                // opens the URL as a plain URLSpan would.
                val urlActionableSpan: ActionableUrlSpan = object : ActionableUrlSpan(urlSpan.url) {
                    override fun onClick(widget: View) {
                        listener.onClick(widget)
                        super.onClick(widget)
                    }
                }
                result.setSpan(
                    urlActionableSpan, spanStart, spanEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.text = result
            }
            val method = textView.movementMethod
            if ((method == null || method !is LinkMovementMethod)
                && textView.linksClickable
            ) {
                textView.movementMethod =
                    LinkMovementMethod.getInstance()
            }
        }
    }
}
