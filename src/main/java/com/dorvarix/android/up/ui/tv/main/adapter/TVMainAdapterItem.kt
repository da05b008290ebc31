/*
 * Row model for TVMainAdapter: viewType selects the holder, and itemData is passed to onBind.
 */
package com.dorvarix.android.up.ui.tv.main.adapter

data class TVMainAdapterItem(
    var viewType: Int = 0,
    var itemData: Any? = null
)
