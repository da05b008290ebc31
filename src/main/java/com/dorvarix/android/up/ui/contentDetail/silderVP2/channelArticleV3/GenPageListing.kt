package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3

import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.model.genAdapterBottomNavBarList
import com.dorvarix.android.up.model.genAdapterContentList
import com.dorvarix.android.up.model.genAdapterFooterList
import com.dorvarix.android.up.model.genAdapterHeaderList
import com.dorvarix.android.up.model.getChannelArticleV2UFBTDetailDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Does nothing when articleData is null, so the callback never runs in that case.
 */
suspend fun ChannelArticleV3ViewModel.genPageListing(articleData: ArticleModelV2?, fbMainTabName: String = "", callback: (ArticleModelV2) -> Unit) {

    articleData?.let { aD ->
        // Fall back to the article's own channel name when no tab name is given
        val fbMainTabNameUse = fbMainTabName.ifEmpty {
            aD.fireBaseChannelName ?: ""
        }

        val ufbtDM = getChannelArticleV2UFBTDetailDataModel(aD, fbMainTabNameUse)

        val headerDataList = genAdapterHeaderList(aD, fbMainTabName, ufbtDM)
        val contentDataList = genAdapterContentList(aD, fbMainTabName)
        val footerDataList = genAdapterFooterList(aD, fbMainTabName, null, containerVMList, channelArticleV3PM.displayType)

        // Empty strings are used when the model has no bundle tag or tag priority image.
        val tagListingStr = ufbtDM.topImageDM?.bundleTag ?: ""
        val bottomTagButtonUrl = ufbtDM.tagPriority?.image ?: ""

        // LiveData values must be set on the main thread. The callback runs there too, after every
        // list is published.
        withContext(Dispatchers.Main) {

            articleModelV2LiveData.value = aD
            channelArticleV2UFBTDetailDataLiveData.value = ufbtDM
            headerDataLD.value = headerDataList
            contentDataLD.value = contentDataList
            footerDataLD.value = footerDataList
            val bottomNavBarList = genAdapterBottomNavBarList(aD, fbMainTabName, null, checkIsBlog())
            bottomNavBarLD.value = bottomNavBarList
            updateBottomTagButtonStatus(tagListingStr, bottomTagButtonUrl)

            callback(aD)
        }
    }
}
