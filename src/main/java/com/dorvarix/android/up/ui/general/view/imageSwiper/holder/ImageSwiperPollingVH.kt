/*
 * Shows a voting result card inside the image swiper. onBind fills a RecyclerView with the first
 * few vote entries of a CmuPostMediaDataModel, sizes the card and sets spacing from the media's
 * aspect ratio, and wires a button that opens a detailed result dialog. Analytics events go to the
 * hosting fragment, found through getFragment, when that fragment is a post detail or gallery
 * fragment. The bound item and the cmuPostMediaDataModel field are separate: onBind reads its
 * argument, while attach-time logging reads the field, which the caller must set.
 */
package com.dorvarix.android.up.ui.general.view.imageSwiper.holder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.ViewCmuVoteResultBinding
import com.dorvarix.android.up.ui.community.gallery.CmuGalleryFragment
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailV2Fragment
import com.dorvarix.android.up.ui.community.postDetail.`object`.CampaignMaster
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.view.CmuVoteDetailResultDialog
import com.dorvarix.android.up.ui.general.view.imageSwiper.adapter.ImageSwiperPollingAdapter
import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperView
import com.dorvarix.android.up.util.setRatio
import com.dorvarix.android.up.util.ToPageUtil

/**
 * Full-screen mode forces a 1:1 card and always allows four result rows.
 */
