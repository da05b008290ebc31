/*
 * Shows a card in a list that prompts the user to turn on notification permission, and pushes the
 * current push settings to the server on every bind. When that sync succeeds, initPNAlert either
 * hides the card because permission is already on, or resets it to its unchecked "enable" state.
 * If the card is then visible, its switch is off and permission is now open, startPNAlertAnim
 * cross-fades from the enable layout to the started layout. isRequestedPermission links the two
 * steps. It is set when the switch sends the user to system settings, so the bind after they
 * return keeps the card on screen long enough to play that transition.
 */
package com.dorvarix.android.up.adapter.holder.JetSo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemJetsoNotificationBinding
import com.dorvarix.android.up.ui.notification.settings.model.UpdateNotificationModel
import com.dorvarix.android.up.util.FCMUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class JetSoNotificationViewHolder(
    val binding: ItemJetsoNotificationBinding,
    val context: Context,
) : BaseViewHolder2(binding.root), View.OnClickListener {

    companion object {
        const val TAG = "JetSoNotificationVH"
        fun create(
            parent: ViewGroup,
            context: Context
        ): JetSoNotificationViewHolder {
            val binding = ItemJetsoNotificationBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return JetSoNotificationViewHolder(binding, context)
        }
    }

    var retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(context)
    var preferencesUtils: PreferencesUtils =
        PreferencesUtils.getInstance(context)

    /**
     * True from the start of the fade-out to the end of the fade-in; it stops overlapping runs of
     * the cross-fade.
     */
    var isStartPNAnimRunning: Boolean = false
    /**
     * While true, initPNAlert keeps the card visible even if permission is already granted; it is
     * reset after the next successful sync.
     */
    var isRequestedPermission: Boolean = false
    var firebaseAnalytics: FirebaseAnalytics = PushLogUtil.getFirebaseAnalytics(context)

    override fun onClick(v: View) {

    }

    override fun onBind(position: Int, item: Any?) {

        // Every bind, including each rebind of a recycled holder, makes a settings update request.
        syncPNStatusToServer()
    }

    fun syncPNStatusToServer() {

        val pushSettingsListMap = FCMUtil.genPushSettingsListMap(context)

        // A failed update only logs, so the card keeps whatever state it had.
        FCMUtil.updatePushSettings(context, pushSettingsListMap, object : FCMUtil.PushSettingCallback {
            override fun callback(result: Boolean, model: UpdateNotificationModel?) {
                if (result) {
                    initPNAlert(true)
                    // Trace: the user taps the switch, grants permission in settings, and the row
                    // rebinds. The flag keeps the card shown with the switch unchecked, permission
                    // is now open, and the success animation plays.
                    if (binding.pnAlert.isVisible && !binding.pnSettingSwitch.isChecked && FCMUtil.isOpenNotificationPermission(context)) {
                        startPNAlertAnim()
                    }

                    // Clearing the flag here means the bind after the animation takes the hide
                    // branch of initPNAlert.
                    isRequestedPermission = false

                } else {
                    Log.i(TAG, "FCM Register failure : ")
                }
            }
        })
    }

    fun startPNAlertAnim() {

        if (!binding.pnAlert.isVisible || isStartPNAnimRunning) {
            return
        }

        // The switch is checked to show that permission is now on.
        if (!binding.pnSettingSwitch.isChecked) {
            binding.pnSettingSwitch.isChecked = true
        }

        if (binding.enablePnLayout.isVisible) {
            binding.enablePnLayout.isVisible = true
            binding.enablePnLayout.alpha = 1F
        }

        // The two fades run in sequence: the enable layout goes from alpha 1 to 0, then the
        // started layout from 0 to 1.
        val swipeDown = ObjectAnimator.ofFloat(binding.enablePnLayout, "Alpha", 1F, 0F)
        val swipeUp = ObjectAnimator.ofFloat(binding.startedPnLayout, "Alpha", 0F, 1F)
        swipeDown.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                isStartPNAnimRunning = true
                binding.pnAlertIcon.playAnimation()
            }

            // The started layout is made visible at alpha 0 before its fade-in, and the enable
            // layout is removed from the layout.
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                if (binding.startedPnLayout.isGone) {
                    binding.startedPnLayout.isVisible = true
                }
                binding.startedPnLayout.alpha = 0F
                binding.enablePnLayout.isVisible = false
            }
        })

        swipeUp.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
            }

            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                isStartPNAnimRunning = false
            }
        })

        // The whole sequence waits 800 ms; each fade uses the animator's default duration.
        val animDelay = 800L
        val animHide = AnimatorSet()
        animHide.startDelay = animDelay
        animHide.playSequentially(swipeDown, swipeUp)
        animHide.start()
    }

    fun initPNAlert(firstPlayAnim: Boolean) {

        Log.i("test", "check initPNAlert")

        // The card is hidden only when permission is granted and the user was not just sent to
        // settings.
        if (FCMUtil.isOpenNotificationPermission(context) && !isRequestedPermission) {
            binding.pnAlert.isGone = true
        } else {
            binding.pnSettingSwitch.isChecked = false

            if (binding.pnAlert.isGone) {
                binding.pnAlert.isVisible = true
            }
            binding.pnAlert.alpha = 1F

            if (binding.enablePnLayout.isGone) {
                binding.enablePnLayout.isVisible = true
            }
            binding.enablePnLayout.alpha = 1F

            if (binding.startedPnLayout.isVisible) {
                binding.startedPnLayout.isGone = true
            }

            // The bell animation plays after a 400 ms delay, and only on the path that shows the
            // card.
            if (firstPlayAnim) {
                val handler = Handler()
                handler.postDelayed({
                    binding.pnAlertIcon.playAnimation()
                }, 400)
            }
        }

        // The icon's scale and animation source are set on every call, whichever branch ran.
        binding.pnAlertIcon.scaleX = 1.1F
        binding.pnAlertIcon.scaleY = 1.1F
        binding.pnAlertIcon.setAnimationFromUrl("https://app05.media-host.example/images/lottie/notification_bell.json")

        // Tapping the switch never leaves it on. It reverts to unchecked, records the request, and
        // opens the system notification settings; the grant shows up on a later sync.
        binding.pnSettingSwitch.setOnClickListener {
            binding.pnSettingSwitch.isChecked = false
            isRequestedPermission = true
            FCMUtil.openSystemNotificationSettingPage(context)
        }

        // The close button draws its glyph from an icon font in the app's assets.
        binding.pnAlertClose.typeface =
            Typeface.createFromAsset(context.assets, "ul_native_app_icon.ttf")
        binding.pnAlertClose.text = "\ue83b"
        binding.pnAlertClose.setOnClickListener {
            closePNAlertAnim()
        }
    }

    /**
     * The card fades from alpha 1 to 0 after a 200 ms delay and is then set to gone; nothing
     * happens if it is already hidden.
     */
    private fun closePNAlertAnim() {
        if (!binding.pnAlert.isVisible) {
            return
        }
        binding.pnAlert.alpha = 1F
        val anim = ObjectAnimator.ofFloat(binding.pnAlert, "Alpha", 1F, 0F)
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                binding.pnAlert.isGone = true
            }
        })
        anim.startDelay = 200
        anim.start()
    }

}
