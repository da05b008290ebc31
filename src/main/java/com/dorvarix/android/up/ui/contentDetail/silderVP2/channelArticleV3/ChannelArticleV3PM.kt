package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3

import android.os.Parcel
import android.os.Parcelable

/**
 * Page model of one article page (ChannelArticleV3Fragment, the "{pageBundleModel}" argument):
 * [displayType] is "MainArticle" for the opened article and "SubArticle" for the ones swiped to;
 * [deeplinkHintPath] is the link an article opened from a deep link is fetched by.
 */
data class ChannelArticleV3PM(
    var displayType: String = "",
    var articleId: String = "",
    var signatureCodeDetail: String = "",
    var deeplinkHintPath: String = "",
) : Parcelable {

    /**
     * Fields are read in the order writeToParcel writes them.
     */
    companion object CREATOR : Parcelable.Creator<ChannelArticleV3PM> {
        override fun createFromParcel(source: Parcel): ChannelArticleV3PM {
            return ChannelArticleV3PM(
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
            )
        }

        override fun newArray(size: Int): Array<ChannelArticleV3PM?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayType)
        dest.writeString(articleId)
        dest.writeString(signatureCodeDetail)
        dest.writeString(deeplinkHintPath)
    }
}
