/*
 * Carries a category's main and sub names and their numeric ids through a Parcel. writeToParcel
 * writes the two names, then each nullable id as a presence flag (0 absent, 1 present) followed by
 * the value. The Parcel constructor, reached through CREATOR, reads the fields back in exactly
 * that order.
 */
package com.dorvarix.android.up.ui.placeDB.info.model

import android.os.Parcel
import android.os.Parcelable

data class Category(
    var main_cat_name: String? = null,
    var sub_cat_name: String? = null,
    var sub_cat_id: Int? = null,
    var main_cat_id: Int? = null
) : Parcelable {
    /**
     * Each id is read as a flag first, and a flag of 0 yields null without reading a value, so
     * reads stay aligned with the writes below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().toInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().toInt().let { if (it == 0) null else parcel.readInt() }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(main_cat_name)
        parcel.writeString(sub_cat_name)
        // Example: sub_cat_id = 5 writes 1 then 5, while null writes only 0.
        if(sub_cat_id == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(sub_cat_id!!)

        }
        if(main_cat_id == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(main_cat_id!!)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
