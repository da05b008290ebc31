/*
 * Handles the Facebook Graph profile result by copying its id, email and names into the shared
 * account model of the given SocialLoginUtil. It then builds a username from the email, saves the
 * non-empty names and username to preferences, and starts the login call. Any exception along the
 * way reports failure to the login page callback, if one is set, and no login is attempted.
 */
package com.dorvarix.android.up.util

import android.text.TextUtils
import android.util.Log

import com.facebook.GraphRequest
import com.facebook.GraphResponse

import org.json.JSONObject

internal class FacebookGraphCallback(private val util: SocialLoginUtil) : GraphRequest.GraphJSONObjectCallback {
    override fun onCompleted(jsonObject: JSONObject?, response: GraphResponse?) {
        try {
            Log.i("test", "LoginMasterActivity test : $response")
            val data = if (jsonObject != null) util.getFacebookData(jsonObject) else null
            // With null data or a missing field, the value falls back to empty text, so the empty
            // checks below treat it as empty.
            util.accountModel.socialAccountId = data?.getString("idFacebook") ?: ""
            util.accountModel.email = data?.getString("email") ?: ""
            // The encrypted email is computed from the raw value before the empty checks below
            // run.
            util.accountModel.encryptEmail = util.ulEncryptUtil.getEncryptContent(util.accountModel.email)
            util.accountModel.firstName = data?.getString("first_name") ?: ""
            util.accountModel.lastName = data?.getString("last_name") ?: ""
            if (TextUtils.isEmpty(util.accountModel.socialAccountId)) {
                util.accountModel.socialAccountId = ""
            }
            if (TextUtils.isEmpty(util.accountModel.firstName)) {
                util.accountModel.firstName = ""
            }
            if (TextUtils.isEmpty(util.accountModel.lastName)) {
                util.accountModel.lastName = ""
            }
            if (TextUtils.isEmpty(util.accountModel.email)) {
                util.accountModel.username = ""
                util.accountModel.email = ""
            } else {
                util.accountModel.username =
                    if (util.accountModel.email.contains('@'.toString()))
                        util.accountModel.email.substring(
                            0,
                            util.accountModel.email.indexOf(
                                '@'.toString()
                            )
                        )
                    else
                        ""
            }

            // Only non-empty values are saved, so an empty field leaves the earlier preference
            // value in place.
            if (!TextUtils.isEmpty(util.accountModel.lastName)) {
                util.preferencesUtils.ulLastName = util.accountModel.lastName
            }
            if (!TextUtils.isEmpty(util.accountModel.firstName)) {
                util.preferencesUtils.ulFirstName = util.accountModel.firstName
            }
            if (!TextUtils.isEmpty(util.accountModel.username)) {
                util.preferencesUtils.username = util.accountModel.username
            }
            // This runs only after the account model is filled, since the login call uses those
            // fields.
            util.callLoginAsync()
        } catch (ex: Exception) {
            ex.stackTrace
            util.loginPageCallback?.response(false, null)
        }
    }
}
