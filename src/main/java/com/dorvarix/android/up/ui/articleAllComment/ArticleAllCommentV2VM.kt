/*
 * Backs an article's all-comments screen. It loads comments and reactions for the article in
 * articleModel, posts a comment, and toggles the user's single reaction, publishing results
 * through three LiveData fields. Each request runs on Dispatchers.IO in viewModelScope and goes
 * through MainContentRepo with the article id, channel name, signature code, a "video" or
 * "article" type and, when logged in, the encrypted member id and email. It then switches to Main
 * to write LiveData. currentReactionId is the shared state: getReaction sets it from the server,
 * addOrRemoveReaction compares against it to choose add or remove, and both follow-ups call
 * getReaction to refresh.
 */
package com.dorvarix.android.up.ui.articleAllComment

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.common.base.Strings
import com.dorvarix.android.ul.ulifestyle.Comment
import com.dorvarix.android.ul.ulifestyle.Reaction
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.model.ArticleModel
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.ui.articleAllComment.`object`.ReactionResponseDataObject
import com.dorvarix.android.up.ui.tv.main.TVMainViewModel
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ULEncryptUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Dependencies arrive through the injected constructor. preferencesUtils supplies login state,
 * member id and email, and ulEncryptUtil encrypts the last two before they are passed to the
 * repository.
 */
