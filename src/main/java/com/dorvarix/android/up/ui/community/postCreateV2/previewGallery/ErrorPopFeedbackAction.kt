/*
 * No-argument callback for the error popup that opens the feedback page with the given context.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.previewGallery

import android.content.Context
import com.dorvarix.android.up.util.ToPageUtil

class ErrorPopFeedbackAction(private val context: Context) : Function0<Unit> {
    override fun invoke() {
        ToPageUtil.toFeedBackPage(context)
    }
}
