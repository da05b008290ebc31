/*
 * Shows a share button inside a RecyclerView list and handles its taps. The share text, URL and
 * context are fixed when `create` builds the holder. `onBind` makes the holder itself the click
 * listener. A tap opens the system share dialog through the hosting activity and then logs a
 * "share" analytics event. Exceptions in binding and clicking are caught and dropped, so a failure
 * just does nothing.
 */
package com.dorvarix.android.up.ui.jetso.mission.viewHolder

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.ItemMissionShareBinding
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class UDShareViewHolder(val binding: ItemMissionShareBinding,
                        val context: Context,
                        val shareText: String, val shareUrl: String
) : BaseViewHolder2(binding.root), View.OnClickListener{

    override fun onBind(position: Int, item: Any?) {
        try {
            // The listener is registered again on every bind. Because the holder itself is the
            // listener, `onClick` checks which view was tapped.
            binding?.ivItemMissionShare?.setOnClickListener(this)
        } catch (e: Exception) {}
    }

    private fun pingShareGA(){
        // The analytics instance is fetched only when the context is non-null. Otherwise no event
        // is logged.
        val mFirebaseAnalytics: FirebaseAnalytics? = context?.let { PushLogUtil.getFirebaseAnalytics(it) }

        mFirebaseAnalytics?.let {
            val bundle = Bundle()
            bundle.putString("channel", "ulifestyle")
            bundle.putString("screen_name", "mission_listing")
            it.logEvent("share", bundle)
        }

    }

    override fun onClick(v: View?) {
        try {
            if (v == binding.ivItemMissionShare) {
                Log.d("UDShareViewHolder","click")
                // The dialog needs non-empty `shareText` and a host activity of type
                // `BaseSlidingMenuFragmentActivity`. `shareUrl` is passed on without any check.
                if (!shareText.isNullOrEmpty() && context is BaseSlidingMenuFragmentActivity) {
                    context.shareUtils.showSystemShareDialogWithCallBack(
                        shareText,
                        shareUrl
                    )
                }
                // The event is logged even when the dialog was skipped, for example when
                // `shareText` is empty.
                pingShareGA()
            }
        } catch (e: Exception) {}
    }

    companion object {
        fun create(parent: ViewGroup, context: Context, shareText: String, shareUrl: String): UDShareViewHolder {
            // Inflation uses the parent's context with attachToRoot false, because RecyclerView
            // attaches the view itself. The separately passed `context` is kept for sharing and
            // analytics.
            val binding = ItemMissionShareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return UDShareViewHolder(binding, context, shareText, shareUrl)
        }
    }
}
