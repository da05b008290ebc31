/*
 * Callback contract for taps on inline-title square theme tiles. It receives the tile position,
 * its item and the container model.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import com.dorvarix.android.up.ui.general.model.CmuListingThemeDM
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

/**
 * Themes+ 1_1 Inline Title
 */
interface CmuSquareInlineTitleVHCallback {

    fun onCmuSquareInlineTitleVHDefaultClick(
        viewHolderPos: Int,
        currentItem: CmuListingThemeDM,
        genAdapterModel: GenAdapterModel?
    )
}
