/*
 * These extension functions turn post data into a PostDetailDataModel and read display and logging
 * values back out of it. A full model is built from the CmuPostDetailDefault fragment, which both
 * post-by-id query results share. A partial model is built from a CmuPostListDataModel. The
 * remaining helpers take the first media item, first main tag, title or content, and return plain
 * strings that fall back to "" when data is missing.
 */
package com.dorvarix.android.up.ui.community.postDetail.`object`

import android.os.Bundle
import android.util.Log

import com.amazonaws.appSync.model.CmuPostDetailFragmentQuery
import com.amazonaws.appSync.model.CmuPostDetailV2FragmentQuery
import com.amazonaws.appSync.model.fragment.CmuPostDetailDefault
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.isVideo
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelListWithDetailHandle
import com.dorvarix.android.up.util.ImageUtils

/**
 * Fills a Bundle under the keys "post_id", "post_title", "post_type" and "main_topic"; the last
 * three come from the helpers below, so each is "" rather than null when data is missing.
 */
fun PostDetailDataModel.getPostTapBundleCore() : Bundle {
    val paramBundle = Bundle()
    paramBundle.putString("post_id", postId)
    paramBundle.putString("post_title", getLogTitle())
    paramBundle.putString("post_type", getPostType())
    paramBundle.putString("main_topic", getMainTopic())
    return paramBundle
}

/**
 * Cuts content to at most 20 characters: a 50-character content gives characters 0 to 19, while an
 * 8-character content is kept whole; null or empty content gives "".
 */
fun PostDetailDataModel.getLogTitle() : String{
    return if (!this.content.isNullOrEmpty()) {
        content!!.subSequence(0, minOf(20, content!!.length)).toString()
    } else ""
}

/**
 * Uses only the first media item's mediaType; a null or empty media list gives "".
 */
fun PostDetailDataModel.getPostType() : String{
    return this.mediaList?.getOrNull(0)?.mediaType ?: ""
}

/**
 * Uses only the first main tag's name; a null or empty tag list gives "".
 */
fun PostDetailDataModel.getMainTopic() : String{
    return this.mainTagList?.getOrNull(0)?.name ?: ""
}

fun PostDetailDataModel.showTitle() = !this.title.isNullOrEmpty()

/**
 * Exact, case-sensitive match on the campaign type; a null campaignMaster gives false.
 */
fun PostDetailDataModel.isVotingPost() = this.campaignMaster?.type == "voting"

/**
 * Prefers a non-empty title and otherwise falls back to content, or "" if that is null; the chosen
 * value is also written to the debug log.
 */
fun PostDetailDataModel.getDisplayTitle(): String {
    return if(!this.title.isNullOrEmpty()){
        Log.d("PostDetailDataModel"," pTitle: "+this.title)
        return title?:content.orEmpty()
    }else{
        Log.d("PostDetailDataModel"," pContent "+this.content)
        return this.content.orEmpty()
    }
}

/**
 * Looks at the first media item only: a video yields its thumbnail URL, and anything else yields
 * an image path built by ImageUtils from its src. No media, a null result or any exception thrown
 * inside all give "".
 */
fun PostDetailDataModel.getDisplayImage(): String {
    return try {
        val mediaModel = mediaList.getOrNull(0) ?: return ""
        val url = if (mediaModel.isVideo()){
            mediaModel.videoThumbnail
        } else {
            ImageUtils.genBookmarkImagePath(
                mediaModel.src ?: ""
            )
        }
        url ?: ""

    } catch (ex: Exception) {
        ""
    }
}


/**
 * Every nullable field is defaulted so the model gets no nulls from the fragment: strings to "",
 * counts and rating to 0, price to 0.0, flags to false, and lists to an empty ArrayList. Author
 * name, icon and id come from the baseUserInfoWithBadges fragment, while follower count,
 * description and level come straight from userInfo.
 */