class ArticleAllCommentV2VM @Inject constructor(
    val retrofitUtil: RetrofitUtil,
    val preferencesUtils: PreferencesUtils,
    val savedStateHandle: SavedStateHandle,
    val ulEncryptUtil: ULEncryptUtil
) : ViewModel() {
    private val TAG = TVMainViewModel::class.java.simpleName

    /**
     * Must be assigned before any request method runs, since each one dereferences it with !!. In
     * most methods that happens inside runCatching, so a null ends in the failure path, but
     * addReaction reads it before runCatching, so there a null throws from the coroutine.
     */
    var articleModel: ArticleModel? = null

    /**
     * Each comment and reaction request below goes through this repository instance.
     */
    private val mainContentRepo: MainContentRepo = MainContentRepo()

    // LiveData for View connection
    val getCommentLiveData: MutableLiveData<List<Comment>> = MutableLiveData()
    /**
     * Holds the reaction list from the latest getReaction response; entries are nullable exactly
     * as received.
     */
    val getReactionLiveData: MutableLiveData<List<Reaction?>> = MutableLiveData()
    /**
     * addReaction builds this with true as the first argument and removeReaction with false. The
     * second argument is the response's success flag, which is false when the body is missing or
     * the request threw. The remove path also passes the id being removed.
     */
    val reactionResponseLiveData: MutableLiveData<ReactionResponseDataObject> = MutableLiveData()

    /**
     * Kept in step with getReactionLiveData; both are assigned together in getReaction.
     */
    var reactionList: List<Reaction?>? = null
    /**
     * The user's current reaction id as last known; "" means no reaction is selected.
     */
    var currentReactionId = ""
    /**
     * While true, addOrRemoveReaction returns at once without sending anything.
     */
    var reactionLock = false
    var apiService: ApiService = retrofitUtil.getRetrofit("https://api.example/app/").create(ApiService::class.java)

    fun callBaseAPI() {
        viewModelScope.launch {

        }
    }

    /**
     * Only the success path is handled, so if the request throws, getCommentLiveData keeps its
     * previous value.
     */
    fun getComment() {
        viewModelScope.launch(Dispatchers.IO) {
            val aId = getArticleId()
            var mId = ""
            var encryptedEmail = ""
            // When logged out, mId and encryptedEmail stay "" and are sent empty.
            if (checkIsLogin()) {
                mId = getEncryptUserId()
                encryptedEmail = getEncryptEmail()
            }
            runCatching {
                // The type argument is derived from checkIsVideoArticle: true sends "video", false
                // sends "article".
                mainContentRepo.getComment(
                    aId,
                    encryptedEmail,
                    articleModel!!.fireBaseChannelName.orEmpty(),
                    articleModel!!.signatureCodeDetail.orEmpty(),
                    if (articleModel!!.checkIsVideoArticle) "video" else "article",
                    mId
                )
            }
                .onSuccess {
                    Log.d ("ArticleAllCommentV2VM", "getComment response")
                    // LiveData.value may only be set on the main thread, hence the switch before
                    // writing.
                    withContext(Dispatchers.Main) {
                        it?.let {
                            val res = it.body()
                            // A response with no body posts null, not an empty list.
                            getCommentLiveData.value = res?.comments
                        }
                    }
                }
        }
    }

    fun getReaction() {
        viewModelScope.launch(Dispatchers.IO) {
            val aId = getArticleId()
            // Unlike the other requests, this one also sends the device UUID.
            val uuid = SystemUtils.getUUID(EpcApp.getContext())
            var mId = ""
            var encryptedEmail = ""
            if (checkIsLogin()) {
                mId = getEncryptUserId()
                encryptedEmail = getEncryptEmail()
            }
            runCatching {
                mainContentRepo.getPostReaction(
                    aId,
                    encryptedEmail,
                    articleModel!!.fireBaseChannelName.orEmpty(),
                    articleModel!!.signatureCodeDetail.orEmpty(),
                    if (articleModel!!.checkIsVideoArticle) "video" else "article",
                    mId,
                    uuid
                )
            }
                .onSuccess {
                    Log.d ("ArticleAllCommentV2VM", "getPostReaction resonse")
                    withContext(Dispatchers.Main) {
                        it?.let {
                            val res = it.body()
                            Log.d ("ArticleAllCommentV2VM", res.toString())
                            var reactionId = ""
                            // A null or empty reaction_id leaves reactionId as "". For example, if
                            // the server returns "", currentReactionId becomes "", and the next
                            // tap on any reaction is treated as an add.
                            if (res?.reaction_id?.isNotEmpty() == true)
                                reactionId = res.reaction_id
                            currentReactionId = reactionId
                            reactionList = res?.reactions
                            getReactionLiveData.value = reactionList
                        }
                    }
                }
        }
    }

    // Tapping the currently selected reaction removes it; any other reaction replaces it
    fun addOrRemoveReaction(reactionId: String) {
        // This check happens before the empty-id test below, so the lock is set even when that
        // test then returns.
        if (reactionLock) {
            return
        } else {
            reactionLock = true
        }
        // An empty id sends no request and posts nothing.
        if (reactionId.isEmpty()) {
            return
        }
        // The comparison ignores case, so with currentReactionId "like", tapping "LIKE" removes
        // the reaction instead of adding one.
        if (currentReactionId.equals(reactionId, ignoreCase = true)) {
            removeReaction()
        } else {
            addReaction(reactionId)
        }
    }

    private fun addReaction(reactionId: String) {
        Log.d ("ArticleAllCommentV2VM", "addReaction")
        viewModelScope.launch(Dispatchers.IO) {
            val aId = getArticleId()
            SystemUtils.getUUID(EpcApp.getContext())
            var mId: String = ""
            var encryptedEmail = ""
            if (checkIsLogin()) {
                mId = getEncryptUserId()
                encryptedEmail = getEncryptEmail()
            }
            // The recommender Like call is made only when channel icon, article id and post type
            // are all non-null and non-empty. It runs before the reaction request and regardless
            // of that request's outcome.
            if (!Strings.isNullOrEmpty(articleModel!!.displayChannelIcon)) {
                if (!Strings.isNullOrEmpty(articleModel!!.articleId)) {
                    if (!Strings.isNullOrEmpty(articleModel!!.postType)) {
                        RecommenderAPIHelper.callRecommenderAPI(
                            EpcApp.getContext(),
                            articleModel!!.displayChannelIcon!!,
                            articleModel!!.articleId!!,
                            RecommenderAPIHelper.convertPostTypeToRecommenderAPIMedium(articleModel!!.postType!!),
                            RecommenderType.Like
                        )
                    }
                }
            }
            runCatching {
                mainContentRepo.addPostReactions(
                    aId,
                    encryptedEmail,
                    articleModel!!.fireBaseChannelName.orEmpty(),
                    articleModel!!.signatureCodeDetail.orEmpty(),
                    if (articleModel!!.checkIsVideoArticle) "video" else "article",
                    mId,
                    reactionId
                )
            }
                .onSuccess {
                    Log.d ("ArticleAllCommentV2VM", "addPostReactions response")
                    withContext(Dispatchers.Main) {
                        it?.let {
                            val res = it.body()
                            Log.d ("ArticleAllCommentV2VM", res.toString())
                            // Set optimistically here; the getReaction call below then replaces it
                            // with whatever id the server reports.
                            currentReactionId = reactionId
                            reactionResponseLiveData.value =
                                ReactionResponseDataObject(true, res?.success ?: false, "")
                            // Refreshes the reaction list so counts reflect the change.
                            getReaction()
                        }
                    }
                }
                .onFailure {
                    // On failure, currentReactionId is left unchanged and the view receives an add
                    // result with success false.
                    Log.d ("ArticleAllCommentV2VM", "addPostReactions failure")
                    withContext(Dispatchers.Main) {
                        reactionResponseLiveData.value =
                            ReactionResponseDataObject(true, false, "")
                    }
                }
        }
    }

    /**
     * Sends currentReactionId as the id to remove, reading it when the coroutine builds the
     * request.
     */
    private fun removeReaction() {
        Log.d ("ArticleAllCommentV2VM", "removeReaction")
        viewModelScope.launch(Dispatchers.IO) {
            val aId = getArticleId()
            SystemUtils.getUUID(EpcApp.getContext())
            var mId = ""
            var encryptedEmail = ""
            if (checkIsLogin()) {
                mId = getEncryptUserId()
                encryptedEmail = getEncryptEmail()
            }
            runCatching {
                mainContentRepo.removePostReactions(
                    aId,
                    encryptedEmail,
                    articleModel!!.fireBaseChannelName.orEmpty(),
                    articleModel!!.signatureCodeDetail.orEmpty(),
                    if (articleModel!!.checkIsVideoArticle) "video" else "article",
                    mId,
                    currentReactionId
                )
            }
                .onSuccess {
                    Log.d ("ArticleAllCommentV2VM", "addPostReactions response")
                    withContext(Dispatchers.Main) {
                        it?.let {
                            val res = it.body()
                            Log.d ("ArticleAllCommentV2VM", res.toString())
                            // The removed id is passed as the fourth argument before the clear
                            // below, so the view can tell which reaction went away.
                            reactionResponseLiveData.value = ReactionResponseDataObject(
                                false,
                                res?.success ?: false,
                                "",
                                currentReactionId
                            )
                            // Cleared only after the removal response is handled; if the request
                            // throws, the failure is reported and the old id stays selected.
                            currentReactionId = ""
                            getReaction()
                        }
                    }
                }
                .onFailure {
                    Log.d ("ArticleAllCommentV2VM", "removePostReactions failure")
                    // On failure, the payload still carries the old id, which remains selected.
                    withContext(Dispatchers.Main) {
                        reactionResponseLiveData.value =
                            ReactionResponseDataObject(false, false, "", currentReactionId)
                    }
                }
        }
    }

    fun addPostComment(comment: String?) {
        // Null or "" is dropped, but whitespace such as "  " passes, since this checks emptiness,
        // not blankness.
        if (comment.isNullOrEmpty()) {
            return
        }
        Log.d ("ArticleAllCommentV2VM", "addPostComment")
        viewModelScope.launch(Dispatchers.IO) {
            val aId = getArticleId()
            SystemUtils.getUUID(EpcApp.getContext())
            var mId = ""
            var encryptedEmail = ""
            if (checkIsLogin()) {
                mId = getEncryptUserId()
                encryptedEmail = getEncryptEmail()
            }
            runCatching {
                mainContentRepo.addPostComment(
                    aId,
                    comment,
                    encryptedEmail,
                    articleModel!!.fireBaseChannelName.orEmpty(),
                    articleModel!!.signatureCodeDetail.orEmpty(),
                    if (articleModel!!.checkIsVideoArticle) "video" else "article",
                    mId
                )
            }
                .onSuccess {
                    Log.d ("ArticleAllCommentV2VM", "addPostComment response")
                    withContext(Dispatchers.Main) {
                        it?.let {
                            val res = it.body()
                            // The comment list is refreshed by a separate getComment call; this
                            // response's body is not inspected.
                            getComment()
                        }
                    }
                }
        }
    }

    fun getArticleId(): String {
        // Returns "" when articleModel or its articleId is null, and "" is then sent as the
        // article id.
        return articleModel?.articleId ?: ""
    }

    fun checkIsLogin(): Boolean {
        // Decides whether the request methods include the encrypted identity fields.
        return preferencesUtils.isLogin
    }

    private fun getEncryptUserId(): String {
        // Encrypts the stored member id on every call; nothing is cached.
        return ulEncryptUtil.getEncryptContent(preferencesUtils.memberId)
    }

    private fun getEncryptEmail(): String {
        // Encrypts the stored email the same way as the member id, on every call.
        return ulEncryptUtil.getEncryptContent(preferencesUtils.email)
    }

}
