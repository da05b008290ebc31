/*
 * Provides a vertical-scroll version of the channel article page. It reuses the parent fragment's
 * behaviour but adds its own view-control helper, points list handling at channelArticleRV, and
 * replaces pull-to-refresh with a retry button on the disconnect popup. The factory puts the
 * article fields into the fragment arguments and sets the listing data directly on the instance.
 */
package com.dorvarix.android.up.ui.contentDetail.verticalScroll

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2.ChannelArticleV2Fragment
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.ChannelArticleV2FragmentDataModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel

class VerticalScrollArticleFragment : ChannelArticleV2Fragment() {

    override val viewControlHelper = VerticalScrollArticleViewControlHelper()

    /**
     * Returns a new empty Bundle, so this page adds no extra values to the bundle the parent
     * builds from it.
     */
    override fun pageFBBundle(): Bundle = Bundle()

    override fun getRecyclerView(): RecyclerView {
        return binding.channelArticleRV
    }

    /**
     * The parent sets up the views first. This override then shows the plain list root and hides
     * the refresh container.
     */
    override fun initView() {
        super.initView()
        binding.channelArticleRVRoot.visibility = View.VISIBLE
        binding.refreshRVChannelArticleV2.visibility = View.GONE
    }

    override fun initRefreshView() {
        // With pull-to-refresh hidden, this button is the only retry path here. The helper removes
        // the current view state before fetchData runs again.
        binding.disconnectPopup.disconnectBtn.setOnClickListener {
            viewControlHelper.destroyView(this, binding)
            fetchData()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            dataModel: ChannelArticleV2FragmentDataModel?,
            noMoreArticle: Boolean,
            list: List<MCListingModel>?,
            mcListingModel: MCListingModel
        ): VerticalScrollArticleFragment =
            VerticalScrollArticleFragment().apply {
                // Arguments are set only when dataModel is not null. If it is null, no Bundle is
                // set, and the noMoreArticle flag is not stored either.
                dataModel?.let {
                    arguments = Bundle().apply {
                        putString("BUNDLE_ID", it.id)
                        putString("BUNDLE_SIGNATURE_DETAIL", it.signatureDetail)
                        putString("BUNDLE_HEADLINE", it.headline)
                        putString("BUNDLE_TAG", it.tags)
                        putString("BUNDLE_IMAGE_URL", it.imageUrl)
                        putString("BUNDLE_POST_TYPE", it.postType)
                        putString("BUNDLE_DISPLAY_CHANNEL_ICON", it.displayChannelIcon)
                        putString("BUNDLE_DISPLAY_CHANNEL_VALUE", it.displayChannelValue)
                        putBoolean("BUNDLE_NO_MORE_ARTICLE", noMoreArticle)
                        putString("BUNDLE_FB_MAIN_TAB_NAME", it.fbMainTabName)
                        putString("BUNDLE_FB_SUB_TAB_NAME", it.fbSubTabName)
                    }
                }
                // The listing and the current model are assigned to the instance's properties
                // rather than placed in the arguments Bundle.
                nonVideoLiveArticle = list
                currentMCListingModel = mcListingModel
            }
    }
}
