/*
 * Processes the server's social login reply. A body with login equal to "success" and with email
 * and memberId present saves the login data and the social id and token. It then refreshes the
 * fingerprint credentials, fires the coin event, reports success and updates push settings. Any
 * other reply reports failure, passing the body when there is one.
 */
package com.dorvarix.android.up.util

import android.text.TextUtils
import android.util.Log

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.util.appIn.AppInUtil

import retrofit2.Response

internal suspend fun handleLoginResponse(response: Response<Map<String, Any>>, util: SocialLoginUtil){
    try {
        val socialLoginUtil = SocialLoginUtil.getInstance(EpcApp.getContext())
        val preferencesUtils = PreferencesUtils.getInstance(EpcApp.getContext())
        AppInUtil.getInstance(EpcApp.getContext())
        if (response.isSuccessful && response.body() != null) {
            val map = response.body()
            if (map != null) {
                Log.i("SocialLoginUtil", "social login check : ${map.keys}")
                // All four conditions must hold; for example, login "success" without memberId
                // falls through to the failure report with the map.
                if (map["login"] != null && map["login"].toString() == "success" && map["email"] != null && map["memberId"] != null) {
                    Log.i("SocialLoginUtil", "social login success")
                    socialLoginUtil.saveLoginData(util.accountModel.loginType, map)
                    // store social accountId
                    if (!TextUtils.isEmpty(util.accountModel.socialAccountId)) {
                        preferencesUtils.socialAcountId = util.accountModel.socialAccountId
                    }
                    // store access token
                    if (!TextUtils.isEmpty(util.accountModel.socialAccountToken)) {
                        preferencesUtils.socialAcountToken = util.accountModel.socialAccountToken
                    }

                    // The fingerprint account is rebuilt from preference values, including the
                    // social id and token written just above, so those writes must come first.
                    if (preferencesUtils.fingerPrint) {
                        preferencesUtils.setBPAccount(
                            preferencesUtils.email,
                            preferencesUtils.encryptPassword,
                            preferencesUtils.loginType,
                            preferencesUtils.socialAcountId,
                            preferencesUtils.socialAcountToken
                        )
                    }
                    socialLoginUtil.callCoinEvent()

                    util.loginPageCallback?.response(true, map)

                    // set push settings
                    FCMUtil.updatePushSettings(
                        EpcApp.getContext(), FCMUtil.genPushSettingsListMap(
                            EpcApp.getContext()
                        ), null
                    )

                    // Returning here keeps the failure report below from also firing.
                    return
                }

                // failed;
                util.loginPageCallback?.response( false, map)
            } else {
                util.loginPageCallback?.response( false, null)
            }
        } else {
            util.loginPageCallback?.response( false, null)
        }
    }catch (ex: Exception) {
        // An exception ends the function without calling the login page callback.
        ex.stackTrace
    }
}
