/*
 * Drives the search landing screen: the search header, a recommendation list fed by the view
 * model, and a suggestion list that replaces it while the user types. Typing goes to
 * viewModel.getSuggestionValue, and the result comes back through suggestionValueList to rebuild
 * the suggestion list. Submitting from the keyboard, or tapping a suggestion, history entry or hot
 * topic, records search history where the handler does so and opens the search result slider page
 * through hotWordsClick. uiState collection switches the loading, recommendation and suggestion
 * panels. Tab clicks in the recommendation list fetch slider data, which refills the listing
 * adapter. binding exists only between onCreateView and onDestroyView, and the lateinit helpers
 * are set in onViewCreated, so they must be ready before onResume or any analytics method runs.
 */
package com.dorvarix.android.up.ui.search.main

import com.dorvarix.android.up.util.ModelConverter.toMCListing
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.SuggestionAdapter
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoRankVH
import com.dorvarix.android.up.base.BaseThemeFragment
import com.dorvarix.android.up.databinding.FragmentSearchMainBinding
import com.dorvarix.android.up.ui.UiState
import com.dorvarix.android.up.ui.community.postDetail.`object`.MorePostDataObject
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.placeDB.search.landing.model.PlaceDBLevelOneCategory
import com.dorvarix.android.up.ui.search.main.adapter.SearchListingAdapter
import com.dorvarix.android.up.ui.search.main.adapter.SearchRemAdapter
import com.dorvarix.android.up.ui.search.main.model.SearchRemAdapterModel
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil

import java.util.ArrayList

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

/**
 * Subclasses change navigation and analytics by overriding the open hooks; most of the defaults
 * here are empty or log a Firebase Analytics event.
 */
open class SearchMainFragment : BaseThemeFragment(), PushLogCallBack {

    /**
     * Created by the fragment-scoped viewModels() delegate; it is open so a subclass can supply a
     * different SearchMainVM instance.
     */
    protected open val viewModel: SearchMainVM by viewModels()

    /**
     * deviceId and userId start empty and are reloaded in onViewCreated, onResume and on
     * pull-to-refresh; they are passed to getSearchRemList and refreshHistoryRecord.
     */
    var deviceId = ""
    var userId = ""
    /**
     * Comes from the arguments in onCreate and becomes the search bar hint; getSearchValue falls
     * back to that hint when the text is empty, so the tag itself can become the searched keyword.
     */
    var searchBarTag = ""
    /**
     * All three lateinit fields are assigned in onViewCreated; the application cast there requires
     * the host application to be an EpcApp, or it throws ClassCastException.
     */
    lateinit var pushLogUtil : PushLogUtil
    private lateinit var preferencesUtils: PreferencesUtils
    private lateinit var application: Application

    /**
     * Passed to the SearchRemAdapter constructor in initRemAdapter.
     */
    protected open var enableSearchResultCollapse = true

    /**
     * Also passed to the SearchRemAdapter constructor in initRemAdapter.
     */
    protected open var guessYourThink = true

    /**
     * Copied into remAdapter.hotTopicTitle each time the recommendation adapter is rebuilt.
     */
    open fun getHotTopicTitle() = "熱門"

    /**
     * Set in onResume and cleared in onPause, so pingScreenViewGA fires at most once between a
     * pause and the next resume.
     */
    private var checkActivityOnResumed = false
    /**
     * Both adapters are rebuilt by getConcatAdapter; searchListingAdapter stays null when the
     * concat path is disabled, so the slider observer's null-safe updates then do nothing.
     */
    private var concatAdapter: ConcatAdapter? = null
    private var searchListingAdapter: SearchListingAdapter? = null
    protected lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * When false, initRemAdapter puts remAdapter alone on the recycler view and no listing adapter
     * is created.
     */
    open fun enableConcatAdapter() = true

    /**
     * Forwarded to SuggestionAdapter.setShowAllBlackText whenever the suggestion list is rebuilt.
     */
    open fun getSuggestionShowAllBlackText() = false

    private var _binding: FragmentSearchMainBinding? = null
    /**
     * Throws NullPointerException if it is read outside the view lifecycle, for example from a
     * delayed callback after onDestroyView.
     */
    private val binding get() = _binding!!


