/*
 * Adds to the square-title holder callbacks a click on the empty-list placeholder, which receives
 * the adapter's GenAdapterModel.
 */
package com.dorvarix.android.up.ui.community.mainLanding.adapter

import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.CmuSquareOutlineTitleVHCallback

interface CmuFocusAdapterCallback : CmuSquareOutlineTitleVHCallback {
    fun onCmuFocusEmptyDefaultClick(genAdapterModel: GenAdapterModel)

}
