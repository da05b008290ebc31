package com.dorvarix.android.up.ui.search.main

import com.dorvarix.android.up.ui.search.main.model.SearchRemAdapterModel

/**
 * Sets the search item list on the view model
 */
class SearchRemItemListUpdate(private val vm: SearchMainVM,
                              private val searchRemItemDataList: MutableList<SearchRemAdapterModel>) {
    fun update() {
        // The list is assigned as given, so later changes to it also show up in the view model's
        // value.
        vm.searchRemItemList.value = searchRemItemDataList
    }
}
