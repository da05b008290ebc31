/*
 * Builds the ordered list of items for a swipeable detail pager, starting from one entry item (an
 * article, a short video or a community post) and adding related content fetched over REST and
 * AppSync. setCoreVP2Item has to run first, because it sets entryCoreVP2Item, the previous-page
 * item list and videoLoadMoreAPI, which the paging logic reads. requestVP2Data then chooses a
 * strategy in the inner DetailPageNextPageLogic based on the entry's displayType. That strategy
 * calls the network helpers in DetailPageRelatedAPI. Every returned item is recorded as a key in
 * pageDataList, whose values later hold cached detail data. Most network helpers catch failures
 * and return null or an empty list, so a failed call usually gives fewer items rather than an
 * exception.
 */
package com.dorvarix.android.up.ui.combinedDetail

import com.dorvarix.android.up.util.ModelConverter.toMCListing
import android.webkit.URLUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.appSync.model.CmuPostDetailSliderQuery
import com.amazonaws.appSync.model.CmuPostDetailV2FragmentQuery
import com.amazonaws.appSync.model.CmuSearchSimilarPostsQuery
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.database.ad.AdvDBM
import com.dorvarix.android.up.helper.remoteConfig.IRemoteConfigResult
import com.dorvarix.android.up.helper.remoteConfig.RemoteConfigHelper
import com.dorvarix.android.up.helper.remoteConfig.RemoteConfigModel
import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.postDetail.PostDetailStoreItem
import com.dorvarix.android.up.ui.community.postDetail.`object`.toCmuPostDetailModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.ChannelArticleV3PM
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.contentDetail.verticalScroll.data.toCombinedListingData
import com.dorvarix.android.up.ui.general.base.coreVP2.CoreVP2Inf
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailCoreVP2Item
import com.dorvarix.android.up.ui.general.base.coreVP2.checkDataEmpty
import com.dorvarix.android.up.ui.general.base.coreVP2.isVideo
import com.dorvarix.android.up.ui.general.base.coreVP2.toDetailCoreVP2Item
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelList
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.VideoPlayerHelper
import com.dorvarix.android.up.viewmodel.ArticleListViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Injected with the AppSync repository, preferences and saved state; also serves as the CoreVP2Inf
 * data source, handing out cached page data and the entry item to the pager.
 */
