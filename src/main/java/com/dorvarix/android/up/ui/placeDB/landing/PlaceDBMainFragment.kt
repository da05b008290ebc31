/*
 * Hosts a place screen with a three-tab header above a two-page pager, and sends tap analytics.
 * The view model's tabPosition is the shared state: pager pages 0 and 1 belong to tabs 1 and 2.
 * Tab 0 is not a page; it opens the bookmark page and then reselects the tab for the current page.
 * initView builds the pager before the tabs, so the tab listener can move the pager. Tab and
 * search taps both go through loggingEvent, which adds fixed channel and screen fields before
 * sending through pushLogUtil.
 */
package com.dorvarix.android.up.ui.placeDB.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.up.databinding.FragmentPlacedbMainBinding
import com.dorvarix.android.up.ui.placeDB.landing.adapter.PlaceDBMainViewPagerAdapter
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PlaceDBMainFragment: Hilt_PlaceDBMainFragment(), PushLogCallBack {

    private var _binding: FragmentPlacedbMainBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so tabPosition outlives a recreated view.
     */
    val placeDBMainVM: PlaceDBMainVM by viewModels()
    private var placeDBMainViewPagerAdapter: PlaceDBMainViewPagerAdapter? = null

    @Inject lateinit var pushLogUtil: PushLogUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setIsFullScreenStyle(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPlacedbMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy is not held.
        _binding = null
    }

    private fun initView() {
        initViewPager()
        initTabLayout()
        binding.tvPlaceDBHeaderBack.setOnClickListener { navBackPressed() }
        binding.tvPlaceDBHeaderSearch.setOnClickListener {
            pingPlaceSearchTap()
            // Logging runs first, so the event records the segment shown before leaving.
            InternalDeepLink(requireView()).goPlaceDBSearchMainLandingFragment()
        }
    }

    private fun initTabLayout() {
        binding.tlPlaceDBMain.addTab(binding.tlPlaceDBMain.newTab().setText("想去"))
        binding.tlPlaceDBMain.addTab(binding.tlPlaceDBMain.newTab().setText("發現"))
        binding.tlPlaceDBMain.addTab(binding.tlPlaceDBMain.newTab().setText("附近"))
        binding.tlPlaceDBMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position
                when {
                    // The first tab opens the bookmark page and restores the previously selected tab
                    position == 0 -> {
                        // context is null once the fragment is detached, and then the bookmark
                        // page is skipped.
                        context?.let { ToPageUtil.toBookMarkPage(it) }
                        // Example: with tabPosition 1, tab 2 is reselected, which re-enters this
                        // listener and logs a segment tap again.
                        binding.tlPlaceDBMain.getTabAt(placeDBMainVM.tabPosition + 1)?.select()
                    }
                    position == 1 -> {
                        placeDBMainVM.tabPosition = 0
                        pingSegmentClickGA("發現")
                    }
                    else -> {
                        placeDBMainVM.tabPosition = 1
                        pingSegmentClickGA("附近")
                    }
                }
                // Tab 0 leaves tabPosition unchanged, so the pager stays on its page.
                binding.vpPlaceDBMain.currentItem = placeDBMainVM.tabPosition
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        binding.vpPlaceDBMain.currentItem = placeDBMainVM.tabPosition
        // The tab is selected after the listener is attached, so startup logs a segment tap and
        // syncs the pager.
        binding.tlPlaceDBMain.getTabAt(placeDBMainVM.tabPosition + 1)?.select()
    }

    private fun initViewPager() {
        placeDBMainViewPagerAdapter = PlaceDBMainViewPagerAdapter(
            fragment = this
        )
        binding.vpPlaceDBMain.adapter = placeDBMainViewPagerAdapter
        // Swiping is off so the page only changes through the tabs, keeping tabPosition in step.
        binding.vpPlaceDBMain.isUserInputEnabled = false
    }

    private fun pingSegmentClickGA(segment: String) {
        val bundle = Bundle()
        bundle.putString("segment", segment)
        loggingEvent("segment_tap", bundle)
    }

    private fun pingPlaceSearchTap() {
        val bundle = Bundle()
        bundle.putString("segment", getCurrentSelectedSegment())
        loggingEvent("place_search_tap", bundle)
    }

    /**
     * Maps 1 to the third tab's label; any other value, including the default 0, maps to the
     * second.
     */
    private fun getCurrentSelectedSegment(): String {
        return when (placeDBMainVM.tabPosition) {
            1 -> "附近"
            else -> "發現"
        }
    }

    override fun pageFBBundle(): Bundle {
        // No page-level fields are supplied.
        return Bundle()
    }

    /**
     * Only these two event names are sent; others are dropped. passedValue is merged last, so its
     * keys override channel or screen_name.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        when (eventName) {
            "segment_tap" -> {
                val bundle = Bundle()
                bundle.putString(
                    "channel",
                    "ulifestyle"
                )
                bundle.putString(
                    "screen_name",
                    "place_main"
                )
                bundle.putAll(passedValue)
                pushLogUtil.event(eventName, bundle)
            }

            "place_search_tap" -> {
                val bundle = Bundle()
                bundle.putString(
                    "channel",
                    "ulifestyle"
                )
                bundle.putString(
                    "screen_name",
                    "place_main"
                )
                bundle.putAll(passedValue)
                pushLogUtil.event(eventName, bundle)
            }
        }
    }
}
