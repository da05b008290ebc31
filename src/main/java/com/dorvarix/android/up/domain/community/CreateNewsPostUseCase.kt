/*
 * Submits a new community post built from the create-screen state and turns the repository's reply
 * into a single result for the caller. The repository flow is wrapped in three stages. onStart
 * runs the base class's permission check before the request is collected. transform maps each
 * reply to a success, a spam error or the default error. onEmpty covers a reply stream that ends
 * without any value. On a passing create, two status updates run before the success is emitted.
 */
package com.dorvarix.android.up.domain.community

import android.util.Log
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.model.getContentPassToServer
import com.dorvarix.android.up.data.model.getContentTagsPassToServer
import com.dorvarix.android.up.data.model.getGooglePlaceIdPassToServer
import com.dorvarix.android.up.data.model.getLatitudePassToServer
import com.dorvarix.android.up.data.model.getLocationFullAddressPassToServer
import com.dorvarix.android.up.data.model.getLocationNamePassToServer
import com.dorvarix.android.up.data.model.getLongitudePassToServer
import com.dorvarix.android.up.data.model.getMainTagsPassToServer
import com.dorvarix.android.up.data.model.getMediaPassToServer
import com.dorvarix.android.up.data.model.getPricePassToServer
import com.dorvarix.android.up.data.model.getRatingPassToServer
import com.dorvarix.android.up.data.model.getScheduleTime
import com.dorvarix.android.up.data.model.getSubTagsPassToServer
import com.dorvarix.android.up.data.model.getTitlePassToServer
import com.dorvarix.android.up.data.model.getAddressComponent
import com.dorvarix.android.up.data.model.getPostState
import com.dorvarix.android.up.data.repository.CmuRepository
import com.dorvarix.android.up.domain.base.ModPostCheckingBaseUseCase
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMutationModel
import com.dorvarix.android.up.ui.community.postCreate.`object`.isServerPassCreateStatus
import com.dorvarix.android.up.ui.community.postCreate.`object`.isServerSPAMCase
import com.dorvarix.android.up.ui.community.postCreateV2.PostCreateUIState
import com.dorvarix.android.up.util.ItemStatusHelper
import com.dorvarix.android.up.util.PreferencesUtils
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlin.coroutines.coroutineContext

/**
 * Uses PostCreateMutationModel as the base checker's result type, so the check's rejection value
 * and every reply share one FetchDataResult type.
 */
class CreateNewsPostUseCase @Inject constructor(
    private val cmuRepository: CmuRepository,
    preferencesUtils: PreferencesUtils
) : ModPostCheckingBaseUseCase<PostCreateMutationModel>(preferencesUtils) {
    /**
     * Overrides the base class property with the injected instance, so the reads below use it.
     */
    override val preferencesUtils: PreferencesUtils = preferencesUtils

    operator fun invoke(
        postCreateUIState: PostCreateUIState
    ): Flow<FetchDataResult<PostCreateMutationModel>> {
        // A missing member id, name or token is sent as an empty string rather than stopping the
        // call. Main and sub tags drop null entries, while content tags are copied as they are.
        return cmuRepository.createPost(
            userId = preferencesUtils.memberId ?: "",
            userName = preferencesUtils.username ?: "",
            token = preferencesUtils.communityAuthToken ?: "",
            title = postCreateUIState.postCreateDataModel.getTitlePassToServer(),
            content = postCreateUIState.postCreateDataModel.getContentPassToServer(),
            mainTags = postCreateUIState.postCreateDataModel.getMainTagsPassToServer().filterNotNull().toMutableList(),
            subTags = postCreateUIState.postCreateDataModel.getSubTagsPassToServer().filterNotNull().toMutableList(),
            contentTags = postCreateUIState.postCreateDataModel.getContentTagsPassToServer().toMutableList(),
            media = postCreateUIState.postCreateDataModel.getMediaPassToServer(),
            price = postCreateUIState.postCreateDataModel.getPricePassToServer(),
            rating = postCreateUIState.postCreateDataModel.getRatingPassToServer(),
            locationFullAddress = postCreateUIState.postCreateDataModel.getLocationFullAddressPassToServer(),
            locationName = postCreateUIState.postCreateDataModel.getLocationNamePassToServer(),
            googlePlaceId = postCreateUIState.postCreateDataModel.getGooglePlaceIdPassToServer(),
            latitude = postCreateUIState.postCreateDataModel.getLatitudePassToServer(),
            longitude = postCreateUIState.postCreateDataModel.getLongitudePassToServer(),
            addressComponent = postCreateUIState.postCreateDataModel.getAddressComponent(),
            postStatus = postCreateUIState.postCreateDataModel.getPostState(),
            postDate = postCreateUIState.postCreateDataModel.getScheduleTime()
        )
            .onStart {
                Log.d("CreateNewsPostUseCase", "onStart")
                // The check returns a pair: first says whether posting may go ahead, and second is
                // the result to hand back when it may not.
                val confirmCanNow = confirmCanModPost(postCreateUIState)
                if (!confirmCanNow.first) {
                    Log.d("CreateNewsPostUseCase", "flow not pass")
                    // This value flows down through the transform below. Unless it is a Success
                    // that passes the create-status check, the collector receives the default
                    // error in its place.
                    emit(confirmCanNow.second)
                    // Cancels the coroutine collecting this flow only after the rejection has been
                    // emitted, so the rejection is delivered before cancellation stops further
                    // collection.
                    coroutineContext.cancel()
                }
            }
            .transform { result ->
                if (result is FetchDataResult.Success) {

                    // Spam is checked first, so a reply marked as spam becomes a ServerError
                    // carrying the server's message (empty if absent), even if it would also pass
                    // the create-status check.
                    if (result.data.isServerSPAMCase()) {
                        emit(
                            FetchDataResult.Error.ServerError(
                                "ErrorServerReturnSPAM",
                                result.data.msg ?: ""
                            )
                        )
                    } else if (result.data.isServerPassCreateStatus()) {
                        // Runs only on a passing create, using the application context.
                        ItemStatusHelper.updateServerStatusForUsingCommunityService(
                            EpcApp.getContext()
                        )

                        // Follows the selected main tag, using an empty id if none is selected.
                        // Collecting with an empty body just drives that flow to completion, so
                        // the follow change finishes before the success is emitted.
                        ItemStatusHelper.tagFollowStatusChange(
                            true,
                            postCreateUIState.postCreateDataModel.selectedMainTag?.id ?: "",
                            preferencesUtils.communityAuthToken,
                            preferencesUtils.memberId,
                            cmuRepository.getAppSyncRepo
                        ).collect {
                        }
                        emit(result)
                    } else {
                        // A Success whose data is neither spam nor a passing create status is
                        // reported as the generic error.
                        emit(defaultModPostError())
                    }

                } else {
                    // Any non-Success value, including one emitted from onStart, is replaced by
                    // the generic error, so its original detail is not passed on.
                    emit(defaultModPostError())
                }
            }
            .onEmpty {
                // Reached only when the upstream completes without a value, since the transform
                // emits once per reply.
                emit(defaultModPostError())
            }
    }

}
