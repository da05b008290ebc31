/*
 * Declares the default click handler for a rectangle post, which receives the holder position, the
 * tapped item, the shared adapter model and the full mutable list.
 */
package com.dorvarix.android.up.ui.general.adapter

import com.dorvarix.android.up.ui.general.model.CmuRectanglePostModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

interface CmuRectanglePostCallback {
    fun onCmuRectangleDefaultClick(
        viewHolderPos: Int,
        currentItem: CmuRectanglePostModel,
        genAdapterModel: GenAdapterModel,
        dataList: MutableList<CmuRectanglePostModel>
    )
}
