/*
 * Decides whether the article screen must request its content or can rebuild its listing from what
 * it has. The request runs only when no article is passed and the header, content and footer lists
 * are all null or empty.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3

import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.util.LoggerUtil

suspend fun loadArticleData(
    articleModelV2: ArticleModelV2?,
    viewModel: ChannelArticleV3ViewModel,
    channelArticleV3PM: ChannelArticleV3PM
) = with(viewModel) {
    LoggerUtil.devInfoLogger(
        "TAG",
        "getData run ${articleModelV2 == null} || ${headerDataLD.value.isNullOrEmpty()} || ${contentDataLD.value.isNullOrEmpty()} || ${footerDataLD.value.isNullOrEmpty()}"
    )
    if (articleModelV2 == null &&
        headerDataLD.value.isNullOrEmpty() &&
        contentDataLD.value.isNullOrEmpty() &&
        footerDataLD.value.isNullOrEmpty()
    ) {
        // Nothing cached yet: load the article from the server
        getChannelArticleMainContent(
            channelArticleV3PM.signatureCodeDetail,
            channelArticleV3PM.articleId,
            ""
        ) {}
    } else {
        // This branch also runs when articleModelV2 is null but some list is filled, which sets
        // the stored article to null.
        articleModelV2LiveData.value = articleModelV2
        genPageListing(articleModelV2, "") {}
    }
}
