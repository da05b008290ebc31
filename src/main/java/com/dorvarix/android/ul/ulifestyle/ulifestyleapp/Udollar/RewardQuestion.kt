/*
 * Holds one reward question with its text, hint and two optional int flags, and moves it through
 * an Android Parcel. writeToParcel and CREATOR must match field for field: two strings first, then
 * a presence marker for each nullable Int.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

import android.os.Parcel
import android.os.Parcelable

data class RewardQuestion(
        val question: String? = null,
        val hints: String? = null,
        val compulsory: Int? = null,
        val isLongText: Int? = null
) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(question)
                dest.writeString(hints)
                // A null value writes only marker 0. For example, compulsory = 3 writes 1 and then
                // 3, so the reader must take two ints.
                if (compulsory == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(compulsory!!)
                }

                if (isLongText == null){
                        dest.writeInt(0)
                }else{
                        dest.writeInt(1)
                        dest.writeInt(isLongText!!)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<RewardQuestion> {
                        // Kotlin evaluates arguments left to right, so each marker is read just
                        // before its value. A marker of 0 skips the value read, which keeps the
                        // reader in step with the single int written for null.
                        override fun createFromParcel(source: Parcel): RewardQuestion = RewardQuestion(
                            source.readString(),
                            source.readString(),
                                if(source.readInt() == 0) null else source.readInt(),
                                if(source.readInt() == 0) null else source.readInt())


                        override fun newArray(size: Int): Array<RewardQuestion?> = arrayOfNulls(size)
                }
        }
}
