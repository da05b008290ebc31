/*
 * Fetches community-post data from AppSync queries through appSyncRepo, and fetches generated post
 * titles from a separate HTTP endpoint. Most methods build a cold flow that runs one query, maps
 * response.data to a UI model and emits it. customFetchDataErrorHandler turns that flow into a
 * Flow of FetchDataResult, and flowOn runs the work on ioDispatcher, but only once a caller
 * collects it. The remaining suspend methods switch to ioDispatcher with withContext and wrap one
 * call in getResultOrNull. The methods share only the injected clients and the Retrofit service
 * built at construction, and none depends on another having been called first.
 */
package com.dorvarix.android.up.data.network

import com.google.gson.GsonBuilder
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.customFetchDataErrorHandler
import com.dorvarix.android.up.data.getResultOrNull
import com.dorvarix.android.up.data.model.PostCreateDataModel
import com.dorvarix.android.up.data.model.member.MemberInfo
import com.dorvarix.android.up.data.model.member.toMemberInfo
import com.dorvarix.android.up.data.network.models.community.PutToStageMakerAPIModel
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMutationModel
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail
import com.dorvarix.android.up.ui.community.postCreate.`object`.UpdatePostMutationModel
import com.dorvarix.android.up.ui.community.postCreate.`object`.showDraft
import com.dorvarix.android.up.ui.community.postCreate.`object`.showScheduled
import com.dorvarix.android.up.ui.community.postCreate.`object`.toSubTagDetail
import com.dorvarix.android.up.ui.community.postCreate.`object`.toPostCreateDataModel
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.model.CustomAssetContent
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.CeTemplateModel
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.model.ThemeSelection
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.model.toThemeSelection
import com.dorvarix.android.up.ui.community.postDetail.`object`.SearchContentTemplateData
import com.dorvarix.android.up.ui.community.postDetail.`object`.toSearchContentTemplateData
import com.dorvarix.android.up.ui.community.profileLandingV2.data.MerchantUserData
import com.dorvarix.android.up.ui.community.profileLandingV2.data.getEnableLocation
import com.dorvarix.android.up.ui.community.profileLandingV2.data.toMerchantUserData
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.Retrofit.MainContentService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * One instance per injection scope, so mainContentService and the two Gson instances are built
 * once and reused by every caller.
 */
