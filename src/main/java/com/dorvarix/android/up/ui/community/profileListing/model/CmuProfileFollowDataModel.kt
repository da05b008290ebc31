/*
 * Turns community GraphQL query results about users and tags into flat rows for the profile
 * listing. The data class is the row, and each extension function maps one query's list into USER
 * or TAG rows. Nested fields are read through optional fragments, and missing values fall back to
 * empty strings, zero or false. Badge, tag and level images are turned into paths through
 * ImageUtils. The list mappers return null when the source list is null and a new list otherwise,
 * so callers can tell an absent list from an empty one. Follow state and button visibility follow
 * rules set per mapper, some using the caller's member id or the stored logged-in member id.
 */
package com.dorvarix.android.up.ui.community.profileListing.model

import android.content.Context
import com.amazonaws.appSync.model.CmuGetReactionUserListQuery
import com.amazonaws.appSync.model.CmuHotUsersQuery
import com.amazonaws.appSync.model.CmuSearchFollowerByUserIdQuery
import com.amazonaws.appSync.model.CmuSearchHotTagsQuery
import com.amazonaws.appSync.model.CmuSearchMostLikedTagsQuery
import com.amazonaws.appSync.model.CmuSearchRecommendUserQuery
import com.amazonaws.appSync.model.CmuSearchRelatedTagsQuery
import com.amazonaws.appSync.model.CmuSearchRelatedUserQuery
import com.amazonaws.appSync.model.CmuSearchResultFragmentQuery
import com.amazonaws.appSync.model.CmuSearchTagDetailQuery
import com.amazonaws.appSync.model.CmuSearchUserLikedTagsQuery
import com.amazonaws.appSync.model.CmuSearchUserLikedUsersQuery
import com.amazonaws.appSync.model.SearchCommunityMainTagsQuery
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingVM
import com.dorvarix.android.up.ui.general.model.CmuThemeSubscribeModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.ui.community.profileListing.adapter.CmuProfileListPagingAdapter

/**
 * One row shared by tag and user lists; which fields matter depends on type. description holds
 * whatever text the mapper puts there: follower and post counts, only post counts, a
 * recommendation text, a badge description, or nothing. The level fields are filled only by the
 * recommended-user mapper and keep their defaults everywhere else.
 */
data class CmuProfileFollowDataModel(
    var type: CmuProfileListPagingAdapter.ItemType = CmuProfileListPagingAdapter.ItemType.TAG, // data type
    var id: String = "",    // tag id/user id/themeId
    var iconURL: String = "",   // tag icon/user avatar
    var badgeImage: String = "",
    var title: String = "", // tag title/user nickname
    var description: String = "",   // Follow count
    var following: Boolean = false, // follow status
    var showFollowBtn: Boolean = true,
    var levelImage: String? = "",// member level image
    var levelWidth: Int? = 0,
    var levelHeight: Int? = 0,
    var categoryTitle: String = "", // category title
    var isVerify: Boolean = false // is verify
)

/**
 * Maps the users a member follows into USER rows. When isSelfCase is true, every row is marked
 * followed whatever the server flag says. selfMemberId hides the follow button on the row whose id
 * equals it.
 */
