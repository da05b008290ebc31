/*
 * Holds the state for a channel article detail screen. This includes LiveData for the article
 * model, per-article information, the bottom tag button state, and the header, content, mission,
 * footer and bottom nav lists, plus a cache of ExoPlayer instances keyed by adapter position.
 * getChannelArticleMainContent fetches the article on IO and passes it to genPageListing, and
 * refreshData reuses that path after clearing cell view models and releasing players. Cache writes
 * run on a dedicated single thread under the map's lock, while pause and release copy the map
 * under that lock and act on Main. Reaction add and remove calls run on IO and report back on
 * Main.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.SimpleExoPlayer
import com.dorvarix.android.ul.ulifestyle.ArticleInformation
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.ui.contentDetail.silderVP2.BottomTagButtonStatus
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.ChannelArticleV2UFBTDetailDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.adapter.ChannelArticleBottomNavType
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.ArticleBottomNavBarModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.BaseCellViewModel
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.VideoPlayerHelper
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext

class ChannelArticleV3ViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Falls back to a default ChannelArticleV3PM when the saved state has no entry under this key;
     * getArticleData replaces it later.
     */
    var channelArticleV3PM = savedStateHandle.get<ChannelArticleV3PM>("{pageBundleModel}") ?: ChannelArticleV3PM()
    var deviceId = SystemUtils.getUUID(EpcApp.getContext())
    var preferencesUtils = PreferencesUtils.getInstance(EpcApp.getContext())
    var ulEncryptUtil = ULEncryptUtil.getInstance(EpcApp.getContext())
    val articleRevampRepository = MainContentRepo()
    var channelArticleV2UFBTDetailDataLiveData = MutableLiveData<ChannelArticleV2UFBTDetailDataModel?>()
    var articleModelV2LiveData: MutableLiveData<ArticleModelV2?> = MutableLiveData()
    var articleInformationLiveData: MutableLiveData<ArticleInformation?> = MutableLiveData()
    var bottomTagButtonStatusLD: MutableLiveData<Pair<BottomTagButtonStatus?, String>> = MutableLiveData(Pair(BottomTagButtonStatus.None, ""))
    var headerDataLD = MutableLiveData<MutableList<GenAdapterModel>>()
    var contentDataLD = MutableLiveData<MutableList<GenAdapterModel>>()
    var missionDataLD = MutableLiveData<MutableList<GenAdapterModel>>()
    var footerDataLD = MutableLiveData<MutableList<GenAdapterModel>>()
    var bottomNavBarLD = MutableLiveData<MutableList<GenAdapterModel>>()
    var containerVMList = LinkedList<BaseCellViewModel>()
    /**
     * Each context owns its own thread, and cancelling viewModelScope does not close it, so
     * onCleared closes both explicitly.
     */
    val checkMissionArticleContext = newSingleThreadContext("checkMissionArticle")
    val storePlayerContext = newSingleThreadContext("storePlayer")
    /**
     * Writers run on storePlayerContext and readers on Main, so every access in this class
     * synchronizes on the map itself.
     */
    var simpleExoPlayerList: HashMap<Int, SimpleExoPlayer> = HashMap()
    private val uBlogStr = "U Blog"
    /**
     * The comparison ignores case, and a null article, display or channel becomes an empty string,
     * which yields false.
     */
    fun checkIsBlog() = articleModelV2LiveData.value?.display?.channel.orEmpty().equals(uBlogStr, true)

    fun getArticleData(articleModelV2: ArticleModelV2?, channelArticleV3PM: ChannelArticleV3PM) {
        // Stored before loading so that refreshData and checkMission later use the same article id
        // and signature code.
        this.channelArticleV3PM = channelArticleV3PM
        viewModelScope.launch {
            loadArticleData(articleModelV2, this@ChannelArticleV3ViewModel, channelArticleV3PM)
        }
    }

    override fun onCleared() {
        // viewModelScope is already cancelled here, so release the players directly
        simpleExoPlayerList.values.forEach {
            it.stop()
            it.release()
        }
        checkMissionArticleContext.close()
        storePlayerContext.close()
        super.onCleared()
    }

    fun getCachePlayer(adapterPos: Int): SimpleExoPlayer? {
        // This read is synchronous, so it can still return null if a setCachePlayer launched just
        // before has not yet run on storePlayerContext.
        return synchronized(simpleExoPlayerList) { simpleExoPlayerList[adapterPos] }
    }

    fun removeCachePlayer(adapterPos: Int) {
        viewModelScope.launch(storePlayerContext) {
            // The lookup and the removal are two separate locked steps, with releaseCachePlayer
            // run on Main between them; the entry is removed only after that call returns.
            synchronized(simpleExoPlayerList) { simpleExoPlayerList[adapterPos] }?.run {
                withContext(Dispatchers.Main) {
                    releaseCachePlayer(adapterPos)
                }
                LoggerUtil.devInfoLogger("TAG", "check setCachePlayer run $adapterPos")
                synchronized(simpleExoPlayerList) { simpleExoPlayerList.remove(adapterPos) }
            }
        }
    }

    fun setCachePlayer(adapterPos: Int, player: SimpleExoPlayer) {
        viewModelScope.launch(storePlayerContext) {
            synchronized(simpleExoPlayerList) {
                // The first player stored for a position wins; a later player for the same
                // position is not stored, so this class never stops or releases it.
                if (simpleExoPlayerList[adapterPos] == null) {
                    LoggerUtil.devInfoLogger("TAG", "check setCachePlayer run $adapterPos")
                    simpleExoPlayerList[adapterPos] = player
                }
            }
        }
    }

    fun pauseAllPlayer() {
        viewModelScope.launch(Dispatchers.Main) {
            // Iterates a copy so the lock is not held while players pause and stop; the players
            // stay in the cache and can be reused.
            synchronized(simpleExoPlayerList) { HashMap(simpleExoPlayerList) }.forEach {
                it.value.apply {
                    pause()
                    stop()
                }
            }
        }
    }

    fun releaseAllPlayer() {
        viewModelScope.launch(Dispatchers.Main) {
            synchronized(simpleExoPlayerList) {
                // Copying and clearing happen in one locked step, so getCachePlayer already
                // returns null before the copied players are stopped and released.
                HashMap(simpleExoPlayerList).also { simpleExoPlayerList.clear() }
            }.forEach {
                it.value.apply {
                    stop()
                    release()
                }
            }
        }
    }

    fun updateBottomTagButtonStatus(tagListString: String, bottomTagButtonUrl: String) {
        viewModelScope.launch {
            // let runs even when the value is null; a null model only rules out the Tag branch.
            channelArticleV2UFBTDetailDataLiveData.value.let {
                val isLogin = preferencesUtils.isLogin
                // Branch order: logged out gives NonLogin; logged in with the keyword in
                // tagListString gives Jetso even when tagPriority is set; otherwise a non-null
                // tagPriority gives Tag; otherwise Related. Every branch carries
                // bottomTagButtonUrl unchanged.
                if (isLogin) {
                    if (enableShowFloatingBannerByText(tagListString)) {
                        bottomTagButtonStatusLD.value =
                            Pair(BottomTagButtonStatus.Jetso, bottomTagButtonUrl)
                    } else if (it?.tagPriority != null) {
                        bottomTagButtonStatusLD.value =
                            Pair(BottomTagButtonStatus.Tag, bottomTagButtonUrl)
                    } else {
                        bottomTagButtonStatusLD.value =
                            Pair(BottomTagButtonStatus.Related, bottomTagButtonUrl)
                    }
                } else {
                    bottomTagButtonStatusLD.value =
                        Pair(BottomTagButtonStatus.NonLogin, bottomTagButtonUrl)
                }
            }
        }
    }

    private fun enableShowFloatingBannerByText(tagListString: String): Boolean {
        // A plain substring match, so the keyword may appear anywhere in the joined tag text.
        return tagListString.contains("著數")
    }

    fun getChannelArticleMainContent(
        signatureCodeDetail: String?,
        id: String?,
        fbMainTabName: String?,
        callback: ((ArticleModelV2) -> Unit)?
    ) {
        // Both id and signature code must be non-empty; otherwise nothing is launched and the
        // callback never runs.
        if (!id.isNullOrEmpty() && !signatureCodeDetail.isNullOrEmpty()) {
            // The autoplay setting is read on the calling thread before the switch to IO.
            val autoPlay = VideoPlayerHelper.isAutoPlay(preferencesUtils, EpcApp.getContext())
            viewModelScope.launch(Dispatchers.IO) {
                // The async is awaited immediately, so the content load always finishes before
                // genPageListing starts.
                val articleData = async {
                    loadChannelArticleContent(
                        signatureCodeDetail,
                        id,
                        autoPlay
                    )
                }.await()
                genPageListing(articleData, fbMainTabName, callback)
            }
        }
    }

    suspend fun genPageListing(
        articleData: ArticleModelV2?,
        fbMainTabName: String?,
        callback: ((ArticleModelV2) -> Unit)?
    ) {
        // Switches to IO itself, so callers on any dispatcher still build the listing off the main
        // thread.
        withContext(Dispatchers.IO) {
            genPageListingContent(
                articleData,
                fbMainTabName,
                this@ChannelArticleV3ViewModel,
                callback,
            )
        }

    }

    fun refreshData() {
        // Cleared before reloading so container view models from the previous load are not kept
        // alongside the new ones.
        containerVMList.clear()
        // releaseAllPlayer only launches its work, so player release and the new fetch below are
        // not ordered against each other.
        releaseAllPlayer()
        getChannelArticleMainContent(
            channelArticleV3PM.signatureCodeDetail,
            channelArticleV3PM.articleId, ""
        ) {
            getPostInfoData(false)
        }
    }

    private var hasCheckMissionArticle = false
    fun checkMission() {
        checkIsMissionArticle(
            channelArticleV3PM.articleId
        )
    }

    private fun checkIsMissionArticle(articleId: String?) {
        // only check once per view model
        if (!hasCheckMissionArticle) {
            // The flag is set on the calling thread before the launch, so a second call made while
            // the first check is still running is skipped too.
            hasCheckMissionArticle = true
            viewModelScope.launch(checkMissionArticleContext) {// run on the checkMissionArticle thread
                // A null article id is sent as an empty string.
                checkIsMissionArticleWork(articleId.orEmpty())
            }
        }
    }

    fun resetPostInfoFlow() {
        // setValue must be called on the main thread, so callers need to be on Main.
        articleInformationLiveData.value = null
    }

    fun updateReactionCount() {
        viewModelScope.launch {
            // Any exception from encryption or the repository is caught here and dropped;
            // onSuccess runs only for a normal result.
            kotlin.runCatching {
                var articleId = articleModelV2LiveData.value
                val isLogin = preferencesUtils.isLogin
                var memberId = ""
                var email = ""
                // Logged-out users send an empty member id and email; logged-in users send the
                // encrypted stored values.
                if (isLogin) {
                    memberId = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId())
                    email = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail())
                }
                articleRevampRepository.getInformation(
                    articleID = articleId?.id ?: "",
                    deviceID = deviceId,
                    email = email,
                    firebaseChannelName = articleId?.fireBaseChannelName ?: "",
                    signaturecodedetail = articleId?.signatureCodeDetail ?: "",
                    postType = articleId?.postType ?: "",
                    userID = memberId
                )
            }.onSuccess {
                // A null response or a null body skips notifyReactionChange.
                it?.body()?.let {
                    withContext(Dispatchers.Main) {
                        notifyReactionChange(it)
                    }
                }
            }
        }
    }

    fun getPostInfoData(callWhenEmpty: Boolean) {
        viewModelScope.launch {
            loadPostInfo(callWhenEmpty)
        }
    }

    fun changeReactionStatus() {
        viewModelScope.launch {
            // The two Main blocks run in sequence, so changeReactionVibrate completes before
            // changeReactionStatusWork starts.
            withContext(Dispatchers.Main) {
                changeReactionVibrate()
            }
            withContext(Dispatchers.Main) {
                changeReactionStatusWork()
            }
        }
    }

    fun removePostReaction(preCurrentReactionId: String?, userID: String?, email: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // Missing model fields become empty strings; a thrown error skips
                // handleRemoveReaction, which otherwise runs on Main with the result.
                val channelArticleRevampModel = channelArticleV2UFBTDetailDataLiveData.value
                articleRevampRepository.removePostReactions(
                    channelArticleRevampModel?.articleId ?: "",
                    email.orEmpty(),
                    channelArticleRevampModel?.fireBaseChannelName ?: "",
                    channelArticleRevampModel?.signatureCode ?: "",
                    channelArticleRevampModel?.postType.orEmpty(),
                    userID.orEmpty(),
                    preCurrentReactionId.orEmpty(),
                )
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    handleRemoveReaction(it)
                }
            }
        }
    }

    fun addPostReactions(preCurrentReactionId: String?, userID: String?, email: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                val channelArticleRevampModel = channelArticleV2UFBTDetailDataLiveData.value
                // Runs inside the same runCatching before addPostReactions, so if this call
                // throws, the reaction is not added and addPostReactionsNotify does not run.
                RecommenderAPIHelper.callRecommenderAPI(
                    EpcApp.getContext(),
                    channelArticleRevampModel?.displayChannelIcon ?: "",
                    channelArticleRevampModel?.articleId ?: "",
                    RecommenderAPIHelper.convertPostTypeToRecommenderAPIMedium("article"),
                    RecommenderType.Like
                )
                articleRevampRepository.addPostReactions(
                    channelArticleRevampModel?.articleId.orEmpty(),
                    email.orEmpty(),
                    channelArticleRevampModel?.fireBaseChannelName.orEmpty(),
                    channelArticleRevampModel?.signatureCode.orEmpty(),
                    channelArticleRevampModel?.postType.orEmpty(),
                    userID.orEmpty(),
                    preCurrentReactionId.orEmpty()
                )
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    addPostReactionsNotify(it)
                }
            }
        }
    }

    fun onReactionChange(
        preCurrentReactionId: String?,
        isIncreaseCase: Boolean,
        reactionCount: String?
    ) {
        // Reassigns a copied list so observers receive a new list instance; the reaction model
        // itself is changed in place and is shared with the old list.
        bottomNavBarLD.value?.let { value ->
            val list = value.toMutableList()
            // The list must contain a Reaction item whose data is an ArticleBottomNavBarModel;
            // otherwise this cast throws.
            val bottomNavBarModel =
                list.find { it.itemType == ChannelArticleBottomNavType.Reaction }?.itemData as ArticleBottomNavBarModel
            bottomNavBarModel.reactionNum = reactionCount
            // Example: with isIncreaseCase true, id "2" and count "10", reactionId becomes "2" and
            // reactionNum "10"; with false, the count is still set but reactionId is cleared.
            if (isIncreaseCase) {
                bottomNavBarModel.reactionId = preCurrentReactionId
            } else {
                bottomNavBarModel.reactionId = null
            }
            bottomNavBarLD.value = list
        }
    }
}
