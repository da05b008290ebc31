/*
 * Restores a theme selection from the saved-state string stored under "pageBundleModel" and
 * exposes a paged flow of template items for that theme. The paging source gets this view model
 * itself, reads pageModel.themeId, calls enableTemplateUseCase through it, and calls resetPageNum
 * whenever it loads page 0.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.template

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.dorvarix.android.up.domain.community.EnableTemplateUseCase
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.postCreateV2.template.data.CmuTemplateSelectedThemeDataModel
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailVM
import com.dorvarix.android.up.ui.community.postDetail.`object`.SearchContentTemplateItem
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class CmuTemplateVM @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl,
    val preferencesUtils: PreferencesUtils,
    val savedStateHandle: SavedStateHandle,
    val enableTemplateUseCase: EnableTemplateUseCase
) : ViewModel() {

    private val TAG = CmuPostDetailVM::class.simpleName

    var page = 0
    var pageModel = CmuTemplateSelectedThemeDataModel()
    private val pageModelString = savedStateHandle.get<String>("pageBundleModel") ?: ""

    init {
        // A missing key gives an empty string. If the conversion returns null or some other type,
        // the safe cast falls back to a default model, so pageModel always holds a usable
        // instance.
        pageModel = InternalDeepLink
            .convertStringToModel(
                pageModelString, CmuTemplateSelectedThemeDataModel::class.java
            ) as? CmuTemplateSelectedThemeDataModel ?: CmuTemplateSelectedThemeDataModel()
    }



    /**
     * Each call builds a new Pager that loads one page per request and prefetches 10 items ahead.
     * cachedIn keeps loaded pages in viewModelScope, so collectors of the returned flow share them
     * while the view model lives.
     */
    fun pagingAdapterListData(context: Context): Flow<PagingData<SearchContentTemplateItem>> {
        return Pager(
            PagingConfig(pageSize = 1, prefetchDistance = 10),
            pagingSourceFactory = {
                TemplateSource(
                    context,
                    this
                )
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * TemplateSource calls this when it loads position 0, so a refresh from the start resets the
     * counter.
     */
    fun resetPageNum() {
        page = 0
    }

}
