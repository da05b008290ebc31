/*
 * Runs a TV search screen with a search bar, a flexbox of hot-search chips and a hot-series list,
 * and turns whatever the user picks into a navigation to the result screen. The chips and the
 * series list are filled from two LiveData streams on TVSearchViewModel, and typing shows
 * suggestions drawn from AllTagDB. Every path, whether typed text, a suggestion tap or a chip tap,
 * ends in hotWordsClick, which hides the keyboard and navigates with the chosen term.
 * onViewCreated sets up analytics, the tracker and the tag DB first, then attaches the listeners
 * and observers, and only then asks the view model for data.
 */
package com.dorvarix.android.up.ui.tv.search

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.SuggestionAdapter
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.ui.tv.search.adapter.HotSeriesAdapter
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.viewmodel.ArticleListViewModel
import com.dorvarix.android.up.widget.AllTagDB.AllTagDB

import java.util.Locale

import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.TrackHelper

/**
 * Keeps the suggestion state in valueList and showList, which persist across keystrokes, so the
 * suggestion list depends on the order of text changes and not only on the current text.
 */
class TVSearchFragment : Fragment() {
    companion object {
        const val TAG = "TVSearchFragment"

        /**
         * Returns a fragment with an empty arguments bundle, so no parameters are passed in.
         */
        @JvmStatic
        fun newInstance() =
            TVSearchFragment().apply {
                arguments = Bundle().apply { }
            }
    }

    private lateinit var preferencesUtils: PreferencesUtils
    /**
     * Scoped to this fragment and supplies both the hot-tag list and the hot-series list.
     */
    private val viewModel by viewModels<TVSearchViewModel>()

    private  lateinit var provider: ViewModelProvider
    private lateinit var application: Application
    /**
     * Obtained in onCreate from the application-level provider tied to the activity, and handed to
     * each HotSeriesAdapter built in initVideoHotSeries.
     */
    private lateinit var articleListViewModel: ArticleListViewModel

    /**
     * Holds every tag value loaded from AllTagDB for the first typed character, and serves as the
     * base list that longer inputs are filtered from; it is cleared before each reload.
     */
    var valueList: MutableList<String> = mutableListOf()
    /**
     * Holds the list given to the current SuggestionAdapter, and the item-click handler reads the
     * tapped term from it by position. It is replaced on every non-empty text change, so a click
     * always resolves against the latest list.
     */
    var showList: MutableList<String>? = null
    private lateinit var allTagDB: AllTagDB

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var tracker: Tracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        provider = EpcApp().getAppViewModelProvider(requireActivity())
        articleListViewModel = provider.get(ArticleListViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_tv_search, container, false)

    /**
     * The fields used inside listeners (preferences, analytics, tracker, tag DB) must be set
     * before the init calls below. The observers must also be registered before the two fetches,
     * so their results get handled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferencesUtils = PreferencesUtils.getInstance(requireContext())

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        application = requireActivity().application as EpcApp
        tracker = (application as EpcApp).tracker
        allTagDB = AllTagDB(requireContext())

        initHeader()
        initSuperSwipeRefreshLayout()
        initSearchViewBar()
        initVideoHotSearch()
        initVideoHotSeries()
        viewModel.getTVHotTagData()
        viewModel.getTVHotSeriesData()
    }

    /**
     * The two casts require the host activity to be a BaseSlidingMenuFragmentActivity. When the
     * fragment is visible, the pop-up navigation bar is barred from showing and any open one is
     * dismissed.
     */
    override fun onResume() {
        super.onResume()
        if (this.isVisible) {
            (activity as BaseSlidingMenuFragmentActivity).popUpNavigationBar.setPageCanShowNav(false)
            (activity as BaseSlidingMenuFragmentActivity).popUpNavigationBar.dismissPopUpNavigationBar()
        }
    }

