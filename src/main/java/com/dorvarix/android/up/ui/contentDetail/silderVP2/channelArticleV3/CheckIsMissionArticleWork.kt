/*
 * Looks up a mission linked to an article and publishes it as a single mission-type adapter item
 * on the view model.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3

import com.dorvarix.android.up.helper.GetCoinHelper
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.adapter.ChannelArticleType
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

/**
 *  Check there is a mission mapping to this article
 */
internal suspend fun ChannelArticleV3ViewModel.checkIsMissionArticleWork(
    articleId: String
) {
    GetCoinHelper.run {
        getUFunEventDBMByArticleIdWithUpdateDB(articleId) {
            // A null result leaves missionDataLD unchanged rather than clearing it.
            it?.let {
                // The published list always holds exactly one item.
                val data = ArrayList<GenAdapterModel>()

                GenAdapterModel().apply {
                    itemType = ChannelArticleType.Mission
                    itemData = it
                }.also {
                    data.add(it)
                }

                missionDataLD.value = data
            }
        }
    }
}
