/*
 * Shows a post's media list as a horizontally paged ViewPager2 with peeking neighbour pages, tab
 * indicators and a height ratio taken from the first media item. Each onBind stores the data
 * model, sizes the pager, then rebuilds the adapter, page callback and tab mediator. The previous
 * callback is unregistered and the previous mediator detached first, so repeated binds don't stack
 * them. Page selections go to mListener as video or image slides. The public getters find the
 * current page's holder in the pager's inner RecyclerView to expose a video slide's views and
 * info.
 */
package com.dorvarix.android.up.ui.community.postDetail.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuPostDetailSliderBinding
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailAdapter
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailSliderAdapter
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailDataModel
import com.dorvarix.android.up.ui.general.model.calculateMaxImageCellRatio
import com.dorvarix.android.up.ui.general.model.calculateMaxVideoCellRatio
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.VideoPlayerSource

class CmuPostDetailSliderViewHolder(
    val binding: ItemCmuPostDetailSliderBinding,
    val context: Context
) :
    BaseViewHolder2(binding.root) {
    companion object {
        /**
         * Inflates without attaching to the parent, since the RecyclerView attaches item views
         * itself. The given context is kept apart from parent.context and used for dp conversion
         * and the slider adapter.
         */
        fun create(parent: ViewGroup, context: Context): CmuPostDetailSliderViewHolder {
            val binding = ItemCmuPostDetailSliderBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return CmuPostDetailSliderViewHolder(binding, context = context)
        }
    }

    /**
     * A new adapter is assigned on every setupViewPager call, replacing the previous one.
     */
    var mAdapter: CmuPostDetailSliderAdapter? = null
    /**
     * The page callback reads this at call time, but the adapter only receives it during
     * setupViewPager, so it must be set before onBind for slide items to get it.
     */
    var mListener: CmuPostDetailAdapter.CmuPostDetailItemOnClickListener? = null
    var postDetailDataModel: PostDetailDataModel? = null
    // The page callback and tab mediator of the last bind, taken off before a new bind adds its own
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onBind(position: Int, obj: Any?) {
        // Any other obj leaves the earlier model in place, and that model is bound again.
        if (obj is PostDetailDataModel) {
            postDetailDataModel = obj
        }
        // Sets the pager's dimension ratio before the adapter is filled.
        adjustViewPagerHeight()
        setupViewPager()
    }

    private fun setupViewPager() {
        val holderContext = this@CmuPostDetailSliderViewHolder.context

        // Local to this bind and captured by its callback. Starting at -1 means the first
        // selection, including the one from setCurrentItem below, is always reported, while
        // repeated selections of the same page are dropped.
        var oldPosition = -1
        binding.vp2CMUPostDetailSlider.apply {
            clipToPadding = false
            clipChildren = false
            // Keeps two pages on each side of the current one laid out, so the peeking neighbours
            // are already bound.
            offscreenPageLimit = 2

            // side padding so neighbouring pages peek in
            setPadding(
                ScreenInfoUtil.convertDpToPixel(16f, holderContext).toInt(),
                0,
                ScreenInfoUtil.convertDpToPixel(16f, holderContext).toInt(),
                0
            )

            // The 8dp gap between pages works with the 16dp side padding and disabled clipping to
            // show parts of the adjacent pages.
            val pageMarginPx = ScreenInfoUtil.convertDpToPixel(8f, holderContext).toInt()

            val marginPageTransformer = MarginPageTransformer(pageMarginPx)

            setPageTransformer(marginPageTransformer)
            mAdapter = CmuPostDetailSliderAdapter(holderContext)
            binding.vp2CMUPostDetailSlider.adapter = mAdapter

            // Without this, each rebind would add another callback and every selection would be
            // reported once per past bind.
            pageChangeCallback?.let { unregisterOnPageChangeCallback(it) }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // tell the listener whether a video or an image page was selected
                    mListener?.let {
                        if (oldPosition != position) {
                            oldPosition = position
                            // The page's media type picks the callback, as it picks the page's
                            // holder in the adapter, so a page not laid out yet is still reported
                            // as what it is.
                            if (mAdapter?.getMediaList()?.getOrNull(position)?.mediaType == "video") {
                                mListener?.onSliderVideoOnSlide(position)
                            } else {
                                mListener?.onSliderImageOnSlide(position)
                            }

                        }
                    }
                }
            }.also { pageChangeCallback = it })
        }

        mAdapter?.setMListener(mListener)

        // Only one mediator may drive the tabs. Its empty configuration lambda gives one untitled
        // tab per page, acting as a position indicator.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.tlCMUPostDetail, binding.vp2CMUPostDetailSlider) { tab, position ->

        }.apply { attach() }

        // With a null or empty media list, the new adapter stays empty, so the pager shows no
        // pages.
        postDetailDataModel?.let { data ->
            if (!data.mediaList.isNullOrEmpty()) {
                mAdapter!!.setMediaList(data.mediaList.toMutableList())
                mAdapter!!.notifyDataSetChanged()
                // Restores the saved page without animation, falling back to the first page when
                // none is stored.
                binding.vp2CMUPostDetailSlider.setCurrentItem( data.galleryLastPosition ?: 0, false )
            }
        }
    }

    /**
     * check whether the currently shown slide is a video
     */
    fun checkHasVideoOnShownCell(): Boolean {
        // Decides from the adapter's data rather than the page view, so it works even before the
        // current page is laid out; an out-of-range position gives false.
        val currentViewPagerPos = binding.vp2CMUPostDetailSlider.currentItem
        return mAdapter?.getMediaList()?.getOrNull(currentViewPagerPos)?.mediaType == "video"
    }

    /**
     * get current video views
     * @return ConstraintLayout: media card view
     * @return FrameLayout: video view container
     */
    fun getVideoLayout(): Pair<ConstraintLayout?, FrameLayout?> {
        val currentViewPagerPos = binding.vp2CMUPostDetailSlider.currentItem
        LoggerUtil.devInfoLogger("videoPlayerLog", "getVideoLayout currentPos $currentViewPagerPos")

        // ViewPager2's first child is its internal RecyclerView. The holder lookup returns null
        // when the current page isn't attached yet, which yields the null pair.
        val recyclerView = binding.vp2CMUPostDetailSlider[0] as? RecyclerView

        val currentView: RecyclerView.ViewHolder? =
            recyclerView?.findViewHolderForAdapterPosition(currentViewPagerPos)

        return if (currentView != null && currentView is CmuPostDetailSliderVideoItemViewHolder) {
            LoggerUtil.devInfoLogger("videoPlayerLog", "getVideoLayout currentPos vh ${currentView.getVideoLayout()}")
            currentView.getVideoLayout()
        } else {
            Pair(null, null)
        }
    }

    /**
     * @return video info of the currently shown video slide, or an empty source and empty strings
     */
    fun getVideoInfo(): Triple<VideoPlayerSource, String, String> {

        val currentViewPagerPos = binding.vp2CMUPostDetailSlider.currentItem

        val recyclerView = binding.vp2CMUPostDetailSlider[0] as? RecyclerView

        val currentView: RecyclerView.ViewHolder? =
            recyclerView?.findViewHolderForAdapterPosition(currentViewPagerPos)

        return if (currentView != null && currentView is CmuPostDetailSliderVideoItemViewHolder) {
            currentView.getVideoInfo()
        } else {
            // Returned when the current page is not a laid-out video slide, e.g. an image page.
            Triple(VideoPlayerSource(), "", "")
        }
    }

    private fun adjustViewPagerHeight() {
        // Only the first media item sets the ratio for the whole pager, whatever the later items
        // are. A missing width or height is passed as 0 to the ratio calculation.
        postDetailDataModel?.mediaList?.getOrNull(0)?.let { mediaItem ->

            if (mediaItem.mediaType == "video") {

                (binding.vp2CMUPostDetailSlider.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                    calculateMaxVideoCellRatio(
                        (mediaItem.width ?: 0).toFloat(),
                        (mediaItem.height ?: 0).toFloat(),
                    )
            } else {
                (binding.vp2CMUPostDetailSlider.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                    calculateMaxImageCellRatio(
                        (mediaItem.width ?: 0).toFloat(),
                        (mediaItem.height ?: 0).toFloat(),
                    )
            }
        }
    }
}
