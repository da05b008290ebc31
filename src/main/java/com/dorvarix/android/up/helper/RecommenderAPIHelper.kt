/*
 * Reports a user action on an article to a recommender service in the background. Callers first
 * turn a post type into a medium string with a convert helper. They then call callRecommenderAPI
 * with a channel code, article id, medium and RecommenderType. The channel code is mapped to the
 * service's channel id. The record is then pushed with the device id and a local timestamp to the
 * endpoint the type supplies. Errors are only logged or dropped, and nothing is returned to the
 * caller.
 */
package com.dorvarix.android.up.helper

import android.content.Context
import android.icu.text.SimpleDateFormat
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.model.RecommenderAPIModel
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.Retrofit.MainContentService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RecommenderAPIHelper {


    companion object {
        private const val medium_video = "video"
        private const val medium_article = "article"
        private const val medium_image = "image"
        private const val EC = "ulec"
        private const val EZONE = "504"
        private const val UMAGAZINE = "515"
        private const val PSP = "503"
        private const val COMMUNITY = "ulcommunity"
        private const val FOOD = "502"
        private const val JSP = "514"
        private const val UPetCheckSuffix = "-upets"
        private const val UPETS = "upets"
        private const val BEAUTY = "ub"
        private const val TRAVEL = "ut"
        private const val UHOME = "uhome"
        private const val UENT = "uent"
        private const val UBLOG = "ublog"
        private const val UHK = "uhk"

        /**
         * The match is trimmed and case-insensitive, so " Video " gives "video"; any other value,
         * including an empty string, gives "article".
         */
        fun convertPostTypeToRecommenderAPIMedium(postType: String): String {
            return when (postType.trim().lowercase()) {
                "video" -> medium_video
                else -> medium_article
            }
        }

        fun <T> convertMediaTypeToRecommenderAPIMedium(mediaList: List<T>): String {
            return medium_article
        }

        /**
         * Codes are matched exactly and case-sensitively. Any other code ending in "-upets", such
         * as "dog-upets", maps to "upets", and all remaining codes map to an empty string.
         */
        private fun convertChannelCodeToRecommenderAPIID(channelCode: String): String {
            return when (channelCode) {
                "ec" -> EC
                "ezone" -> EZONE
                "skypost" -> JSP
                "ubeauty" -> BEAUTY
                "ufood" -> FOOD
                "ublog" -> UBLOG
                "community" -> COMMUNITY
                "umagazine" -> UMAGAZINE
                "utravel" -> TRAVEL
                "uhome" -> UHOME
                "uhk" -> UHK
                "uentertainment" -> UENT
                else -> {
                    if (channelCode.endsWith(UPetCheckSuffix)) {
                        UPETS
                    } else {
                        ""
                    }
                }
            }
        }

        /**
         * Returns at once. The push runs in a new coroutine with its own Job on the IO dispatcher,
         * so it is neither tied to nor cancelled with any caller's scope.
         */
        fun callRecommenderAPI(
            context: Context,
            displayChannelIconString: String,
            articleId: String,
            medium: String,
            recommenderType: RecommenderType
        ) {
            try {
                val retrofitUtil = RetrofitUtil.getInstance(context)
                val deviceId = SystemUtils.getUUID(context)
                CoroutineScope(Job() + Dispatchers.IO).launch {
                    try {
                        // The timestamp is formatted in the device's default time zone with a
                        // 24-hour clock, with no zone or milliseconds in the text.
                        val currTimeStamp =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                        val channelCodeID = convertChannelCodeToRecommenderAPIID(displayChannelIconString)
                        val recommenderService = retrofitUtil
                            .getRetrofit("https://recommender.example/")
                            .create(MainContentService::class.java)
                        // The first argument is the full endpoint string from recommenderType,
                        // which includes its token query parameter.
                        val putHistoryResponse = recommenderService.pushRecommenderHistory(
                            recommenderType.getRecommenderAPI(),
                            RecommenderAPIModel(
                                deviceId,
                                channelCodeID,
                                articleId,
                                medium,
                                currTimeStamp
                            )
                        )
                        // The response and any exception go only to the debug log.
                        LoggerUtil.devDebugLogger(RecommenderAPIHelper.javaClass.simpleName, "callPushHistoryAPI response = $putHistoryResponse")
                    } catch (e: Exception) {
                        LoggerUtil.devDebugLogger(RecommenderAPIHelper.javaClass.simpleName, "callPushHistoryAPI failed = $e")
                    }
                }

            } catch (e: Exception) {

            }
        }
    }

}
