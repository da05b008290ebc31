/*
 * Binds a list row whose payload is a list of standard documents into a text flipper. Each
 * document supplies the name of its first headline item. The strings feed a new slider adapter
 * that is attached to the flipper view. A tap on a flipped item, or on the slider container, logs
 * a tap event and opens the member activities screen. Any failure while binding is caught and
 * leaves the row without a slider.
 */
package com.dorvarix.android.up.adapter.holder.JetSo

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.up.adapter.ViewFlipperAdapter
import com.dorvarix.android.up.adapter.ViewFlipperJetsoMemberSliderAdapter
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemJetsoMemberActivitiesSliderBinding
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.setSafeOnClickListener

class JetSoMemberActivitiesSliderVH(
    val binding: ItemJetsoMemberActivitiesSliderBinding,
    val context: Context,
) : BaseViewHolder2(binding.root) {
    companion object {
        const val TAG = "JetSoMemberSliderVH"

        /**
         * The layout is inflated with the parent's context but not attached, because the list
         * attaches the holder's view itself; the context passed in separately is kept for the
         * adapter.
         */
        fun create(parent: ViewGroup, context: Context): JetSoMemberActivitiesSliderVH {
            val binding = ItemJetsoMemberActivitiesSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return JetSoMemberActivitiesSliderVH(binding, context)
        }
    }

    override fun onBind(position: Int, item: Any?) {

        try {
            // Both casts are unchecked; a payload of another type throws here and is swallowed by
            // the catch below.
            val data = item as GenAdapterModel
            val stdDocList = data.itemData as List<UlStandardDocument>
            val headlineItems = ArrayList<String>()
            // Every document must have at least one headline item; an empty list throws on index
            // 0, and the slider is then never set up.
            stdDocList.forEach { m ->
                headlineItems.add(m.headlines.items[0].name)
            }

            // A fresh adapter is created on every bind, so a recycled holder never shows the
            // previous row's headlines.
            val mAdapter = ViewFlipperJetsoMemberSliderAdapter(context)
            mAdapter.list = headlineItems
            binding.avf.setAdapter(mAdapter)
            mAdapter.notifyDataSetChanged()
            mAdapter.mListener = object : ViewFlipperAdapter.ViewFlipperOnClickListener() {
                override fun onItemClick(index: Int, text: String) {
                    onClick(index, text)
                }

                // Each flip re-points the container's click at the text now showing; with the
                // third headline on screen, a tap logs position from index 2.
                override fun onTextFlipped(index: Int, text: String) {
                    binding.jetSoMemberSlider.setSafeOnClickListener {
                        onClick(index, text)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The text argument is unused; when no push-log callback is set, logging is skipped but
     * navigation still happens.
     */
    fun onClick(index: Int, text: String) {
        // logging_event
        pushLogCallBack?.loggingEvent(
            "campaign_listing_tap",
            bundleOf(
                "position" to PushLogUtil.getRowOrPositionIndex(index),
                "location" to "slider"
            )
        )
        // go to member activities screen
        InternalDeepLink(itemView).goMemberActivitiesFragment()
    }
}
