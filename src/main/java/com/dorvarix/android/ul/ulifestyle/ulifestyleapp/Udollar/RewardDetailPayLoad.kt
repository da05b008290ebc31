/*
 * Holds the details of one reward listing as a mutable set of optional fields, and flattens it
 * into an Android Parcel and back. writeToParcel emits every field in declaration order, and the
 * secondary constructor reads them back in that same order, so the two must always change
 * together: any addition, removal or reordering on one side shifts every later read. Strings and
 * string lists mark their own nulls, while nullable numbers, nested objects and the question list
 * each start with an Int presence flag. The CREATOR companion is how Android rebuilds instances
 * from a parcel.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

import android.os.Parcel
import android.os.Parcelable
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.CompanyDetail
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is nullable and defaults to null, except pointBack, which defaults to 0. As a
 * data class, its equals, hashCode and copy cover all of these properties.
 */
data class RewardDetailPayLoad(
    var cost: String? = null,
    var maxRedeem: String? = null,
    var showFormInput: Int? = null,
    var available: Int? = null,
    var photo: String? = null,
    var pointBack: Int? = 0,
    var images: List<String>? = null,
    var deliverable: String? = null,
    var deliveryMethods: List<String>? = null,
    var company: CompanyDetail? = null,
    var sf: CompanyDetail? = null,
    var id: String? = null,
    var name2: String? = null,
    var name1: String? = null,
    var url: String? = null,
    var desc: String? = null,
    var thumbnail: String? = null,
    var banner: String? = null,
    var tnc: String? = null,
    var relatedLinkUrl: String? = null,
    var relatedLinkTitle: String? = null,
    var availableOn: List<String>? = null,
    var expire: String? = null,
    var isExpired: Int? = null,
    var codeType: String? = null,
    var isReusable: String? = null,
    var isCoupon: String? = null,
    var type: String? = null,
    var isPreview: Int? = null,
    var publishOn: String? = null,
    var publishOnDisplayStr: String? = null,
    var platformName: String? = null,
    var price: String? = null,
    var originalPrice: String? = null,
    var perUnit: String? = null,
    var priceWithUnit: String? = null,
    var publishDue: String? = null,
    var merchantId: String? = null,
    var duration: Float? = null,
    var region: List<String>? = null,
    var listingType: String? = null,
    var pub_theme: List<String>? = null,
    var merchant: MerchantDetail? = null,
    var purchaseUrl: String? = null,
    var uFunToEarn: String? = null,
    var displayDateRange: String? = null,
    var originalCost: String? = null,
    var questions: List<RewardQuestion>? = null,
    var tagOnCover: String? = null,
    var deliveryText: String? = null,
    var deliveryAddress: String? = null,
    var deliveryRemark: String? = null,
    var shareTitle: String? = null,
    var shareUrl: String? = null,
    var shareRemark: String? = null,
    var userId: String? = null,
) : Parcelable {
    // Rebuilds an instance by passing the reads positionally to the primary constructor, so each
    // argument here lines up with the parameter in the same position above and with the matching
    // write in writeToParcel. Each flag read consumes one Int, and only a nonzero flag consumes
    // the value after it.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { value ->
            if (value == 0) null else parcel.readInt()
        },
        parcel.readInt().let { value ->
            if (value == 0) null else parcel.readInt()
        },
        parcel.readString(),
        parcel.readInt().let { value ->
            if (value == 0) null else parcel.readInt()
        },
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt().let { value ->
            if (value == 0) null else parcelableCreator<CompanyDetail>().createFromParcel(parcel)
        },
        parcel.readInt().let { value ->
            if (value == 0) null else parcelableCreator<CompanyDetail>().createFromParcel(parcel)
        },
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
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readInt().let { value ->
            if (value == 0) null else parcel.readInt()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { value ->
            if (value == 0) null else parcel.readInt()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { value ->
            if (value == 0) null else parcel.readFloat()
        },
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt().let { value ->
            if (value == 0) null else MerchantDetail.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then element count, then the elements
        parcel.readInt().let { value ->
            if (value == 0) null else parcel.readInt().let { size ->
                ArrayList<RewardQuestion>(size).apply {
                    // Creates the list with capacity size and reads exactly size questions. A
                    // written empty list comes back empty and non-null, and a null list comes back
                    // null.
                    repeat(size) {
                        add(RewardQuestion.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // Writes the fields in the exact order the Parcel constructor reads them. Plain strings go
    // through writeString, which encodes null by itself. Nullable scalars and nested objects get a
    // leading 1 or 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cost)
        parcel.writeString(maxRedeem)
        // For example, showFormInput = 3 writes 1 and then 3, and the reader sees the 1 and reads
        // 3. A null writes a single 0, and the reader returns null without reading further.
        showFormInput?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        available?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(photo)
        // pointBack starts at 0 but can still be set to null, so it gets the same flag treatment
        // as the other nullable Ints.
        pointBack?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // writeStringList marks a null list by itself, and createStringArrayList turns that mark
        // back into null, so no separate flag is written.
        parcel.writeStringList(images)
        parcel.writeString(deliverable)
        parcel.writeStringList(deliveryMethods)
        // After the flag, the nested object writes its own fields straight into this parcel. The
        // reader parses them with the creator found through parcelableCreator, so CompanyDetail's
        // own read and write order must also stay aligned.
        company?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // sf uses the same CompanyDetail layout and flag as company.
        sf?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(id)
        parcel.writeString(name2)
        parcel.writeString(name1)
        parcel.writeString(url)
        parcel.writeString(desc)
        parcel.writeString(thumbnail)
        parcel.writeString(banner)
        parcel.writeString(tnc)
        parcel.writeString(relatedLinkUrl)
        parcel.writeString(relatedLinkTitle)
        parcel.writeStringList(availableOn)
        parcel.writeString(expire)
        isExpired?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(codeType)
        parcel.writeString(isReusable)
        parcel.writeString(isCoupon)
        parcel.writeString(type)
        isPreview?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(publishOn)
        parcel.writeString(publishOnDisplayStr)
        parcel.writeString(platformName)
        parcel.writeString(price)
        parcel.writeString(originalPrice)
        parcel.writeString(perUnit)
        parcel.writeString(priceWithUnit)
        parcel.writeString(publishDue)
        parcel.writeString(merchantId)
        // duration is the only Float, so it is written with writeFloat and read with readFloat. A
        // different primitive on either side would misread every field after it.
        duration?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        parcel.writeStringList(region)
        parcel.writeString(listingType)
        parcel.writeStringList(pub_theme)
        // Read back through MerchantDetail.CREATOR, which must consume exactly what
        // MerchantDetail.writeToParcel emits here.
        merchant?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(purchaseUrl)
        parcel.writeString(uFunToEarn)
        parcel.writeString(displayDateRange)
        parcel.writeString(originalCost)
        // The layout is the flag, then the element count, then each question's own fields. The
        // count tells the reader how many nested records to parse.
        questions?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { question ->
                question.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(tagOnCover)
        parcel.writeString(deliveryText)
        parcel.writeString(deliveryAddress)
        parcel.writeString(deliveryRemark)
        parcel.writeString(shareTitle)
        parcel.writeString(shareUrl)
        parcel.writeString(shareRemark)
        // userId closes the layout on both sides. A field added after it must be written here and
        // read as the final constructor argument.
        parcel.writeString(userId)
    }
    // Returns 0, so no special content such as file descriptors is reported for this object.
    override fun describeContents(): Int {
        return 0
    }

    // A companion object named CREATOR becomes the static CREATOR field that Android looks up when
    // it rebuilds this class from a parcel.
    companion object CREATOR : Parcelable.Creator<RewardDetailPayLoad> {
        override fun createFromParcel(parcel: Parcel): RewardDetailPayLoad {
            return RewardDetailPayLoad(parcel)
        }

        /**
         * Returns an array of the requested size, filled with nulls, for Parcel to use with typed
         * arrays.
         */
        override fun newArray(size: Int): Array<RewardDetailPayLoad?> {
            return arrayOfNulls(size)
        }
    }


}
