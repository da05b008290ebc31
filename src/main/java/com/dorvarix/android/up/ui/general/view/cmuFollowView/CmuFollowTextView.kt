/*
 * Shows a follow or unfollow label drawn with an icon font and, once wired to a view model, flips
 * that state when tapped. setFollowStatus is the one place that turns the boolean into label text
 * and colour. The click handler calls it after toggleFollowStatus delivers the new state, copies
 * the state into the model, logs an analytics event if setFirebaseInfo ran earlier, and then calls
 * the caller's callback. userFollowStatusChange builds a cold flow that, when collected, sends the
 * follow or unfollow query and emits a boolean for success.
 */
package com.dorvarix.android.up.ui.general.view.cmuFollowView

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImplEntryPoint
import com.dorvarix.android.up.util.ItemStatusHelper
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.flow

class CmuFollowTextView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr), ICmuFollowView {
    var cmuFollowViewModel: ICmuFollowView.ICmuFollowViewModel? = null
    // Stays null until setFirebaseInfo is called, and analytics logging is skipped while either
    // this or genBundle is null.
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var genBundle: Bundle? = null
    var isFollowed = false

    init {
        // The icon font is needed so the escaped glyphs at the start of each label render as
        // icons.
        typeface = Typeface.createFromAsset(
            context.assets,
            "ul_native_app_icon.ttf"
        )
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // isFollowed is declared above this block, so it is still false here and a new view starts
        // with the unfollowed label.
        setFollowStatus(isFollowed)
    }

    fun setFirebaseInfo(firebaseAnalytics: FirebaseAnalytics, genBundle: Bundle) {
        this.firebaseAnalytics = firebaseAnalytics
        this.genBundle = genBundle
    }

    // A followed state gets grey text and an unfollowed state gets green text.
    fun setFollowStatus(isFollowed: Boolean) {
        this.isFollowed = isFollowed
        if (this.isFollowed) {
            text = "\uE86C 已關注"
            setTextColor(Color.parseColor("#979797"))
        } else {
            text = "\uE86B 關注"
            setTextColor(Color.parseColor("#00C891"))
        }
    }

    fun setOnClickActionCallWithServer(iCmuFollowViewModel: ICmuFollowView.ICmuFollowViewModel, callback: (Boolean) -> Unit) {
        cmuFollowViewModel = iCmuFollowViewModel
        // Replaces any earlier click listener, so only the last model and callback passed in take
        // effect.
        setOnClickListener {
            // Reads the field at click time, and a tap does nothing while it is null.
            cmuFollowViewModel?.let { model ->
                toggleFollowStatus(context, model) { isFollowed ->
                    model.isFollowed = isFollowed
                    setFollowStatus(isFollowed)
                    if (firebaseAnalytics != null && genBundle != null) {
                        // The event name comes from the new state, so a toggle that returns false
                        // on a USER button logs unfollow_user; any other button type logs nothing.
                        when (iCmuFollowViewModel.buttonFollowType) {
                            ICmuFollowView.ButtonFollowType.USER -> {
                                firebaseAnalytics?.logEvent(
                                    if (!model.isFollowed) {
                                        "unfollow_user"
                                    } else {
                                        "follow_user"
                                    }, genBundle
                                )
                            }
                            ICmuFollowView.ButtonFollowType.TAG -> {
                                firebaseAnalytics?.logEvent(
                                    if (!model.isFollowed) {
                                        "unfollow_topic"
                                    } else {
                                        "follow_topic"
                                    }, genBundle
                                )
                            }
                            else -> {}
                        }
                    }
                    // Runs whether or not an analytics event was logged.
                    callback.invoke(isFollowed)
                }
            }
        }
    }

    // Nothing runs until the flow is collected, and every outcome ends by emitting one boolean.
    private fun userFollowStatusChange(
        isFollow: Boolean,
        followUserId: String,
        token: String,
        userId: String
    ) =
        flow {

            // A missing response field is stored as an empty string, which makes the status check
            // below fail.
            var data: MutableMap<String, String> = mutableMapOf()
            try {
                val hiltEntryPoint =
                    EntryPoints.get(
                        context,
                        AppSyncRepoImplEntryPoint::class.java
                    )
                val appSyncRepoImp = hiltEntryPoint.appSyncRepoImpl

                // only call this when using community
                ItemStatusHelper.updateServerStatusForUsingCommunityService(EpcApp.getContext())
                when (isFollow) {
                    true -> {
                        appSyncRepoImp.queryFollowUser(followUserId, token, userId).let {
                            data["msg"] = it.data?.followCommunityUser()?.msg() ?: ""
                            data["status"] = it.data?.followCommunityUser()?.status() ?: ""
                        }
                    }
                    false -> {
                        appSyncRepoImp.queryUnFollowUser(followUserId, token, userId).let {
                            data["msg"] = it.data?.unfollowCommunityUser()?.msg() ?: ""
                            data["status"] = it.data?.unfollowCommunityUser()?.status() ?: ""
                        }
                    }
                }
                // Treats existed as success, so following an already-followed user still emits
                // true.
                if (data["status"] == "success" || data["status"] == "existed") {
                    emit(true)
                } else {
                    emit(false)
                }

            } catch (e: Exception) {
                e.stackTrace
                emit(false)
            }
        }

}
