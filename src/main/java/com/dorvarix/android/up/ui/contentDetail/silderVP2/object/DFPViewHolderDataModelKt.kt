/*
 * Builds the ad slot model from content by copying its unit path and size and taking the targeting
 * section from the tab name or the tags.
 */
@file:JvmName("DFPViewHolderDataModelKt")

package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

import com.dorvarix.android.up.model.Content

fun Content.toDFPViewHolderDataModel(adHocTags: List<String>?, formalTags: List<String>?, firebaseMainTabName: String?) : DFPViewHolderDataModel{
    val adUnitPath = adUnitPath
    val size = size
    // An empty tab name falls back to the first ad-hoc tag
    val section = if (firebaseMainTabName?.isEmpty() == true){
        adHocTags?.firstOrNull()?.toString() ?: ""
    } else {
        firebaseMainTabName ?: ""
    }

    // Fields not set here, such as articleId, channelId, title and adMap, stay null.
    return DFPViewHolderDataModel(
        adUnitPath = adUnitPath,
        size = size,
        section = section,
        adHocTags = adHocTags,
        formalTags = formalTags
    )
}
