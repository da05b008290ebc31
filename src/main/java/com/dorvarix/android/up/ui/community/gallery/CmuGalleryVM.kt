/*
 * Keeps one community gallery's media and feeds it to a paging list. setupPM stores the model and
 * builds one holder model per media item. pagingAdapterListDataBinding collects a Pager flow into
 * the given adapter; the flow is built on first use and cached in viewModelScope.
 */
package com.dorvarix.android.up.ui.community.gallery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.paging.cachedIn

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.gallery.adapter.CmuGalleryPagingSource
import com.dorvarix.android.up.ui.community.gallery.model.CmuGalleryHolderModel
import com.dorvarix.android.up.ui.community.gallery.model.CmuGalleryPM
import com.dorvarix.android.up.ui.community.gallery.model.toCmuGalleryCoverModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.model.isVideo
import com.dorvarix.android.up.util.PreferencesUtils

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CmuGalleryVM @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl,
    val preferencesUtils: PreferencesUtils
) :
    ViewModel() {
    var cmuGalleryPM: CmuGalleryPM? = null
    var galleryDataList: List<CmuGalleryHolderModel>? = null

    private var pagingAdapterSource: Flow<PagingData<GenAdapterModel>>? = null
    private var pagingBindingJob: Job? = null


    /**
     * True only when the first media item is a video; a null model or media list gives false.
     */
    fun checkIsVideoFlow() = cmuGalleryPM?.mediaList?.get(0)?.isVideo() ?: false

    fun setupPM(cmuGalleryPM: CmuGalleryPM) {
        // Converted once, so every holder built below shares the same cover model.
        val cmuGalleryCoverPM = cmuGalleryPM.toCmuGalleryCoverModel()
        this.cmuGalleryPM = cmuGalleryPM

        this.galleryDataList = cmuGalleryPM.mediaList.map {
            CmuGalleryHolderModel(
                media = it,
                cmuGalleryCoverModel = cmuGalleryCoverPM
            )
        }
    }

    fun pagingAdapterListDataBinding(adapter: PagingDataAdapter<GenAdapterModel, BaseViewHolder2>?) {
        // Rebinding, for example to a new adapter after the view is recreated, first cancels the
        // old collection, so only one collector submits data.
        pagingBindingJob?.cancel()
        pagingBindingJob = viewModelScope.launch {
            // Built only once and cached, so later bindings replay the pages already loaded
            // instead of starting a new Pager.
            if (pagingAdapterSource == null)
                pagingAdapterSource = pagingAdapterListData()

            pagingAdapterSource!!.collectLatest { pagingData ->
                adapter?.run {
                    submitData(pagingData)
                }
            }
        }
    }

    private fun pagingAdapterListData(): Flow<PagingData<GenAdapterModel>> {
        val pagingSourceFactory = { CmuGalleryPagingSource(this) }
        return Pager(getPagingConfig(), pagingSourceFactory = pagingSourceFactory).flow.cachedIn(
            viewModelScope
        )
    }

    private fun getPagingConfig(): PagingConfig {

        // One item per page, with more loaded once the list comes within five items of the loaded
        // end.
        return PagingConfig(pageSize = 1, prefetchDistance = 5)
    }
}