fun CmuSearchUserLikedUsersQuery.GetUserFollowedUserList.toCmuProfileFollowDataModelList(
    isSelfCase: Boolean,
    selfMemberId: String
): MutableList<CmuProfileFollowDataModel>? {
    /**
     * A null userList gives null, while an empty userList gives an empty list.
     */
    if (this.userList() != null) {
        var list: MutableList<CmuProfileFollowDataModel> = mutableListOf()

        // A null element still adds a row. That row has an empty id, icon and name, following
        // equal to isSelfCase, and the button shown unless selfMemberId is itself empty.
        this.userList()?.forEach {
            // the badge the user is currently wearing
            val wearItem = it?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.badges()?.list()?.firstOrNull { badges -> badges.wear() == true }
            // Only the first worn badge is used; with no worn badge, or no badges at all,
            // badgeImage stays empty. A worn badge without image info still goes through
            // genTagImagePath with an empty URL and zero size, and a null result becomes empty.
            val badgeImgPath = if (wearItem != null) {
                val badgeImgInfo = wearItem.badgeDetail()?.fragments()?.cmuBadgeOnlyImage()?.badgeImgInfo()
                ImageUtils.genTagImagePath(
                    badgeImgInfo?.imageURL() ?: "",
                    badgeImgInfo?.width() ?: 0,
                    badgeImgInfo?.height() ?: 0
                ) ?: ""
            } else ""
            // Elvis binds tighter than ||, so this reads as (server flag or false) || isSelfCase.
            // It is true whenever isSelfCase is true, and otherwise the server's hasFollowed with
            // null treated as false.
            val hasFollowed = it?.userInfo()?.hasFollowed() ?: false || isSelfCase
            // Parsed as (id or empty) != selfMemberId. Example: selfMemberId "42" and row id "42"
            // give false, so the viewer's own row shows no follow button; any other id gives true.
            val hasFollowButton = it?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.id() ?: "" != selfMemberId
            list.add(
                CmuProfileFollowDataModel(
                    CmuProfileListPagingAdapter.ItemType.USER,
                    it?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.id() ?: "",
                    it?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.imagePath() ?: "",
                    badgeImgPath,
                    it?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.name() ?: "",
                    "",
                    hasFollowed,
                    hasFollowButton,
                    isVerify = it?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.verifiedBadge() ?: false
                )
            )
        }
        // toMutableList returns a new list built from the collected rows.
        return list.toMutableList()
    } else {
        return null
    }
}

/**
 * Maps a member's followed tags to TAG rows, each with the follow button shown and no badge image.
 * With isSelfCase every row is followed; otherwise each row takes the tag's hasFollowed, with null
 * read as false.
 */
fun CmuSearchUserLikedTagsQuery.SearchUserLikedTags.toCmuProfileFollowDataModelList(isSelfCase: Boolean): MutableList<CmuProfileFollowDataModel>? {
    if (this.list() != null) {
        var list: MutableList<CmuProfileFollowDataModel> = mutableListOf()

        this.list()?.forEach {
            val tagImageInfo = it?.fragments()?.cmuTagBase()?.tagImgInfo()
            // No tag image info gives an empty icon. Otherwise genTagImagePath gets the URL and
            // size, with missing parts as empty or zero, and a null result becomes empty.
            val imgPath = if (tagImageInfo != null) ImageUtils.genTagImagePath(
                tagImageInfo.imageURL() ?: "",
                tagImageInfo.width() ?: 0,
                tagImageInfo.height() ?: 0
            ) ?: "" else ""
            val hasFollowed = if(isSelfCase) true else it.hasFollowed() ?: false
            list.add(
                CmuProfileFollowDataModel(
                    CmuProfileListPagingAdapter.ItemType.TAG,
                    it?.fragments()?.cmuTagBase()?.id() ?: "",
                    imgPath,
                    "",
                    it?.fragments()?.cmuTagBase()?.name() ?: "",
                    "",
                    hasFollowed,
                    showFollowBtn = true
                )
            )
        }
        return list.toMutableList()
    } else {
        return null
    }
}

/**
 * Maps a member's followers to USER rows. It uses the same first-worn-badge and own-row button
 * rules as the followed-users mapper, but takes follow state from a different source.
 */
