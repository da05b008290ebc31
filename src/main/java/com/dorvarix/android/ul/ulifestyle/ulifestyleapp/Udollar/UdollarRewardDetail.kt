/*
 * Carries a reward-detail response across Android component boundaries through a Parcel, holding
 * strings, a container, and three nested parcelable objects. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and encoding, or every later
 * read goes out of step. Any added or reordered field needs the same change in both methods.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

import android.os.Parcel
import android.os.Parcelable
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider

/**
 * Every parameter defaults to null, so an empty instance can be built, but createFromParcel passes
 * values by position, so this parameter order must match the read order.
 */
data class UdollarRewardDetail (var status:String?= null,
                                var payload:RewardDetailPayLoad?=null,
                                var relatedRewardFunctionalSlider: GeneralFunctionalSlider? = null,
                                var container:GeneralFunctionalContainer?= null,
                                var msg:String?=null,
                                var alertBox:RewardDetailAlertBox?=null,
                                var displayType: String? = null,
                                var description: String? = null
                                ):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    // Nullable parcelable members are preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        if (payload == null) parcel.writeInt(0)
            else { parcel.writeInt(1); this.payload!!.writeToParcel(parcel,flags) }
        if (relatedRewardFunctionalSlider == null) parcel.writeInt(0)
            else { parcel.writeInt(1); this.relatedRewardFunctionalSlider!!.writeToParcel(parcel,flags) }
        // writeSerializable takes null itself, so the container needs no presence flag.
        parcel.writeSerializable(this.container)
        parcel.writeString(msg)

        if (alertBox == null) parcel.writeInt(0)
            else { parcel.writeInt(1); this.alertBox!!.writeToParcel(parcel,flags) }

        parcel.writeString(displayType)
        parcel.writeString(description)
    }



    companion object CREATOR : Parcelable.Creator<UdollarRewardDetail> {
        override fun createFromParcel(parcel: Parcel): UdollarRewardDetail {
            return UdollarRewardDetail(
                    parcel.readString(),
                    parcel.readInt().let{ if (it ==0) null else RewardDetailPayLoad.createFromParcel(parcel) },
                    parcel.readInt().let{ if (it ==0) null else GeneralFunctionalSlider.createFromParcel(parcel) },
                    parcel.readSerializable() as GeneralFunctionalContainer?,
                    parcel.readString(),
                    parcel.readInt().let { if (it !=0) RewardDetailAlertBox.createFromParcel(parcel) else null },
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * The returned array has size entries, all null.
         */
        override fun newArray(size: Int): Array<UdollarRewardDetail?> {
            return arrayOfNulls(size)
        }
    }
}
