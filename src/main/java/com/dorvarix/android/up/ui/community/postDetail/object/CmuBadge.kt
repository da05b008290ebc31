/*
 * Holds a badge's image URL, size, worn flag and id, builds lists of them from post-detail query
 * results, and carries them between screens as a Parcelable. Both getBadge extensions walk the
 * same path to the user's badge list and map each entry with identical defaults, while
 * writeToParcel and createFromParcel share one five-field order.
 */
package com.dorvarix.android.up.ui.community.postDetail.`object`

import android.os.Parcel
import android.os.Parcelable
import com.amazonaws.appSync.model.CmuPostDetailFragmentQuery
import com.amazonaws.appSync.model.fragment.CmuPostDetailDefault

/**
 * Missing badge data defaults to empty strings, zero size and not worn. The Creator is written out
 * because the post model rebuilds badges with CmuBadge.CREATOR.
 */
data class CmuBadge(
    var imageUrl: String? = "",
    var width: Int = 0,
    var height: Int = 0,
    var wear: Boolean = false,
    var id: String? = ""
) : Parcelable {

    /**
     * Order is imageUrl, width, height, wear, id; wear is stored as an int, 1 for true and 0 for
     * false, and createFromParcel turns any non-zero value back into true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(if (wear) 1 else 0)
        parcel.writeString(id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CmuBadge> {
        override fun createFromParcel(parcel: Parcel): CmuBadge =
            CmuBadge(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readString())

        override fun newArray(size: Int): Array<CmuBadge?> = arrayOfNulls(size)
    }
}

/**
 * Returns null when userInfo or any step down to the badge list is missing, and an empty list when
 * the list is empty. A null entry is not dropped but still yields a badge with "", 0, 0, false and
 * "".
 */
fun CmuPostDetailDefault.getBadge(): List<CmuBadge>? {
    return this.userInfo()?.fragments()?.baseUserInfoWithBadges()?.badges()?.list()?.map{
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
 * Same per-badge mapping as the CmuPostDetailDefault overload, reached first through
 * fragments().cmuPostDetailDefault(), where a null fragment gives null. Defaults changed in one
 * overload must also be changed in the other.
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
