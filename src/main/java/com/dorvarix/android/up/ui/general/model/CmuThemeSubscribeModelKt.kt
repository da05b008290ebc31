/*
 * Converts the item lists of several query results for tags and users into mutable lists of
 * CmuThemeSubscribeModel rows for follow and subscribe lists. Each extension maps `list()` one
 * item at a time and reads every field through a null-safe chain, falling back to "", 0 or false
 * when any link is null. It also stamps each row with a fixed `listType` string and turns on the
 * subscribe button. The functions share no state and can be called in any order.
 */
package com.dorvarix.android.up.ui.general.model

import android.util.Log

import com.amazonaws.appSync.model.CmuFollowEmptyQuery
import com.amazonaws.appSync.model.CmuMainLandingFragmentQuery
import com.amazonaws.appSync.model.CmuMainLandingSearchFragmentQuery
import com.amazonaws.appSync.model.CmuThemeLandingFragmentQuery
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.util.ImageUtils

/**
 * Builds rows from the hot tags of the main landing query, with no badge or level fields.
 * `isSubscribed` is always false here, whatever the server sends.
 */
fun CmuMainLandingFragmentQuery.SearchHotTags.toCmuThemeSubscribeModelList(): MutableList<CmuThemeSubscribeModel>? {
    // A null `list()` yields null rather than an empty list, and an empty list yields an empty
    // mutable list. A null item is not skipped: it becomes a row with id "", name "" and zero
    // counts.
    return list()?.map {
        // Each field falls back on its own. For example, a tag whose `postCount()` is null but
        // whose image width is 640 gets artCount 0 and bgImageWidth 640.
        CmuThemeSubscribeModel(
            id = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.id() ?: "",
            name = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.name() ?: "",
            artCount = it?.fragments()?.cmuTagDetail()?.postCount() ?: 0,
            fdCount = it?.fragments()?.cmuTagDetail()?.followedCount() ?: 0,
            bgImage = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.imageURL() ?: "",
            bgImageWidth = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.width() ?: 0,
            bgImageHeight = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.height() ?: 0,
            isSubscribed = false,
            listType = "lt_main_theme",
            isShowSubscribeBtn = true
        )
    }?.toMutableList()
}

/**
 * The search-screen variant of the hot-tag mapping adds the follow state from `hasFollowed()`, a
 * badge path, level image data and the TAG follow-button type.
 */
fun CmuMainLandingSearchFragmentQuery.SearchHotTags.toCmuThemeSubscribeModelList(): MutableList<CmuThemeSubscribeModel>? {
    return list()?.map {
        // `badges()` is read as a single object here, and only its `cmuBadge` image info is used.
        val badgeImgInfo = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.badges()?.fragments()?.cmuBadge()?.badgeImgInfo()
        // When the tag has no badge, the helper still runs, with "" and a 0×0 size, and its result
        // is stored unchanged as `uBadgeImage`.
        val badgePath = ImageUtils.genTagImagePath(badgeImgInfo?.imageURL() ?: "", badgeImgInfo?.width() ?: 0, badgeImgInfo?.height() ?: 0)
        // Writes each computed badge path to the debug log, once per item.
        Log.d("CmuThemeSubscribeModel", "badge path: $badgePath")
        CmuThemeSubscribeModel(
            id = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.id() ?: "",
            name = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.name() ?: "",
            artCount = it?.fragments()?.cmuTagDetail()?.postCount() ?: 0,
            fdCount = it?.fragments()?.cmuTagDetail()?.followedCount() ?: 0,
            bgImage = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.imageURL() ?: "",
            bgImageWidth = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.width() ?: 0,
            bgImageHeight = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.height() ?: 0,
            uBadgeImage = badgePath,
            isSubscribed = it?.hasFollowed() ?: false,
            listType = "lt_main_theme",
            isShowSubscribeBtn = true,
            buttonFollowType = ICmuFollowView.ButtonFollowType.TAG,
            levelImage = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.level()?.fragments()?.levelImage()?.imgInfo()?.imageURL() ?: "",
            levelWidth = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.level()?.fragments()?.levelImage()?.imgInfo()?.width() ?: 0,
            levelHeight = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.level()?.fragments()?.levelImage()?.imgInfo()?.height() ?: 0
        )
    }?.toMutableList()
}

/**
 * Reads the most-followed tags through the same tag-detail fragments as the hot tags. It marks the
 * rows with `lt_main_user` and the USER follow-button type, and also copies `verifiedBadge()` into
 * `isVerify`.
 */
