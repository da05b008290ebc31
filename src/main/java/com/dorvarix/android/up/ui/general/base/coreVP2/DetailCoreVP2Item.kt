/*
 * Carries the data for one page of a detail pager and lets it pass between Android components as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order, so both sides must change together. Each nested model is
 * written behind a 0/1 presence flag, and its own Parcelable code writes or reads its fields.
 */
package com.dorvarix.android.up.ui.general.base.coreVP2

import android.os.Parcel
import android.os.Parcelable
import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.ui.community.gallery.model.CmuGalleryPM
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.ChannelArticleV3PM
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailPageType.Companion.NON

data class DetailCoreVP2Item(
    @DetailPageType
    var displayType: String = NON,
    var tabBarTitle: String? = "",
    var articleModelV2: ArticleModelV2? = null,
    var channelArticleV3PM: ChannelArticleV3PM? = null,
    var postId: String? = "",
    var postMainTagId: String? = "",
    var isRelatedByArticleDetail: Boolean = false,
    var labelFbLog: String = "",
    var cmuGalleryPM: CmuGalleryPM? = null,
): Parcelable {
    /**
     * Named CREATOR so the platform can find this class's Parcelable factory.
     */
    companion object CREATOR : Parcelable.Creator<DetailCoreVP2Item> {
        override fun createFromParcel(source: Parcel): DetailCoreVP2Item {
            // Arguments follow the constructor order, which matches the write order. displayType
            // and labelFbLog use !! because they are non-null, so a parcel holding null in either
            // slot throws.
            return DetailCoreVP2Item(
                source.readString()!!,
                source.readString(),
                if (source.readInt() == 0) null else ArticleModelV2.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else ChannelArticleV3PM.CREATOR.createFromParcel(
                    source
                ),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readString()!!,
                if (source.readInt() == 0) null else CmuGalleryPM.CREATOR.createFromParcel(
                    source
                ),
            )
        }

        override fun newArray(size: Int): Array<DetailCoreVP2Item?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayType)
        dest.writeString(tabBarTitle)
        // A 0 flag means null and nothing else follows, while a 1 means the article's own fields
        // come next.
        if (articleModelV2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            articleModelV2?.writeToParcel(dest, flags)
        }
        if (channelArticleV3PM == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            channelArticleV3PM?.writeToParcel(dest, flags)
        }
        dest.writeString(postId)
        dest.writeString(postMainTagId)
        // Stored as 1 or 0, and any non-zero int reads back as true.
        dest.writeInt(if (isRelatedByArticleDetail) 1 else 0)
        dest.writeString(labelFbLog)

        if (cmuGalleryPM == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cmuGalleryPM?.writeToParcel(dest, flags)
        }
    }
}
