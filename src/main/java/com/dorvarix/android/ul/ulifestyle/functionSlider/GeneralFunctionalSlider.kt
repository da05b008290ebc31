/*
 * Holds the data for one function slider: display and layout strings, a list of slider items, a
 * total count, a list of untyped container values and hashtags. It is Parcelable, so it can be
 * passed in a Bundle or Intent. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them. The CREATOR companion rebuilds instances through that constructor.
 */
package com.dorvarix.android.ul.ulifestyle.functionSlider

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class GeneralFunctionalSlider(
    var displayTotal: String? = null,
    var layoutType: String? = null,
    var sliderItems: List<SliderItem>? = null,
    var sliderItemsCategory: String? = null,
    var total: Int? = 0,
    var containerResponseList: List<Any?>? = null,
    var containerHashtagList: List<String>? = null
): Parcelable {
    // Nullable fields are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val count = parcel.readInt()
            // Reads count items with SliderItem's own Parcelable creator, matching the write loop
            // in writeToParcel. The count also presizes the list.
            ArrayList<SliderItem>(count).apply { repeat(count) { add(parcelableCreator<SliderItem>().createFromParcel(parcel)) } }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            val count = parcel.readInt()
            ArrayList<Any?>(count).apply {
                // Each element is rebuilt by readValue with this class's loader, paired with
                // writeValue below. So every element must be a type Parcel.writeValue supports, or
                // writing throws a RuntimeException.
                repeat(count) { add(parcel.readValue(GeneralFunctionalSlider::class.java.classLoader)) }
            } as List<Any?>
        },
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayTotal)
        parcel.writeString(layoutType)
        // Local copies like this one let the mutable property smart-cast to non-null inside the
        // else branch.
        val sliderItems = sliderItems
        if (sliderItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sliderItems.size)
            for (item in sliderItems) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(sliderItemsCategory)
        // For example, total = 5 writes 1 then 5, while null writes a single 0. The constructor
        // reads the flag first and reads the value only when the flag is not 0.
        val total = total
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        val containerResponseList = containerResponseList
        if (containerResponseList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(containerResponseList.size)
            for (value in containerResponseList) {
                parcel.writeValue(value)
            }
        }
        // A null list is written as -1, which createStringArrayList reads back as null, so no
        // separate presence flag is needed.
        parcel.writeStringList(containerHashtagList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through this companion named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<GeneralFunctionalSlider> {
        override fun createFromParcel(parcel: Parcel): GeneralFunctionalSlider {
            return GeneralFunctionalSlider(parcel)
        }

        override fun newArray(size: Int): Array<GeneralFunctionalSlider?> {
            return arrayOfNulls(size)
        }
    }


}
