/*
 * Backs the place info screen: it loads a place and related search posts, turns the first payload
 * entry into an ordered list of adapter rows, and publishes the rows, the raw place response and
 * the reaction information through LiveData. getPlaceInfo and genAdapterModelListForDetail both
 * replace placeDBMasterAdapterModelLD, so whichever finishes last decides what the adapter shows.
 * Reaction calls run on the IO dispatcher, and a successful add or remove starts a new reaction
 * fetch so articleInformationLD follows the change. Small UI flags (image swiper position,
 * bookmark status, app bar visibility) live in the SavedStateHandle so they outlast recreation of
 * the view model.
 */
package com.dorvarix.android.up.ui.placeDB.info.model

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorvarix.android.ul.ulifestyle.ArticleInformation
import com.dorvarix.android.ul.ulifestyle.search.CombineSearchResult
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.repository.PlaceDBRepo
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.placeDB.info.PlaceDBInfoFragment
import com.dorvarix.android.up.ui.placeDB.info.master.adapter.PlaceDBMasterAdapter.PLACEDB_TYPE
import com.dorvarix.android.up.ui.placeDB.info.master.adapter.PlaceDBMasterAdapterModel
import com.dorvarix.android.up.ui.placeDB.info.master.holder.NormalInfoItemHolder
import com.dorvarix.android.up.ui.placeDB.info.master.holder.RecyclerInfoItemHolder
import com.dorvarix.android.up.ui.search.searchResultSliderV2.post.SearchResultPostViewModel
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.SystemHardwareUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.VideoPlayerHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

/**
 * These values match the string literals used with savedStateHandle further down, so renaming one
 * without the other splits the stored state across two keys.
 */
const val IS_APPBAR_SHOWING = "isAppBarShowing"
const val BOOKMARK_STATUS = "bookmarkStatus"
const val IMAGE_SWIPER_POSITION = "imageSwiperPosition"

/**
 * The AppSync repository and the saved state arrive by constructor injection, while the place and
 * content repositories are obtained through getInstance.
 */
class PlaceDBInfoVM @Inject constructor(val appSyncRepoImpl: AppSyncRepoImpl, val savedStateHandle: SavedStateHandle) : ViewModel() {

    private var placeDBRepo = PlaceDBRepo.getInstance()
    var mainContentRepo: MainContentRepo = MainContentRepo.getInstance()
    /**
     * Set to the view model passed to each getPlaceInfo call and null before the first call.
     */
    private var searchResultPostViewModel: SearchResultPostViewModel? = null

    /**
     * Replaced as a whole by both row builders and never appended to, so observers always receive
     * a complete list.
     */
    val placeDBMasterAdapterModelLD = MutableLiveData<List<PlaceDBMasterAdapterModel>>()
    /**
     * Raw place response from the latest getPlaceInfo call, published before the rows are built
     * from it.
     */
    val placeDBInfoLD = MutableLiveData<PlaceInfoModelV2>()
    /**
     * Reaction information for the place, set to null when the fetch throws.
     */
    val articleInformationLD = MutableLiveData<ArticleInformation?>()

    /**
     * A cold flow, so each collection calls placeDBRepo.getChainInfo again and emits exactly one
     * value.
     */
    fun getChainInfo(chainId: String) = flow {
        emit(placeDBRepo.getChainInfo(chainId))
    }

    /**
     * Runs on viewModelScope, so both LiveData writes below happen on the main thread. The place
     * request and callSearch(0) run one after the other, not in parallel, and rows are built only
     * after both return.
     */
    fun getPlaceInfo(id: String, searchResultPostViewModel: SearchResultPostViewModel) {
        viewModelScope.launch {
            this@PlaceDBInfoVM.searchResultPostViewModel = searchResultPostViewModel
            val request = placeDBRepo.getPlaceInfo(id)
            val postRequest = searchResultPostViewModel.callSearch(0)
            placeDBInfoLD.value = request
            genAdapterModelList(request, postRequest)
        }
    }