    /**
     * Builds a new ConcatAdapter on each call. The listing adapter is appended only after a
     * non-null remAdapter, so the recommendation rows always come first; with a null remAdapter an
     * empty ConcatAdapter is returned. The listing adapter takes searchRemOnClickListenerObj, so
     * that field must already be set, which initRemAdapter does before calling this. With no
     * context, no listing adapter is created.
     */
    open fun getConcatAdapter(remAdapter: SearchRemAdapter?): ConcatAdapter? {
        concatAdapter = ConcatAdapter()
        searchListingAdapter = this.context?.let { SearchListingAdapter(it, searchRemOnClickListenerObj) }
        remAdapter?.let {
            concatAdapter?.addAdapter(it)

            searchListingAdapter?.let { listingAdapter ->
                concatAdapter?.addAdapter(listingAdapter)
                // Routes the listing adapter's tracking calls back to this fragment's loggingEvent
                // and pageFBBundle.
                listingAdapter.pushLogCallback = this
            }
        }

        return concatAdapter
    }

    /**
     * Default does nothing; onPlaceDBCategoryClick forwards here so a subclass can supply the
     * navigation.
     */
    open fun onPlaceDBCategoryClickAction(payload: PlaceDBLevelOneCategory.Payload) {

    }

    /**
     * This hook and the two after it receive the forwarded community hot-post clicks and do
     * nothing by default.
     */
    open fun cmuHotPostClickAction(postId: String?, tagId: String?, morePostDataObject: MorePostDataObject, position:Int) {

    }
    open fun cmuHotPostUsernameClickAction(username: String, userId: String, morePostDataObject: MorePostDataObject, position:Int) {

    }
    open fun cmuHotPostTagClickAction(tagId: String, tagName: String, morePostDataObject: MorePostDataObject, position:Int) {

    }

    /**
     * Called right after jetsoPopClickAction from onJetsoPopClick; empty by default.
     */
    open fun jetsoPopClickGA(currentPos: Int, id: String, name: String?) {

    }

    open fun jetsoPopClickAction(id: String) {
    }

    /**
     * Logged only for a non-empty keyboard submission, before hotWordsClick navigates; it needs
     * firebaseAnalytics from onViewCreated.
     */
    open fun pingSearchInputGA(searchValue: String) {
        val bundle = Bundle().apply {
            putString("screen_name", "search")
            putString("channel", "ulifestyle")
            putString("query", searchValue)
        }
        firebaseAnalytics.logEvent("search_input", bundle)
    }

    /**
     * Called last on a keyboard submission, after navigation has been started; empty by default.
     */
    open fun pingSearchBarSearchGA(searchValue: String?) {
    }

    /**
     * Logs a recent_search event for a tapped history entry; a null name is stored as a null query
     * string.
     */
    open fun pingSearchHistoryClickGA(currentTagName: String?) {
        val bundle = Bundle().apply {
            putString("screen_name", "search")
            putString("channel", "ulifestyle")
            putString("query", currentTagName)
        }
        firebaseAnalytics.logEvent("recent_search", bundle)

    }

    /**
     * The position string comes from PushLogUtil.getRowOrPositionIndex applied to the adapter
     * position.
     */
    open fun pingHotSearchTapGA(currentPos: Int, currentTagName: String?) {
        val bundle = Bundle().apply {
            putString("screen_name", "search")
            putString("channel", "ulifestyle")
            putString("position", PushLogUtil.getRowOrPositionIndex(currentPos))
            putString("query", currentTagName)
        }

        firebaseAnalytics.logEvent("hot_search_tap", bundle)

    }

    /**
     * Uses a "row" key rather than "position", and maps a null tag name to an empty string.
     */
    open fun pingSuggestionTagGA(currentTagName: String?, currentPos: Int) {

        val bundle = Bundle().apply {
            putString("screen_name", "search")
            putString("channel", "ulifestyle")
            putString("row", PushLogUtil.getRowOrPositionIndex(currentPos))
            putString("query", currentTagName ?: "")
        }

        firebaseAnalytics.logEvent("search_keyword", bundle)

    }

    /**
     * Invoked from onResume under the checkActivityOnResumed guard; empty by default.
     */
    open fun pingScreenViewGA() {

    }

