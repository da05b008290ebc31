package com.dorvarix.android.up.ui.calandar.calandarList.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvarix.android.ul.ulifestyle.UlStandardDocumentList
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.toJetSoCalendarArticleModel
import com.dorvarix.android.up.helper.GetCoinHelper
import com.dorvarix.android.up.ui.calandar.calandarList.CalendarListFragment
import com.dorvarix.android.up.ui.calandar.calandarList.CalendarListViewModel
import com.dorvarix.android.up.ui.calandar.calandarList.`object`.JetsoCalendarFullPageObject
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.LoggerUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * CalendarListPagingSource, used to fetch API and add paging for Calendar List feature
 *
 * @property calendarListViewModel - 'CalendarListViewModel'
 */

class CalendarListPagingSource(var calendarListViewModel : CalendarListViewModel) :
    PagingSource<Int, GenAdapterModel>() {

    /**
     * load, override function from PagingSource, used for returning and loading data
     *
     * @param params - LoadParams<Int>
     * @return LoadResult.Page with the loaded items, or LoadResult.Error on failure
     */

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GenAdapterModel> {
        try {
            // A null key is treated as page 0; the previous key is one less, and page 0 has none.
            val previousKey = params.key ?: 0
            val responsePrevious = if (previousKey == 0) null else previousKey - 1

            val responseData = mutableListOf<GenAdapterModel>()

            // Key 0 means the first page or a refresh, so the view model page counters are reset
            // and the full page listing is fetched once before the paged listing is appended.
            if(previousKey == 0) {
                calendarListViewModel.resetPageNum()

                // Fetch the full page listing on the first page
                flow<Response<JetsoCalendarFullPageObject>?> {
                    // A failed request emits null instead of throwing, so a network error yields
                    // an empty page rather than LoadResult.Error.
                    runCatching {
                        calendarListViewModel.calendarListViewRepository.getJetsoCalendarFullPage(CalendarListFragment.getPostTypeStringAPI(calendarListViewModel.cachePostType))
                    }.onSuccess { emit(it) }.onFailure { emit(null) }
                }.collect {
                    it?.body()?.let {
                        // Only REWARD and ALL take items from the full page response; other post
                        // types ignore its body.
                        if(calendarListViewModel.cachePostType == CalendarListFragment.PostType.REWARD){
                            it.rewards?.forEach { it ->
                                responseData.add(GenAdapterModel(CalendarListAdapter.ItemType.NORMAL.ordinal, it))
                            }
                        } else if (calendarListViewModel.cachePostType == CalendarListFragment.PostType.ALL){
                            it.articles?.forEach { it ->
                                responseData.add(GenAdapterModel(CalendarListAdapter.ItemType.NORMAL.ordinal,
                                    it
                                ))
                            }
                        }
                    }
                }
            }

            when (calendarListViewModel.cachePostType) {
                CalendarListFragment.PostType.ARTICLE -> {
                    callArticleList(calendarListViewModel.cacheTag).collect {
                        // The API page counter lives in the view model and advances on every
                        // emission; a failed request throws before emitting, so the same page is
                        // requested again on retry.
                        calendarListViewModel.cacheArticleAPIPaging++
                        it?.body()?.ulItems?.let { it ->
                            it.forEach { it ->
                                responseData.add(GenAdapterModel(
                                    CalendarListAdapter.ItemType.NORMAL.ordinal, it.toJetSoCalendarArticleModel()))
                            }
                        }
                    }
                }

                CalendarListFragment.PostType.REWARD -> {
                    callRewardList().collect {
                        calendarListViewModel.cacheRewardAPIPaging++
                        it?.body()?.payload?.result?.let { it ->
                            it.forEach { it ->
                                responseData.add(GenAdapterModel(
                                    CalendarListAdapter.ItemType.NORMAL.ordinal, it.toJetSoCalendarArticleModel("reward")))
                            }
                        }
                    }
                }

                // When article calls are off, ALL pages after the first carry no items, which ends
                // paging.
                CalendarListFragment.PostType.ALL -> {
                    // Stop requesting articles once an empty page comes back
                    if (calendarListViewModel.isCallingArticleList){
                        callArticleList().collect {
                            calendarListViewModel.cacheArticleAPIPaging++
                            if(it?.body()?.ulItems?.isEmpty() == true){
                                calendarListViewModel.isCallingArticleList = false
                            } else {
                                it?.body()?.ulItems?.let { it ->
                                    it.forEach { it ->
                                        responseData.add(GenAdapterModel(
                                            CalendarListAdapter.ItemType.NORMAL.ordinal, it.toJetSoCalendarArticleModel())
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                else -> {
                    callArticleList(calendarListViewModel.cacheTag).collect {
                        calendarListViewModel.cacheArticleAPIPaging++
                        it?.body()?.ulItems?.let { it ->
                            it.forEach { it ->
                                responseData.add(GenAdapterModel(
                                    CalendarListAdapter.ItemType.NORMAL.ordinal, it.toJetSoCalendarArticleModel()))
                            }
                        }
                    }
                }
            }


            LoggerUtil.devInfoLogger("TAG", "check responseData logger : $responseData")
            // Only the first page gets the mission entry, and only when at least five items
            // already exist, so index 5 is always a valid insert position; it lands as the sixth
            // row.
            if (previousKey == 0 && responseData.size >= 5) {
                // The mission lookup runs on the main dispatcher; a null result simply leaves the
                // list unchanged.
                val dbm = withContext(Dispatchers.Main) {
                    async {
                        GetCoinHelper.getUFunEventDBMWithOutCallBack("49").firstOrNull()
                    }.await()
                }
                if (dbm != null){
                    responseData.add(5, GenAdapterModel(CalendarListAdapter.ItemType.MISSION.ordinal,dbm))
                }
            }

            // A page with no items ends paging, so one empty response stops further loads for
            // this source. A failed article or reward request returns LoadResult.Error instead.
            val responseNext = if (responseData.isNotEmpty()) {
                previousKey + 1
            } else {
                null
            }

            return LoadResult.Page(
                data = responseData,
                prevKey = responsePrevious,
                nextKey = responseNext
            )
        } catch (exception: Exception) {
            exception.stackTrace
            return LoadResult.Error(exception)
        }
    }


    /**
     * is Dynamic Type, used for checking if the current post type is dynamic
     *
     * @return return Boolean
     */

    private fun isDynamicType(): Boolean {
        return when (calendarListViewModel.cachePostType) {
            CalendarListFragment.PostType.ARTICLE -> false
            CalendarListFragment.PostType.REWARD -> false
            CalendarListFragment.PostType.ALL -> false
            else -> true
        }
    }

    /**
     * call Article List, used for calling Article API
     *
     * @param tag - String
     */

    private fun callArticleList(tag: String? = ""): Flow<Response<UlStandardDocumentList>?> = flow {
        runCatching {
            // Each request asks for 8 items; an empty tag is sent as null so no tag filter is
            // applied.
            calendarListViewModel.calendarListViewRepository.getJetsoCalendarArticleListing(calendarListViewModel.cacheArticleAPIPaging.toString(), "8", if (tag.isNullOrEmpty()) null else tag)
        }.onSuccess { emit(it) }.onFailure { throw it }
    }

    /**
     * call Reward List, used for calling Reward API
     *
     */

    private fun callRewardList(): Flow<Response<UdollarRewardList>?> = flow {
        runCatching {
            calendarListViewModel.calendarListViewRepository.getJetsoCalendarRewardsListing( calendarListViewModel.cacheRewardAPIPaging.toString(), "8")
        }.onSuccess { emit(it) }.onFailure { throw it }
    }

    /**
     * getRefreshKey, overridden function from PageSource, used for paging
     *
     * @param state - PagingState<Int, GenAdapterModel>
     * @return - Int?
     */

    override fun getRefreshKey(state: PagingState<Int, GenAdapterModel>): Int? {
        // A refresh follows a tab choice (or a login): it starts again at the first page.
        return null
    }
}
