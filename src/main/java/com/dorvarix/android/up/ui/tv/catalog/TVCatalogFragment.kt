/*
 * Shows TV video categories as tabs above a ViewPager, with one TVChannelFragment page per
 * category. onCreate reads an optional landing-page path argument, and onStart takes its
 * "category" query parameter and asks the view model to fetch the menu. The LiveData observer
 * builds the pages, attaches the adapter, builds the tabs, jumps to the page whose title matches
 * the category, and then stops observing. Tab taps and page swipes both log analytics events and
 * share one toggle flag. When both callbacks fire for a single change, only the first one of the
 * pair logs.
 */
package com.dorvarix.android.up.ui.tv.catalog

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.ScreenSlidePagerAdapter
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.ui.tv.channel.TVChannelFragment
import com.dorvarix.android.up.util.RedDotsUtil
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.resume

class TVCatalogFragment : Fragment() {
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var retrofitUtil: RetrofitUtil
    /**
     * Shared by the tab and page callbacks. True means the previous callback logged, so the next
     * one resets the flag instead of logging again.
     */
    private var isfirebaseLogTabOrScrollRuned = false
    /**
     * Last selected index. The page callback compares it with the new position to decide the swipe
     * direction.
     */
    private var prePosition = 0
    private var loadMoreLandingPageApi: String? = null
    /**
     * Used when there is no argument or no "category" parameter. setCurrentPosition compares it
     * with item titles.
     */
    private var category = "最新"
    /**
     * Set once the pager is built, so the page listener can look up a title by position. It is
     * null before then.
     */
    internal var videoMenuListData: List<SliderItem>? = null
    /**
     * Held so that a new observer delivery cancels the collection still running from the previous
     * one.
     */
    private var catalogJob: Job? = null

    private val viewModel: TVCatalogViewModel by viewModels()
    lateinit var redDotsUtil: RedDotsUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or no such key, the path stays null and onStart keeps the default
        // category.
        arguments?.let {
            loadMoreLandingPageApi = it.getString("loadMoreLandingPageApi")
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        redDotsUtil = RedDotsUtil.getInstance(requireContext())
        retrofitUtil = RetrofitUtil.getInstance(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tv_catalog, container, false)
    }


    override fun onStart() {
        super.onStart()
        loadMoreLandingPageApi?.let {
            // a base host is prepended only so the query parameters can be parsed
            val url = "https://app.example$it"
            // If the parameters cannot be parsed, an empty map is used, so the lookup below falls
            // back to the default.
            val map = retrofitUtil.getUrlParamsMap(url) ?: HashMap()
            category = map["category"] ?: "最新"
        }
        // Runs on every start. The observer detaches after its first non-empty list, so later
        // results do not rebuild the pager for the same view.
        viewModel.fetchData(category)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records that this red-dot type was shown now that the view exists.
        redDotsUtil.updateLastDateShow(RedDotsUtil.RedDotType.TvCatalog)
        this.initHeader()
        this.initTVCatalogViewPager()
    }

    private fun initHeader() {
        requireView().findViewById<TextView>(R.id.headerMainText).text = "影片分類"
        requireView().findViewById<AppCompatImageView>(R.id.headerBack).visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.headerBack).setOnClickListener {
            Navigation.findNavController(it).navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only adjusts the activity's navigation bar while this fragment is actually shown.
        if (isVisible) {
            (activity as BaseSlidingMenuFragmentActivity).popUpNavigationBar.apply {
                setPageCanShowNav(false)
                dismissPopUpNavigationBar()
            }
        }
    }

    /**
     * Precondition: the pager adapter must already be set, because setupWithViewPager makes one
     * tab per page. Tab i reads videoMenuList[i], so the list needs at least as many entries as
     * there are pages.
     */
    internal fun initTabLayout(videoMenuList: List<SliderItem>?) {
        if (null == videoMenuList) return
        requireView().findViewById<TabLayout>(R.id.tvCatalogTabs)?.setBackgroundColor(resources.getColor(R.color.tv_background))
        requireView().findViewById<TabLayout>(R.id.tvCatalogTabs)?.setupWithViewPager(requireView().findViewById(R.id.tvCatalogPager))
        // A new listener is added on each call, and the observer calls this once per delivered
        // list.
        requireView().findViewById<TabLayout>(R.id.tvCatalogTabs)?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (!isfirebaseLogTabOrScrollRuned) {
                    val bundle = Bundle().apply {
                        this.putString("screen_name", "video_category")
                        this.putString("channel", "ulifestyle")
                        this.putString("position", tab.position.toString())
                        // Uses the tab index directly as the list index, with an empty string for
                        // a missing title.
                        this.putString("segment", videoMenuList[tab.position].title ?: "")
                    }
                    firebaseAnalytics.logEvent("segment_tap", bundle)
                    isfirebaseLogTabOrScrollRuned = true
                } else isfirebaseLogTabOrScrollRuned = false
                prePosition = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        //set customView
        if (activity != null) {
            val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val tabLayout = requireView().findViewById<TabLayout>(R.id.tvCatalogTabs)
            val tabsCount = tabLayout?.tabCount
            // If the TabLayout is missing, the count is null and the loop runs zero times.
            for (i in 0 until (tabsCount ?: 0)) {
                if (tabLayout?.getTabAt(i) != null) {
                    val item = videoMenuList[i]
                    val tab = tabLayout.getTabAt(i)
                    // Inflated without a parent, so the tab supplies the layout parameters when it
                    // takes the view.
                    val customView = inflater.inflate(R.layout.item_tab, null)
                    val textTv = customView.findViewById<TextView>(R.id.tab_item_text)
                    textTv.text = item.title ?: ""
                    textTv.setTextColor(resources.getColor(R.color.white))
                    tab?.customView = customView
                }
            }
        }
    }

