/*
 * Contract a paging source delegates to: whether further pages exist, fetching the items for a
 * page key, and logging each load.
 */
package com.dorvarix.android.up.ui.general.base.pagingSource

import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

interface BasePagingSourceInf {
    fun shouldLoadMore(): Boolean
    suspend fun loadRequest(currentLoadingPageKey: Int): List<GenAdapterModel>
    fun loadMoreLogging(currentLoadingPageKey: Int, pushLogCallBack: PushLogCallBack)
}
