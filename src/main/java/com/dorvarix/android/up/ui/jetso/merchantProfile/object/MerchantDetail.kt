/*
 * Models a merchant profile returned by the detail request, with nested tag and label lists; every
 * field is nullable and defaults to null, so an absent value reads as null.
 */
package com.dorvarix.android.up.ui.jetso.merchantProfile.`object`

/**
 * userId is the only var, so it can be changed after the object is built.
 */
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
    val descHtml: String? = null,
    val promotion: String? = null,

    val tags: List<Tag>? = null,
    val labels: List<Label>? = null,

    val isShown: Int? = null,
    var userId: String? = null
)