fun CmuSearchFollowerByUserIdQuery.GetFollowerListById.toCmuProfileFollowDataModelList(isSelfCase: Boolean, selfMemberId: String): MutableList<CmuProfileFollowDataModel>? {
    if (this.userList() != null) {
        var list: MutableList<CmuProfileFollowDataModel> = mutableListOf()

        this.userList()?.forEach {
            // the badge the user is currently wearing
            val wearItem = it?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.badges()?.list()?.firstOrNull { badges -> badges.wear() == true }
            val badgeImgPath = if (wearItem != null) {
                val badgeImgInfo = wearItem.badgeDetail()?.fragments()?.cmuBadgeOnlyImage()?.badgeImgInfo()
                ImageUtils.genTagImagePath(
                    badgeImgInfo?.imageURL() ?: "",
                    badgeImgInfo?.width() ?: 0,
                    badgeImgInfo?.height() ?: 0
                ) ?: ""
            } else ""
            // With isSelfCase, the row's own isFollowed flag decides following; otherwise the
            // follower's userInfo hasFollowed does. Both read null as false. Unlike the
            // followed-users mapper, isSelfCase does not force true here.
            val hasFollowed = if(isSelfCase) it.isFollowed() ?: false else it?.userInfo()?.hasFollowed() ?: false
            val hasFollowButton = it?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.id() ?: "" != selfMemberId
            list.add(
                CmuProfileFollowDataModel(
                    CmuProfileListPagingAdapter.ItemType.USER,
                    it?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.id() ?: "",
                    it?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.imagePath() ?: "",
                    badgeImgPath,
                    it?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.name() ?: "",
                    "",
                    hasFollowed,
                    hasFollowButton,
                    isVerify = it?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.verifiedBadge() == true
                )
            )
        }
        return list.toMutableList()
    } else {
        return null
    }
}

/**
 * Maps one user search hit to a USER row with the follow button shown. Unlike the list mappers,
 * the badge image comes from the last worn badge, read straight from badgeDetail rather than
 * through a fragment.
 */
fun CmuSearchRelatedUserQuery.SearchUserByName.toCmuProfileFollowDataModel(): CmuProfileFollowDataModel {
    this.badges()
    // the last badge the user is wearing
    val badgeImgInfo =
        this.badges()?.list()?.lastOrNull { it.wear() == true }?.badgeDetail()?.badgeImgInfo()
    // With no worn badge, badgeImage is empty.
    val badgeImg = if(badgeImgInfo != null) ImageUtils.genTagImagePath(
        badgeImgInfo?.imageURL() ?: "",
        badgeImgInfo?.width() ?: 0,
        badgeImgInfo?.height() ?: 0
    ) ?: "" else ""
    return CmuProfileFollowDataModel(
        CmuProfileListPagingAdapter.ItemType.USER,
        this.id() ?: "",
        this.imagePath() ?: "",
        badgeImg,
        this.name() ?: "",
        "",
        this.hasFollowed() ?: false,
        showFollowBtn = true,
        isVerify = this.verifiedBadge() ?: false
    )
}

/**
 * Maps a user from the search result fragment query to a USER row, again using the last worn
 * badge. Following is always false and the follow button is always shown.
 */
fun CmuSearchResultFragmentQuery.SearchUserByName.toCmuProfileFollowDataModel(): CmuProfileFollowDataModel {
    // the last badge the user is wearing
    val wearItem = this.fragments()?.baseUserInfoWithBadges()?.badges()?.list()?.lastOrNull { it.wear() == true }?.badgeDetail()?.fragments()?.cmuBadgeOnlyImage()?.badgeImgInfo()
    val imgPath = if (wearItem != null) ImageUtils.genTagImagePath(
        wearItem.imageURL() ?: "",
        wearItem.width() ?: 0,
        wearItem.height() ?: 0
    ) ?: "" else ""
    val hasFollowed = false
    return CmuProfileFollowDataModel(
        CmuProfileListPagingAdapter.ItemType.USER,
        this.fragments()?.baseUserInfoWithBadges()?.id() ?: "",
        this.fragments()?.baseUserInfoWithBadges()?.imagePath() ?: "",
        imgPath,
        this.fragments()?.baseUserInfoWithBadges()?.name() ?: "",
        "",
        hasFollowed,
        showFollowBtn = true,
        isVerify = this.fragments()?.baseUserInfoWithBadges()?.verifiedBadge() ?: false
    )
}

