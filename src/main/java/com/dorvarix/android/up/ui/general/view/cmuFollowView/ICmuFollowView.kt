/*
 * Handles following and unfollowing a tag, hashtag or user from a follow button, as default
 * methods that any implementing class inherits. toggleFollowStatus is the entry point. A
 * logged-out user goes to the login page, an already-followed item opens an unfollow menu, and an
 * unfollowed item gets a status check and then a change request. Requests run in new
 * main-dispatcher coroutine scopes that collect flows from ItemStatusHelper, using a repository
 * obtained through a Hilt entry point. Results reach the caller only through the callback, and the
 * model is read but never written.
 */
package com.dorvarix.android.up.ui.general.view.cmuFollowView

import android.content.Context
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImplEntryPoint
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDCallback
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDFragment
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel
import com.dorvarix.android.up.util.ItemStatusHelper
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.SystemHardwareUtil
import com.dorvarix.android.up.util.ToPageUtil
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A interface that call through button by Follow of model ICmuFollowViewModel.
 *
 * @see ItemStatusHelper
 * @see CmuActionMenuBSDFragment
 */
interface ICmuFollowView {

    /**
     * Selects which status check, change request, toast text and deep link the follow methods use.
     * EMPTY matches no branch, so every follow method does nothing for it.
     */
    enum class ButtonFollowType{
        TAG,
        USER,
        HASHTAG,
        EMPTY
    }

    /**
     * Input state of one follow button. The methods read isFollowed, buttonFollowType and followId
     * but never write them back, so the caller must update isFollowed from the callback value.
     * followName is not read here.
     */
    data class ICmuFollowViewModel(
        var isFollowed: Boolean = false,
        var buttonFollowType: ButtonFollowType = ButtonFollowType.EMPTY,
        var followId: String = "",
        var followName: String = "",
    )

