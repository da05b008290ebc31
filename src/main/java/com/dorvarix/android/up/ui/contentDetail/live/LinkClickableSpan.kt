/*
 * Click span that only logs the link's URL, or an empty string when there is no span.
 */
package com.dorvarix.android.up.ui.contentDetail.live

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

import com.dorvarix.android.up.util.LoggerUtil

class LinkClickableSpan(private val span: URLSpan?) : ClickableSpan() {
    override fun onClick(widget: View) {
        LoggerUtil.devInfoLogger("LiveChatRoomFragment", "makeLinkClickable: ${span?.url ?: ""}")
    }
}
