/*
 * View model for the community main landing screen. On construction it asks for a remote config
 * result, and it keeps the fetched model for later reads. callMainLandingSearchFragmentQuery runs
 * several AppSync and repository calls in order and collects a flow that builds the adapter list
 * into mainLandingListLD. Reaction, pending-video and unnoticed-post requests report back through
 * callbacks on the main thread, and getLevel writes to levelLiveData. The shared state is the
 * LiveData fields, editorRecommendTagString and isFirstCallApi, which either failure path sets
 * back to true.
 */
package com.dorvarix.android.up.ui.community.mainLanding

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.amazonaws.appSync.model.CmuMainLandingSearchFragmentQuery
import com.apollographql.apollo.api.Response
import com.dorvarix.android.ul.ulifestyle.UlCombinedDocumentList
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.domain.community.GetExploreContainerUseCase
import com.dorvarix.android.up.helper.remoteConfig.IRemoteConfigResult
import com.dorvarix.android.up.helper.remoteConfig.RemoteConfigHelper
import com.dorvarix.android.up.helper.remoteConfig.RemoteConfigModel
import com.dorvarix.android.up.model.CmuBanner
import com.dorvarix.android.up.model.StatusPayload
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.profileListing.model.UserLikedItem
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.model.LocationListingModel
import com.dorvarix.android.up.util.PreferencesUtils

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Dependencies come in through the constructor, except mainContentRepo, which the class builds
 * itself.
 */