    fun showFollowItemToast(context: Context, iCmuFollowViewModel: ICmuFollowViewModel) {
        /**
         * Nothing is shown when no current activity is found. Otherwise the activity is cast to
         * BaseSlidingMenuFragmentActivity, a cast that throws ClassCastException for any other
         * activity type.
         */
        ToPageUtil.getCurrentActivity(context)?.let {
            when (iCmuFollowViewModel.buttonFollowType) {
                // Tapping the toast action resolves the matching deep link string resource against
                // the activity and opens it through ToPageUtil.generalLinkIn. The three branches
                // differ only in text and link.
                ButtonFollowType.HASHTAG -> {
                    (it as BaseSlidingMenuFragmentActivity).addToastWithAnim(it, "\u5df2\u95dc\u6ce8\u6b64\u6a19\u7c64", "\u67e5\u770b") {
                        ToPageUtil.generalLinkIn(it, it.getString(R.string.deeplink_scheme_cmu_profile_slider_following_hashtag), false)
                    }
                }
                ButtonFollowType.TAG -> {
                    (it as BaseSlidingMenuFragmentActivity).addToastWithAnim(it, "\u5df2\u95dc\u6ce8\u6b64\u4e3b\u984c", "\u67e5\u770b") {
                        ToPageUtil.generalLinkIn(it, it.getString(R.string.deeplink_scheme_cmu_profile_slider_following_tag), false)
                    }
                }
                ButtonFollowType.USER -> {
                    (it as BaseSlidingMenuFragmentActivity).addToastWithAnim(it, "\u5df2\u95dc\u6ce8\u6b64\u7528\u6236", "\u67e5\u770b") {
                        ToPageUtil.generalLinkIn(it, it.getString(R.string.deeplink_scheme_cmu_profile_slider_following_user), false)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Handles a tap on the follow button. The callback receives the resulting followed state. It
     * is not called when login is required, when the unfollow menu is cancelled, or for EMPTY.
     */
    fun toggleFollowStatus(context: Context, iCmuFollowViewModel: ICmuFollowViewModel, callback: (Boolean) -> Unit) {
        val isLogin = PreferencesUtils.getInstance(context).isLogin
        if (isLogin) {
            // Unfollowing goes through a confirmation menu, while following is sent at once with
            // haptic feedback.
            if (iCmuFollowViewModel.isFollowed) {
                openDialog(context, iCmuFollowViewModel, callback)
            } else {
                vibrationStart(context)
                callFollowApiWithCheckStatus(context, iCmuFollowViewModel, callback)
            }
        } else {
            // No request is made and the callback is not invoked.
            ToPageUtil.toLoginPage(context)
        }
    }

    /**
     * Shows the CmuFollow action menu as a bottom sheet. Only its UnFollow item sends a request,
     * while Cancel just dismisses it.
     */
    private fun openDialog(activity: Context, iCmuFollowViewModel: ICmuFollowViewModel, callback: (Boolean) -> Unit) {
        val cmuActionMenuBSDFragment =
            CmuActionMenuBSDFragment.newInstance(
                CmuActionMenuBSDFragment.CmuActionMenuType.CmuFollow,
                "",
                false)

        cmuActionMenuBSDFragment.cmuActionMenuBSDCallback = object :
            CmuActionMenuBSDCallback {
            override fun onCmuActionMenuClick(
                position: Int,
                currentItem: CmuActionMenuBSDModel
            ) {
                when (currentItem.bsdModelClickType) {
                    CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.UnFollow -> {
                        vibrationStart(activity)
                        // The unfollow is sent directly with follow set to false, without the
                        // server status check used for following. The sheet is dismissed right
                        // away, not after the response.
                        callFollowApi(activity, false, iCmuFollowViewModel, callback)
                        cmuActionMenuBSDFragment.dismiss()
                    }
                    CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.Cancel -> {
                        cmuActionMenuBSDFragment.dismiss()
                    }
                    else -> {}
                }
            }
        }

        // If no current activity is found, the sheet is never shown and the callback is never
        // called.
        ToPageUtil.getCurrentActivity(activity)?.let { baseSlidingMenuFragmentActivity ->
            cmuActionMenuBSDFragment.show((baseSlidingMenuFragmentActivity as BaseSlidingMenuFragmentActivity).supportFragmentManager, "CmuActionMenuBSDFragment")
        }
    }

    /**
     * Reads the server's current status before acting. When the server and local isFollowed agree,
     * the state is flipped with a change request. When they differ, the server value is reported
     * as is without a request.
     */
    private fun callFollowApiWithCheckStatus(activity: Context, iCmuFollowViewModel: ICmuFollowViewModel, callback: (Boolean) -> Unit) {
        val repositoryEntryPoint = EntryPoints.get(EpcApp.getContext(),
            AppSyncRepoImplEntryPoint::class.java)
        val appSyncRepo = repositoryEntryPoint.appSyncRepoImpl
        val preferencesUtils =
            PreferencesUtils.getInstance(activity)

        // Collection runs on the main dispatcher, so toasts and callbacks run on the main thread.
        val scope = CoroutineScope(Job() + Dispatchers.Main)
        scope.launch {
            when (iCmuFollowViewModel.buttonFollowType) {
                ButtonFollowType.TAG, ButtonFollowType.HASHTAG -> {
                    // Example: local false, server false sends a follow request, shows the toast
                    // and calls back true. Local false, server true sends nothing, shows the toast
                    // and calls back true. Local true, server false sends nothing and calls back
                    // false.
                    ItemStatusHelper.checkTagFollowStatus(
                        iCmuFollowViewModel.followId,
                        preferencesUtils.memberId,
                        appSyncRepo).collect { dataIsFollowed ->
                        if ((dataIsFollowed && iCmuFollowViewModel.isFollowed) || (!dataIsFollowed && !iCmuFollowViewModel.isFollowed)) {
                            ItemStatusHelper.tagFollowStatusChange(
                                !dataIsFollowed,
                                iCmuFollowViewModel.followId,
                                preferencesUtils.communityAuthToken,
                                preferencesUtils.memberId,
                                appSyncRepo).collect {
                                // The toast appears only when the result is followed, never after
                                // an unfollow, and always before the callback.
                                if (!dataIsFollowed) {
                                    showFollowItemToast(activity, iCmuFollowViewModel)
                                }
                                callback.invoke(!dataIsFollowed)
                            }
                        } else {
                            if (dataIsFollowed) {
                                showFollowItemToast(activity, iCmuFollowViewModel)
                            }
                            callback.invoke(dataIsFollowed)
                        }
                    }
                }
                // Uses the same decision logic as the tag branch, but with the user status check
                // and user change request.
                ButtonFollowType.USER -> {
                    ItemStatusHelper.checkUserFollowStatus(
                        iCmuFollowViewModel.followId,
                        preferencesUtils.memberId,
                        appSyncRepo).collect { dataIsFollowed ->
                        if ((dataIsFollowed && iCmuFollowViewModel.isFollowed) || (!dataIsFollowed && !iCmuFollowViewModel.isFollowed)) {
                            ItemStatusHelper.userFollowStatusChange(
                                !dataIsFollowed,
                                iCmuFollowViewModel.followId,
                                preferencesUtils.communityAuthToken,
                                preferencesUtils.memberId,
                                appSyncRepo).collect {
                                if (!dataIsFollowed) {
                                    showFollowItemToast(activity, iCmuFollowViewModel)
                                }
                                callback.invoke(!dataIsFollowed)
                            }
                        } else {
                            if (dataIsFollowed) {
                                showFollowItemToast(activity, iCmuFollowViewModel)
                            }
                            callback.invoke(dataIsFollowed)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Sends the change with no prior status check. For each value the change flow emits, the
     * callback receives the requested value follow, not a state read back from the server.
     */
    private fun callFollowApi(activity: Context, follow: Boolean, iCmuFollowViewModel: ICmuFollowViewModel, callback: (Boolean) -> Unit) {
        val repositoryEntryPoint = EntryPoints.get(EpcApp.getContext(),
            AppSyncRepoImplEntryPoint::class.java)
        val appSyncRepo = repositoryEntryPoint.appSyncRepoImpl
        val preferencesUtils =
            PreferencesUtils.getInstance(activity)

        val scope = CoroutineScope(Job() + Dispatchers.Main)
        scope.launch {
            when (iCmuFollowViewModel.buttonFollowType) {
                ButtonFollowType.TAG, ButtonFollowType.HASHTAG -> {
                    ItemStatusHelper.tagFollowStatusChange(
                        follow,
                        iCmuFollowViewModel.followId,
                        preferencesUtils.communityAuthToken,
                        preferencesUtils.memberId,
                        appSyncRepo).collect {
                        callback.invoke(follow)
                    }
                }
                ButtonFollowType.USER -> {
                    ItemStatusHelper.userFollowStatusChange(
                        follow,
                        iCmuFollowViewModel.followId,
                        preferencesUtils.communityAuthToken,
                        preferencesUtils.memberId,
                        appSyncRepo).collect {
                        callback.invoke(follow)
                    }
                }
                else -> {}
            }
        }
    }

    private fun vibrationStart(activity: Context) {
        // Delegates to SystemHardwareUtil with the fixed argument 300L. It is called before a
        // follow request and before an unfollow request.
        SystemHardwareUtil.vibrationStart(activity, 300L)
    }

}