    /**
     * Builds the master screen rows from the first payload entry. A null response or an empty
     * payload still publishes an empty list. Example: a restaurant with an address, a phone number
     * and a non-null opening status, but no tags, events or recommendations, gives DIVIDER,
     * LOCATION, TEL, OFFICEHOUR, VIEWMORE, DIVIDER, POST, which is seven rows.
     */
    fun genAdapterModelList(
        placeDBInfoModel: PlaceInfoModelV2?,
        combineSearchResult: CombineSearchResult
    ) {
        val modelList: MutableList<PlaceDBMasterAdapterModel> = mutableListOf()

        // Payload entries after index 0 are ignored.
        placeDBInfoModel?.payload?.getOrNull(0)?.let { model ->
            modelList.add(
                PlaceDBMasterAdapterModel(
                    PLACEDB_TYPE.DIVIDER, null
                )
            )

            // Text rows are skipped for null or empty strings, so the adapter never gets a blank
            // location, phone or WhatsApp row.
            model.address?.let {
                if (it.isNotEmpty()) {
                    modelList.add(
                        PlaceDBMasterAdapterModel(
                            PLACEDB_TYPE.NORMAL_INFO,
                            NormalInfoItemHolder.Model(NormalInfoItemHolder.TYPE.LOCATION, it)
                        )
                    )
                }
            }

            model.tel?.let {
                if (it.isNotEmpty()) {
                    modelList.add(
                        PlaceDBMasterAdapterModel(
                            PLACEDB_TYPE.NORMAL_INFO,
                            NormalInfoItemHolder.Model(NormalInfoItemHolder.TYPE.TEL, it)
                        )
                    )
                }
            }

            model.whatsapp?.let {
                if (it.isNotEmpty()) {
                    modelList.add(
                        PlaceDBMasterAdapterModel(
                            PLACEDB_TYPE.NORMAL_INFO,
                            NormalInfoItemHolder.Model(NormalInfoItemHolder.TYPE.WHATSAPP, it)
                        )
                    )
                }
            }

            // Chooses which status field decides whether an office hour row appears. Any type
            // string not listed here, including an unknown one, gets no row.
            val officeTime =
                when (model.type) {
                    PlaceType.RESTAURANT.type,
                    PlaceType.PLACE.type,
                    PlaceType.LANDMARK.type -> model.displayOpeningStatus
                    PlaceType.EVENT.type -> model.displayEventStatus
                    else -> null
                }

            if (officeTime != null) {
                // The row carries the whole payload rather than the status string, so the holder
                // can read whichever status field fits the type.
                modelList.add(
                    PlaceDBMasterAdapterModel(
                        PLACEDB_TYPE.NORMAL_INFO,
                        NormalInfoItemHolder.Model(NormalInfoItemHolder.TYPE.OFFICEHOUR, model)
                    )
                )
            }

            model.tagsListing?.let {
                if (it.isNotEmpty()) {
                    modelList.add(
                        PlaceDBMasterAdapterModel(
                            PLACEDB_TYPE.NORMAL_INFO,
                            NormalInfoItemHolder.Model(NormalInfoItemHolder.TYPE.TAGBUBBLE, it)
                        )
                    )
                }
            }

            // View more is added whenever a first entry exists, and it receives the full response
            // instead of the single entry.
            modelList.add(
                PlaceDBMasterAdapterModel(
                    PLACEDB_TYPE.NORMAL_INFO,
                    NormalInfoItemHolder.Model(NormalInfoItemHolder.TYPE.VIEWMORE, placeDBInfoModel)
                )
            )

            modelList.add(
                PlaceDBMasterAdapterModel(
                    PLACEDB_TYPE.DIVIDER, null
                )
            )

            // Related events come after the second divider and ahead of every recommendation row.
            model.relatedEvent?.let {
                if (it.isNotEmpty()) {
                    modelList.add(
                        PlaceDBMasterAdapterModel(
                            PLACEDB_TYPE.RECYCLER_INFO,
                            RecyclerInfoItemHolder.Model(RecyclerInfoItemHolder.TYPE.RECOMMENDER_EVENT, it)
                        )
                    )
                }
            }

            // Hotspots come first for every type. Restaurants then show posts before restaurant
            // recommendations, while all other types show posts last.
            when(model.type) {
                PlaceType.RESTAURANT.type -> {
                    addRecommendationsHotspot(model, modelList)
                    addRecommendationsPost(combineSearchResult, modelList)
                    addRecommendationsRestaurant(model, modelList)
                }
                else -> {
                    addRecommendationsHotspot(model, modelList)
                    addRecommendationsRestaurant(model, modelList)
                    addRecommendationsPost(combineSearchResult, modelList)
                }
            }

        }

        // Set through value, so the caller must be on the main thread; getPlaceInfo meets this
        // through viewModelScope.
        this@PlaceDBInfoVM.placeDBMasterAdapterModelLD.value = modelList
    }

