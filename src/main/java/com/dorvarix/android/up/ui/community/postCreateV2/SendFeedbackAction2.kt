package com.dorvarix.android.up.ui.community.postCreateV2

import android.content.Context
import com.dorvarix.android.up.util.ToPageUtil

internal class SendFeedbackAction2(private val context: Context) : () -> Unit {
    /**
     * Opens the feedback page with the stored context.
     */
    override fun invoke() {
        ToPageUtil.toFeedBackPage(context)
    }
}
