/*
 * Shows the level-upgrade terms text as underlined, clickable text. A tap opens the FAQ screen
 * with the COMMUNITY type through ToPageUtil. It needs a non-null activity for this, and when
 * there is none the tap does nothing.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuLevelUpgradeTncBinding
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.LevelObject
import com.dorvarix.android.up.ui.faq.FAQActivity
import com.dorvarix.android.up.util.ToPageUtil

class CmuLevelUpgradeTNCViewHolder(val binding: ItemCmuLevelUpgradeTncBinding, val context : Context, var activity: Activity?) : BaseViewHolder2(binding.root) {
    var levelObject: LevelObject? = null

    override fun onBind(position: Int, item: Any?) {
        // The OR keeps the text's existing paint flags and adds the underline, so binding again
        // leaves the flags the same.
        binding.tvItemCmuLevelUpgradeTNC.paintFlags = binding.tvItemCmuLevelUpgradeTNC.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Setting the listener replaces any earlier one. The activity is read when the tap
        // happens, so an activity assigned after the bind is still used.
        binding.tvItemCmuLevelUpgradeTNC.setOnClickListener {
            activity?.let {
                ToPageUtil.toFAQActivity(it,FAQActivity.FAQType.COMMUNITY)
            }
        }
    }

    companion object {
        /**
         * The activity is nullable. A holder made without one shows the text but opens nothing
         * when it is tapped.
         */
        fun create(parent: ViewGroup, context: Context, activity: Activity?): CmuLevelUpgradeTNCViewHolder {
            val binding = ItemCmuLevelUpgradeTncBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CmuLevelUpgradeTNCViewHolder(binding, context, activity)
        }
    }
}
