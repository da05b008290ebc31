/*
 * Holds one merchant record whose JSON keys come from the SerializedName annotations. It also
 * carries four display fields with no annotation, which fullCustomVariable fills from the images
 * list after the object is built. Until that call runs, those fields keep their empty defaults.
 * tags defaults to null, while labels defaults to an empty list.
 */
package com.dorvarix.android.up.model

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.up.ui.jetso.merchantProfile.`object`.Label
import com.dorvarix.android.up.ui.jetso.merchantProfile.`object`.Tag

/**
 * fullCustomVariable changes this instance in place and returns it, so it can be chained right
 * after construction or conversion.
 */
data class MerchantListingM(
    @SerializedName("id") var id: String = "",
    @SerializedName("images") var images: List<String> = arrayListOf(),
    @SerializedName("name") var name: String = "",
    @SerializedName("logo") var logo: String = "",
    @SerializedName("banner") var banner: String = "",
    @SerializedName("totalRewards") var totalRewards: Int = 0,
    @SerializedName("desc") var desc: String = "",
    @SerializedName("facebook") var facebook: String = "",
    @SerializedName("instagram") var instagram: String = "",
    @SerializedName("address") var address: String = "",
    @SerializedName("contactPhone") var contactPhone: String = "",
    @SerializedName("website") var website: String = "",
    @SerializedName("contactEmail") var contactEmail: String = "",
    @SerializedName("labels")
    val labels: List<Label>? = arrayListOf(),
    @SerializedName("tags")
    val tags: List<Tag>? = null,
    @SerializedName("promotion")
    val promotion: String = "",
    @SerializedName("userId")
    val userId: String = "",
    var subTitle: String? = "",
    var imageItem1: String? = "",
    var imageItem2: String? = "",
    var imageItem3: String? = "",
) : IGlobalDataModelCustomValueInjector<MerchantListingM> {

    // Fills the display fields from the first three images, using "" where an image is missing.
    override fun fullCustomVariable(): MerchantListingM = this.apply {
        // subTitle is always reset to empty here, whatever value it held before.
        subTitle = ""
        // getOrNull avoids an index error on short lists. For example, two images fill items 1 and
        // 2 and leave item 3 empty, and any images past the third are ignored.
        imageItem1 = images.getOrNull(0) ?: ""
        imageItem2 = images.getOrNull(1) ?: ""
        imageItem3 = images.getOrNull(2) ?: ""
    }

}
