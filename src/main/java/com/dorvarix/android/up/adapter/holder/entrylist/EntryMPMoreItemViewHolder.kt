/*
 * Binds the trailing see-all tile of the mini-program row, reusing the mini-program item layout
 * with the icon hidden and a fixed title taken from resources. onBind ignores its item and
 * position. A tap logs a see_all_tool event and opens MiniProgramActivity from the app's current
 * activity with a slide-in animation.
 */
package com.dorvarix.android.up.adapter.holder.entrylist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemEntryMpItemBinding
import com.dorvarix.android.up.ui.miniProgram.MiniProgramActivity
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

/**
 * The suppression covers overridePendingTransition, which newer Android versions mark deprecated.
 */
@Suppress("DEPRECATION")
class EntryMPMoreItemViewHolder(
    val binding: ItemEntryMpItemBinding,
    private var context: Context,
    private var searchTagName: String
) : BaseViewHolder2(binding.root) {
    private val TAG = EntryMPMoreItemViewHolder::class.simpleName
    private var firebaseAnalytics: FirebaseAnalytics = PushLogUtil.getFirebaseAnalytics(context)

    /**
     * The event and the navigation are independent: the event is always logged, but the screen
     * opens only when the app has a current activity.
     */
    private fun clickInMiniProgramPage() {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "listing")
        bundle.putString("main_tab", searchTagName)
        firebaseAnalytics.logEvent("see_all_tool", bundle)

        val application = context.applicationContext as EpcApp
        val activity = application.currentActivity
        activity?.let {
            val intent = Intent(it, MiniProgramActivity::class.java)
            intent.putExtra("menuHeader", false)
            it.startActivity(intent)
            it.overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        try {
            // Reassigning the params gives this tile alone a 12dp end margin. The cast needs
            // RecyclerView.LayoutParams, which inflating against a RecyclerView parent in create
            // provides. Any other params make it throw, and the catch then skips the rest of the
            // bind.
            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.marginEnd = ScreenInfoUtil.convertDpToPixel(12f, context).toInt()
            binding.root.layoutParams = layoutParams

            binding.mpItemTitle.text = context.resources.getString(R.string.entry_mp_more_item)
            binding.mpItemIcon.visibility = GONE
            binding.root.setOnClickListener {
                clickInMiniProgramPage()
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    companion object {
        fun create(parent: ViewGroup, context: Context, searchTagName: String): EntryMPMoreItemViewHolder {
            val binding: ItemEntryMpItemBinding = ItemEntryMpItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return EntryMPMoreItemViewHolder(binding, context, searchTagName)
        }
    }
}
