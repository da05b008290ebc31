/*
 * Submits an edited post to the repository and turns its response flow into one outcome for the
 * caller. Before the request flow is collected, onStart runs the base class's confirmCanModPost
 * check, and on failure emits that check's result and cancels the collecting coroutine. transform
 * then maps each upstream value: a Success becomes a spam error, passes through, or is replaced by
 * defaultModPostError(), and any other value becomes defaultModPostError(). onEmpty covers a flow
 * that emits nothing.
 */
package com.dorvarix.android.up.domain.community

import android.util.Log
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.model.getContentPassToServer
import com.dorvarix.android.up.data.model.getGooglePlaceIdPassToServer
import com.dorvarix.android.up.data.model.getLatitudePassToServer
import com.dorvarix.android.up.data.model.getLocationFullAddressPassToServer
import com.dorvarix.android.up.data.model.getLocationNamePassToServer
import com.dorvarix.android.up.data.model.getLongitudePassToServer
import com.dorvarix.android.up.data.model.getMediaPassToServer
import com.dorvarix.android.up.data.model.getPricePassToServer
import com.dorvarix.android.up.data.model.getRatingPassToServer
import com.dorvarix.android.up.data.model.getTitlePassToServer
import com.dorvarix.android.up.data.model.getAddressComponent
import com.dorvarix.android.up.data.repository.CmuRepository
import com.dorvarix.android.up.domain.base.ModPostCheckingBaseUseCase
import com.dorvarix.android.up.ui.community.postCreate.`object`.UpdatePostMutationModel
import com.dorvarix.android.up.ui.community.postCreate.`object`.isServerPassUpdateStatus
import com.dorvarix.android.up.ui.community.postCreate.`object`.isServerSPAMCase
import com.dorvarix.android.up.ui.community.postCreateV2.PostCreateUIState
import com.dorvarix.android.up.ui.community.postCreateV2.schedule.SchedulePickerBottomSheetFragment
import com.dorvarix.android.up.util.PreferencesUtils
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlin.coroutines.coroutineContext
import javax.inject.Inject

class EditPostUseCase @Inject constructor(
    private val cmuRepository: CmuRepository,
    override val preferencesUtils: PreferencesUtils
) :
    ModPostCheckingBaseUseCase<UpdatePostMutationModel>(preferencesUtils) {

    /**
     * Every field comes from postCreateDataModel through its PassToServer helpers, and postDate
     * uses toPostCreateServerString, brought into scope by
     * with(SchedulePickerBottomSheetFragment). Nothing runs until the returned flow is collected.
     */
    operator fun invoke(postCreateUIState: PostCreateUIState): Flow<FetchDataResult<UpdatePostMutationModel>> {
        // Missing member id, token or post id are sent as empty strings. deleted is
        // always false on this edit path.
        return cmuRepository.updatePostV2(
            userId = preferencesUtils.getMemberId() ?: "",
            token = preferencesUtils.getCommunityAuthToken() ?: "",
            title = postCreateUIState.postCreateDataModel.getTitlePassToServer(),
            postId = postCreateUIState.postCreateDataModel.editCasePostId ?: "",
            content = postCreateUIState.postCreateDataModel.getContentPassToServer(),
            deleted = false,
            reCreateMedia = postCreateUIState.postCreateDataModel.getMediaPassToServer(),
            price = (postCreateUIState.postCreateDataModel.getPricePassToServer()),
            rating = (postCreateUIState.postCreateDataModel.getRatingPassToServer()),
            locationFullAddress = (postCreateUIState.postCreateDataModel.getLocationFullAddressPassToServer()),
            locationName = (postCreateUIState.postCreateDataModel.getLocationNamePassToServer()),
            googlePlaceId = postCreateUIState.postCreateDataModel.getGooglePlaceIdPassToServer(),
            latitude = (postCreateUIState.postCreateDataModel.getLatitudePassToServer()),
            longitude = (postCreateUIState.postCreateDataModel.getLongitudePassToServer()),
            addressComponent = (postCreateUIState.postCreateDataModel.getAddressComponent()),
            postStatus = (postCreateUIState.postCreateDataModel.postState ?: ""),
            postDate = with(SchedulePickerBottomSheetFragment) { postCreateUIState.postCreateDataModel.scheduleTime.toPostCreateServerString() }
        ).onStart {
            Log.d("EditPostUseCase", "onStart")

            // first says whether editing may proceed; second holds the result to report when it
            // may not.
            val checkResult = confirmCanModPost(postCreateUIState)
            if (!checkResult.first) {
                Log.d("EditPostUseCase", "flow not pass checkResult.second: ${checkResult.second}")
                // This value is emitted upstream of transform, so it is mapped there like a
                // repository result: anything other than a Success reaches the collector as
                // defaultModPostError().
                emit(checkResult.second!!)
                // Cancels the job of the coroutine collecting this flow; the error above has
                // already been emitted by then.
                coroutineContext.cancel()
            }
        }.transform {
            if (it is FetchDataResult.Success) {
                // data!! assumes a Success always carries a model. Spam is checked before pass
                // status, so a response flagged as spam is reported as spam whatever its update
                // status.
                if (it.data!!.isServerSPAMCase()) {
                    Log.d("EditPostUseCase", "is spam")
                    // The fixed code "ErrorServerReturnSPAM" is sent with the server's msg, or
                    // with "" when msg is null.
                    emit(
                        FetchDataResult.Error.ServerError(
                            "ErrorServerReturnSPAM", it.data!!.msg ?: ""
                        )
                    )
                } else if (it.data!!.isServerPassUpdateStatus()) {
                    Log.d("EditPostUseCase", "is pass")
                    emit(it)
                } else {
                    // A Success that is neither spam nor a passing update is still treated as a
                    // failure.
                    Log.d("EditPostUseCase", "first onEmpty emit")
                    emit(defaultModPostError())
                }
            } else {
                // Every non-Success value, including a failed check result from onStart, collapses
                // into this same default error, so its own detail is dropped.
                Log.d("EditPostUseCase", "before onEmpty emit")
                emit(defaultModPostError())
            }
        }.onEmpty {
            // Runs only when nothing was emitted upstream, such as when the repository flow
            // completes with no value.
            Log.d("EditPostUseCase", "onEmpty emit")
            emit(defaultModPostError())
        }
    }
}
