/*
 * Packs a topic search page's keyword, segment and page type into a Parcel as three strings, and
 * rebuilds the object by reading them back in that same order.
 */
package com.dorvarix.android.up.ui.jetso.searchResultTopic

import android.os.Parcel
import android.os.Parcelable

data class JetSoSearchResultTopicPM(
    var keyword: String = "",
    var fbSegment: String = "",
    var pageType: String = "jetSo"
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyword)
        parcel.writeString(fbSegment)
        parcel.writeString(pageType)
    }

    companion object CREATOR : Parcelable.Creator<JetSoSearchResultTopicPM> {
        override fun createFromParcel(parcel: Parcel): JetSoSearchResultTopicPM {
            // Arguments follow the write order; the !! relies on each written field being a
            // non-null String.
            return JetSoSearchResultTopicPM(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<JetSoSearchResultTopicPM?> {
            return arrayOfNulls(size)
        }
    }
}
