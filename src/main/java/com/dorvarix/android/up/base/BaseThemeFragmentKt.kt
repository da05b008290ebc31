/*
 * Builds a ViewPager2 page-change callback for pagers backed by a FragmentStateAdapter. On each
 * page selection it marks every page fragment as on screen or not, tells the previous page it
 * scrolled out and the new one it is current, and asks a CoreVP2Fragment host to load more pages
 * near the end. Page fragments are looked up in the given FragmentManager by the tag "f" plus
 * their position. The callback remembers the last current fragment between selections. Each step
 * silently stops on any exception.
 */
@file:JvmName("BaseThemeFragmentKt")

package com.dorvarix.android.up.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dorvarix.android.up.ui.general.base.coreVP2.CoreVP2Fragment
import com.dorvarix.android.up.util.LoggerUtil

/**
 * fragmentManager must be the manager that holds the pager's page fragments, or no pages are
 * found. The fragment is used only for load-more.
 */
fun getVP2Monitor(fragment: Fragment, vp2: ViewPager2 , fragmentManager: FragmentManager) =
    object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            LoggerUtil.devInfoLogger("TAG", "check viewpager2OnScreenChecking scrolling $position")
            // On-screen flags are updated first, then the scroll-out and current-page hooks.
            updateViewPager2OnScreenCheckingStatus(vp2, position)
            updateViewPager2CallBackWithChildFragmentStatus(vp2, position)

            // load more when fewer than 3 pages remain
            try{
                val coreVP2Page = fragment as? CoreVP2Fragment
                when (vp2.adapter != null && vp2.adapter is FragmentStateAdapter) {
                    true -> {
                        // This uses currentItem, not position. With 10 items and currentItem 8, 2
                        // remain and more are loaded; at currentItem 7, 3 remain and nothing
                        // happens.
                        val itemRemainCount = vp2.adapter!!.itemCount - vp2.currentItem
                        if ((itemRemainCount < 3) && coreVP2Page != null) {
                            coreVP2Page.coreVP2VM.loadMoreRequestData()
                        }
                    }

                    else -> {

                    }
                }
            }catch (e:Exception){

            }
        }

        override fun onPageScrollStateChanged(state: Int) {}

        private var lastPos = -1
        // Null until the first page fragment is found; after that it holds the most recently
        // notified current page.
        private var lastFragment: BaseThemeFragment? = null

        private fun updateViewPager2CallBackWithChildFragmentStatus(vp2: ViewPager2, currentPos: Int) {
            try {
                when (vp2.adapter != null && vp2.adapter is FragmentStateAdapter) {
                    true -> {
                        if (lastFragment != null) {
                            // The previous page hears scroll-out before the new page hears
                            // current. If the same page is selected again, it gets both calls in
                            // that order.
                            lastFragment!!.onCoreVP2MonitorCheckScrollOutPage()
                        }
                        // If no BaseThemeFragment has this tag yet, lastFragment keeps the old
                        // page, and that page gets another scroll-out call on the next selection.
                        val fragment = fragmentManager.findFragmentByTag("f$currentPos") as? BaseThemeFragment
                        if (fragment != null) {
                            fragment.onCoreVP2MonitorCheckIsCurrentPage()
                            lastFragment = fragment
                        }
                    }

                    else -> {
                    }
                }
            } catch (e: Exception) {
            }
        }

        private fun updateViewPager2OnScreenCheckingStatus(vp2: ViewPager2, currentPos: Int) {
            try {
                when (vp2.adapter != null && vp2.adapter is FragmentStateAdapter) {
                    true -> {
                        val count = vp2.adapter!!.itemCount
                        // Checks the tags for positions 0 through count. Positions with no
                        // fragment are skipped, and only the fragment at currentPos receives true.
                        for (pos in 0..count) {
                            val fragment = fragmentManager.findFragmentByTag("f$pos") as? BaseThemeFragment
                            fragment?.viewpager2OnScreenChecking((currentPos == pos))
                        }
                    }
                    false -> {
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