class CombinedDetailVM @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl,
    val preferencesUtils: PreferencesUtils,
    val savedStateHandle: SavedStateHandle
) : ViewModel(), CoreVP2Inf<CombinedDetailDataModel?> {
    /**
     * Assigned from outside; nothing in this class reads it.
     */
    var advDBM: AdvDBM? = null
    /**
     * mutableMapOf keeps insertion order, and both foundEntryItemPosition and
     * addEntryDataAsFirstItem depend on that order. Keys are the pager items. A value stays null
     * until detail data is cached for that item, as cmuPostDetailNextPageLogic does for the entry
     * post on page 0.
     */
    private var pageDataList: MutableMap<DetailCoreVP2Item, CombinedDetailDataModel?> =
        mutableMapOf()
    private var retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(EpcApp.getContext())
    private val articleRevampRepository = MainContentRepo()

    // load more API of the short video listing
    var videoLoadMoreAPI: String = ""

    // only used for the first page of short video
    var coreItemListFromPreviousPage: MutableList<DetailCoreVP2Item> = mutableListOf()

    /**
     * Starts as an empty item and is replaced in setCoreVP2Item. Until then, requestVP2Data
     * matches none of its branches.
     */
    var entryCoreVP2Item: DetailCoreVP2Item = DetailCoreVP2Item()
    /**
     * Observers receive the resolved entry item after setCoreVP2Item. For a deeplink, that item
     * may differ from the one passed in.
     */
    val entryCoreVP2ItemLD = MutableLiveData<DetailCoreVP2Item?>()
    /**
     * Used only for the deeplink lookup in setCoreVP2Item. The article and post branches of
     * requestVP2Data create a fresh instance on every call.
     */
    private val detailPageNextPageLogic = DetailPageNextPageLogic()
    /**
     * Created lazily on the first short-video request, when entryCoreVP2Item is already set. It is
     * then reused across pages, so its adFrequency is 10 and its dfpCount carries over from one
     * page to the next.
     */
    private val shortVideoNextPageLogic by lazy { DetailPageNextPageLogic() }
    private val detailPageRelatedAPI = DetailPageRelatedAPI()

    /**
     * Read once, when the ViewModel is constructed; later login changes are not reflected here.
     */
    var cacheLoginStatus: Boolean = preferencesUtils.isLogin

    /**
     * Filled asynchronously by the callback in getRemoteConfigModel, so it can be null while the
     * first pages load.
     */
    internal var remoteConfigModel: RemoteConfigModel? = null
    /**
     * Raw deeplink API result from setCoreVP2Item; stays null for non-deeplink entries or when the
     * lookup fails.
     */
    internal var specialDeeplinkAPIResponse: UlStandardDocument? = null

    init {
        LoggerUtil.devInfoLogger("CoreVP2", "check CombinedDetailVM init ")
        getRemoteConfigModel()
    }

    /**
     * Walks the keys in insertion order and returns the entry's index, matching by equals. With
     * keys [A, entry, B] the result is 1. If the entry is absent, the result falls back to 0.
     */
    fun foundEntryItemPosition(): Int {
        var i = 0
        for ((key) in pageDataList) {
            if (key == entryCoreVP2Item) return i
            i++
        }
        return 0
    }


    /**
     * Inner class so it can read the ViewModel's entry item, video settings, repositories and
     * cached map.
     */
    inner class DetailPageNextPageLogic {
        //control the insert of DFP for short video, counts the items since the last DFP
        var dfpCount: Int = 0
        /**
         * Evaluated once, when the instance is built, from entryCoreVP2Item at that moment. When
         * it is 0, dfpCount is incremented before the comparison and so starts at 1, and no DFP
         * item is inserted.
         */
        var adFrequency: Int = if (entryCoreVP2Item.displayType == "ShortVideo") {
            10
        } else 0

        /**
         * Resolves a deeplink hint path through the content repository; a missing path is sent as
         * an empty string. Any throwable becomes null, and the response body is cast to
         * UlStandardDocument.
         */
        internal suspend fun articleDetailDeeplinkLogic(entryVP2Item: DetailCoreVP2Item): UlStandardDocument? {
            return try {
                articleRevampRepository.getDeeplinkUFBTDetail(
                    entryVP2Item.channelArticleV3PM?.deeplinkHintPath
                        ?: "",
                    VideoPlayerHelper.isAutoPlay(preferencesUtils, EpcApp.getContext())
                )
            } catch (t: Throwable) {
                null
            }?.body() as UlStandardDocument?
        }

        /**
         * Produces the single extra page for an article: related articles first, each given the
         * entry's tabBarTitle, then community posts related through the article's tags.
         */
        internal suspend fun articleDetailNextPageLogic(
            entryVP2Item: DetailCoreVP2Item
        ): MutableList<DetailCoreVP2Item> {
            val resultList = mutableListOf<DetailCoreVP2Item>()
            // get article related items
            val channelArticleInfo = detailPageRelatedAPI.getChannelArticleInfo(
                entryVP2Item.channelArticleV3PM?.signatureCodeDetail ?: "",
                entryVP2Item.channelArticleV3PM?.articleId ?: "",
                VideoPlayerHelper.isAutoPlay(preferencesUtils, EpcApp.getContext())
            )
            // The first element of the pair is the article model; its tags feed the community post
            // query below.
            channelArticleInfo.let {
                val mList = it.second
                if (mList.isNotEmpty()) {
                    mList.forEach { it1 ->
                        it1.tabBarTitle = entryVP2Item.tabBarTitle
                    }
                    resultList.addAll(mList)

                }
            }
            // get cmu related items
            detailPageRelatedAPI.getArticleDetailRelatedCmuPosts(
                channelArticleInfo.first?.adHocTags?.joinToString(",") ?: "",
                channelArticleInfo.first?.aiTags?.joinToString(",") ?: ""
            ).let {
                if (it.isNotEmpty()) {
                    resultList.addAll(it)
                }
            }

            return resultList
        }

        /**
         * Picks the video source per page. Page 0 with no load-more API reuses the videos from the
         * previous screen. Any other page without that API gets nothing. Otherwise the listing
         * endpoint is called. Only items that pass isVideo are kept.
         */
        internal suspend fun shortVideoDetailNextPageLogic(
            entryVP2Item: DetailCoreVP2Item,
            page: Int
        ): MutableList<DetailCoreVP2Item> {
            val resultList = mutableListOf<DetailCoreVP2Item>()
            val videoPageCoreItemList: List<DetailCoreVP2Item> = if (videoLoadMoreAPI.isEmpty() && page == 0) {
                coreItemListFromPreviousPage.filter {
                    it.isVideo()
                }
            } else if (videoLoadMoreAPI.isEmpty()) {
                listOf()
            } else {
                detailPageRelatedAPI.callShortVideoListing(
                    videoLoadMoreAPI,
                    page
                ).filter {
                    it.isVideo()
                }
            }

            // make sure to insert the current entry video info in the list if not there
            val isCurrentArticleIdInVideoPageDataList = videoPageCoreItemList.find {
                // If both the entry and a listed item have a null articleId, they compare equal,
                // and the entry counts as present.
                it.channelArticleV3PM?.articleId == entryVP2Item.channelArticleV3PM?.articleId
            }

            // Puts the entry in front on the first page when the listing doesn't already include
            // it, so the pager can open on it.
            if (isCurrentArticleIdInVideoPageDataList == null && page == 0) {
                resultList.add(entryVP2Item)
            }

            // video player VP2 with mixed DFP
            videoPageCoreItemList.onEach { videoCoreItem ->
                resultList.add(videoCoreItem)
                // Example with adFrequency 10: 12 videos on page 0 give one DFP after the 10th
                // video, leaving dfpCount at 2. The next page then gets its DFP after its 8th
                // video.
                dfpCount++
                if (dfpCount == adFrequency) {
                    resultList.add(DetailCoreVP2Item("DFP"))
                    dfpCount = 0
                }
            }

            return resultList
        }

        /**
         * Page 0 also loads the entry post's detail and caches it under the entry key. Every page
         * then appends posts similar to the entry post.
         */
        internal suspend fun cmuPostDetailNextPageLogic(
            entryVP2Item: DetailCoreVP2Item,
            page: Int
        ): MutableList<DetailCoreVP2Item> {
            LoggerUtil.devInfoLogger(
                "CombinedDetailVM",
                "check cmuPostDetailNextPageLogic $page ${entryVP2Item.postId} ${entryVP2Item.postMainTagId}"
            )
            val resultList = mutableListOf<DetailCoreVP2Item>()
            if (page == 0) {
                // only the entry page fetches the post detail, the next pages don't
                val postDetailDataModel = detailPageRelatedAPI.getPostDetailByPostId(
                    entryVP2Item.postId ?: "",
                    entryVP2Item.postMainTagId ?: ""
                )?.communityPostByPostId?.fragments()?.cmuPostDetailDefault()?.toCmuPostDetailModel()
                // The cached model wraps the post detail, or null if that lookup failed, in a
                // PostDetailStoreItem.
                setCachePageDataList(entryVP2Item, CombinedDetailDataModel().apply {
                    postDetailStoreItem = PostDetailStoreItem(postDetailDataModel = postDetailDataModel)
                })
            }
            detailPageRelatedAPI.searchCommunityPostsBySimilar(
                entryVP2Item.postId ?: "",
                page
            ).filter {
                // Keeps the entry post from appearing again among its own similar posts.
                it.postId != entryVP2Item.postId
            }.also {
                resultList.addAll(it)
            }

            LoggerUtil.devInfoLogger(
                "CombinedDetailVM",
                "check cmuPostDetailNextPageLogic page size number $page ${resultList.size}"
            )
            return resultList
        }
    }

    /**
     * Inner helper grouping the network calls; it uses the ViewModel's repositories and
     * RetrofitUtil.
     */
    inner class DetailPageRelatedAPI {
        /**
         * Reuses the query parameters of the load-more URL and overrides size, page and deviceId.
         * For example, "/list?cat=5" at page 2 becomes cat=5, size=12, page=2, deviceId=<uuid>.
         * This call isn't wrapped in a try, so repository exceptions propagate to the caller.
         */
        internal suspend fun callShortVideoListing(
            loadMoreApi: String,
            page: Int,
        ): MutableList<DetailCoreVP2Item> {
            // A relative path fails URLUtil.isValidUrl, so a host is prefixed to it purely so the
            // parameters can be parsed.
            val urlParamsMap: MutableMap<String, String> = if (URLUtil.isValidUrl(loadMoreApi)) {
                retrofitUtil.getUrlParamsMap(loadMoreApi) ?: hashMapOf()
            } else {
                // base url only needed to parse the query parameters
                retrofitUtil.getUrlParamsMap("https://app05.api.example$loadMoreApi")
                    ?: hashMapOf()
            }
            urlParamsMap["size"] = "12"
            urlParamsMap["page"] = "$page"
            urlParamsMap["deviceId"] = SystemUtils.getUUID(EpcApp.getContext())

            return articleRevampRepository.getFunctionalSliderByParam(urlParamsMap)?.sliderItems?.map {
                it.toMCListing(false).toDetailCoreVP2Item("")
            }?.toMutableList() ?: mutableListOf()

        }

        /**
         * Returns null for a null or empty postId, or when the query throws. A null tagId is sent
         * as an empty string.
         */
        internal suspend fun getPostDetailByPostId(
            postId: String?,
            tagId: String?
        ): CmuPostDetailV2FragmentQuery.Data? {
            if (postId.isNullOrEmpty())
                return null

            return try {
                LoggerUtil.devInfoLogger("TAG", "getPostDetailByPostId $postId $tagId")
                appSyncRepoImpl.queryCmuPostDetailV2Fragment(postId, tagId.orEmpty()).data
            } catch (e: Throwable) {
                null
            }
        }

        /**
         * Returns the post slider data for a main tag, or null when the tag is missing or the
         * query throws.
         */
        internal suspend fun getPostByTagAndSubTag(
            tagId: String?,
            page: Int
        ): CmuPostDetailSliderQuery.Data? {
            if (tagId.isNullOrEmpty()) return null
            return try {
                LoggerUtil.devInfoLogger("TAG", "getPostDetailByPostId  $tagId")
                appSyncRepoImpl.queryCmuPostDetailSlider(tagId, page).data
            } catch (e: Throwable) {
                null
            }
        }

        /**
         * The two trailing arguments are always sent as empty strings; an empty postId
         * short-circuits to null.
         */
        internal suspend fun getPostsBySimilarPosts(
            postId: String,
            page: Int
        ): CmuSearchSimilarPostsQuery.Data? {
            if (postId.isEmpty()) return null

            return try {
                LoggerUtil.devInfoLogger(
                    "CombinedDetailVM",
                    "getPostsBySimilarPosts  $page $postId"
                )
                appSyncRepoImpl.queryCmuSearchSimilarPosts(postId, page, "", "").data
            } catch (t: Throwable) {
                null
            }
        }

        /**
         * Converts each slider post into a pager item keyed by post id and the id of the first
         * main tag, or an empty string. Any exception yields an empty list.
         */
        internal suspend fun searchCommunityPostsByTagAndSubtagId(
            mainTagId: String,
            page: Int
        ): MutableList<DetailCoreVP2Item> {
            return try {
                getPostByTagAndSubTag(
                    mainTagId,
                    page
                )?.searchCommunityPostsByTagAndSubtagId()?.fragments()
                    ?.cmuPostSliderDefault()?.list()?.map {
                        ArticleListViewModel.transformCoreCmuPostDetailItem(
                            "",
                            it.postId() ?: "",
                            it.tagDetail()?.mainTags()?.getOrNull(0)?.id() ?: ""
                        )
                    }?.toMutableList() ?: mutableListOf()
            } catch (e: Exception) {
                mutableListOf()
            }
        }


        /**
         * Same conversion as searchCommunityPostsByTagAndSubtagId, but over posts similar to the
         * given post.
         */
        internal suspend fun searchCommunityPostsBySimilar(
            postId: String,
            page: Int
        ): MutableList<DetailCoreVP2Item> {
            return try {
                getPostsBySimilarPosts(
                    postId,
                    page
                )?.searchSimilarPosts()?.fragments()
                    ?.cmuPostSliderDefault()?.list()
                    ?.map {
                        ArticleListViewModel.transformCoreCmuPostDetailItem(
                            "",
                            it.postId() ?: "",
                            it.tagDetail()?.mainTags()?.getOrNull(0)?.id() ?: ""
                        )
                    }?.toMutableList() ?: mutableListOf()
            } catch (e: Exception) {
                mutableListOf()
            }
        }

        /**
         * Always queries page 0. Each post is given its 1-based rank as a string, so the first
         * post gets "1".
         */
        internal suspend fun getArticleDetailRelatedCmuPosts(
            tagStr: String,
            aiTagStr: String
        ): MutableList<DetailCoreVP2Item> {
            val posts = mutableListOf<DetailCoreVP2Item>()
            val apiResponse = try {
                appSyncRepoImpl.queryArticleDetailGetEndingPageCommunityPosts(
                    0, tagStr, aiTagStr
                )
            } catch (e: Exception) {
                null
            }
            val postList = apiResponse?.data?.endingPageCommunityPosts?.toCmuPostListDataModelList()
            postList?.mapIndexed { index, cmuPostListDataModel ->
                ArticleListViewModel.transformCoreCmuPostDetailItemEntryFromArticleRelated(
                    cmuPostListDataModel.postId ?: "",
                    cmuPostListDataModel.pMainTagId ?: "",
                    (index + 1).toString()
                )
            }?.let {
                posts.addAll(it)
            }
            return posts
        }


        /**
         * Both ids are required. If either is empty, the result is (null, empty list) with no call
         * made. If the call throws, the article is null and the list is empty.
         */
        internal suspend fun getChannelArticleInfo(
            signatureCodeDetail: String,
            id: String,
            autoPlay: Boolean
        ): Pair<ArticleModelV2?, MutableList<DetailCoreVP2Item>> {
            val mList = mutableListOf<DetailCoreVP2Item>()
            if (id.isEmpty() || signatureCodeDetail.isEmpty()) return Pair(null, mList)

            val apiResponse: ArticleModelV2? = try {
                articleRevampRepository.getChannelArticle(signatureCodeDetail, id, autoPlay)
            } catch (e: Throwable) {
                null
            }

            apiResponse?.toCombinedListingData()?.let {
                mList.addAll(
                    it
                )
            }
            return Pair(apiResponse, mList)
        }
    }


    /**
     * Asks RemoteConfigHelper for the configuration under a fixed case type and stores whatever
     * the callback delivers.
     */
    internal fun getRemoteConfigModel() {
        RemoteConfigHelper.retrieveFBRemoteConfigResult(object : IRemoteConfigResult {
            override val caseType: String = "comm_post_detail_next_logic"
            override fun onResult(remoteConfigModel: RemoteConfigModel) {
                this@CombinedDetailVM.remoteConfigModel = remoteConfigModel
            }
        })
    }

    /**
     * Returns the map itself, not a copy, so callers' changes affect this ViewModel's cache.
     */
    override fun requestCachePageData(): MutableMap<DetailCoreVP2Item, CombinedDetailDataModel?> =
        pageDataList

    override fun requestEntryData(): DetailCoreVP2Item? = entryCoreVP2Item


    /**
     * Non-deeplink items become the entry as they are. An "ArticleDeeplink" item is resolved
     * through the deeplink API and classified with decideArticleDetailType. If that classification
     * comes back empty, for example because the lookup failed, the original item is kept.
     */
    suspend fun setCoreVP2Item(
        coreVP2Item: DetailCoreVP2Item,
        coreItemListFromPreviousPage: MutableList<DetailCoreVP2Item>,
        videoLoadMoreAPI: String
    ) {
        LoggerUtil.devDebugLogger(
            "TAG",
            "setCoreVP2Item check before $coreVP2Item"
        )
        if (coreVP2Item.displayType != "ArticleDeeplink") {
            entryCoreVP2Item = coreVP2Item
        } else {
            specialDeeplinkAPIResponse = detailPageNextPageLogic.articleDetailDeeplinkLogic(
                coreVP2Item
            )
            val coreVP2ItemFinal = decideArticleDetailType(
                specialDeeplinkAPIResponse?.let { it.toMCListing(false) } ?: MCListingModel(
                ))
            LoggerUtil.devDebugLogger(
                "TAG",
                "setCoreVP2Item check deeplink $coreVP2ItemFinal"
            )
            if (!coreVP2ItemFinal.checkDataEmpty()) entryCoreVP2Item =
                coreVP2ItemFinal else entryCoreVP2Item = coreVP2Item
        }
        this.coreItemListFromPreviousPage = coreItemListFromPreviousPage
        this.videoLoadMoreAPI = videoLoadMoreAPI

        // viewModelScope runs on the main dispatcher, where assigning LiveData.value is allowed.
        // The update may therefore arrive after this function returns.
        viewModelScope.launch {
            entryCoreVP2ItemLD.value = entryCoreVP2Item
        }

        LoggerUtil.devDebugLogger(
            "TAG",
            "setCoreVP2Item check after $entryCoreVP2Item"
        )

    }


    /**
     * When nothing is cached yet, the entry is inserted as the first key. Every cached key is then
     * copied out in order, so a repeated page 0 reproduces everything already known.
     */
    private fun addEntryDataAsFirstItem(nextPageDataList: MutableList<DetailCoreVP2Item>) {
        if (pageDataList.isEmpty()) {
            pageDataList[entryCoreVP2Item] = null
        }
        pageDataList.keys.forEach {
            nextPageDataList.add(it)
        }
    }

    /**
     * Article entries load one page only, page 0. Short videos load every requested page.
     * Community posts load every page, with the entry and cached items in front on page 0. Any
     * other displayType returns an empty list.
     */
    override suspend fun requestVP2Data(requestAPIPageNum: Int): MutableList<DetailCoreVP2Item> {
        LoggerUtil.devDebugLogger(
            "CombinedDetailVM",
            "check requestVP2Data $requestAPIPageNum"
        )
        val nextPageDataList = mutableListOf<DetailCoreVP2Item>()
        when (entryCoreVP2Item.displayType) {
            "Article" -> {
                if (requestAPIPageNum == 0) {
                    addEntryDataAsFirstItem(nextPageDataList)
                    nextPageDataList.addAll(DetailPageNextPageLogic().articleDetailNextPageLogic(entryCoreVP2Item))
                }
            }
            "ShortVideo" -> {
                nextPageDataList.addAll(
                    shortVideoNextPageLogic.shortVideoDetailNextPageLogic(
                        entryCoreVP2Item,
                        requestAPIPageNum
                    )
                )
            }
            "CmuPost" -> {
                if (requestAPIPageNum == 0) {
                    addEntryDataAsFirstItem(nextPageDataList)
                }
                nextPageDataList.addAll(
                    DetailPageNextPageLogic().cmuPostDetailNextPageLogic(
                        entryCoreVP2Item,
                        requestAPIPageNum
                    )
                )
            }
        }
        // New items are keyed with null detail data. An item already present keeps its cached
        // detail.
        updatePageDataList(nextPageDataList.filterNot { pageDataList.containsKey(it) }.toMutableList())
        return nextPageDataList
    }


    /**
     * Overwrites each value with null, which would drop cached detail for existing keys;
     * requestVP2Data passes only new keys.
     */
    fun updatePageDataList(newsDataList: MutableList<DetailCoreVP2Item>) {
        newsDataList.forEach {
            pageDataList[it] = null
        }
    }

    /**
     * Compares by content. If the saved map differs, the current map is cleared and replaced by
     * the saved one; a null argument leaves it cleared and empty.
     */
    fun updateSavedDataList(savedDataList: MutableMap<DetailCoreVP2Item, CombinedDetailDataModel?>?) {
        if (pageDataList != savedDataList) {
            pageDataList.clear()
            if (savedDataList != null)
                pageDataList = savedDataList
        }
    }


    /**
     * isLive "1" gives "Live". A postType of "video" gives "ShortVideo" whichever way
     * checkIsShortVideo answers. Anything else gives "Article". The channel model carries the
     * listing's document id and signature code, or empty strings when they are missing.
     */
    private fun decideArticleDetailType(currentMCListingModel: MCListingModel): DetailCoreVP2Item {
        LoggerUtil.devDebugLogger(
            "TAG",
            "setCoreVP2Item check $currentMCListingModel"
        )
        return DetailCoreVP2Item().apply {
            displayType = if (currentMCListingModel.isLive == "1") {
                "Live"
            } else if (ChannelArticleActivity.checkIsShortVideo(currentMCListingModel.short_video ?: "") &&
                currentMCListingModel.postType == "video"
            ) {
                "ShortVideo"
            } else if (ChannelArticleActivity.checkIsShortVideo(currentMCListingModel.short_video ?: "").not() &&
                currentMCListingModel.postType == "video"
            ) {
                "ShortVideo"
            } else "Article"
            channelArticleV3PM = ChannelArticleV3PM(
                "MainArticle",
                currentMCListingModel.standardDocumentId ?: "",
                currentMCListingModel.signatureCodeDetail ?: ""
            )
        }
    }


}
