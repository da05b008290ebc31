package com.dorvarix.android.up.ui.general.view.hashTagView

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import java.util.concurrent.atomic.AtomicInteger

/**
 * Marks a hashtag or user tag typed in a [TagEditText]: it covers the tag's display text (shown in
 * the link colour) and keeps the [HashTagItem] whose submit format replaces that text when the
 * post is sent (TagEditText.toServerFormat).
 */
class TextReplacementSpan(val hashTagItem: HashTagItem) : ForegroundColorSpan(Color.parseColor("#3087d9")) {

    /** Unique per span. */
    val id: Int = nextId.incrementAndGet()

    companion object {
        private val nextId = AtomicInteger()
    }
}
