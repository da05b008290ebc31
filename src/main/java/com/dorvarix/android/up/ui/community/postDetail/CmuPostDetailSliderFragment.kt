/*
 * Hosts post detail pages in a vertically paging ViewPager2, giving the base pager the slider view
 * model as its data source and passing navigation arguments on to the adapter. When the user pages
 * forward, the page they just left is found by its fragment tag and asked to log a "scroll" move
 * to the next post.
 */
package com.dorvarix.android.up.ui.community.postDetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.SimpleExoPlayer
import com.dorvarix.android.up.ui.general.base.coreVP2.CoreVP2Adapter
import com.dorvarix.android.up.ui.general.base.coreVP2.CoreVP2Fragment
import com.dorvarix.android.up.ui.general.base.coreVP2.CoreVP2Inf
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailCoreVP2Item
import com.dorvarix.android.up.util.LoggerUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CmuPostDetailSliderFragment : Hilt_CmuPostDetailSliderFragment() {
    val cmuPostDetailSliderVM: CmuPostDetailSliderVM by viewModels()
    val args: CmuPostDetailSliderFragmentArgs by navArgs()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoggerUtil.devInfoLogger("CoreVP2", "check CmuPostDetailSliderFragment init ")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps one page on each side of the current one created and attached, so neighbouring
        // posts are ready before they scroll into view.
        binding.fragmentVP2CoreView.coreVP2.offscreenPageLimit = 1
        binding.fragmentVP2CoreView.coreVP2.orientation = ViewPager2.ORIENTATION_VERTICAL
    }

    override suspend fun getCoreVP2Inf(): CoreVP2Inf<*> {
        LoggerUtil.devInfoLogger("CoreVP2", "check getCoreVP2Inf init ")
        return cmuPostDetailSliderVM
    }


    override fun doDataBinding() {
    }

    override fun registerOnPageChangeCallback(): ViewPager2.OnPageChangeCallback? {
        return object : ViewPager2.OnPageChangeCallback() {
            /**
             * Last selected position, starting at 0, used to tell forward moves from backward
             * ones.
             */
            var cachePos = 0

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Only forward moves log: going from page 2 to page 3 pings the fragment at page
                // 2, while going from 3 back to 2 logs nothing. cachePos is updated in both cases.
                if (position > cachePos) {
                    try {
                        // FragmentStateAdapter tags its child fragments as "f" + item id
                        val fragment = childFragmentManager.findFragmentByTag("f$cachePos") as? CmuPostDetailV2Fragment
                        // If no fragment has that tag, or it is not a CmuPostDetailV2Fragment, the
                        // cast gives null and nothing is logged.
                        fragment?.pingGoNextPostLog("scroll", cmuPostDetailSliderVM.remoteConfigModel, cachePos)
                    } catch (e: Exception) {
                    }
                }
                cachePos = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        }
    }


    override fun getCoreVP2Adapter(detailCoreVP2ItemList: List<DetailCoreVP2Item>): CoreVP2Adapter {
        return super.getCoreVP2Adapter(detailCoreVP2ItemList).apply {
            // Copies both flags from the navigation arguments onto the adapter that the base class
            // built.
            scrollToComment = args.scrollToComment
            openShareMenu = args.openShareMenu
        }
    }

    override fun isInFlexMode(): Boolean {
        return false
    }

    override fun playingCore(exoPlayer: SimpleExoPlayer) {
    }

}
