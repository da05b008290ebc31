/*
 * Holds the state of a calendar listing screen: paging counters and flags for two backend lists,
 * the last requested post type and tag, and the filter tabs taken from the full-page response.
 * getJetsoCalendarFullPage stores the post type and tag, fetches the page through the repository
 * inside viewModelScope and posts the body to jetsoCalendarFullPageLiveData. pagingAdapterListData
 * builds a Pager whose paging source is handed this view model, and resetPageNum puts the counters
 * back to their start values.
 */
package com.dorvarix.android.up.ui.calandar.calandarList

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.ui.calandar.calandarList.CalendarListFragment.PostType
import com.dorvarix.android.up.ui.calandar.calandarList.adapter.CalendarListPagingSource
import com.dorvarix.android.up.ui.calandar.calandarList.`object`.CalendarSubTabItem
import com.dorvarix.android.up.ui.calandar.calandarList.`object`.JetsoCalendarFullPageObject
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.viewmodel.DataHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class CalendarListViewModel : ViewModel(), DataHandler<Any?> {
    /**
     * The start state has article paging active with counter 0 and reward paging off; resetPageNum
     * restores exactly these four values.
     */
    var cacheArticleAPIPaging = 0
    var isCallingArticleList = true
    var cacheRewardAPIPaging = 0
    var isCallingRewardList = false
    var calendarListViewRepository: CalendarListViewRepository = CalendarListViewRepository()
    var jetsoCalendarFullPageLiveData = MutableLiveData<JetsoCalendarFullPageObject?>()
    var cachePostType: PostType = PostType.NA
    var cacheTag: String = ""
    var filterTags: List<CalendarSubTabItem>? = null

    fun resetPageNum() {
        cacheArticleAPIPaging = 0
        cacheRewardAPIPaging = 0
        isCallingArticleList = true
        isCallingRewardList = false
    }

    override fun fetchData(data: Any?) {
    }

    /**
     * With pageSize 1 and prefetchDistance 5, the pager loads more once the user is within five
     * items of the end. cachedIn keeps loaded pages for new collectors while viewModelScope lives,
     * and a new CalendarListPagingSource is built whenever the pager is invalidated.
     */
    fun pagingAdapterListData(firebaseAnalytics: FirebaseAnalytics?, deviceId: String): Flow<PagingData<GenAdapterModel>> {
        return Pager(config = PagingConfig(
                pageSize = 1,
                prefetchDistance = 5
        ), pagingSourceFactory = { CalendarListPagingSource(this) }).flow.cachedIn(viewModelScope)

    }

    fun getJetsoCalendarFullPage(postType: PostType, tag: String) {
        viewModelScope.launch {
            try {
                // The post type and tag are cached before the request, so they change even when
                // the call later fails.
                cachePostType = postType
                cacheTag = tag
                val response = calendarListViewRepository.getJetsoCalendarFullPage(CalendarListFragment.getPostTypeStringAPI(cachePostType))
                // A null repository result or a non-success response fails this check, so the
                // LiveData is not updated.
                if (response?.isSuccessful == true) {
                    response.body().let { jetsoCalendarFullPageObject ->
                        if (filterTags == null) {
                            filterTags = jetsoCalendarFullPageObject?.filterTags
                        }
                        // A successful response with a null body still posts null. Setting value
                        // directly works because viewModelScope runs on the main dispatcher.
                        jetsoCalendarFullPageLiveData.value = jetsoCalendarFullPageObject
                    }
                }
            } catch (e: Exception) {
                // Request errors are only logged at debug level, and the LiveData keeps its
                // previous value.
                Log.d("CalendarListViewModel", e.toString())
            }
        }
    }

}
