/*
 * Applies a deep link lookup result to ChannelArticleActivity. A result with no id or no signature
 * code shows the not-found page. Any other result replaces the activity's listing models with one
 * converted model and then starts page setup.
 */
package com.dorvarix.android.up.ui.contentDetail.slider

import com.dorvarix.android.up.util.ModelConverter.toMCListing
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ModelConverter
import kotlin.jvm.internal.Ref

internal class CallAppLinkInApiResultHandler(
    private val deepLinkResponse: Ref.ObjectRef<UlStandardDocument?>,
    private val activity: ChannelArticleActivity,
    private val appLinkInUrl: String,
) {
    suspend operator fun invoke() {
        LoggerUtil.devInfoLogger("TAG", "check callAppLinkInApi ${deepLinkResponse.element} ")
        // A null response counts as not found, because both safe-call chains then yield null. An
        // empty standardDocumentId or signatureCodeDetail also counts as not found.
        if (deepLinkResponse.element?.standardDocumentId.isNullOrEmpty() || deepLinkResponse.element?.signatureCodeDetail.isNullOrEmpty()) {
            activity.rotationSetting()
            // The message falls back to an empty string when the response is null or carries no
            // message.
            val errorMessage = deepLinkResponse.element?.errorMessage ?: ""
            activity.onArticleNotFindCase("", "", errorMessage)
            return
        }

        // The list is cleared first, so afterwards it holds only the model built below.
        activity.mcListingModels.clear()
        activity.currentMCListingModel =
            deepLinkResponse.element?.let {
                it.toMCListing(false)
            } ?: MCListingModel()
        activity.currentMCListingModel?.let {
            // The type check below reads entryArticleDetailType after decideArticleDetailType has
            // run on this model.
            activity.decideArticleDetailType(it)
            // For these three types, the id, the signature code, the description, the tags and the
            // source URL overwrite the converted values.
            if (activity.entryArticleDetailType == "ShortVideo" || activity.entryArticleDetailType == "Live" || activity.entryArticleDetailType == "Video") {
                it.standardDocumentId = deepLinkResponse.element?.standardDocumentId ?: ""
                it.signatureCodeDetail = deepLinkResponse.element?.signatureCodeDetail ?: ""
                // For example, headline items [h1, h2] give desc equal to h1.toString(), and an
                // empty or missing list gives an empty string.
                it.desc = if (deepLinkResponse.element?.headlines?.items?.isNotEmpty() == true) deepLinkResponse.element?.headlines?.items?.getOrNull(0).toString() else ""
                it.tags = deepLinkResponse.element?.tags?.adHocTags?.tag?.value?.joinToString(",") ?: ""
                it.langPageApi = appLinkInUrl
            }
            activity.mcListingModels.add(it)
        }

        // Page setup is called only after the list has been rebuilt.
        activity.initPageSetUp()
    }
}
