package com.dorvarix.android.up.ui.community.hashTag.detail.`object`

import com.amazonaws.appSync.model.CmuGetHashTagDetailQuery

/**
 * Every field has a default, so a no-argument instance exists. Empty strings, zeros and false
 * stand for absent data, and campaign is null when none is attached.
 */
data class HashTagDetailObject(
    var hashTagId: String = "",
    var hashTagName: String = "",
    var hashTagTotalPost: Int = 0,
    var hashTagFollowCount: Int = 0,
    var hashTagImage: String = "",
    var userFollowStatus: Boolean = false,
    var shareUrl:String = "",
    var shareTitle:String = "",
    var shareRemarks:String = "",

    var imageType:String = "",
    var imagePath:String = "",
    var videoImagePath:String= "",
    var imageWidth:Int = 0,
    var imageHeight:Int= 0,

    var campaign: CmuGetHashTagDetailQuery.LatestCampaign? = null
)