fun CmuPostDetailDefault.toCmuPostDetailModel(): PostDetailDataModel {
    val pUname = this.userInfo()?.fragments()?.baseUserInfoWithBadges()?.name() ?: ""
    val pUserIconImagePath = this.userInfo()?.fragments()?.baseUserInfoWithBadges()?.imagePath() ?: ""
    val pUid = this.userInfo()?.fragments()?.baseUserInfoWithBadges()?.id() ?: ""
    val pDateTime = this.displayDateStr() ?: ""
    val pMainTagList = toCmuMainTag() ?: ArrayList()
    val postList = toCmuPostListDataModelListWithDetailHandle(true) ?: ArrayList()
    val pSubTagList = toCmuSubTag() ?: ArrayList()
    val pTitle = this.title() ?: ""
    val pContent = this.content() ?: ""
    val badgeList = this.getBadge() ?: ArrayList()

    // Only the first reaction type item's id is kept; an empty items list gives "".
    val reactionId = this.reactionType()?.payload()?.items()?.getOrNull(0)?.reactionTypeId() ?: ""

    val shareTitle = this.shareMsg()?.title() ?: ""
    val shareRemark = this.shareMsg()?.remark() ?: ""
    val shareUrl = this.shareMsg()?.url() ?: ""

    // The full address and the location name are kept apart.
    val pLocationName = this.locationFullAddress() ?: ""
    // The variable names cross over: pLocationName holds the full address and pMapTitle holds the
    // location name, and each goes to the matching constructor argument below.
    val pMapTitle = this.locationName() ?: ""
    val currencyAmount = this.price() ?: 0.0
    val customerRatingValue = this.rating() ?: 0
    val postReactionCount = this.reactionCount() ?: 0
    val hasCurrentUserLike = this.hasLiked() ?: false
    val isFollow = this.userInfo()?.hasFollowed() ?: false
    val latitude = this.latitude() ?: ""
    val longitude = this.longitude() ?: ""
    val isBookmark = this.hasBookmarked() ?: false
    val postsId = this.postId() ?: ""
    val uFollowerCount = this.userInfo()?.nofFollowers() ?: 0
    val uDesc = this.userInfo()?.communityDescription() ?: ""
    val originalPostDate = this.firebaseDateStr() ?: ""


    // Level icon URL, width and height fall back to "" and 0 when the user has no level or image
    // info.
    val uLevelIconPath = this.userInfo()?.level()?.imgInfo()?.imageURL() ?: ""
    val uLevelIconWidth = this.userInfo()?.level()?.imgInfo()?.width() ?: 0
    val uLevelIconHeight = this.userInfo()?.level()?.imgInfo()?.height() ?: 0
    val isUserVerify = this.userInfo()?.fragments()?.baseUserInfoWithBadges()?.verifiedBadge()?:false

    val displayCampaignTag = this.displayCampaignTag()?:false

    // Passed on as returned, with no default applied.
    val campaignMaster  = this.toCampaignMaster()

    return PostDetailDataModel(
        author = pUname,
        imagePath = pUserIconImagePath,
        uId = pUid,
        postDate = pDateTime,
        mainTagList = pMainTagList,
        mediaList = postList,
        subTagList = pSubTagList,
        title = pTitle,
        content = pContent,
        badgeList = badgeList,
        reactionId = reactionId,
        shareTitle = shareTitle,
        shareUrl = shareUrl,
        shareRemark = shareRemark,
        locationFullAddress = pLocationName,
        locationName = pMapTitle,
        price = currencyAmount,
        rating = customerRatingValue,
        reactionCount = postReactionCount,
        hasLiked = hasCurrentUserLike,
        hasFollowedUser = isFollow,
        latitude = latitude,
        longitude = longitude,
        hasBookmarked = isBookmark,
        postId = postsId,
        authorFollower = uFollowerCount,
        authorDesc = uDesc,
        originalPostDate = originalPostDate,
        badgeLevelImage = uLevelIconPath,
        badgeLevelWidth = uLevelIconWidth,
        badgeLevelHeight = uLevelIconHeight,
        isVerify = isUserVerify,
        displayCampaignTag = displayCampaignTag,
        campaignMaster = campaignMaster
    )
}

/**
 * Both query variants expose the same cmuPostDetailDefault fragment, so they share one mapper.
 */
fun CmuPostDetailV2FragmentQuery.GetCommunityPostByPostId.toCmuPostDetailModel() : PostDetailDataModel {
    return this.fragments().cmuPostDetailDefault().toCmuPostDetailModel()
}

fun CmuPostDetailFragmentQuery.GetCommunityPostByPostId.toCmuPostDetailModel() : PostDetailDataModel{
    return this.fragments().cmuPostDetailDefault().toCmuPostDetailModel()
}

/**
 * Builds a partial model from a list item; badges, counts, like, follow and bookmark state, sub
 * tags, price, rating and coordinates are not passed and keep PostDetailDataModel's own defaults.
 */
fun CmuPostListDataModel.toPostDetailDataModel() : PostDetailDataModel{
    val pUname = this.uName
    val pUserIconImagePath = this.uIconPath
    val pUid = this.uId
    val postsId = this.postId
    val pTitle = this.pTitle
    val pContent = this.pContent
    val pDateTime = this.pTime
    val pMainTagList = this.toCmuMainTag()
    val postList = this.pMediaList
    val originalPostDate = this.originalPostDate ?: ""
    val shareUrl = this.shareUrl ?: ""
    val shareTitle = this.shareTitle ?: ""
    val shareRemark = this.shareRemark ?: ""
    // Here only the list item's location name is known; the full address is left unset.
    val pLocationName = this.pLocationName ?: ""
    val isUserVerify = this.isVerify ?: false

    return PostDetailDataModel(
        author = pUname,
        imagePath = pUserIconImagePath,
        uId = pUid,
        postDate = pDateTime,
        mainTagList = pMainTagList,
        mediaList = postList,
        title = pTitle,
        content = pContent,
        shareTitle = shareTitle,
        shareUrl = shareUrl,
        shareRemark = shareRemark,
        locationName = pLocationName,
        postId = postsId,
        originalPostDate = originalPostDate,
        isVerify = isUserVerify
    )
}
