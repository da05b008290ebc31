/*
 * Holds the state behind a channel article detail screen, loads it through MainContentRepo on the
 * IO dispatcher and posts the results to LiveData on the main thread. Two loaders, getUFBTDetail
 * and getChannelArticleInfo, build the article detail model, keep it in ufbtDetailDM and post it
 * along with a recommendation model. When either request throws, it posts an error-only detail
 * model instead. Comment and reaction writes call getPostInfo once the server returns a body, and
 * getPostInfo rebuilds postDetailDM and reposts the reaction LiveData. updateBottomTagButtonStatus
 * reads ufbtDetailDM, so its Tag result depends on a detail load having finished first.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.ul.ulifestyle.ArticleInformation
import com.dorvarix.android.ul.ulifestyle.CommentList
import com.dorvarix.android.ul.ulifestyle.PostReaction
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarFullPayload
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.helper.GetCoinHelper
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.model.getChannelArticleV2UFBTDetailDataModel
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.ChannelArticleV2PostDetailDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.ChannelArticleV2UFBTDetailDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.ErrorDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.RecommendV2ViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.toChannelArticleUFBTDetailDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.toCommentDM
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.toReactionV2ViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.toRecommendV2ViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.createRecommendDM
import com.dorvarix.android.up.ui.referral.ReferralViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * Each public loader starts its own coroutine in viewModelScope, so the work is cancelled with the
 * ViewModel, and callers only observe the LiveData fields below.
 */
class ChannelArticleV2ViewModel : ViewModel() {

    private val TAG = ReferralViewModel::class.simpleName

    /**
     * Every network call in this class goes through this one repository instance, created with the
     * ViewModel.
     */
    private val articleRevampRepository: MainContentRepo = MainContentRepo()

    /**
     * Receives either a full detail model from the two loaders or an error-only model from
     * defaultErrCaseHandle, so observers must check errorDM.
     */
    var channelArticleV2UFBTDetailDataLiveData: MutableLiveData<ChannelArticleV2UFBTDetailDataModel> =
        MutableLiveData()
    /**
     * Set only by getPostInfo, which also runs again after each successful comment or reaction
     * write.
     */
    var channelArticleV2ReactionLiveData: MutableLiveData<ChannelArticleV2PostDetailDataModel> =
        MutableLiveData()
    var channelArticleV2RecommendLiveData: MutableLiveData<RecommendV2ViewHolderDataModel> =
        MutableLiveData()

    var articleModelV2LiveData: MutableLiveData<ArticleModelV2> = MutableLiveData()

    /**
     * Cached copy of the last posted detail model; addPostReactions reads its displayChannelIcon
     * and updateBottomTagButtonStatus reads its tagPriority.
     */
    var ufbtDetailDM: ChannelArticleV2UFBTDetailDataModel? = null
    /**
     * Mirrors the last value posted to channelArticleV2ReactionLiveData and is replaced as a whole
     * on each refresh.
     */
    var postDetailDM: ChannelArticleV2PostDetailDataModel? = null

    var bottomTagButtonStatus: BottomTagButtonStatus = BottomTagButtonStatus.None

    /**
     * getUFBTDetail passes this into the detail mapping, so it must be assigned before that call
     * to have any effect.
     */
    var tags = ""

    /**
     * Only the detail cache is reset; postDetailDM, tags and the LiveData values stay as they are.
     */
    fun clearData() {
        ufbtDetailDM = null
    }

    /**
     * Checks run in a fixed order: a logged-out user always gets NonLogin, then the tag text check
     * wins over tag priority. For example, isLogin true, text without the keyword and ufbtDetailDM
     * still null (before a load or after clearData) gives Related.
     */
    fun updateBottomTagButtonStatus(isLogin: Boolean, tagListString: String) {
        if (isLogin) {
            if (enableShowFloatingBannerByText(tagListString)) {
                bottomTagButtonStatus = BottomTagButtonStatus.Jetso
            } else {
                if (ufbtDetailDM?.tagPriority != null) {
                    bottomTagButtonStatus = BottomTagButtonStatus.Tag
                } else {
                    bottomTagButtonStatus = BottomTagButtonStatus.Related
                }
            }
        } else {
            bottomTagButtonStatus = BottomTagButtonStatus.NonLogin
        }
    }

