/*
 * Turns one article into the lists that drive the article page and publishes them to the view
 * model's LiveData. The lists and detail model are built on the caller's dispatcher. A switch to
 * the main dispatcher then writes every value together and calls the optional callback. A null
 * article does nothing, and the callback is not called.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3

import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.model.genAdapterBottomNavBarList
import com.dorvarix.android.up.model.genAdapterContentList
import com.dorvarix.android.up.model.genAdapterFooterList
import com.dorvarix.android.up.model.genAdapterHeaderList
import com.dorvarix.android.up.model.getChannelArticleV2UFBTDetailDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun genPageListingContent(
    articleData: ArticleModelV2?,
    fbMainTabName: String?,
    viewModel: ChannelArticleV3ViewModel,
    callback: ((ArticleModelV2) -> Unit)?
) = with(viewModel) {

    articleData?.let { aD ->
        // Fall back to the article's own channel name when no tab name is given
        val fbMainTabNameUse = fbMainTabName.orEmpty().ifEmpty {
            // With a null or empty tab name and a null channel name, the name used everywhere
            // below is the empty string.
            aD.fireBaseChannelName ?: ""
        }

        // This one detail model feeds the header list, the bundle tag and the tag button image
        // read below.
        val ufbtDM = aD.getChannelArticleV2UFBTDetailDataModel(fbMainTabNameUse)

        val headerDataList = aD.genAdapterHeaderList(fbMainTabNameUse, ufbtDM)
        val contentDataList = aD.genAdapterContentList(fbMainTabNameUse)
        val footerDataList = aD.genAdapterFooterList(fbMainTabNameUse, null, containerVMList, channelArticleV3PM.displayType)

        val tagListingStr = ufbtDM.topImageDM?.bundleTag ?: ""
        val bottomTagButtonUrl = ufbtDM.tagPriority?.image ?: ""

        // LiveData.value may only be set on the main thread, so all writes happen inside this
        // block.
        withContext(Dispatchers.Main) {

            articleModelV2LiveData.value = aD
            channelArticleV2UFBTDetailDataLiveData.value = ufbtDM
            headerDataLD.value = headerDataList.toMutableList()
            contentDataLD.value = contentDataList.toMutableList()
            footerDataLD.value = footerDataList.toMutableList()
            val bottomNavBarList = aD.genAdapterBottomNavBarList(fbMainTabNameUse, null, checkIsBlog())
            bottomNavBarLD.value = bottomNavBarList.toMutableList()
            updateBottomTagButtonStatus(tagListingStr, bottomTagButtonUrl)

            // Runs after every LiveData write, so the callback sees the page state already
            // updated.
            callback?.invoke(aD)
        }
    }
}
