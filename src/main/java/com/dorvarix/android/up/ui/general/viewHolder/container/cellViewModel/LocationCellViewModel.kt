/*
 * Holds the state behind a location-based post list cell and runs one of two post searches, by
 * coordinates or by district, each on its own IO coroutine scope. A search stores the parsed posts
 * and the search type that produced them, then hands the list to a caller-supplied callback on the
 * main thread. cacheScope also serves as the loading flag: each search assigns a new scope, and
 * each result path sets it back to null before calling back. This cell supplies no slider.
 */
package com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel

import android.os.Parcelable
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.ContainerHeaderDataModel
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelList
import com.dorvarix.android.up.ui.general.viewHolder.container.LocationContainer
import com.dorvarix.android.up.util.PreferencesUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationCellViewModel @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl,
    private val preferencesUtils: PreferencesUtils
) : BaseCellViewModel() {

    var containerHeaderDataModel: ContainerHeaderDataModel? = null
    /**
     * Last list from a successful search. It stays null until one succeeds, and a failed search
     * leaves it unchanged.
     */
    var cachePostList: List<CmuPostListDataModel>? = null
    var cacheScope: CoroutineScope? = null
    var selectedDistrict : String? = null
    /**
     * Starts as District. Each successful search sets it to the type it ran, and failures keep the
     * previous value.
     */
    var currentSelectedType = LocationContainer.LocationSelectedType.District
    var gpsLat = ""
    var gpsLong = ""
    var grandPermissionResponse: Boolean = false

    // save list state
    var headerRVLayoutManagerState: Parcelable? = null

    /**
     * True only while cacheScope is non-null and its Job is active. Because the searches null it
     * before calling back, a finished search reads as not loading.
     */
    fun checkIsLoading(): Boolean {
        cacheScope?.let {
            if (it.isActive) {
                return true
            }
        }
        return false
    }

    override fun getContainerType(): String {
        return LocationContainer::class.java.name
    }

    /**
     * Returns null, so this cell has no slider data to load.
     */
    override suspend fun callSliderApiLogic(): GeneralFunctionalSlider? {
        return null
    }

    fun searchCommunityPostLatLong(lat: String, long: String, tagId: String, page: Int, callback: (List<CmuPostListDataModel>?) -> Unit) {
        // A fresh Job on Dispatchers.IO per call. Its presence marks the search as loading until a
        // result path clears it.
        cacheScope = CoroutineScope(Job() + Dispatchers.IO)
        cacheScope?.let { coroutineScope ->
            coroutineScope.launch {
                try {
                    ensureActive()
                    // runCatching routes repository errors to onFailure. The outer catch handles
                    // anything thrown outside it, such as ensureActive on a cancelled scope.
                    runCatching {
                        appSyncRepoImpl.queryCmuSearchCommunityPostNearBy(page, lat, long, tagId)
                    }.onSuccess { response ->
                        withContext(Dispatchers.Main) {
                            currentSelectedType = LocationContainer.LocationSelectedType.LatLong
                            // A null data or null result list becomes an empty list. The callback
                            // therefore gets an empty list for no results and null only on
                            // failure.
                            val parsedList = response.data?.searchNearbyPosts()?.toCmuPostListDataModelList()
                                ?: ArrayList()
                            cachePostList = parsedList
                            // Cleared on the main thread before the callback, so a checkIsLoading
                            // call made from the callback returns false.
                            cacheScope = null
                            callback(parsedList)
                        }
                    }.onFailure {
                        withContext(Dispatchers.Main) {
                            cacheScope = null
                            callback(null)
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        cacheScope = null
                        callback(null)
                    }
                }
            }
        }
    }

    fun searchCommunityPostByDistrict(district: String, callback: (List<CmuPostListDataModel>?) -> Unit) {
        cacheScope = CoroutineScope(Job() + Dispatchers.IO)
        cacheScope?.let { coroutineScope ->
            coroutineScope.launch {
                try {
                    ensureActive()
                    runCatching {
                        // Always requests page 0 with no sub-district, whereas the lat/long search
                        // passes the caller's page.
                        appSyncRepoImpl.queryCmuSearchCommunityPostsByDistrict(0, district = district, subDistrict = null)
                    }.onSuccess { response ->
                        withContext(Dispatchers.Main) {
                            currentSelectedType = LocationContainer.LocationSelectedType.District
                            val parsedList = response.data?.searchCommunityPosts()?.toCmuPostListDataModelList()
                                ?: ArrayList()
                            cachePostList = parsedList
                            cacheScope = null
                            callback(parsedList)
                        }
                    }.onFailure {
                        withContext(Dispatchers.Main) {
                            cacheScope = null
                            callback(null)
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        cacheScope = null
                        callback(null)
                    }
                }
            }
        }
    }
}
