/*
 * Maps a GraphQL merchant item to MerchantListingM, copying only id, images, name, logo and
 * totalRewards, and turning nulls into empty values or zero.
 */
package com.dorvarix.android.up.model

import com.uLifestyle.graphql.model.MerchantListQuery

fun MerchantListQuery.Merchant.toMerchantListingM(): MerchantListingM {
    return MerchantListingM(
        id = this.id() ?: "",
        images = this.images() ?: arrayListOf(),
        name = this.name() ?: "",
        logo = this.logo() ?: "",
        totalRewards = this.totalRewards() ?: 0
    )
}
