/*
 * Stores each new PagingData on the view model in cachePostListPagingData, then submits it to the
 * list adapter. The cache is written first, so it is updated even when the adapter is null. It is
 * also updated before submitData, which can suspend for as long as this data is displayed.
 */
package com.dorvarix.android.up.ui.community.profileLanding

import android.util.Log

import androidx.paging.PagingData

import com.dorvarix.android.up.ui.community.profileLanding.adapter.CmuProfileListAdapter
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

suspend fun CmuProfileLandingVM.pagingAdapterListDataBinding(it: PagingData<GenAdapterModel>, vm: CmuProfileLandingVM, cmuProfileListAdapter: CmuProfileListAdapter?) {
    Log.d("CmuProfileLandingVM", "pagingAdapterListDataBinding cachePostListPagingData: ${it}")
    cachePostListPagingData = it
    cmuProfileListAdapter?.submitData(it)
}
