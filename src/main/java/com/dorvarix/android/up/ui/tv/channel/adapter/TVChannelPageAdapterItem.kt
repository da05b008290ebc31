/*
 * Pairs a row's view type with its untyped payload for the adapter.
 */
package com.dorvarix.android.up.ui.tv.channel.adapter

data class TVChannelPageAdapterItem(
    var viewType: Int = 0,
    var itemData: Any? = null
)
