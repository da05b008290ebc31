/*
 * Each time it is invoked, returns the FirebaseAnalytics instance that PushLogUtil gives for the
 * application context, as a plain function object.
 */
package com.dorvarix.android.up.ui.contentDetail.slider

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.util.pushLog.PushLogUtil

internal object FirebaseAnalyticsProvider : () -> FirebaseAnalytics {
    override fun invoke(): FirebaseAnalytics = PushLogUtil.getFirebaseAnalytics(EpcApp.getContext())
}
