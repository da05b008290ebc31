/*
 * Holds one related article's id, channel and title strings plus nested share, display, thumbnail
 * and author data, and turns it into an Android Parcel and back. The Parcel constructor and
 * writeToParcel must handle the fields in the same order: three strings, share info, display,
 * title, thumbnail, post type, then authors. Each nested object is preceded by a presence int, and
 * the author list is also preceded by its element count. If one side changes without the other,
 * every later read is misaligned. The platform rebuilds instances through CREATOR.
 */
package com.dorvarix.android.up.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class RelatedDocument(
    var id: String? = null,
    var signatureCodeDetail: String? = null,
    var fireBaseChannelName: String? = null,
    var shareInfo: ShareInfo? = null,
    var display: Display? = null,
    var title: String? = null,
    var thumbnail: Thumbnail? = null,
    var postType: String? = null,
    var author: List<Author>? = null
) : Parcelable {

    // Nullable members are preceded by an int flag: 0 for null, 1 for present
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ShareInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Display.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<Thumbnail>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The count is read only after the presence flag was 1. For example, two authors
            // arrive as 1, 2, then two author records.
            val size = parcel.readInt()
            val list = ArrayList<Author>(size)
            for (i in 0 until size) {
                list.add(Author.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(signatureCodeDetail)
        parcel.writeString(fireBaseChannelName)
        // A local copy is needed because a mutable property cannot be smart-cast to non-null after
        // the check.
        val shareInfo = shareInfo
        if (shareInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shareInfo.writeToParcel(parcel, flags)
        }
        val display = display
        if (display == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            display.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        val thumbnail = thumbnail
        if (thumbnail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thumbnail.writeToParcel(parcel, flags)
        }
        parcel.writeString(postType)
        val author = author
        if (author == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items so the reader knows how many author records to
            // consume and can presize its list.
            parcel.writeInt(author.size)
            for (item in author) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * A zero bitmask declares that no file descriptors are among the parcelled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RelatedDocument> {
        override fun createFromParcel(parcel: Parcel): RelatedDocument {
            return RelatedDocument(parcel)
        }

        /**
         * The platform fills this array of nulls after creating it.
         */
        override fun newArray(size: Int): Array<RelatedDocument?> {
            return arrayOfNulls(size)
        }
    }
}
