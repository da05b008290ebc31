/*
 * Stores each AdvDBM emitted by a collected flow in the activity's articleFixedAD field, so the
 * latest emission replaces earlier ones.
 */
package com.dorvarix.android.up.ui.contentDetail.slider

import com.dorvarix.android.up.database.ad.AdvDBM
import kotlinx.coroutines.flow.FlowCollector

internal class ArticleFixedAdCollector(
    private val activity: ChannelArticleActivity,
) : FlowCollector<AdvDBM> {
    override suspend fun emit(value: AdvDBM) {
        activity.articleFixedAD = value
    }
}
