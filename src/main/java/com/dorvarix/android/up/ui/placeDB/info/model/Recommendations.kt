/*
 * Groups restaurant and hotspot recommendations and parcels them as two optional lists.
 * writeToParcel writes Restaurant first and Hotspot second, each item through
 * RecommendationDetail's own writer. The Parcel constructor reads them back in that order via
 * RecommendationDetail.CREATOR.
 */
package com.dorvarix.android.up.ui.placeDB.info.model

import android.os.Parcel
import android.os.Parcelable

data class Recommendations(
    var Restaurant: List<RecommendationDetail>? = null,
    var Hotspot: List<RecommendationDetail>? = null
) : Parcelable {
    // Each list is a 0/1 presence flag, then its size and items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // A size of 0 yields an empty list, which stays distinct from null, since null has
            // flag 0 and no size.
            val size = parcel.readInt()
            val list = ArrayList<RecommendationDetail>(size)
            var i = 0
            // The loop runs until i equals size; for example, size 2 reads two details and then
            // moves on to the Hotspot flag.
            while (i != size) {
                list.add(RecommendationDetail.CREATOR.createFromParcel(parcel))
                i++
            }
            list
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<RecommendationDetail>(size)
            var i = 0
            while (i != size) {
                list.add(RecommendationDetail.CREATOR.createFromParcel(parcel))
                i++
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val restaurant = Restaurant
        if (restaurant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many details to consume; a
            // list of 3 writes 1, then 3, then three detail records.
            parcel.writeInt(restaurant.size)
            for (detail in restaurant) {
                detail.writeToParcel(parcel, flags)
            }
        }
        val hotspot = Hotspot
        if (hotspot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hotspot.size)
            for (detail in hotspot) {
                detail.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Recommendations> {
        override fun createFromParcel(parcel: Parcel): Recommendations {
            return Recommendations(parcel)
        }

        override fun newArray(size: Int): Array<Recommendations?> {
            return arrayOfNulls(size)
        }
    }
}
