/*
 * Shows a community theme landing page. The page has a header with follow, back, share, search and
 * more buttons, a collapsing app bar whose scroll position swaps header buttons and title, a
 * pull-to-refresh list of sections, and a row of admin icons. onViewCreated wires all views and
 * LiveData observers while the list is still empty. Each onResume asks the view model to query the
 * theme by tagId and tagName, and the observers then fill the header, the list, the admin row and
 * the follow state. Every click logs an analytics event built on one shared base bundle and moves
 * on through InternalDeepLink. Scroll states inside list rows are saved on stop and cleared on
 * refresh.
 */
package com.dorvarix.android.up.ui.community.themeLanding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.FragmentCmuThemeLandingBinding
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail
import com.dorvarix.android.up.ui.community.postListingSlider.model.CmuTagItem
import com.dorvarix.android.up.ui.community.themeLanding.model.AdminInfo
import com.dorvarix.android.up.ui.community.themeLanding.model.CmuThemeLandingInfoModel
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter.CmuLandingAdapterType
import com.dorvarix.android.up.ui.general.adapter.CmuThemeLandingCallback
import com.dorvarix.android.up.ui.general.adapter.CmuThemeSubscribeAdapter
import com.dorvarix.android.up.ui.general.adapter.GenHorSliderAdapter
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDFragment
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.model.CmuListingThemeDM
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.CmuRectanglePostModel
import com.dorvarix.android.up.ui.general.model.CmuThemeSubscribeModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.ui.memberActivities.MemberActPM
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.DisconnectUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.dfp.ADUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogConstant
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOn

/**
 * Implements PushLogCallBack so the list adapter can send its events back through loggingEvent,
 * which adds this page's base analytics keys to each one.
 */
@AndroidEntryPoint
class CmuThemeLandingFragment : Hilt_CmuThemeLandingFragment(),PushLogCallBack {
    /**
     * Assigned in onViewCreated before any init method runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws a
     * NullPointerException outside that window, so every view access must stay inside it.
     */
    private var _binding: FragmentCmuThemeLandingBinding? = null
    private val binding get() = _binding!!

    /**
     * Filled lazily in onViewCreated only while null, so a recreated view reuses the same
     * instance.
     */
    var pushLogUtil: PushLogUtil? = null

    /**
     * Scoped to the fragment rather than the view, so loaded data and flags such as
     * tabButtonLeftClicked survive view recreation.
     */
    private val viewModel: CmuThemeLandingVM by viewModels()
    val args: CmuThemeLandingFragmentArgs by navArgs()

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    @Inject
    lateinit var appSyncRepoImpl: AppSyncRepoImpl

    /**
     * Created in onCreate rather than with the view, so the same adapter and its saved scroll
     * states outlive onDestroyView. initRV creates one only if this is still null.
     */
    private  var cmuLandingAdapter: CmuLandingAdapter? = null

    private var dfpZoneId: String = "UL_App_Listing_Fixed1"
    private var adUtil: ADUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setIsFullScreenStyle(true)

        // Variables
        cmuLandingAdapter = CmuLandingAdapter(requireContext()).apply {
            // Adapter log events reach loggingEvent below.
            pushLogCallback = this@CmuThemeLandingFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentCmuThemeLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // get ADUtil instance.
        adUtil = ADUtil.getInstance(requireContext())

        // save firebase object.
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())

        // The null check keeps one PushLogUtil instance across repeated view creation.
        if (pushLogUtil == null) {
            pushLogUtil = PushLogUtil.getInstance(requireContext())
        }

