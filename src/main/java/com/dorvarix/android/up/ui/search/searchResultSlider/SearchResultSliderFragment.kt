/*
 * Shows search results for one keyword as a ViewPager2 of result fragments under a TabLayout, with
 * a header chosen by the page model. The SearchResultSliderPM model comes either from a deep-link
 * string nav argument or from a parcelable in the arguments bundle, and every later step reads it.
 * onViewCreated must run vp2SetUp, initHeader and initTab in that order, because tab labels and
 * the start tab come from the adapter's fragmentTypeList. Header actions go back to the previous
 * screen, passing a keyword through the "preSearchKeyword" fragment result, or share the title as
 * a link and log analytics.
 */
package com.dorvarix.android.up.ui.search.searchResultSlider

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.FragmentSearchResultSliderBinding
import com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultViewPagerFragment
import com.dorvarix.android.up.ui.general.mainList.GenMainListFragment
import com.dorvarix.android.up.ui.jetso.searchResultTopic.JetSoSearchResultTopicFragment
import com.dorvarix.android.up.ui.placeDB.search.result.PlaceDBSearchResultListingFragment
import com.dorvarix.android.up.ui.reward.RewardListV2Fragment
import com.dorvarix.android.up.ui.search.searchResultSlider.adapter.SearchResultSliderAdapter
import com.dorvarix.android.up.ui.tv.searchResult.TVSearchResultFragment
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

import dagger.hilt.android.AndroidEntryPoint

import java.net.URLEncoder

import javax.inject.Inject

import ly.img.android.pesdk.backend.decoder.ImageSource

