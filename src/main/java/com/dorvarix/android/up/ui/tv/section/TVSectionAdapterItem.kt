/*
 * Pairs a row's view type with its untyped data for TVSectionAdapter.
 */
package com.dorvarix.android.up.ui.tv.section

data class TVSectionAdapterItem (
        var viewType: Int = 0,
        var itemData: Any? = null
)
