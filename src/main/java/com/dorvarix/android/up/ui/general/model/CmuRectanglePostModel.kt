/*
 * Wraps one optional MCListingModel, null by default, as a rectangle post item.
 */
package com.dorvarix.android.up.ui.general.model

import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel

data class CmuRectanglePostModel(
    var mcListingModel: MCListingModel? = null
)
