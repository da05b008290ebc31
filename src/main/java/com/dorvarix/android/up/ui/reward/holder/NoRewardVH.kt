/*
 * Shows the empty state of a reward list: an animated icon, a message and a link row. The
 * companion create inflates the layout with full-span staggered-grid params. onBind keeps the
 * RewardListPM it receives, shows the empty layout and loads the gif. On a MerchantProfileIn page
 * it also picks the message from isOwner and hides the link container; on other pages the layout's
 * own text and link remain. The link opens the main page at JetSoFragment.
 */
package com.dorvarix.android.up.ui.reward.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemNoRewardBinding
import com.dorvarix.android.up.ui.reward.RewardListPM
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ToPageUtil

class NoRewardVH(val binding: ItemNoRewardBinding, val context: Context) :
    BaseViewHolder2(binding.root), View.OnClickListener {

    companion object {
        fun create(parent: ViewGroup, context: Context): NoRewardVH {
            val binding = ItemNoRewardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            // Let the item span all columns of a staggered grid
            try {
                // Any failure while building or setting these params is swallowed, and the item
                // keeps the params it was inflated with.
                val layoutParams: StaggeredGridLayoutManager.LayoutParams =
                    StaggeredGridLayoutManager.LayoutParams(
                        StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT,
                        StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT
                    )
                layoutParams.isFullSpan = true
                binding.root.layoutParams = layoutParams
            } catch (e: Exception) {
            }
            return NoRewardVH(binding, context)
        }
    }

    /**
     * This value is kept from earlier binds when the new object is not a RewardListPM. While it is
     * null, the MerchantProfileIn branch is skipped.
     */
    var rewardListPM: RewardListPM? = null
    override fun onBind(position: Int, `object`: Any?) {
        // All steps share one try, so an exception in any step silently skips every step after it.
        try {
            if (`object` is RewardListPM) {
                rewardListPM = `object`
            }
            binding.nonRewardLayout.visibility = View.VISIBLE

            // Starts the animation of whatever controller the view already holds before the gif
            // below is set. If there is no controller or animatable, nothing happens.
            val animatable = binding.nonRewardIcon.controller?.animatable
            animatable?.start()
            // The drawable resource id is passed as its decimal string.
            FrescoUtil.setSimpleDraweeViewResourceGif(
                binding.nonRewardIcon,
                R.drawable.jetso_empty.toString()
            )

            if (rewardListPM?.pageType == RewardListPM.PageType.MerchantProfileIn) {
                // isOwner is compared with the string "1", not a boolean.
                if (rewardListPM?.isOwner == "1") {
                    binding.nonRewardText.text = "暫無優惠，可前往商戶中心更改"
                } else {
                    binding.nonRewardText.text = "暫無優惠"
                }
                binding.noResultJetSo.jetSoContainerLayout.visibility = View.GONE
            }

            binding.noResultJetSo.searchResultLastHint.text =
                "${context.getString(R.string.jetSo_more)}獎賞"
            // A new listener is set on every bind. Because onClick is empty, taps on the link are
            // handled only by this lambda.
            binding.noResultJetSo.moreJetSo.setOnClickListener {
                ToPageUtil.toMainPage(context, "JetSoFragment")
            }
            // Raises the empty layout above its siblings in the parent so that it draws on top.
            binding.nonRewardLayout.bringToFront()
        } catch (e: Exception) {
        }
    }

    override fun onClick(v: View?) {
    }
}
