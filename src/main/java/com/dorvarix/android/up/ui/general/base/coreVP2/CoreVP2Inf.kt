/*
 * Defines the source a pager view model pages through: an entry item, item lists fetched by page
 * number, and an optional per-item cache whose default helpers do nothing when that cache is null.
 */
package com.dorvarix.android.up.ui.general.base.coreVP2

interface CoreVP2Inf<T>{
    fun requestEntryData(): DetailCoreVP2Item?
    fun requestCachePageData(): MutableMap<DetailCoreVP2Item, T>?

    fun getCachePageData(detailCoreVP2Item: DetailCoreVP2Item): T? {
        requestCachePageData()?.let {
            return it[detailCoreVP2Item]
        } ?: return null
    }

    fun setCachePageDataList(detailCoreVP2Item: DetailCoreVP2Item, value: T) {
        requestCachePageData()?.let {
            it[detailCoreVP2Item] = value
        }
    }

    suspend fun requestVP2Data(requestAPIPageNum: Int): List<DetailCoreVP2Item>
}
