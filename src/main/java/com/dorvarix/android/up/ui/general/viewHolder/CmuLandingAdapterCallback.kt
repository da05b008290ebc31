package com.dorvarix.android.up.ui.general.viewHolder

import com.dorvarix.android.up.ui.general.model.GenAdapterModel

/**
 * Callbacks that landing rows use to report taps on a container's top and bottom "more" actions
 * and on sharing a first post.
 */
interface CmuLandingAdapterCallback {

    fun onContainerMoreClick(viewHolderPos: Int, currentItem: GenAdapterModel)

    fun onContainerBottomMoreClick(viewHolderPos: Int, currentItem: GenAdapterModel)

    fun onContainerShareFirstPostClick()

}
