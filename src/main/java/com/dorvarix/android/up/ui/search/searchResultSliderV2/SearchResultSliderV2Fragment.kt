/*
 * Shows search results for a keyword across four tabs backed by a ViewPager2, with a filter panel
 * holding two horizontal button lists, one for ordering and one for content type. onCreateView
 * inflates the binding. onViewCreated works out the page model, builds the tabs and adapters, and
 * then observes the view model's UI state. Each state emission refreshes both button lists, may
 * schedule a delayed default tab choice, and shows or hides the filter cover. Closing the panel
 * sends the selected server values to the pager adapter and posts them on a LiveData bus, and tab
 * and filter taps are logged through PushLogUtil.
 */
package com.dorvarix.android.up.ui.search.searchResultSliderV2

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentSearchResultSliderV2Binding
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.ui.search.searchResultSliderV2.adapter.SearchResultSliderV2Adapter
import com.dorvarix.android.up.ui.search.searchResultSliderV2.adapter.SearchResultSliderV2AdvanceSearchAdapter
import com.dorvarix.android.up.ui.search.searchResultSliderV2.data.SearchResultFilterData
import com.dorvarix.android.up.ui.search.searchResultSliderV2.`object`.ButtonObject
import com.dorvarix.android.up.ui.search.searchResultSliderV2.`object`.getSelectedButton
import com.dorvarix.android.up.ui.search.searchResultSliderV2.viewModel.SearchResultSliderUIState
import com.dorvarix.android.up.ui.search.searchResultSliderV2.viewModel.SearchResultSliderV2VM
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchResultSliderV2Fragment : Hilt_SearchResultSliderV2Fragment(), PushLogCallBack {

    /**
     * Assigned in onCreateView; the binding getter unwraps it with !!, so it must not be read
     * before that point.
     */
    private var _binding: FragmentSearchResultSliderV2Binding? = null

    /**
     * Scoped to this fragment by viewModels(), so the tab index and filter selections survive a
     * recreation of the view and are read back in initView.
     */
    private val searchResultSliderV2VM: SearchResultSliderV2VM by viewModels()

    /**
     * Assigned in initView; the Close branch of onAdvanceSearchMenuHandle uses it, which works
     * only because onViewCreated calls initView before setupUIState.
     */
    private lateinit var searchResultSliderV2Adapter: SearchResultSliderV2Adapter

    /**
     * Navigation arguments; searchResultSliderPMStr may carry the page model as a serialized
     * string.
     */
    val args: SearchResultSliderV2FragmentArgs by navArgs()

    /**
     * Adapters for the order and content-type button lists, created in initView; they are
     * nullable, so the state handlers reach them with ?.
     */
    private var orderAdapter: SearchResultSliderV2AdvanceSearchAdapter? = null
    private var contentAdapter: SearchResultSliderV2AdvanceSearchAdapter? = null

    private val binding get() = _binding!!

    /**
     * Injected by Hilt and used by loggingEvent; the screen-view log in onViewCreated uses a
     * separate local instance from getInstance.
     */
    @Inject
    lateinit var pushLogUtil: PushLogUtil

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("onDestroyView", "onDestroyView SearchResultSliderV2Fragment onDestroyView searchResultSliderV2VM before: ${searchResultSliderV2VM._uiState.value}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("onViewCreated", "SearchResultSliderV2Fragment onViewCreated searchResultSliderV2VM: ${searchResultSliderV2VM._uiState.value}")
        // A non-empty nav-arg string is deserialized through InternalDeepLink. Otherwise the
        // parcelable under "pageBundleModel" (as written by newInstance) is used, or a default
        // model if that is absent. Nothing is set when arguments is null.
        arguments?.let {
            val searchResultSliderPMStr = args.searchResultSliderPMStr
            searchResultSliderPM = if (searchResultSliderPMStr.isNullOrEmpty()) {
                it.getParcelable("pageBundleModel") ?: SearchResultSliderPM()
            } else {
                InternalDeepLink.convertStringToModel(searchResultSliderPMStr, SearchResultSliderPM::class.java)
                        as SearchResultSliderPM
            }
        }

        // Order matters: initView adds the tabs before changeTabMargin walks them, and it creates
        // the adapters that the state handlers use once setupUIState starts observing.
        initView()
        changeTabMargin()
        initSearchBarHeader()
        setupUIState()
        // Screen view log
        val pushLogUtil: PushLogUtil = PushLogUtil.getInstance(requireContext())
        // The segment is the title of the current tab, and view_type falls back to "全部" when no
        // content type is selected.
        pushLogUtil.sv(bundleOf(
                "channel" to "ulifestyle",
                "screen_name" to "keyword",
                "query" to searchResultSliderPM?.keyword,
                "segment" to getTabText(searchResultSliderV2VM.currentTabSelected),
                "section" to "全部",
                "view_type" to if (searchResultSliderV2VM.contentTypeListSelected.isNullOrEmpty()) "全部" else (searchResultSliderV2VM.contentTypeListSelected ?: ""),
                "item" to searchResultSliderV2VM.orderListSelected)
        )

        binding.tvSearchResultSliderV2Filter.setOnClickListener {
            // The filter label and the cover both toggle the menu, passing whether the first tab
            // is the one selected.
            searchResultSliderV2VM.handleAdvanceSearchMenu(binding.searchResultTabs.getTabAt(0)?.isSelected ?: false)
        }
        binding.clSearchResultCover.setOnClickListener {
            searchResultSliderV2VM.handleAdvanceSearchMenu(binding.searchResultTabs.getTabAt(0)?.isSelected ?: false)
        }
        // Setting a listener makes clContent clickable, so taps on it are consumed there rather
        // than handled by a clickable parent.
        binding.clContent.setOnClickListener {}
    }

    private fun setupUIState() {
        // asLiveData ties collection to the view lifecycle. Each emission updates the two lists
        // first and the menu status last.
        searchResultSliderV2VM.uiState.asLiveData().observe(viewLifecycleOwner) {
            onOrderListHandle(it)
            onContentTypeListHandle(it)
            onAdvanceSearchMenuHandle(it)
        }
    }

    /**
     * Only the three listed status strings change anything. Disable hides the cover and greys the
     * label with a translucent form of the Close colour, and Open shows the cover and logs a tap.
     */
    private fun onAdvanceSearchMenuHandle(searchResultSliderUIState: SearchResultSliderUIState) {
        when (searchResultSliderUIState.advanceSearchMenuStatus) {
            "Disable" -> {
                binding.clSearchResultCover.visibility = View.GONE
                binding.tvSearchResultSliderV2Filter.setTextColor(Color.parseColor("#26333333"))
            }
            "Open" -> {
                binding.clSearchResultCover.visibility = View.VISIBLE
                binding.tvSearchResultSliderV2Filter.setTextColor(Color.parseColor("#3087D9"))
                loggingEvent("filter_tap", Bundle())
            }
            "Close" -> {
                binding.clSearchResultCover.visibility = View.GONE
                binding.tvSearchResultSliderV2Filter.setTextColor(Color.parseColor("#333333"))
                // fire event to update result list
                searchResultSliderV2Adapter.advanceSearch(
                        searchResultSliderUIState.orderList?.getSelectedButton()?.serverText ?: "",
                        searchResultSliderUIState.contentTypeList?.getSelectedButton()?.serverText ?: ""
                )
                // Observers of the "searchResultFliterClick" key receive the same order and
                // content-type values that were given to the pager adapter.
                LiveDataBus.get().with("searchResultFliterClick").postValue(SearchResultFilterData(
                        order = searchResultSliderUIState.orderList?.getSelectedButton()?.serverText ?: "",
                        contentType = searchResultSliderUIState.contentTypeList?.getSelectedButton()?.serverText ?: ""
                ))
                loggingEvent("filter_tap", Bundle())
            }
        }
    }

    /**
     * Replaces the whole button list and redraws every item. enableChangeTab makes the default tab
     * choice run, and changeTab clears that flag once it has run.
     */
    private fun onOrderListHandle(searchResultSliderUIState: SearchResultSliderUIState) {
        searchResultSliderUIState.orderList?.let {
            orderAdapter?.buttonList = it.buttonList
            orderAdapter?.notifyDataSetChanged()
            if (searchResultSliderV2VM.enableChangeTab) {
                changeTab()
            }
        }
    }

    private fun onContentTypeListHandle(searchResultSliderUIState: SearchResultSliderUIState) {
        searchResultSliderUIState.contentTypeList?.let {
            contentAdapter?.buttonList = it.buttonList
            contentAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Inflates without attaching to the container; the fragment manager adds the returned root
     * itself.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchResultSliderV2Binding.inflate(inflater, container, false)
        Log.d("onCreateView", "onCreateView SearchResultSliderV2Fragment onDestroyView searchResultSliderV2VM: ${searchResultSliderV2VM._uiState.value}")
        return binding.root
    }

    /**
     * Inflates the custom tab layout with no parent and sets its title; the caller must add the
     * returned tab to the TabLayout.
     */
    private fun addTab(text: String): TabLayout.Tab {
        val tab = binding.searchResultTabs.newTab()
        tab.customView = LayoutInflater.from(requireContext()).inflate(R.layout.tab_search_result_slider_v2, null)
        tab.customView?.findViewById<TextView?>(R.id.tvSearchResultSliderV2Title)?.let {
            it.text = text
        }
        return tab
    }

    /**
     * The first child of the TabLayout is its strip, which holds one view per tab. Each of those
     * views gets a right margin of dp_24, so only tabs that exist at call time are affected.
     */
    private fun changeTabMargin() {
        val tabs = binding.searchResultTabs
        //Need to get a ViewGroup here
        val mTabStrip = tabs.getChildAt(0) as ViewGroup
        for(i in 0 until mTabStrip.childCount){
            val tabView = mTabStrip.getChildAt(i)
            val mLayoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
            mLayoutParams.rightMargin = resources.getDimension(R.dimen.dp_24).toInt()
            tabView.setLayoutParams(mLayoutParams)
        }
    }

    /**
     * After 1000 ms the tab is picked from pageType. For example, "cmu" selects content-type
     * position 3 and then the first tab, "tv" does the same with position 2, "jetSo" selects the
     * second tab, and any other value selects the first tab.
     */
    private fun changeTab() {
        binding.searchResultVP2.postDelayed({
            try {
                when (searchResultSliderPM?.pageType) {
                    "tv" -> {
                        searchResultSliderV2VM.handleDefaultSelectedAdvanceSearchList(false, 2)
                        binding.searchResultTabs.getTabAt(0)?.select()
                    }
                    "cmu" -> {
                        searchResultSliderV2VM.handleDefaultSelectedAdvanceSearchList(false, 3)
                        binding.searchResultTabs.getTabAt(0)?.select()
                    }
                    "jetSo" -> binding.searchResultTabs.getTabAt(1)?.select()
                    else -> binding.searchResultTabs.getTabAt(0)?.select()
                }
            } catch (e: Exception) {

            }
            searchResultSliderV2VM.enableChangeTab = false
            setTabSelected()
        }, 1000)
    }

    /**
     * With four tabs and tab 1 selected, tab 1 shows its indicator and a dark title. The other
     * three hide the indicator (INVISIBLE keeps its space) and grey their titles.
     */
    private fun setTabSelected() {
        for (posotion in 0 until binding.searchResultTabs.tabCount) {
            val tab = binding.searchResultTabs.getTabAt(posotion)
            val indicatorTextView = tab?.customView?.findViewById<TextView>(R.id.tvSearchReesultSliderV2Indicator)
            val titleTextView = tab?.customView?.findViewById<TextView>(R.id.tvSearchResultSliderV2Title)
            if (tab?.isSelected == true) {
                indicatorTextView?.visibility = View.VISIBLE
                titleTextView?.setTextColor(Color.parseColor("#333333"))
            } else {
                indicatorTextView?.visibility = View.INVISIBLE
                titleTextView?.setTextColor(Color.parseColor("#999999"))
            }
        }
    }

    private fun initView() {
        // Adding the first tab to an empty TabLayout selects it, and because the listener is
        // attached only later, that initial selection triggers no menu change or log.
        binding.searchResultTabs.addTab(addTab("內容"))
        binding.searchResultTabs.addTab(addTab("優惠"))
        binding.searchResultTabs.addTab(addTab("景點"))
        binding.searchResultTabs.addTab(addTab("用戶"))
        setTabSelected()
        searchResultSliderV2Adapter = SearchResultSliderV2Adapter(this, viewLifecycleOwner.lifecycle, searchResultSliderPM ?: SearchResultSliderPM())
        binding.searchResultVP2.adapter = searchResultSliderV2Adapter
        // A tab selection moves the pager to the same index and enables the filter menu only on
        // tab 0.
        binding.searchResultTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabSelected()
                searchResultSliderV2VM.currentTabSelected = tab?.position ?: 0
                binding.searchResultVP2.currentItem = searchResultSliderV2VM.currentTabSelected
                searchResultSliderV2VM.handleAdvanceSearchMenu(searchResultSliderV2VM.currentTabSelected == 0)
                loggingEvent("segment_tap", Bundle())
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
        // Restores a tab kept in the view model; tab 0 is skipped because it is already selected,
        // and select() runs the listener above.
        if (searchResultSliderV2VM.currentTabSelected != 0) {
            binding.searchResultTabs.getTabAt(searchResultSliderV2VM.currentTabSelected)?.select()
        }
        // Swiping is turned off, so pages change only through tab selection.
        binding.searchResultVP2.isUserInputEnabled = false
        // load data
        if (searchResultSliderV2VM._uiState.value?.orderList?.buttonList.isNullOrEmpty()
                && searchResultSliderV2VM._uiState.value?.contentTypeList?.buttonList.isNullOrEmpty()) {
            searchResultSliderV2VM.handleDefaultSelectedAdvanceSearchList(true, 0)
            searchResultSliderV2VM.handleDefaultSelectedAdvanceSearchList(false, 0)
        }
        orderAdapter = SearchResultSliderV2AdvanceSearchAdapter(requireContext())
        contentAdapter = SearchResultSliderV2AdvanceSearchAdapter(requireContext())
        // A click only updates the view model; the new list comes back through the state observer.
        orderAdapter!!.onItemClickListener = object : SearchResultSliderV2AdvanceSearchAdapter.OnItemClickListener() {
            override fun onItemClick(position: Int, buttonObject: ButtonObject) {
                searchResultSliderV2VM.handleDefaultSelectedAdvanceSearchList(true, position)
            }
        }
        contentAdapter!!.onItemClickListener = object : SearchResultSliderV2AdvanceSearchAdapter.OnItemClickListener() {
            override fun onItemClick(position: Int, buttonObject: ButtonObject) {
                searchResultSliderV2VM.handleDefaultSelectedAdvanceSearchList(false, position)
            }
        }
        binding.rvSearchResultSliderV2Order.layoutManager =  LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvSearchResultSliderV2Order.adapter = orderAdapter
        binding.rvSearchResultSliderV2Type.layoutManager =  LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvSearchResultSliderV2Type.adapter = contentAdapter
        // Adds dp_8 of space to the right of every button in both lists.
        binding.rvSearchResultSliderV2Order.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                try {
                    outRect.right = resources.getDimension(R.dimen.dp_8).toInt()
                } catch (e: Exception) {
                }
            }
        })
        binding.rvSearchResultSliderV2Type.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                try {
                    outRect.right = resources.getDimension(R.dimen.dp_8).toInt()
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * If the tab or its title view is missing, the nullable text's toString() gives the string
     * "null".
     */
    override fun getTabText(position: Int): String {
        val text = binding.searchResultTabs.getTabAt(position)?.customView?.findViewById<TextView>(R.id.tvSearchResultSliderV2Title)?.text
        Log.d("getTabText", "getTabText: $position text: $text")
        return binding.searchResultTabs.getTabAt(position)?.customView?.findViewById<TextView>(R.id.tvSearchResultSliderV2Title)?.text.toString()
    }

    /**
     * The hint shows the current keyword. The back button returns a null "preSearchKeyword"
     * result, and the activity is finished if navBackPressed throws.
     */
    private fun initSearchBarHeader() {
        binding.searchBarHeaderInc.headerSearchBar.searchBarView.hint = searchResultSliderPM?.keyword ?: ""
        binding.searchBarHeaderInc.headerBackLeft.visibility = View.GONE
        binding.searchBarHeaderInc.searchHeaderBack.setOnClickListener {
            setFragmentResult("preSearchKeyword", bundleOf("preSearchKeyword" to null))
            runCatching { navBackPressed() }.onFailure { requireActivity().finish() }
        }
        binding.searchBarHeaderInc.searchHeaderBack.visibility = View.VISIBLE

        // Being non-focusable, the field never takes input here. A press sends the keyword back as
        // the "preSearchKeyword" result and leaves the screen, and returning true consumes every
        // touch.
        binding.searchBarHeaderInc.headerSearchBar.searchBarView.isFocusable = false
        binding.searchBarHeaderInc.headerSearchBar.searchBarView.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    setFragmentResult("preSearchKeyword", bundleOf("preSearchKeyword" to searchResultSliderPM?.keyword))
                    runCatching { navBackPressed() }.onFailure { requireActivity().finish() }
                }
                MotionEvent.ACTION_UP -> view.performClick()
            }
            true
        }
    }

    /**
     * Only "segment_tap" and "filter_tap" are sent; other names are dropped. passedValue is merged
     * last, so its entries override the defaults that share the same key.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        if (eventName == "segment_tap") {
            val analyticBundle = Bundle()
            analyticBundle.putString("channel", "ulifestyle")
            analyticBundle.putString("screen_name", "keyword")
            analyticBundle.putString("segment", getTabText(searchResultSliderV2VM.currentTabSelected))
            analyticBundle.putString("query", searchResultSliderPM?.keyword)
            analyticBundle.putAll(passedValue)
            pushLogUtil.event(eventName, analyticBundle)
        } else if (eventName == "filter_tap") {
            val analyticBundle = Bundle()
            analyticBundle.putString("channel", "ulifestyle")
            analyticBundle.putString("screen_name", "keyword")
            analyticBundle.putString("query", searchResultSliderPM?.keyword)
            analyticBundle.putString("segment", getTabText(searchResultSliderV2VM.currentTabSelected))
            analyticBundle.putString("section", "全部")
            analyticBundle.putString("view_type", if (searchResultSliderV2VM.contentTypeListSelected.isNullOrEmpty()) "全部" else (searchResultSliderV2VM.contentTypeListSelected ?: ""))
            analyticBundle.putString("item", searchResultSliderV2VM.orderListSelected)
            analyticBundle.putAll(passedValue)
            pushLogUtil.event(eventName, analyticBundle)
        }
    }

    /**
     * Base analytics parameters for this screen, matching the channel and screen_name used in the
     * logged events.
     */
    override fun pageFBBundle(): Bundle {
        return bundleOf("channel" to "ulifestyle", "screen_name" to "keyword")
    }

    companion object {
        /**
         * Stores the model under "pageBundleModel", the key that onViewCreated reads when the
         * nav-arg string is empty.
         */
        fun newInstance(pageModel: SearchResultSliderPM): SearchResultSliderV2Fragment {
            val args = Bundle().apply {
                putParcelable("pageBundleModel", pageModel)
            }
            val fragment = SearchResultSliderV2Fragment()
            fragment.arguments = args
            return fragment
        }
    }
}