    /**
     * Wires the back text to navigate up and styles the clear button with the asset icon font.
     * Clearing the text fires onTextChanged with an empty string, which switches the screen back
     * to hot words.
     */
    private fun initHeader() {
        requireView().findViewById<TextView>(R.id.header_back)?.visibility= View.VISIBLE
        requireView().findViewById<TextView>(R.id.header_back)?.text= "返回"
        requireView().findViewById<TextView>(R.id.header_back)?.setOnClickListener {
            Navigation.findNavController(it).navigateUp()
        }
        requireView().findViewById<AppCompatEditText>(R.id.searchBarView)?.hint = resources.getString(R.string.search_hints_3)
        requireView().findViewById<TextView>(R.id.clearSearchBarButton).typeface = Typeface.createFromAsset(requireContext().assets, "ul_native_app_icon.ttf")
        requireView().findViewById<TextView>(R.id.clearSearchBarButton).setTextColor(ContextCompat.getColor(requireContext(), R.color.footer_not_select))
        requireView().findViewById<TextView>(R.id.clearSearchBarButton).text = 0xE805.toChar().toString()
        requireView().findViewById<TextView>(R.id.clearSearchBarButton).setOnClickListener {
            requireView().findViewById<AppCompatEditText>(R.id.searchBarView).setText("")
        }
    }

