/*
 * Models the theme-badges query response as a Parcelable tree of themes and badges, and converts
 * the AppSync query types into it. toThemeBadgesDataModel maps the response, toThemeDataModel maps
 * each theme item and toBadgeDataModel maps each badge, with fromBadgeListingV2 passed down to
 * every badge. The parcel writer and reader must keep the same field order.
 */
package com.dorvarix.android.up.ui.community.badgeList.`object`

import android.os.Parcel
import android.os.Parcelable
import com.amazonaws.appSync.model.CmuGetAllThemeBadgesQuery
import kotlinx.parcelize.parcelableCreator

data class ThemeBadgesDataModel(
    var status: String? = "",
    var msg: String? = "",
    var totalAwardedCount: Int? = 0,
    var themeList: List<ThemeDataModel>? = ArrayList()
) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() != 0){
            // The list arrives as a presence flag, its size, then each theme's fields in turn; a
            // size of 2 reads two ThemeDataModel records back in sequence.
            val count:Int = parcel.readInt()
            ArrayList<ThemeDataModel>(count).apply {
                for(i in 0 until count){
                    add(parcelableCreator<ThemeDataModel>().createFromParcel(parcel))
                }
            }
        }else{
            null
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(msg)
        totalAwardedCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(totalAwardedCount!!)
        }?: run{
            parcel.writeInt(0)
        }
        // An empty list writes 1 then 0 and reads back as an empty list, while null writes only 0
        // and reads back as null.
        themeList?.let {
            parcel.writeInt(1)
            parcel.writeInt(themeList!!.size)
            for(item in themeList!!){
                // Each item is written with its own writeToParcel and no class name, which matches
                // the reader building every item through ThemeDataModel's creator.
                item.writeToParcel(parcel,flags)
            }
        }?: run{
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThemeBadgesDataModel> {
        override fun createFromParcel(parcel: Parcel): ThemeBadgesDataModel {
            return ThemeBadgesDataModel(parcel)
        }

        override fun newArray(size: Int): Array<ThemeBadgesDataModel?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Replaces each missing server value with "", 0 or an empty list, so the mapped model holds no
 * nulls even though its properties are nullable; a response without payload gives
 * totalAwardedCount 0 and no themes.
 */
fun CmuGetAllThemeBadgesQuery.GetAllThemeBadges.toThemeBadgesDataModel(fromBadgeListingV2: Boolean = false): ThemeBadgesDataModel {
    return ThemeBadgesDataModel(
        status = this.status() ?: "",
        msg = this.msg() ?: "",
        totalAwardedCount = this.payload()?.totalAwardedCount() ?: 0,
        themeList = this.payload()?.items()?.map { item -> item.toThemeDataModel(fromBadgeListingV2) }?.toMutableList() ?: mutableListOf()
    )
}

fun CmuGetAllThemeBadgesQuery.Item.toThemeDataModel(fromBadgeListingV2: Boolean = false): ThemeDataModel {
    return ThemeDataModel(
        tagName = this.tagName() ?: "",
        tagId = this.tagId() ?: "",
        badgeList = this.badges()?.map { badge -> badge.toBadgeDataModel(fromBadgeListingV2) }?.toMutableList() ?: mutableListOf()
    )
}

/**
 * Missing image info falls back to an empty URL and zero sizes; a badge without grey image info
 * gets greyImageUrl "" with height and width 0.
 */
fun CmuGetAllThemeBadgesQuery.Badge.toBadgeDataModel(fromBadgeListingV2: Boolean = false): BadgeDataModel {
    return BadgeDataModel(
        active = this.active() ?: false,
        awarded = this.awarded() ?: false,
        badgeId = this.id() ?: "",
        name = this.name() ?: "",
        description = this.description() ?: "",
        normalImageUrl = this.badgeImgInfo()?.imageURL() ?: "",
        normalImageHeight = this.badgeImgInfo()?.height() ?: 0,
        normalImageWidth = this.badgeImgInfo()?.width() ?: 0,
        greyImageUrl = this.badgeGreyImgInfo()?.imageURL() ?: "",
        greyImageHeight = this.badgeGreyImgInfo()?.height() ?: 0,
        greyImageWidth = this.badgeGreyImgInfo()?.width() ?: 0,
        fromBadgeListingV2 = fromBadgeListingV2
    )
}
