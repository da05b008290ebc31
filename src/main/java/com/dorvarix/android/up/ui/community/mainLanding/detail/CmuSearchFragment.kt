/*
 * Shows a community landing list in a refreshable RecyclerView: it loads data through
 * CmuMainLandingVM and turns taps inside the list into analytics events and in-app navigation. The
 * data request runs once in onCreate and again on each pull-to-refresh. onViewCreated builds the
 * list and its adapter, then observes mainLandingListLD; each emission ends the refresh spinner
 * and replaces the adapter's whole list. The adapter lives in a field, so it, its callbacks and
 * the scroll states it saves in onStop outlast a single view. Each analytics bundle built here
 * starts from the parent CmuMainLandingFragment's page bundle, or from an empty Bundle when the
 * parent is of another type.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.databinding.FragmentCmuSearchBinding
import com.dorvarix.android.up.ui.community.mainLanding.CmuMainLandingFragment
import com.dorvarix.android.up.ui.community.mainLanding.CmuMainLandingVM
import com.dorvarix.android.up.ui.community.mainLanding.callback.OnRecyclerViewScrollCallBack
import com.dorvarix.android.up.ui.community.postListingSlider.model.CmuTagItem
import com.dorvarix.android.up.ui.community.profileLandingV2.data.SocialMediaLink
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter
import com.dorvarix.android.up.ui.general.adapter.CmuMainLandingCallback
import com.dorvarix.android.up.ui.general.adapter.CmuThemeSubscribeAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.model.CmuHotUserModel
import com.dorvarix.android.up.ui.general.model.CmuListingThemeDM
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.CmuRectanglePostModel
import com.dorvarix.android.up.ui.general.model.CmuThemeSubscribeModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.ui.memberActivities.MemberActPM
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogConstant
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CmuSearchFragment : Hilt_CmuSearchFragment(), PushLogCallBack {
    private var _binding: FragmentCmuSearchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion. onStop runs before onDestroyView, so its use there still
     * sees the view.
     */
    private val binding get() = _binding!!
    /**
     * Set from outside; scroll state changes and scroll deltas of the inner RecyclerView are
     * forwarded to it, and they are dropped while it is null.
     */
    var onRecyclerViewScrollCallBack: OnRecyclerViewScrollCallBack? = null
    private val viewModel: CmuMainLandingVM by viewModels()
    /**
     * Created once and kept across view recreation, so a rebuilt view reattaches the same adapter
     * with its data and saved scroll states.
     */
    private var adapter: CmuLandingAdapter? = null
    /**
     * Filled in onViewCreated; loggingEvent calls it with a safe call, so events sent before that
     * are silently dropped.
     */
    var pushLogUtil: PushLogUtil? = null
    /**
     * Becomes true on the first pause, and nothing in this class sets it back to false.
     */
    var fromOnPause = false

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    companion object{
        /**
         * Builds an instance with no arguments, so nothing is put in the fragment's arguments.
         */
        fun create():CmuSearchFragment{
            return CmuSearchFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setIsShowBottomNavBar(true)
        // The request starts once per fragment instance rather than once per view; the result
        // reaches the list through the observer that initDataBinding adds later.
        callAPI()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCmuSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (pushLogUtil == null) {
            pushLogUtil = PushLogUtil.getInstance(requireContext())
        }
        // Must run before initDataBinding: the observer finds the adapter through
        // recyclerView.adapter, and if no adapter is attached the data is ignored.
        initRecyclerView()
        initDataBinding()
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen-view event on every resume, including returns from other pages, through
        // the same merge path as all other push-log events.
        loggingEvent("sv", pageFBBundle())
    }

    override fun onPause() {
        super.onPause()
        fromOnPause = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Saves the scroll positions of the nested rows before the view can be destroyed;
        // onRefresh clears them so they are not applied to fresh data.
        adapter?.saveAllScrollStates(binding.recyclerView.recyclerView)
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.recyclerView.layoutManager = linearLayoutManager

        // Forwards raw scroll events unchanged to the outer callback, if one is set.
        binding.recyclerView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                onRecyclerViewScrollCallBack?.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                onRecyclerViewScrollCallBack?.onScrolled(recyclerView, dx, dy)
            }
        }
        )

        // The spinner stays visible until the first emission of mainLandingListLD calls
        // finishRefresh.
        binding.recyclerView.setRefreshing(true)
        binding.recyclerView.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener {
            // Clears the saved row scroll states and the display log list before requesting new
            // data, so neither restored positions nor earlier display records carry over to the
            // refreshed list.
            override fun onRefresh() {
                adapter?.clearScrollStates()
                clearDisplayLogList()
                callAPI()
                loggingEvent("refresh", pageFBBundle())
            }
        })

        if (adapter == null) {
            adapter = CmuLandingAdapter(requireContext())
            adapter?.apply {
                // With PREVENT_WHEN_EMPTY, the RecyclerView defers restoring its saved layout
                // state until the adapter has items, so a restored scroll position waits for the
                // data to arrive.
                stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }
        }

        // These are reassigned on every view creation, so a reused adapter gets the page bundle as
        // it stands at that moment.
        adapter?.firebaseAnalytics = firebaseAnalytics
        adapter?.genBundle = pageFBBundle()
        adapter?.pushLogCallback = this
        adapter?.cmuMainLandingCallback = object: CmuMainLandingCallback{

            // Logs topic_tap with position, section and topic for every item type before
            // navigating. MainTopic goes to theme management when isDefaultCase is set, and to the
            // theme landing otherwise. Focus always goes to the theme landing. Other types only
            // log. A null id or title is passed on as an empty string.
            override fun onCmuSquareOutlineTitleVHDefaultClick(
                viewHolderPos: Int,
                currentItem: CmuListingThemeDM?,
                genAdapterModel: GenAdapterModel?
            ) {
                val bundle = pageFBBundle()
                bundle.putString("position", PushLogUtil.getRowOrPositionIndex(viewHolderPos))
                bundle.putString("section", genAdapterModel?.itemTitle?:"")
                bundle.putString(PushLogConstant.cmuMainTopic, currentItem?.mainTitle?:"")
                firebaseAnalytics.logEvent("topic_tap", bundle)

                when (currentItem?.itemType) {
                    CmuLandingAdapter.CmuLandingAdapterType.MainTopic -> {
                        if(currentItem.isDefaultCase){
                            InternalDeepLink(requireView()).goCmuThemeListingManage()
                        }else{
                            InternalDeepLink(requireView()).goCmuThemeLandingFragment(currentItem.id?:"", currentItem.mainTitle?:"")
                        }

                    }

                    CmuLandingAdapter.CmuLandingAdapterType.Focus -> {
                        InternalDeepLink(requireView()).goCmuThemeLandingFragment(currentItem.id?:"", currentItem.mainTitle?:"")
                    }

                    else -> {}
                }
            }

            // Same logging as the outline variant, but here GroupTheme takes the default-case
            // branch and MainTopic does nothing beyond the event.
            override fun onCmuSquareInlineTitleVHDefaultClick(
                viewHolderPos: Int,
                currentItem: CmuListingThemeDM,
                genAdapterModel: GenAdapterModel?
            ) {
                val bundle = pageFBBundle()
                bundle.putString("position", PushLogUtil.getRowOrPositionIndex(viewHolderPos))
                bundle.putString("section", genAdapterModel?.itemTitle?:"")
                bundle.putString(PushLogConstant.cmuMainTopic, currentItem?.mainTitle?:"")
                firebaseAnalytics.logEvent("topic_tap", bundle)
                when (currentItem?.itemType) {
                    CmuLandingAdapter.CmuLandingAdapterType.Focus -> {
                        InternalDeepLink(requireView()).goCmuThemeLandingFragment(currentItem.id?:"", currentItem.mainTitle?:"")
                    }

                    CmuLandingAdapter.CmuLandingAdapterType.GroupTheme -> {
                        if(currentItem.isDefaultCase){
                            InternalDeepLink(requireView()).goCmuThemeListingManage()
                        }else{
                            InternalDeepLink(requireView()).goCmuThemeLandingFragment(currentItem.id?:"", currentItem.mainTitle?:"")
                        }

                    }

                    else -> {}
                }
            }

            override fun onContainerShareFirstPostClick() {
            }

            // Always opens the post slider with a fixed title, no tab bar and the non-user default
            // case, whatever the item.
            override fun onContainerBottomMoreClick(
                viewHolderPos: Int,
                currentItem: GenAdapterModel
            ) {
                launchToPostSlider("最新帖文", displayTabBar = false, isNonUserIdDefaultCase = true)
            }

            override fun onRequestGPSPermission() {
                grandGPSPermission()
            }

            override fun onUrlClick(url: SocialMediaLink) {
                TODO("Not yet implemented")
            }

            override fun onMoreThanOneUrlClick(links: List<SocialMediaLink>) {
                TODO("Not yet implemented")
            }

            override fun onAddLinkClicked() {
                TODO("Not yet implemented")
            }

            // itemType is an Int compared with enum ordinals, so reordering CmuLandingAdapterType
            // constants would change which branch each row takes. see_all is logged after the
            // navigation for every type, including unmatched ones. It goes straight to Firebase,
            // so the segment that loggingEvent adds for see_all does not appear here.
            override fun onContainerMoreClick(
                viewHolderPos: Int,
                currentItem: GenAdapterModel
            ) {
                val bundle = pageFBBundle()
                bundle.putString("section", currentItem?.itemTitle ?: "")
                when (currentItem?.itemType) {
                    CmuLandingAdapter.CmuLandingAdapterType.CmuCampaignBanner.ordinal -> {
                        InternalDeepLink(requireView()).goCmuActivitiesFragment(MemberActPM("cmu"))
                    }

                    CmuLandingAdapter.CmuLandingAdapterType.Feed.ordinal -> {
                        launchToPostSlider("最新帖文", displayTabBar = false, isNonUserIdDefaultCase = true)
                    }

                    CmuLandingAdapter.CmuLandingAdapterType.Focus.ordinal -> {
                        // Logged-in users open their own focus list; everyone else is sent to
                        // theme management.
                        if (preferencesUtils.isLogin) launchToSelfFocusList()
                        else InternalDeepLink(requireView()).goCmuThemeListingManage()
                    }

                    CmuLandingAdapter.CmuLandingAdapterType.GroupTheme.ordinal -> {
                        InternalDeepLink(requireView()).goCmuThemeListingManage()
                    }

                    CmuLandingAdapter.CmuLandingAdapterType.Leaderboard.ordinal -> {
                        // The branch is picked by the exact section title; any other Leaderboard
                        // title only logs see_all.
                        when (currentItem.itemTitle) {
                            "主題排行榜" -> {
                                InternalDeepLink(requireView()).goCmuThemeListingManage()
                            }
                            "用戶排行榜" -> {
                                launchToProfileList("LEADERBOARD_USER", "用戶排行榜")
                            }
                        }
                    }

                    CmuLandingAdapter.CmuLandingAdapterType.Bookmark.ordinal -> {
                        // Skipped when the fragment is detached and has no context.
                        context?.let {
                            ToPageUtil.toBookMarkPage(it)
                        }
                    }

                    CmuLandingAdapter.CmuLandingAdapterType.UserFollowPost.ordinal -> {
                        launchToPostSlider("關注中", displayTabBar = true, isNonUserIdDefaultCase = false)
                    }

                    CmuLandingAdapter.CmuLandingAdapterType.PushArticle.ordinal -> {
                        // Passes the view model's editor-recommend tag string together with the
                        // section title.
                        InternalDeepLink(requireView()).goCmuPushArticleFragment(viewModel.editorRecommendTagString, currentItem.itemTitle, false)
                    }

                }

                firebaseAnalytics.logEvent("see_all", bundle)
            }

            override fun onCmuSettingClick() {
                TODO("Not yet implemented")
            }

            // Logs content_tap to Firebase and, with the same values, through
            // PushLogUtil.contentTap. screen_name and segment are read back from the page bundle
            // and default to empty when the parent did not supply them. Any exception is logged
            // and swallowed, so the tap then neither navigates nor crashes.
            override fun onCmuRectangleDefaultClick(
                viewHolderPos: Int,
                currentItem: CmuRectanglePostModel,
                genAdapterModel: GenAdapterModel,
                dataList: MutableList<CmuRectanglePostModel>
            ) {
                try {
                    val bundle = pageFBBundle()
                    bundle.putString("content_id", currentItem.mcListingModel?.standardDocumentId ?: "")
                    bundle.putString("title", currentItem.mcListingModel?.desc ?: "")
                    bundle.putString("position", PushLogUtil.getRowOrPositionIndex(viewHolderPos))
                    bundle.putString("section", genAdapterModel?.itemTitle ?: "")
                    firebaseAnalytics.logEvent("content_tap", bundle)

                    PushLogUtil.getInstance(requireContext()).contentTap(
                        screenName = bundle.getString("screen_name", ""),
                        position = PushLogUtil.getRowOrPositionIndex(viewHolderPos),
                        title = currentItem.mcListingModel?.desc ?: "",
                        contentId = currentItem.mcListingModel?.standardDocumentId ?: "",
                        segment = bundle.getString("segment", ""),
                        section = genAdapterModel?.itemTitle,
                        contentType = currentItem.mcListingModel?.postType ?: ""
                    )
                    // When a model exists, this is the item's own object, so the tab names are
                    // written onto the shared model in place. A missing model is replaced by a
                    // blank one so that navigation can still proceed.
                    val mcListingModel = currentItem.mcListingModel ?: MCListingModel()
                    mcListingModel.fireBaseSubTabName = "編輯情報"
                    mcListingModel.fireBaseMainTabName = "編輯情報"
                    // The whole section is handed to the article page as its list, so entries
                    // without a model appear as nulls.
                    val mcListingData: MutableList<MCListingModel?> =
                        dataList.map { it.mcListingModel }.toMutableList()
                    ToPageUtil.toArticlePage(
                        requireActivity(),
                        mcListingModel,
                        mcListingData as ArrayList<MCListingModel?>,
                        "",
                        reportDataV2 = false
                    )
                } catch (e: Exception) {
                    Log.e("CmuSearchFragment", "onCmuRectangleDefaultClick", e)
                }
            }

            override fun onHotUserFollowOnClick(
                sectionName: String,
                pos: Int,
                hotUserModel: CmuHotUserModel,
                cmuFollowView: CmuFollowView,
                genAdapterModel: GenAdapterModel
            ) {
                TODO("Not yet implemented")
            }

            override fun onCmuSquareDefaultClick(
                viewHolderPos: Int,
                currentItem: CmuPostListDataModel,
                genAdapterModel: GenAdapterModel
            ) {
                // Opens the post detail directly from the post id and main tag id, with no
                // analytics event here.
                launchToPostDetail(
                    currentItem.postId,
                    currentItem.pMainTagId
                )
            }

            // Sets up the follow view with an analytics bundle (keyed "row" rather than
            // "position"), the item's current state and a callback, then toggles. The callback is
            // set before toggleFollow so that the result is written back to the first adapter item
            // with the same id, keeping isSubscribed in line for later binds.
            override fun onCmuThemeSubscribeBtnClick(
                viewHolderPos: Int,
                cmuFollowView: CmuFollowView?,
                currentItem: CmuThemeSubscribeModel,
                adapter: CmuThemeSubscribeAdapter,
                genAdapterModel: GenAdapterModel
            ) {
                val bundle = pageFBBundle()
                bundle.putString(PushLogConstant.cmuMainTopic, currentItem.name)
                bundle.putString("row", PushLogUtil.getRowOrPositionIndex(viewHolderPos))
                bundle.putString("section", genAdapterModel?.itemTitle ?: "")
                cmuFollowView?.setFirebaseInfo(
                    firebaseAnalytics, bundle
                )
                cmuFollowView?.setUpButtonStateValue(
                    ICmuFollowView.ICmuFollowViewModel(
                        isFollowed = currentItem.isSubscribed,
                        buttonFollowType = currentItem.buttonFollowType,
                        followId = currentItem.id,
                        followName = currentItem.name
                    )
                )
                cmuFollowView?.cmuFollowViewCallback =
                    object : CmuFollowView.CmuFollowViewCallback() {
                        override fun isFollowStatus(isFollowed: Boolean) {
                            val model = adapter?.dataList?.find {cmuThemeSubscribeModel: CmuThemeSubscribeModel -> cmuThemeSubscribeModel.id == currentItem.id }
                            model?.isSubscribed = isFollowed
                        }

                    }
                cmuFollowView?.toggleFollow()
            }

            // USER-type entries open a profile landing by id; every other follow type opens a
            // theme landing by id and name.
            override fun onCmuThemeLeaderboardClick(
                viewHolderPos: Int,
                currentItem: CmuThemeSubscribeModel,
                genAdapterModel: GenAdapterModel
            ) {
                val bundle = pageFBBundle()
                bundle.putString("position", PushLogUtil.getRowOrPositionIndex(viewHolderPos))
                bundle.putString("section", genAdapterModel?.itemTitle ?: "")
                bundle.putString(PushLogConstant.cmuMainTopic, currentItem.name)
                firebaseAnalytics.logEvent("topic_tap", bundle)

                if (currentItem.buttonFollowType == ICmuFollowView.ButtonFollowType.USER) {
                    InternalDeepLink(requireView()).goCmuProfileLandingFragment(currentItem.id, false)
                } else {
                    InternalDeepLink(requireView()).goCmuThemeLandingFragment(currentItem.id, currentItem.name)
                }
            }

            // Logs banner_tap, then always sends the user to theme management.
            override fun onCmuFocusEmptyDefaultClick(genAdapterModel: GenAdapterModel) {
                val bundle = pageFBBundle()
                bundle.putString("section", genAdapterModel?.itemTitle ?: "")
                firebaseAnalytics.logEvent("banner_tap", bundle)
                InternalDeepLink(requireView()).goCmuThemeListingManage()
            }

        }


        // Attached only after every callback is set, so the first bind already sees them.
        binding.recyclerView.recyclerView.adapter = adapter
    }

    private fun grandGPSPermission(){
        // Uses the fragment's own requestPermissions, so the result comes back to this fragment's
        // onRequestPermissionsResult.
        Log.d("CmuSearchFragment","gps")
        // Both fine and coarse location are requested together, with request code 134.
        requestPermissions(
            arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            134
        )
    }

    private fun initDataBinding(){
        viewModel.run {
            // Scoped to the view lifecycle, so a destroyed view stops receiving updates and a new
            // view subscribes again.
            mainLandingListLD.observe(viewLifecycleOwner){
                // The spinner is stopped even when the emitted list is null.
                binding.recyclerView.finishRefresh()
                (binding.recyclerView.recyclerView.adapter as?CmuLandingAdapter)?.run{

                    // A null emission keeps the previous list; a non-null one replaces it entirely
                    // and redraws every row.
                    it?.let {dataList->
                        this.dataList = dataList
                        notifyDataSetChanged()
                    }

                }
            }
        }
    }

    private fun callAPI() {
        // Logged-out users are queried with an empty member id.
        val memberId = if (preferencesUtils.isLogin) preferencesUtils.memberId else ""
        viewModel.callMainLandingSearchFragmentQuery(memberId, context)
    }

    /**
     * Every slider launch here uses the source label "MainLand_In" and empty strings for the other
     * two text arguments; only the title, tab bar flag and default-case flag vary.
     */
    private fun launchToPostSlider(title: String, displayTabBar: Boolean, isNonUserIdDefaultCase: Boolean) {
        val cmuTagItem = CmuTagItem()
        cmuTagItem.mainTagName = title
        cmuTagItem.isNonUserIdDefaultCase = isNonUserIdDefaultCase
        InternalDeepLink(requireView()).goCmuPostListingSliderFragment(
            cmuTagItem,
            "",
            "MainLand_In",
            displayTabBar,
            ""
        )
    }

    /**
     * Only the page type and title vary; the boolean is always true and the remaining arguments
     * are empty strings.
     */
    private fun launchToProfileList(pageType: String, pageTitle: String) {
        InternalDeepLink(requireView()).goCmuProfileListingFragment(
            pageType, pageTitle, true, "", "", "", "", "", "", ""
        )
    }

    /**
     * Reached only from the Focus see-all branch, and only for logged-in users.
     */
    private fun launchToSelfFocusList() {
        InternalDeepLink(requireView()).goCmuProfileSliderFragment(
            "", 1, "", ""
        )
    }

    /**
     * Shared by the square-post click; the trailing flag is always false here.
     */
    private fun launchToPostDetail(postId: String, pMainTagId: String) {
        InternalDeepLink(requireView()).goCmuPostDetailFragment(
            postId,
            pMainTagId,
            false
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Checks the permissions as currently held instead of grantResults, so it also passes when
        // both were granted before this request; on success it only writes a debug log.
        if(requestCode == 134
            && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)==PackageManager.PERMISSION_GRANTED
        ){
            Log.d("grandPermissionResponse", "recyclerview: ${binding.recyclerView.recyclerView.findFragment<Fragment>()}")

        }
    }

    /**
     * For slider_end, location_tap and see_all, segment is set on the caller's bundle before the
     * merge. The page bundle is listed first and the caller's bundle second, and "tab" is removed
     * from the merged result before sending. Sending goes through pushLogUtil, so nothing is sent
     * before onViewCreated has set it.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // Image post display events skip the bundle merge and go to their own display log, using
        // the model parcelled under PushLogConstant.Model.
        if(eventName==PushLogConstant.CustomCmuImagePostDisplayEvent)
            sendDisplayLogForCmuImagePost(passedValue.getParcelable(PushLogConstant.Model))
        else {
            when(eventName) {
                "slider_end", "location_tap", "see_all" -> {
                    passedValue.putString("segment", "探索")
                }
            }
            passedValue.run {
                PushLogUtil.mergeBundle(listOf(pageFBBundle(), this)).run {
                    this.remove("tab")
                    pushLogUtil?.event(eventName, this)
                }
            }
        }
    }

    override fun pageFBBundle(): Bundle {
        // Any parent other than CmuMainLandingFragment, or no parent at all, yields a new empty
        // Bundle, so every logged event then carries only its own keys.
        return (parentFragment as? CmuMainLandingFragment?)?.pageFBBundle() ?: Bundle()
    }


}
