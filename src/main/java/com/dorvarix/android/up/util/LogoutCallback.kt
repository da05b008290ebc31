/*
 * Finishes a server logout request: whether it fails or returns, the session is cleared locally
 * and the social callback is told false. A returned reply also refreshes push settings. When
 * isBackToLoginPage is set, the current foreground activity is sent to the login page.
 */
package com.dorvarix.android.up.util

import android.content.Context

import com.dorvarix.android.up.EpcApp

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class LogoutCallback(context: Context, util: SocialLoginUtil, isBackToLoginPage: Boolean) : Callback<Map<String, Any>> {
    private val context: Context
    private val isBackToLoginPage: Boolean
    private val util: SocialLoginUtil
    override fun onFailure(call: Call<Map<String, Any>>, t: Throwable) {
        try {
            // Local logout always runs; navigation uses the current foreground activity and is
            // skipped when none is shown.
            util.localLogout(context)
            util.socialCallBack?.response(false)
            val activity = (context.applicationContext as EpcApp).currentActivity
            if (activity != null) {
                if (isBackToLoginPage) {
                    ToPageUtil.toLoginPage(activity, null, null, null, null, true)
                }
            }
        } catch (ex: Exception) {
        }
    }

    override fun onResponse(call: Call<Map<String, Any>>, response: Response<Map<String, Any>>) {
        try {
            // This runs for any reply, successful or not, since the response status is not
            // checked.
            util.localLogout(context)
            util.socialCallBack?.response(false)

            FCMUtil.updatePushSettings(
                EpcApp.getContext(),
                FCMUtil.genPushSettingsListMap(EpcApp.getContext()),
                null
            )
        } catch (ex: Exception) {
            ex.stackTrace
            // If the push settings update throws, local logout and the callback run a second time
            // for the same reply.
            util.localLogout(context)
            util.socialCallBack?.response(false)
        }
        // Navigation sits outside the first try, so it still happens after an exception there.
        if (isBackToLoginPage) {
            try {
                val activity = (context.applicationContext as EpcApp).currentActivity
                if (activity != null) {
                    ToPageUtil.toLoginPage(activity, null, null, null, null, true)
                }
            } catch (ex: Exception) {
            }
        }
    }

    init {
        this.context = context
        this.util = util
        this.isBackToLoginPage = isBackToLoginPage
    }
}
