/*
 * Defines a tag tree that can be passed through a Parcel. Each tag has a nullable id, a name,
 * optional children, a selection flag and a sort key. writeToParcel and createFromParcel must use
 * the same field order: id presence flag and value, name, children presence flag with size and
 * recursive children, isSelected as an int, then sortby.
 */
package com.dorvarix.android.up.ui.jetso.merchantListing.listing

import android.os.Parcel
import android.os.Parcelable

data class MerchantTag(
        var id: Int? = -1,
        var name: String? = "",
        var children: List<MerchantTag>? = null,
        var isSelected: Boolean = false,
        var sortby: String? = ""

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<MerchantTag> {
        override fun createFromParcel(parcel: Parcel): MerchantTag {
            // The first int is a presence flag. The value int is read only when that flag is
            // nonzero.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            var children: ArrayList<MerchantTag>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                children = ArrayList(size)
                for (i in 0 until size) {
                    // The recursive read consumes each child's fields in the same depth-first
                    // order that writeToParcel produced.
                    children.add(createFromParcel(parcel))
                }
            }
            // A nonzero int means the tag is selected.
            val isSelected = parcel.readInt() != 0
            val sortby = parcel.readString()
            return MerchantTag(id, name, children, isSelected, sortby)
        }

        override fun newArray(size: Int): Array<MerchantTag?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // A null id is written as a single 0, and otherwise as 1 followed by the value. This tells
        // the reader whether a second int follows.
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(name)

        // Null children and an empty list are kept distinct: a null list writes only 0, while an
        // empty list writes 1 followed by size 0.
        if (children == null) parcel.writeInt(0) else {

            parcel.writeInt(1)
            parcel.writeInt(children!!.size)
            children!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(sortby)

    }


}
