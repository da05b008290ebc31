/*
 * A child tag of MerchantInfoTags, holding an id and a name.
 */
package com.dorvarix.android.up.ui.community.profileLandingV2.data

data class MerchantInfoTagsChildren(
    var id: Int? = null,
    var name: String? = "",
)
