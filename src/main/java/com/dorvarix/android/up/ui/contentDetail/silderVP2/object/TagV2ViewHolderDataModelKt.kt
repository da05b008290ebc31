/*
 * Builds the tag model from adHocTags, using an empty list when null.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

import com.dorvarix.android.up.model.ArticleModelV2

fun ArticleModelV2.toTagList(): TagV2ViewHolderDataModel {
   return TagV2ViewHolderDataModel(tagList = adHocTags ?: arrayListOf())
}
