/*
 * Loads post information and sends comments and reactions for a video detail screen through a
 * MainContentRepo. Every request builds the same identity first: when the user is logged in, the
 * member id and email are passed through ulEncryptUtil.getEncryptContent, and otherwise empty
 * strings are sent. Nullable model fields are sent as empty strings. Results reach the UI through
 * postInfoLiveData and postCommentUIState. Comment and reaction calls refresh the post by calling
 * getPostInfo after a successful response, while short-video loads cache into
 * articleInformationList and report through a callback.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.ul.ulifestyle.ArticleInformation
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ULEncryptUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoDetailCommentVM @Inject constructor(val preferencesUtils: PreferencesUtils, val ulEncryptUtil: ULEncryptUtil) : ViewModel() {
    /**
     * Signals posted to postCommentUIState; the methods in this class set RequireLogin,
     * ResetSubmitComment and Fail.
     */
    enum class UIState {
        RequireLogin,
        ResetSubmitComment,
        UpdateCommentList,
        Fail,
        NON
    }

    /**
     * A single repository per view model instance, created here rather than injected, so every
     * request in this class goes through it.
     */
    private val videoDetailCommentRepo = MainContentRepo()

    /**
     * Latest post information for the screen; it becomes null after a null or unsuccessful
     * response, so observers must handle null.
     */
    val postInfoLiveData = MutableLiveData<ArticleInformation?>()
    val postCommentUIState = MutableLiveData<UIState>()

    /**
     * Runs in viewModelScope, so the request is cancelled when the view model is cleared, and it
     * writes postInfoLiveData on the main dispatcher. The comment and reaction methods call it to
     * refresh the post after a change.
     */
    fun getPostInfo(model: MCListingModel) {
        viewModelScope.launch {
            // Identity is encrypted only when logged in; orEmpty turns a null encryption result
            // into an empty string.
            val memberId = if (preferencesUtils.isLogin) ulEncryptUtil.getEncryptContent(preferencesUtils.memberId).orEmpty() else ""
            val email = if (preferencesUtils.isLogin) ulEncryptUtil.getEncryptContent(preferencesUtils.email).orEmpty() else ""

            videoDetailCommentRepo.getInformation(
                articleID = model.standardDocumentId.orEmpty(),
                deviceID = SystemUtils.getUUID(EpcApp.getContext()).orEmpty(),
                email = email,
                firebaseChannelName = model.fireBaseChannelName.orEmpty(),
                signaturecodedetail = model.signatureCodeDetail.orEmpty(),
                postType = model.postType.orEmpty(),
                userID = memberId
            ).let { articleInfoResponse ->
                withContext(Dispatchers.Main) {
                    // A null response or a non-2xx status clears the post info. A successful
                    // response stores its body, which may itself be null.
                    if (articleInfoResponse != null && articleInfoResponse.isSuccessful) {
                        postInfoLiveData.value = articleInfoResponse.body()
                    } else {
                        postInfoLiveData.value = null
                    }
                }
            }
        }
    }

    /**
     * Per-model cache of short-video post info. Lookups depend on MCListingModel's equals and
     * hashCode, and a null value means the last load for that model failed or had no body. It is
     * only written on the main dispatcher.
     */
    val articleInformationList: MutableMap<MCListingModel, ArticleInformation?> = mutableMapOf()

    /**
     * Each call creates its own IO scope, separate from viewModelScope, and returns it. The caller
     * owns that scope and must cancel it itself; clearing the view model does not stop the
     * request.
     */
    fun getPostInfoShortVideo(model: MCListingModel, callback: (articleInformationResult: ArticleInformation) -> Unit): CoroutineScope {
            val coroutineSocpe = CoroutineScope(Job() + Dispatchers.IO)
            coroutineSocpe.launch {
                val memberId = if (preferencesUtils.isLogin) ulEncryptUtil.getEncryptContent(preferencesUtils.memberId).orEmpty() else ""
                val email = if (preferencesUtils.isLogin) ulEncryptUtil.getEncryptContent(preferencesUtils.email).orEmpty() else ""

                videoDetailCommentRepo.getInformation(
                    articleID = model.standardDocumentId.orEmpty(),
                    deviceID = SystemUtils.getUUID(EpcApp.getContext()).orEmpty(),
                    email = email,
                    firebaseChannelName = model.fireBaseChannelName.orEmpty(),
                    signaturecodedetail = model.signatureCodeDetail.orEmpty(),
                    postType = model.postType.orEmpty(),
                    userID = memberId
                ).let { articleInfoResponse ->
                    withContext(Dispatchers.Main) {
                        // Both the cache write and the callback run on the main thread.
                        if (articleInfoResponse != null && articleInfoResponse.isSuccessful) {

                            // A successful response with an empty body caches null for the model
                            // and does not invoke the callback.
                            val articleInformationResult = articleInfoResponse.body() as? ArticleInformation
                            articleInformationList[model] = articleInformationResult

                            articleInformationResult?.let { callback(it) }

                        } else {
                            // A failed load caches null and skips the callback, so the caller gets
                            // no signal that it failed.
                            articleInformationList[model] = null
                        }
                    }
                }
            }

        return coroutineSocpe
    }


    /**
     * The login check runs synchronously and sets RequireLogin through value, so this must be
     * called on the main thread. A null model, a null or empty comment, or a whitespace-only one
     * such as "   " (trim gives "") does nothing, with no state posted.
     */
    fun addPostComment(comment: String?, model: MCListingModel?) {
        if (preferencesUtils.isLogin.not()) {
            postCommentUIState.value = UIState.RequireLogin
            return
        }

        model?.let {
            if (comment.isNullOrEmpty()) return
            if (comment.trim().isEmpty()) return

            // The request runs in the try so that an exception maps to null. The response handling
            // is outside it, so the Fail state is only set for failures of the request itself.
            viewModelScope.launch {
                try {
                    val memberId = if (preferencesUtils.isLogin) ulEncryptUtil.getEncryptContent(preferencesUtils.memberId).orEmpty() else ""
                    val email = if (preferencesUtils.isLogin) ulEncryptUtil.getEncryptContent(preferencesUtils.email).orEmpty() else ""

                    videoDetailCommentRepo.addPostComment(
                        articleId = model.standardDocumentId.orEmpty(),
                        comment = comment,
                        email = email,
                        firebaseChannelName = model.fireBaseChannelName.orEmpty(),
                        signaturecodedetail = model.signatureCodeDetail.orEmpty(),
                        postType = model.postType.orEmpty(),
                        userID = memberId
                    )
                } catch (e: Exception) {
                    // Any exception from the request posts Fail and becomes null, so the
                    // following block is skipped.
                    postCommentUIState.value = UIState.Fail
                    null
                }?.let { response ->
                    try {
                        // A non-successful status posts no UI state, so the input is not reset and
                        // no failure is shown.
                        if (response.isSuccessful) {
                            postCommentUIState.value = UIState.ResetSubmitComment


                            // When there is no current post info, or the response carries no
                            // comments, the whole post is reloaded. Otherwise the returned comment
                            // list replaces the cached one in place, which avoids a second
                            // request.
                            if (postInfoLiveData.value == null || response.body() == null || response.body()?.comments.isNullOrEmpty()) {
                                getPostInfo(model)
                            } else {
                                // The non-null assertion relies on the null check just above, and
                                // both run on the same main-thread coroutine.
                                postInfoLiveData.value!!.comments = response.body()?.comments ?: arrayListOf()

                                // Changing comments on the same object does not notify observers.
                                // Assigning the value back to itself makes the LiveData dispatch
                                // it again.
                                postInfoLiveData.value = postInfoLiveData.value
                            }
                        }
                    } catch (e: Exception) {

                    }
                }
            }
        }
    }

    /**
     * Unlike addPostReactions, this method does no login check, so a logged-out user sends empty
     * identity strings. Exceptions from the request and from the response handling are swallowed
     * without any UI state.
     */
    fun removePostReactions(model: MCListingModel?, preCurrentReactionId: String?) {
        viewModelScope.launch {
            try {
                // Returning from the coroutine here skips the response block, which is why model!!
                // further down cannot meet a null model.
                if (model == null) return@launch
                val memberId = if (preferencesUtils.isLogin) ulEncryptUtil.getEncryptContent(preferencesUtils.memberId).orEmpty() else ""
                val email = if (preferencesUtils.isLogin) ulEncryptUtil.getEncryptContent(preferencesUtils.email).orEmpty() else ""

                model?.let {
                    videoDetailCommentRepo.removePostReactions(
                        articleId = model.standardDocumentId.orEmpty(),
                        email = email,
                        firebaseChannelName = model.fireBaseChannelName.orEmpty(),
                        signaturecodedetail = model.signatureCodeDetail.orEmpty(),
                        postType = model.postType.orEmpty(),
                        userID = memberId,
                        preCurrentReactionId = preCurrentReactionId.orEmpty()
                    )
                }
            } catch (e: Exception) {
                null
            }?.let { response ->
                try {
                    if (response.isSuccessful) {
                        val reactionResponse = response.body()

                        // The refresh comes from a new server load rather than from the reaction
                        // response body.
                        getPostInfo(model!!)
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * Same flow as the overload without a callback. The callback runs only after a successful
     * response.
     */
    fun removePostReactions(model: MCListingModel?, preCurrentReactionId: String?, callback: () -> Unit) {
        viewModelScope.launch {
            try {
                if (model == null) return@launch
                val memberId = if (preferencesUtils.isLogin) ulEncryptUtil.getEncryptContent(preferencesUtils.memberId).orEmpty() else ""
                val email = if (preferencesUtils.isLogin) ulEncryptUtil.getEncryptContent(preferencesUtils.email).orEmpty() else ""

                model?.let {
                    videoDetailCommentRepo.removePostReactions(
                        articleId = model.standardDocumentId.orEmpty(),
                        email = email,
                        firebaseChannelName = model.fireBaseChannelName.orEmpty(),
                        signaturecodedetail = model.signatureCodeDetail.orEmpty(),
                        postType = model.postType.orEmpty(),
                        userID = memberId,
                        preCurrentReactionId = preCurrentReactionId.orEmpty()
                    )
                }
            } catch (e: Exception) {
                null
            }?.let { response ->
                try {
                    if (response.isSuccessful) {
                        val reactionResponse = response.body()

                        getPostInfo(model!!)

                        // getPostInfo only launches a coroutine, so this callback runs before the
                        // refreshed post info arrives in postInfoLiveData.
                        callback()
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * The login check happens inside the coroutine, so RequireLogin is posted asynchronously.
     * Logged-out calls send nothing to the recommender or the repository.
     */
    fun addPostReactions(model: MCListingModel?, preCurrentReactionId: String?) {

        viewModelScope.launch {
            if (preferencesUtils.isLogin.not()) {
                // viewModelScope already uses the main dispatcher. The switch keeps the LiveData
                // write on main no matter where the scope's dispatcher points.
                withContext(Dispatchers.Main) {
                    postCommentUIState.value = UIState.RequireLogin
                }
                return@launch
            }

            try {
                if (model == null) return@launch
                val memberId = if (preferencesUtils.isLogin) ulEncryptUtil.getEncryptContent(preferencesUtils.memberId).orEmpty() else ""
                val email = if (preferencesUtils.isLogin) ulEncryptUtil.getEncryptContent(preferencesUtils.email).orEmpty() else ""

                // A Like event is reported to the recommender before the reaction request. Both
                // share one try, so an exception from this call becomes null and the reaction is
                // never sent.
                RecommenderAPIHelper.callRecommenderAPI(EpcApp.getContext(), model.displayChannelIcon ?: "", model.standardDocumentId ?: "", RecommenderAPIHelper.convertPostTypeToRecommenderAPIMedium(model.postType
                        ?: ""),
                        RecommenderType.Like)

                videoDetailCommentRepo.addPostReactions(
                        articleId = model.standardDocumentId.orEmpty(),
                        email = email,
                        firebaseChannelName = model.fireBaseChannelName.orEmpty(),
                        signaturecodedetail = model.signatureCodeDetail.orEmpty(),
                        postType = model.postType.orEmpty(),
                        userID = memberId,
                        preCurrentReactionId = preCurrentReactionId.orEmpty()
                )
            } catch (e: Exception) {
                null
            }?.let { response ->
                try {
                    if (response.isSuccessful) {
                        val reactionResponse = response.body()

                        // The post is reloaded only after the server accepts the reaction. A
                        // failure leaves the displayed reaction state unchanged and is silent.
                        getPostInfo(model!!)
                    }
                } catch (e: Exception) {

                }
            }
        }
    }


    /**
     * Same flow as the overload without a callback. The callback fires only on a successful
     * response, not when login is required, the model is null or the request fails.
     */
    fun addPostReactions(model: MCListingModel?, preCurrentReactionId: String?, callback: () -> Unit) {
        viewModelScope.launch {
            if (preferencesUtils.isLogin.not()) {
                withContext(Dispatchers.Main) {
                    postCommentUIState.value = UIState.RequireLogin
                }
                return@launch
            }

            try {
                if (model == null) return@launch
                val memberId = if (preferencesUtils.isLogin) ulEncryptUtil.getEncryptContent(preferencesUtils.memberId).orEmpty() else ""
                val email = if (preferencesUtils.isLogin) ulEncryptUtil.getEncryptContent(preferencesUtils.email).orEmpty() else ""

                RecommenderAPIHelper.callRecommenderAPI(EpcApp.getContext(), model.displayChannelIcon ?: "", model.standardDocumentId
                        ?: "", RecommenderAPIHelper.convertPostTypeToRecommenderAPIMedium(model.postType
                        ?: ""),
                        RecommenderType.Like)

                videoDetailCommentRepo.addPostReactions(
                        articleId = model.standardDocumentId.orEmpty(),
                        email = email,
                        firebaseChannelName = model.fireBaseChannelName.orEmpty(),
                        signaturecodedetail = model.signatureCodeDetail.orEmpty(),
                        postType = model.postType.orEmpty(),
                        userID = memberId,
                        preCurrentReactionId = preCurrentReactionId.orEmpty()
                )
            } catch (e: Exception) {
                null
            }?.let { response ->
                try {
                    if (response.isSuccessful) {
                        val reactionResponse = response.body()

                        getPostInfo(model!!)

                        // Invoked right after getPostInfo is launched, so it does not wait for the
                        // refreshed post info.
                        callback()
                    }
                } catch (e: Exception) {

                }
            }
        }
    }
}
