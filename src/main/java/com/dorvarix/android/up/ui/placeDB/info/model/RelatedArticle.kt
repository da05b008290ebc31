/*
 * Wraps an optional article id and parcels it as an int flag, followed by the id itself when one
 * is present.
 */
package com.dorvarix.android.up.ui.placeDB.info.model

import android.os.Parcel
import android.os.Parcelable

data class RelatedArticle(
    var article_id: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * A null id writes only 0, while id 42 writes 1 then 42; the constructor reads the flag first
     * to decide whether a second int follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val article_id = this.article_id
        if (article_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(article_id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RelatedArticle> {
        override fun createFromParcel(parcel: Parcel): RelatedArticle {
            return RelatedArticle(parcel)
        }

        override fun newArray(size: Int): Array<RelatedArticle?> {
            return arrayOfNulls(size)
        }
    }
}
