package com.dorvarix.android.up.ui.community.postDetail.`object`

import android.os.Parcelable
import com.amazonaws.appSync.model.CmuPostDetailFragmentQuery
import com.amazonaws.appSync.model.fragment.CmuPostDetailDefault
import kotlinx.parcelize.Parcelize

/**
 * Missing badge data defaults to empty strings, zero size and not worn.
 */
@Parcelize
data class CmuBadge(
    var imageUrl: String? = "",
    var width: Int = 0,
    var height: Int = 0,
    var wear: Boolean = false,
    var id: String? = ""
) : Parcelable

/**
 * Returns null when any link up to the badge list is missing, and an empty list when the list is
 * empty.
 */
fun CmuPostDetailDefault.getBadge(): List<CmuBadge>? {
    return this.userInfo()?.fragments()?.baseUserInfoWithBadges()?.badges()?.list()?.map{
        // Null entries still yield a badge, with an empty URL and id, zero width and height, and
        // wear false, so the result matches the list's size.
        CmuBadge(
            it?.badgeDetail()?.fragments()?.cmuBadgeOnlyImage()?.badgeImgInfo()?.imageURL() ?: "",
            it?.badgeDetail()?.fragments()?.cmuBadgeOnlyImage()?.badgeImgInfo()?.width() ?: 0,
            it?.badgeDetail()?.fragments()?.cmuBadgeOnlyImage()?.badgeImgInfo()?.height() ?: 0,
            it?.wear() ?: false,
            it?.badgeDetail()?.id() ?: ""
        )
    }
}

/**
 * Same mapping as the fragment version, reached through this query's post detail fragment.
 */
fun CmuPostDetailFragmentQuery.GetCommunityPostByPostId.getBadge(): List<CmuBadge>? {
    return this.fragments().cmuPostDetailDefault()?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.badges()?.list()?.map{
        CmuBadge(
            it?.badgeDetail()?.fragments()?.cmuBadgeOnlyImage()?.badgeImgInfo()?.imageURL() ?: "",
            it?.badgeDetail()?.fragments()?.cmuBadgeOnlyImage()?.badgeImgInfo()?.width() ?: 0,
            it?.badgeDetail()?.fragments()?.cmuBadgeOnlyImage()?.badgeImgInfo()?.height() ?: 0,
            it?.wear() ?: false,
            it?.badgeDetail()?.id() ?: ""
        )
    }
}
