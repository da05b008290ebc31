/*
 * Turns an article into a Parcel and back. writeToParcel writes the fields in one fixed order, and
 * the companion CREATOR reads them back in exactly that order. Nested objects go through their own
 * writeToParcel and come back through their own creators. String lists use the Parcel's list
 * calls, the two container lists are written as Serializable, and bookMark is written as a boxed
 * value. A field added to the constructor must be written and read at the same position, or every
 * later field is misread.
 */
package com.dorvarix.android.up.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import kotlinx.parcelize.parcelableCreator

/**
 * An article as the standardmodel endpoint sends it: headline data, the content blocks of its
 * body, its images and video, tags, related articles, calendar block, banners and the functional
 * containers shown below it. errorMessage is set when the article could not be loaded.
 */
data class ArticleModelV2(
    var id: String? = null,
    var signatureCodeDetail: String? = null,
    var fireBaseChannelName: String? = null,
    var matomoChannelCode: String? = null,
    var matomo_ma_ti: String? = null,
    var title: String? = null,
    var postType: String? = null,
    var publishDate: String? = null,
    var pv_category: String? = null,
    var errorMessage: String? = null,
    var display: Display? = null,
    var thumbnail: Thumbnail? = null,
    var shareInfo: ShareInfo? = null,
    var videoInfo: VideoInfo? = null,
    var author: List<Author>? = null,
    var content: List<Content>? = null,
    var imageList: List<Image>? = null,
    var adHocTags: List<String>? = null,
    var formalTags: List<String>? = null,
    var adHocTagsPriority: List<TagPriority>? = null,
    var relatedDocument: List<RelatedDocument>? = null,
    var aiRecommend: List<RelatedDocument>? = null,
    var calendar: Calendar? = null,
    var banner: Banner? = null,
    var beforeLoginBanners: List<Banner>? = null,
    var containers: List<FuncContainerItem>? = null,
    var bottomBarContainers: List<FuncContainerItem>? = null,
    var aiTags: List<String>? = null,
    var rewardHtml: String? = null,
    var bookMark: Boolean? = null,
    // "1" for a live stream
    var isLive: String? = null
) : Parcelable {

    /**
     * Zero means the parcel content needs no special handling, such as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in declaration order; nested objects and lists carry a presence flag (0 for
     * null) so that createFromParcel can read them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(signatureCodeDetail)
        parcel.writeString(fireBaseChannelName)
        parcel.writeString(matomoChannelCode)
        parcel.writeString(matomo_ma_ti)
        parcel.writeString(title)
        parcel.writeString(postType)
        parcel.writeString(publishDate)
        parcel.writeString(pv_category)
        parcel.writeString(errorMessage)
        // A null display writes a single 0. Otherwise it writes 1 followed by Display's own
        // fields, starting with the icon string.
        writeItem(parcel, display, flags)
        writeItem(parcel, thumbnail, flags)
        writeItem(parcel, shareInfo, flags)
        writeItem(parcel, videoInfo, flags)
        // For two authors this writes 1, then 2, then each Author's fields back to back with no
        // class name. For that reason readList must be given Author.CREATOR.
        writeList(parcel, author, flags)
        writeList(parcel, content, flags)
        writeList(parcel, imageList, flags)
        // writeStringList handles null itself, and createStringArrayList restores it. These lists
        // therefore need no presence flag from the helpers.
        parcel.writeStringList(adHocTags)
        parcel.writeStringList(formalTags)
        writeList(parcel, adHocTagsPriority, flags)
        writeList(parcel, relatedDocument, flags)
        writeList(parcel, aiRecommend, flags)
        writeItem(parcel, calendar, flags)
        writeItem(parcel, banner, flags)
        writeList(parcel, beforeLoginBanners, flags)
        // The list is copied into an ArrayList because writeSerializable takes a Serializable and
        // the List type is not declared as one. A null list stays null through let. The whole list
        // is then Java-serialized, which needs every FuncContainerItem to be Serializable at
        // runtime.
        parcel.writeSerializable(containers?.let { ArrayList(it) })
        parcel.writeSerializable(bottomBarContainers?.let { ArrayList(it) })
        parcel.writeStringList(aiTags)
        parcel.writeString(rewardHtml)
        // writeValue tags the Boolean with its type and writes null as null, so true, false and
        // null all survive the round trip.
        parcel.writeValue(bookMark)
        parcel.writeString(isLive)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * lookups require.
     */
    companion object CREATOR : Parcelable.Creator<ArticleModelV2> {

        private fun writeItem(parcel: Parcel, item: Parcelable?, flags: Int) {
            if (item == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                item.writeToParcel(parcel, flags)
            }
        }

        /**
         * Elements are written with no type tag, so every element must be read back by one
         * creator. A list mixing Parcelable subtypes would not round-trip.
         */
        private fun writeList(parcel: Parcel, list: List<Parcelable>?, flags: Int) {
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        /**
         * Reads the flag written by writeItem. On 0 nothing further is consumed. On any other
         * value the creator reads the object's fields.
         */
        private fun <T> readItem(parcel: Parcel, creator: Parcelable.Creator<T>): T? =
            if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)

        /**
         * Reads the flag, then the size, then calls the creator that many times. For the flag 1,
         * size 2 example it returns a two-element list.
         */
        private fun <T> readList(parcel: Parcel, creator: Parcelable.Creator<T>): List<T>? =
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { creator.createFromParcel(parcel) }

        /**
         * The constructor arguments below are evaluated in order, which keeps each read lined up
         * with its write. The suppressions cover the unchecked ArrayList casts and the no-argument
         * readSerializable, which is deprecated on newer Android versions.
         */
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun createFromParcel(parcel: Parcel): ArticleModelV2 {
            // The reads mirror writeToParcel one for one: ten strings, four optional objects,
            // three optional lists, two string lists, and so on through isLive. Thumbnail and
            // TagPriority get their creators from kotlinx.parcelize's parcelableCreator.
            return ArticleModelV2(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                readItem(parcel, Display.CREATOR),
                readItem(parcel, parcelableCreator<Thumbnail>()),
                readItem(parcel, ShareInfo.CREATOR),
                readItem(parcel, VideoInfo.CREATOR),
                readList(parcel, Author.CREATOR),
                readList(parcel, Content.CREATOR),
                readList(parcel, Image.CREATOR),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                readList(parcel, parcelableCreator<TagPriority>()),
                readList(parcel, RelatedDocument.CREATOR),
                readList(parcel, RelatedDocument.CREATOR),
                readItem(parcel, Calendar.CREATOR),
                readItem(parcel, Banner.CREATOR),
                readList(parcel, Banner.CREATOR),
                parcel.readSerializable() as ArrayList<FuncContainerItem>?,
                parcel.readSerializable() as ArrayList<FuncContainerItem>?,
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readString()
            )
        }

        /**
         * Parcel calls this when reading arrays of this type. The slots start as null and are
         * filled by the caller.
         */
        override fun newArray(size: Int): Array<ArticleModelV2?> {
            return arrayOfNulls(size)
        }
    }
}
