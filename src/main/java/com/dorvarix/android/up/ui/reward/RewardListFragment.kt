/*
 * Shows a paged, two-column list of rewards loaded through an activity-scoped RewardListViewModel,
 * with sort and category pop-ups, three type toggle buttons and a no-result page. One of three
 * newInstance factories supplies the query fields, which onViewCreated reads and which a landing
 * page URL's query parameters can override. onResume, pull-to-refresh, filter choices and the
 * load-more callback each set page and call getListWithViewModel, which picks one of three view
 * model requests. Results return through LiveData to rewardListAdapterSet, which rebuilds header,
 * adapter and layout on page 0 and appends on later pages, while Firebase Analytics events are
 * logged at screen views, taps and refreshes.
 */
package com.dorvarix.android.up.ui.reward

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.UDRewardAdapter
import com.dorvarix.android.up.fragment.BaseFragment
import com.dorvarix.android.up.database.menu.model.SubMenuDBM
import com.dorvarix.android.up.databinding.FragmentRewardListingBinding
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.DisconnectUtil
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.SocialLoginUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.PointerRecyclerView.PointerRecyclerItemClickListener
import com.dorvarix.android.up.widget.PointerRecyclerView.PointerRecyclerView
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus

import retrofit2.Callback

@Deprecated("Deprecated in Java")
class RewardListFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws outside that
     * window, which is why every observer here is bound to viewLifecycleOwner rather than to the
     * fragment.
     */
    private var _binding: FragmentRewardListingBinding? = null
    private val binding get() = _binding!!
    /**
     * Optional listener told the name and id of the reward tag that rewardTypeSetText finds for
     * the current tagId.
     */
    var mListener: RewardListCallBackListener? = null
    private var application: EpcApp? = null
    /**
     * Obtained with requireActivity() as owner, so every fragment in the same activity shares this
     * instance and its LiveData.
     */
    private lateinit var rewardListViewModel: RewardListViewModel
    private var preferencesUtils: PreferencesUtils? = null
    private var retrofitUtil: RetrofitUtil? = null
    private var udRewardAdapter: UDRewardAdapter? = null
    private var mPointerRecyclerItemClickListener: PointerRecyclerItemClickListener? = null
    private var loadMoreCallBack: PointerRecyclerView.LoadMoreCallBack? = null
    /**
     * Zero-based page index: 0 means a fresh load that rebuilds the adapter, any higher value
     * appends; the load-more callback increments it before each request.
     */
    private var page = 0
    /**
     * Sort code sent with each request; the sort pop-up offers "1", "3" and "2", and
     * rewardSortSetText maps further codes to labels.
     */
    private var customSort = "1"
    /**
     * Overwritten in onViewCreated by the argument or by an empty string, so this default only
     * stands if that read is skipped.
     */
    private var tagId = "all"
    private var type = "all"
    private var merchantId = ""
    private var keyword = ""
    private var fbSegment = ""
    private var description: String? = null
    private var displayType: String? = null
    var landingPageUrl: String? = null
    /**
     * Guards slideInAnim and slideOutAnim so a new slide never starts while one is running; set
     * true on animation start and false on end.
     */
    private var isSlideAnimRuning = false
    /**
     * Tracks whether the load-more footer is visible, so showLoadMoreProgressBar changes
     * visibility only when the state actually flips.
     */
    private var isLoadingMore = false
    private var udRewardListCallback: Callback<UdollarRewardList>? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Chooses the analytics screen, the header layout in initRecyclerView and whether the type bar
     * animates on scroll; read from arguments in onViewCreated.
     */
    private var rewardPageStatus = RewardPageStatus.Normal
    var currentSubMenu: SubMenuDBM? = null
    var jetSoPageCall = false
    var deepLinkCall = false
    var merchantProfileCall = false
    var merchantProfileName: String? = null
    private var ulRewardList: UdollarRewardList? = null
    /**
     * Filled from the first response whose tags are non-null and reused after that; it feeds the
     * type pop-up, the header label and the adapter.
     */
    private var rewardTagList: List<UdollarRewardList.RewardTag> = ArrayList()
    /**
     * A LinkedHashMap keeps insertion order, so the sort pop-up lists codes "1", "3", "2" in
     * exactly that order.
     */
    private var sortList: LinkedHashMap<String, String> = LinkedHashMap()
    private var socialLoginUtil: SocialLoginUtil? = null
    private var pushLogUtil: PushLogUtil? = null
    /**
     * Kept so initRecyclerView can remove the previous listener before adding a new one; without
     * that every page-0 load would stack another scroll listener.
     */
    private var rewardScrollListener: RecyclerView.OnScrollListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentRewardListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Casts mContext to Activity, so a context that is not an Activity throws
        // ClassCastException here.
        application = (mContext as Activity).application as EpcApp
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(mContext!!)
        preferencesUtils = PreferencesUtils.getInstance(mContext)
        retrofitUtil = RetrofitUtil.getInstance(mContext)
        socialLoginUtil = SocialLoginUtil.getInstance(mContext!!)
        pushLogUtil = PushLogUtil.getInstance(mContext!!)
        rewardListViewModel = ViewModelProvider(requireActivity()).get(
            RewardListViewModel::class.java
        )
        // getString with a default returns that default when the key is absent; the merchant
        // factory sets no TagId, Type or KeyWord, so those become "", "all" and "".
        fbSegment = arguments?.getString(Segment, "") ?: ""
        landingPageUrl = arguments?.getString(LandingPageUrl, "") ?: ""
        tagId = arguments?.getString(TagId, "") ?: ""
        type = arguments?.getString(Type, "all") ?: "all"
        keyword = arguments?.getString(KeyWord, "") ?: ""
        merchantId = arguments?.getString(KN_MerchantId, "") ?: ""
        deepLinkCall = arguments?.getBoolean(DeepLinkCall, false) ?: false
        jetSoPageCall = arguments?.getBoolean(JetSoPageCall, false) ?: false
        merchantProfileCall = arguments?.getBoolean(MerchantProfileCall, false) ?: false
        merchantProfileName = arguments?.getString(MerchantProfileName, "") ?: ""
        // The status is stored with putSerializable by all factories; a missing entry falls back
        // to Normal, and any other stored type would fail the cast.
        rewardPageStatus =
            (arguments?.get(PageStatus) ?: RewardPageStatus.Normal) as RewardPageStatus
        // initCallback must run before initRecyclerView, which hands loadMoreCallBack to the list
        // on the first page-0 result.
        initCallback()
        initRefreshLoadMoreLayout()
        // Normalises a URL without "http" into an absolute one: if it already starts with the
        // fixed host only the scheme is prepended, otherwise scheme and host are prepended, so a
        // bare path like "/x?page=1" becomes an absolute link on that host.
        if (landingPageUrl?.isNotEmpty() == true) {
            landingPageUrl = landingPageUrl?.let {
                when {
                    it.contains("http").not() -> {
                        if (it.startsWith("app.rewards.example"))
                            "https://$it"
                        else "https://app.rewards.example$it"
                    }
                    else -> it
                }
            }
            // Only parameters present in the URL replace the argument values; for a URL ending
            // "?type=coupon&page=2", type becomes "coupon", page becomes 2 and tagId keeps its
            // argument value.
            val urlParamsMap = retrofitUtil!!.getUrlParamsMap(landingPageUrl)
            if (urlParamsMap["customSort"] != null) {
                customSort = urlParamsMap["customSort"] ?: "1"
            }
            if (urlParamsMap["page"] != null) {
                // toInt throws NumberFormatException for a non-numeric page value, and nothing
                // here catches it; a page above 0 also means onResume's page == 0 check issues no
                // first load.
                page =
                    urlParamsMap["page"]?.toInt() ?: 0
            }
            if (urlParamsMap["tagId"] != null) {
                tagId = urlParamsMap["tagId"]?.toString() ?: "all"
            }
            if (urlParamsMap["type"] != null) {
                type = urlParamsMap["type"]?.toString() ?: "all"
            }
            if (urlParamsMap["keyword"] != null) {
                keyword = urlParamsMap["keyword"]?.toString() ?: ""
            }
            if (urlParamsMap["merchantId"] != null) {
                merchantId = urlParamsMap["merchantId"]?.toString() ?: ""
            }
        }
        // Guarantees type holds a value so sendRewardListSV and rewardButtonTypeSetUp match one of
        // their branches.
        if (TextUtils.isEmpty(type)) {
            type = "all"
        }
        setLoadingColor(binding.smartRefreshLayout)
        // Observing before onResume issues a request ensures the result is delivered; LiveData
        // also hands the latest stored value to a new observer, so a recreated view receives the
        // last list straight away.
        viewModelBinding()
        initEventBus()
    }

    private fun initEventBus() {
        // Any sender posting on the "rewardListFinishLoading" channel stops the pull-to-refresh
        // spinner; this is the only place the spinner is cleared after a successful request.
        LiveDataBus.get().with("rewardListFinishLoading")
            .observe(viewLifecycleOwner, Observer { _: Any? -> binding.smartRefreshLayout.isRefreshing = false })
    }

    /**
     * For keyword results the message, filter and type bar are hidden and the list's top padding
     * is removed so items start at the top.
     */
    private fun setupTopSectionView() {
        if (keyword.isNotEmpty()) {
            binding.dotceptMessageLayout.visibility = View.GONE
            binding.rewardFilter.visibility = View.GONE
            binding.rewardItemTypeLayout.visibility = View.GONE
            binding.recycleView.setPadding(binding.recycleView.paddingLeft, 0, binding.recycleView.paddingRight, binding.recycleView.paddingBottom)
        }
    }

    /**
     * Logs a screen view on every resume, then loads only when page is still 0, so returning to a
     * list that has paged further does not reset it; offline shows the disconnect dialog instead.
     */
    override fun onResume() {
        super.onResume()
        sendRewardListSV()
        if (ConnectivityUtil.isConnected(activity)) {
            if (page == 0) {
                page = 0
                getListWithViewModel()
            }
        } else {
            noWorkCheckingAlert()
        }
        // checkActivityOnResumed lives in the companion and is shared by all instances; it lets
        // the extra keyword event fire once per resume until onPause clears it.
        if (checkActivityOnResumed.not() && rewardPageStatus == RewardPageStatus.JetSoSearch) {
            if (keyword.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("channel", "dailyhub")
                bundle.putString("screen_name", "jetso_keyword")
                bundle.putString("query", keyword)
                bundle.putString("segment", fbSegment)
                firebaseAnalytics!!.logEvent("sv", bundle)
                checkActivityOnResumed = true
            }
        }
    }

    override fun onPause() {
        super.onPause()
        checkActivityOnResumed = false
    }

    /**
     * BaseFragment hooks left empty; loading is driven from onResume, refresh, filters and
     * load-more instead.
     */
    override fun requestData() {}
    override fun lazyLoad() {}
    override fun onViewPagerStartScrolling() {}
    override fun onViewPagerScrollFinish() {}
    override fun onFragmentInvisible() {}

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Called for each LiveData value. The adapter is null before the first initRecyclerView, so
     * the first two calls do nothing then; on page 0 the header, a new adapter and the layout are
     * rebuilt and the adapter gets the full data, on later pages rows are only appended. A null
     * list shows the no-result page on page 0 and otherwise only hides the footer.
     */
    private fun rewardListAdapterSet(udollarRewardList: UdollarRewardList?) {
        udRewardAdapter?.setCustomSort(customSort)
        udRewardAdapter?.setCustomType(tagId)
        binding.recycleView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        udollarRewardList?.let { rwdlist ->
            displayType = rwdlist.displayType
            // Sharing is enabled in the hosting RewardListActivity unless the response's
            // displayType is "rewardListMerchant".
            if (activity is RewardListActivity) {
                (activity as RewardListActivity).rewardPageShareControl(
                    displayType != "rewardListMerchant")
            }
            description = rwdlist.description
            val landingPageData = rwdlist.payload?.result
            val merchantInfoData = rwdlist.payload?.result
            // Tags from the response are used and cached only while the cache is empty; afterwards
            // the cached list wins even if a later response carries different tags.
            val tagData = if (rewardTagList.isEmpty()) rwdlist.tags
                ?.apply { rewardTagList = this } else rewardTagList
            // On page 0 the header runs after the tag cache is filled so its label can resolve,
            // and initRecyclerView must precede addRefreshDataByThread because it creates the
            // adapter that call uses.
            if (page == 0) {
                if (!landingPageData.isNullOrEmpty() || !merchantInfoData.isNullOrEmpty()) {
                    binding.customNoRewardInc.nonRewardLayout.visibility = View.GONE
                } else {
                    initNoResultPage()
                }
                initRewardFilterHeader()
                initRecyclerView()
                setupTopSectionView()
                udRewardAdapter?.addRefreshDataByThread(landingPageData, merchantInfoData, tagData, displayType)
            } else {
                udRewardAdapter?.addLoadDataByThread(landingPageData, displayType)
            }
        } ?: run {
            if (page == 0) initNoResultPage()
        }
        // Hides the load-more footer after any response, including a null one.
        showLoadMoreProgressBar(false)
    }

    /**
     * Shows the empty-state layout with an animated image loaded through FrescoUtil; in merchant
     * profile mode the message text changes and the container linking to more offers is hidden.
     * The button opens the main page on its JetSoFragment, and bringToFront keeps the layout drawn
     * above the list.
     */
    private fun initNoResultPage() {
        binding.customNoRewardInc.nonRewardLayout.visibility = View.VISIBLE
        binding.customNoRewardInc.nonRewardIcon.controller?.animatable?.start()
        FrescoUtil.setSimpleDraweeViewResourceGif(
            binding.customNoRewardInc.nonRewardIcon,
            R.drawable.jetso_empty.toString()
        )
        if (merchantProfileCall) {
            binding.customNoRewardInc.nonRewardText.text = "暫無優惠"
            binding.customNoRewardInc.noResultJetSo.jetSoContainerLayout.visibility = View.GONE
        }
        binding.customNoRewardInc.noResultJetSo.searchResultLastHint.setText(requireContext().getString(R.string.jetSo_more) + "獎賞")
        binding.customNoRewardInc.noResultJetSo.moreJetSo.setOnClickListener { ToPageUtil.toMainPage(requireContext(), "JetSoFragment") }
        binding.customNoRewardInc.nonRewardLayout.bringToFront()
    }

    /**
     * The callback is given to the list in initRecyclerView; each trigger logs a scroll event
     * except in JetSoSearch, then increments page and requests the next page. Analytics errors are
     * caught so the page still advances.
     */
    private fun initCallback() {
        loadMoreCallBack = PointerRecyclerView.LoadMoreCallBack {
            Log.i(TAG, "onLoadMore call ~~~~~ $page")
            try {
                if (!(rewardPageStatus == RewardPageStatus.JetSoSearch)) {
                    val bundle = Bundle().also {
                        it.putString("screen_name", "gift_listing_scroll")
                        it.putString("channel", "dailyhub")
                        // The position label is computed from page before it is incremented, so it
                        // describes the page just scrolled through.
                        it.putString("position", PushLogUtil.getRowOrPositionIndex(page))
                    }
                    firebaseAnalytics!!.logEvent("sv", bundle)
                }
            } catch (ex: Exception) {
                ex.fillInStackTrace()
            }
            page++
            getListWithViewModel()
        }
    }

    private fun viewModelBinding() {
        // Every list delivered by the shared view model, whether first page or later, goes through
        // rewardListAdapterSet.
        rewardListViewModel.uDollarRewardListLiveData.observe(viewLifecycleOwner, Observer { udollarRewardList: UdollarRewardList? -> rewardListAdapterSet(udollarRewardList) })
    }

    /**
     * When the dialog reports a resume and the device is still offline it shows itself again,
     * repeating until a connection exists or the callback reports no resume.
     */
    private fun noWorkCheckingAlert() {
        DisconnectUtil.showDisconnectDialogFragment(activity, null) { isCallResume ->
            if (isCallResume && !ConnectivityUtil.isConnected(activity)) {
                noWorkCheckingAlert()
            }
        }
    }

    /**
     * Resets to the first page and reloads; offline it stops the spinner, shows the no-result page
     * and shows the dialog only while userVisibleHint is true.
     */
    fun callDefaultAPI() {
        if (ConnectivityUtil.isConnected(activity)) {
            page = 0
            getListWithViewModel()
        } else {
            binding.smartRefreshLayout.isRefreshing = false
            initNoResultPage()
            if (userVisibleHint) {
                noWorkCheckingAlert()
            }
        }
    }

    /**
     * Picks one of three requests: with a landing URL, its base path plus a full parameter map;
     * for a merchant profile, sort, page and merchant id; otherwise sort, page, tag, type, keyword
     * and an empty last argument. The spinner shows only for page 0 and the footer only for later
     * pages; exceptions are printed and swallowed, leaving those indicators as they are.
     */
    private fun getListWithViewModel() {
        try {
            if (page == 0) {
                binding.progressBar.visibility = View.VISIBLE
            }
            if (!TextUtils.isEmpty(landingPageUrl)) {
                var baseUrl = retrofitUtil!!.getBaseUrlWithOutParams(landingPageUrl)
                // Deep links always use the fixed rewards list endpoint, while the parameters
                // still come from the current fields.
                if (deepLinkCall) baseUrl = "https://app.rewards.example/app/rewards/rewardlist"
                val otherParamsMap: MutableMap<String, String> = HashMap()
                otherParamsMap["apiVersionKey"] = "ulapp-android-4.50.1"
                otherParamsMap["clientKey"] = "YOUR_CLIENT_KEY"
                otherParamsMap["deviceId"] = SystemUtils.getUUID(context)
                // The map carries the current page and filters, so a filter change followed by
                // page 0 produces a fresh query with the new values.
                otherParamsMap["page"] = page.toString()
                otherParamsMap["tagId"] = tagId
                otherParamsMap["customSort"] = customSort
                otherParamsMap["type"] = type
                otherParamsMap["merchantId"] = merchantId
                otherParamsMap["keyword"] = keyword
                showLoadMoreProgressBar(page != 0)
                rewardListViewModel.getRewardListDataWithNoHeader(otherParamsMap, baseUrl)
            } else {
                if (merchantProfileCall) {
                    showLoadMoreProgressBar(page != 0)
                    rewardListViewModel.getMerchantRewardListData(
                        customSort, page, merchantId
                    )
                } else {
                    showLoadMoreProgressBar(page != 0)
                    rewardListViewModel.getRewardListData(
                        customSort, page, tagId, type, keyword, ""
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows or hides the load-more footer; isLoadingMore prevents repeated changes, so two calls
     * with true leave one visible footer and one flag change.
     */
    private fun showLoadMoreProgressBar(isShow: Boolean) {
        try {
            val inflater = LayoutInflater.from(mContext)
            if (isShow) {
                if (!isLoadingMore) {
                    inflater.inflate(R.layout.item_load_more, null)
                    binding.loadMoreBarLayout.visibility = View.VISIBLE
                    isLoadingMore = true
                }
            } else {
                if (isLoadingMore) {
                    binding.loadMoreBarLayout.visibility = View.GONE
                    isLoadingMore = false
                }
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    /**
     * Sets both header icons from glyphs in a font loaded from the assets, rebuilds the sort
     * options, writes the sort and type labels, wires the type buttons and opens the matching
     * pop-up when a header section is tapped.
     */
    private fun initRewardFilterHeader() {
        binding.rewardListFilterHeaderInc.rewardSortIcon.typeface = Typeface.createFromAsset(requireActivity().assets, "ul_native_app_icon.ttf")
        binding.rewardListFilterHeaderInc.rewardSortIcon.text = "\ue82f"
        binding.rewardListFilterHeaderInc.rewardSortIcon.setTextColor(Color.parseColor("#606E7A"))
        binding.rewardListFilterHeaderInc.rewardTypeIcon.typeface = Typeface.createFromAsset(requireActivity().assets, "ul_native_app_icon.ttf")
        binding.rewardListFilterHeaderInc.rewardTypeIcon.text = "\ue830"
        binding.rewardListFilterHeaderInc.rewardTypeIcon.setTextColor(Color.parseColor("#606E7A"))
        // Cleared first because this method runs on every page-0 result, and the map must not keep
        // stale entries.
        sortList.clear()
        sortList["1"] = "最新發佈"
        sortList["3"] = "積分 : 高至低"
        sortList["2"] = "積分 : 低至高"
        rewardSortSetText()
        rewardTypeSetText()
        rewardButtonTypeSetUp()
        binding.rewardListFilterHeaderInc.rewardSortLayout.setOnClickListener(View.OnClickListener { initPopUpList(GIFT, REWARD_FILTER_TYPE.SORT) })
        binding.rewardListFilterHeaderInc.rewardTypeLayout.setOnClickListener(View.OnClickListener { initPopUpList(GIFT, REWARD_FILTER_TYPE.TYPE) })
    }

    /**
     * Runs only when the type bar is hidden, no slide is running and there is no keyword; the bar
     * becomes visible before the animation starts so it slides into view.
     */
    private fun slideInAnim() {
        Log.i(TAG, "check slideInAnim call")
        if (binding.rewardItemTypeLayout.visibility == View.GONE && isSlideAnimRuning.not()) {
			if (keyword.isEmpty()) {
				binding.rewardItemTypeLayout.visibility = View.VISIBLE
				val animation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_top)
				animation.setAnimationListener(object : Animation.AnimationListener {
					override fun onAnimationStart(animation: Animation) {
						isSlideAnimRuning = true
					}

					override fun onAnimationEnd(animation: Animation) {
						isSlideAnimRuning = false
					}

					override fun onAnimationRepeat(animation: Animation) {}
				})
				binding.rewardItemTypeLayout.startAnimation(animation)
			}
        }
    }

    /**
     * The bar stays visible while sliding out and is set to GONE only in onAnimationEnd, so it is
     * drawn for the whole animation.
     */
    private fun slideOutAnim() {
        Log.i(TAG, "check slideOutAnim call")
        if (binding.rewardItemTypeLayout.visibility == View.VISIBLE && isSlideAnimRuning.not()) {
			if (keyword.isEmpty()) {
				val animation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_top)
				animation.setAnimationListener(object : Animation.AnimationListener {
					override fun onAnimationStart(animation: Animation) {
						isSlideAnimRuning = true
					}

					override fun onAnimationEnd(animation: Animation) {
						binding.rewardItemTypeLayout.visibility = View.GONE
						isSlideAnimRuning = false
					}

					override fun onAnimationRepeat(animation: Animation) {}
				})
				binding.rewardItemTypeLayout.startAnimation(animation)
			}
        }
    }

    /**
     * Logs the screen view for the current mode: Normal adds a segment only for types "coupon",
     * "all" and "item", so any other type is logged without one; Search logs the keyword;
     * JetSoSearch goes through pushLogUtil.sv instead of Firebase directly.
     */
    private fun sendRewardListSV() {
        when (rewardPageStatus) {
            RewardPageStatus.Normal -> {
                val bundle = Bundle().also {
                    it.putString("screen_name", "gift_listing")
                    it.putString("channel", "dailyhub")
                    when (type) {
                        "coupon" -> {
                            it.putString("segment", "電子卷")
                        }
                        "all" -> {
                            it.putString("segment", "全部")
                        }
                        "item" -> {
                            it.putString("segment", "禮品")
                        }
                    }
                }
                firebaseAnalytics!!.logEvent("sv", bundle)
            }
            RewardPageStatus.Search -> {
                val bundle = Bundle().also {
                    it.putString("screen_name", "keyword")
                    it.putString("channel", "dailyhub")
                    it.putString("query", keyword)
                    it.putString("segment", "U Jetso 獎賞")
                }
                firebaseAnalytics!!.logEvent("sv", bundle)
            }
            RewardPageStatus.JetSoSearch -> {
                pushLogUtil?.sv(PushLogUtil.genNormalSVBundle(null, "jetso_keyword",
                    bundleOf("query" to keyword, "segment" to "獎賞")))
            }
        }
    }

    /**
     * Each of the three type buttons highlights itself, dims the other two, logs its own tap
     * event, stores its type and reloads from page 0 with the current sort and tag before logging
     * a screen view.
     */
    private fun rewardButtonTypeSetUp() {
        // An empty click listener makes the bar clickable, so taps on its gaps are consumed by the
        // bar rather than passed to views beneath it.
        binding.rewardItemTypeLayout.setOnClickListener { }
        binding.rewardTypeFull.setOnClickListener {
            Log.i("test", "check onClick :: full")
            rewardButtonActiveSetUp(binding.rewardTypeFull, binding.rewardTypeFullText, true)
            rewardButtonActiveSetUp(binding.rewardTypeECoupon, binding.rewardTypeECouponText, false)
            rewardButtonActiveSetUp(binding.rewardTypeGift, binding.rewardTypeGiftText, false)
            val fullBundle = Bundle()
            fullBundle.putString("screen_name", "gift_listing")
            fullBundle.putString("channel", "dailyhub")
            firebaseAnalytics!!.logEvent("all_filter_tap", fullBundle)
            type = "all"
            // refreshList with true calls callDefaultAPI, which resets page to 0 before
            // requesting.
            refreshList(customSort, tagId, "all", true)
            sendRewardListSV()
        }
        binding.rewardTypeECoupon.setOnClickListener {
            Log.i("test", "check onClick :: coupon")
            rewardButtonActiveSetUp(binding.rewardTypeFull, binding.rewardTypeFullText, false)
            rewardButtonActiveSetUp(binding.rewardTypeECoupon, binding.rewardTypeECouponText, true)
            rewardButtonActiveSetUp(binding.rewardTypeGift, binding.rewardTypeGiftText, false)
            val ecouponBundle = Bundle()
            ecouponBundle.putString("screen_name", "gift_listing")
            ecouponBundle.putString("channel", "dailyhub")
            firebaseAnalytics!!.logEvent("ecoupon_filter_tap", ecouponBundle)
            type = "coupon"
            refreshList(customSort, tagId, "coupon", true)
            sendRewardListSV()
        }
        binding.rewardTypeGift.setOnClickListener {
            rewardButtonActiveSetUp(binding.rewardTypeFull, binding.rewardTypeFullText, false)
            rewardButtonActiveSetUp(binding.rewardTypeECoupon, binding.rewardTypeECouponText, false)
            rewardButtonActiveSetUp(binding.rewardTypeGift, binding.rewardTypeGiftText, true)
            val giftBundle = Bundle()
            giftBundle.putString("screen_name", "gift_listing")
            giftBundle.putString("channel", "dailyhub")
            firebaseAnalytics!!.logEvent("gift_filter_tap", giftBundle)
            type = "item"
            refreshList(customSort, tagId, "item", true)
            sendRewardListSV()
        }
        // Initial highlight follows the current type; a type outside "item", "all" and "coupon"
        // leaves all three buttons inactive.
        when (type) {
            "item" -> {
                rewardButtonActiveSetUp(binding.rewardTypeFull, binding.rewardTypeFullText, false)
                rewardButtonActiveSetUp(binding.rewardTypeECoupon, binding.rewardTypeECouponText, false)
                rewardButtonActiveSetUp(binding.rewardTypeGift, binding.rewardTypeGiftText, true)
            }
            "all" -> {
                rewardButtonActiveSetUp(binding.rewardTypeFull, binding.rewardTypeFullText, true)
                rewardButtonActiveSetUp(binding.rewardTypeECoupon, binding.rewardTypeECouponText, false)
                rewardButtonActiveSetUp(binding.rewardTypeGift, binding.rewardTypeGiftText, false)
            }
            "coupon" -> {
                rewardButtonActiveSetUp(binding.rewardTypeFull, binding.rewardTypeFullText, false)
                rewardButtonActiveSetUp(binding.rewardTypeECoupon, binding.rewardTypeECouponText, true)
                rewardButtonActiveSetUp(binding.rewardTypeGift, binding.rewardTypeGiftText, false)
            }
            else -> {
                rewardButtonActiveSetUp(binding.rewardTypeFull, binding.rewardTypeFullText, false)
                rewardButtonActiveSetUp(binding.rewardTypeECoupon, binding.rewardTypeECouponText, false)
                rewardButtonActiveSetUp(binding.rewardTypeGift, binding.rewardTypeGiftText, false)
            }
        }
    }

    /**
     * Active buttons get the blue-tinted card, background and text colours, inactive ones the grey
     * card with white background and dark text.
     */
    private fun rewardButtonActiveSetUp(cardView: CardView, textView: TextView, isActive: Boolean) {
        if (isActive) {
            cardView.setCardBackgroundColor(Color.parseColor("#D1E2FB"))
            textView.setBackgroundColor(Color.parseColor("#E9F2FE"))
            textView.setTextColor(Color.parseColor("#3087D9"))
        } else {
            cardView.setCardBackgroundColor(Color.parseColor("#EBEEF0"))
            textView.setBackgroundColor(Color.parseColor("#FFFFFF"))
            textView.setTextColor(Color.parseColor("#384047"))
        }
    }

    /**
     * Looks up the tag whose id equals tagId; on a match it shows the name and notifies mListener,
     * otherwise it shows the first cached tag's name without notifying. With tagId "" and two
     * cached tags, the first tag's name is shown; with no cached tags the label is left unchanged.
     */
    private fun rewardTypeSetText() {
        val rewardTypeID = tagId
        var tag = rewardTagList.find { it.id == rewardTypeID }
        when {
            tag != null -> {
                binding.rewardListFilterHeaderInc.rewardType.text = tag.name
                if (mListener != null) mListener!!.shareDataCallback(tag.name, tag.id)
            }
            else -> {
                if (rewardTagList.isNotEmpty()) binding.rewardListFilterHeaderInc.rewardType.text = rewardTagList[0].name
            }
        }
    }

    /**
     * Maps the sort code to a label resource, with unknown codes falling back to the first label;
     * "5" gives ul_custom_sort4, while "4" gives ul_custom_sort1.
     */
    private fun rewardSortSetText() {
        val rewardSortID = customSort
        val resId: Int = when (rewardSortID) {
			"1" -> {
				R.string.ul_custom_sort1
			}
			"2" -> {
				R.string.ul_custom_sort2
			}
			"3" -> {
				R.string.ul_custom_sort3
			}
			"5" -> {
				R.string.ul_custom_sort4
			}
			"6" -> {
				R.string.ul_custom_sort5
			}
			"9" -> {
				R.string.ul_custom_sort9
			}
			"10" -> {
				R.string.ul_custom_sort10
			}
			else -> {
				R.string.ul_custom_sort1
			}
		}
        binding.rewardListFilterHeaderInc.rewardSort.text = requireActivity().resources.getString(resId)
    }

    /**
     * Runs on every page-0 result and builds a new adapter each time, so a refresh replaces all
     * rows. The grid has two vertical staggered columns, the load-more callback is registered with
     * 2 as its second argument, and a null itemAnimator turns off item change animations.
     */
    private fun initRecyclerView() {
        binding.recycleView.setEndlessRecyclerViewScrollListener()
        udRewardAdapter = UDRewardAdapter(
            mActivity, GIFT, binding.recycleView, this, jetSoPageCall, rewardPageStatus == RewardPageStatus.Search, keyword, rewardPageStatus == RewardPageStatus.JetSoSearch, merchantProfileCall, merchantProfileName
        )
        udRewardAdapter!!.setCustomSort(customSort)
        udRewardAdapter!!.setCustomType(tagId)
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recycleView.layoutManager = staggeredGridLayoutManager
        binding.recycleView.adapter = udRewardAdapter
        binding.recycleView.setLoadMoreCallBack(loadMoreCallBack, 2)
        binding.recycleView.itemAnimator = null

        // Removes the listener left by the previous page-0 load before creating a new one.
        rewardScrollListener?.let { binding.recycleView.removeOnScrollListener(it) }
        rewardScrollListener = object : RecyclerView.OnScrollListener() {
            // Set once any single scroll step moves more than 100 px either way, and cleared only
            // when scrolling goes idle.
            var isFastScrolling = false
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (binding.recycleView.layoutManager != null) {
                    if (binding.recycleView.layoutManager is StaggeredGridLayoutManager) {
                        val staggeredGridLayoutManager =
                            binding.recycleView.layoutManager as StaggeredGridLayoutManager
                        val firstVisibleItemPositions =
                            staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(null)
                        val firstItemPosition = firstVisibleItemPositions?.getOrNull(0)
                        if (dy > 100 || dy < -100) isFastScrolling = true
                        // The type bar animates only in the plain Normal list, never for merchant
                        // display or merchant profile.
                        if (displayType != "rewardListMerchant" && rewardPageStatus == RewardPageStatus.Normal && merchantProfileCall.not()) {
                            val lastVisibleItemPositions = staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(null)
                            val lastItemPosition = getLastVisibleItem(lastVisibleItemPositions)
                            // Without a fast scroll, the bar is shown when no item is fully
                            // visible (-1) or when the last item is fully visible. Otherwise,
                            // while the list can still scroll up, a step down of more than 10 px
                            // hides it and a step up of more than 10 px shows it; a step of 15
                            // hides the bar, a step of 5 changes nothing.
                            if (false == isFastScrolling && lastItemPosition == -1) {
                                slideInAnim()
                            } else if (false == isFastScrolling && lastItemPosition == staggeredGridLayoutManager.itemCount - 1) {
                                slideInAnim()
                            } else if (recyclerView.canScrollVertically(-1)) {
                                if (dy > 10) {
                                    slideOutAnim()
                                } else if (dy < -10) {
                                    slideInAnim()
                                }
                            }
                        }
                    }
                }
            }

            // Returns the largest position over the span array; [7, 8] gives 8 and [-1, -1] gives
            // -1, while an empty array gives 0.
            fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
                var maxSize = 0
                for (i in lastVisibleItemPositions.indices) {
                    if (i == 0) {
                        maxSize = lastVisibleItemPositions[i]
                    } else if (lastVisibleItemPositions[i] > maxSize) {
                        maxSize = lastVisibleItemPositions[i]
                    }
                }
                return maxSize
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isFastScrolling = false
                }
            }
        }
        binding.recycleView.addOnScrollListener(rewardScrollListener!!)
        // Arranges the top area per mode: Normal merchant display pins the list below the message
        // block and shows the description; merchant profile keeps only the sort control, moved to
        // the top-start corner; plain Normal shows filter and type bar with extra top and bottom
        // padding; both search modes hide all top controls.
        when (rewardPageStatus) {
            RewardPageStatus.Normal -> {
                if (displayType == "rewardListMerchant" && merchantProfileCall.not()) {
                    val set = ConstraintSet()
                    set.clone(binding.constraintLayout)
                    set.connect(binding.recycleView.id, ConstraintSet.TOP, binding.dotceptMessageLayout.id, ConstraintSet.BOTTOM)
                    set.applyTo(binding.constraintLayout)

                    binding.recycleView.setPadding(10, 0, 10, 0)
                    binding.dotceptMessage.text = description
                    binding.earnUfunAnim.setImageResource(R.drawable.earn_ufun)
                    binding.dotceptMessageLayout.visibility = View.VISIBLE
                    binding.rewardFilter.visibility = View.GONE
                    binding.rewardItemTypeLayout.visibility = View.GONE
                } else if (merchantProfileCall) {
                    binding.recycleView.setPadding(10, 0, 10, 0)
                    binding.rewardFilter.visibility = View.VISIBLE
                    binding.rewardListFilterHeaderInc.vLine.visibility = View.GONE
                    binding.rewardListFilterHeaderInc.hLine.visibility = View.GONE

                    val set = ConstraintSet()
                    set.clone(binding.rewardListFilterHeaderInc.filterConstraintLayout)
                    // Target id 0 is ConstraintSet.PARENT_ID, so the sort control is pinned to the
                    // parent's top and start edges.
                    set.connect(binding.rewardListFilterHeaderInc.rewardSortLayout.id, ConstraintSet.TOP, 0, ConstraintSet.TOP, 0)
                    set.connect(binding.rewardListFilterHeaderInc.rewardSortLayout.id, ConstraintSet.START, 0, ConstraintSet.START, 0)
                    set.clear(binding.rewardListFilterHeaderInc.rewardSortLayout.id, ConstraintSet.END)
                    set.clear(binding.rewardListFilterHeaderInc.rewardSortLayout.id, ConstraintSet.BOTTOM)
                    set.applyTo(binding.rewardListFilterHeaderInc.filterConstraintLayout)

                    // All three values are 16 dp converted to pixels for the current screen
                    // density.
                    val paddingItem = ScreenInfoUtil.convertDpToPixel(16f, requireContext()).toInt()
                    val paddingStart = ScreenInfoUtil.convertDpToPixel(16f, requireContext()).toInt()
                    val paddingEnd = ScreenInfoUtil.convertDpToPixel(16f, requireContext()).toInt()

                    // setPadding takes left, top, right, bottom, so the sort control gets 16 dp on
                    // the left, top and bottom and none on the right.
                    binding.rewardListFilterHeaderInc.rewardSortLayout.setPadding(paddingStart, paddingItem, 0, paddingEnd)
                    binding.rewardListFilterHeaderInc.rewardSortArrow.visibility = View.VISIBLE

                    binding.rewardItemTypeLayout.visibility = View.GONE
                    binding.rewardListFilterHeaderInc.rewardTypeLayout.visibility = View.GONE
                } else {
                    slideInAnim()
                    binding.rewardFilter.visibility = View.VISIBLE
                    binding.rewardItemTypeLayout.visibility = View.VISIBLE
                    binding.dotceptMessageLayout.visibility = View.GONE

                    // Padding values here are raw pixels, not dp.
                    binding.recycleView.setPadding(10, 180, 10, 120)
                }
            }
            RewardPageStatus.Search, RewardPageStatus.JetSoSearch -> {
                binding.rewardFilter.visibility = View.GONE
                binding.rewardItemTypeLayout.visibility = View.GONE
                binding.dotceptMessageLayout.visibility = View.GONE

                binding.recycleView.setPadding(10, 16, 10, 120)
            }
        }
    }

    /**
     * Stores all three filters and reloads from page 0 only when isRefreshList is true; every call
     * in this class passes true.
     */
    fun refreshList(customSort: String, tagId: String, type: String, isRefreshList: Boolean) {
        this.customSort = customSort
        this.tagId = tagId
        this.type = type
        Log.i(TAG, "refreshList $customSort $tagId $type $isRefreshList")
        if (isRefreshList) {
            callDefaultAPI()
        }
    }

    /**
     * Pull-to-refresh logs a refresh event only in Normal mode, always logs a screen view, resets
     * to page 0 and reloads; offline it stops the spinner immediately, otherwise the event-bus
     * message stops it.
     */
    private fun initRefreshLoadMoreLayout() {
        binding.smartRefreshLayout.setOnRefreshListener {
            when (rewardPageStatus) {
                RewardPageStatus.Normal -> {
                    val refreshBundle = Bundle()
                    refreshBundle.putString("screen_name" , "gift_listing")
                    refreshBundle.putString("channel" , "dailyhub")
                    firebaseAnalytics!!.logEvent("refresh" , refreshBundle)
                }
                RewardPageStatus.Search -> {

                }
                RewardPageStatus.JetSoSearch -> {

                }
            }
            sendRewardListSV()
            page = 0
            if (ConnectivityUtil.isConnected(activity)) {
                getListWithViewModel()
            } else {
                binding.smartRefreshLayout.isRefreshing = false
                noWorkCheckingAlert()
            }
        }
    }

    fun refreshControl(canRefresh: Boolean) {
    }

    /**
     * Builds one radio button per sort code or cached tag, with one-pixel dividers between them,
     * then shows a full-screen background window and the list at the bottom. Buttons are checked
     * to match the current value before the listener is set, so that initial check does not
     * trigger a reload.
     */
    private fun initPopUpList(list_type: String, filterType: REWARD_FILTER_TYPE) {
        val buttonTagList = ArrayList<RadioButton>()
        val inflater = LayoutInflater.from(context)
        val mView = inflater.inflate(R.layout.list_type_popup, null)
        val v = mView.findViewById<View>(R.id.overlay)
        val backgroundView = inflater.inflate(R.layout.bookmark_anim_view_backgound, null)
        val radioGroup = mView.findViewById<RadioGroup>(R.id.sort_radioGroup)
        if (filterType == REWARD_FILTER_TYPE.SORT) {
            // The overlay is hidden for the sort list and shown for the type list.
            v.visibility = View.GONE
            var i = 0
            while (i < sortList.keys.size) {
                val sortTag = sortList.keys.toTypedArray()[i]
                val sortName: String? = sortList[sortTag]
                val button = RadioButton(context)
                // The tag holds the sort code (or tag id below) that is later compared with
                // customSort or tagId and stored on selection.
                button.tag = sortTag
                button.text = sortName
                button.setPadding(0, 36, 0, 36)
                val layoutParams =
                    RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT)
                radioGroup.addView(button, layoutParams)
                buttonTagList.add(button)
                // A divider is added after every button but the last, so three options produce two
                // dividers.
                if (i != sortList.keys.size - 1) {
                    val view = View(context)
                    view.setBackgroundColor(requireActivity().resources.getColor(R.color.ul_article_line))
                    val layoutParamsView = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, 1)
                    radioGroup.addView(view, layoutParamsView)
                }
                i += 1
            }
        } else if (filterType == REWARD_FILTER_TYPE.TYPE) {
            v.visibility = View.VISIBLE
            for (i in rewardTagList.indices) {
                val tag = rewardTagList[i]
                val button = RadioButton(context)
                button.tag = tag.id
                button.text = tag.name
                button.setPadding(0, 36, 0, 36)
                val layoutParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT)
                radioGroup.addView(button, layoutParams)
                buttonTagList.add(button)
                if (i != rewardTagList.size - 1) {
                    val view = View(context)
                    view.setBackgroundColor(requireActivity().resources.getColor(R.color.ul_article_line))
                    val layoutParamsView = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, 1)
                    radioGroup.addView(view, layoutParamsView)
                }
            }
        }
        // Focusable, and with outside touches allowed, so tapping outside dismisses the list.
        val mWindow = PopupWindow(mView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        mWindow.isOutsideTouchable = true
        mWindow.animationStyle = R.style.bookmark_anim_default_style
        val bgWindow = PopupWindow(backgroundView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, false)
        bgWindow.animationStyle = R.style.bookmark_background_anim_default_style
        // The background is shown before the list so the list appears above it; dismissing the
        // list also dismisses the background.
        bgWindow.showAtLocation(backgroundView, Gravity.CENTER, 0, 0)
        mWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0)
        mWindow.setOnDismissListener { bgWindow.dismiss() }
        Log.i("test", "check customSort $customSort")
        if (filterType == REWARD_FILTER_TYPE.SORT) {
            for (button in buttonTagList) {
                button.isChecked = button.tag == customSort
            }
        } else if (filterType == REWARD_FILTER_TYPE.TYPE) {
            for (button in buttonTagList) {
                button.isChecked = (button.tag == tagId)
            }
        }
        // Builds the analytics bundle; the list_type branch runs after the merchant branch, so for
        // "gift" its segment value replaces the merchant one.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val clickBundle = Bundle()
            if (merchantProfileCall) {
                clickBundle.putString("screen_name" , "merchant_detail")
                clickBundle.putString("merchant_name" , merchantProfileName)
                clickBundle.putString("merchant_id" , merchantId)
                clickBundle.putString("segment" , "優惠")
            } else {
                clickBundle.putString("screen_name" , "gift_listing")
            }
            clickBundle.putString("channel" , "dailyhub")
            if (list_type.equals("gift", ignoreCase = true)) {
                clickBundle.putString("segment" , "精彩禮遇")
            }else if (list_type.equals("member", ignoreCase = true)) {
                clickBundle.putString("segment" , "專享活動")
            }else if (list_type.equals("mission", ignoreCase = true)) {
                clickBundle.putString("segment" , "任務清單")
            }
            // Matches the checked id against the buttons; if none matches, the pop-up is closed
            // and nothing is logged or reloaded.
            val checkedButton = buttonTagList.find { it.id == checkedId } ?: run{
                mWindow.dismiss()
                return@setOnCheckedChangeListener
            }
            if (filterType == REWARD_FILTER_TYPE.SORT) {
                clickBundle.putString("item" , checkedButton.text.toString())
                firebaseAnalytics!!.logEvent("ordering_tap", clickBundle)
                this@RewardListFragment.customSort = checkedButton.tag.toString()
            } else if (filterType == REWARD_FILTER_TYPE.TYPE) {
                clickBundle.putString("item" , checkedButton.text.toString())
                firebaseAnalytics!!.logEvent("gift_category_tap", clickBundle)
                this@RewardListFragment.tagId = checkedButton.tag.toString()
            }
            // The chosen field was assigned above, so refreshList reloads from page 0 with the new
            // sort or tag and the unchanged other filters.
            refreshList(customSort, tagId, type, true)
            mWindow.dismiss()
        }
    }

    /**
     * Receives the category name and id whenever rewardTypeSetText matches the current tag.
     */
    abstract class RewardListCallBackListener {
        abstract fun shareDataCallback(categoryName: String, categoryId: String)
    }

    enum class REWARD_FILTER_TYPE {
        SORT, TYPE
    }

    /**
     * Gives every item left, right and bottom spacing and only the item at position 0 top spacing,
     * so stacked items are separated by one space rather than two.
     */
    class SpacesItemDecoration(
        private val space: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space

            // Add top margin only for the first item to avoid double space between items
            if (parent.getChildPosition(view) == 0) outRect.top = space
        }
    }

    /**
     * Splits spacing across columns so gaps stay equal. With spanCount 2 and spacing 10,
     * includeEdge gives column 0 left 10 and right 5 and column 1 left 5 and right 10, and top
     * spacing only on the first row; without edges column 0 gets 0 and 5, column 1 gets 5 and 0,
     * and every row after the first gets top spacing.
     */
    class GridSpacingItemDecoration(
        private val spanCount: Int,
        private val spacing: Int,
        private val includeEdge: Boolean
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val column: Int = position % spanCount
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                if (position < spanCount) {
                    outRect.top = spacing
                }
                outRect.bottom = spacing
            } else {
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) {
                    outRect.top = spacing
                }
            }
        }
    }

    companion object {
        const val TAG = "RewardListFragment"
        /**
         * Shared by all instances, so the search keyword event in onResume fires once until some
         * instance's onPause clears it.
         */
        private var checkActivityOnResumed = false
        const val GIFT = "gift"
        private const val LandingPageUrl = "landingPageUrl"
        private const val TagId = "tagId"
        private const val DeepLinkCall = "deepLinkCall"
        private const val JetSoPageCall = "JetSoPageCall"
        private const val MerchantProfileCall = "MerchantProfileCall"
        private const val MerchantProfileName = "MerchantProfileName"
        private const val KeyWord = "keyword"
        private const val KN_MerchantId = "merchantId"
        private const val Type = "type"
        private const val Segment = "segment"
        private const val PageStatus = "RewardPageStatus"
        /**
         * Factory for landing-URL and tag-based lists; it also stores the analytics segment, which
         * the other factories leave empty.
         */
        fun newInstance(
            landingUrl: String,
            tagId: String,
            type: String,
            keyword: String,
            deepLinkCall: Boolean,
            jetSoPageCall: Boolean,
            rewardPageStatus: RewardPageStatus,
            segment: String
        ): RewardListFragment {
            val fragment = RewardListFragment()
            val args = Bundle()
            args.putString(LandingPageUrl, landingUrl)
            args.putString(TagId, tagId)
            args.putBoolean(DeepLinkCall, deepLinkCall)
            args.putBoolean(JetSoPageCall, jetSoPageCall)
            args.putString(KeyWord, keyword)
            args.putString(Type, type)
            args.putSerializable(PageStatus, rewardPageStatus)
            args.putString(Segment, segment)
            fragment.arguments = args
            return fragment
        }

        /**
         * The submenu is set on the instance field rather than in the arguments bundle, and no
         * landing URL or segment is stored.
         */
        fun newInstance(
            subMenu: SubMenuDBM?,
            tagId: String,
            type: String,
            keyword: String,
            deepLinkCall: Boolean,
            jetSoPageCall: Boolean,
            rewardPageStatus: RewardPageStatus
        ): RewardListFragment {
            val fragment = RewardListFragment()
            fragment.currentSubMenu = subMenu
            val args = Bundle()
            args.putString(TagId, tagId)
            args.putBoolean(DeepLinkCall, deepLinkCall)
            args.putBoolean(JetSoPageCall, jetSoPageCall)
            args.putString(KeyWord, keyword)
            args.putString(Type, type)
            args.putSerializable(PageStatus, rewardPageStatus)
            fragment.arguments = args
            return fragment
        }

        /**
         * Merchant factory stores no tag, type, keyword or landing URL, so onViewCreated ends up
         * with an empty tagId and type "all"; with merchantProfileCall true the merchant request
         * path is used.
         */
        fun newInstance(merchantId: String, deepLinkCall: Boolean, jetSoPageCall: Boolean, rewardPageStatus: RewardPageStatus, merchantProfileCall: Boolean, merchantProfileName: String): RewardListFragment {
            val fragment = RewardListFragment()
            val args = Bundle()
            args.putBoolean(DeepLinkCall, deepLinkCall)
            args.putBoolean(JetSoPageCall, jetSoPageCall)
            args.putString(KN_MerchantId, merchantId)
            args.putBoolean(MerchantProfileCall, merchantProfileCall)
            args.putString(MerchantProfileName, merchantProfileName)
            args.putSerializable(PageStatus, rewardPageStatus)
            fragment.arguments = args
            return fragment
        }

        /**
         * Sets the four colours the pull-to-refresh spinner cycles through; a null layout is
         * ignored.
         */
        private fun setLoadingColor(swipeRefreshLayout: SwipeRefreshLayout?) {
            swipeRefreshLayout?.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_orange_light)
        }

        /**
         * An enum is Serializable, which is what lets the factories pass it with putSerializable.
         */
        enum class RewardPageStatus {
            Normal, Search, JetSoSearch
        }
    }
}
