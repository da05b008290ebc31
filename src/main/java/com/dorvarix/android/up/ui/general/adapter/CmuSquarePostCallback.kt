/*
 * Declares the one click hook a square post row reports through, with the row position, the tapped
 * post and the section model.
 */
package com.dorvarix.android.up.ui.general.adapter

import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

interface CmuSquarePostCallback {
    fun onCmuSquareDefaultClick(viewHolderPos:Int, currentItem: CmuPostListDataModel, genAdapterModel: GenAdapterModel)
}