@Singleton
class CmuRemoteDataSource @Inject constructor(
    internal val appSyncRepo: AppSyncRepoImpl,
    @Named("AWSSageMakerClient") private val awsSageMakerClient: OkHttpClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val retrofitUtil: RetrofitUtil
) {
    /**
     * Returns the same appSyncRepo instance that was injected, not a copy.
     */
    val getAppSyncRepo
        get() = appSyncRepo

    /**
     * Built eagerly at construction from the injected retrofitUtil and fixed base URL; it is a
     * var, so code in the same module can replace it.
     */
    internal var mainContentService =
        retrofitUtil.getRetrofit("https://app05.content-server.example/content-app/").create(MainContentService::class.java)

    private val gsonToString = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
    private val prettyPrint = GsonBuilder().setPrettyPrinting().create()


    fun fetchThemeSelection(): Flow<FetchDataResult<ThemeSelection>> {
        return customFetchDataErrorHandler(flow {
            val response = appSyncRepo.queryThemeSelection()
            // The mapped value is null when the query returns no data, so the flow can emit null
            // here.
            emit(response.data?.toThemeSelection())
        }).flowOn(ioDispatcher)
    }

    fun fetchSubTagList(
        mainTagId: String,
    ): Flow<FetchDataResult<List<PostCreateTagDetail>>> {
        return customFetchDataErrorHandler(flow {
            val response = appSyncRepo.querySearchCommunityTagDetail(mainTagId)
            // Missing data or a missing tag detail falls back to an empty list, so collectors get
            // an empty list instead of null.
            emit(response.data?.searchCommunityTagDetail()?.toSubTagDetail() ?: arrayListOf())
        }).flowOn(ioDispatcher)
    }

    fun searchContentTemplate(
        themeId: String,
        page: Int = 0,
    ): Flow<FetchDataResult<SearchContentTemplateData>> {
        return customFetchDataErrorHandler(flow {
            // The type argument is always "POST" and the page size is fixed at 10, so page 2 asks
            // for the third block of ten templates.
            val response = appSyncRepo.queryCmuSearchCommentTemplateQuery("POST", themeId, page, 10)
            emit(response.data?.searchContentTemplate()?.toSearchContentTemplateData())
        }).flowOn(ioDispatcher)
    }

    fun fetchPostDetail(postId: String): Flow<FetchDataResult<PostCreateDataModel>> {
        return customFetchDataErrorHandler(flow {
            val response = appSyncRepo.queryCmuGetPostDetailByPostId(postId, "")
            // Maps the post into the editable model; emits null when no post data comes back.
            emit(response.data?.getCommunityPostByPostIdForEdit()?.toPostCreateDataModel())
        }).flowOn(ioDispatcher)
    }

    // True when the user has any draft or scheduled post
    fun fetchDraftList(userId: String): Flow<FetchDataResult<Boolean>> {
        return customFetchDataErrorHandler(flow {
            val response = appSyncRepo.queryCmuGetDraftList(userId = userId)
            // Comparing with == true turns null into false, so a response without data yields
            // false. If the draft is null but showScheduled() is true, the result is true.
            emit(response.data?.draft()?.showDraft() == true || response.data?.schedule()
                ?.showScheduled() == true)
        }).flowOn(ioDispatcher)
    }

    fun fetchMerchantUser(userId: String): Flow<FetchDataResult<MerchantUserData>> {
        return customFetchDataErrorHandler(flow {
            val response = appSyncRepo.queryCmuGetMerchantInfo(userId = userId)
            // Reads both the user info and the location count from the same response, with
            // defaults when either part is missing.
            val userInfo = response.data?.getUserInfo()?.toMerchantUserData() ?: MerchantUserData()
            val enableMapButton = response.data?.searchLocationNameByPostCount()?.getEnableLocation() ?: false
            // Set after mapping, so this flag always replaces whatever toMerchantUserData put in
            // enableMapButton.
            userInfo.enableMapButton = enableMapButton
            emit(userInfo)
        }).flowOn(ioDispatcher)
    }

    fun fetchAIPostTitle(putModel: PutToStageMakerAPIModel): Flow<FetchDataResult<String>> {
        return customFetchDataErrorHandler(flow {
            val prodId = "title-gateway"
            val envIdentity = "prod"
            // A new Retrofit instance is built on every call, using the injected
            // awsSageMakerClient instead of the shared mainContentService.
            val retrofitAWSSageMaker = RetrofitUtil.getRetrofit(
                "https://$prodId.execute-api.example/$envIdentity/v1",
                awsSageMakerClient
            )
            val serviceAWSSageMaker = retrofitAWSSageMaker.create(MainContentService::class.java)

            // The full endpoint URL is passed again as url, so the request targets this URL
            // instead of a path relative to the base URL above.
            val result = serviceAWSSageMaker.getGeneratePostTitle(
                url = "https://$prodId.execute-api.example/$envIdentity/v1",
                body = putModel
            )
            // Takes only the first element's generated_text. A null result, an empty list or a
            // null text all become an empty string.
            emit(result?.getOrNull(0)?.generated_text?:"")
        }).flowOn(ioDispatcher)
    }

    suspend fun fetchCeSdkAssetJson(jsonUrl: String): FetchDataResult<CustomAssetContent> {
        // Suspends the caller until the fetch finishes on ioDispatcher. Unlike the flow-based
        // methods, the work starts as soon as this is called.
        return withContext(ioDispatcher) {
            getResultOrNull { fetchCeSdkAssetJsonResult(jsonUrl) }
        }
    }

    suspend fun fetchCeTemplate(): FetchDataResult<CeTemplateModel> {
        // Same pattern as fetchCeSdkAssetJson: runs on ioDispatcher, with getResultOrNull building
        // the FetchDataResult.
        return withContext(ioDispatcher) {
            getResultOrNull { fetchCeTemplateResult() }
        }
    }

    suspend fun addVotingState(
        itemId: String,
        reactionId: String,
        token: String,
        userId: String
    ): Flow<FetchDataResult<Boolean>> {
        return customFetchDataErrorHandler(flow {
            val response = appSyncRepo.queryCmuAddVoting(
                itemId = itemId,
                reactionId = reactionId,
                token = token,
                userId = userId
            )
            // Kotlin's String?.equals accepts a null receiver, so missing data or status gives
            // false. The comparison ignores case, so "OK" and "ok" both give true.
            emit(
                response.data
                    ?.createCoummunityReaction()
                    ?.status().equals("ok", true)
            )
        }).flowOn(ioDispatcher)
    }

    suspend fun removeVotingState(
        itemId: String,
        token: String,
        userId: String
    ): Flow<FetchDataResult<Boolean>> {
        return customFetchDataErrorHandler(flow {
            val response = appSyncRepo.queryCmuRemoveVoting(
                itemId = itemId,
                token = token,
                userId = userId
            )
            // Uses the same status check as addVotingState: true only when the delete reaction's
            // status equals "ok", ignoring case.
            emit(
                response.data
                    ?.deleteCommunityReaction()
                    ?.status().equals("ok", true)
            )
        }).flowOn(ioDispatcher)
    }

    suspend fun fetchExploreContainer(): FetchDataResult<GeneralFunctionalContainer> {
        // Uses the same withContext and getResultOrNull pattern as fetchCeTemplate.
        return withContext(ioDispatcher) {
            getResultOrNull { fetchExploreContainerResult() }
        }
    }

    fun fetchBasicUserStatusInfo(memberInfo: MemberInfo): Flow<FetchDataResult<MemberInfo?>> {
        return customFetchDataErrorHandler(flow {
            // The query is keyed by memberInfo.memberId, and toMemberInfo also receives the
            // caller's memberInfo when it builds the result.
            val response = appSyncRepo.queryGetUserBasicStatusInfo(memberInfo.memberId)
            val resultModel = response.data?.toMemberInfo(memberInfo)
            // Both log lines run before the emit, so they show the raw user info and the mapped
            // model even when the mapped model is null.
            LoggerUtil.devInfoLogger("CmuRemoteDataSource", "fetchBasicUserStatusInfo response ${response.data?.getUserInfo().toString()}")
            LoggerUtil.devInfoLogger("CmuRemoteDataSource", "fetchBasicUserStatusInfo resultModel ${resultModel}")
            // Emits null when the response has no data, which the MemberInfo? type parameter
            // allows.
            emit(resultModel)
        }).flowOn(ioDispatcher)
    }

    fun createPost(
        userId: String,
        userName: String,
        token: String,
        title: String,
        content: String,
        mainTags: List<String>,
        subTags: List<String>,
        contentTags: List<String>,
        media: String,
        price: Double,
        rating: Int?,
        locationFullAddress: String,
        locationName: String,
        googlePlaceId: String,
        latitude: String,
        longitude: String,
        addressComponent: String,
        postStatus: String = "",
        postDate: String = ""
    ): Flow<FetchDataResult<PostCreateMutationModel>> {
        // Passes every argument by name to createPostFlow unchanged, including the postStatus and
        // postDate defaults. This method only adds the FetchDataResult wrapping and moves the work
        // to ioDispatcher.
        return customFetchDataErrorHandler(createPostFlow(
                rating = rating,
                userId = userId,
                userName = userName,
                token = token,
                title = title,
                content = content,
                mainTags = mainTags,
                subTags = subTags,
                contentTags = contentTags,
                media = media,
                price = price,
                locationFullAddress = locationFullAddress,
                locationName = locationName,
                googlePlaceId = googlePlaceId,
                latitude = latitude,
                longitude = longitude,
                addressComponent = addressComponent,
                postStatus = postStatus,
                postDate = postDate
            )).flowOn(ioDispatcher)
    }

    fun updatePostV2(
        userId: String,
        token: String,
        title: String,
        postId: String,
        content: String,
        deleted: Boolean,
        reCreateMedia: String,
        price: Double,
        rating: Int?,
        locationFullAddress: String,
        locationName: String,
        googlePlaceId: String,
        latitude: String,
        longitude: String,
        addressComponent: String,
        postStatus: String = "",
        postDate: String = ""
    ): Flow<FetchDataResult<UpdatePostMutationModel>> {
        // Forwards all arguments by name to updatePostV2Flow, then wraps the result the same way
        // as createPost.
        return customFetchDataErrorHandler(updatePostV2Flow(
                rating = rating,
                userId = userId,
                token = token,
                title = title,
                postId = postId,
                content = content,
                deleted = deleted,
                reCreateMedia = reCreateMedia,
                price = price,
                locationFullAddress = locationFullAddress,
                locationName = locationName,
                googlePlaceId = googlePlaceId,
                latitude = latitude,
                longitude = longitude,
                addressComponent = addressComponent,
                postStatus = postStatus,
                postDate = postDate
            )).flowOn(ioDispatcher)
    }
}
