/*
 * Gives callers one set of view references over whichever media slider binding they pass in, so
 * the same slider code can work with either layout. Every field is read once at construction.
 */
package com.dorvarix.android.up.ui.general.view.cmuPostCreateMediaSliderView.adapter

import com.dorvarix.android.up.databinding.PostCreateMediaSliderViewBinding
import com.dorvarix.android.up.databinding.UlCampaignMediaSliderViewBinding

/**
 * Exposes the views shared by the post-create and campaign media slider layouts,
 * preferring the post-create binding when both are given.
 */
class BindingAdapter(
    postCreateMediaSliderViewBinding: PostCreateMediaSliderViewBinding? = null,
    ulCampaignMediaSliderViewBinding: UlCampaignMediaSliderViewBinding? = null,
) {

        /**
         * Null only when neither binding is given. When the post-create binding is absent, the
         * campaign binding supplies the view.
         */
        val imageSliderRecyclerView = postCreateMediaSliderViewBinding?.imageSliderRecyclerView
            ?: ulCampaignMediaSliderViewBinding?.imageSliderRecyclerView

        /**
         * Comes only from the post-create binding, so it is null whenever that binding is absent,
         * even if a campaign binding is given. The three loading fields below follow the same
         * rule.
         */
        val uploadMediaHint = postCreateMediaSliderViewBinding?.uploadMediaHint

        val addMedia = postCreateMediaSliderViewBinding?.addMedia
            ?: ulCampaignMediaSliderViewBinding?.addMedia

        val imageSliderHorizontalScrollview = postCreateMediaSliderViewBinding?.imageSliderHorizontalScrollview
            ?: ulCampaignMediaSliderViewBinding?.imageSliderHorizontalScrollview

        val loadingLayer = postCreateMediaSliderViewBinding?.loadingLayer

        val loadingProgressBar = postCreateMediaSliderViewBinding?.loadingProgressBar

        val loadingCount = postCreateMediaSliderViewBinding?.loadingCount
}
