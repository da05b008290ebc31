/*
 * Holds one recommended place's details and flattens them into an Android Parcel so they can be
 * passed between components. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must always
 * change together. Strings are written directly, while each nullable number and the nested
 * district model are preceded by an int flag.
 */
package com.dorvarix.android.up.ui.placeDB.info.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class RecommendationDetail(
    var address: String? = null,
    var file_location: String? = null,
    var distance: Double? = null,
    var chain_id: Int? = null,
    var description: String? = null,
    var type: String? = null,
    var score: Double? = null,
    var image_name: String? = null,
    var map_long: String? = null,
    var map_lat: String? = null,
    var name1: String? = null,
    var place_id: Int? = null,
    var status: String? = null,
    var imageLink: String? = null,      // image 連結
    var DistrictInfo: DistrictInfoModel? = null
) : Parcelable {
    // Nullable values are prefixed with a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<DistrictInfoModel>().createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(file_location)
        // Copying the var property into a local lets Kotlin smart-cast it to non-null, so it can
        // be passed to writeDouble.
        val distance = this.distance
        // A null distance writes only 0; a distance of 2.5 writes 1 then 2.5, and the
        // constructor's readInt() == 0 check takes the matching branch.
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distance)
        }
        val chain_id = this.chain_id
        if (chain_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chain_id)
        }
        parcel.writeString(description)
        parcel.writeString(type)
        val score = this.score
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(score)
        }
        parcel.writeString(image_name)
        parcel.writeString(map_long)
        parcel.writeString(map_lat)
        parcel.writeString(name1)
        val place_id = this.place_id
        if (place_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(place_id)
        }
        parcel.writeString(status)
        parcel.writeString(imageLink)
        // The nested model is written by its own writeToParcel and rebuilt through
        // DistrictInfoModel's creator, so both sides rely on that class's own field layout.
        val model = DistrictInfo
        if (model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            model.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR when unparcelling, and Recommendations also calls it directly
     * for each list item.
     */
    companion object CREATOR : Parcelable.Creator<RecommendationDetail> {
        override fun createFromParcel(parcel: Parcel): RecommendationDetail {
            return RecommendationDetail(parcel)
        }

        override fun newArray(size: Int): Array<RecommendationDetail?> {
            return arrayOfNulls(size)
        }
    }
}