/**
 * Maps related tags to TAG rows. Every row has hasFollowed = false and showFollowBtn = false. Returns
 * null when list() is null.
 */
fun CmuSearchRelatedTagsQuery.SearchCommunityTags.toCmuProfileFollowDataModelList(): MutableList<CmuProfileFollowDataModel>? {
    if (this.list() != null) {
        var list: MutableList<CmuProfileFollowDataModel> = mutableListOf()
        this.list()?.forEach {
            // Tag data sits one level deeper here, under cmuTagDetail, than in the followed-tags
            // mapper.
            val tagImageInfo = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()
            val imgPath = if (tagImageInfo != null) ImageUtils.genTagImagePath(
                tagImageInfo.imageURL() ?: "",
                tagImageInfo.width() ?: 0,
                tagImageInfo.height() ?: 0
            ) ?: "" else ""
            list.add(
                CmuProfileFollowDataModel(
                    CmuProfileListPagingAdapter.ItemType.TAG,
                    it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.id() ?: "",
                    imgPath,
                    "",
                    it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.name() ?: "",
                    "",
                    false,
                    false
                )
            )
        }
        return list.toMutableList()
    } else {
        return null
    }
}

/**
 * Maps the reaction user list into USER rows using map, so a null list gives null and a null
 * element gives a row with empty fields. The id comes from userId rather than the user info, no
 * badge image is set, and showFollowBtn keeps its default of true.
 */
fun CmuGetReactionUserListQuery.GetCommunityReactionUserList.toCmuProfileFollowDataModelList(): List<CmuProfileFollowDataModel>? {
    return this.list()?.map {
        CmuProfileFollowDataModel(
            CmuProfileListPagingAdapter.ItemType.USER,
            it?.userId() ?: "",
            it?.userInfo()?.fragments()?.baseUserInfoNoBadges()?.imagePath() ?: "",
            title = it?.userInfo()?.fragments()?.baseUserInfoNoBadges()?.name() ?: "",
            description = "",
            following = it?.userInfo()?.hasFollowed() ?: false,
            isVerify = it?.userInfo()?.fragments()?.baseUserInfoNoBadges()?.verifiedBadge() ?: false
        )
    }
}

/**
 * Maps tags from the search result fragment query to TAG rows. Following comes from each tag's
 * hasFollowed, with null read as false, and the follow button is always hidden.
 */
fun CmuSearchResultFragmentQuery.SearchCommunityTags.toCmuProfileFollowDataModelList(): MutableList<CmuProfileFollowDataModel>? {
    if (this.list() != null) {
        var list: MutableList<CmuProfileFollowDataModel> = mutableListOf()
        this.list()?.forEach {
            val tagImageInfo = it?.fragments()?.cmuTagBase()?.tagImgInfo()
            val imgPath = if (tagImageInfo != null) ImageUtils.genTagImagePath(
                tagImageInfo.imageURL() ?: "",
                tagImageInfo.width() ?: 0,
                tagImageInfo.height() ?: 0
            ) ?: "" else ""
            list.add(
                CmuProfileFollowDataModel(
                    CmuProfileListPagingAdapter.ItemType.TAG,
                    it.fragments().cmuTagBase().id(),
                    imgPath,
                    "",
                    it.fragments().cmuTagBase().name(),
                    "",
                    it.hasFollowed() ?: false,
                    false
                )
            )
        }
        return list.toMutableList()
    } else {
        return null
    }
}

/**
 * Maps the sub-tags of a tag detail to TAG rows that are never followed and never show a follow
 * button; the id comes from subtagId.
 */