class CmuMainLandingVM @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl, internal val preferencesUtils: PreferencesUtils,
    val savedStateHandle: SavedStateHandle, private val getExploreContainerUseCase : GetExploreContainerUseCase
) : ViewModel() {

    val mainLandingListLD = MutableLiveData<List<GenAdapterModel>>()

    val appBarScrollStatusLD = MutableLiveData<Boolean>()

    val levelLiveData = MutableLiveData<Int>()

    /**
     * Read from the saved state under PAGE, giving an empty string when the key is absent.
     */
    val page: String
        get() = savedStateHandle.get<String>(PAGE)?:""

    var locationDataList: LocationListingModel? = null
    var cacheLoginStatus = false
    var cmuFabBtnIsShow = false
    /**
     * The landing query and getLevel set this back to true when they fail; no code here sets it to
     * false.
     */
    var isFirstCallApi=true

    var userLikedItemList: MutableList<UserLikedItem> = mutableListOf()


    /**
     * Set by callMainLandingSearchFragmentQuery from the first query's editorRecommendTag, or to
     * an empty string when that is null, and then used as the tag search term.
     */
    var editorRecommendTagString=""
    var notificationUnReadCount: MutableLiveData<String> = MutableLiveData()

    /**
     * Stays null until the remote config callback fires, so readers must allow for null.
     */
    internal var remoteConfigModel: RemoteConfigModel? = null

    private val mainContentRepo: MainContentRepo = MainContentRepo()
    var onDestroy=false
    var enableDeeplinkRedirect = true

    init {
        // Runs once per instance, so the config is fetched only at construction.
        getRemoteConfigModel()
    }

    private fun getRemoteConfigModel() {
        RemoteConfigHelper.retrieveFBRemoteConfigResult(object : IRemoteConfigResult {
            override val caseType: String
                get() = "community_recommend_group"


            override fun onResult(remoteConfigModel: RemoteConfigModel) {
                this@CmuMainLandingVM.remoteConfigModel = remoteConfigModel
            }
        })
    }

    /**
     * Only the first query is outside runCatching, so its failure goes to the catch block, which
     * clears the list. Each later call is wrapped, so a failure there becomes null and the list is
     * built from whatever did succeed. The first query must run first because its tag feeds the
     * search call.
     */
    fun callMainLandingSearchFragmentQuery(userId: String, context: Context?) {
        viewModelScope.launch {
            try {
                val response = appSyncRepoImpl.queryCmuMainLandingSearchFragment(0)
                editorRecommendTagString = response.data?.editorRecommendTag?:""
                val searchResponse = runCatching { mainContentRepo.searchList(editorRecommendTagString,"tag",0) }.getOrNull()
                val cmuBannerData = runCatching { mainContentRepo.getCmuBanner("","") }.getOrNull()
                // This yields null if the request fails or if any level of the response (data,
                // hashtag result, list) is null; otherwise it yields the tag names.
                val campaignHashtagList = runCatching { appSyncRepoImpl.querySearchRecommendCommunityHashTagsQuery(userId) }.map { campaignHashtag->
                    campaignHashtag.data?.searchRecommendCommunityHashTags()?.list()?.map { it.fragments().cmuTagDetail().fragments().cmuTagBase().name() }?.toMutableList()}.getOrNull()
                // first() takes only the use case's first emission, and any result that is not
                // FetchDataResult.Success is treated as null.
                val exploreContainerData = runCatching { getExploreContainerUseCase.invoke().first() }.getOrNull()?.let { if (it is FetchDataResult.Success) it.data else null }
                val cmuInformativeBannerData = runCatching { mainContentRepo.getCmuBanner("","explore_page_slider") }.getOrNull()

                // Each non-null list the flow emits is handed to setMainLandingList. Null
                // emissions are dropped, and collectLatest cancels a list still being handled when
                // a newer one arrives.
                genAdapterListForSearch(response, searchResponse, cmuBannerData,campaignHashtagList,exploreContainerData,cmuInformativeBannerData).collectLatest { it?.let { list -> setMainLandingList(this@CmuMainLandingVM, list) } }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    clearMainLandingList(this@CmuMainLandingVM)
                }
                isFirstCallApi=true
            }
        }
    }

    /**
     * The flow is cold, so nothing runs until it is collected. Inside it, the overload of the same
     * name is called on the flow collector with the arguments reordered. A null response makes the
     * !! throw at collection time, and that exception reaches the caller's catch block.
     */
    private fun genAdapterListForSearch(
        response: Response<CmuMainLandingSearchFragmentQuery.Data>?,
        searchResponse: UlCombinedDocumentList?,
        cmuBannerData: StatusPayload<List<CmuBanner>>?,
        campaignHashtagList: MutableList<String>?,
        exploreContainerData: GeneralFunctionalContainer?,
        cmuInformativeBannerData: StatusPayload<List<CmuBanner>>?
    ): Flow<MutableList<GenAdapterModel>?> = flow {
        this.genAdapterListForSearch(cmuBannerData, campaignHashtagList, exploreContainerData, response!!, cmuInformativeBannerData, searchResponse,this@CmuMainLandingVM)
    }

    fun addReaction(clickedModel: CmuPostListDataModel, callback: (Boolean) -> Unit) {
        // This uses a fresh IO scope with its own Job rather than viewModelScope, so the work is
        // not cancelled when the view model is cleared.
        CoroutineScope(Dispatchers.IO + Job()).launch {
            addReaction(clickedModel,this@CmuMainLandingVM,callback)
        }
    }

    fun removeReaction(clickedModel: CmuPostListDataModel, callback: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            try {
                // A missing auth token or member id is sent as an empty string. runCatching holds
                // any request failure, so the outer catch only sees errors thrown later, for
                // example by the main-thread callbacks.
                val response = runCatching { appSyncRepoImpl.queryCmuRemoveReaction(
                        clickedModel.postId,
                        preferencesUtils.communityAuthToken ?: "",
                    preferencesUtils.memberId ?: "")
                }
                if(response.isSuccess){
                    val data = response.getOrThrow()
                    withContext(Dispatchers.Main){ notifyReactionDeleted(callback, data) }
                }else{ withContext(Dispatchers.Main) { notifyReactionDeleteFailed(callback) } }
            } catch (e: Exception) { }
        }
    }

    fun searchVideoPendingPosts(callback: (List<String>?) -> Unit) {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            try {
                val response = runCatching { appSyncRepoImpl.queryCmuSearchVideoPendingPosts(0, preferencesUtils.memberId)
                }

                // The request failure and the outer catch both end in
                // SearchVideoPendingPostsFailed, so the callback sees the same outcome for either
                // error.
                if(response.isFailure){
                    withContext(Dispatchers.Main){ SearchVideoPendingPostsFailed(callback).execute() }
                }else {
                    val data = response.getOrThrow()
                    // Null when the response has no data or no list; SearchVideoPendingPostsNoList
                    // then passes null to the callback rather than an empty list.
                    val videoPendingPostIds =
                        data.data?.searchVideoPendingPosts()
                            ?.list()?.map { it.postId() }?.toMutableList()
                    withContext(Dispatchers.Main) {
                        if (videoPendingPostIds == null) SearchVideoPendingPostsNoList(callback).execute() else SearchVideoPendingPostsSuccess(callback, videoPendingPostIds).execute()
                    }
                }
            } catch (e: Exception) { withContext(Dispatchers.Main){ SearchVideoPendingPostsFailed(callback).execute() }
            }
        }
    }

    fun searchUnnoticedPosts(callback: (List<String>?) -> Unit) {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            try {
                // There are three distinct outcomes. A successful response goes to the success
                // handler. A failed request held by runCatching goes to the request-failed
                // handler. Any other exception, such as one thrown while delivering the success
                // callback, goes to the exception handler.
                val response = runCatching { appSyncRepoImpl.queryCmuSearchUnnoticedPosts(0, 10, preferencesUtils.memberId) }
                if(response.isSuccess){
                    withContext(Dispatchers.Main){ SearchUnnoticedPostsSuccess(callback, response.getOrThrow()).execute() }
                }else{ withContext(Dispatchers.Main){ SearchUnnoticedPostsRequestFailed(callback).execute() } }
            } catch (e: Exception) { withContext(Dispatchers.Main){ SearchUnnoticedPostsException(callback).execute() } }
        }
    }

    fun getLevel(userId: String) {
        // This runs on viewModelScope, so it is cancelled with the view model, unlike the
        // IO-scoped request methods above.
        viewModelScope.launch {
            try {
                val response = appSyncRepoImpl.queryLevel(userId)
                withContext(Dispatchers.Main) {
                    setLevelFromResponse(this@CmuMainLandingVM, response)
                }
            } catch (e: Exception) {
                // On failure, levelLiveData is cleared through clearLevel, and isFirstCallApi is
                // reset just as in the landing query.
                withContext(Dispatchers.Main) {
                    clearLevel(this@CmuMainLandingVM)
                }
                isFirstCallApi=true
            }
        }
    }

    companion object {
        /**
         * This is the saved state key that page reads.
         */
        const val PAGE = "page"
    }

}