    /**
     * Tries the base class back navigation first; if that throws, the whole host activity is
     * finished instead.
     */
    open fun searchHeaderBackAction(it: View) {
        try {
            navBackPressed()
        } catch (_: Exception) {
            requireActivity().finish()
        }
    }

    companion object {

        /**
         * Argument keys read in onCreate; PRE_SEARCH_KEYWORD also serves as the fragment result
         * request key.
         */
        const val IsTVFlow = "isTVFlow"
        const val KN_SearchBarTag = "SearchBarTag"
        const val PRE_SEARCH_KEYWORD = "preSearchKeyword"

        /**
         * IsTVFlow is not put here, so getBoolean in onCreate returns its default of false for
         * instances built by this factory.
         */
        @JvmStatic
        fun newInstance(hotSearchTapList: ArrayList<String>?, searchBarTag: String, preSearchKeyword: String) =
            SearchMainFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(HotSearchTapList, hotSearchTapList)
                    putString(KN_SearchBarTag, searchBarTag)
                    putString(PRE_SEARCH_KEYWORD, preSearchKeyword)
                }
            }

        /**
         * Null-safe; the refresh spinner cycles through the four given holo colours.
         */
        private fun setLoadingColor(swipeRefreshLayout: SwipeRefreshLayout?) {
            swipeRefreshLayout?.setColorSchemeResources(
                android.R.color.holo_red_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light
            )
        }

        const val HotSearchTapList = "hotSearchTapList"

        const val TAG = "SearchMainFragment"
        /**
         * History type keys passed to insertSearchHistory; getSearchHistoryType picks the TV key
         * when isTVFlow is true.
         */
        const val DB_HISTORY_TYPE_ARTICLE = "HISTORY_TYPE_ARTICLE"
        const val DB_HISTORY_TYPE_TV = "HISTORY_TYPE_TV"


    }

    /**
     * Attached in initSearchViewBar; only onTextChanged has a body.
     */
    private val searchBarViewTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(searchValue: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(searchValue: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // Clearing the hint on every change means that once the user has typed, a later empty
            // field has an empty hint too, and getSearchValue then returns an empty string and the
            // keyboard search is ignored.
            binding.searchHeaderInc.headerSearchBar.searchBarView.hint = ""
            // 依輸入內容取得建議字詞
            searchValue?.let {
                // This also runs for programmatic changes, such as the clear button's setText("")
                // and the fragment-result keyword, so an empty string can be requested too.
                viewModel.getSuggestionValue(searchValue.toString())

            }

        }

        override fun afterTextChanged(searchValue: Editable?) {

        }

    }

    /**
     * Chooses the history type, the "tv" or "general" page type in hotWordsClick, and the flag
     * sent with getSearchRemList.
     */
    var isTVFlow = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isTVFlow = it.getBoolean(IsTVFlow)

            // A missing tag falls back to an empty string, which leaves the search bar with an
            // empty hint.
            searchBarTag = it.getString(KN_SearchBarTag, "")
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        _binding = FragmentSearchMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These helpers must be assigned before initHeader and the observers run, since click
        // handlers and ping methods use them.
        preferencesUtils = PreferencesUtils.getInstance(requireContext())
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
        pushLogUtil = PushLogUtil(requireContext())

        application = requireActivity().application as EpcApp

        // initHeader registers the text watcher before initLiveData attaches the observers that
        // react to its suggestion requests.
        initHeader()
        initLiveData()
        initRefresh()
        // launchWhenStarted suspends collection while the view is stopped; only Success states are
        // handled, and their pageStatus is cast to SearchMainVM.PageStatus.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect { pageStatus ->
                when (pageStatus) {
                    is UiState.Success -> {
                        controlShowingUi(pageStatus.pageStatus as SearchMainVM.PageStatus)
                    }
                    else -> {}
                }
            }
        }

        // The ids are loaded before getSearchRemList, which passes them to the view model.
        userId = preferencesUtils.getMemberId()
        deviceId = SystemUtils.getUUID(requireContext())

        getSearchRemList()

        // 在Fragment的onViewCreated方法中添加
        setFragmentResultListener(PRE_SEARCH_KEYWORD) { requestKey, bundle ->


            Handler(Looper.getMainLooper()).postDelayed({

                // Any exception is swallowed, including the NullPointerException from binding if
                // the view is destroyed during the delay.
                try {

                    // 检查请求键是否匹配
                    if (requestKey == PRE_SEARCH_KEYWORD) {
                        // 获取搜索关键词
                        val searchKeyword = bundle.getString(PRE_SEARCH_KEYWORD)

                        // A null or empty keyword leaves the search bar untouched.
                        if (!searchKeyword.isNullOrEmpty()) {
                            // 设置到UI并执行搜索
                            binding.searchHeaderInc.headerSearchBar.searchBarView.apply {
                                // setText fires the text watcher, so the hint is cleared and
                                // suggestions are requested; setSelection then puts the cursor at
                                // the end, for example index 3 for "abc".
                                setText(searchKeyword)
                                setSelection(searchKeyword.length)
                                performClick()
                                requestFocus()

                                // 显示软键盘
                                val imm =
                                    this@SearchMainFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                                imm?.showSoftInput(
                                    binding.searchHeaderInc.headerSearchBar.searchBarView,
                                    InputMethodManager.SHOW_IMPLICIT
                                )
                            }
                        }


                    }

                } catch (e: Exception) {
                }

            }, 100)

        }


    }

    /**
     * Open so a subclass can change how the recommendation list is requested; it uses the current
     * isTVFlow, deviceId and userId.
     */
    open fun getSearchRemList() {
        viewModel.getSearchRemList(requireContext(), isTVFlow, deviceId, userId)
    }

    /**
     * Loading hides both content panels; Recommend and Suggestion hide the spinner and let
     * isShowSuggestionView choose a panel; any other status leaves the visibility as it is.
     */
    private fun controlShowingUi(pageStatus: SearchMainVM.PageStatus) {
        when (pageStatus) {
            SearchMainVM.PageStatus.Loading -> {
                binding.searchSuggestionLayout.visibility = View.GONE
                binding.searchRefresh.visibility = View.GONE
                binding.searchLoadingView.visibility = View.VISIBLE
            }
            SearchMainVM.PageStatus.Recommend -> {
                binding.searchLoadingView.visibility = View.GONE
                isShowSuggestionView(false)
            }
            SearchMainVM.PageStatus.Suggestion -> {
                binding.searchLoadingView.visibility = View.GONE
                isShowSuggestionView(true)
            }
            else -> {}

        }
    }


    /**
     * Wires the back button, hint, clear button and search bar listeners; the clear button text is
     * a glyph from the bundled icon font.
     */
    private fun initHeader() {
        binding.searchHeaderInc.searchHeaderBack.setOnClickListener {
            searchHeaderBackAction(it)
        }
        setupSearchBarView()
        binding.searchHeaderInc.headerSearchBar.clearSearchBarButton.typeface =
            Typeface.createFromAsset(requireContext().assets, "ul_native_app_icon.ttf")
        binding.searchHeaderInc.headerSearchBar.clearSearchBarButton.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.footer_not_select)
        )
        binding.searchHeaderInc.headerSearchBar.clearSearchBarButton.text = "\ue805"
        binding.searchHeaderInc.headerSearchBar.clearSearchBarButton.setOnClickListener {
            // Clearing the text fires the text watcher with an empty value.
            binding.searchHeaderInc.headerSearchBar.searchBarView.setText("")
        }

        initSearchViewBar()
    }

    /**
     * Open so a subclass can set a different hint; the default shows searchBarTag.
     */
    open fun setupSearchBarView() {
        binding.searchHeaderInc.headerSearchBar.searchBarView.hint = searchBarTag
    }

    /**
     * INVISIBLE keeps the clear button's space in the header while it is hidden, whereas the
     * panels use GONE and release their space.
     */
    private fun isShowSuggestionView(isShow: Boolean) {

        if (isShow) {
            binding.searchRefresh.visibility = View.GONE
            binding.searchHeaderInc.headerSearchBar.clearSearchBarButton.visibility = View.VISIBLE

            binding.searchSuggestionLayout.visibility = View.VISIBLE
        } else {
            binding.searchRefresh.visibility = View.VISIBLE
            binding.searchHeaderInc.headerSearchBar.clearSearchBarButton.visibility =
                View.INVISIBLE

            binding.searchSuggestionLayout.visibility = View.GONE

        }
    }

    /**
     * Runs on every suggestionValueList emission and installs a new adapter and layout manager
     * each time; the current search text is given to the adapter along with the list.
     */
    private fun initSuggestionRecyclerView(showList: List<String>, SearchValue: String) {

        val suggestionAdapter = SuggestionAdapter(
            requireContext(),
            showList,
            SearchValue,
        )

        suggestionAdapter.setShowAllBlackText(getSuggestionShowAllBlackText())
        binding.searchSuggestionRecycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.searchSuggestionRecycleView.adapter = suggestionAdapter
        suggestionAdapter.notifyDataSetChanged()

        // History stores the label text read from the tapped row, while navigation uses
        // showList[position]; if the label view is missing, history is skipped but navigation
        // still happens.
        suggestionAdapter.setOnItemClickListener { view, position ->
            val currentTagName = view.findViewById<TextView>(R.id.suggestion_label)?.text?.toString()
                ?: ""

            if (currentTagName.isNotEmpty())
                viewModel.insertSearchHistory(currentTagName, getSearchHistoryType())

            hotWordsClick(showList[position], "keyword")
                pingSuggestionTagGA(currentTagName, position)

        }

    }

    /**
     * Example: with isTVFlow true this returns DB_HISTORY_TYPE_TV, otherwise
     * DB_HISTORY_TYPE_ARTICLE.
     */
    open fun getSearchHistoryType() = if (isTVFlow) DB_HISTORY_TYPE_TV else DB_HISTORY_TYPE_ARTICLE

    /**
     * The four IME actions all count as a submit; returning true consumes the action, and false
     * lets the system apply its default handling.
     */
    private fun initSearchViewBar() {
        binding.searchHeaderInc.headerSearchBar.searchBarView.addTextChangedListener(
            searchBarViewTextWatcher
        )

        binding.searchHeaderInc.headerSearchBar.searchBarView.setOnEditorActionListener { searchValue, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE,
                EditorInfo.IME_ACTION_SEARCH,
                EditorInfo.IME_ACTION_SEND,
                EditorInfo.IME_ACTION_NEXT -> {
                    // getSearchValue also writes the value into search history as a side effect.
                    val currentTagName = getSearchValue(searchValue)
                    if (currentTagName.isEmpty()) {
                        // 如果輸入內容為空，則不執行搜索
                        return@setOnEditorActionListener false
                    }
                    else {

                        pingSearchInputGA(currentTagName)
                        hotWordsClick(currentTagName, "keyword")
                        pingSearchBarSearchGA(currentTagName)
                        return@setOnEditorActionListener true
                    }
                }
            }
            false
        }
    }

    /**
     * Open so a subclass can change how the submitted value is chosen. Example: empty text with
     * hint "abc" returns "abc" and saves it to history; empty text and an empty hint returns ""
     * and saves nothing.
     */
    open fun getSearchValue(searchValue: TextView): String {

        var currentTagName = searchValue.text.toString()
        if(currentTagName.isEmpty()) currentTagName = searchValue.hint.toString()
        if(currentTagName.isNotEmpty()) {
            viewModel.insertSearchHistory(currentTagName, getSearchHistoryType())
        }
        return currentTagName
    }

    /**
     * The ids are re-read before each pull-to-refresh fetch; the spinner is stopped later by the
     * searchRemItemList observer.
     */
    private fun initRefresh() {
        binding.searchRefresh.setOnRefreshListener {
            userId = preferencesUtils.getMemberId()
            deviceId = SystemUtils.getUUID(requireContext())
            viewModel.getSearchRemList(requireContext(), isTVFlow, deviceId, userId)
        }
        setLoadingColor(binding.searchRefresh)
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are attached again when it is recreated.
     */
    open fun initLiveData() {

        viewModel.searchRemItemList.observe(viewLifecycleOwner) {
            Log.d(TAG, "SearchMainFragment 1")
            // The refresh spinner is stopped even when the emitted list is null, in which case the
            // adapters are left as they are.
            binding.searchRefresh.isRefreshing = false

            it?.let {
                initRemAdapter(it)
            }
        }

        viewModel.suggestionValueList.observe(viewLifecycleOwner) {
            // The current search text is read at emission time, not the text that was sent when
            // the request was made.
            initSuggestionRecyclerView(it, binding.searchHeaderInc.headerSearchBar.searchBarView.text.toString())
        }

        // Copies the tab settings that onSearchTabClick stored on the view model onto the listing
        // adapter. A null emission leaves the listing loading view visible.
        viewModel.generalFunctionalSliderLiveData.observe(viewLifecycleOwner) {
            it?.let {
                if (viewModel.showImage) {
                    searchListingAdapter?.cellType = JetSoRankVH.CellType.Food
                } else {
                    searchListingAdapter?.cellType = JetSoRankVH.CellType.Normal
                }

                searchListingAdapter?.segment = viewModel.tabSelectedSegment
                searchListingAdapter?.hideUpDown = viewModel.hideUpDown
                searchListingAdapter?.sliderItems = it.sliderItems
                searchListingAdapter?.maxTitleRow = viewModel.lineCount
                searchListingAdapter?.generalFunctionalSlider = it
                searchListingAdapter?.notifyDataSetChanged()
                binding.searchLoadingViewListing.visibility = View.GONE
            }
        }

    }

    /**
     * Open hook used by the delete-all confirmation; the default clears the records through
     * clearAllRecordArticleTV.
     */
    open fun removeSelectedTypeRecord() {
        viewModel.clearAllRecordArticleTV()
    }

    /**
     * Replaced on every searchRemItemList emission.
     */
    var remAdapter: SearchRemAdapter? = null

    /**
     * Stored so getConcatAdapter can give the same listener to the listing adapter.
     */
    var searchRemOnClickListenerObj: SearchRemAdapter.SearchRemOnClickListener? = null

    /**
     * Every emission builds a new listener, a new SearchRemAdapter and a new recycler adapter, so
     * the list is reset each time; a null list does nothing.
     */
    fun initRemAdapter(remAdapterList: List<SearchRemAdapterModel>?) {
        remAdapterList?.let { softList ->
            val searchRemOnClickListener =
                object : SearchRemAdapter.SearchRemOnClickListener {
                    override fun onSearchHistoryDefaultClick(currentPos: Int, searchValue: String?) {

                        pingSearchHistoryClickGA(searchValue)
                        hotWordsClick(searchValue, "keyword")
                    }
                    // Both removal calls run only when the user confirms; the neutral button just
                    // dismisses the dialog.
                    override fun onSearchHistoryDeleteAllClick() {
                        val dialogBuilder = AlertDialog.Builder(context)
                            .setMessage("確認要移除所有搜尋記錄嗎？")
                            .setTitle("")
                            .setPositiveButton("確定") { _, _ ->
                                removeSelectedTypeRecord()
                                viewModel.removeHistoryRecord()
                            }
                            .setNeutralButton("取消", null)
                        dialogBuilder.create().show()
                    }
                    // History is written only for a non-empty value; the analytics hook runs
                    // before navigation.
                    override fun onHotTopicDefaultClick(currentPos: Int, searchValue: String?) {
                        if(searchValue?.isNotEmpty() == true)
                            viewModel.insertSearchHistory(searchValue, getSearchHistoryType())
                        pingHotSearchTapGA(currentPos, searchValue)
                        hotWordsClick(searchValue, "keyword")
                    }

                    // Collects the article list flow and skips null emissions. Missing map keys
                    // fall back to an empty title or an empty list, and the tap is logged before
                    // the article page opens with the clicked model and the full list.
                    override fun onTopArtListClick(clickedPos: Int, mcListingModel: MCListingModel) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            viewModel.genArtListForDetail(mcListingModel)
                                .collect {
                                    it?.let { map ->
                                        val tempTitle = (map["articleTitle"] ?: "") as String
                                        val mcListingModels =
                                            (map["mcListingModels"] ?: ArrayList<MCListingModel>()) as ArrayList<MCListingModel>
                                        PushLogUtil.getInstance(requireContext()).contentTap(null, "search", PushLogUtil.getRowOrPositionIndex(clickedPos), null, mcListingModel.desc, mcListingModel.standardDocumentId, null, null, null, null, mcListingModel.postType)
                                        activity?.let {
                                            ToPageUtil.toArticlePage(
                                                it,
                                                mcListingModel,
                                                mcListingModels,
                                                tempTitle,
                                                false
                                            )
                                        }
                                    }
                                }
                        }
                    }

                    // Shows the listing loading view and stores the tab settings on the view model
                    // before requesting slider data. Example: a segment containing the second
                    // checked label sets showImage true, hideUpDown false and lineCount 2; a
                    // segment matching none of the labels gives false, false and 1.
                    override fun onSearchTabClick(tab: String, segment:String) {
                        binding.searchLoadingViewListing.visibility = View.VISIBLE
                        viewModel.showImage = segment.contains("熱門菜式") || segment.contains("人氣單品")
                        viewModel.hideUpDown = segment.contains("好去處")
                        viewModel.lineCount = if(segment.contains("人氣單品")) 2 else 1
                        getSearchFunctionalSliderArray(tab)
                        viewModel.tabSelectedSegment = segment
                        loggingEvent("segment_tap", Bundle().apply {
                            putString("segment", segment)
                        })
                    }

                    // Only logs an event; the refresh itself happens inside the adapter.
                    override fun onGuessYouThinkRefresh() {
                        loggingEvent("hot_search_refresh", Bundle().apply {
                            putString("channel", "ulifestyle")
                            putString("screen_name", "search")
                        })
                    }

                    override fun onPlaceDBCategoryClick(payload: PlaceDBLevelOneCategory.Payload) {
                        onPlaceDBCategoryClickAction(payload)
                    }

                    // Hot place clicks are ignored here.
                    override fun onPlaceDBHotPlaceClick(keyword: String) {

                    }

                    // Opens the same page for any position.
                    override fun onSearchBannerClick(currentPos:Int){
                        ToPageUtil.toUUFunPage(requireContext())
                    }



                    override fun onCmuHotPostClick(postId: String, tagId: String, morePostDataObject: MorePostDataObject, position: Int) {
                        cmuHotPostClickAction(postId, tagId, morePostDataObject, position)
                    }

                    override fun onCmuHotPostUsernameClick(
                        username: String,
                        userId: String,
                        morePostDataObject: MorePostDataObject, position: Int
                    ) {
                        cmuHotPostUsernameClickAction(username, userId, morePostDataObject, position)
                    }

                    override fun onCmuHotPostTagClick(tagId: String, tagName: String, morePostDataObject: MorePostDataObject, position: Int) {
                        cmuHotPostTagClickAction(tagId, tagName, morePostDataObject, position)
                    }

                    // The action hook runs before its analytics hook.
                    override fun onJetsoPopClick(currentPos: Int, id: String, name: String?) {
                        jetsoPopClickAction(id)
                        jetsoPopClickGA(currentPos, id, name)

                    }

                    // Same flow as onHotTopicDefaultClick, but the event is logged inline, so an
                    // override of pingHotSearchTapGA does not change this path.
                    override fun onTVHotTopicDefaultClick(currentPos: Int, searchValue: String?) {
                        if(searchValue?.isNotEmpty() == true)
                            viewModel.insertSearchHistory(searchValue, getSearchHistoryType())
                        val bundle = Bundle().apply {
                            putString("screen_name", "search")
                            putString("channel", "ulifestyle")
                            putString("position", PushLogUtil.getRowOrPositionIndex(currentPos))
                            putString("query",  searchValue)
                        }

                        firebaseAnalytics.logEvent("hot_search_tap", bundle)

                        hotWordsClick(searchValue, "keyword")
                    }

                    // Only slider items whose landingPage is "videoListing" react; other pages,
                    // and a null item, are ignored.
                    override fun onTVHotSeriesClick(currentPos: Int, sliderItem: SliderItem?) {
                        sliderItem?.let{ _sliderItem ->
                            when(_sliderItem.landingPage) {
                                "videoListing" -> {

                                    viewLifecycleOwner.lifecycleScope.launch {


                                        // A null landingPageApi is sent as an empty base URL.
                                        viewModel.getArticleListFromServer(
                                            RetrofitUtil.getInstance(context), baseUrl = _sliderItem.landingPageApi ?: ""
                                        ).collect {

                                            var mcListingModels = mutableListOf<MCListingModel>()
                                            it?.let {
                                                // If any item fails to convert, runCatching leaves
                                                // mcListingModels empty and the page opens with a
                                                // blank MCListingModel and an empty title.
                                                runCatching {
                                                    mcListingModels = it.map { item -> item.toMCListing(false) }.toMutableList()
                                                }

                                                // 無資料時以空白項目開啟頁面
                                                val safeValue = if (mcListingModels.isNotEmpty()) mcListingModels[0] else MCListingModel()
                                                val tempTitle = safeValue.desc ?: ""
                                                ToPageUtil.toArticlePage(
                                                    requireActivity(),
                                                    safeValue,
                                                    mcListingModels as ArrayList<MCListingModel>,
                                                    tempTitle,
                                                    false
                                                )
                                            }


                                        }

                                    }

                                }
                                else -> {}
                            }
                        }
                    }
                }

            // Set before getConcatAdapter runs below, which reads it for the listing adapter.
            searchRemOnClickListenerObj = searchRemOnClickListener

            remAdapter = SearchRemAdapter(
                requireContext(),
                searchRemOnClickListener,
                enableSearchResultCollapse,
                guessYourThink,
            )
            // The adapter is given its list before the recycler view is attached to it.
            remAdapter?.submitList(softList)

            remAdapter?.pushLogCallBack = this@SearchMainFragment
            remAdapter?.hotTopicTitle = getHotTopicTitle()
            remAdapter?.viewModel = viewModel

            binding.searchRemRecycleView.layoutManager =
                LinearLayoutManager(requireContext())

            // enableConcatAdapter decides whether the listing section is shown under the
            // recommendations.
            if (enableConcatAdapter()) binding.searchRemRecycleView.adapter = getConcatAdapter(remAdapter)
            else binding.searchRemRecycleView.adapter = remAdapter
        }


    }

    /**
     * Launches the fetch on the view lifecycle scope; the result reaches the listing adapter
     * through the generalFunctionalSliderLiveData observer.
     */
    private fun getSearchFunctionalSliderArray(tabSelectedTag: String) {
        Log.d("Search Listing", "getSearchFunctionalSliderArray")
        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.getSearchFunctionalSlider(path = tabSelectedTag)

        }
    }

    /**
     * Returns early when the fragment is detached. Example: isTVFlow true, value "abc" and type
     * "keyword" give pageType "tv", keyword "abc" and tabType "keyword"; a null type becomes "tag"
     * and a null value becomes an empty keyword.
     */
    open fun hotWordsClick(searchValue: String?, type: String?) {

        if (activity == null) return
        val pm = SearchResultSliderPM()
        pm.pageType = if (isTVFlow) "tv" else "general"
        pm.keyword = searchValue ?: ""
        pm.tabType = type ?: "tag"
        pm.tagClickType = "search"

        requireContext().let {
            ToPageUtil.toSearchResultSliderPage(it, pm)
        }

    }

    /**
     * The ids and search history are refreshed on every resume, so history added on other pages
     * shows up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        userId = preferencesUtils.getMemberId()
        deviceId = SystemUtils.getUUID(requireContext())
        viewModel.refreshHistoryRecord(requireContext(), deviceId, userId)

        if (!checkActivityOnResumed) {
            pingScreenViewGA()
            checkActivityOnResumed = true
        }
    }

    override fun onPause() {
        super.onPause()
        // Lets pingScreenViewGA fire again on the next resume.
        checkActivityOnResumed = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding; from here on, any read of binding throws until onCreateView runs
        // again.
        _binding = null
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // Sends the event through PushLogUtil with pageFBBundle merged with passedValue; both
        // branches make the same call.
        val baseBundle = pageFBBundle()
        when(eventName) {
            "segment_tap", "ranking_item_tap" -> {
                PushLogUtil.getInstance(requireContext())
                    .event(eventName, PushLogUtil.mergeBundle(listOf(baseBundle, passedValue)))
            }
            else -> {
                PushLogUtil.getInstance(requireContext())
                    .event(eventName, PushLogUtil.mergeBundle(listOf(baseBundle, passedValue)))
            }
        }
    }
    /**
     * Channel and screen name shared by every event sent through loggingEvent.
     */
    override fun pageFBBundle(): Bundle {
        return Bundle().apply {
            putString("channel", "ulifestyle")
            putString("screen_name", "search")
        }
    }
}