    /**
     * Pulling to refresh reloads only the hot tags. Both observers clear the spinner, so either
     * result ends the refresh.
     */
    private fun initSuperSwipeRefreshLayout() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.laySwipe)?.setOnRefreshListener { viewModel.getTVHotTagData() }
        requireView().findViewById<SwipeRefreshLayout>(R.id.laySwipe)?.setColorSchemeResources(
            android.R.color.holo_red_light, android.R.color.holo_blue_light,
            android.R.color.holo_green_light, android.R.color.holo_orange_light
        )
    }

    private fun initVideoHotSeries() {
        // On each emission the spinner stops. The series section is hidden when the response or
        // its sliderItems is null; otherwise a new layout manager and a new adapter replace the
        // previous ones.
        viewModel.tvSearchHotSeriesLiveData.observe(viewLifecycleOwner, Observer { response ->
            val mLayoutManager = LinearLayoutManager(requireContext())
            requireView().findViewById<SwipeRefreshLayout>(R.id.laySwipe)?.isRefreshing = false
            if (response == null || response.sliderItems == null) {
                requireView().findViewById<LinearLayout>(R.id. seriesLayout)?.visibility= View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id. seriesLayout)?.visibility= View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.hotSeriesRecyclerView)?.apply {
                    this.layoutManager = mLayoutManager
                }
                requireView().findViewById<RecyclerView>(R.id.hotSeriesRecyclerView)?.apply {
                    val adapter = HotSeriesAdapter(requireContext(), this@TVSearchFragment, response.sliderItems.orEmpty(), viewModel, articleListViewModel)
                    this.adapter = adapter
                }
            }
        })
    }

    private fun initVideoHotSearch() {
        // Each emission stops the spinner and rebuilds the chips. The value must be non-null here
        // because of the !! assertion.
        viewModel.tvSearchHotTagLiveData.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<SwipeRefreshLayout>(R.id.laySwipe)?.isRefreshing = false
            initHotSearch(it!!)
        })
    }

    private fun initSearchViewBar() {
        // Shows the soft keyboard when the search bar gains focus and hides it when focus is lost.
        requireView().findViewById<AppCompatEditText>(R.id.searchBarView).setOnFocusChangeListener {v, hasFocus ->
            val manager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (!hasFocus) {
                manager.hideSoftInputFromWindow(v.windowToken, 0)
            } else {
                manager.showSoftInput(requireView().findViewById<AppCompatEditText>(R.id.searchBarView), InputMethodManager.SHOW_FORCED)
            }
        }

        requireView().findViewById<AppCompatEditText>(R.id.searchBarView).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
                requireView().findViewById<AppCompatEditText>(R.id.searchBarView).hint=""
                // Any text switches the screen to suggestion mode, and empty text returns it to
                // the hot-word layout.
                if (s.isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.clearSearchBarButton).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.search_suggestion_layout).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.hot_word_layout).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.search_layout).visibility = View.GONE
                    showList= mutableListOf()

                    // The first character loads the tag values from the DB; longer input filters them by prefix
                    if (s.length<=1 || start == 0) {
                        valueList.clear()
                        // Looks up by the first character only, and the result comes back as one
                        // comma-joined string.
                        val joinedTagValues = allTagDB.getAllTagValue(requireContext(),s.substring(0, 1))
                        // On a null or empty result, valueList stays empty, so a one-character
                        // input shows an empty list.
                        if ( joinedTagValues!=null && joinedTagValues!="") {
                            if (joinedTagValues.contains(",")) {
                                // Splits on every comma and keeps each piece as it is, so adjacent
                                // commas yield empty entries.
                                val arrStr = joinedTagValues.split(",".toRegex()).toTypedArray()
                                for (i in arrStr.indices) {
                                    valueList.add(arrStr[i])
                                }
                            }else {
                                valueList.add(joinedTagValues)
                            }
                            // Points showList at the same list object as valueList, not a copy.
                            // For inputs longer than one character it is replaced by the filtered
                            // list below.
                            showList = valueList
                        }
                    }
                    // Together the checks give a case-insensitive prefix match, because an entry
                    // that contains the input and is no longer than it must equal it. With
                    // valueList ["Apple", "app", "Ap"] and input "app", "Apple" passes the prefix
                    // check, "app" is kept as an equal-length match, and "Ap" fails contains.
                    if (s.length > 1) {
                        showList = mutableListOf()
                        for (i in valueList.indices){
                            if (valueList[i].uppercase(Locale.getDefault()).contains(s.toString().uppercase(Locale.getDefault()))){
                                if (valueList[i].length > s.length) {
                                    if (valueList[i].substring(0, s.length).uppercase(Locale.getDefault()) == s.toString().uppercase(Locale.getDefault())){
                                        showList?.add(valueList[i])
                                    }
                                } else {
                                    showList?.add(valueList[i])
                                }
                            }
                        }
                    }

                    // A new adapter and layout manager are built on every keystroke, and the typed
                    // text is passed along with the list.
                    val adapter = SuggestionAdapter(requireContext(), showList, s.toString())
                    requireView().findViewById<RecyclerView>(R.id.search_suggestion_recycle_view).layoutManager = LinearLayoutManager(requireContext())
                    requireView().findViewById<RecyclerView>(R.id.search_suggestion_recycle_view).adapter = adapter
                    adapter.notifyDataSetChanged()
                    adapter.setOnItemClickListener(object : SuggestionAdapter.OnItemClickListener{
                        // Logs the 1-based row and the label text of the tapped view to Firebase,
                        // sends a Matomo event, then navigates with the showList entry at that
                        // position as a "keyword" search.
                        override fun onItemClick(view: View, position: Int) {
                            var bundle = Bundle()
                            bundle.putString("screen_name", "search")
                            bundle.putString("channel", "ulifestyle")
                            bundle.putString("row", (position + 1).toString())
                            bundle.putString("query", view.findViewById<TextView>(R.id.suggestion_label)?.text?.toString() ?: "")
                            firebaseAnalytics.logEvent("search_keyword", bundle)

                            TrackHelper.track()
                                .event("search", "Tap on suggested keywords")
                                .name("search_keyword")
                                .with(tracker)

                            val hotWord = (showList?.get(position) ?: "")
                            hotWordsClick(hotWord,"keyword")
                        }
                    })
                } else {
                    // INVISIBLE keeps the clear button's space in the layout, so the bar does not
                    // shift. The suggestion and search layouts are removed and the hot-word chips
                    // are shown again.
                    requireView().findViewById<TextView>(R.id.clearSearchBarButton).visibility = View.INVISIBLE
                    requireView().findViewById<LinearLayout>(R.id.search_suggestion_layout).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.search_layout).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.hot_word_layout).visibility = View.VISIBLE
                }
            }
        })

        // Done, Next, Send and Search all log the raw text and navigate with it as a "keyword"
        // search, returning true to consume the action; any other action returns false and keeps
        // default handling.
        requireView().findViewById<AppCompatEditText>(R.id.searchBarView).setOnEditorActionListener { textView, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE,
                EditorInfo.IME_ACTION_NEXT,
                EditorInfo.IME_ACTION_SEND,
                EditorInfo.IME_ACTION_SEARCH -> {
                    var bundle = Bundle()
                    bundle.putString("screen_name", "search")
                    bundle.putString("channel", "ulifestyle")
                    bundle.putString("query", textView.text.toString())
                    firebaseAnalytics.logEvent("search_input", bundle)

                    TrackHelper.track()
                        .event("search", "Input keywords and click enter")
                        .name("serach_input")
                        .with(tracker)

                    hotWordsClick(textView.text.toString(),"keyword")
                    true
                }
                else -> false
            }
        }
        // Runs after the focus listener is attached, so gaining focus here opens the keyboard as
        // soon as the screen appears.
        requireView().findViewById<AppCompatEditText>(R.id.searchBarView).requestFocus()

    }

    /**
     * Rebuilds the chips from scratch on each emission, and removeAllViews keeps a refresh from
     * duplicating them. Height, padding and margins are raw pixel values, and each chip keeps its
     * own position for 1-based analytics.
     */
    private fun initHotSearch(response: ArrayList<String>){
        val list= response
        val flexBox = requireView().findViewById<FlexboxLayout>(R.id.hot_word_flex_box)
        if(flexBox!=null) {
            flexBox.removeAllViews()
            for (position in 0 until list.size) {
                val mLayoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    100
                )
                val textView = TextView(requireContext())
                textView.setPadding(35, 0, 35, 0)
                mLayoutParams.alignSelf = AlignItems.FLEX_START
                textView.text = list[position]
                mLayoutParams.flexGrow = 0f
                textView.gravity = Gravity.CENTER
                textView.setTextColor(resources.getColor(R.color.black))
                textView.textSize = 16f
                textView.background = resources.getDrawable(R.drawable.hot_word_shape)
                mLayoutParams.setMargins(4, 6, 4, 6)
                textView.layoutParams = mLayoutParams
                flexBox.addView(textView)

                textView.setOnClickListener {
                    var bundle = Bundle()
                    bundle.putString("screen_name", "search")
                    bundle.putString("channel", "ulifestyle")
                    bundle.putString("position", (position + 1).toString())
                    // Reads the query from the clicked view, which is this chip's TextView.
                    bundle.putString("query", if (it is TextView) it.text.toString() else "")
                    firebaseAnalytics.logEvent("hot_search_tap", bundle)

                    TrackHelper.track()
                        .event("search", "Tap on Hot Search")
                        .name("hot_search_tap")
                        .value((position + 1).toFloat())
                        .with(tracker)

                    // Hot chips navigate with search type "tag", while typed or suggested input
                    // uses "keyword".
                    hotWordsClick(textView.text.toString(), "tag")
                }
            }
        }
    }

    /**
     * Hides the suggestions and the keyboard before navigating. The term is sent as both title and
     * searchHint, together with the searchType given by the caller ("keyword" or "tag").
     */
    fun hotWordsClick(hotSearch:String,searchType:String) {
        requireView().findViewById<LinearLayout>(R.id.search_suggestion_layout).visibility = View.GONE
        val bundle = bundleOf("title" to hotSearch, "searchHint" to hotSearch,"searchType" to searchType)
        val manager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(requireView().findViewById<AppCompatEditText>(R.id.searchBarView).windowToken, 0)
        view?.let {
            Navigation.findNavController(it).navigate(
                R.id.action_TVSearchFragment_to_TVSearchResultFragment,
                bundle
            )
        }
    }
}
