/*
 * No-argument callback for the error popup that opens the community FAQ page on the app's current
 * activity.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.previewGallery

import android.content.Context
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.ui.faq.FAQActivity
import com.dorvarix.android.up.util.ToPageUtil

class ErrorPopFaqAction(private val context: Context) : Function0<Unit> {
    override fun invoke() {
        // The cast throws ClassCastException unless applicationContext is an EpcApp.
        ToPageUtil.toFAQActivity(
            (context.applicationContext as EpcApp).currentActivity,
            FAQActivity.FAQType.COMMUNITY
        )
    }
}