fun CmuSearchTagDetailQuery.SearchCommunityTagDetail.toCmuProfileFollowDataModelList(vm: CmuProfileListingVM): MutableList<CmuProfileFollowDataModel>? {
    if (this.subTag() != null) {
        var list: MutableList<CmuProfileFollowDataModel> = mutableListOf()
        this.subTag()?.forEach {
            // The image path is built even when the sub-tag has no image info, from an empty URL
            // and zero width and height, and the result is used as is.
            val imgPath = ImageUtils.genTagImagePath(it?.fragments()?.cmuSubTagBase()?.tagImgInfo()?.imageURL() ?: "", it?.fragments()?.cmuSubTagBase()?.tagImgInfo()?.width() ?: 0, it?.fragments()?.cmuSubTagBase()?.tagImgInfo()?.height() ?: 0)
            list.add(
                CmuProfileFollowDataModel(
                    CmuProfileListPagingAdapter.ItemType.TAG,
                    it.fragments().cmuSubTagBase().subtagId() ?: "",
                    imgPath,
                    "",
                    it.fragments().cmuSubTagBase().name() ?: "",
                    "",
                    false,
                    false
                )
            )
        }
        return list.toMutableList()
    } else {
        return null
    }
}

/**
 * Maps main community tags to TAG rows that are never marked followed and that hide the follow
 * button.
 */
fun SearchCommunityMainTagsQuery.SearchCommunityMainTags.toCmuProfileFollowDataModelList(): MutableList<CmuProfileFollowDataModel>? {
    if (this.list() != null) {
        var list: MutableList<CmuProfileFollowDataModel> = mutableListOf()
        this.list()?.forEach {
            val tagImageInfo = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()
            val imgPath = if (tagImageInfo != null) ImageUtils.genTagImagePath(tagImageInfo.imageURL() ?: "", tagImageInfo.width() ?: 0, tagImageInfo.height() ?: 0) ?: "" else ""
            // Both counts go into description; for example, followedCount 120 and postCount 8 give
            // "粉絲 120 帖文 8".
            val followers = it.fragments().cmuTagDetail().followedCount()
            val posts = it.fragments().cmuTagDetail().postCount()
            list.add(
                CmuProfileFollowDataModel(
                    CmuProfileListPagingAdapter.ItemType.TAG,
                    it.fragments().cmuTagDetail().fragments().cmuTagBase().id(),
                    imgPath,
                    "",
                    it.fragments().cmuTagDetail().fragments().cmuTagBase().name(),
                    "粉絲 $followers 帖文 $posts",
                    false,
                    false
                )
            )
        }
        return list.toMutableList()
    } else {
        return null
    }
}

/**
 * Maps most-liked tags the same way as main tags, but description shows only the post count; for
 * example, postCount 8 gives "帖文 8".
 */
fun CmuSearchMostLikedTagsQuery.SearchMostLikedTags.toCmuProfileFollowDataModelList(vm: CmuProfileListingVM): MutableList<CmuProfileFollowDataModel>? {
    if (this.list() != null) {
        var list: MutableList<CmuProfileFollowDataModel> = mutableListOf()
        this.list()?.forEach {
            val tagImageInfo = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()
            val imgPath = if (tagImageInfo != null) ImageUtils.genTagImagePath(tagImageInfo.imageURL() ?: "", tagImageInfo.width() ?: 0, tagImageInfo.height() ?: 0) ?: "" else ""
            val posts = it.fragments().cmuTagDetail().postCount()
            list.add(
                CmuProfileFollowDataModel(
                    CmuProfileListPagingAdapter.ItemType.TAG,
                    it.fragments().cmuTagDetail().fragments().cmuTagBase().id(),
                    imgPath,
                    "",
                    it.fragments().cmuTagDetail().fragments().cmuTagBase().name(),
                    "帖文 $posts",
                    false,
                    false
                )
            )
        }
        return list.toMutableList()
    } else {
        return null
    }
}

/**
 * Maps recommended users to USER rows with the follow button hidden, reading user fields from a
 * cmuTagBase fragment. It is the only row mapper here that fills the level image and its size,
 * with missing values as empty or 0.
 */
