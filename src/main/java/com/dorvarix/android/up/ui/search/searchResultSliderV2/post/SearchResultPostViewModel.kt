/*
 * Holds the search state (keyword, sort, content type, AI tags) for a paged list of combined
 * search results and exposes it to the UI. bindPaging builds a Pager whose paging source receives
 * this ViewModel, caches the flow in viewModelScope and feeds each PagingData to the adapter.
 * callSearch asks MainContentRepo for one page using whatever keyword, sortBy and contentType are
 * set when it runs. The remaining helpers turn English sort and type codes into Chinese labels and
 * package the visible article list for a detail screen.
 */
package com.dorvarix.android.up.ui.search.searchResultSliderV2.post

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorvarix.android.ul.ulifestyle.search.CombineSearchResult
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.model.ArticleSubTabItem
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.placeDB.landingV2.`object`.ImageSwiperViewResponse
import com.dorvarix.android.up.ui.search.searchResultSliderV2.post.adapter.SearchResultPostPagingAdapter
import com.dorvarix.android.up.ui.search.searchResultSliderV2.post.adapter.SearchResultPostPagingSource
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SearchResultPostViewModel @Inject constructor(val savedStateHandle: SavedStateHandle) :
    ViewModel() {

    companion object {
        const val SORT_LATEST = "latest"
        const val SORT_POPULAR = "popular"
        const val SORT_RELATED = "related"

        const val SORT_ZH_LATEST = "最新"
        const val SORT_ZH_POPULAR = "熱門"
        const val SORT_ZH_RELATED = "推薦"

        const val CONTENT_TYPE_ALL = ""
        const val CONTENT_TYPE_ARTICLE = "article"
        const val CONTENT_TYPE_VIDEO = "video"
        const val CONTENT_TYPE_CMU = "post"
        const val CONTENT_TYPE_PLACE = "place"

        const val CONTENT_TYPE_ZH_ALL = "全部"
        const val CONTENT_TYPE_ZH_ARTICLE = "文章"
        const val CONTENT_TYPE_ZH_VIDEO = "影片"
        const val CONTENT_TYPE_ZH_CMU = "社群"

        /**
         * Used both as the prefetch distance in pageFlow and as the page size sent to
         * combineSearch.
         */
        const val SEARCH_RESULT_SIZE = 10
    }

    /**
     * Last PagingData emitted. A non-null value tells bindPaging to reuse cachedPagingFlow instead
     * of building a new Pager.
     */
    var cachePagingData: PagingData<GenAdapterModel>? = null

    private var cachedPagingFlow: Flow<PagingData<GenAdapterModel>>? = null

    /**
     * Only one collection runs at a time, so only the most recently bound adapter receives data.
     */
    private var bindJob: Job? = null

    /**
     * These are read when a page is requested. Pages that are already loaded and cached do not
     * change until cachePagingData is cleared and bindPaging runs again.
     */
    var keyword = ""
    var sortBy = SORT_RELATED
    var contentType = CONTENT_TYPE_ALL

    private val mainContentRepo = MainContentRepo()

    var aiTagsLiveData: MutableLiveData<List<String>> = MutableLiveData()

    var selectedAiTag: String? = ""

    var aiTagList: List<ArticleSubTabItem>? = mutableListOf()

    private fun pageFlow(
        pushLogCallBack: PushLogCallBack,
        pushLogUtil: PushLogUtil
    ): Flow<PagingData<GenAdapterModel>> {
        // Positionally, PagingConfig takes pageSize = 1 and prefetchDistance = SEARCH_RESULT_SIZE,
        // so the default initial load is 3 × 1 = 3. The factory lambda creates a fresh paging
        // source each time the pager is invalidated.
        return Pager(
            PagingConfig(1, SEARCH_RESULT_SIZE)
        ) {
            SearchResultPostPagingSource(
                pushLogCallBack,
                pushLogUtil,
                this
            )
        }.flow
    }

    fun bindPaging(
        pushLogCallBack: PushLogCallBack,
        pushLogUtil: PushLogUtil,
        adapter: SearchResultPostPagingAdapter?
    ) {
        // Without this cancel, an old collection would keep submitting data to a previous adapter.
        bindJob?.cancel()
        bindJob = viewModelScope.launch {
            // Once paging data has been collected, rebinding a new adapter collects the cached
            // flow again and does not build a new Pager. To search again with a new keyword, sort or
            // type, cachePagingData has to be set back to null first. cachedIn keeps the loaded
            // pages alive for the life of the ViewModel.
            val pagingFlow = cachedPagingFlow?.takeIf { cachePagingData != null }
                ?: pageFlow(pushLogCallBack, pushLogUtil).cachedIn(viewModelScope)
                    .also { cachedPagingFlow = it }
            // collectLatest drops an older submitData call when a newer emission arrives.
            pagingFlow.collectLatest {
                cachePagingData = it
                adapter?.submitData(it)
            }
        }
    }

    /**
     * A null result from the repository becomes an empty CombineSearchResult, so callers never
     * have to handle null. The default tag is passed through as an empty filter argument.
     */
    suspend fun callSearch(page: Int, tag: String = ""): CombineSearchResult {
        return mainContentRepo.combineSearch(keyword, sortBy, contentType, page, SEARCH_RESULT_SIZE, tag) ?: CombineSearchResult()
    }

    /**
     * Returns the repository's banner response as-is, which may be null.
     */
    suspend fun callCommunityBanner(): ImageSwiperViewResponse? {
        return mainContentRepo.communityBanner()
    }

    /**
     * Codes without a mapping pass through unchanged. For example, CONTENT_TYPE_PLACE ("place")
     * comes back as "place".
     */
    fun contentTypeToZh(contentTypeEn: String): String {
        return when (contentTypeEn) {
            CONTENT_TYPE_ALL -> CONTENT_TYPE_ZH_ALL
            CONTENT_TYPE_ARTICLE -> CONTENT_TYPE_ZH_ARTICLE
            CONTENT_TYPE_VIDEO -> CONTENT_TYPE_ZH_VIDEO
            CONTENT_TYPE_CMU -> CONTENT_TYPE_ZH_CMU
            else -> contentTypeEn
        }
    }

    fun sortByToZh(sortByEn: String): String {
        return when (sortByEn) {
            SORT_LATEST -> SORT_ZH_LATEST
            SORT_POPULAR -> SORT_ZH_POPULAR
            SORT_RELATED -> SORT_ZH_RELATED
            else -> sortByEn
        }
    }

    /**
     * Returns a cold flow that emits one map with currentPosition, articleTitle and
     * mcListingModels. Only rows of the five listed item types whose data is a non-null
     * MCListingModel are kept, and they stay in adapter order.
     */
    fun genArtListForDetail(
        currentItem: MCListingModel,
        totalAdapterList: MutableList<GenAdapterModel>
    ) = flow {
        val result = mutableMapOf<String, Any?>()

        val articleList = totalAdapterList.filter { genAdapterModel ->
            (genAdapterModel?.itemType == GenListAdapter.GenListType.HERO.ordinal && genAdapterModel.itemData != null) ||
                    (genAdapterModel?.itemType == GenListAdapter.GenListType.MEDIA.ordinal && genAdapterModel.itemData != null) ||
                    (genAdapterModel?.itemType == GenListAdapter.GenListType.NATIVE_AD.ordinal && genAdapterModel.itemData != null) ||
                    (genAdapterModel?.itemType == GenListAdapter.GenListType.InterestArticle.ordinal && genAdapterModel.itemData != null) ||
                    (genAdapterModel?.itemType == GenListAdapter.GenListType.VIDEO_MEDIA.ordinal && genAdapterModel.itemData != null)
        }.mapNotNull { genAdapterModel ->
            genAdapterModel?.itemData as? MCListingModel
        }
        // indexOf uses equals. If currentItem is not in the filtered list, position 0 is used, so
        // the detail screen opens on the first article.
        var currentPosition = articleList.indexOf(currentItem)
        if (currentPosition == -1) currentPosition = 0
        // The sub-tab name is preferred, then the main-tab name, and the title is empty if both
        // are empty or null.
        val title = if (!TextUtils.isEmpty(currentItem.fireBaseSubTabName)) {
            currentItem.fireBaseSubTabName ?: ""
        } else if (!TextUtils.isEmpty(currentItem.fireBaseMainTabName)) {
            currentItem.fireBaseMainTabName ?: ""
        } else {
            ""
        }

        result["currentPosition"] = currentPosition
        result["articleTitle"] = title
        result["mcListingModels"] = articleList

        emit(result)
    }

    /**
     * Resets the stored list and the observed tags together. Because LiveData.setValue is used,
     * this must run on the main thread.
     */
    fun clearAiTagList(){
        aiTagList = mutableListOf()
        aiTagsLiveData.value = mutableListOf()
    }
}
