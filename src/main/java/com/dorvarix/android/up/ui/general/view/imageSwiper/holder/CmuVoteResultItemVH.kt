/*
 * Fills one row of a vote result list from a CmuPostMediaDataModel, using the adapter position as
 * the item's rank. The first three positions get a graphic rank badge, and later positions get a
 * numeric label with muted styling. Each row also shows its thumbnail, its caption and its share
 * of totalVoteCount as a whole percent.
 */
package com.dorvarix.android.up.ui.general.view.imageSwiper.holder

import android.graphics.Color
import android.view.View
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuVoteResultBinding
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.model.getSmallCmuImageSrcPath

/**
 * totalVoteCount is fixed when the holder is built and is the divisor for every percentage this
 * holder shows.
 */
class CmuVoteResultItemVH(val binding: ItemCmuVoteResultBinding, private val totalVoteCount: Int) :
    BaseViewHolder2(binding.root) {
    override fun onBind(position: Int, item: Any?) {
        // Items of any other type leave the row's views untouched.
        if (item is CmuPostMediaDataModel) {
            when (position) {
                0 -> {
                    binding.imgRankLottie.visibility = View.VISIBLE
                    binding.imgRank.visibility = View.GONE
                    binding.txvRank.visibility = View.GONE
                }
                1 -> {
                    // INVISIBLE rather than GONE keeps the animated badge's space in the layout
                    // while the static badge is shown.
                    binding.imgRankLottie.visibility = View.INVISIBLE
                    binding.imgRank.visibility = View.VISIBLE
                    binding.txvRank.visibility = View.GONE
                    binding.imgRank.setImageResource(R.drawable.no_2)
                }
                2 -> {
                    binding.imgRankLottie.visibility = View.INVISIBLE
                    binding.imgRank.visibility = View.VISIBLE
                    binding.txvRank.visibility = View.GONE
                    binding.imgRank.setImageResource(R.drawable.no_3)
                }
                else -> {
                    binding.imgRankLottie.visibility = View.INVISIBLE
                    binding.imgRank.visibility = View.GONE

                    binding.txvRank.visibility = View.VISIBLE
                    // Ranks are one-based, so position 3 shows "4".
                    binding.txvRank.text = (position + 1).toString()

                    // Only rows from the fourth on set this background and text color here.
                    binding.bgVoteResult.setBackgroundResource(R.drawable.bg_poll_result)
                    binding.txvVoteResultValue.setTextColor(Color.parseColor("#757575"))
                }
            }

            item.getSmallCmuImageSrcPath(true).apply {
                setSimpleDraweeViewImage(binding.imgPollResultThumbnail, this)
            }

            binding.txvVoteResultTitle.text = item.caption

            // Rounds to a whole percent, e.g. 37 of 120 votes gives 30.83 and shows "31%". A zero
            // total shows "0%" rather than dividing by zero; a null campaignVoteCount also shows
            // "0%".
            binding.txvVoteResultValue.text = String.format(
                "%.0f%%", if (totalVoteCount == 0) {
                    0f
                } else {
                    item.campaignVoteCount?.div(totalVoteCount.toFloat()) ?: 0f
                }?.times(100)
            )
        }
    }
}
