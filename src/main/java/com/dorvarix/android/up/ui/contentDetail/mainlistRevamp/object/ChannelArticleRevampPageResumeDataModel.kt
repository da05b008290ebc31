/*
 * Holds a listing entry together with a revamp article model in one mutable data class, and both
 * fields are non-null.
 */
package com.dorvarix.android.up.ui.contentDetail.mainlistRevamp.`object`

import com.dorvarix.android.up.model.RevampArticleModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel

data class ChannelArticleRevampPageResumeDataModel (
    var mcListingModel: MCListingModel,
    var currentDisplayArticleModel : RevampArticleModel,
)