    private fun initTVCatalogViewPager() {
        requireView().findViewById<ViewPager>(R.id.tvCatalogPager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                if (!isfirebaseLogTabOrScrollRuned) {
                    val bundle = Bundle().apply {
                        this.putString("screen_name", "video_category")
                        this.putString("channel", "ulifestyle")
                        // For example, moving from page 3 to page 1 logs "0". Moving to a higher
                        // index, or reselecting the same one, logs "1".
                        if (prePosition > position) {
                            this.putString("swipe", "0")
                        } else this.putString("swipe", "1")
                        // Null-safe because videoMenuListData is null until the first list has
                        // been delivered.
                        this.putString("segment", videoMenuListData?.get(position)?.title ?: "")
                    }
                    firebaseAnalytics.logEvent("listing_swipe", bundle)
                    isfirebaseLogTabOrScrollRuned = true
                } else isfirebaseLogTabOrScrollRuned = false
                prePosition = position
            }

            // When a drag starts, currentItem is still the page being left, so that page is told
            // it is sliding out. When the pager goes idle, currentItem is the settled page, so
            // that page is told it is current.
            override fun onPageScrollStateChanged(state: Int) {

                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    (requireView().findViewById<ViewPager>(R.id.tvCatalogPager).adapter as? ScreenSlidePagerAdapter)?.getItem(
                            requireView().findViewById<ViewPager>(R.id.tvCatalogPager).currentItem)?.let {
                        (it as? TVChannelFragment)?.onViewPagerSlideOutPage()
                    }
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    (requireView().findViewById<ViewPager>(R.id.tvCatalogPager).adapter as? ScreenSlidePagerAdapter)?.getItem(
                            requireView().findViewById<ViewPager>(R.id.tvCatalogPager).currentItem)?.let {
                        (it as? TVChannelFragment)?.onViewPagerCurrentPage()
                    }
                }
            }
        })

        viewModel.tvCatalogLiveData.observe(viewLifecycleOwner, Observer { videoMenuList ->
            if (!videoMenuList.isNullOrEmpty()) {
                // Stops the collection of an earlier delivery so that two lists cannot race to set
                // the adapter.
                catalogJob?.cancel()
                catalogJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    // fragmentListFlow emits exactly once, so this block runs once per delivered
                    // list.
                    fragmentListFlow(videoMenuList).flowOn(Dispatchers.Main).collectLatest { fragmentList ->
                        Log.i("initFragmentList", "check initFragmentList $fragmentList")
                        val pagerAdapter = ScreenSlidePagerAdapter(childFragmentManager, fragmentList)
                        // Order matters. The adapter must exist before the tabs are set up from
                        // it, and the tabs before the page is selected.
                        requireView().findViewById<ViewPager>(R.id.tvCatalogPager)?.adapter = pagerAdapter
                        videoMenuListData = videoMenuList
                        initTabLayout(videoMenuListData)
                        // After the jump, the page at currentItem is notified, because no idle
                        // scroll state follows a programmatic selection.
                        setCurrentPosition(videoMenuListData)
                        (requireView().findViewById<ViewPager>(R.id.tvCatalogPager).adapter as? ScreenSlidePagerAdapter)?.getItem(
                                requireView().findViewById<ViewPager>(R.id.tvCatalogPager).currentItem)?.let {
                            (it as? TVChannelFragment)?.onViewPagerCurrentPage()
                        }
                        // Later values from the view model are ignored for this view once the
                        // pager has been built.
                        viewModel.tvCatalogLiveData.removeObservers(viewLifecycleOwner)
                    }
                }
            }
        })
    }

    /**
     * Picks the first item whose title equals the category. For example, if it matches the third
     * item, index 2 is selected. With no match, or a null list, the pager stays where it is.
     */
    fun setCurrentPosition(videoMenuList: List<SliderItem>?) {
        if (null != videoMenuList) {
            val videoMenu = videoMenuList.firstOrNull{ it.title == category}
            videoMenu?.let{
                val position = videoMenuList.indexOf(videoMenu)
                val viewPager = requireView().findViewById<ViewPager>(R.id.tvCatalogPager)
                viewPager?.setCurrentItem(position)
            }
        }
    }

    /**
     * A cold flow that builds one page per item and emits the whole list once, passing an empty
     * string as the title when the item has none.
     */
    fun fragmentListFlow(videoMenuList: List<SliderItem>): Flow<List<Fragment>> = flow {
        val fragmentList = ArrayList<Fragment>()
        videoMenuList.forEach {
            fragmentList.add(TVChannelFragment.newInstance(it.title ?: "", it))
        }
        emit (fragmentList)
    }

    /**
     * Builds the same list as fragmentListFlow and resumes immediately, so the caller never
     * actually suspends. It also logs each item.
     */
    suspend fun awaitFragmentList(videoMenuList: List<SliderItem>) = suspendCancellableCoroutine<List<Fragment>> { continuation ->
        val fragmentList = ArrayList<Fragment>()
        videoMenuList.forEach {
            Log.i("initFragmentList", "check initFragmentList $it")
            fragmentList.add(TVChannelFragment.newInstance(it.title ?: "", it))
        }
        continuation.resume(fragmentList)
    }


    /**
     * Synchronous version of the same construction, with the same per-item logging.
     */
    private fun initFragmentList(videoMenuList: List<SliderItem>): List<Fragment> {
        val fragmentList = ArrayList<Fragment>()
        videoMenuList.forEach {
            Log.i("initFragmentList", "check initFragmentList $it")
            fragmentList.add(TVChannelFragment.newInstance(it.title ?: "", it))
        }
        return fragmentList
    }

    companion object {
        @JvmStatic
        fun newInstance() = TVCatalogFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }
}
