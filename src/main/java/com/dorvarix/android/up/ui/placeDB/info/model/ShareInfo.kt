/*
 * Carries an optional share link, title and remarks, each null until set.
 */
package com.dorvarix.android.up.ui.placeDB.info.model

import kotlinx.serialization.Serializable

@Serializable
data class ShareInfo(
    var shareUrl: String? = null,
    var shareTitle: String? = null,
    var shareRemarks: String? = null
)