@AndroidEntryPoint
class SearchResultSliderFragment : Hilt_SearchResultSliderFragment() {
    /**
     * The four tab labels are what initJSTab shows, by position, in the order listed in
     * jsSliderList.
     */
    companion object {
        const val JS_TAB_ALL = "全部"
        const val JS_TAB_REWARD = "獎賞"
        const val JS_TAB_MERCHANT = "商戶"
        const val JS_TAB_NEWS = "消息"
        /**
         * The model is stored under "pageBundleModel", the same key onViewCreated reads when the
         * nav argument string is empty.
         */
        fun newInstance(pageModel: SearchResultSliderPM): SearchResultSliderFragment {
            val bundle = Bundle().apply {
                putParcelable("pageBundleModel",pageModel)
            }
            val fragment = SearchResultSliderFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window.
     */
    private var _binding: FragmentSearchResultSliderBinding? = null

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private lateinit var searchResultSliderAdapter: SearchResultSliderAdapter
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Position i of the ViewPager2 gets label jsSliderList[i] in initJSTab. The adapter must
     * therefore hold at most four pages, or that lookup goes out of range.
     */
    private var jsSliderList = listOf(JS_TAB_ALL, JS_TAB_REWARD, JS_TAB_MERCHANT, JS_TAB_NEWS)
    val args: SearchResultSliderFragmentArgs by navArgs()

    private val binding get() = _binding!!
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When arguments are null, searchResultSliderPM keeps its current value, and later steps
        // fall back to defaults through the safe calls.
        arguments?.let { data ->
            val searchResultSliderPMStr = args.searchResultSliderPMStr

            // A non-empty deep-link string wins over the bundled parcelable. If the string does
            // not convert, the cast yields null, and vp2SetUp then builds the adapter from an
            // empty SearchResultSliderPM().
            if(searchResultSliderPMStr.isNullOrEmpty()){
                searchResultSliderPM = data.getParcelable("pageBundleModel") ?: SearchResultSliderPM()
            }else{
                searchResultSliderPM = InternalDeepLink.convertStringToModel(searchResultSliderPMStr,
                    SearchResultSliderPM::class.java) as SearchResultSliderPM?
            }
        }

        // The adapter has to exist before initTab. initNormalTab and getTabText read
        // searchResultSliderAdapter, which is lateinit and would throw if it were not yet set.
        vp2SetUp()

        initHeader()

        initTab()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchResultSliderBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Prefers deepLinkVideoSeriesName and falls back to keyword. If both are null, it returns "".
     * For example, a null series name with keyword "abc" gives "abc".
     */
    private fun getTitle(): String {
        return if (TextUtils.isEmpty(searchResultSliderPM?.deepLinkVideoSeriesName)) {
            searchResultSliderPM?.keyword.orEmpty()
        } else {
            searchResultSliderPM?.deepLinkVideoSeriesName.orEmpty()
        }
    }

    private fun getShareMsg(): String {
        return if (context != null) {
            shareMsgTagList(getTitle())
        } else {
            ""
        }
    }

    /**
     * Returns "" when the tag is empty or the fragment is detached. Otherwise it URL-encodes the
     * tag into the share link and formats share_msg_tag_listing with the raw tag and that link.
     */
    private fun shareMsgTagList(tagName: String): String {
        if (tagName.isNotEmpty() && context != null) {
            val encodeTagName = URLEncoder.encode(tagName, "utf-8")
            if (encodeTagName.isNotEmpty()) {
                val link = "https://l.share-link.example/share?link=ulapp%3A%2F%2Fwww.app-site.example%2Fmenu_tag_name_list%2F$encodeTagName"
                return context?.getString(R.string.share_msg_tag_listing, tagName, link).toString()
            }
        }
        return ""

    }

    private fun initHeader() {
        // onlyContent overrides pageType. A pageType outside the listed values sets up no header
        // at all.
        if(searchResultSliderPM?.onlyContent == true){
            initNormalHeader(searchResultSliderPM?.isShowShare?: false)
        }else{
            when(searchResultSliderPM?.pageType) {
                "placeDB", "general", "tv", "cmu", "jetSo", "channel" -> {
                    initSearchBarHeader()
                }
                "jetSoResult" -> {
                    initJetsoResultHeader()
                }
            }
        }
    }

    /**
     * Hides the search-bar header and shows the plain header. For pageType "jetSo" the title is
     * the keyword itself, even when a series name is set.
     */
    private fun initNormalHeader(isShowShare: Boolean){
        binding.searchBarHeaderInc.header.visibility = View.GONE
        binding.normalSearchResultHeaderInc.headerMainText.text =
            if(searchResultSliderPM?.pageType == "jetSo"){
                searchResultSliderPM?.keyword.orEmpty()
            }
            else getTitle()

        // If navBackPressed throws, the whole activity is finished instead, so the back button
        // always leaves this screen.
        binding.normalSearchResultHeaderInc.headerBack.setOnClickListener {
            runCatching {
                navBackPressed()
            }.onFailure {
                requireActivity().finish()
            }
        }
        // The share button is an icon-font glyph drawn from the app assets, not an image.
        if(isShowShare == true){
            if (context != null) {
                binding.normalSearchResultHeaderInc.headerShare.typeface = Typeface.createFromAsset(context!!.assets, "ul_native_app_icon.ttf")
                binding.normalSearchResultHeaderInc.headerShare.text = "\uE840"
                binding.normalSearchResultHeaderInc.headerShare.setTextColor(Color.parseColor("#A2A2A2"))
                binding.normalSearchResultHeaderInc.headerShare.setOnClickListener {
                    val title = getTitle()
                    // With an empty title nothing is shared and nothing is logged. URLEncoder
                    // turns spaces into "+", so a title of "a b" goes into the link as "a+b".
                    if (title.isNotEmpty()) {
                        val tagName = URLEncoder.encode(title, "utf-8")
                        val link = "https://l.share-link.example/share?link=ulapp%3A%2F%2Fwww.app-site.example%2Fmenu_tag_name_list%2F$tagName"
                        val activity = activity
                        if (context != null && activity != null) {
                            // Only BaseSlidingMenuFragmentActivity hosts provide shareUtils. Under
                            // any other host no dialog appears, but pingShareGA still logs the
                            // share.
                            if (activity is BaseSlidingMenuFragmentActivity){
                                val message: String = getShareMsg()
                                activity.shareUtils.showSystemShareDialogWithCallBack(message, link)
                            }
                        }
                        pingShareGA(title)
                    }
                }
            }
        }
    }

    /**
     * Logs a Firebase "share" event whose "tab" parameter is the shared title. Empty tags are
     * skipped.
     */
    private fun pingShareGA(tag: String) {
        if (tag.isNotEmpty()) {
            val bundle = Bundle().apply {
                putString("channel", "appchannel")
                putString("screen_name", "tab")
                putString("tab", tag)
            }
            firebaseAnalytics.logEvent("share", bundle)
        }
    }

    /**
     * Hides the plain header and shows the keyword as the search bar's hint, not as its text.
     */
    private fun initSearchBarHeader(){
        binding.normalSearchResultHeaderInc.header.visibility = View.GONE
        binding.searchBarHeaderInc.headerSearchBar.searchBarView.hint = searchResultSliderPM?.keyword.orEmpty()
        binding.searchBarHeaderInc.headerBackLeft.visibility = View.GONE
        // Sends a null "preSearchKeyword" before going back, so the previous screen receives no
        // keyword to prefill.
        binding.searchBarHeaderInc.searchHeaderBack.setOnClickListener {
            setFragmentResult(
                "preSearchKeyword",
                bundleOf("preSearchKeyword" to null)
            )
            runCatching {
                navBackPressed()
            }.onFailure {
                requireActivity().finish()
            }
        }
        binding.searchBarHeaderInc.searchHeaderBack.visibility = View.VISIBLE
        // Not focusable, so a touch never opens the keyboard here. Instead, ACTION_DOWN returns to
        // the previous screen carrying the current keyword, where it can be edited.
        binding.searchBarHeaderInc.headerSearchBar.searchBarView.isFocusable = false
        binding.searchBarHeaderInc.headerSearchBar.searchBarView.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                setFragmentResult(
                    "preSearchKeyword",
                    bundleOf("preSearchKeyword" to searchResultSliderPM?.keyword)
                )
                runCatching {
                    navBackPressed()
                }.onFailure {
                    requireActivity().finish()
                }
            } else if (motionEvent.action == MotionEvent.ACTION_UP) {
                // Returning true consumes every event, so performClick is called by hand on
                // ACTION_UP to keep click and accessibility behaviour.
                view.performClick()
            }
            true
        }
    }

