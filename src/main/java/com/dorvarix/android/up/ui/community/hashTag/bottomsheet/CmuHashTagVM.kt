/*
 * Rebuilds the hashtag bottom sheet's page model from a string kept in saved state, and copies the
 * user's typed search text out of that model. The paging source created below reads the repository
 * and that text back through this ViewModel. The source also resets the page counter whenever it
 * loads page 0.
 */
package com.dorvarix.android.up.ui.community.hashTag.bottomsheet

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.hashTag.bottomsheet.`object`.HashTagBottomSheetDataModel
import com.dorvarix.android.up.ui.community.hashTag.bottomsheet.`object`.HashTagItemDataModel
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CmuHashTagVM @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl,
    val preferencesUtils: PreferencesUtils,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    var page = 0
    var userInputSearchTag: String = ""

    var pageModel: HashTagBottomSheetDataModel = HashTagBottomSheetDataModel()
    /**
     * Read once at construction. A missing "pageBundleModel" entry is passed on to the conversion
     * below as an empty string.
     */
    private val pageModelString: String = savedStateHandle.get<String>("pageBundleModel") ?: ""

    init {
        // If the conversion returns null, a default model is used instead, so pageModel is never
        // null. userInputSearchTag always comes from whichever model results.
        pageModel = (InternalDeepLink.convertStringToModel(pageModelString, HashTagBottomSheetDataModel::class.java) as HashTagBottomSheetDataModel?
            ?: HashTagBottomSheetDataModel()).also {
            userInputSearchTag = it.userInputText }
    }

    /**
     * Every new paging source gets this ViewModel, so each refresh uses the current
     * userInputSearchTag. cachedIn keeps the loaded pages for as long as viewModelScope lives.
     */
    fun pagingAdapterListData(context: Context): Flow<PagingData<HashTagItemDataModel>> =
        Pager(
            config = PagingConfig(pageSize = 1, prefetchDistance = 10),
            pagingSourceFactory = { HashTagListingSource(context, this) }).flow.cachedIn(viewModelScope)

    /**
     * The listing source calls this whenever it loads key 0, so the counter restarts together with
     * the list.
     */
    fun resetPageNum() {
        this.page = 0
    }
}
