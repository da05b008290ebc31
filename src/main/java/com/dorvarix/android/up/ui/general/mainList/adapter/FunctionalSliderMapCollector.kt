/*
 * Takes each functional-slider response map emitted by a flow, splits it into shared Ref holders
 * and then asks the paging source to build the main list from them. Every emission overwrites each
 * holder's element, so code that holds the same Ref objects sees the latest slider data once emit
 * returns. Keys that are missing or null fall back to empty models or lists, so genMainList never
 * gets null slider arguments.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter

import com.dorvarix.android.ul.ulifestyle.UlCombinedDocumentList
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCFncSliderListingModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCPerFncSliderListingModel
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.BaseCellViewModel
import com.dorvarix.android.up.util.LoggerUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Every Ref parameter is written in place rather than replaced, which is how the parsed values
 * reach the caller that created the refs.
 */
internal class FunctionalSliderMapCollector(
    private val fncSliderResponseList: Ref.ObjectRef<MutableMap<String, Any>>,
    private val source: GenListPagingSource,
    private val articleHistoryMap: Ref.ObjectRef<MCPerFncSliderListingModel>,
    private val bookmarkMap: Ref.ObjectRef<MCPerFncSliderListingModel>,
    private val functionalSliderListResponseList: Ref.ObjectRef<MutableList<MCFncSliderListingModel>>,
    private val functionalSliderVMList: Ref.ObjectRef<MutableList<BaseCellViewModel>>,
    private val recommendMap: Ref.ObjectRef<MCPerFncSliderListingModel>,
    private val currentLoadingPageKey: Int,
    private val responseData: MutableList<GenAdapterModel>,
    private val mainListResponse: Ref.ObjectRef<UlCombinedDocumentList?>,
    private val cmuPostsList: Ref.ObjectRef<List<CmuPostListDataModel>>
) : FlowCollector<MutableMap<String, Any>> {
    override suspend fun emit(value: MutableMap<String, Any>) {
        fncSliderResponseList.element = value
        // The raw map is published to the paging source before unpacking, so observers of
        // functionalSliderApiResponseList get it even if a later cast throws.
        source.functionalSliderApiResponseList.value = fncSliderResponseList.element
        // The as-casts are unchecked for the list keys; a non-null value of the wrong model type
        // under a key throws ClassCastException and stops emit before genMainList.
        articleHistoryMap.element =
            fncSliderResponseList.element["articleHistory"] as MCPerFncSliderListingModel?
                ?: MCPerFncSliderListingModel()
        bookmarkMap.element =
            fncSliderResponseList.element["bookmark"] as MCPerFncSliderListingModel?
                ?: MCPerFncSliderListingModel()
        // "others" is cast to a generic list, so its element type is not checked here and only
        // fails where an element is used.
        functionalSliderListResponseList.element =
            fncSliderResponseList.element["others"] as MutableList<MCFncSliderListingModel>?
                ?: mutableListOf()
        functionalSliderVMList.element =
            fncSliderResponseList.element["cellVM"] as MutableList<BaseCellViewModel>?
                ?: mutableListOf()
        recommendMap.element =
            fncSliderResponseList.element["recommend"] as MCPerFncSliderListingModel?
                ?: MCPerFncSliderListingModel()

        LoggerUtil.devInfoLogger("funcRevamp", "check cellVMList ${functionalSliderVMList.element}")
        LoggerUtil.devInfoLogger("funcRevamp", "check recommendMap ${recommendMap.element}")
        // This call runs only after all holders are refreshed, so the list is built from this
        // emission's values; the third argument is always null here.
        source.genMainList(
            currentLoadingPageKey, responseData, null
            , mainListResponse.element, articleHistoryMap.element, bookmarkMap.element,
            functionalSliderListResponseList.element, functionalSliderVMList.element, cmuPostsList.element ,recommendMap.element
        )
    }
}
