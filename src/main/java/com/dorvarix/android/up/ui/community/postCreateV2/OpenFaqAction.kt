/*
 * No-argument action that opens the community FAQ from the app's current activity, reached by
 * casting the application context to EpcApp, which that application must be.
 */
package com.dorvarix.android.up.ui.community.postCreateV2

import android.content.Context
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.ui.faq.FAQActivity
import com.dorvarix.android.up.util.ToPageUtil

internal class OpenFaqAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        openFaqPage()
    }

    private fun openFaqPage() {
        val currentActivity = (context.applicationContext as EpcApp).currentActivity
        ToPageUtil.toFAQActivity(currentActivity, FAQActivity.FAQType.COMMUNITY)
    }
}
