/*
 * Publishes the footer and bottom nav bar lists to their LiveData as mutable copies, each only
 * when its input is non-null; the nav bar list is built from the article model, its information
 * and the isUBlog flag.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3

import com.dorvarix.android.ul.ulifestyle.ArticleInformation
import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.model.genAdapterBottomNavBarList
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * setup the footer and bottom nav, isUBlog is resolved on the main thread
 */
suspend fun ChannelArticleV3ViewModel.setupFooterAndBottomNav(
    footerDataList: List<GenAdapterModel>?,
    articleData: ArticleModelV2?,
    info: ArticleInformation
) {
    footerDataList?.also {
        footerDataLD.value = it.toMutableList()
    }
    // Read on the main thread whatever the caller's dispatcher.
    val isUBlog = withContext(Dispatchers.Main) {
        this@setupFooterAndBottomNav.isUBlog()
    }
    articleData?.let {
        it.genAdapterBottomNavBarList("", info, isUBlog)
    }?.let {
        bottomNavBarLD.value = it.toMutableList()
    }
}
