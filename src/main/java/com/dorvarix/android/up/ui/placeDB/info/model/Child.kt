/*
 * Holds a place's district info, address, description, phone, type, two names, place_id and photo
 * collection, and moves it through a Parcel. Strings are written directly. Each of the two nested
 * objects is preceded by a 0/1 presence flag and, when present, written by its own writeToParcel.
 * The Parcel constructor, used by CREATOR, must read the same sequence: flag and district info,
 * seven strings, then flag and photo collection. Adding or reordering a field on only one side
 * shifts every later read.
 */
package com.dorvarix.android.up.ui.placeDB.info.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Child(
    var DistrictInfo: DistrictInfoModel? = null,
    var address: String? = null,
    var description: String? = null,
    var tel: String? = null,
    var type: String? = null,
    var name1: String? = null,
    var name2: String? = null,
    var place_id: String? = null,
    var photo_collection: PhotoCollection? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().toInt().let { if (it == 0) null else parcelableCreator<DistrictInfoModel>().createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().toInt().let { if (it == 0) null else PhotoCollection.CREATOR.createFromParcel(parcel)}
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(DistrictInfo == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            DistrictInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(address)
        parcel.writeString(description)
        parcel.writeString(tel)
        parcel.writeString(type)
        parcel.writeString(name1)
        parcel.writeString(name2)
        parcel.writeString(place_id)
        // A null photo_collection writes only the 0 flag, which the constructor's last argument
        // turns back into null.
        if(photo_collection == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            photo_collection!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Child> {
        override fun createFromParcel(parcel: Parcel): Child {
            return Child(parcel)
        }

        override fun newArray(size: Int): Array<Child?> {
            return arrayOfNulls(size)
        }
    }
}
