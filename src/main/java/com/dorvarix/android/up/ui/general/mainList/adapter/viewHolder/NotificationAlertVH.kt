/*
 * Shows a list row prompting the user to turn on notifications, visible only while the permission
 * check reports them off. Each bind re-evaluates that check and rewires the row's two controls:
 * the close button hides the row, posts true on the "MainListingPNAlertClick" bus channel and logs
 * a dismiss event, while the switch logs a toggle event and opens the system notification settings
 * page. When shown, the bell icon loads its animation and starts playing after a short delay.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.up.databinding.ItemNotiAlertBinding
import com.dorvarix.android.up.util.FCMUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus

@SuppressLint("SetTextI18n")
class NotificationAlertVH(val binding: ItemNotiAlertBinding, val context: Context) : GenBaseViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup, context: Context): NotificationAlertVH {
            val binding = ItemNotiAlertBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NotificationAlertVH(binding, context)
        }
    }

    /**
     * Position and item are ignored; any exception from setup is swallowed, leaving the row in
     * whatever state it reached.
     */
    override fun onBind(position: Int, item: Any?) = try {
        initPNAlert(true)
    } catch (e: Exception) { }

    private fun initPNAlert(firstPlayAnim: Boolean) {
        Log.i("test", "check initPNAlert")
        binding.pnAlertCloseBtn.setOnClickListener {
            // Other observers of this bus key learn of the dismissal; hiding the row itself
            // happens locally right after.
            LiveDataBus.get().with("MainListingPNAlertClick").postValue(true)
            closePNAlertAnim()

            val bundle = Bundle()
            pushLogCallBack?.loggingEvent("notification_toggle_dismiss", bundle)
        }

        binding.pnSettingSwitch.setOnClickListener{
            FCMUtil.isOpenNotificationPermission(context)

            val bundle = Bundle()
            bundle.putString("toggle", "toggle")

            pushLogCallBack?.loggingEvent("notification_toggle", bundle)

            // The switch is forced back off, since the real setting is changed on the system page
            // rather than here.
            binding.pnSettingSwitch.isChecked = false
            FCMUtil.openSystemNotificationSettingPage(context)

        }

        // Because this runs on every bind, a rebind after the user grants permission hides the
        // row.
        if (!FCMUtil.isOpenNotificationPermission(context)) {
            binding.pnRoot.visibility = View.VISIBLE
            binding.pnAlertIcon.apply {
                scaleX = 1.1f
                scaleY = 1.1f
                setAnimationFromUrl("https://app05.portal.example/images/lottie/notification_bell.json")
            }
            if (firstPlayAnim) {
                // The bell starts 400 ms after binding, and only when firstPlayAnim is true, which
                // it always is from onBind.
                Handler().postDelayed(
                    {
                       binding.pnAlertIcon.playAnimation()

                    }, 400L
                )
            }
        } else {
            binding.pnRoot.visibility = View.GONE
        }
    }

    private fun closePNAlertAnim() { binding.pnRoot.visibility = View.GONE }

}