    /**
     * Appends to the caller's list in place, and only when the restaurant recommendations are
     * non-empty.
     */
    private fun addRecommendationsRestaurant(model: PlaceInfoModelPayload, modelList: MutableList<PlaceDBMasterAdapterModel>) {
        model.recommendations?.restaurant?.let {
            if(it.isNotEmpty()){
                modelList.add(
                    PlaceDBMasterAdapterModel(
                        PLACEDB_TYPE.RECYCLER_INFO,
                        RecyclerInfoItemHolder.Model(RecyclerInfoItemHolder.TYPE.RECOMMENDER_RESTAURANT, it)
                    )
                )
            }
        }
    }
    /**
     * Follows the same rule as the restaurant helper, for hotspot recommendations.
     */
    private fun addRecommendationsHotspot(model: PlaceInfoModelPayload, modelList: MutableList<PlaceDBMasterAdapterModel>) {
        model.recommendations?.hotspot?.let {
            if(it.isNotEmpty()){
                modelList.add(
                    PlaceDBMasterAdapterModel(
                        PLACEDB_TYPE.RECYCLER_INFO,
                        RecyclerInfoItemHolder.Model(RecyclerInfoItemHolder.TYPE.RECOMMENDER_HOTSPOT, it)
                    )
                )
            }
        }

    }
    /**
     * Adds the post row without checking the search result, so the row appears even when the
     * search found nothing.
     */
    private fun addRecommendationsPost(combineSearchResult: CombineSearchResult, modelList: MutableList<PlaceDBMasterAdapterModel>) {
        modelList.add(
            PlaceDBMasterAdapterModel(
                PLACEDB_TYPE.RECYCLER_INFO,
                RecyclerInfoItemHolder.Model(RecyclerInfoItemHolder.TYPE.RECOMMENDER_POST, combineSearchResult)
            )
        )
    }

