/*
 * Handles a notification tap with no layout of its own: it stores the intent through AppInUtil,
 * then either hands off through AppInUtil or starts AppStartActivity, and finishes.
 */
package com.dorvarix.android.up.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.util.appIn.AppInUtil

class NotificationActivity : Activity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mContext: Context = this
        val appInUtil: AppInUtil = AppInUtil.getInstance(mContext)
        if (getIntent()!=null) {
            appInUtil.setAppInValue(getIntent(), null)
        }
        // The choice depends on whether MainActivity is still alive; the !! throws if that check
        // returns null.
        if ((SystemUtils.isMainActivityAlive(mContext, MainActivity::class.java.getCanonicalName())!!)) {
            appInUtil.getAppInIntent(mContext, true)
        } else {
            startActivity(Intent(mContext, AppStartActivity::class.java))
        }
        finish()
    }
}
