/*
 * Checks and rate-limits requests for an AI-generated post title before passing them to
 * CmuRepository. getPassToAPIString turns the Editable into server format, strips its formatting,
 * cuts it to 512 characters and escapes newlines. invoke wraps the repository flow with onStart
 * checks that run before that flow is collected. Each instance keeps a use counter and the last
 * accepted input, so successive calls share this state until resetData restores the counter.
 */
package com.dorvarix.android.up.domain.community

import android.text.Editable
import android.util.Log
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.network.models.community.PutToStageMakerAPIModel
import com.dorvarix.android.up.data.repository.CmuRepository
import com.dorvarix.android.up.ui.general.view.hashTagView.HashTagConvertHelper
import com.dorvarix.android.up.ui.general.view.hashTagView.HashTagConvertHelper.removeAllTextFormatV2
import com.dorvarix.android.up.ui.general.view.hashTagView.TagEditText.Companion.toServerFormat
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

class GetAIPostTitleUseCase @Inject constructor(
    private val cmuRepository: CmuRepository
) {
    companion object {
        /**
         * Number of accepted generations allowed before checkIsOverUsageLimit reports true.
         */
        private const val GenAICountDownLimit = 3
        /**
         * Example: a 600-character string keeps its first 512 characters, and a 300-character one
         * is kept whole. The newline escape runs after the cut, so each newline adds one character
         * and the result can exceed 512.
         */
        fun getPassToAPIString(editableText: Editable): String {
            val passToServerString =
                removeAllTextFormatV2(editableText.toServerFormat())
            // content longer than 512 chars is cut to 512
            val min10Chars = if (passToServerString.isNotEmpty() && passToServerString.length > 512) {
                passToServerString
            } else {
                null
            }
            return (min10Chars?.take(512) ?: passToServerString)
                .replace("\n", "\\n")
        }
    }


    /**
     * Before calling the api:
     * 1) if the usage limit is reached, return error
     * 2) check real content is at least 50 words and all are chinese, otherwise return error
     * 3) check cacheLastGenContent is same with new one, if same content, return error, otherwise countDownTimes - 1 and cache new one
     */
    private var countDownTimes = GenAICountDownLimit
    fun resetData() {
        // Only the counter is restored. cacheLastGenContent keeps its value, so sending the same
        // text right after a reset still gets the same-content error.
        countDownTimes = GenAICountDownLimit
    }

    fun checkIsOverUsageLimit(): Boolean = countDownTimes < 1
    fun getCountDownDisplayString(): String {
        // Reports uses, not remaining tries: after two accepted calls countDownTimes is 1, which
        // gives 3 - 1 = "2".
        val usedTime = (GenAICountDownLimit - countDownTimes)
        return "$usedTime"
    }

    /**
     * Holds the last string that passed every check. Empty means no earlier request, and the
     * isNotEmpty guard below relies on that.
     */
    private var cacheLastGenContent: String = ""
    operator fun invoke(editableText: Editable): Flow<FetchDataResult<String>> {
        val passToAPIString = getPassToAPIString(editableText)
        Log.d("GetAIPostTitleUserCase", "passToAPIString: $passToAPIString")
        return cmuRepository.fetchAIPostTitle(PutToStageMakerAPIModel().also {
            it.inputs = passToAPIString
        }).onStart {
            if (checkIsOverUsageLimit()) {
                emit(overUsageLimitError())
                // coroutineContext is the collecting coroutine's context, so cancel stops the
                // collector's whole job, not only this flow. The return keeps the later checks
                // from running.
                coroutineContext.cancel()
                return@onStart
            }
            // The check sees the truncated, escaped string, not the raw Editable text.
            if (HashTagConvertHelper.checkInputStringIsOnlyChineseCharAndMin50Words(
                    passToAPIString
                )
            ) {
                if (cacheLastGenContent.isNotEmpty() && cacheLastGenContent == passToAPIString) {
                    emit(sameContentError())
                    coroutineContext.cancel()
                } else {
                    // The counter drops when the request is allowed, before any response arrives,
                    // so a request that later fails still uses one of the tries.
                    countDownTimes--
                    cacheLastGenContent = passToAPIString
                    //start call api action
                    emit(FetchDataResult.Processing.NoObjectBack)
                }
            } else {
                emit(minChineseCharsError())
                coroutineContext.cancel()
            }
        }
    }

    /**
     * Each error builder reads a localized message from the application context and pairs it with
     * a fixed error code string that callers can match on.
     */
    private fun overUsageLimitError(): FetchDataResult.Error.AppFlowError {
        val errorMsg = EpcApp.getContext()
            .getString(R.string.cmu_post_create_error_ai_gen_title_over_limit)
        val errorCode = "ErrorOverUsageOfGenTitle"
        return FetchDataResult.Error.AppFlowError(errorCode, errorMsg)
    }

    private fun minChineseCharsError(): FetchDataResult.Error.AppFlowError {
        val errorMsg = EpcApp.getContext()
            .getString(R.string.cmu_post_create_error_ai_gen_title_less_then_50_chinesechars_wording)
        val errorCode = "ErrorMin10ChineseChars"
        return FetchDataResult.Error.AppFlowError(errorCode, errorMsg)
    }

    private fun sameContentError(): FetchDataResult.Error.AppFlowError {
        val errorMsg = EpcApp.getContext()
            .getString(R.string.cmu_post_create_error_ai_gen_title_same)
        val errorCode = "ErrorSameContentOfGenTitle"
        return FetchDataResult.Error.AppFlowError(errorCode, errorMsg)
    }

    private fun overUsageLimitAction(): FetchDataResult.Error.AppFlowError {
        val errorMsg = EpcApp.getContext()
            .getString(R.string.cmu_post_create_error_ai_gen_title_over_limit)
        val errorCode = "ErrorDefaultNotGenTitleAction"
        return FetchDataResult.Error.AppFlowError(errorCode, errorMsg)
    }

    private fun defaultGenError(): FetchDataResult.Error.ServerError {
        val errorMsg = EpcApp.getContext()
            .getString(R.string.cmu_post_create_error_ai_gen_title_default)
        val errorCode = "ErrorDefaultNotGenTitle"
        return FetchDataResult.Error.ServerError(errorCode, errorMsg)
    }
}
