/*
 * Declares the click hook that CmuSquareOutlineTitleVH calls with the row position, the bound item
 * and the container adapter model.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import com.dorvarix.android.up.ui.general.model.CmuListingThemeDM
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

interface CmuSquareOutlineTitleVHCallback {
    fun onCmuSquareOutlineTitleVHDefaultClick(
        viewHolderPos: Int,
        currentItem: CmuListingThemeDM?,
        genAdapterModel: GenAdapterModel?
    )
}
