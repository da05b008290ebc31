/*
 * Flattens the results of two generated GraphQL queries into HashTagDetailObject, a mutable holder
 * with a default for every field. The detail-query mapper reads tag data from the tag-detail
 * branch and media data from the first media item of the first recommended post. It turns every
 * null step into an empty string, zero or false. The recommendation-query mapper builds a list
 * that carries only the id and name of each tag.
 */
package com.dorvarix.android.up.ui.community.hashTag.detail.`object`

import com.amazonaws.appSync.model.CmuGetHashTagDetailQuery
import com.amazonaws.appSync.model.SearchRecommendCommunityHashTagsQuery

/**
 * Every field except campaign has a non-null default, so partly filled instances leave the other
 * fields at "", 0 or false. imagePath, videoImagePath, imageWidth, imageHeight and imageType
 * describe one post media item, separate from hashTagImage.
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

/**
 * Never returns null, because each missing value along a chain yields a default. For example, a
 * tag with no share message gets "" for shareUrl, shareTitle and shareRemarks.
 */
fun CmuGetHashTagDetailQuery.Data.toHashTagDetailObject(): HashTagDetailObject {
    val hashTagId = searchCommunityTagDetail()?.fragments()?.cmuTagBase()?.id() ?: ""
    val hashTagName = searchCommunityTagDetail()?.fragments()?.cmuTagBase()?.name() ?: ""
    val postCount = searchCommunityTagDetail()?.postCount() ?: 0
    val followedCount = searchCommunityTagDetail()?.followedCount() ?: 0
    val bannerImgUrl =
        searchCommunityTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.imageURL() ?: ""
    val hasFollowed = searchCommunityTagDetail()?.hasFollowed() ?: false
    val shareMsgUrl = searchCommunityTagDetail()?.shareMsg()?.url() ?: ""
    val shareTitle = searchCommunityTagDetail()?.shareMsg()?.title() ?: ""
    val shareRemark = searchCommunityTagDetail()?.shareMsg()?.remark() ?: ""

    val bannerUrl: String
    val bannerWidth: Int
    val bannerHeight: Int

    val thumbnailUrl: String
    val contentType: String
    /**
     * The five media values each repeat the same path to index 0 of the posts and then index 0 of
     * their media. getOrNull makes an empty list give "" or 0 instead of throwing, so a tag with
     * no recommended posts gets imagePath "" and a 0 by 0 size.
     */
    bannerUrl = searchRecommendPostsByHashTag()?.list()
        ?.getOrNull(0)?.media()?.list()?.getOrNull(0)?.fragments()
        ?.cmuMedia()?.src() ?: ""
    thumbnailUrl = searchRecommendPostsByHashTag()?.list()?.getOrNull(0)
        ?.media()?.list()?.getOrNull(0)?.fragments()?.cmuMedia()?.thumbnailUrl() ?: ""
    bannerWidth = searchRecommendPostsByHashTag()?.list()
        ?.getOrNull(0)?.media()?.list()?.getOrNull(0)?.fragments()
        ?.cmuMedia()?.width() ?: 0
    bannerHeight = searchRecommendPostsByHashTag()?.list()
        ?.getOrNull(0)?.media()?.list()?.getOrNull(0)?.fragments()
        ?.cmuMedia()?.height() ?: 0
    contentType = searchRecommendPostsByHashTag()?.list()
        ?.getOrNull(0)?.media()?.list()?.getOrNull(0)?.fragments()
        ?.cmuMedia()?.mediaType() ?: ""
    /**
     * Holds the whole latest-campaign object, which may be null, and it is stored unchanged in
     * campaign.
     */
    val latestCampaignId = searchCommunityTagDetail()?.latestCampaign()

    return HashTagDetailObject(
        hashTagId = hashTagId,
        hashTagName = hashTagName,
        hashTagTotalPost = postCount,
        hashTagFollowCount = followedCount,
        hashTagImage = bannerImgUrl,
        userFollowStatus = hasFollowed,
        shareUrl = shareMsgUrl,
        shareTitle = shareTitle,
        shareRemarks = shareRemark,
        campaign = latestCampaignId,
        imagePath = bannerUrl,
        imageWidth = bannerWidth,
        imageHeight = bannerHeight,
        videoImagePath = thumbnailUrl,
        imageType = contentType
    )
}

/**
 * Returns null rather than an empty list when the result or its list is null, while an empty list
 * maps to an empty list. Only the id and name are set on each item.
 */
fun SearchRecommendCommunityHashTagsQuery.Data.toHashTagDetailObjectList(): List<HashTagDetailObject>? {
    return this.searchRecommendCommunityHashTags()?.list()?.map {
        HashTagDetailObject(
            hashTagId = it.fragments().cmuTagDetail().fragments().cmuTagBase().id(),
            hashTagName = it.fragments().cmuTagDetail().fragments().cmuTagBase().name()
        )
    }
}
