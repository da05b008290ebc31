/*
 * Pairs an integer view type with an untyped payload for one row.
 */
package com.dorvarix.android.up.ui.tv.main.adapter

data class AdapterItem(
    var viewType: Int = 0,
    var itemData: Any? = null
)
