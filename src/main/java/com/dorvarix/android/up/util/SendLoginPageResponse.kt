/*
 * After login, asks CallMemberUtil to build the next screen's intent from the login result. Its
 * callback hides the loading layer, launches that intent with the campaign, reward and guide
 * flags, and closes or steps back from the login screen. The login status update is sent once
 * generateIntent returns.
 */
package com.dorvarix.android.up.util

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.LoginBottomDialogFragment
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.ui.login.LoginMasterActivity
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.widget.LoadingLayer

import java.io.Serializable

internal suspend fun sendLoginPageResponse(
    util: SocialLoginUtil,
    result: Map<String,Any>?, activity: Activity?,
    fragment: Fragment?,
    pnCampaignLinkIn: Boolean?,
    pnRewardLinkIn: Boolean?,
    isUserGuideIn: Boolean?
) {
    // result must not be null; a null result throws here before any intent is built.
    CallMemberUtil.getInstance(util.context).generateIntent(result!!) { intent: Intent ->
        LoadingLayer.getInstance().hide(activity, fragment)
        var activity: Activity? = activity
        // Falls back to the fragment's host activity; with neither, the loading layer is hidden
        // but nothing is launched.
        if (activity == null) {
            activity = fragment?.activity
            if (activity == null) {
                return@generateIntent
            }
        }
        intent.putExtra("pnCampaignIn", pnCampaignLinkIn as Serializable?)
        intent.putExtra("pnRewardIn", pnRewardLinkIn as Serializable?)
        intent.putExtra("userGuideIn", isUserGuideIn as Serializable?)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // A login activity is finished, while MainActivity steps its nav host up one destination,
        // which requires displayFragment to be a NavHostFragment.
        if (activity is LoginMasterActivity) {
            activity.finish()
        } else if (activity is MainActivity) {
            val navHostFragment =
                activity.displayFragment as NavHostFragment?
            navHostFragment!!.navController.navigateUp()
        }
        if (fragment != null && fragment is LoginBottomDialogFragment) {
            fragment.dismiss()
        }
    }
    getCatchLoginStatusObj.sendStatusUpdate()
}
