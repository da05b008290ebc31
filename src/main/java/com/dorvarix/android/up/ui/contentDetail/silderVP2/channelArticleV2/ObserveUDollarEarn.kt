/*
 * Collects the article's earn flow while the fragment is at least started. For each non-null
 * result, it hides the uDollar view, sets gotUDollar, slides in the earned amount and logs the
 * grab.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2

import android.view.View
import androidx.lifecycle.whenStarted
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ChannelArticleV2Fragment.observeUDollarEarn(channel: Ref.ObjectRef<String>) {
    whenStarted {
        // collectLatest cancels an unfinished block when a newer value arrives, and null values do
        // nothing.
        this@observeUDollarEarn.channelArticleV2ViewModel.articleEarnUFun().collectLatest {
            it?.let {
                binding.uDollar.visibility = View.GONE
                gotUDollar = true
                viewControlHelper.uFunSlideIn(
                    binding,
                    it.earnedDisplayHead,
                    it.earned,
                    this@observeUDollarEarn
                )
                // Missing article details are logged as empty strings rather than skipped, and
                // channel.element is read at log time.
                this@observeUDollarEarn.channelArticleV2ViewModel.ufbtDetailDM.let { ufbtDetailDM ->
                    this@observeUDollarEarn.pushLogUtil.uFunGrabSV(
                        channel.element,
                        ufbtDetailDM?.articleId ?: "",
                        ufbtDetailDM?.postType ?: "",
                        ufbtDetailDM?.titleDM?.title ?: ""
                    )
                }
            }
        }
    }
}
