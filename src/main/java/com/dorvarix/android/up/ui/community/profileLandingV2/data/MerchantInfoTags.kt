/*
 * A tag with an optional id, a name and child tags.
 */
package com.dorvarix.android.up.ui.community.profileLandingV2.data

data class MerchantInfoTags(
        var id: Int? = null,
        var name: String? = "",
        var children: List<MerchantInfoTagsChildren>? = null,
)
