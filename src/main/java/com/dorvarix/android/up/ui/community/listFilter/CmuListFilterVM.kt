package com.dorvarix.android.up.ui.community.listFilter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dorvarix.android.up.ui.community.listFilter.model.ListFilterItemDM
import com.dorvarix.android.up.ui.community.listFilter.model.ListFilterStoreModel
import com.dorvarix.android.up.util.InternalDeepLink
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the sheet's rows (sort, post type, display mode) and the filter being edited. The page
 * model comes from the pageBundleModel argument; a missing or unreadable one gives the defaults.
 */
@HiltViewModel
class CmuListFilterVM @Inject constructor(
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    var pageModel: ListFilterDataModel =
        InternalDeepLink.convertStringToModel(savedStateHandle.get<String>("pageBundleModel"), ListFilterDataModel::class.java)
            ?: ListFilterDataModel()

    var listFilterStoreModel: ListFilterStoreModel = ListFilterStoreModel()

    val listFilterItemList: List<ListFilterItemDM>
        get() = listOf(
            ListFilterItemDM(ListFilterItemDM.ListFilterType.Sort, pageModel.blockSort),
            ListFilterItemDM(ListFilterItemDM.ListFilterType.Type),
            ListFilterItemDM(ListFilterItemDM.ListFilterType.DisplayMode)
        )

    /**
     * Option 1 or 2 of a row sets the matching stored value; any other index changes nothing.
     * @return true when the filter changed
     */
    fun selectOption(listFilterType: ListFilterItemDM.ListFilterType, radioBtnIndex: Int): Boolean {
        if (radioBtnIndex != 1 && radioBtnIndex != 2) return false
        val first = radioBtnIndex == 1
        val before = listFilterStoreModel.copy()
        when (listFilterType) {
            ListFilterItemDM.ListFilterType.Sort -> listFilterStoreModel.sort =
                if (first) ListFilterStoreModel.SortByTime else ListFilterStoreModel.SortByMostUpdate
            ListFilterItemDM.ListFilterType.Type -> listFilterStoreModel.type =
                if (first) ListFilterStoreModel.TypeAll else ListFilterStoreModel.TypeOnlyVideo
            ListFilterItemDM.ListFilterType.DisplayMode -> listFilterStoreModel.displayMode =
                if (first) ListFilterStoreModel.DMSmall else ListFilterStoreModel.DMLarge
        }
        return before != listFilterStoreModel
    }
}
