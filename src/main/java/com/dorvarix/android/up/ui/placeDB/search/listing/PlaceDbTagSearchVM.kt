/*
 * Rebuilds the tag-search page model from a string stored in SavedStateHandle under
 * "pageBundleModel" and exposes the tag's name as the page title.
 */
package com.dorvarix.android.up.ui.placeDB.search.listing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dorvarix.android.up.util.InternalDeepLink
import javax.inject.Inject

class PlaceDbTagSearchVM @Inject constructor(
    val savedStateHandle: SavedStateHandle
) : ViewModel() {
    var placeDBTagSearchPageModel:PlaceDBTagSearchDataModel = PlaceDBTagSearchDataModel()
    val pageModelString : String = savedStateHandle.get<String>("pageBundleModel") ?: ""
    init {
        // If the conversion returns null, a default model is used, so placeDBTagSearchPageModel is
        // never left without a value.
        placeDBTagSearchPageModel = InternalDeepLink.convertStringToModel<PlaceDBTagSearchDataModel>(pageModelString, PlaceDBTagSearchDataModel::class.java)?:PlaceDBTagSearchDataModel()
    }

    fun getTitle(): String {
        // Gives "" when the model has no mainTagName.
        return placeDBTagSearchPageModel?.mainTagName?:""
    }
}
