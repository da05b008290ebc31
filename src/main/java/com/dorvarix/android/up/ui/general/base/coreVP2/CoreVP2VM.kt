/*
 * Loads detail items page by page from a CoreVP2Inf and publishes the growing list through
 * vp2ListLD. setCoreVP2Inf loads page 0 only if nothing is loaded yet, while changeVP2Data always
 * reloads from page 0 and cancels any load-more in flight. loadMoreRequestData fetches the next
 * page and appends it; isLookedLoadMoreFlow blocks overlapping calls until a non-empty page lands.
 * pageDataList holds one CombinedDetailDataModel per item: it is rebuilt for page 0 and extended
 * for later pages. The file also maps listings to items and classifies items by displayType.
 */
package com.dorvarix.android.up.ui.general.base.coreVP2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.up.database.ad.AdvDBM
import com.dorvarix.android.up.ui.combinedDetail.CombinedDetailDataModel
import com.dorvarix.android.up.util.LoggerUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dorvarix.android.up.ui.community.gallery.model.checkIsModelEmpty
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.ChannelArticleV3PM
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailPageType.Companion.Article
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailPageType.Companion.ArticleDeeplink
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailPageType.Companion.CmuPost
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailPageType.Companion.CmuPostGallery
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailPageType.Companion.Live
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailPageType.Companion.NON
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailPageType.Companion.ShortVideo
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailPageType.Companion.Video
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.isVideo
import com.dorvarix.android.up.viewmodel.ArticleListViewModel

class CoreVP2VM : ViewModel() {

    /**
     * While null, getVP2Data and loadMoreRequestData do nothing, so no data loads before
     * setCoreVP2Inf.
     */
    private var coreVP2Inf: CoreVP2Inf<*>? = null
    private var isLookedLoadMoreFlow = false
    /**
     * Page number of the latest request. 0 means the first page, and each load-more raises it by
     * one.
     */
    private var requestAPIPageNum: Int = 0
    private var loadMoreJob: Job? = null

    val vp2ListLD = MutableLiveData<List<DetailCoreVP2Item>>()
    var pageDataList: HashMap<DetailCoreVP2Item, CombinedDetailDataModel> = HashMap()
    var advDBM : AdvDBM? = null

    companion object {
        const val LoadMoreLastCount = 3
    }

    init {
        // Field initialisers run before this block, so the logged data source is always null here.
        LoggerUtil.devInfoLogger("CoreVP2", "check CoreVP2VM init $coreVP2Inf")
    }

    fun changeVP2Data() {
        getVP2Data(true)
    }

    fun getEntryDetailItem(): DetailCoreVP2Item? {
        return coreVP2Inf?.requestEntryData()
    }

    // Sets the data source and loads the first page if nothing is loaded yet
    fun setCoreVP2Inf(coreVP2Inf: CoreVP2Inf<*>) {
        this.coreVP2Inf = coreVP2Inf
        getVP2Data(false)
    }

    // True while only the first page has been requested
    fun checkShouldRunSetFirstPageFlow(): Boolean{
        // Becomes false once any load-more increments the counter, and true again only after a
        // reload resets it.
        return requestAPIPageNum == 0
    }

    fun setCacheListMap(listData: List<DetailCoreVP2Item>) {
        // Drops data for all previous items, then gives each new item a fresh empty model.
        // Duplicate items share one entry.
        pageDataList.clear()
        listData.forEach {
            pageDataList[it] = CombinedDetailDataModel()
        }
    }

    private fun getVP2Data(isRefreshData: Boolean) {
        coreVP2Inf?. let {
            viewModelScope.launch {
                // A later setCoreVP2Inf call with data already loaded keeps the existing list;
                // only a refresh or an empty list triggers a request.
                if (vp2ListLD.value.isNullOrEmpty() || isRefreshData) {
                    // Cancelling the load-more job and resetting the lock and page counter keeps a
                    // late page from being appended to the new list. It also makes the next
                    // load-more ask for page 1.
                    loadMoreJob?.cancel()
                    isLookedLoadMoreFlow = false
                    requestAPIPageNum = 0
                    val newDataList = it.requestVP2Data(requestAPIPageNum)
                    setCoreVP2itemList(requestAPIPageNum, newDataList)
                }
            }
        }
    }

