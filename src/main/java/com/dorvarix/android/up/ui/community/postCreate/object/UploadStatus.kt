/*
 * Holds a nullable success flag, a message and two boolean switches, and makes them Parcelable by
 * hand so the object can ride in a Bundle or Intent. writeToParcel and createFromParcel must
 * handle the fields in the same order, and isSuccess costs an extra presence int.
 */
package com.dorvarix.android.up.ui.community.postCreate.`object`

import android.os.Parcel
import android.os.Parcelable

data class UploadStatus(
    var isSuccess: Boolean? = false,
    var message: String? = "",
    var needRekognition: Boolean = true,
    var isEditorReUpload: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<UploadStatus> {
                override fun createFromParcel(parcel: Parcel): UploadStatus {
                    return UploadStatus(
                        isSuccess =
                        when (parcel.readInt()) {
                            // A zero presence flag means isSuccess was null, and no value int
                            // follows it; any other flag means the next int is the value.
                            0 -> null
                            else -> (parcel.readInt() != 0)
                        }, message = parcel.readString(), needRekognition = parcel.readInt() != 0, isEditorReUpload = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<UploadStatus?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // isSuccess takes one or two ints: null writes only 0, true writes 1 then 1, and false
        // writes 1 then 0.
        parcel.writeInt(
            when (isSuccess) {
                null -> 0
                else -> 1
            }
        )
        isSuccess?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
        parcel.writeString(message)
        parcel.writeInt(if (needRekognition) 1 else 0)
        parcel.writeInt(if (isEditorReUpload) 1 else 0)
    }

}
