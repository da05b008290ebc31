package com.dorvarix.android.up.ui.jetso.searchResultNews

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.JetSoCalendarArticle
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.toJetSoCalendarArticleModel
import com.dorvarix.android.up.ui.calandar.calandarList.CalendarListViewRepository
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Reads its page model from the "pageBundleModel" saved-state key, the same key the fragments put
 * their parcelable arguments under.
 */
class JetSoSearchResultNewsVM @Inject constructor(val savedStateHandle: SavedStateHandle) :
    ViewModel() {
    private val calendarListViewRepository = CalendarListViewRepository()

    /**
     * Read afresh on every access, so a missing entry yields a new default model each time rather
     * than a stored one.
     */
    val jetSoSearchResultNewsPM: JetSoSearchResultNewsPM
        get() = savedStateHandle.get<JetSoSearchResultNewsPM>("pageBundleModel")
            ?: JetSoSearchResultNewsPM()

    fun pagingAdapterListData(): Flow<PagingData<GenAdapterModel>> {
        return Pager(
            config = PagingConfig(pageSize = 1, prefetchDistance = 5),
            pagingSourceFactory = {
                JetSoSearchResultNewsPagingSource(
                    viewModel = this
                )
            }
        ).flow.cachedIn(viewModelScope)
    }

    // Emits the fetched articles; a failed request throws from the flow
    fun callJetSoSearchResultNewsList(page: Int, keyword: String): Flow<List<JetSoCalendarArticle>?> {
        // A repository failure is thrown on from the flow, so the paging source turns it into an
        // error page instead of an empty one. An empty body gives an empty list.
        return flow {
            emit(run {
                val jetSoList: ArrayList<JetSoCalendarArticle> = arrayListOf()

                // The server page size is fixed at ten here, separate from the Pager's page size.
                calendarListViewRepository.getJetsoCalendarArticleListing(page.toString(), "10", keyword)?.body()?.apply {
                    ulItems?.forEach { jetSoList.add(it.toJetSoCalendarArticleModel()) }
                }
                jetSoList
            })
        }
    }
}
