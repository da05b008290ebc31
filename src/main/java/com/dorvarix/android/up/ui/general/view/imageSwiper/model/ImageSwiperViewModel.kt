/*
 * Holds what an image swiper is built from: a page type, a list of post media, a position in it,
 * and an optional campaign tag, off by default with an empty CampaignMaster.
 */
package com.dorvarix.android.up.ui.general.view.imageSwiper.model

import com.dorvarix.android.up.ui.community.postDetail.`object`.CampaignMaster
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperView

data class ImageSwiperViewModel(
    var pageType: ImageSwiperView.PageType,
    var mediaDataModelList: List<CmuPostMediaDataModel>,
    var position: Int,

    var displayCampaignTag: Boolean = false,
    var campaignMaster: CampaignMaster = CampaignMaster(),
)
