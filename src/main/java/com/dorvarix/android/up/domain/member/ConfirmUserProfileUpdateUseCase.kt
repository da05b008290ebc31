/*
 * Saves an edited profile as a flow that emits one result: an optional icon upload through the
 * repository, then a member-details update, with each reply mapped to a FetchDataResult. When no
 * icon file is set, the input model goes straight to the details update. Only a Success from the
 * upload step reaches the details update; any other upload result is emitted as it stands.
 */
package com.dorvarix.android.up.domain.member

import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileDataModel
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.repository.MemberRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ConfirmUserProfileUpdateUseCase @Inject constructor(private val memberRepository: MemberRepository) {
    operator fun invoke(userEditProfileDataModel: UserEditProfileDataModel): Flow<FetchDataResult<UserEditProfileDataModel>> = flow {
        // Upload the new icon first, if there is one, then update the member details
        var result = userEditProfileDataModel.userIconFile?.let { iconFile ->
            memberRepository.uploadProfilePic(iconFile)
                .let {
                    // Any non-Success reply from the upload, whatever its error type, becomes
                    // Timeout, so callers see upload failures the same way as timeouts.
                    if (it is FetchDataResult.Success) {
                        val mapData = it.data
                        // The map's "upload" value decides the outcome: "success" carries on with
                        // the returned path, "fail" becomes a ServerError with the map's message,
                        // and any other value or a null map becomes Timeout.
                        if (mapData?.get("upload") == "success") {
                            FetchDataResult.Success(userEditProfileDataModel.copy(userIconPath = mapData["filePath"].toString()))
                        } else if (mapData?.get("upload") == "fail") {
                            FetchDataResult.Error.ServerError("", mapData["message"]?.toString() ?: "")
                        } else {
                            FetchDataResult.Error.Timeout
                        }
                    } else {
                        FetchDataResult.Error.Timeout
                    }
                }
        } ?: FetchDataResult.Success(userEditProfileDataModel)

        // If the upload failed, the details update is skipped and the upload's error is emitted.
        if (result is FetchDataResult.Success) {
            val memberDetails = result.data
            memberRepository.updateMemberDetails(memberDetails)
                .let {
                    if (it is FetchDataResult.Success) {
                        val mapData = it.data
                        if (mapData?.update == "success") {
                            // The emitted model is the original input plus the returned details.
                            // The userIconPath set after the upload is not carried into it.
                            result = FetchDataResult.Success(userEditProfileDataModel.copy(memberDetails = mapData))
                        } else if (mapData?.update == "fail") {
                            result = FetchDataResult.Error.ServerError("", mapData.message ?: "")
                        } else {
                            result = FetchDataResult.Error.Timeout
                        }
                    } else {
                        result = FetchDataResult.Error.Timeout
                    }
                }
        }
        emit(result)
    }
}
