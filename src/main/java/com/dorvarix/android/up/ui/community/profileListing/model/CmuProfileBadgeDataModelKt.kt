/*
 * Converts a badges-by-user query result into badge models for the profile listing. Each missing
 * value is replaced with an empty string, zero or false.
 */
@file:JvmName("CmuProfileBadgeDataModelKt")

package com.dorvarix.android.up.ui.community.profileListing.model

import com.amazonaws.appSync.model.CmuGetBadgesByUserIdQuery
import com.dorvarix.android.up.util.ImageUtils

/**
 * Returns null when the query has no list. Otherwise the mapped items are copied into a mutable
 * list but exposed only as a read-only List.
 */
fun CmuGetBadgesByUserIdQuery.GetBadgesByUserId.toCmuProfileBadgeDataModel(): List<CmuProfileBadgeDataModel>? =
        this.list()?.map {
            // A null entry still yields a model holding only defaults. The icon path is built only
            // when image info exists, with a missing URL or size passed as empty or zero.
            CmuProfileBadgeDataModel(
                    id = it?.badgeDetail()?.id() ?: "",
                    iconURL = it?.badgeDetail()?.badgeImgInfo()?.let { it1 ->
                        ImageUtils.genTagImagePath(it1.imageURL() ?: "", it1.width() ?: 0, it1.height() ?: 0)
                    }?: "",
                    date = it?.displayDateStr() ?: "",
                    title = it?.badgeDetail()?.name() ?: "",
                    description = it?.badgeDetail()?.description() ?: "",
                    wear = it?.wear() ?: false
            )
        }?.toMutableList()