fun CmuSearchRecommendUserQuery.SearchRecommendUserTags.toCmuProfileFollowDataModelList(context:Context): MutableList<CmuProfileFollowDataModel>? {
    if (this.list() != null) {
        var list: MutableList<CmuProfileFollowDataModel> = mutableListOf()
        // leave out the logged-in member
        this.list().filter {
            // Rows whose id equals the stored member id are dropped, so the result can be shorter
            // than the source list. The stored id is looked up again for each element.
            it.fragments().cmuTagBase().id() != PreferencesUtils.getInstance(context).getMemberId()
        }.forEach {
            // The badge path is built even with no badge, from an empty URL and zero size. The
            // icon, by contrast, is the raw tag image URL and is not passed through
            // genTagImagePath.
            val badgeImg = ImageUtils.genTagImagePath(it.fragments().cmuTagBase().badges()?.fragments()?.cmuBadge()?.badgeImgInfo()?.imageURL() ?: "", it.fragments().cmuTagBase().badges()?.fragments()?.cmuBadge()?.badgeImgInfo()?.width() ?: 0, it.fragments().cmuTagBase().badges()?.fragments()?.cmuBadge()?.badgeImgInfo()?.height() ?: 0)
            val tagImg = it.fragments().cmuTagBase().tagImgInfo()?.imageURL() ?: ""
            val levelImg = it?.fragments()?.cmuTagBase()
?.level()?.fragments()?.levelImage()?.imgInfo()?.imageURL() ?: ""
            list.add(
                CmuProfileFollowDataModel(
                    CmuProfileListPagingAdapter.ItemType.USER,
                    it.fragments().cmuTagBase().id(),
                    tagImg,
                    badgeImg,
                    it.fragments().cmuTagBase().name(),
                    it.description() ?: "",
                    it.hasFollowed() ?: false,
                    false,
                    levelImage = levelImg,
                    levelWidth = it?.fragments()?.cmuTagBase()?.level()?.fragments()?.levelImage()?.imgInfo()?.width() ?: 0,
                    levelHeight = it?.fragments()?.cmuTagBase()?.level()?.fragments()?.levelImage()?.imgInfo()?.height() ?: 0,
                    isVerify = it.fragments().cmuTagBase().verifiedBadge() ?: false
                )
            )
        }
        return list.toMutableList()
    } else {
        return null
    }
}

/**
 * Hot tags map like main tags, with the same count text. The difference is that the image path is
 * built from empty or zero values when the image info is missing.
 */
fun CmuSearchHotTagsQuery.SearchHotTags.toCmuProfileFollowDataModelList(vm: CmuProfileListingVM): MutableList<CmuProfileFollowDataModel>? {
    if (this.list() != null) {
        var list: MutableList<CmuProfileFollowDataModel> = mutableListOf()
        this.list()?.forEach {
            val imgPath = ImageUtils.genTagImagePath(it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.imageURL() ?: "", it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.width() ?: 0, it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.height() ?: 0)
            val followers = it.fragments().cmuTagDetail().followedCount()
            val posts = it.fragments().cmuTagDetail().postCount()
            list.add(
                CmuProfileFollowDataModel(
                    CmuProfileListPagingAdapter.ItemType.TAG,
                    it.fragments().cmuTagDetail().fragments().cmuTagBase().id(),
                    imgPath,
                    "",
                    it.fragments().cmuTagDetail().fragments().cmuTagBase().name(),
                    "粉絲 $followers 帖文 $posts",
                    false,
                    false
                )
            )
        }
        return list.toMutableList()
    } else {
        return null
    }
}

/**
 * Maps hot users to USER rows, dropping the logged-in member the same way as the recommended-user
 * mapper. description holds the user's badge description, the icon is the raw tag image URL, and
 * the follow button is hidden.
 */