class ImageSwiperPollingVH(
    private val binding: ViewCmuVoteResultBinding, private val context: Context,
    private val isFullScreen: Boolean
) : BaseViewHolder2(binding.root) {

    private val tag: String = "ImageSwiperPollingVH"
    var imageSwiperViewListener: ImageSwiperView.ImageSwiperViewListener? = null
    var cmuPostMediaDataModel: CmuPostMediaDataModel? = null

    private lateinit var pollingAdapter: ImageSwiperPollingAdapter

    /**
     * Captured once from the freshly inflated layout, before any bind zeroes them, so onBind can
     * restore the original spacing when a recycled holder moves from a landscape card to a square
     * or portrait one.
     */
    private val defaultUpdateTimeTopMargin =
        (binding.txvResultUpdateTime.layoutParams as ConstraintLayout.LayoutParams).topMargin
    private val defaultUpdateTimeBottomMargin =
        (binding.txvResultUpdateTime.layoutParams as ConstraintLayout.LayoutParams).bottomMargin

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            isFullScreen: Boolean = false
        ): ImageSwiperPollingVH {
            // attachToRoot is false because the RecyclerView adds the holder's view itself.
            val binding = ViewCmuVoteResultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ImageSwiperPollingVH(binding, context, isFullScreen)
        }
    }

    fun getFragment(): Fragment? {
        return try {
            // findFragment throws when the view is not hosted in a fragment. That case, and any
            // other exception, yields null, so callers skip logging.
            binding.root.findFragment<Fragment>()
        } catch (e: Exception) {
            null
        }
    }

    override fun onBind(position: Int, item: Any?) {
        item as CmuPostMediaDataModel
        binding.bgCmuVoteResult.setRatio(if (isFullScreen) "1:1" else item.dimensionRatio)

        // True only when a campaign exists and reports no result yet. A null campaignMaster falls
        // through to the else branch.
        val finished = item.campaignMaster?.hasResult == false
        if (finished) {
            binding.gpVoteReuslt.visibility = View.GONE
            binding.gpResultComingSoon.visibility = View.VISIBLE
        } else {
            // True only when campaignMaster is non-null and its isEnd is false, which selects the
            // update-time title. Otherwise the end-time title is shown, with an empty date when
            // none is set.
            val isEnd = item.campaignMaster?.isEnd == false
            if (isEnd) {
                binding.txvResultUpdateTime.text = context.getString(
                    R.string.vote_result_update_time_title,
                    item.campaignMaster?.lastRankingDate ?: ""
                )
            } else {
                binding.txvResultUpdateTime.text = context.getString(
                    R.string.vote_result_end_time_title,
                    item.campaignMaster?.lastRankingDate ?: ""
                )
            }
        }

        val ratios = item.dimensionRatio.split(":")
        var maxItemCount = 4
        if (ratios.isNotEmpty()) {
            // Width over height. For example, "16:9" gives 1.78, so outside full screen only 3
            // rows fit and the update-time margins are zeroed. "1:1" gives 1.0, which keeps 4 rows
            // and the default margins.
            val ratio = ratios[0].toDouble() / ratios[1].toDouble()
            // Landscape cards outside full screen have room for fewer rows
            maxItemCount = if (ratio <= 1 || isFullScreen) 4 else 3
            if (ratio > 1 && !isFullScreen) {
                val lp = binding.txvResultUpdateTime.layoutParams as ConstraintLayout.LayoutParams
                lp.setMargins(lp.marginStart, 0, lp.marginEnd, 0)
                binding.txvResultUpdateTime.layoutParams = lp
            } else {
                val lp = binding.txvResultUpdateTime.layoutParams as ConstraintLayout.LayoutParams
                lp.setMargins(
                    lp.marginStart,
                    defaultUpdateTimeTopMargin,
                    lp.marginEnd,
                    defaultUpdateTimeBottomMargin
                )
                binding.txvResultUpdateTime.layoutParams = lp
            }
        }
        // A new adapter is built on every bind. Only the first maxItemCount entries are shown, and
        // a missing list or vote count falls back to empty and 0.
        pollingAdapter =
            ImageSwiperPollingAdapter(
                item.imageSwiperItemListForVoting?.take(
                    maxItemCount
                )
                    ?: arrayListOf(),
                item.campaignVoteCount ?: 0
            )
        binding.rvVoteResult.layoutManager = LinearLayoutManager(context)
        binding.rvVoteResult.adapter = pollingAdapter

        // Nothing happens on tap when the voting list is null. The dialog receives the full list,
        // not the truncated one shown in the card.
        binding.btnVoteResult.setOnClickListener { view ->
            item.imageSwiperItemListForVoting?.let {
                val parametric = Bundle().apply {
                    if (!item.contentId.isNullOrEmpty()) {
                        this.putString("post_id", item.contentId ?: "")
                    }
                }
                val targetFragment = getFragment()
                if (targetFragment is CmuPostDetailV2Fragment) {
                    targetFragment.loggingEvent("post_ranking_tap", parametric)
                } else if (targetFragment is CmuGalleryFragment) {
                    targetFragment.loggingEvent("post_ranking_tap", parametric)
                }

                val dialog = CmuVoteDetailResultDialog(
                    it,
                    item.campaignMaster ?: CampaignMaster(),
                    item.campaignVoteCount ?: 0,
                    item.contentId ?: ""
                )

                // The activity is cast to BaseSlidingMenuFragmentActivity to reach its fragment
                // manager. With no current activity, the dialog is not shown.
                ToPageUtil.getCurrentActivity(context)?.let { activity ->
                    dialog.show(
                        (activity as BaseSlidingMenuFragmentActivity).supportFragmentManager,
                        dialog.tag
                    )
                }
            }
        }
    }

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        // Skips logging until the caller has set cmuPostMediaDataModel. post_id is added only when
        // contentId is non-empty.
        if (cmuPostMediaDataModel == null) return
        val fragment = getFragment()
        val parametric = Bundle().apply {
            if (!cmuPostMediaDataModel?.contentId.isNullOrEmpty()) {
                this.putString(
                    "post_id",
                    cmuPostMediaDataModel?.contentId ?: ""
                )
            }
        }
        if (fragment is CmuPostDetailV2Fragment) {
            fragment.loggingEvent("post_end_voting", parametric)
        } else if (fragment is CmuGalleryFragment) {
            fragment.loggingEvent("post_end_voting", parametric)
        }
    }
}