    private suspend fun setCoreVP2itemList(requestAPIPageNum: Int, newDataList: List<DetailCoreVP2Item>) {
        when(requestAPIPageNum) {
            0 -> {
                setCacheListMap(newDataList)
                // LiveData.value may only be set on the main thread.
                withContext(Dispatchers.Main) {
                    vp2ListLD.value = newDataList
                }
            }

            else -> {
                // Appends the new page to the list vp2ListLD currently holds, or to a new list if
                // it holds none, then sets it back. For example, 10 loaded items plus a page of 5
                // give 15.
                val editList : MutableList<DetailCoreVP2Item> = vp2ListLD.value as MutableList<DetailCoreVP2Item>? ?: ArrayList()
                editList.apply { addAll(newDataList) }
                // getOrPut keeps existing data for items already present and adds empty models
                // only for new ones.
                newDataList.forEach { pageDataList.getOrPut(it) { CombinedDetailDataModel() } }
                withContext(Dispatchers.Main) {
                    vp2ListLD.value = editList
                }
            }
        }
    }

    fun loadMoreRequestData() {
        // While the lock is set, calls return at once. It is cleared only after a non-empty page
        // is applied or by a reload. An empty page leaves it set, which stops further load-more
        // until changeVP2Data.
        if (!isLookedLoadMoreFlow) {
            coreVP2Inf?.let {
                loadMoreJob = viewModelScope.launch {
                    isLookedLoadMoreFlow = true
                        // Incremented before the request, so the first load-more after a reload
                        // asks for page 1.
                        requestAPIPageNum++
                        it.requestVP2Data(requestAPIPageNum).let {
                            when{
                                it.isNotEmpty() -> {
                                    // Throws if a reload cancelled this job during the request, so
                                    // a stale page never reaches the list.
                                    ensureActive()
                                    setCoreVP2itemList(requestAPIPageNum, it)
                                    isLookedLoadMoreFlow = false
                                }
                            }
                        }
                }
            }
        }
    }
}

/**
 * Both branches build the same "MainArticle" model, with missing ids becoming empty strings. Only
 * the transform differs: video listings become video items, all others article items.
 */
fun MCListingModel.toDetailCoreVP2Item(tabBarTitle: String): DetailCoreVP2Item {
    return if (isVideo()) {
        val channelArticleV3PM = ChannelArticleV3PM(
            "MainArticle",
            standardDocumentId.orEmpty(),
            signatureCodeDetail.orEmpty()
        )
        ArticleListViewModel.transformCoreVideoDetailItem(
            tabBarTitle,
            channelArticleV3PM
        )
    } else {
        val channelArticleV3PM = ChannelArticleV3PM(
            "MainArticle",
            standardDocumentId.orEmpty(),
            signatureCodeDetail.orEmpty()
        )
        ArticleListViewModel.transformCoreArticleDetailItem(
            tabBarTitle,
            channelArticleV3PM
        )
    }
}

fun DetailCoreVP2Item.entryFromArticleDeepLink() = displayType == ArticleDeeplink

fun DetailCoreVP2Item.isLive() = displayType == Live

/**
 * Video and ShortVideo both count as video.
 */
fun DetailCoreVP2Item.isVideo() = displayType == Video || displayType == ShortVideo

fun DetailCoreVP2Item.entryFromArticle() = displayType == Article

fun DetailCoreVP2Item.entryFromCmuPost() = displayType == CmuPost

fun DetailCoreVP2Item.entryFromCmuPostGallery() = displayType == CmuPostGallery

/**
 * NON and ArticleDeeplink always count as empty. Article-like types are empty only when the id or
 * signature is an empty string; a null model or null field gives false. CmuPost is empty only for
 * an empty postId. A null gallery model counts as empty, and other types never do.
 */
fun DetailCoreVP2Item.checkDataEmpty(): Boolean {
    return when (this.displayType) {
        NON -> true
        ArticleDeeplink -> true
        Video, ShortVideo, Live, Article -> {
            val articleId =this.channelArticleV3PM?.articleId
            val signatureCode = this.channelArticleV3PM?.signatureCodeDetail
            articleId?.isEmpty() == true || signatureCode?.isEmpty() == true
        }
        CmuPost -> this.postId?.isEmpty() == true
        CmuPostGallery -> this.cmuGalleryPM?.checkIsModelEmpty() ?: true
        else -> false
    }
}
