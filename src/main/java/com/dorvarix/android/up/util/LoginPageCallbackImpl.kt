package com.dorvarix.android.up.util

import android.app.Activity
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.hjq.toast.Toaster
import com.dorvarix.android.up.R
import com.dorvarix.android.up.widget.LoadingLayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Forwards a social-login result: success hands the result to sendLoginPageResponse on the main thread,
 * failure hides the loading layer and clears the local session.
 */
class LoginPageCallbackImpl(private var activity: Activity?, private var fragment: Fragment?, private var util:SocialLoginUtil, private var campaignLinkIn: Boolean?, private var rewardLinkIn: Boolean?, private var userGuideIn: Boolean?): SocialLoginUtil.LoginPageCallback {
    override fun response(success: Boolean, result: Map<String, Any>?) {
        if (success) {
            // sendLoginPageResponse runs on the main dispatcher so it can touch views even if this
            // callback arrives on another thread.
            CoroutineScope(Dispatchers.Main).launch {
                sendLoginPageResponse(
                    util,
                    result,
                    activity,
                    fragment,
                    campaignLinkIn,
                    rewardLinkIn,
                    userGuideIn
                )
            }
        } else {
            LoadingLayer.getInstance().hide(activity, fragment)
            // A non-null result means the server answered and refused; null means no answer, so a
            // connection error is shown instead.
            if (result != null) {
                val defaultFailMsg: String? =
                    util.context.resources.getString(R.string.login_fail_msg)
                var msg: String? = defaultFailMsg
                // Prefer the server-supplied message over the generic one
                if (result["message"] != null && !TextUtils.isEmpty(result["message"].toString())) {
                    msg = result["message"].toString()
                }
                Toaster.show(msg)
                // The local session is cleared on both failure paths.
                util.localLogout(util.context)
            } else {
                util.connectErrorShow()
                util.localLogout(util.context)
            }
        }
    }
}
