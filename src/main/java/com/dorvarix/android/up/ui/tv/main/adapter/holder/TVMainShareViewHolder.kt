/*
 * Holds the TV main list's share row: a tap on the share icon opens the host activity's system
 * share dialog with the given text and URL, then logs a Firebase Analytics "share" event. The text
 * and URL are fixed when create builds the holder, onBind wires the click, and onClick checks them
 * before sharing and logging.
 */
package com.dorvarix.android.up.ui.tv.main.adapter.holder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.ItemTvMainShareBinding
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class TVMainShareViewHolder(
    val binding: ItemTvMainShareBinding,
    var context: Context,
    var shareText: String,
    var shareUrl: String,
) : BaseViewHolder2(binding.root), View.OnClickListener {

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            shareText: String,
            shareUrl: String
        ): TVMainShareViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemTvMainShareBinding.inflate(layoutInflater, parent, false)
            return TVMainShareViewHolder(binding, context, shareText, shareUrl)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        binding.ivTVMainShare.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if(v==binding.ivTVMainShare) {
            // An empty shareText skips both the dialog and the analytics event.
            if(shareText.isNotEmpty()) {
                // Any other context skips the dialog, but the event below is still logged.
                if (context is BaseSlidingMenuFragmentActivity) {

                    var mContext = context as BaseSlidingMenuFragmentActivity
                    mContext.shareUtils.showSystemShareDialogWithCallBack(
                        shareText,
                        shareUrl
                    )
                }

                pingShareGA()
            }
        }
    }

    private fun pingShareGA() {
        // If getFirebaseAnalytics returns null, no event is logged.
        PushLogUtil.getFirebaseAnalytics(context)?.let { firebaseAnalytics ->
            val bundle = Bundle()
            bundle.putString("channel", "ulifestyle")
            bundle.putString("screen_name", "video_listing")
            // Logs "share" with fixed channel and screen_name values for this video listing
            // screen.
            firebaseAnalytics.logEvent("share", bundle)
        }
    }
}
