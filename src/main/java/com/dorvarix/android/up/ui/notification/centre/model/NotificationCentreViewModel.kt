/*
 * Backs a notification centre screen with three tab types, each feeding a paged list from a paging
 * source that is given this view model, its repository and a context. At construction it restores
 * a page model from a saved-state string. Read records are fetched from the database on the IO
 * dispatcher and published on the main thread through LiveData.
 */
package com.dorvarix.android.up.ui.notification.centre.model

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.database.notificationCentre.NotificationCentre
import com.dorvarix.android.up.database.notificationCentre.NotificationCentreDao
import com.dorvarix.android.up.ui.notification.centre.adapter.NotificationCentreRecyclerPagingSource
import com.dorvarix.android.up.util.InternalDeepLink

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class NotificationCentreViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {
    companion object {
        const val TYPE = "type"
        const val TITLE = "title"
    }

    private val TAG = NotificationCentreViewModel::class.simpleName
    val repo = NotificationCentreRepository()

    private val pageModelString: String = savedStateHandle.get<String?>("pageBundleModel") ?: ""
    var viewPagerPosition = 0

    /**
     * Tab definitions in display order; each type value is what gets passed to paging, and titles
     * are read from string resources through the app context when the view model is built.
     */
    var typeMapList: MutableList<Map<String, String>> = mutableListOf(
        mutableMapOf(
            TYPE to "normal",
            TITLE to EpcApp.getContext().getString(R.string.notification_centre_normal)
        ),
        mutableMapOf(
            TYPE to "reward",
            TITLE to EpcApp.getContext().getString(R.string.notification_centre_reward)
        ),
        mutableMapOf(
            TYPE to "community",
            TITLE to EpcApp.getContext().getString(R.string.notification_centre_community)
        )
    )
    var dbList = MutableLiveData<List<NotificationCentre>>()
    var loadingPosition: Int? = null
    var notificationList = MutableLiveData<List<Notification>>()
    var pageModel: NotificationPM = NotificationPM()

    init {
        notificationList.value = arrayListOf()
        // If the conversion returns null, a default page model is used instead.
        pageModel = InternalDeepLink.convertStringToModel(pageModelString, NotificationPM::class.java) ?: NotificationPM()
    }

    /**
     * Each call builds a new Pager; with a page size of 1 and a prefetch distance of 5, a load is
     * requested once the list is within five items of its end, and cachedIn keeps loaded pages
     * until the view model is cleared.
     */
    fun pagingAdapterListData(type: String, context: Context): Flow<PagingData<Notification>> {
        return Pager(config = PagingConfig(
            pageSize = 1,
            prefetchDistance = 5,
            enablePlaceholders = false
        ),
            pagingSourceFactory = {
                NotificationCentreRecyclerPagingSource(
                    type,
                    this,
                    repo,
                    context
                )
            }
        ).flow.cachedIn(viewModelScope)
    }

    fun notificationGetAll(notificationCentreDao: NotificationCentreDao) {
        viewModelScope.launch(Dispatchers.IO) {

            var dbHasReadList: List<NotificationCentre> = arrayListOf()

            // A failing query leaves an empty list, so observers still receive a value.
            runCatching {
                notificationCentreDao.getAll()
            }.onSuccess {
                dbHasReadList = it.toMutableList()
            }.onFailure {
                dbHasReadList = arrayListOf()
            }

            // LiveData.value may only be set on the main thread, hence the switch.
            withContext(Dispatchers.Main) {
                dbList.value = dbHasReadList
            }
        }
    }
}
