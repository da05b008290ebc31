/*
 * Fetches a channel article through the view model's repository and turns any thrown Exception
 * into a null result.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3

import com.dorvarix.android.up.model.ArticleModelV2

suspend fun ChannelArticleV3ViewModel.loadChannelArticleContent(
    signatureCodeDetail: String,
    id: String,
    autoPlay: Boolean
): ArticleModelV2? = try {
    articleRevampRepository.getChannelArticle(signatureCodeDetail, id, autoPlay)
} catch (e: Exception) {
    null
}