    /**
     * Builds the detail screen rows on the IO dispatcher, then switches to Main to publish them.
     * Compared with genAdapterModelList it has no leading divider and no recommendations, but adds
     * cuisine, price, website and social link rows. It always ends with REMARK when the payload is
     * non-null, and a null payload publishes an empty list.
     */
    fun genAdapterModelListForDetail(
        placeInfoModelPayload: PlaceInfoModelPayload?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val modelList: MutableList<PlaceDBMasterAdapterModel> = mutableListOf()

            placeInfoModelPayload?.let { model ->

                model.address?.let {
                    if (it.isNotEmpty()) {
                        modelList.add(
                            PlaceDBMasterAdapterModel(
                                PLACEDB_TYPE.NORMAL_INFO,
                                NormalInfoItemHolder.Model(NormalInfoItemHolder.TYPE.LOCATION, it)
                            )
                        )
                    }
                }

                model.tel?.let {
                    if (it.isNotEmpty()) {
                        modelList.add(
                            PlaceDBMasterAdapterModel(
                                PLACEDB_TYPE.NORMAL_INFO,
                                NormalInfoItemHolder.Model(NormalInfoItemHolder.TYPE.TEL, it)
                            )
                        )
                    }
                }

                model.whatsapp?.let {
                    if (it.isNotEmpty()) {
                        modelList.add(
                            PlaceDBMasterAdapterModel(
                                PLACEDB_TYPE.NORMAL_INFO,
                                NormalInfoItemHolder.Model(NormalInfoItemHolder.TYPE.WHATSAPP, it)
                            )
                        )
                    }
                }

                val officeTime =
                    when (model.type) {
                        PlaceType.RESTAURANT.type,
                        PlaceType.PLACE.type,
                        PlaceType.LANDMARK.type -> model.displayOpeningStatus
                        PlaceType.EVENT.type -> model.displayEventStatus
                        else -> null
                    }

                if (officeTime != null) {
                    modelList.add(
                        PlaceDBMasterAdapterModel(
                            PLACEDB_TYPE.NORMAL_INFO,
                            NormalInfoItemHolder.Model(
                                NormalInfoItemHolder.TYPE.OFFICEHOUR,
                                model
                            )
                        )
                    )
                }

                model.cuisine?.let {
                    if (it.isNotEmpty()) {
                        modelList.add(
                            PlaceDBMasterAdapterModel(
                                PLACEDB_TYPE.NORMAL_INFO,
                                NormalInfoItemHolder.Model(NormalInfoItemHolder.TYPE.CUISINE, it)
                            )
                        )
                    }
                }

                // Price comes from spendRange for restaurants and from entryFee for events, and
                // other types never get a price row. Example: an event whose entryFee is empty
                // gets no price row even if spendRange is filled, because only entryFee is read
                // for events.
                val finalSpentRange =
                    when (model.type) {
                        PlaceType.RESTAURANT.type -> model.spendRange
                        PlaceType.EVENT.type -> model.entryFee
                        else ->  null
                    }

                finalSpentRange?.let {
                    if (it.isNotEmpty()) {
                        modelList.add(
                            PlaceDBMasterAdapterModel(
                                PLACEDB_TYPE.NORMAL_INFO,
                                NormalInfoItemHolder.Model(NormalInfoItemHolder.TYPE.PRICE, it)
                            )
                        )
                    }
                }


                model.website?.let {
                    if (it.isNotEmpty()) {
                        modelList.add(
                            PlaceDBMasterAdapterModel(
                                PLACEDB_TYPE.NORMAL_INFO,
                                NormalInfoItemHolder.Model(NormalInfoItemHolder.TYPE.WEBSITE, model.website)
                            )
                        )
                    }
                }

                model.fbLink?.let {
                    if (it.isNotEmpty()) {
                        modelList.add(
                            PlaceDBMasterAdapterModel(
                                PLACEDB_TYPE.NORMAL_INFO,
                                NormalInfoItemHolder.Model(NormalInfoItemHolder.TYPE.FACEBOOK, model.fbLink)
                            )
                        )
                    }
                }

                model.igLink?.let {
                    if (it.isNotEmpty()) {
                        modelList.add(
                            PlaceDBMasterAdapterModel(
                                PLACEDB_TYPE.NORMAL_INFO,
                                NormalInfoItemHolder.Model(
                                    NormalInfoItemHolder.TYPE.INSTAGRAM,
                                    model.igLink
                                )
                            )
                        )
                    }
                }

                // The divider is added only together with the other info row, so an empty
                // additionalInfo leaves no stray divider.
                model.additionalInfo?.let {
                    if (it.isNotEmpty()) {
                        modelList.add(
                            PlaceDBMasterAdapterModel(
                                PLACEDB_TYPE.DIVIDER, null
                            )
                        )

                        modelList.add(
                            PlaceDBMasterAdapterModel(
                                PLACEDB_TYPE.RECYCLER_INFO,
                                RecyclerInfoItemHolder.Model(
                                    RecyclerInfoItemHolder.TYPE.OTHER_INFO,
                                    model.additionalInfo
                                )
                            )
                        )
                    }
                }

                // collectLatest suspends until the single-value flow completes, so the chain rows
                // are in the list before REMARK is appended. If the chain request throws, the
                // exception ends this coroutine and no list is published.
                model.chainId?.let {
                    if (it.isNotEmpty()) {
                        getChainInfo(model.chainId!!).collectLatest { chainModel ->
                            modelList.add(
                                PlaceDBMasterAdapterModel(
                                    PLACEDB_TYPE.DIVIDER, null
                                )
                            )
                            modelList.add(
                                PlaceDBMasterAdapterModel(
                                    PLACEDB_TYPE.RECYCLER_INFO,
                                    RecyclerInfoItemHolder.Model(
                                        RecyclerInfoItemHolder.TYPE.CHAIN_INFO, chainModel
                                    )
                                )
                            )
                        }
                    }
                }

                // REMARK carries no data and is always the last row.
                modelList.add(
                    PlaceDBMasterAdapterModel(
                        PLACEDB_TYPE.NORMAL_INFO,
                        NormalInfoItemHolder.Model(NormalInfoItemHolder.TYPE.REMARK, null)
                    )
                )
            }

            // LiveData value must be set on the main thread, hence the switch away from the IO
            // dispatcher.
            withContext(Dispatchers.Main){
                placeDBMasterAdapterModelLD.value = modelList
            }

        }
    }



    // Emits null when there are no related videos.
    suspend fun getRelatedVideo(relatedVideoList: List<RelatedVideo>?,context: Context): Flow<MutableList<ArticleModelV2>?> = flow {
        // Gathers results into one list that is emitted once. Entries with a null videoId or a
        // null repository result are skipped, so an empty list can be emitted even when the input
        // was not empty. The output keeps the input order.
        val tempList: MutableList<ArticleModelV2> = mutableListOf()
        val preferencesUtils = PreferencesUtils.getInstance(context)
        if (relatedVideoList.isNullOrEmpty()) emit(null) else {
            relatedVideoList.forEach { relatedVideo ->
                relatedVideo.videoId?.let {
                    // The autoplay setting is read again for each video rather than once per call.
                    val isAutoPlay = VideoPlayerHelper.isAutoPlay(preferencesUtils, context)
                    // Uses the same section string that the reaction calls below send.
                    val request = mainContentRepo.getChannelArticle("ul-place-detail", it.toString(), isAutoPlay)
                    request?.let { tempList.add(it) }
                }
            }
            emit(tempList)
        }
    }


    /**
     * Reads identity values on the calling thread, then fetches on IO. A logged-out user sends an
     * empty user id, and the device id falls back to an empty string when getUUID returns null.
     * The device id is taken from the application context rather than the context passed in.
     */
    fun getReactionInformation(
        placeId: String,
        context: Context,
    ) {
        val preferenceUtils = PreferencesUtils.getInstance(context)
        val encryptUtil = ULEncryptUtil.getInstance(context)
        val deviceId = SystemUtils.getUUID(EpcApp.getContext()) ?: ""
        val userId = if (preferenceUtils.isLogin == true) {
            encryptUtil.getEncryptContent(preferenceUtils.memberId) ?: ""
        } else {
            ""
        }

        // The email is encrypted whether or not the user is logged in, and it becomes an empty
        // string when encryption returns null.
        val encryptedRecipientEmail = encryptUtil.getEncryptContent(preferenceUtils.email) ?: ""

        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                mainContentRepo.getInformation(
                    placeId,
                    deviceId,
                    encryptedRecipientEmail,
                    "place",
                    "ul-place-detail",
                    "place",
                    userId
                )
            }.onSuccess {
                // A null response on the success path also sets null, which observers cannot tell
                // apart from a failure.
                withContext(Dispatchers.Main) {
                    articleInformationLD.value = it?.body()
                }
            }.onFailure {
                // postValue is used because this branch still runs on the IO dispatcher.
                articleInformationLD.postValue(null)
            }
        }
    }
    /**
     * Unlike getReactionInformation, this encrypts the member id whatever the login state. Any
     * exception from the add or remove call is caught and dropped, leaving the LiveData unchanged.
     */
    fun callReaction(
        method: PlaceDBInfoFragment.REACTION_METHOD,
        placeId: String,
        context: Context,
        reactionId: String
    ) {
        val preferenceUtils = PreferencesUtils.getInstance(context)
        val encryptUtil = ULEncryptUtil.getInstance(context)
        val userId = encryptUtil.getEncryptContent(preferenceUtils.memberId) ?: ""
        val encryptedRecipientEmail = encryptUtil.getEncryptContent(preferenceUtils.email) ?: ""
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                when(method) {
                    PlaceDBInfoFragment.REACTION_METHOD.ADD -> mainContentRepo.addPostReactions(
                        placeId,
                        encryptedRecipientEmail,
                        "place",
                        "ul-place-detail",
                        "place",
                        userId, reactionId
                    )
                    PlaceDBInfoFragment.REACTION_METHOD.DELETE -> mainContentRepo.removePostReactions(
                        placeId,
                        encryptedRecipientEmail,
                        "place",
                        "ul-place-detail",
                        "place",
                        userId, reactionId
                    )
                }
            }.onSuccess { request ->
                request?.body()
                    ?.takeIf { it.success == true }
                    ?.run {
                        // Only a body whose success is true triggers vibration and a refresh; a
                        // false or null result does nothing.
                        SystemHardwareUtil.vibrationStart(context)
                        // Refreshes the counts by starting a new fetch instead of changing the
                        // stored information locally.
                        getReactionInformation(placeId, context)
                    }
            }
        }
    }

    /**
     * Defaults to 0 when nothing was saved, and is kept in SavedStateHandle so the swiper position
     * survives process recreation.
     */
    var imageSwiperPosition: Int
        get() = savedStateHandle.get<Int>("imageSwiperPosition") ?: 0
        set(value) = savedStateHandle.set("imageSwiperPosition", value)


    fun setBookmarkStatus(isBookmark: Boolean) {
        savedStateHandle["bookmarkStatus"] = isBookmark
    }

    /**
     * Returns false until setBookmarkStatus has been called.
     */
    fun isBookmarked(): Boolean {
        return savedStateHandle.get<Boolean>("bookmarkStatus") ?: false
    }

    fun setIsAppBarShowing(isShowing: Boolean) {
        savedStateHandle["isAppBarShowing"] = isShowing
    }

    /**
     * Defaults to true, so the app bar counts as shown before any call to setIsAppBarShowing.
     */
    fun isAppBarShowing(): Boolean {
        return savedStateHandle.get<Boolean>("isAppBarShowing") ?: true
    }
}
