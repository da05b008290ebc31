/*
 * Builds the pages of a post-detail pager: the post named in saved state comes first, followed by
 * more posts fetched from a feed. requestVP2Data drives the flow. It loads the entry post's
 * detail, hands that post's store to setCachePageDataList, and waits for the remote config model
 * if none has arrived yet. It then picks a feed by the config case and appends the results. The
 * three query helpers return null on failure and rethrow cancellation, and the two search helpers
 * map results to pager items, falling back to an empty list.
 */
package com.dorvarix.android.up.ui.community.postDetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.appSync.model.CmuPostDetailSliderQuery
import com.amazonaws.appSync.model.CmuPostDetailV2FragmentQuery
import com.amazonaws.appSync.model.CmuSearchSimilarPostsQuery
import com.dorvarix.android.up.helper.remoteConfig.IRemoteConfigResult
import com.dorvarix.android.up.helper.remoteConfig.RemoteConfigHelper
import com.dorvarix.android.up.helper.remoteConfig.RemoteConfigModel
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.postDetail.`object`.toCmuPostDetailModel
import com.dorvarix.android.up.ui.general.base.coreVP2.CoreVP2Inf
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailCoreVP2Item
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@HiltViewModel
@Suppress("OPT_IN_IS_NOT_ENABLED")
class CmuPostDetailSliderVM @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl,
    val preferencesUtils: PreferencesUtils,
    val savedStateHandle: SavedStateHandle,
) : ViewModel(),
    CoreVP2Inf<PostDetailStoreItem> {

    /**
     * A missing post or tag id becomes an empty string, so getPostDetailByPostId returns null
     * without sending any request.
     */
    private val entryPostId = savedStateHandle.get<String>("cmuPostId") ?: ""
    private val entryTagId = savedStateHandle.get<String>("tagId") ?: ""
    private val scrollToComment = savedStateHandle.get<Boolean>("scrollToComment") ?: false

    /**
     * requestCachePageData returns this same map instance, so callers read and change it directly.
     */
    private var pageDataList: MutableMap<DetailCoreVP2Item, PostDetailStoreItem> = mutableMapOf()

    /**
     * Holds the login state captured at construction, which checkIsLoginStatusChange compares
     * against the current preference.
     */
    var cacheLoginStatus: Boolean

    /**
     * Stays null until the remote config callback runs; requestVP2Data checks for null to decide
     * whether to wait.
     */
    internal var remoteConfigModel: RemoteConfigModel? = null

    init {
        LoggerUtil.devInfoLogger("CoreVP2", "check CmuPostDetailSliderVM init ")
        cacheLoginStatus = preferencesUtils.isLogin
        // Starts loading the config at construction, so the first requestVP2Data may find the
        // model already stored.
        getRemoteConfigModel()
    }

    /**
     * Each call registers a new callback with RemoteConfigHelper; onResult stores the model on
     * this view model first and runs onLoaded after it.
     */
    fun getRemoteConfigModel(onLoaded: () -> Unit = {}) {

        RemoteConfigHelper.retrieveFBRemoteConfigResult(object :
            IRemoteConfigResult {
            override fun onResult(remoteConfigModel: RemoteConfigModel) {
                this@CmuPostDetailSliderVM.remoteConfigModel = remoteConfigModel
                onLoaded()
            }

            override val caseType: String = "comm_post_detail_next_logic"
        })
    }

    /**
     * Suspends until onResult runs; the isActive check skips resuming a coroutine that was
     * cancelled meanwhile, and without a result it waits until cancelled.
     */
    private suspend fun awaitRemoteConfigModel() = suspendCancellableCoroutine<Unit> { cont ->
        getRemoteConfigModel { if (cont.isActive) cont.resume(Unit) }
    }

    fun checkIsLoginStatusChange() {
        viewModelScope.launch {
            if (cacheLoginStatus == preferencesUtils.isLogin) {
                return@launch
            }
        }
    }

    /**
     * Any failure other than cancellation is swallowed and reported as null, so callers cannot
     * tell "no post" from "request failed".
     */
    private suspend fun getPostDetailByPostId(postId: String?, tagId: String?): CmuPostDetailV2FragmentQuery.Data? {
        // A null tagId is sent to the repository as an empty string.
        if (postId.isNullOrEmpty()) {
            return null
        } else {
            return try {
                LoggerUtil.devInfoLogger("TAG", "getPostDetailByPostId $postId $tagId")
                appSyncRepoImpl.queryCmuPostDetailV2Fragment(postId, tagId ?: "").data
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Throwable) {
                null
            }
        }
    }

    private suspend fun getPostByTagAndSubTag(tagId: String?, page: Int): CmuPostDetailSliderQuery.Data? {
        // An empty tag id returns null with no request, and the tag search then yields an empty
        // list.
        if (tagId.isNullOrEmpty()) {
            return null
        } else {
            return try {
                LoggerUtil.devInfoLogger("TAG", "getPostDetailByPostId  $tagId")
                appSyncRepoImpl.queryCmuPostDetailSlider(tagId, page).data
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Throwable) {
                null
            }
        }
    }

    private suspend fun getPostsBySimilarPosts(postId: String, page: Int): CmuSearchSimilarPostsQuery.Data? {
        if (postId.isEmpty()) {
            return null
        } else {
            return try {
                LoggerUtil.devInfoLogger("TAG", "getPostsBySimilarPosts  $postId")
                // The repository receives empty strings for its last two arguments.
                appSyncRepoImpl.queryCmuSearchSimilarPosts(postId, page, "", "").data
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Throwable) {
                null
            }
        }
    }

    override fun requestCachePageData(): MutableMap<DetailCoreVP2Item, PostDetailStoreItem> =
        pageDataList

    /**
     * The returned list always starts with the entry item, even when its detail query fails.
     */
    override suspend fun requestVP2Data(requestAPIPageNum: Int): List<DetailCoreVP2Item> {
        val list: ArrayList<DetailCoreVP2Item> = ArrayList()

        LoggerUtil.devInfoLogger("CoreVP2", "check requestVP2Data $entryPostId $entryTagId")

        val dataList = getPostDetailByPostId(entryPostId, entryTagId)

        val postDefault =
            dataList?.communityPostByPostId?.fragments()?.cmuPostDetailDefault()?.toCmuPostDetailModel()

        // Example: if the detail query fails, postDefault is null, so the item carries entryPostId
        // and an empty tag id, and the tag feed then returns nothing.
        val requestPostId = postDefault?.postId ?: entryPostId
        val requestTagId = postDefault?.mainTagList?.getOrNull(0)?.id ?: ""

        val entryData = DetailCoreVP2Item(
            displayType = "CmuPost",
            postId = requestPostId,
            postMainTagId = requestTagId,
        )

        list.add(entryData)

        val store = PostDetailStoreItem()
        store.postDetailDataModel = postDefault

        // The entry page's store is set before the feed is fetched, holding null detail when the
        // query failed.
        setCachePageDataList(entryData, store)

        // getRemoteConfigModel only registers a callback and returns, so the first page awaits
        // awaitRemoteConfigModel, which resumes once onResult has stored the model.
        val searchData = if (remoteConfigModel == null) {
            coroutineScope {
                // Runs the wait on the IO dispatcher, and coroutineScope does not return until it
                // completes.
                val getRemoteModel = async(Dispatchers.IO) {
                    awaitRemoteConfigModel()
                }
                getRemoteModel.await()
            }
            // Read again after the wait, because onResult has stored the model by then.
            remoteConfigModel
        } else {
            remoteConfigModel
        }

        // Case "B" loads similar posts; every other case loads posts of the same main tag
        val fetchedPosts = when (searchData?.remoteConfigCase) {
            // A null case yields no further pages, so the slider holds
            // only the entry post.
            null -> emptyList()
            "B" -> searchCommunityPostsBySimilar(
                postDefault?.postId ?: "",
                requestAPIPageNum
            )
            "A",
            "Default",
            -> searchCommunityPostsByTagAndSubtagId(requestTagId, requestAPIPageNum)
            else -> searchCommunityPostsByTagAndSubtagId(requestTagId, requestAPIPageNum)
        }

        // Drops fetched copies of the entry post. Example: entry P1 and fetched [P1, P2] give
        // [entry P1, P2].
        list.addAll(fetchedPosts.filter { it.postId != postDefault?.postId })

        LoggerUtil.devInfoLogger("CoreVP2", "check requestVP2Data $list")
        return list
    }

    private suspend fun searchCommunityPostsByTagAndSubtagId(
        mainTagId: String?,
        page: Int,
    ): List<DetailCoreVP2Item> {
        val data = getPostByTagAndSubTag(mainTagId, page)

        return try {
            // If any step of this chain is null, casting null to the list type throws, and the
            // catch returns an empty list. A missing post id or main tag becomes an empty string.
            data?.searchCommunityPostsByTagAndSubtagId()?.fragments()?.cmuPostSliderDefault()?.list()?.map {
                return@map DetailCoreVP2Item(
                    displayType = "CmuPost",
                    postId = it.postId() ?: "",
                    postMainTagId = it.tagDetail()?.mainTags()?.getOrNull(0)?.id() ?: "",
                )
            } as MutableList<DetailCoreVP2Item>
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * requestVP2Data passes the entry post's id, which is empty when its detail failed, so no
     * query is sent.
     */
    private suspend fun searchCommunityPostsBySimilar(
        postId: String,
        page: Int,
    ): List<DetailCoreVP2Item> {
        val data = getPostsBySimilarPosts(postId, page)

        return try {
            // Same mapping and same empty-list fallback as the tag search, applied to similar-post
            // results.
            data?.searchSimilarPosts()?.fragments()?.cmuPostSliderDefault()?.list()?.map {
                return@map DetailCoreVP2Item(
                    displayType = "CmuPost",
                    postId = it.postId() ?: "",
                    postMainTagId = it.tagDetail()?.mainTags()?.getOrNull(0)?.id() ?: "",
                )
            } as MutableList<DetailCoreVP2Item>
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Always null; requestVP2Data builds the entry item itself as the first element of its list.
     */
    override fun requestEntryData(): DetailCoreVP2Item? = null
}