    /**
     * The header title follows jetsoResultType. "merchant" and "news" get their own labels, and
     * any other value, including null, shows the reward label.
     */
    private fun initJetsoResultHeader(){
        binding.searchBarHeaderInc.header.visibility = View.GONE
        binding.normalSearchResultHeaderInc.headerMainText.text =
            when(searchResultSliderPM?.jetsoResultType){
                "merchant" -> JS_TAB_MERCHANT
                "news" -> JS_TAB_NEWS
                else -> JS_TAB_REWARD
            }

        binding.normalSearchResultHeaderInc.headerBack.setOnClickListener {
            runCatching {
                navBackPressed()
            }.onFailure {
                requireActivity().finish()
            }
        }
    }

    /**
     * Toggles the clear button with the text, and starts a new search on an IME action.
     */
    private fun initSearchViewBar() {
        binding.searchBarHeaderInc.headerSearchBar.searchBarView.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.searchBarHeaderInc.headerSearchBar.clearSearchBarButton.visibility = if(s.isNullOrEmpty()) View.GONE else View.VISIBLE

            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.searchBarHeaderInc.headerSearchBar.searchBarView.setOnEditorActionListener { v, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_DONE)
                || (actionId == EditorInfo.IME_ACTION_NEXT)
                || (actionId == EditorInfo.IME_ACTION_SEND)
                || (actionId == EditorInfo.IME_ACTION_SEARCH)
            ) {
                // Writes the typed text into the shared model before opening the new slider page,
                // so this fragment's model carries the new keyword too. Returning false for empty
                // text leaves the IME action to its default handling.
                if (!v.text.isNullOrEmpty()) {
                    searchResultSliderPM?.apply {
                        this.keyword = v.text.toString()
                        ToPageUtil.toSearchResultSliderPage(requireContext(), this)
                    }
                    return@setOnEditorActionListener true
                }
                else {
                    return@setOnEditorActionListener false
                }
            }
            false
        }

    }

    /**
     * Tabs are hidden when onlyContent is set or the page is "jetSoResult". A pageType outside the
     * listed values leaves the tab bar as the layout defines it.
     */
    private fun initTab(){
        if(searchResultSliderPM?.onlyContent == true){

            binding.searchResultTabs.visibility = View.GONE
        }else {
            when(searchResultSliderPM?.pageType){
                "placeDB", "general", "tv", "cmu", "jetSo", "channel" -> {
                    initNormalTab()
                }
                "jetSoResult" -> {
                    binding.searchResultTabs.visibility = View.GONE
                }
            }
        }
    }

    private fun initNormalTab() {
        binding.searchResultTabs.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ul_blue
            )
        )
        val params = binding.searchResultTabs.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = 0
        params.marginEnd = 0
        // attach creates one tab per adapter page and calls this block for each one. Every tab
        // gets an inflated item_tab view whose text comes from getTabText.
        tabLayoutMediator = TabLayoutMediator(
            binding.searchResultTabs,
            binding.searchResultVP2
        ) { tab, position ->
            val inflater =
                requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val customView = inflater.inflate(R.layout.item_tab, null)
            tab.customView = customView
            val tabIcon = tab.customView!!.findViewById<TextView>(R.id.tab_item_icon)
            val textView = tab.customView!!.findViewById<TextView>(R.id.tab_item_text)
            val redDot = tab.customView!!.findViewById<ImageView>(R.id.tab_item_redDot)
            textView.isAllCaps = false
            tab.customView = customView
            textView.text = getTabText(position)
        }.also { it.attach() }
        // For these page types the pager starts on the first page whose fragment type matches the
        // page type. If none matches, it starts at index 0. For example, "cmu" with types [article
        // list, Cmu viewer] selects index 1.
        if (searchResultSliderPM?.pageType == "jetSo" ||
            searchResultSliderPM?.pageType == "tv" ||
            searchResultSliderPM?.pageType == "cmu" ||
            searchResultSliderPM?.pageType == "placeDB") {
            var selectIndex = 0
            for (index in 0 until binding.searchResultTabs.tabCount) {
                if (searchResultSliderPM?.pageType == "jetSo" && searchResultSliderAdapter.fragmentTypeList[index] == JetSoSearchResultTopicFragment::class.java.name) {
                    selectIndex = index
                    break
                } else if (searchResultSliderPM?.pageType == "tv" && searchResultSliderAdapter.fragmentTypeList[index] == "video" + GenMainListFragment::class.java.name) {
                    selectIndex = index
                    break
                } else if (searchResultSliderPM?.pageType == "cmu" && searchResultSliderAdapter.fragmentTypeList[index] == CmuSearchResultViewPagerFragment::class.java.name) {
                    selectIndex = index
                    break
                } else if (searchResultSliderPM?.pageType == "placeDB" && searchResultSliderAdapter.fragmentTypeList[index] == PlaceDBSearchResultListingFragment::class.java.name) {
                    selectIndex = index
                    break
                }
            }
            // This jump happens before the listener below is added, so the start tab is coloured
            // directly and logs no segment click.
            binding.searchResultVP2.setCurrentItem(selectIndex, false)
            val tab = binding.searchResultTabs.getTabAt(selectIndex)!!
            setTabSelected(tab)
        }
        binding.searchResultTabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Recolours the tab and reports the keyword (empty if null) together with the tab's
            // label.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                try {
                    setTabSelected(tab!!)
                    searchResultSliderPM?.let { m ->
                        pingSegmentOnClickGA(m.keyword?:"",getTabText(tab.position))
                    }
                }catch (e: Exception){
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabUnselected(tab!!)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun pingSegmentOnClickGA(searchText: String, segment: String) {
        PushLogUtil.getInstance(requireContext()).searchResultSegmentTab(searchText,segment)
    }

    /**
     * Tab title for the fragment type shown at [position].
     */
    override fun getTabText(position: Int): String {
        // Keys for GenMainListFragment carry an "article" or "video" prefix, so one fragment class
        // can back two different tabs. Unknown types are labelled as articles.
        val fType= searchResultSliderAdapter.fragmentTypeList[position]
        return when(fType){
            "article" + GenMainListFragment::class.java.name -> getString(R.string.search_tab_Article)
            "video" + GenMainListFragment::class.java.name,
            TVSearchResultFragment::class.java.name ->  getString(R.string.search_tab_Video)
            CmuSearchResultViewPagerFragment::class.java.name ->  getString(R.string.search_tab_Cmu)
            JetSoSearchResultTopicFragment::class.java.name,
            RewardListV2Fragment::class.java.name ->  getString(R.string.search_tab_Jetso_v2)
            PlaceDBSearchResultListingFragment::class.java.name -> "景點"
            else -> getString(R.string.search_tab_Article)
        }
    }

    /**
     * Selected and unselected tabs differ only in the colour of the text and icon views of
     * item_tab. The method expects a tab that has a custom view.
     */
    private fun setTabSelected(tab: TabLayout.Tab) {
        val tabView = tab.customView
        val position = tab.position
        val textView = tabView!!.findViewById<TextView>(R.id.tab_item_text)
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.ul_tab_selected_text))
        val textIcon = tabView.findViewById<TextView>(R.id.tab_item_icon)
        textIcon.setTextColor(ContextCompat.getColor(requireContext(), R.color.ul_tab_selected_text))
    }

    private fun setTabUnselected(tab: TabLayout.Tab) {
        val tabView = tab.customView
        val position = tab.position
        val textView = tabView!!.findViewById<TextView>(R.id.tab_item_text)
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.ul_tab_text))
        val textIcon = tabView.findViewById<TextView>(R.id.tab_item_icon)
        textIcon.setTextColor(ContextCompat.getColor(requireContext(), R.color.ul_tab_text))
    }

    /**
     * The adapter is tied to the view lifecycle rather than the fragment's, so its pages follow
     * this view. Swiping is turned off, so pages change only through tab taps or setCurrentItem.
     */
    private fun vp2SetUp() {
        searchResultSliderAdapter = SearchResultSliderAdapter(this, viewLifecycleOwner.lifecycle, searchResultSliderPM?:SearchResultSliderPM())
        binding.searchResultVP2.isUserInputEnabled = false
        binding.searchResultVP2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
        binding.searchResultVP2.adapter = searchResultSliderAdapter
    }

    /**
     * Unlike initNormalTab, this uses plain-text tabs from jsSliderList, the jetSo indicator
     * colour and 16dp side margins.
     */
    private fun initJSTab() {
        binding.searchResultTabs.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.jetSo_main_color
            )
        )
        val sizeInPixel =
            ImageSource.getResources().getDimension(R.dimen.dp_16)
        val params = binding.searchResultTabs.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = sizeInPixel.toInt()
        params.marginEnd = sizeInPixel.toInt()
        tabLayoutMediator = TabLayoutMediator(
            binding.searchResultTabs,
            binding.searchResultVP2
        ) { tab, position ->
            tab.text = jsSliderList[position]
        }.also { it.attach() }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * The mediator is detached and the adapter cleared while the binding is still valid. Only
     * after that is _binding dropped, since binding would throw once it is null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.searchResultVP2.adapter = null
        _binding = null
    }
}
