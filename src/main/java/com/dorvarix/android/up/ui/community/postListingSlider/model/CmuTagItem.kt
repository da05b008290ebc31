/*
 * Holds a community tag's main and sub tag fields, display and share text, five boolean flags, a
 * string list and an optional list of hashtag suggestions, and passes them through an Android
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.dorvarix.android.up.ui.community.postListingSlider.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvarix.android.up.ui.community.postCreate.`object`.HashTagSuggestionModel

data class CmuTagItem(
        var currentSelectedMainTagText : String = "",
        var mainTagId : String = "",
        var mainTagName : String = "",
        var subTagId : String = "",
        var subTagName: String = "",
        var displayName:String = "",
        var shareTitle : String = "",
        var shareUrl: String = "",
        var shareRemark: String = "",
        var isNonUserIdDefaultCase: Boolean = false,
        var isThemeRecommendCase: Boolean = false,
        var isThemeListDefaultAllTagCase: Boolean = false,
        var isDefaultTag: Boolean = false,
        var isUserHasFollowedTag: Boolean = false,
        var unusedFields: List<String> = arrayListOf(),
        var hashtagSuggestion : List<HashTagSuggestionModel>? = arrayListOf<HashTagSuggestionModel>()
): Parcelable{
    /**
     * Reads fields in exactly the order writeToParcel writes them, so a field added or moved on
     * one side must be changed on the other too. Each boolean was written as 1 or 0, and any
     * non-zero int reads as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if(parcel.readInt() != 0) true else false,
            !(parcel.readInt() == 0),
            !(parcel.readInt() == 0),
            !(parcel.readInt() == 0),
            !(parcel.readInt() == 0),
            parcel.createStringArrayList() ?: arrayListOf(),
            // a leading 0 marks a null suggestion list, otherwise the size and the items follow
            if(parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                parcel.let {
                    ArrayList<HashTagSuggestionModel>(size).apply{
                        // For a size of 0 the range 0..-1 is empty, so nothing is read. A two-item
                        // list was written as 1, 2, then two values.
                        for(i in 0..size-1)
                            // The class's own class loader resolves each stored value, and the
                            // cast throws if a value is not a HashTagSuggestionModel.
                            add(it.readValue(CmuTagItem::class.java.classLoader) as HashTagSuggestionModel)
                    }
                }
            }
            ){

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currentSelectedMainTagText);
        dest.writeString(mainTagId)
        dest.writeString(mainTagName)
        dest.writeString(subTagId)
        dest.writeString(subTagName)
        dest.writeString(displayName);
        dest.writeString(shareTitle);
        dest.writeString(shareUrl);
        dest.writeString(shareRemark);
        dest.writeInt( if(isNonUserIdDefaultCase) 1 else 0);
        dest.writeInt(if(isThemeRecommendCase) 1 else 0);
        dest.writeInt(if(isThemeListDefaultAllTagCase) 1 else 0);
        dest.writeInt(if(isDefaultTag) 1 else 0);
        dest.writeInt(if(isUserHasFollowedTag) 1 else 0);
        // The reading side turns a null result from createStringArrayList into an empty list.
        dest.writeStringList(unusedFields)
        val suggestions = hashtagSuggestion
        dest.apply{
            // A null list is written as 0 alone. A non-null list is written as 1, its size, then
            // its items, so an empty list (1, 0) reads back as empty and not as null.
            if(suggestions == null)
                writeInt(0)
            else{
                writeInt(1)
                val size = suggestions.size
                writeInt(size)
                for (e in suggestions)
                    dest.writeValue(e)
            }
        }

    }
    /**
     * Returns 0, so no special objects such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CmuTagItem> {
        override fun createFromParcel(parcel: Parcel): CmuTagItem {

            return CmuTagItem(parcel)
        }

        /**
         * Backs Parcelable arrays and fills every slot with null until it is set.
         */
        override fun newArray(size: Int): Array<CmuTagItem?> {
            return arrayOfNulls(size)
        }
    }
}
