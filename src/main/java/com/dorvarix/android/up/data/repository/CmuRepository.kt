/*
 * Puts two remote data sources behind one singleton, so callers get community-content and upload
 * operations from a single injected object. Each Flow-returning fetch runs its upstream on the
 * injected dispatcher through flowOn. Any exception thrown upstream becomes one
 * FetchDataResult.Error.Unknown emission, so collectors receive an error value instead of an
 * exception. Suspend methods pass straight through with no handling, so their failures reach the
 * caller unchanged. No state is kept beyond the three injected collaborators.
 */
package com.dorvarix.android.up.data.repository

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.model.member.MemberInfo
import com.dorvarix.android.up.data.network.CmuRemoteDataSource
import com.dorvarix.android.up.data.network.UploadContentRemoteDataSource
import com.dorvarix.android.up.data.network.models.community.PutToStageMakerAPIModel
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.postDetail.`object`.SearchContentTemplateData
import com.dorvarix.android.up.util.LoggerUtil
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody

@Singleton
class CmuRepository @Inject constructor(
    private val defaultDispatcher: CoroutineDispatcher,
    private val cmuRemoteDataSource: CmuRemoteDataSource,
    private val uploadContentRemoteDataSource: UploadContentRemoteDataSource
) {

    /**
     * The getter reads the data source's property on every access instead of caching it, so
     * callers always see whatever that source currently returns.
     */
    val getAppSyncRepo: AppSyncRepoImpl
        get() = cmuRemoteDataSource.getAppSyncRepo

    /**
     * Suspend pass-through: exceptions from the data source propagate to the caller, unlike the
     * Flow methods below.
     */
    suspend fun fetchExploreContainer() =
        cmuRemoteDataSource.fetchExploreContainer()

    /**
     * flowOn affects only the upstream, so the catch block and collection run in the collector's
     * context. After the error is emitted the flow completes, and no further values arrive.
     */
    fun fetchAIPostTitle(putToStageMakerAPIModel : PutToStageMakerAPIModel) =
        cmuRemoteDataSource.fetchAIPostTitle(putToStageMakerAPIModel)
            .flowOn(defaultDispatcher)
            .catch {
                // This is the only fetch that logs before emitting the error. A null message is
                // logged as the text "null" because toString is called on the nullable value.
                LoggerUtil.devInfoLogger("fetchAIPostTitle", it.message.toString())
                emit(FetchDataResult.Error.Unknown)
            }

    fun fetchBasicUserStatusInfo(memberInfo: MemberInfo) =
        cmuRemoteDataSource.fetchBasicUserStatusInfo(memberInfo)
            .flowOn(defaultDispatcher)
            .catch {
                emit(FetchDataResult.Error.Unknown)
            }

    /**
     * The explicit return type fixes the success payload as SearchContentTemplateData. Omitting
     * page requests page 0.
     */
    fun fetchSearchContentTemplate(themeId:String, page:Int=0) : Flow<FetchDataResult<SearchContentTemplateData>> =
        cmuRemoteDataSource.searchContentTemplate(themeId, page)
            .flowOn(defaultDispatcher)
            .catch {
                emit(FetchDataResult.Error.Unknown)
            }

    fun fetchThemeSelection() =
        cmuRemoteDataSource.fetchThemeSelection()
            .flowOn(defaultDispatcher)
            .catch {
                emit(FetchDataResult.Error.Unknown)
            }

    fun fetchSubTagList(mainTagId : String) =
        cmuRemoteDataSource.fetchSubTagList(mainTagId)
            .flowOn(defaultDispatcher)
            .catch {
                emit(FetchDataResult.Error.Unknown)
            }

    fun fetchPostDetail(postId: String) =
        cmuRemoteDataSource.fetchPostDetail(postId)
            .flowOn(defaultDispatcher)
            .catch {
                emit(FetchDataResult.Error.Unknown)
            }

    /**
     * When postStatus and postDate are omitted, they are forwarded as empty strings. The nineteen
     * arguments go to the data source positionally in the same order, so reordering parameters
     * here silently swaps values.
     */
    fun createPost(userId: String, userName: String, token: String, title: String, content: String, mainTags: MutableList<String>, subTags: MutableList<String>, contentTags: MutableList<String>, media: String, price: Double, rating: Int?, locationFullAddress: String, locationName: String, googlePlaceId: String, latitude: String, longitude: String, addressComponent:String, postStatus: String = "", postDate: String = "") =
        cmuRemoteDataSource.createPost(userId, userName, token, title, content, mainTags, subTags, contentTags, media, price, rating, locationFullAddress, locationName, googlePlaceId, latitude, longitude, addressComponent, postStatus, postDate)
            .flowOn(defaultDispatcher)
            .catch {
                emit(FetchDataResult.Error.Unknown)
            }

    /**
     * postStatus and postDate are nullable here, but they are normalised before forwarding.
     * Passing null sends "" to the data source, the same as omitting them.
     */
    fun updatePostV2(userId: String, token: String, title: String, postId: String, content: String, deleted: Boolean, reCreateMedia: String, price: Double, rating: Int?, locationFullAddress: String, locationName: String, googlePlaceId: String, latitude: String, longitude: String, addressComponent:String, postStatus: String? = "", postDate: String? = "") =
        cmuRemoteDataSource.updatePostV2(userId, token, title, postId, content, deleted, reCreateMedia, price, rating, locationFullAddress, locationName, googlePlaceId, latitude, longitude, addressComponent, postStatus ?: "", postDate ?: "")
            .flowOn(defaultDispatcher)
            .catch {
                emit(FetchDataResult.Error.Unknown)
            }

    fun fetchDraftList(userId: String) =
        cmuRemoteDataSource.fetchDraftList(userId)
            .flowOn(defaultDispatcher)
            .catch {
                emit(FetchDataResult.Error.Unknown)
            }

    fun fetchMerchantUser(userId: String) =
        cmuRemoteDataSource.fetchMerchantUser(userId)
            .flowOn(defaultDispatcher)
            .catch {
                emit(FetchDataResult.Error.Unknown)
            }


    /**
     * Upload and recognition calls belong to the second data source and are not wrapped. Any
     * network or server error surfaces as an exception from the suspend call.
     */
    suspend fun fetchS3SignedUrl(usage:String) =
        uploadContentRemoteDataSource.fetchS3SignedUrl(usage)

    suspend fun fetchS3PreSignedUrlForVideo(videoName: String, metadata: Map<String, String>, uploadPath: String) =
        uploadContentRemoteDataSource.fetchS3PreSignedUrlForVideo(videoName, metadata, uploadPath)

    /**
     * The RequestBody is handed on unchanged, so the caller must build it with the correct media
     * type for the upload URL.
     */
    suspend fun uploadVideo(uploadURL : String, body : RequestBody) =
        uploadContentRemoteDataSource.uploadVideo(uploadURL, body)

    suspend fun uploadImage(uploadURL : String, body : RequestBody) =
        uploadContentRemoteDataSource.uploadImage(uploadURL, body)

    suspend fun processImageRekognition(imageURL:String) =
        uploadContentRemoteDataSource.processImageRekognition(imageURL)

    suspend fun processBatchImageRekognition(imageURLs:List<String>) =
        uploadContentRemoteDataSource.processBatchImageRekognition(imageURLs)

    /**
     * Although the name says get, this calls the fetch method of the community data source with
     * the given JSON URL.
     */
    suspend fun getCeSdkAssetJson(jsonUrl : String) =
        cmuRemoteDataSource.fetchCeSdkAssetJson(jsonUrl)

    suspend fun getCeTemplate() =
        cmuRemoteDataSource.fetchCeTemplate()

    /**
     * Adding a vote needs a reactionId, while removing one below is keyed only by item, token and
     * user.
     */
    suspend fun addVotingState(itemId: String, reactionId: String, token: String, userId: String) =
        cmuRemoteDataSource.addVotingState(itemId, reactionId, token, userId)

    suspend fun removeVotingState(itemId: String, token: String, userId: String) =
        cmuRemoteDataSource.removeVotingState(itemId, token, userId)
}
