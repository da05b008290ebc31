/*
 * Restores the listing page model from saved state by converting the string stored under
 * "pageBundleModel" with InternalDeepLink. The title comes from that model's mainTagName.
 */
package com.dorvarix.android.up.ui.placeDB.category.adapter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.dorvarix.android.up.ui.placeDB.category.PlaceDBCategoryListingDataModel
import com.dorvarix.android.up.util.InternalDeepLink

import javax.inject.Inject

class PlaceDBCategoryListingVM @Inject constructor(
    val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val pageModelString: String
    var pageModel = PlaceDBCategoryListingDataModel()


    init {

        pageModelString = savedStateHandle.get<String>("pageBundleModel") ?: ""
        // A missing or unconvertible string falls back to a default model, so pageModel is never
        // null.
        pageModel = InternalDeepLink.convertStringToModel(pageModelString, PlaceDBCategoryListingDataModel::class.java) ?: PlaceDBCategoryListingDataModel()
    }

    fun getTitle(): String = pageModel.mainTagName ?: ""
}
