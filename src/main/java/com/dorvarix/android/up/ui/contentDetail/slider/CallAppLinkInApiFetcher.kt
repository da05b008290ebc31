/*
 * Requests deep link details for appLinkInUrl through the repository, passing the current
 * auto-play setting with it. It then runs CallAppLinkInApiResultHandler on the main dispatcher
 * with whatever response it got, or with null.
 */
package com.dorvarix.android.up.ui.contentDetail.slider

import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.util.VideoPlayerHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CallAppLinkInApiFetcher(
    private val mainContentRepo: MainContentRepo,
    private val appLinkInUrl: String,
    private val activity: ChannelArticleActivity,
) {
    suspend operator fun invoke() {
        val deepLinkResponse = Ref.ObjectRef<UlStandardDocument?>()
        deepLinkResponse.element =
            try {
                // The auto-play setting is read fresh on each call.
                val autoPlay = VideoPlayerHelper.isAutoPlay(activity.preferencesUtils, this.activity.applicationContext)
                mainContentRepo.getDeeplinkUFBTDetail(appLinkInUrl, autoPlay)?.body()
            } catch (error: Throwable) {
                null
            }

        withContext(Dispatchers.Main) {
            CallAppLinkInApiResultHandler(
                deepLinkResponse = deepLinkResponse,
                activity = activity,
                appLinkInUrl = appLinkInUrl,
            )()
        }
    }
}
