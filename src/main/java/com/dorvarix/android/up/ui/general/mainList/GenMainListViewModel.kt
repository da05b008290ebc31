/*
 * Backs a paged general list screen: the page arguments Bundle set through setArguments is read by
 * the pager factories, pageType and the personal-page checks. Call setArguments before paging
 * starts, because each new GenListPagingSource reads entry type, bookmark user and tag values from
 * that Bundle when it is created, and a missing Bundle falls back to MainList defaults.
 * pagingAdapterListDataBinding streams PagingData into a GenListAdapter and an optional listener.
 * Bookmark, login and auto-play state are held in LiveData the fragment observes. Separate helpers
 * build article lists for a detail screen and send community reactions, reporting back through
 * callbacks on the main thread.
 */
package com.dorvarix.android.up.ui.general.mainList

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.PopUp
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.database.ad.AdvDBM
import com.dorvarix.android.up.database.menu.model.MenuDBM
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListPagingSource
import com.dorvarix.android.up.ui.general.mainList.adapter.model.ArticleSubTabItem
import com.dorvarix.android.up.ui.general.mainList.adapter.model.JetSoCalendarArticleModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.JetSoCalendarModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ModelConverter.toMCListing
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.VideoPlayerHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

/** Status of currentPageStatusLiveData: the list was scrolled to its end and the next page is due. */
const val PAGE_SCROLL_UP_TRIGGER_NEXT_PAGE = 1

/**
 * The three constructor dependencies are injected; preferencesUtils is read by updateVideoOnScroll
 * and the reaction calls, while several methods take their own PreferencesUtils parameter instead.
 */
