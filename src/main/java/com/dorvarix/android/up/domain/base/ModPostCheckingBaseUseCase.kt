/*
 * Checks whether a post being created can be submitted, and supplies a shared failure result for
 * the subclasses. confirmCanModPost runs its checks in a fixed order and stops at the first
 * failure, so the caller gets one reason at a time. Each failure is an AppFlowError carrying a
 * companion status key and a localized message. Login state comes from the injected
 * PreferencesUtils, and the messages are resolved through the application context.
 */
package com.dorvarix.android.up.domain.base

import android.util.Log
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.model.checkIsDraftMode
import com.dorvarix.android.up.ui.community.postCreateV2.PostCreateUIState
import com.dorvarix.android.up.util.PreferencesUtils
import java.time.LocalDateTime

abstract class ModPostCheckingBaseUseCase<T>(
    open val preferencesUtils: PreferencesUtils,
) {
    /**
     * The two halves of the returned pair always agree: true comes only with
     * Processing.NoObjectBack and false only with an Error, so callers can branch on either one.
     */
    fun confirmCanModPost(postCreateUIState: PostCreateUIState): Pair<Boolean, FetchDataResult<T>> {
        val postCreateDataModel = postCreateUIState.postCreateDataModel
        Log.d("confirmCanModPost", "confirmCanModPost postCreateDataModel: $postCreateDataModel")
        if (preferencesUtils.isLogin.not()) {
            return false to FetchDataResult.Error.NeedLogin
        }

        if (postCreateDataModel.selectedMainTag == null) {
            return false to FetchDataResult.Error.AppFlowError(
                statusCode = ErrorNotSelectedMainTag,
                errMsg = EpcApp.getContext().getString(R.string.cmu_post_create_alert_select_mainTag),
            )
        }

        // Drafts return success before the media, rating and schedule checks, so only login and
        // the main tag are enforced for a draft.
        if (postCreateDataModel.checkIsDraftMode()) {
            Log.d("confirmCanModPost", "is draft mode")
            return true to FetchDataResult.Processing.NoObjectBack
        } else {
            with(postCreateDataModel) {
                if (mediaList.isNullOrEmpty()) {
                    return false to FetchDataResult.Error.AppFlowError(
                        statusCode = ErrorNotSelectedMedia,
                        errMsg = EpcApp.getContext()
                            .getString(R.string.cmu_post_create_error_no_media),
                    )
                } else if (rating == 0) {
                    return false to FetchDataResult.Error.AppFlowError(
                        statusCode = ErrorNotInputRating,
                        errMsg = EpcApp.getContext()
                            .getString(R.string.cmu_post_create_error_no_rating),
                    )
                }
                scheduleTime?.let {
                    // A past time fails only while the schedule picker is shown. For example,
                    // scheduleTime 10:00 checked at 10:05 fails when isShowScheduleTime is true
                    // but passes when it is false. A null scheduleTime skips this check entirely.
                    if (it.isBefore(LocalDateTime.now()) && postCreateUIState.isShowScheduleTime) {
                        return false to FetchDataResult.Error.AppFlowError(
                            statusCode = ErrorScheduleTimePassed,
                            errMsg = EpcApp.getContext()
                                .getString(R.string.schedule_picker_error_alert_message)
                        )
                    }
                }

                return true to FetchDataResult.Processing.NoObjectBack
            }
        }
    }

    /**
     * Builds a new ServerError, rather than an AppFlowError, on each call, keyed by
     * ErrorDefaultNotModSuccess and carrying a generic submit-failure message.
     */
    fun defaultModPostError() = FetchDataResult.Error.ServerError(
        statusCode = ErrorDefaultNotModSuccess,
        errMsg = EpcApp.getContext()
            .getString(R.string.cmu_post_create_error_submit_post)
    )

    /**
     * These string keys go into statusCode so callers can tell failures apart without parsing the
     * localized text; this class itself produces five of them.
     */
    companion object {
        const val ErrorMin10ChineseChars = "ErrorMin10ChineseChars"
        const val ErrorNotSelectedMainTag = "ErrorNotSelectedMainTag"
        const val ErrorNotInputRating = "ErrorNotInputRating"
        const val ErrorNotSelectedMedia = "ErrorNotSelectedMedia"
        const val ErrorSameContentOfGenTitle = "ErrorSameContentOfGenTitle"
        const val ErrorShortageContentOfGenTitle = "ErrorShortageContentOfGenTitle"
        const val ErrorOverUsageOfGenTitle = "ErrorOverUsageOfGenTitle"
        const val ErrorDefaultNotGenTitle = "ErrorDefaultNotGenTitle"
        const val ErrorDefaultNotModSuccess = "ErrorDefaultNotModSuccess"
        const val ErrorDefaultNotGenTitleAction = "ErrorDefaultNotGenTitleAction"
        const val ErrorServerReturnCreateNotSuccess = "ErrorServerReturnCreateNotSuccess"
        const val ErrorScheduleTimePassed = "ErrorScheduleTimePassed"
        const val ErrorServerReturnSPAM = "ErrorServerReturnSPAM"
        const val ServerSPAMStatus = "spam"
    }
}
