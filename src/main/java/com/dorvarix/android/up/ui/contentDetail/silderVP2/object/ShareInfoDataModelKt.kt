/*
 * Copies an article's share info into a share model, using an empty string for each missing part
 * or a missing share info.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

import com.dorvarix.android.up.model.ArticleModelV2

fun ArticleModelV2.toShareInfoDataModel() : ShareInfoDataModel {
    val shareUrl = shareInfo?.shareUrl ?: ""
    val shareTitle = shareInfo?.shareTitle ?: ""
    val shareRemarks = shareInfo?.shareRemarks ?: ""

    return ShareInfoDataModel(shareUrl, shareTitle, shareRemarks)
}