fun CmuMainLandingSearchFragmentQuery.SearchMostFollowedTags.toCmuThemeSubscribeModelList(): MutableList<CmuThemeSubscribeModel>? {
    return list()?.map {
        val badgeImgInfo = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.badges()?.fragments()?.cmuBadge()?.badgeImgInfo()
        val badgePath = ImageUtils.genTagImagePath(badgeImgInfo?.imageURL() ?: "", badgeImgInfo?.width() ?: 0, badgeImgInfo?.height() ?: 0)
        // The "path2" tag in the message tells these log lines apart from those of the hot-tag
        // mapping.
        Log.d("CmuThemeSubscribeModel", "badge path2: $badgePath")
        CmuThemeSubscribeModel(
            id = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.id() ?: "",
            name = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.name() ?: "",
            artCount = it?.fragments()?.cmuTagDetail()?.postCount() ?: 0,
            fdCount = it?.fragments()?.cmuTagDetail()?.followedCount() ?: 0,
            bgImage = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.imageURL() ?: "",
            bgImageWidth = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.width() ?: 0,
            bgImageHeight = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.height() ?: 0,
            uBadgeImage = badgePath,
            isSubscribed = it?.hasFollowed() ?: false,
            listType = "lt_main_user",
            isShowSubscribeBtn = true,
            buttonFollowType = ICmuFollowView.ButtonFollowType.USER,
            levelImage = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.level()?.fragments()?.levelImage()?.imgInfo()?.imageURL() ?: "",
            levelWidth = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.level()?.fragments()?.levelImage()?.imgInfo()?.width() ?: 0,
            levelHeight = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.level()?.fragments()?.levelImage()?.imgInfo()?.height() ?: 0,
            isVerify = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.verifiedBadge() ?: false
            )
    }?.toMutableList()
}

/**
 * Builds user rows for the theme landing screen from each item's `userInfo`. `artCount` comes from
 * the item's own `count()`, `bgImage` holds the user's `imagePath()`, and `fdCount` and the
 * background size are left to the model's defaults.
 */
fun CmuThemeLandingFragmentQuery.SearchUniqueUsers.toCmuThemeSubscribeModelList(): MutableList<CmuThemeSubscribeModel>? {
    return list()?.map {
        // The badge currently worn by the user, if any
        val badge = it?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.badges()?.list()?.firstOrNull { badge ->
            badge.wear() == true
        }
        // No worn badge gives an empty path, without calling the image helper.
        val badgePath = if (badge != null) {
            val info = badge.badgeDetail()?.fragments()?.cmuBadgeOnlyImage()?.badgeImgInfo()
            // The trailing `?: ""` keeps `uBadgeImage` non-null even if the helper returns null
            // for the badge's size and URL.
            ImageUtils.genTagImagePath(info?.imageURL() ?: "", info?.width() ?: 0, info?.height() ?: 0) ?: ""
        } else {
            ""
        }
        CmuThemeSubscribeModel(
            id = it?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.id() ?: "",
            name = it?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.name() ?: "",
            artCount = it?.count() ?: 0,
            bgImage = it?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.imagePath() ?: "",
            uBadgeImage = badgePath,
            isSubscribed = it?.userInfo()?.hasFollowed() ?: false,
            listType = "lt_theme_user",
            isShowSubscribeBtn = true,
            levelImage = it?.userInfo()?.level()?.fragments()?.levelImage()?.imgInfo()?.imageURL() ?: "",
            levelWidth = it?.userInfo()?.level()?.fragments()?.levelImage()?.imgInfo()?.width() ?: 0,
            levelHeight = it?.userInfo()?.level()?.fragments()?.levelImage()?.imgInfo()?.height() ?: 0,
            isVerify = it?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.verifiedBadge() ?: false
        )
    }?.toMutableList()
}

/**
 * Maps the most-liked tags of the follow-empty query. `isSubscribed` is always false, and level
 * image data is copied from the tag base.
 */
fun CmuFollowEmptyQuery.SearchMostLikedTags.toCmuThemeSubscribeModelList(): MutableList<CmuThemeSubscribeModel>? {
    return list()?.map {
        CmuThemeSubscribeModel(
            id = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.id() ?: "",
            name = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.name() ?: "",
            artCount = it?.fragments()?.cmuTagDetail()?.postCount() ?: 0,
            fdCount = it?.fragments()?.cmuTagDetail()?.followedCount(),
            bgImage = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.imageURL() ?: "",
            bgImageWidth = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.width() ?: 0,
            bgImageHeight = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.height() ?: 0,
            isSubscribed = false,
            listType = "lt_main_theme",
            isShowSubscribeBtn = true,
            levelImage = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.level()?.fragments()?.levelImage()?.imgInfo()?.imageURL() ?: "",
            levelWidth = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.level()?.fragments()?.levelImage()?.imgInfo()?.width() ?: 0,
            levelHeight = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.level()?.fragments()?.levelImage()?.imgInfo()?.height() ?: 0
        )
    }?.toMutableList()
}