class GenMainListViewModel @Inject constructor(
    val appDateInUtil: AppDateInUtil,
    val appSyncRepoImpl: AppSyncRepoImpl,
    val preferencesUtils: PreferencesUtils,
) : ViewModel() {

    private val TAG = GenMainListViewModel::class.simpleName
    /**
     * Memoized flow for getList; once set it is returned on every later call, so later arguments
     * are ignored for the rest of this ViewModel's life.
     */
    private var mPagingData: Flow<PagingData<GenAdapterModel>>? = null
    /**
     * Built here rather than injected, and handed to every paging source this ViewModel creates.
     */
    private val mainContentRepo: MainContentRepo = MainContentRepo()
    /**
     * Last PagingData collected in pagingAdapterListDataBinding, replaced on each emission.
     */
    var cachePostListPagingData: PagingData<GenAdapterModel>? = null
    /**
     * Optional listener that receives each PagingData together with the menu's signature code.
     */
    var channelPagingDataInf: ChannelPagingDataInf? = null

    companion object {
        /**
         * Declared as a fun interface so a lambda can be assigned to channelPagingDataInf.
         */
        fun interface ChannelPagingDataInf {
            fun catchPagingData(signatureCode: String, pagingData: PagingData<GenAdapterModel>)
        }
    }

    /**
     * Toggled by setUpVideoSeriesName; empty means no series is selected.
     */
    var currentVideoSeriesName: String = ""
    /**
     * Source for getFabUrl and getFabImageUrl; both return an empty string while it holds no
     * value.
     */
    var pagePopUpData: MutableLiveData<PopUp> = MutableLiveData()

    /** Set to PAGE_SCROLL_UP_TRIGGER_NEXT_PAGE once the list is scrolled down to its last item. */
    val currentPageStatusLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Passed into every GenListPagingSource, which can post slider responses into it.
     */
    var functionalSliderApiResponseList: MutableLiveData<Map<String, Any>> = MutableLiveData()
    var shortVideoFunctionalSlider: GeneralFunctionalSlider? = null
    var firstArticleID: String = ""
    var displaySlider = false
    var displayedPersonalTitle = false

    /**
     * Login state last recorded for the personal page, compared against the live value in
     * personalPageLoginStatusCheckUp.
     */
    var cacheIsLoginStatus: MutableLiveData<Boolean> = MutableLiveData()
    var cacheAutoPlayStatus: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Document ids known to be bookmarked; updateBookMarkStatusInLD edits this list in place and
     * posts it again.
     */
    val bookMarkListLiveData: MutableLiveData<List<String>> = MutableLiveData()
    /**
     * Map posted after a bookmark change, always with key updateItem and, outside the interest
     * case, updatePos.
     */
    val bookMarkStatusUpdateLiveData: MutableLiveData<Map<String, Any>> = MutableLiveData()
    var pageBundleLiveData: MutableLiveData<Bundle> = MutableLiveData()
    /**
     * Posted as true when personalPageLoginStatusCheckUp sees the login state differ from the
     * cached one.
     */
    var shouldUpdatePageByPersonalTab = MutableLiveData<Boolean>()

    var secondTabSelectedItem: Int = 0

    var aiTagsLiveData: MutableLiveData<List<String>> = MutableLiveData()
    val DefaultAITag = "全部"
    /**
     * Starts at DefaultAITag; aiTagReset restores it, and getAITagSearchKey maps both it and null
     * to an empty key.
     */
    var aiTag: String? = DefaultAITag

    fun aiTagReset(){
        aiTag = DefaultAITag
    }

    /**
     * Example: with aiTag equal to DefaultAITag, or null, the key is empty; with aiTag set to any
     * other text, that text is returned.
     */
    fun getAITagSearchKey(): String {
        if(aiTag == DefaultAITag) return ""
        return aiTag ?: ""
    }

    var aiTagList: List<ArticleSubTabItem>? = mutableListOf()

    fun setArguments(arguments: Bundle) {
        pageBundleLiveData.value = arguments
    }

    fun clearFirstArticleID() {
        firstArticleID = ""
    }

    fun setUpVideoSeriesName(videoSeriesName: String) {
        // Selecting the same name twice clears it: "A" then "A" leaves an empty string, while "A"
        // then "B" leaves "B".
        currentVideoSeriesName = if (videoSeriesName == currentVideoSeriesName) "" else videoSeriesName
    }

    /**
     * A missing Bundle or key yields an empty code, so the page counts as personal only when
     * signatureCode is exactly ul-recommend-list.
     */
    fun isPersonalPage(): Boolean {
        val signatureCode = pageBundleLiveData.value?.getString("signatureCode") ?: ""
        return signatureCode == "ul-recommend-list"
    }

    fun pagingAdapterListDataBinding(
        firebaseAnalytics: FirebaseAnalytics?,
        deviceId: String,
        signatureCode: String,
        preferencesUtils: PreferencesUtils,
        ulEncryptUtil: ULEncryptUtil,
        advDBM: AdvDBM?,
        searchTagName: String,
        tagUrl: String,
        menuDBM: MenuDBM?,
        genListAdapter: GenListAdapter?
    ) {
        // collectLatest cancels the handler for the previous PagingData when a newer one arrives,
        // so an older submitData that is still suspended is dropped in favour of the latest list.
        viewModelScope.launch {
            pagingAdapterListData(
                firebaseAnalytics,
                deviceId,
                signatureCode,
                preferencesUtils,
                ulEncryptUtil,
                advDBM,
                searchTagName,
                tagUrl,
                menuDBM
            ).collectLatest { pagingData ->
                cachePostListPagingData = pagingData
                // The listener is keyed by menuDBM's signatureCode, not by the signatureCode
                // parameter, and gets an empty key when menuDBM is null.
                channelPagingDataInf?.catchPagingData(menuDBM?.signatureCode ?: "", pagingData)
                genListAdapter?.submitData(pagingData)
            }
        }
    }

    /**
     * Builds a fresh Pager on each call; cachedIn shares loaded pages with re-collectors until
     * viewModelScope is cancelled.
     */
    private fun pagingAdapterListData(
        firebaseAnalytics: FirebaseAnalytics?,
        deviceId: String,
        signatureCode: String,
        preferencesUtils: PreferencesUtils,
        ulEncryptUtil: ULEncryptUtil,
        advDBM: AdvDBM?,
        searchTagName: String,
        tagUrl: String,
        menuDBM: MenuDBM?
    ): Flow<PagingData<GenAdapterModel>> {
        // The factory runs for the first load and again after every invalidation, so the Bundle is
        // re-read each time. isSelfBookmark holds only when the entry type is Bookmark,
        // bookmarkUserId equals the stored memberId and the user is logged in.
        val newPager = Pager(
            config = getPagingConfig(),
            pagingSourceFactory = {
                val entryListingType = pageBundleLiveData.value?.getInt("entryListingType")
                    ?: GenMainListFragment.GenListingType.MainList.ordinal
                val memberId = pageBundleLiveData.value?.getString("bookmarkUserId", "") ?: ""
                val isSelfBookmark = entryListingType == GenMainListFragment.GenListingType.Bookmark.ordinal &&
                        memberId == preferencesUtils.memberId && preferencesUtils.isLogin
                val tagText = pageBundleLiveData.value?.getString("tagText") ?: ""
                val tagType = pageBundleLiveData.value?.getString("tagType") ?: ""
                GenListPagingSource(
                    this@GenMainListViewModel,
                    functionalSliderApiResponseList,
                    mainContentRepo,
                    firebaseAnalytics,
                    deviceId,
                    signatureCode,
                    preferencesUtils,
                    ulEncryptUtil,
                    advDBM,
                    isSelfBookmark,
                    entryListingType,
                    tagText,
                    tagType,
                    searchTagName,
                    tagUrl,
                    menuDBM
                )
            }
        )

        return newPager.flow.cachedIn(viewModelScope)
    }

    /**
     * Requests a load size of 1, while a prefetchDistance of 5 starts the next load once the
     * visible position is within five items of the loaded end.
     */
    private fun getPagingConfig(): PagingConfig {
        return PagingConfig(
            pageSize = 1,
            prefetchDistance = 5
        )
    }

    /**
     * Same pager setup as pagingAdapterListData, but the flow is kept in mPagingData and not
     * passed through cachedIn.
     */
    fun getList(
        firebaseAnalytics: FirebaseAnalytics?,
        deviceId: String,
        signatureCode: String,
        preferencesUtils: PreferencesUtils,
        ulEncryptUtil: ULEncryptUtil,
        advDBM: AdvDBM?,
        searchTagName: String,
        tagUrl: String,
        menuDBM: MenuDBM?
    ): Flow<PagingData<GenAdapterModel>> {

        // Any earlier flow wins, so arguments passed on a second call have no effect.
        if (mPagingData != null) {
            return mPagingData!!
        }

        val newPager = Pager(
            config = getPagingConfig(),
            pagingSourceFactory = {
                val entryListingType = pageBundleLiveData.value?.getInt("entryListingType")
                    ?: GenMainListFragment.GenListingType.MainList.ordinal
                val memberId = pageBundleLiveData.value?.getString("bookmarkUserId", "") ?: ""
                val isSelfBookmark = entryListingType == GenMainListFragment.GenListingType.Bookmark.ordinal &&
                        memberId == preferencesUtils.memberId && preferencesUtils.isLogin
                val tagText = pageBundleLiveData.value?.getString("tagText") ?: ""
                val tagType = pageBundleLiveData.value?.getString("tagType") ?: ""
                GenListPagingSource(
                    this,
                    functionalSliderApiResponseList,
                    mainContentRepo,
                    firebaseAnalytics,
                    deviceId,
                    signatureCode,
                    preferencesUtils,
                    ulEncryptUtil,
                    advDBM,
                    isSelfBookmark,
                    entryListingType,
                    tagText,
                    tagType,
                    searchTagName,
                    tagUrl,
                    menuDBM
                )
            }
        )

        mPagingData = newPager.flow
        return mPagingData!!
    }

    /**
     * Position of currentItem among HERO, MEDIA and NATIVE_AD entries that carry an
     * MCListingModel; headers and other types are skipped. Example: [HERO a, header, MEDIA b] with
     * b gives 1. A missing item gives 0.
     */
    fun getFirebasePosition(currentItem: MCListingModel?, totalAdapterList: List<GenAdapterModel?>): Int {
        val listData = totalAdapterList.filter {
            (it?.itemType == GenListAdapter.GenListType.HERO.ordinal && it.itemData !=null) ||
                    (it?.itemType == GenListAdapter.GenListType.MEDIA.ordinal && it.itemData !=null) ||
                    (it?.itemType == GenListAdapter.GenListType.NATIVE_AD.ordinal && it.itemData !=null)
        }.mapNotNull {
            it?.itemData as? MCListingModel
        }
        // indexOf compares with equals, so the result depends on how MCListingModel defines
        // equality.
        val pos = listData.indexOf(currentItem)
        return if (pos == -1) 0 else pos
    }

    /**
     * Entry listing type from the Bundle, defaulting to the MainList ordinal when the Bundle or
     * key is missing.
     */
    val pageType: Int
        get() {
            return pageBundleLiveData.value?.getInt("entryListingType",
                GenMainListFragment.GenListingType.MainList.ordinal ) ?: GenMainListFragment.GenListingType.MainList.ordinal
        }

    /**
     * Scrolling stopped: the auto-play setting is read again, so the cells that play next follow
     * the current setting.
     */
    fun updateVideoOnScroll() {
        // The application context is used here because this method receives no Context.
        cacheAutoPlayStatus.value = VideoPlayerHelper.isAutoPlay(preferencesUtils, EpcApp.getContext())
    }

    fun updateAutoPlayStatus(preferencesUtils: PreferencesUtils, context: Context) {
        cacheAutoPlayStatus.value = VideoPlayerHelper.isAutoPlay(preferencesUtils, context)
    }

    /**
     * Records the login state only on the personal page; on other pages cacheIsLoginStatus is left
     * untouched.
     */
    fun personalPageLoginStatusSetUp(preferencesUtils: PreferencesUtils) {
        val signatureCode = pageBundleLiveData.value?.getString("signatureCode") ?: ""
        if (signatureCode == "ul-recommend-list") {
            cacheIsLoginStatus.value = preferencesUtils.isLogin
        }
    }

    /**
     * Example: with no cached value and the user logged in, the cache is first set to false, then
     * the mismatch sets it to true and raises shouldUpdatePageByPersonalTab. Logged out with no
     * cached value, only false is stored.
     */
    fun personalPageLoginStatusCheckUp(preferencesUtils: PreferencesUtils) {
        val signatureCode = pageBundleLiveData.value?.getString("signatureCode") ?: ""
        if (signatureCode == "ul-recommend-list") {
            val cacheCompareValue = cacheIsLoginStatus.value ?: false
            if(cacheIsLoginStatus.value == null){
                cacheIsLoginStatus.value = cacheCompareValue
            }
            if (preferencesUtils.isLogin != cacheCompareValue) {
                cacheIsLoginStatus.value = preferencesUtils.isLogin
                // Inside this branch the comparison is already true, so the flag is always posted
                // as true.
                shouldUpdatePageByPersonalTab.value = preferencesUtils.isLogin != cacheCompareValue
            }
        }
    }

    /**
     * Reports a bookmark or interest change through bookMarkStatusUpdateLiveData and, on
     * non-bookmark pages, keeps bookMarkListLiveData in step with currentItem.isBookMarked.
     */
    fun updateBookMarkStatusInLD(
        context: Context,
        viewHolderPos: Int,
        currentItem: MCListingModel,
        isInterestCase: Boolean
    ) {
        // viewModelScope runs on the main thread, so the LiveData values can be set directly. Any
        // exception inside is caught and nothing is posted.
        viewModelScope.launch {
            try {
                val currentCacheBookMarkDataInfo = LinkedHashMap<String, Any>()
                when (isInterestCase) {
                    // Interest items report only the item; no position is sent and the bookmark
                    // list is left unchanged.
                    true -> {
                        currentCacheBookMarkDataInfo["updateItem"] = currentItem
                        bookMarkStatusUpdateLiveData.value = currentCacheBookMarkDataInfo
                    }
                    false -> {
                        // An empty list is used before any bookmark list has been posted.
                        val localBookMarkedList =
                            bookMarkListLiveData.value ?: mutableListOf<String>()
                        // Holds the matching id or null rather than a Boolean.
                        val isBookmarked =
                            localBookMarkedList.firstOrNull { it == currentItem.standardDocumentId }
                        currentCacheBookMarkDataInfo["updatePos"] = viewHolderPos

                        // On the bookmark page only the changed item and its position are
                        // reported, and the id list is not edited.
                        if (pageType == GenMainListFragment.GenListingType.Bookmark.ordinal) {
                            // on the bookmark page only the changed item is reported
                            currentCacheBookMarkDataInfo["updateItem"] = currentItem
                            bookMarkStatusUpdateLiveData.value = currentCacheBookMarkDataInfo
                        } else {
                            // The item's isBookMarked is taken as the new state: true adds the id
                            // if absent, false removes it if present.
                            when (currentItem.isBookMarked) {
                                true -> {
                                    // TextUtils.isEmpty is true for null, so a missing id is
                                    // added, and an item without a standardDocumentId adds
                                    // nothing.
                                    if (TextUtils.isEmpty(isBookmarked)) {
                                        currentItem.standardDocumentId?.let {
                                            (localBookMarkedList as MutableList<String>).add(it)
                                        }
                                    }
                                }

                                false -> {
                                    if (isBookmarked != null && localBookMarkedList.contains(isBookmarked)) {
                                        (localBookMarkedList as MutableList<String>).remove(isBookmarked)
                                    }
                                }
                            }

                            LoggerUtil.devInfoLogger("TAG", "check cache bookmark list $localBookMarkedList")
                            currentCacheBookMarkDataInfo["updateItem"] = currentItem
                            // The same list instance, edited in place, is posted again so that
                            // observers run even when nothing changed.
                            bookMarkListLiveData.value = localBookMarkedList
                            bookMarkStatusUpdateLiveData.value = currentCacheBookMarkDataInfo
                        }
                    }
                }
            } catch (ec: Exception) {
            }
        }
    }

    /**
     * Builds the detail-screen payload for a calendar article: entries with postType reward are
     * dropped, the position is found in the filtered list (0 if absent), and each article is
     * converted with toMCListing(false).
     */
    fun genArtListForDetailInJSCalendar(
        currentItem: JetSoCalendarArticleModel,
        jetSoCalendarModel: JetSoCalendarModel,
        isPinToDayList: Boolean
    ): Flow<Map<String, Any>> {
        return flow {
            val artListForDetailMap = LinkedHashMap<String, Any>()
            val artList = jetSoCalendarModel.articleList
            val shownList = artList.filter { it.postType != "reward" }
            val pos = shownList.indexOf(currentItem).let { if (it == -1) 0 else it }
            val fireBaseTabName = currentItem.title ?: ""
            val listData = arrayListOf<MCListingModel>()
            shownList.forEach { listData.add(it.toMCListing(false)) }

            // Keys match genArtListForDetail so one consumer can read either map.
            artListForDetailMap["currentPosition"] = pos
            artListForDetailMap["articleTitle"] = fireBaseTabName.orEmpty()
            artListForDetailMap["mcListingModels"] = listData
            emit(artListForDetailMap)
        }
    }

    /**
     * Builds the detail-screen payload from the adapter list. Five item types are kept here,
     * against three in getFirebasePosition, so the two positions can differ for the same item.
     */
    fun genArtListForDetail(
        currentItem: MCListingModel,
        totalAdapterList: List<GenAdapterModel?>
    ): Flow<Map<String, Any>> {
        return flow {
            val artListForDetailMap = LinkedHashMap<String, Any>()
            val listData = totalAdapterList.filter {
                (it?.itemType == GenListAdapter.GenListType.HERO.ordinal && it.itemData != null) ||
                        (it?.itemType == GenListAdapter.GenListType.MEDIA.ordinal && it.itemData != null) ||
                        (it?.itemType == GenListAdapter.GenListType.NATIVE_AD.ordinal && it.itemData != null) ||
                        (it?.itemType == GenListAdapter.GenListType.InterestArticle.ordinal && it.itemData != null) ||
                        (it?.itemType == GenListAdapter.GenListType.VIDEO_MEDIA.ordinal && it.itemData != null)
            }.mapNotNull {
                it?.itemData as? MCListingModel
            }
            // An item not found in the filtered list opens the detail screen at position 0.
            val pos = listData.indexOf(currentItem).let { if (it == -1) 0 else it }
            // Prefers the sub-tab name, then the main-tab name, then an empty string.
            var fireBaseTabName = if (!TextUtils.isEmpty(currentItem.fireBaseSubTabName))
                currentItem.fireBaseSubTabName else if (!TextUtils.isEmpty(currentItem.fireBaseMainTabName))
                currentItem.fireBaseMainTabName else ""

            artListForDetailMap["currentPosition"] = pos
            artListForDetailMap["articleTitle"] = fireBaseTabName.orEmpty()
            artListForDetailMap["mcListingModels"] = listData
            emit(artListForDetailMap)
        }
    }

    fun getFabUrl(): String {
        return pagePopUpData.value?.url ?: ""
    }

    fun getFabImageUrl(): String {
        return pagePopUpData.value?.image ?: ""
    }

    /**
     * Runs on a new IO scope that is not tied to viewModelScope. The recommender call goes first;
     * if it throws, runCatching stops there, no reaction is sent, and the callback receives false
     * on the main thread.
     */
    fun addReaction(clickedModel: CmuPostListDataModel, callback: (isSuccess: Boolean) -> Unit) {
        CoroutineScope(Job() + Dispatchers.IO).launch {
            try {
                runCatching {
                    val context = EpcApp.getContext()
                    RecommenderAPIHelper.callRecommenderAPI(
                        context,
                        "community",
                        clickedModel.postId ?: "",
                        RecommenderAPIHelper.convertMediaTypeToRecommenderAPIMedium(clickedModel.pMediaList),
                        RecommenderType.Like
                    )
                    // A missing token or member id is sent as an empty string.
                    val memberToken = preferencesUtils.communityAuthToken ?: ""
                    val memberId = preferencesUtils.memberId ?: ""
                    appSyncRepoImpl.queryCmuAddReaction(
                        clickedModel.postId,
                        clickedModel.pReactionId, memberToken, memberId)
                }.onSuccess {
                    withContext(Dispatchers.Main) {
                        // Success means a status equal to ok, ignoring case; a null response,
                        // result or status compares as false.
                        callback.invoke(it.data?.createCoummunityReaction()?.status().equals("ok",true))
                    }
                }.onFailure {
                    withContext(Dispatchers.Main) {
                        callback.invoke(false)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Same flow as addReaction without the recommender call; the callback always runs on the main
     * thread.
     */
    fun removeReaction(clickedModel: CmuPostListDataModel, callback: (isSuccess: Boolean) -> Unit) {
        CoroutineScope(Job() + Dispatchers.IO).launch {
            try {
                runCatching {
                    val memberToken = preferencesUtils.communityAuthToken ?: ""
                    val memberId = preferencesUtils.memberId ?: ""
                    appSyncRepoImpl.queryCmuRemoveReaction(
                        clickedModel.postId,
                        memberToken,
                        memberId)
                }.onSuccess {
                    withContext(Dispatchers.Main) {
                        // A null response, result or status gives false, the same as a request
                        // failure.
                        callback.invoke(it.data?.deleteCommunityReaction()?.status().equals("ok",true))
                    }
                }.onFailure {
                    withContext(Dispatchers.Main) {
                        callback.invoke(false)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
