/*
 * Carries one tag's selection state, image size, name, id and hashtag suggestions between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so any change to one must be
 * matched in the other.
 */
package com.dorvarix.android.up.ui.community.postCreate.`object`

import android.os.Parcel
import android.os.Parcelable

data class PostCreateTagDetail(
    var isSelected: Boolean = false,
    var imageURL: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var name: String = "",
    var id: String = "",
    var unusedFields: List<String> = arrayListOf(),
    var hashtagSuggestion: List<HashTagSuggestionModel> = arrayListOf(),
    var isTagDetailAll: Boolean = false
    ): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isSelected) 1 else 0)
        out.writeString(imageURL)
        out.writeInt(width)
        out.writeInt(height)
        out.writeString(name)
        out.writeString(id)
        out.writeStringList(unusedFields)
        // The count is written first so the reader knows how many suggestion values follow, e.g. 2
        // then two values.
        out.writeInt(hashtagSuggestion.size)
        for(i in hashtagSuggestion){
            // writeValue records each element's type with it, and createFromParcel casts it back
            // to HashTagSuggestionModel.
            out.writeValue(i)
        }
        out.writeInt(if (isTagDetailAll) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PostCreateTagDetail>{
        override fun createFromParcel(parcel: Parcel): PostCreateTagDetail {
            val isSelected: Boolean? = parcel.readInt() != 0
            val imageURL: String? = parcel.readString()
            val width: Int? = parcel.readInt()
            val height: Int? = parcel.readInt()
            val name: String? = parcel.readString()
            val id: String? = parcel.readString()
            // The !! throws if the string list reads back as null.
            val unusedFields: List<String> = parcel.createStringArrayList()!!
            val hashtagSugges: MutableList<HashTagSuggestionModel> = mutableListOf()
            val hashCount: Int = parcel.readInt()
            // When hashCount is 0, the range 1..0 is empty and no suggestion values are read.
            for(i in 1..hashCount){
                hashtagSugges.add(parcel.readValue(PostCreateTagDetail::class.java.classLoader) as HashTagSuggestionModel)
            }
            val isTagDetailAll: Boolean = if (parcel.readInt() == 0) false else true
            return PostCreateTagDetail(
                isSelected!!,
                imageURL!!,
                width!!,
                height!!,
                name!!,
                id!!,
                unusedFields,
                hashtagSugges,
                isTagDetailAll)
        }

        override fun newArray(size: Int): Array<PostCreateTagDetail?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
