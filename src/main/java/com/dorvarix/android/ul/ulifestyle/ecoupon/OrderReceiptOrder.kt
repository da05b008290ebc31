/*
 * Holds one e-coupon order receipt and lets Android pass it between components through
 * hand-written Parcelable code. writeToParcel writes every field in constructor order. Each
 * nullable Int and the answers list gets a 0/1 presence flag before its value.
 * CREATOR.createFromParcel reads the values back by position in the same order. Adding, removing
 * or reordering a field means changing both methods the same way, or every later read picks up the
 * wrong value.
 */
package com.dorvarix.android.ul.ulifestyle.ecoupon

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class OrderReceiptOrder(
        val displayValidDateRange: String? = null,

        val quantity: Int? = 0,

        val totalPrice: String? = null,

        val photo: String? = null,

        val displayPaymentStatus: String? = null,

        val userId: String? = null,

        val paymentType: String? = null,

        val pointBack: String? = null,

        val displayTotalPrice: String? = null,

        val createdAt: String? = null,

        val rewardId: Int? = null,

        val total: Int? = null,

        val ref: String? = null,

        val pdf: String? = null,

        val displayPaidAt: String? = null,

        val expire: String? = null,

        val paidAt: String? = null,

        val displayEachPrice: String? = null,

        val id: String? = null,

        val name2: String? = null,

        val name1: String? = null,

        val paymentStatus: String? = null,

        val startDate: String? = null,

        val bankRef: String? = null,

        val displayRefundStatusDesc: String? = null,

        val displayRefundStatus: String? = null,

        val answers: List<OrderAnswer>? = null

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayValidDateRange)
        // writeInt cannot carry null, so a null Int writes only the flag 0. A present value writes
        // 1 and then the value, so quantity 3 writes 1, 3.
        if (quantity == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        parcel.writeString(totalPrice)
        parcel.writeString(photo)
        parcel.writeString(displayPaymentStatus)
        parcel.writeString(userId)
        parcel.writeString(paymentType)
        parcel.writeString(pointBack)
        parcel.writeString(displayTotalPrice)
        parcel.writeString(createdAt)
        if (rewardId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(rewardId)
        }
        if (total == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        parcel.writeString(ref)
        parcel.writeString(pdf)
        parcel.writeString(displayPaidAt)
        parcel.writeString(expire)
        parcel.writeString(paidAt)
        parcel.writeString(displayEachPrice)
        parcel.writeString(id)
        parcel.writeString(name2)
        parcel.writeString(name1)
        parcel.writeString(paymentStatus)
        parcel.writeString(startDate)
        parcel.writeString(bankRef)
        parcel.writeString(displayRefundStatusDesc)
        parcel.writeString(displayRefundStatus)
        // A null list writes 0. Otherwise it writes 1, the size, and then each OrderAnswer's own
        // output one after another. An empty list writes 1, 0 and reads back as an empty list, not
        // null.
        if (answers == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(answers.size)
            for (a in answers)
                a.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderReceiptOrder> {
        /**
         * Arguments are matched by position. Each readInt flag must be used up where its write
         * happened, and when a flag is 1 a second readInt gets the value.
         */
        override fun createFromParcel(parcel: Parcel): OrderReceiptOrder = OrderReceiptOrder(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The size sets the list capacity and the number of elements read. Each
                    // element is rebuilt through OrderAnswer's creator found by parcelableCreator,
                    // so that creator must read exactly what OrderAnswer.writeToParcel wrote.
                    val size = parcel.readInt()
                    val arr = ArrayList<OrderAnswer>(size)
                    repeat(size) {
                        arr.add(parcelableCreator<OrderAnswer>().createFromParcel(parcel))
                    }
                    arr
                }
        )

        /**
         * Returns an array of the requested length filled with nulls, which Parcel uses when
         * unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<OrderReceiptOrder?> = arrayOfNulls(size)
    }
}
