/*
 * Turns function-slider container items into cell view models and returns them in a map under
 * "cellVM", with "others" beside them, for the slider collector to unpack.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter

import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import com.dorvarix.android.up.ui.general.viewHolder.container.BaseContainer
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.BaseCellViewModel

internal fun genFncSliderVMList(
    isPersonalPage: Boolean,
    fncSliderDataList: MutableList<FuncContainerItem>?
): MutableMap<String, Any> {
    val fncSliderVPMap = mutableMapOf<String, Any>()
    // A non-personal page with no items gets an empty map with no keys; a personal page always
    // gets both keys, even when empty.
    if (!isPersonalPage && fncSliderDataList.isNullOrEmpty()) return fncSliderVPMap
    val list = mutableListOf<Any>()
    val fncFuncCellVMList: MutableList<BaseCellViewModel> = mutableListOf()

    fncSliderDataList?.forEach { fncSliderData ->
        BaseContainer.determineContainerVM(fncSliderData)?.let {
            it.containerItem = fncSliderData
            fncFuncCellVMList.add(it)
        }
    }
    // "others" is always an empty list here.
    fncSliderVPMap["others"] = list
    fncSliderVPMap["cellVM"] = fncFuncCellVMList
    return fncSliderVPMap
}
