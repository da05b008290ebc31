/*
 * Holds a merchant's profile, social links, sharing text and reward data, and flattens it into an
 * Android Parcel so it can move between components. writeToParcel writes the fields in a fixed
 * order. The Parcel constructor, reached through CREATOR, reads them back in that same order. Any
 * field added, removed or reordered must therefore change both sides together. The nested labels
 * and tags lists each carry a null flag and a size ahead of their contents.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

import android.os.Parcel
import android.os.Parcelable

data class MerchantDetail(
    val id: String? = null,
    val images: List<String>? = null,
    val name: String? = null,
    val logo: String? = null,
    val banner: String? = null,
    val totalRewards: String? = null,
    val desc: String? = null,
    val facebook: String? = null,
    val instagram: String? = null,
    val twitter: String? = null,
    val address: String? = null,
    val contactPhone: String? = null,
    val website: String? = null,
    val contactEmail: String? = null,
    val shareUrl: String? = null,
    val shareTitle: String? = null,
    val shareRemark: String? = null,
    var labels: List<Map<String, String>>? = null,
    var tags: List<Any>? = null,
    var promotion: String? = null,
    var userId: String? = null
) : Parcelable {
    /**
     * Needed because the list built from readValue results is cast to List<Any> without a runtime
     * check of its elements.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        images = parcel.createStringArrayList(),
        name = parcel.readString(),
        logo = parcel.readString(),
        banner = parcel.readString(),
        totalRewards = parcel.readString(),
        desc = parcel.readString(),
        facebook = parcel.readString(),
        instagram = parcel.readString(),
        twitter = parcel.readString(),
        address = parcel.readString(),
        contactPhone = parcel.readString(),
        website = parcel.readString(),
        contactEmail = parcel.readString(),
        shareUrl = parcel.readString(),
        shareTitle = parcel.readString(),
        shareRemark = parcel.readString(),
        // a leading 0 marks a null list
        labels = if (parcel.readInt() != 0) {
            // This size is the count of maps; each map then starts with its own entry count,
            // followed by key and value strings.
            val size = parcel.readInt()
            (0 until size).map {
                val mapSize = parcel.readInt()
                val map = mutableMapOf<String, String>()
                repeat(mapSize) {
                    // A null key or value read back becomes an empty string, and a repeated key
                    // keeps the last value put.
                    val key = parcel.readString() ?: ""
                    val value = parcel.readString() ?: ""
                    map.put(key, value)
                }
                map
            }
        } else {
            null
        },
        tags = if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            (0 until size).map {
                // readValue needs a class loader to rebuild values written by writeValue, and this
                // class's loader is the one passed.
                parcel.readValue(MerchantDetail::class.java.classLoader)
            } as List<Any>
        } else {
            null
        },
        promotion = parcel.readString(),
        userId = parcel.readString()
    )

    /**
     * The write order must mirror the Parcel constructor field by field, because a Parcel stores
     * no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeStringList(images)
        parcel.writeString(name)
        parcel.writeString(logo)
        parcel.writeString(banner)
        parcel.writeString(totalRewards)
        parcel.writeString(desc)
        parcel.writeString(facebook)
        parcel.writeString(instagram)
        parcel.writeString(twitter)
        parcel.writeString(address)
        parcel.writeString(contactPhone)
        parcel.writeString(website)
        parcel.writeString(contactEmail)
        parcel.writeString(shareUrl)
        parcel.writeString(shareTitle)
        parcel.writeString(shareRemark)
        if (labels == null) {
            parcel.writeInt(0)
        } else {
            // For example, labels holding one map {"a" to "1"} writes 1, 1, 1, "a", "1": the
            // present flag, the list size, the map size, then the pair.
            parcel.writeInt(1)
            parcel.writeInt(labels!!.size)
            labels!!.forEach {
                parcel.writeInt(it.size)
                it.forEach { entry ->
                    parcel.writeString(entry.key)
                    parcel.writeString(entry.value)
                }
            }
        }
        if (tags == null) {
            parcel.writeInt(0)
        } else {
            // Each tag goes through writeValue, so only value types that Parcel.writeValue accepts
            // can be stored here.
            parcel.writeInt(1)
            parcel.writeInt(tags!!.size)
            tags!!.forEach {
                parcel.writeValue(it)
            }
        }
        parcel.writeString(promotion)
        parcel.writeString(userId)
    }

    /**
     * Zero says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR so Android can find it when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<MerchantDetail> {
        override fun createFromParcel(parcel: Parcel): MerchantDetail {
            return MerchantDetail(parcel)
        }

        override fun newArray(size: Int): Array<MerchantDetail?> {
            return arrayOfNulls(size)
        }
    }

}
