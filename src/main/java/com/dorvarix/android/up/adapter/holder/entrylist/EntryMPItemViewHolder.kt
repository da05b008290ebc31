/*
 * Binds one mini-program tile in an entry list, and on tap logs a tool_tap analytics event and
 * opens that mini program's web page. onBind sets the title and the tap listener, then shows the
 * icon from the item's image URL when there is one.
 */
package com.dorvarix.android.up.adapter.holder.entrylist

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.MiniProgram
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemEntryMpItemBinding
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class EntryMPItemViewHolder(
    val binding: ItemEntryMpItemBinding,
    private val context: Context,
    private var searchTagName: String
) : BaseViewHolder2(binding.root) {
    private val TAG = EntryMPItemViewHolder::class.simpleName
    private var firebaseAnalytics: FirebaseAnalytics = PushLogUtil.getFirebaseAnalytics(context)

    /**
     * This runs on tap. The event records the tool title, the bound position and searchTagName as
     * main_tab, then ToPageUtil opens the page from the app's current activity, and if there is no
     * current activity only the event is logged.
     */
    private fun clickInMiniWebPage(item: MiniProgram, position: Int) {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "listing")
        bundle.putString("tool", item.title)
        bundle.putString("position", PushLogUtil.getRowOrPositionIndex(position))
        bundle.putString("main_tab", searchTagName)
        firebaseAnalytics.logEvent("tool_tap", bundle)

        val application = context.applicationContext as EpcApp
        val activity = application.currentActivity
        activity?.let {
            ToPageUtil.toMiniProgramWebPage(it, item)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        try {
            // Items that are not MiniProgram are ignored, which leaves the title, listener and
            // icon from the previous bind on this recycled holder.
            if (item is MiniProgram) {
                binding.mpItemTitle.text = item.title
                binding.root.setOnClickListener {
                    clickInMiniWebPage(item, position)
                }

                // With an empty URL, moreItemContainer is hidden and the icon image is cleared.
                if (item.imageUrl.isNotEmpty()) {
                    binding.moreItemContainer.visibility = GONE
                    binding.mpItemIcon.visibility = VISIBLE
                    FrescoUtil.setSimpleDraweeViewNormalCase(binding.mpItemIcon, item.imageUrl)
                } else {
                    // Unlike the other branch, this one does not change the icon's visibility, so
                    // the icon keeps whatever visibility an earlier bind gave it.
                    binding.moreItemContainer.visibility = GONE
                    binding.mpItemIcon.setImageURI(null as String?)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "onBind failed", e)
        }
    }

    companion object {
        fun create(parent: ViewGroup, context: Context, searchTagName: String): EntryMPItemViewHolder {
            val binding: ItemEntryMpItemBinding = ItemEntryMpItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return EntryMPItemViewHolder(binding, context, searchTagName)
        }
    }
}