        // init view detail here
        initHeader()
        // Order matters: initHeader reads firebaseAnalytics, which is assigned just above.
        initAppBarScroll()
        // Observers registered here only receive values once the view lifecycle reaches STARTED.
        // By then initRV has set the adapter that fetchDataToRV casts to.
        initDataBinding()
        initLiveDataBus()
        // Starts with an empty list. Real data arrives later through themeLandingListLD and
        // fetchDataToRV.
        initRV(arrayListOf())
        initAppPostBtn()
        initRefreshView()
    }

    private fun initRefreshView() {
        // Pull-to-refresh drops the rows' saved horizontal scroll positions before re-querying.
        // The new list then comes back through the same observer, which also ends the refresh
        // spinner.
        binding.refreshRV.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                // clear handler status.
                cmuLandingAdapter?.clearScrollStates()
                // call query again.
                viewModel.callThemeLandingQuery(args.tagId, args.tagName)
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // delay the query by 3 seconds when the delay loading flag is set.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The progress bar stays visible until fetchDataToRV hides it when a list arrives.
            binding.cmuThemeLandingProgressBar.visibility = View.VISIBLE
            if (preferencesUtils.cmuDelayLoadingStatus) {
                preferencesUtils.cmuDelayLoadingStatus = false
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    viewModel.callThemeLandingQuery(args.tagId,args.tagName)
                }, 3000)
            } else {
                viewModel.callThemeLandingQuery(args.tagId,args.tagName)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun initAppPostBtn() {
        binding.cmuThemeLandingCreatePostButton.setOnClickListener {
            launchToPostCreate()
        }
    }

    /**
     * The bus delivers a post whose pIsLiked already holds the new state. True adds a reaction and
     * false removes it. The empty callbacks mean no UI follow-up happens here.
     */
    private fun initLiveDataBus() {
        LiveDataBus.get().with(
            "cmuListingReactionOnClick",
            CmuPostListDataModel::class.java
        ).observe(viewLifecycleOwner) {
            if (it.pIsLiked) {
                viewModel.addReaction(it) { }
            } else {
                viewModel.removeReaction(it) { }
            }
        }
    }

    private fun initDataBinding() {
        // Pushes the queried follow state into the header follow button each time the view model
        // emits.
        viewModel.checkIsFollowedLD.observe(viewLifecycleOwner) { status ->
            binding.cmuThemeLandingFollow.setFollowStatus(status)
        }

        // A null info emission is ignored, so the header keeps its previous content.
        viewModel.themeLandingInfoLD.observe(viewLifecycleOwner) { info ->
            info?.let {
                // init header view self
                initThemeInfo(it)
            }
        }

        viewModel.themeLandingListLD.observe(viewLifecycleOwner) { dataList ->
            dataList?.let {
                fetchDataToRV(it)
            }
        }

        // Null is passed through, and initAdminView treats it as empty and hides the admin
        // section.
        viewModel.adminInfoLD.observe(viewLifecycleOwner) { dataList ->
            initAdminView(dataList)
        }
    }

    // handle top image height calculation.
    private fun updateTopImageHeight() {
        (binding.cmuThemeLandingOverScrollBGImage.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Pinning to the parent top with height 0 and a "16:9" ratio makes ConstraintLayout
            // derive height from width. For example, a 1080 px wide view gets 1080 × 9 / 16 =
            // 607.5 px.
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            height = 0
            dimensionRatio = "16:9"
        }.also {
            binding.cmuThemeLandingOverScrollBGImage.layoutParams = it
        }

        // A width-to-height ratio for the image view itself. For a 1080 px width this gives 1080 /
        // 1.6 = 675 px.
        val sWHRatio = 1.6f

        binding.cmuThemeLandingOverScrollBGImage.setAspectRatio(sWHRatio)
    }

    private fun initHeader() {

        //关注按钮
        binding.cmuThemeLandingFollow.setFirebaseInfo(
            firebaseAnalytics, getThemeLandingGenFirebase()
        )
        // Built once at view creation. The theme name is whatever getThemeName returns then, which
        // is empty if args.tagName is empty and no info has loaded yet.
        val followDm = ICmuFollowView.ICmuFollowViewModel(
            binding.cmuThemeLandingFollow.isFollowed(),
            ICmuFollowView.ButtonFollowType.TAG,
            args.tagId,
            getThemeName()
        )
        binding.cmuThemeLandingFollow.setUpButtonStateValue(followDm)
        binding.cmuThemeLandingFollow.setOnClickListener {
            // Clicking flips the button's state. The result is not observed in this fragment.
            binding.cmuThemeLandingFollow.toggleFollow()
        }

        //返回
        binding.cmuThemeLandingBack.setOnClickListener {
            navBackPressed()
        }

        //分享
        binding.cmuThemeLandingShare.setOnClickListener {
            // Share and search log the same base bundle with location "top" before acting.
            val bundle = getThemeLandingGenFirebase()
            bundle.putString("location", "top")
            firebaseAnalytics.logEvent("topic_share", bundle)
            callThemeShare()
        }

        //搜尋
        binding.cmuThemeLandingSearch.setOnClickListener {
            val bundle = getThemeLandingGenFirebase()
            bundle.putString("location", "top")
            firebaseAnalytics.logEvent("comm_search_tap", bundle)
            launchToThemeSearch()
        }

        //更多
        binding.cmuThemeLandingMore.setOnClickListener {
            val bundle = getThemeLandingGenFirebase()
            firebaseAnalytics.logEvent("more_tap", bundle)
            // Opens the bottom action menu with the theme name. HeaderActionMenuCallback receives
            // both this fragment and the sheet, so menu choices can act on the page and close the
            // sheet.
            val cmuActionMenuBSDFragment = CmuActionMenuBSDFragment
                .newInstance(CmuActionMenuBSDFragment.CmuActionMenuType.CmuListingActionMenu,getThemeName(),false)
            cmuActionMenuBSDFragment.cmuActionMenuBSDCallback = HeaderActionMenuCallback(this, cmuActionMenuBSDFragment)
            cmuActionMenuBSDFragment.show(childFragmentManager, "CmuActionMenuBSDFragment")
        }
    }

    private fun initAppBarScroll() {
        // Both locals are captured by the listener and persist across its calls for as long as it
        // is registered.
        var lastVerticalOffset = 0f
        // init view status when first time launch fragment
        var firstChecking = true

        // The listener fires on every offset change, but each branch body runs only when the ratio
        // crosses 0.3 or on the very first call.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // request layout to recalculate mcToolbar mcDetailHeaderButtonLayout width and height.
            if (firstChecking) {
                // Runs only on the first callback, because whichever branch runs next clears
                // firstChecking.
                binding.cmuHeaderButtonLayout.requestLayout()
            }

            // calculate actual vertical percentage.
            val actualVerticalOffset =
                1 - abs(verticalOffset) / appBarLayout.totalScrollRange.toFloat()

            when {
                // scroll down
                actualVerticalOffset < 0.3f -> {
                    // Collapsed: only the follow button remains, the header shows the theme name,
                    // and the follow button switches to its non-white style.
                    if (lastVerticalOffset >= 0.3f || firstChecking) {
                        firstChecking = false
                        binding.cmuThemeLandingShare.visibility = View.GONE
                        binding.cmuThemeLandingSearch.visibility = View.GONE
                        binding.cmuThemeLandingFollow.setVisibility(View.VISIBLE)
                        binding.cmuThemeLandingHeaderTitle.text = getThemeName()
                        binding.cmuThemeLandingFollow.updateIsWhiteBGForTransParent(true)
                    }
                }

                // scroll up
                else -> {
                    //回到Top之後，搜尋＼分享＼關注，三個button同步顯示
                    if (lastVerticalOffset <= 0.3f || firstChecking) {
                        firstChecking = false
                        binding.cmuThemeLandingShare.visibility = View.VISIBLE
                        binding.cmuThemeLandingSearch.visibility = View.VISIBLE
                        binding.cmuThemeLandingFollow.setVisibility(View.VISIBLE)
                        binding.cmuThemeLandingHeaderTitle.text = ""
                        binding.cmuThemeLandingFollow.updateIsWhiteBGForTransParent(false)
                    }
                }
            }
            // Stored after the checks so the next callback can detect a threshold crossing.
            lastVerticalOffset = actualVerticalOffset
        })
    }

    private fun initThemeInfo(infoModel: CmuThemeLandingInfoModel) {
        // set up theme info
        binding.cmuThemeLandingTitle.text = infoModel.themeTagName + " \ue862"
        // Counts are shown only once info loads. groupCounts stays hidden before that.
        binding.txtCmuThemeFansCount.text = "${infoModel.themeFollowerCount}"
        binding.txtCmuThemePostCount.text = "${infoModel.artCount}"
        binding.groupCounts.visibility = View.VISIBLE
        binding.cmuThemeLandingThemeDesc.text = infoModel.shortDescription

        // set up image height first.
        updateTopImageHeight()

        // set up top overscroll image
        // image loading
        val imagePath = ImageUtils.genImagePathForImageServiceV2(
            url = infoModel.themeImage,
            getWidthValue = "800",//切图800px，确保清晰度
            width = 16,
            height = 9,
            resizeMethod = "CR",//切图自动居中，且裁切尺寸要跟imageView等比例
            false,
            0,
            1
        )
        Log.d("CmuThemeLandingFragment", "imagePath: $imagePath")
        binding.cmuThemeLandingOverScrollBGImage.setImageURI(imagePath)

        binding.cmuThemeLandingTitle.setOnClickListener {
            val bundle = getThemeLandingGenFirebase()
            // The banner title acts as the "所有" sub-topic at position 1. It opens the listing
            // slider with isThemeListDefaultAllTagCase true and no target tag.
            bundle.putString("position", "1")
            bundle.putString("sub_topic", "所有")
            bundle.putString("location", "banner")
            firebaseAnalytics.logEvent("sub_topic_tap", bundle)
                // launch to theme post listing
                launchToPostListingSlider(args.tagId, getThemeName(), "", true)
        }

        // Logged on every info emission, so a reload on resume logs "sv" again if the view model
        // emits anew.
        getThemeLandingGenFirebase().let {
            firebaseAnalytics.logEvent("sv", it)
        }
    }

    override fun onStop() {
        super.onStop()
        // onStop comes before onDestroyView, so binding is still valid here. The states saved here
        // are the ones clearRefresh wipes on pull-to-refresh.
        cmuLandingAdapter?.saveAllScrollStates(binding.refreshRV.recyclerView)
    }

    private fun fetchDataToRV(dataList: List<GenAdapterModel>) {
        // stop refresh view loading state
        binding.refreshRV.finishRefresh()

        // hide page progress bar
        binding.cmuThemeLandingProgressBar.visibility = View.GONE

        (binding.refreshRV.recyclerView.adapter as CmuLandingAdapter).dataList = dataList
        (binding.refreshRV.recyclerView.adapter as CmuLandingAdapter).notifyDataSetChanged()
    }

    private fun initRV(dataList: List<GenAdapterModel>) {
        binding.refreshRV.recyclerView.apply {
            this.layoutManager = LinearLayoutManager(this@CmuThemeLandingFragment.context)
            // Named listener, but this is the list adapter: the stored one if present, otherwise a
            // new one saved back to the field.
            val listener = cmuLandingAdapter ?: CmuLandingAdapter(requireContext()).also { cmuLandingAdapter = it }
            listener.pushLogCallback = this@CmuThemeLandingFragment
            listener.cmuThemeLandingVM = viewModel

            //set dfp ad
            viewLifecycleOwner.lifecycleScope.launch {
                // Collected on the view lifecycle scope, so collection stops when the view is
                // destroyed. Each emitted ad model goes to AdModelCollector along with this
                // adapter.
                ADUtil.getInstance(requireContext()).getAdvDBMByZoneId("UL_App_Community_Theme_Fixed01").flowOn(Dispatchers.Main).collect(
                    AdModelCollector(listener))
            }

            listener.firebaseAnalytics = this@CmuThemeLandingFragment.firebaseAnalytics
            // Built once here, so the adapter's topic value is fixed at view creation. It is empty
            // on first creation when args.tagName is empty.
            listener.genBundle = getThemeLandingGenFirebase()
            //put data to adapter.
            listener.dataList = dataList
            listener.cmuThemeLandingCallback = object : CmuThemeLandingCallback{
                override fun onContainerMoreClick(viewHolderPos: Int, currentItem: GenAdapterModel) {
                    val bundle = getThemeLandingGenFirebase()
                    // Every case below logs "see_all" afterwards, including types that do not
                    // navigate. CmuCampaignBanner adds no section key.
                    bundle.putString("position", PushLogUtil.getRowOrPositionIndex(viewHolderPos))
                    when (currentItem?.itemType) {
                        CmuLandingAdapterType.SubTheme.ordinal -> {
                            bundle.putString("section", "主題分類")
                            launchToPostListingSlider(args.tagId, getThemeName(),"")
                        }
                        CmuLandingAdapterType.ThemeFeed.ordinal -> {
                            bundle.putString("section", "最新動態")
                            launchToPostListingSlider(args.tagId, getThemeName(),"")
                        }
                        CmuLandingAdapterType.ThemeFeedV2.ordinal -> {
                            // The section label follows which tab is selected in the view model.
                            // Navigation happens only if the view model holds a cmuTagItem.
                            if (viewModel.tabButtonLeftClicked) {
                                bundle.putString("section", "最新帖文")
                            } else {
                                bundle.putString("section", "推薦帖文")
                            }
                            viewModel.cmuTagItem?.apply {
                                launchToPostListingSliderWithCmuTagItem(this,"")
                            }
                        }
                        CmuLandingAdapterType.PushArticle.ordinal -> {
                            bundle.putString("section", "編輯情報")
                            // Opens the push article page for the view model's editor tag string,
                            // titled with the container's itemTitle.
                            InternalDeepLink(requireView()).goCmuPushArticleFragment(
                                viewModel.editorRecommendTagString,
                                currentItem.itemTitle,
                                false
                            )
                        }
                        CmuLandingAdapterType.CmuCampaignBanner.ordinal -> {
                            InternalDeepLink(requireView()).goCmuActivitiesFragment( //pass mainTagId
                                MemberActPM("cmu",args.tagId)
                            )
                        }
                        else -> {}
                    }
                    firebaseAnalytics?.logEvent("see_all",bundle)
                }

                override fun onContainerShareFirstPostClick() {
                    launchToPostCreate()
                }

                override fun onCmuSquareInlineTitleVHDefaultClick(
                    viewHolderPos: Int,
                    currentItem: CmuListingThemeDM,
                    genAdapterModel: GenAdapterModel?
                ) {
                    // sub_topic_tap is logged for every click, but only SubTheme items navigate.
                    val bundle = getThemeLandingGenFirebase()
                    bundle.putString("position", PushLogUtil.getRowOrPositionIndex(viewHolderPos))
                    bundle.putString("sub_topic", currentItem?.mainTitle ?:"")
                    bundle.putString("location", "button")
                    firebaseAnalytics?.logEvent("sub_topic_tap",bundle)
                    if (currentItem?.itemType == CmuLandingAdapter.CmuLandingAdapterType.SubTheme) {
                        if(ConnectivityUtil.isConnected(this@CmuThemeLandingFragment.context)) {
                            goToSubThemePage(currentItem)
                        } else DisconnectUtil.showDisconnectDialogFragment(activity, null) { result ->
                            if (result) goToSubThemePage(currentItem)
                        }
                    }
                }

                private fun goToSubThemePage(currentItem: CmuListingThemeDM) {
                    // A map banner deeplink takes priority over the sub-theme listing. Its log
                    // goes through loggingEvent, which ignores the passed bundle for this event
                    // name.
                    if(currentItem.themeMapModel?.bannerDeeplink != null) {
                        loggingEvent("map_banner_tap",Bundle())
                        ToPageUtil.toNormalDeepLink(currentItem.themeMapModel!!.bannerDeeplink!!,requireActivity())
                    } else {
                        // Without a deeplink, opens the theme listing targeted at this sub-theme's
                        // id.
                        launchToPostListingSlider(args.tagId, getThemeName(),currentItem.id)
                    }
                }

                override fun onCmuRectangleDefaultClick(
                    viewHolderPos: Int,
                    currentItem: CmuRectanglePostModel,
                    genAdapterModel: GenAdapterModel,
                    dataList: MutableList<CmuRectanglePostModel>
                ) {
                    // Any exception while logging or navigating is logged, and the click then does
                    // nothing further.
                    try {
                        val bundle = getThemeLandingGenFirebase()
                        val id = currentItem.mcListingModel?.standardDocumentId ?: ""
                        bundle.putString("content_id",id)
                        val title = currentItem.mcListingModel?.desc ?:""
                        bundle.putString("title",title)
                        bundle.putString("position", PushLogUtil.getRowOrPositionIndex(viewHolderPos))
                        val section = genAdapterModel?.itemTitle ?: ""
                        bundle.putString("section",section)
                        val type = currentItem.mcListingModel?.postType ?: ""
                        bundle.putString("content_type",type)
                        firebaseAnalytics.logEvent("content_tap", bundle)

                        val currentItemParam = currentItem.mcListingModel ?: MCListingModel()
                        // Sets both tab names on the clicked model itself, not on a copy, before
                        // passing it on. A null model is replaced by a new MCListingModel.
                        currentItemParam.apply {
                            this.fireBaseSubTabName = "編輯情報"
                            this.fireBaseMainTabName = "編輯情報"
                        }
                        // dataList
                        val pList = dataList.map { it.mcListingModel } as ArrayList<MCListingModel>
                        ToPageUtil.toArticlePage(requireActivity(), currentItemParam, pList,"",false)
                    } catch (e: Exception) {
                        Log.e("CmuThemeLandingFragment", "onCmuRectangleDefaultClick failed", e)
                    }
                }

                override fun onCmuSquareDefaultClick(
                    viewHolderPos: Int,
                    currentItem: CmuPostListDataModel,
                    genAdapterModel: GenAdapterModel
                ) {
                    // Opens the post detail using the post's own main tag, not this page's tagId.
                    launchToDetailPage(currentItem.postId, currentItem.pMainTagId)
                }

                override fun onCmuThemeLeaderboardClick(
                    viewHolderPos: Int,
                    currentItem: CmuThemeSubscribeModel,
                    genAdapterModel: GenAdapterModel
                ) {
                    // Opens the profile of the clicked leaderboard entry by its id.
                    InternalDeepLink(requireView()).goCmuProfileLandingFragment(currentItem.id,false)
                }

                override fun onCmuThemeSubscribeBtnClick(
                    viewHolderPos: Int,
                    cmuFollowView: CmuFollowView?,
                    currentItem: CmuThemeSubscribeModel,
                    adapter: CmuThemeSubscribeAdapter,
                    genAdapterModel: GenAdapterModel
                ) {
                    val bundle = getThemeLandingGenFirebase()
                    bundle.putString("username",currentItem.name)
                    bundle.putString("row",PushLogUtil.getRowOrPositionIndex(viewHolderPos))
                    bundle.putString("section",genAdapterModel?.itemTitle ?: "")

                    // Reconfigures the row's follow view from the item's isSubscribed value and
                    // installs a callback holding the adapter and item. It then toggles straight
                    // away, so one tap both sets up and flips the state.
                    cmuFollowView!!.apply {
                        this.setFirebaseInfo(firebaseAnalytics,bundle)
                        this.setUpButtonStateValue(ICmuFollowView.ICmuFollowViewModel(currentItem.isSubscribed,
                            ICmuFollowView.ButtonFollowType.USER
                            ,currentItem.id,currentItem.name))
                        this.cmuFollowViewCallback = SubscribeFollowCallback(adapter,currentItem)
                        toggleFollow()
                    }
                }

                override fun onContainerBottomMoreClick(
                    viewHolderPos: Int,
                    currentItem: GenAdapterModel
                ) { /*Nothing to do here now.*/
                }

            }

            // Assigned last, after every adapter field is set, so the first bind sees the full
            // configuration.
            binding.refreshRV.recyclerView.adapter = listener
        }
    }

    fun callThemeShare() {
        // Assumes the host activity is a BaseSlidingMenuFragmentActivity. Nothing is shared if its
        // shareUtils is null.
        val shareUtils = (requireActivity() as BaseSlidingMenuFragmentActivity).shareUtils
        shareUtils?.apply {
            // Share text is three lines: the title, the url and the remark from the loaded info
            // model. The same text is passed twice below.
            val shareTitle = viewModel.cmuThemeLandingInfoModel.shareTitle + "\n" +
                                viewModel.cmuThemeLandingInfoModel.shareUrl + "\n" +
                                viewModel.cmuThemeLandingInfoModel.shareRemark

            val pageId = args.tagId
            // Guests share with an empty token and member id.
            val communityToken = if (preferencesUtils.isLogin) preferencesUtils.communityAuthToken else ""
            val memberId = if (preferencesUtils.isLogin) preferencesUtils.memberId else ""
            val itemType = "maintag"
            showSystemShareDialogWithCallBackCommunity(
                shareTitle,
                shareTitle,
                pageId,
                communityToken,
                memberId,
                itemType,
                viewModel.appSyncRepoImpl
            )
        }
    }

    private fun launchToPostListingSliderWithCmuTagItem(cmuTagItem: CmuTagItem, targetTagId: String) {
        Log.d("CmuThemeLandingFragment", "cmuTagItem: $cmuTagItem")
        // update with cmuThemeLandingInfoModel
        cmuTagItem.shareTitle = viewModel.cmuThemeLandingInfoModel.shareTitle
        cmuTagItem.shareUrl = viewModel.cmuThemeLandingInfoModel.shareUrl
        cmuTagItem.shareRemark = viewModel.cmuThemeLandingInfoModel.shareRemark
        cmuTagItem.unusedFields = viewModel.cmuThemeLandingInfoModel.unusedFields

        // navigate to next page.
        InternalDeepLink(requireView()).goCmuPostListingSliderFragment(cmuTagItem,targetTagId,"ThemeLand_In",false,"")
    }

    private fun launchToPostListingSlider(
        tagId: String,
        tagName: String,
        targetTagId: String,
        isThemeListDefaultAllTagCase: Boolean? = false,
        isThemeRecommendCase: Boolean? = false,
    ) {
        // Builds a fresh item, unlike the method above. The nullable flags default to false, and
        // null is also treated as false.
        val cmuTagItem = CmuTagItem()
        cmuTagItem.mainTagId = tagId
        cmuTagItem.mainTagName = tagName
        cmuTagItem.shareTitle = viewModel.cmuThemeLandingInfoModel.shareTitle
        cmuTagItem.shareUrl = viewModel.cmuThemeLandingInfoModel.shareUrl
        cmuTagItem.shareRemark = viewModel.cmuThemeLandingInfoModel.shareRemark
        cmuTagItem.unusedFields = viewModel.cmuThemeLandingInfoModel.unusedFields
        // check if 所有 tab
        cmuTagItem.isThemeListDefaultAllTagCase = isThemeListDefaultAllTagCase ?: false
        // check if 推薦 tab
        cmuTagItem.isThemeRecommendCase = isThemeRecommendCase ?: false

        InternalDeepLink(requireView()).goCmuPostListingSliderFragment(cmuTagItem,targetTagId,"ThemeLand_In",false,"")
    }

    fun launchToThemeSearch() {
        InternalDeepLink(requireView()).goCmuSearchCmuFragment(false,args.tagId, themeName = getThemeName())
    }

    private fun launchToDetailPage(postId: String, tagId: String) {
        InternalDeepLink(requireView()).goCmuPostDetailFragment(postId,tagId,false)
    }

    /**
     * Prefers the navigation argument, then the loaded info's tag name, then an empty string.
     * Events fired before loading with an empty argument therefore carry an empty topic.
     */
    private fun getThemeName(): String {
        // get tag name
        if (args.tagName.isNotEmpty()) {
            return args.tagName
        }

        viewModel.themeLandingInfoLD.value?.let {
            return it.themeTagName ?: ""
        }

        return ""
    }

    //基礎設定內容
    fun getThemeLandingGenFirebase(): Bundle = Bundle().apply {
        this.putString("channel", "ulifestyle")
        this.putString("screen_name", "comm_topic")
        this.putString(PushLogConstant.CmuMainTopic,getThemeName())
    }

    private fun launchToPostCreate() {
            val bundle = getThemeLandingGenFirebase()
            bundle.putString("location", "button")
            // The theme name and hashtag suggestions come from whatever the view model holds at
            // tap time. A null suggestion list becomes an empty list.
            firebaseAnalytics.logEvent("create_tap", bundle)
        // create tag detail
        val tagDetail = PostCreateTagDetail()
        tagDetail.id = args.tagId
        tagDetail.name = getThemeName()
        tagDetail.unusedFields = viewModel.cmuThemeLandingInfoModel.unusedFields
        tagDetail.hashtagSuggestion = viewModel.cmuThemeLandingInfoModel.hashtagSuggestion ?: arrayListOf()

        // launch to PostCreateFragment
        InternalDeepLink(requireView()).goCmuPostCreateFragment(preloadText = "", tagDetail = tagDetail)
    }

    private fun initAdminView(adminInfoData: List<AdminInfo>?) {
        // to check if datalist is null or not
        if (adminInfoData.isNullOrEmpty()) {
            // hide views
            binding.administratorLL.visibility = View.GONE
            binding.administratorText.visibility = View.GONE
            binding.administratorIconRv.visibility = View.GONE
        }else{
            // show views
            binding.administratorLL.visibility = View.VISIBLE
            binding.administratorText.visibility = View.VISIBLE
            binding.administratorIconRv.visibility = View.VISIBLE

            initAdminRV(adminInfoData)
        }
    }

    private fun initAdminRV(adminInfoData: List<AdminInfo>) {
        // Builds a new horizontal layout manager and adapter on every emission instead of updating
        // the existing ones.
        binding.administratorIconRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        // set up adapter to RV
        val cmuThemeAdminAdapter = GenHorSliderAdapter(requireContext(),GenHorSliderAdapter.GenHorVHType.CmuThemeAdminIcon, adminInfoData)
        binding.administratorIconRv.adapter = cmuThemeAdminAdapter
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // For "map_banner_tap", the passed bundle is dropped and only the base keys are sent.
        // Other events merge the passed values over the base keys, with passed keys winning on
        // clashes. Nothing is sent while pushLogUtil is null.
        if(eventName == "map_banner_tap") {
            val bundle = getThemeLandingGenFirebase()
            pushLogUtil?.event(eventName,bundle)
        } else {
            val bundle = getThemeLandingGenFirebase()
            bundle.putAll(passedValue)
            pushLogUtil?.event(eventName,bundle)
        }
    }

    /**
     * Always returns an empty bundle.
     */
    override fun pageFBBundle(): Bundle = Bundle()
}
