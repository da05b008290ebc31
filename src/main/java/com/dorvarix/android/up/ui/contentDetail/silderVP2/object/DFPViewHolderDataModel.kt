/*
 * Carries the ad request settings for one ad slot: unit path, size, targeting section and tags,
 * plus a map from int keys to possibly null ad views. Every field is optional and read-only once
 * built.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

import com.google.android.gms.ads.admanager.AdManagerAdView

data class DFPViewHolderDataModel(
    val adUnitPath: String? = null,
    val size: String? = null,
    val isRelatedArticle: Boolean? = null,
    val title: String? = null,
    val adMap: MutableMap<Int, AdManagerAdView?>? = null,
    val articleId: String? = null,
    val section: String? = null,
    val channelId: String? = null,
    val adHocTags: List<String>? = null,
    val formalTags: List<String>? = null,
    val relatedTag: String? = null,
)