fun CmuHotUsersQuery.SearchMostFollowedTags.toCmuProfileFollowDataModelList(context:Context): MutableList<CmuProfileFollowDataModel>? {
    if (this.list() != null) {
        var list: MutableList<CmuProfileFollowDataModel> = mutableListOf()
        // leave out the logged-in member
        this.list().filter {
            it.fragments().cmuTagDetail().fragments().cmuTagBase().id() != PreferencesUtils.getInstance(context).getMemberId()
        }.forEach {
            val badgeImgInfo = it.fragments().cmuTagDetail().fragments().cmuTagBase().badges()?.fragments()?.cmuBadge()?.badgeImgInfo()
                val badgeImg = ImageUtils.genTagImagePath(badgeImgInfo?.imageURL() ?: "", badgeImgInfo?.width() ?: 0, badgeImgInfo?.height() ?: 0)
            list.add(
                CmuProfileFollowDataModel(
                    CmuProfileListPagingAdapter.ItemType.USER,
                    it.fragments().cmuTagDetail().fragments().cmuTagBase().id(),
                    it.fragments().cmuTagDetail().fragments().cmuTagBase().tagImgInfo()?.imageURL() ?: "",
                    badgeImg,
                    it.fragments().cmuTagDetail().fragments().cmuTagBase().name(),
                    it.fragments().cmuTagDetail().fragments().cmuTagBase().badges()?.fragments()?.cmuBadge()?.description() ?: "",
                    it.hasFollowed() ?: false,
                    false,
                    isVerify = it.fragments().cmuTagDetail().fragments().cmuTagBase().verifiedBadge() ?: false
                )
            )
        }
        return list.toMutableList()
    } else {
        return null
    }
}

/**
 * Maps the same hot-user result to CmuThemeSubscribeModel items. Unlike the row mapper above, it
 * keeps the logged-in member and passes the badge URL through ImageUtils.imagePathVerify before
 * genTagImagePath. It also copies post and follower counts, the background image and its size, and
 * the level image, with the subscribe button shown and a USER follow type.
 */
fun CmuHotUsersQuery.SearchMostFollowedTags.toCmuThemeSubscribeModelList(): MutableList<CmuThemeSubscribeModel>? {
    if (this.list() != null) {
        var list: MutableList<CmuThemeSubscribeModel> = mutableListOf()
        this.list()?.forEach {
            val badgeImg = ImageUtils.genTagImagePath(
                ImageUtils.imagePathVerify(it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.badges()?.fragments()?.cmuBadge()?.badgeImgInfo()?.imageURL() ?: ""),
                it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.badges()?.fragments()?.cmuBadge()?.badgeImgInfo()?.width() ?: 0,
                it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.badges()?.fragments()?.cmuBadge()?.badgeImgInfo()?.height() ?: 0
            )
            val tagName = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.name() ?: ""
            val tagId = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.id() ?: ""
            // Missing counts and sizes become 0 and missing text becomes empty. The listType, the
            // 56F default size and the leaderboard flag are the same for every item.
            list.add(CmuThemeSubscribeModel(
                    name = tagName,
                        id = tagId,
                        artCount = it?.fragments()?.cmuTagDetail()?.postCount() ?: 0,
                        fdCount = it?.fragments()?.cmuTagDetail()?.followedCount() ?: 0,
                        bgImage = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.imageURL() ?: "",
                        bgImageWidth = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.width() ?: 0,
                        bgImageHeight = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.height() ?: 0,
                        uBadgeImage = badgeImg,
                        isSubscribed = it?.hasFollowed() ?: false,
                        listType = "lt_main_user",
                        showLeaderboardCount = true,
                        defaultWidthHeight = 56F,
                        isShowSubscribeBtn = true,
                        buttonFollowType = ICmuFollowView.ButtonFollowType.USER,
                    levelImage = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.level()?.fragments()?.levelImage()?.imgInfo()?.imageURL() ?: "",
                    levelWidth = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.level()?.fragments()?.levelImage()?.imgInfo()?.width() ?: 0,
                    levelHeight = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.level()?.fragments()?.levelImage()?.imgInfo()?.height() ?: 0,
                    isVerify = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.verifiedBadge() ?: false )
            )
        }
        return list.toMutableList()
    } else {
        return null
    }
}
