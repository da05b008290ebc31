/*
 * Handles the server reply to a Google sign-in exchange. A successful body with a refreshToken
 * stores it as the social account token and goes on to log in. Every other outcome reports failure
 * to the login page callback and signs out of Google.
 */
package com.dorvarix.android.up.util

import com.hjq.toast.Toaster

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class HandleGoogleSignInResultCallback(
    private val loginPageCallback: SocialLoginUtil.LoginPageCallback,
    private val util: SocialLoginUtil
) : Callback<Map<String, Any>> {

    /**
     * Network or conversion failures take the same failure path as a rejected reply.
     */
    override fun onFailure(call: Call<Map<String, Any>>, t: Throwable) {
        loginPageCallback.response(false, null)
        util.logoutGoogle()
    }

    override fun onResponse(call: Call<Map<String, Any>>, response: Response<Map<String, Any>>) {
        try {
            if (response.isSuccessful) {
                val map = response.body() as Map<String, Any>?
                if (map?.get("refreshToken") != null) {
                    // The token is stored through toString, so a non-string value is kept in its
                    // printed form.
                    util.accountModel.socialAccountToken = map["refreshToken"].toString()
                    util.callLoginAsync()
                } else {
                    // Here the login page callback is notified of the failure, and the server
                    // message, if any, is shown.
                    if (map?.get("message") != null) {
                        Toaster.show(map["message"].toString())
                    }
                    // failed;
                    loginPageCallback.response(false, null)
                    util.logoutGoogle()
                }
            } else {
                loginPageCallback.response(false, null)
                util.logoutGoogle()
            }
        } catch (ex: Exception) {
            ex.stackTrace
            loginPageCallback.response(false, null)
            util.logoutGoogle()
        }
    }
}