    /**
     * Plain substring test on the literal below, so a match anywhere inside the joined tag text
     * counts, and an empty string never matches.
     */
    fun enableShowFloatingBannerByText(tagListString: String): Boolean {
        return tagListString.contains("著數")
    }

    fun addPostComment(
        articleId: String?,
        comment: String?,
        email: String?,
        firebaseChannelName: String?,
        signaturecodedetail: String?,
        postType: String?,
        userID: String?,
        deviceId: String?
    ) {
        // Null arguments are sent as empty strings. Only a response carrying a body leads to a
        // reload, and a thrown call is caught with nothing posted.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                articleRevampRepository.addPostComment(
                    articleId.orEmpty(),
                    comment.orEmpty(),
                    email.orEmpty(),
                    firebaseChannelName.orEmpty(),
                    signaturecodedetail.orEmpty(),
                    postType.orEmpty(),
                    userID.orEmpty()
                )
            }.onSuccess {
                (it as? Response<CommentList>)?.body()?.let {
                    // reload the post info once the comment is accepted
                    getPostInfo(
                        articleId,
                        deviceId,
                        email,
                        firebaseChannelName,
                        signaturecodedetail,
                        postType,
                        userID
                    )
                }
            }
        }
    }

    /**
     * Nothing happens when articleId is null. The other nullable arguments are sent as empty
     * strings.
     */
    fun removePostReaction(
        articleId: String?,
        deviceId: String?,
        email: String?,
        firebaseChannelName: String?,
        signaturecodedetail: String?,
        postType: String?,
        userID: String?,
        preCurrentReactionId: String?
    ) {
        articleId?.let { articleId ->
            viewModelScope.launch(Dispatchers.IO) {
                runCatching {
                    articleRevampRepository.removePostReactions(
                        articleId,
                        email.orEmpty(),
                        firebaseChannelName.orEmpty(),
                        signaturecodedetail.orEmpty(),
                        postType.orEmpty(),
                        userID.orEmpty(),
                        preCurrentReactionId.orEmpty()
                    )
                }.onSuccess {
                    // The switch to Main is not required by getPostInfo, which launches its own IO
                    // coroutine; it only moves the body check onto the main thread.
                    withContext(Dispatchers.Main) {
                        if ((it as? Response<PostReaction>)?.body() != null) {
                            getPostInfo(
                                articleId,
                                deviceId,
                                email,
                                firebaseChannelName,
                                signaturecodedetail,
                                postType,
                                userID
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as removePostReaction, but the recommender is notified first inside the same
     * runCatching.
     */
    fun addPostReactions(
        articleId: String?,
        deviceId: String?,
        email: String?,
        firebaseChannelName: String?,
        signaturecodedetail: String?,
        postType: String?,
        userID: String?,
        preCurrentReactionId: String?
    ) {
        articleId?.let { articleId ->
            viewModelScope.launch(Dispatchers.IO) {
                runCatching {
                    // If this call throws, runCatching stops before the reaction is sent, so no
                    // reaction is added and nothing is reloaded. An empty channel icon is sent
                    // when no detail has been loaded.
                    RecommenderAPIHelper.callRecommenderAPI(
                        EpcApp.getContext(),
                        ufbtDetailDM?.displayChannelIcon ?: "",
                        articleId,
                        RecommenderAPIHelper.convertPostTypeToRecommenderAPIMedium(
                            "article"
                        ),
                        RecommenderType.Like
                    )
                    // The block returns this response, and onSuccess casts it to check for a body.
                    articleRevampRepository.addPostReactions(
                        articleId,
                        email.orEmpty(),
                        firebaseChannelName.orEmpty(),
                        signaturecodedetail.orEmpty(),
                        postType.orEmpty(), userID.orEmpty(),
                        preCurrentReactionId.orEmpty()
                    )
                }.onSuccess {
                    withContext(Dispatchers.Main) {
                        if ((it as? Response<PostReaction>)?.body() != null) {
                            getPostInfo(
                                articleId,
                                deviceId,
                                email,
                                firebaseChannelName,
                                signaturecodedetail,
                                postType,
                                userID
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A null articleID skips the request. Failures are caught and dropped, so the previous
     * reaction state stays on screen.
     */
    fun getPostInfo(
        articleID: String?,
        deviceID: String?,
        email: String?,
        firebaseChannelName: String?,
        signaturecodedetail: String?,
        postType: String?,
        userID: String?
    ) {
        articleID?.let { articleID ->
            viewModelScope.launch(Dispatchers.IO) {
                runCatching {
                    articleRevampRepository.getInformation(
                        articleID,
                        deviceID.orEmpty(),
                        email.orEmpty(),
                        firebaseChannelName.orEmpty(),
                        signaturecodedetail.orEmpty(),
                        postType.orEmpty(),
                        userID.orEmpty()
                    )
                }.onSuccess {
                    withContext(Dispatchers.Main) {
                        (it as? Response<ArticleInformation>)?.body()?.let {
                            // Assigned before the LiveData update so that readers of postDetailDM
                            // on the main thread see the same object the observers receive. A
                            // missing is_bookmarked is treated as false.
                            postDetailDM = ChannelArticleV2PostDetailDataModel(
                                reactionDM = it.toReactionV2ViewHolderDataModel(),
                                commentDM = it.toCommentDM(),
                                isBookmark = it.is_bookmarked ?: false
                            )
                            channelArticleV2ReactionLiveData.value = postDetailDM
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns without any request or error post when either the id or the signature code is null
     * or empty.
     */
    fun getUFBTDetail(id: String?, signatureCodeDetail: String?, enableAutoPlay: Boolean?) {
        if (id.isNullOrEmpty() || signatureCodeDetail.isNullOrEmpty())
            return

        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // enableAutoPlay is passed through unchanged, including null.
                articleRevampRepository.getUFBTDetail(id, signatureCodeDetail, enableAutoPlay)
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    (it as? Response<UlStandardDocument>)?.body()?.let {
                        // Both LiveData fields are set on the main thread from one response, so
                        // observers get the detail and the recommendation from the same document.
                        ufbtDetailDM = it.toChannelArticleUFBTDetailDataModel(tags)
                        channelArticleV2UFBTDetailDataLiveData.value = ufbtDetailDM
                        channelArticleV2RecommendLiveData.value = it.createRecommendDM()
                    }
                }
            }.onFailure {
                // Cancellation is rethrown so that a cleared ViewModel does not post an error
                // model.
                if (it is CancellationException) throw it
                withContext(Dispatchers.Main) {
                    defaultErrCaseHandle(it.message.orEmpty())
                }
            }
        }
    }

    /**
     * Same guard as getUFBTDetail: an empty id or signature code means no request and no error.
     */
    fun getChannelArticleInfo(
        signatureCodeDetail: String?,
        id: String?,
        fbMainTabName: String,
        autoPlay: Boolean
    ) {
        if (id.isNullOrEmpty() || signatureCodeDetail.isNullOrEmpty())
            return

        // The call runs inside async and is awaited at once, so the work stays sequential on the
        // IO dispatcher. Any other exception from the repository posts an error model and
        // becomes null, so no detail data is posted.
        viewModelScope.launch(Dispatchers.IO) {
            async {
                try {
                    articleRevampRepository.getChannelArticle(
                        signatureCodeDetail,
                        id,
                        autoPlay
                    )
                } catch (ex: CancellationException) {
                    // Rethrown before the generic catch so that cancellation still stops the
                    // coroutine instead of being reported as an error.
                    throw ex
                } catch (ex: Exception) {
                    withContext(Dispatchers.Main) {
                        defaultErrCaseHandle(ex.message.orEmpty())
                    }
                    // A null result makes the following also block skip, so after an error only
                    // the error model is posted.
                    null
                }
            }.await()?.also {
                // A non-empty fbMainTabName wins. Otherwise the response's channel name is used,
                // and an empty string if that is null as well.
                var channelName = fbMainTabName
                if (channelName.isEmpty()) {
                    channelName = it.fireBaseChannelName ?: ""
                }

                val ufbtDM = it.getChannelArticleV2UFBTDetailDataModel(channelName)
                val recommendDM = it.toRecommendV2ViewHolderDataModel()

                // Unlike getUFBTDetail, the cache is written on the IO thread before the switch to
                // Main.
                ufbtDetailDM = ufbtDM
                withContext(Dispatchers.Main) {
                    channelArticleV2UFBTDetailDataLiveData.value = ufbtDM
                    channelArticleV2RecommendLiveData.value = recommendDM
                }
            }
        }
    }

    /**
     * Builds a slider from a reward list: layoutType comes from displayType when it is non-empty,
     * and each payload result entry becomes one SliderItem in order. Null item fields leave the
     * SliderItem defaults in place.
     */
    private fun convertToSliderModel(udollarRewardList: UdollarRewardList): GeneralFunctionalSlider {
        val functionalSlider = GeneralFunctionalSlider()
        if (!TextUtils.isEmpty(udollarRewardList.displayType)) {
            functionalSlider.layoutType = udollarRewardList.displayType
        }

        if (udollarRewardList.payload != null) {
            val result = udollarRewardList.payload?.result
            if (result != null) {
                // A null result leaves sliderItems untouched, while an empty result sets an empty
                // list.
                val sliderItems: MutableList<SliderItem> = ArrayList<SliderItem>()
                for (item in result) {
                    val sliderItem = SliderItem()
                    sliderItem.available = item.available
                    // Any non-zero isPreview counts as true.
                    sliderItem.preview = item.isPreview != 0
                    item.photo?.let {
                        sliderItem.image = item.photo
                    }
                    item.id?.let {
                        sliderItem.id = item.id
                    }
                    item.name1?.let {
                        sliderItem.title = item.name1
                    }
                    item.name2?.let {
                        sliderItem.description = item.name2
                    }
                    item.cost?.let {
                        // The same cost value fills both the ufunCost and cost fields.
                        sliderItem.ufunCost = item.cost
                        sliderItem.cost = item.cost
                    }
                    item.originalCost?.let {
                        sliderItem.originalCost = item.originalCost
                    }
                    item.type?.let {
                        sliderItem.type = item.type
                    }
                    item.merchantId?.let {
                        sliderItem.merchantId = item.merchantId
                    }
                    item.originalPrice?.let {
                        sliderItem.originalPrice = item.originalPrice
                    }
                    item.price?.let {
                        sliderItem.price = item.price
                    }
                    item.rankingIconUrl?.let {
                        sliderItem.rankingIconUrl = item.rankingIconUrl
                    }
                    item.tagOnCover?.let {
                        sliderItem.tagOnCover = item.tagOnCover
                    }
                    sliderItems.add(sliderItem)
                }
                functionalSlider.sliderItems = sliderItems
            }
            if (!TextUtils.isEmpty(udollarRewardList.displayType)) {
                functionalSlider.layoutType = udollarRewardList.displayType
            }
        }
        return functionalSlider
    }

    /**
     * The error model wraps a detail model with only errorDM set, and it replaces the cache in
     * LiveData but not ufbtDetailDM. It must run on the main thread because it assigns value
     * directly, which is why both loaders switch context before calling it.
     */
    fun defaultErrCaseHandle(errMsg: String) {
        val errDM = ChannelArticleV2UFBTDetailDataModel(
            errorDM = ErrorDataModel(errorMessage = errMsg)
        )
        channelArticleV2UFBTDetailDataLiveData.value = errDM
    }

    /**
     * The flow is cold and emits one value per collection: null when no event record is found,
     * otherwise the result of earning the event.
     */
    fun articleEarnUFun(): Flow<UdollarFullPayload.Payload?> = flow {
        emit(
            withContext(Dispatchers.IO) {
                async {
                    // The first record from the lookup flow is taken and the lookup is not
                    // collected further. If there is none, the async block returns null.
                    val dbm = GetCoinHelper.getUFunEventDBMWithOutCallBack("4").firstOrNull()
                        ?: return@async null
                    GetCoinHelper.earnUFunEventWithOutCallBack(dbm)
                }.await()
            }
        )
    }.flowOn(Dispatchers.Main)
}
