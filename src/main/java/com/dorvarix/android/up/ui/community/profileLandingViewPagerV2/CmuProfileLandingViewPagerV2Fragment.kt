/*
 * Shows a merchant's community profile: a collapsing header with logo, banner, name, counts,
 * description and social links, above a tab strip that drives a ViewPager2 of content pages.
 * onViewCreated wires listeners, the app bar offset listener and bus observers, shows a progress
 * overlay and asks MerchantProfileLandingVM for merchant info. Each state the view model emits
 * goes through handleMerchantData, which rebinds the header, installs a fresh pager adapter and
 * builds the tabs on its first run. Whether the page is the viewer's own comes from comparing the
 * loaded merchant's userId with the logged-in member id, and that result picks menus, buttons and
 * analytics fields. Tap events go through loggingEvent, which merges a freshly built base bundle
 * with each event's own values.
 */
package com.dorvarix.android.up.ui.community.profileLandingViewPagerV2

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.data.model.member.checkHasLogged
import com.dorvarix.android.up.databinding.FragmentCmuMerchantProfileV2Binding
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterFragment
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterFragmentPageModel
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailBottomSheetReportFragment
import com.dorvarix.android.up.ui.community.postListing.adapter.getNextLayoutType
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingType
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingVM
import com.dorvarix.android.up.ui.community.profileLandingV2.data.MerchantUserData
import com.dorvarix.android.up.ui.community.profileLandingV2.data.SocialMediaLink
import com.dorvarix.android.up.ui.community.profileLandingV2.data.checkSocialMediaLinkItemExists
import com.dorvarix.android.up.ui.community.profileLandingV2.data.getFirstExistsItem
import com.dorvarix.android.up.ui.community.profileLandingV2.data.getFirstExistsItemObj
import com.dorvarix.android.up.ui.community.profileLandingV2.data.getFirstLabel
import com.dorvarix.android.up.ui.community.profileLandingV2.data.getUrlReplaceHttp
import com.dorvarix.android.up.ui.community.profileLandingV2.data.isDeletedUser
import com.dorvarix.android.up.ui.community.profileLandingV2.viewModel.MerchantProfileLandingUIState
import com.dorvarix.android.up.ui.community.profileLandingV2.viewModel.MerchantProfileLandingVM
import com.dorvarix.android.up.ui.community.profileLandingV2.viewModel.isSelf
import com.dorvarix.android.up.ui.community.profileLandingViewPagerV2.adapter.CmuProfileLandingViewPagerAdapter
import com.dorvarix.android.up.ui.community.socialLinks.SocialLinksBottomSheetFragment
import com.dorvarix.android.up.ui.community.socialLinks.data.getSocialLinkDisplayObjectList
import com.dorvarix.android.up.ui.community.webview.CmuWebViewDataModel
import com.dorvarix.android.up.ui.community.webview.CmuWebViewFragment
import com.dorvarix.android.up.ui.faq.FAQActivity
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDCallback
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDFragment
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.ui.general.view.hashTagView.CenteredImageSpan
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.SocialLoginUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.flexibleView.callback.OnReadyPullListener
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

/**
 * Hilt-injected fragment that also serves as a PushLogCallBack through its loggingEvent and
 * pageFBBundle overrides. Menus, dialogs and pager pages reach shared state through the two view
 * models below rather than through arguments.
 */
@AndroidEntryPoint
class CmuProfileLandingViewPagerV2Fragment : Hilt_CmuProfileLandingViewPagerV2Fragment(),
    PushLogCallBack {

    @Inject
    lateinit var pushLogUtil: PushLogUtil

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * Holds the view binding only between onCreateView and onDestroyView. The non-null getter
     * below throws if it is read outside that window, for example from a callback that fires after
     * the view is gone.
     */
    private var _binding: FragmentCmuMerchantProfileV2Binding? = null
    private val binding get() = _binding!!
    /**
     * Source of uiState (the loaded merchant info), pageModel.searchUserId and
     * lastSelectedPosition. Because the view model outlives the view, the remembered tab position
     * carries over when the view is rebuilt.
     */
    private val merchantProfileLandingVM by viewModels<MerchantProfileLandingVM>()

    private val args by navArgs<CmuProfileLandingViewPagerV2FragmentArgs>()

    /**
     * Holds follow status, block state, reactions and the post listing layout type. It is internal
     * and is handed to the pager adapter, so the pages and this fragment share one instance.
     */
    internal val cmuProfileLandingVM by viewModels<CmuProfileLandingVM>()

    /**
     * Written by the app bar offset listener; true while less than a fifth of the header shows. The
     * stretchable header's pull does not read it: it waits for the app bar at offset 0.
     */
    private var isCollapsed = false
    /**
     * Set the first time initTab builds the tabs, so the screen-view ping in pingSV is sent at
     * most once per fragment instance. Fields survive onDestroyView, so a rebuilt view does not
     * send it again.
     */
    private var pingedSV = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, so the fragment framework attaches the root view
        // itself.
        _binding = FragmentCmuMerchantProfileV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Listeners and observers are set up first. Only then is the progress overlay shown and the
     * load started, so the first state emission already finds handleMerchantData observing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAppBarScroll()
        initLiveDataBus()

        binding.clCmuProfileLandingProgressBarLayout.visibility = View.VISIBLE
        // getCallApiUserId picks the searched user's id when one is set and the logged-in member's
        // id otherwise. The result arrives through uiState and is handled in handleMerchantData.
        merchantProfileLandingVM.getMerchantInfo(getCallApiUserId())
    }

    private fun initView() {
        // Starts observing uiState before any click listener is attached. handleMerchantData may
        // therefore run on the state the view model already holds.
        setupUIState()

        // Selecting a tab moves the pager through the tab listener set up in initTab. Index 1 is
        // the posts page and index 2 the rewards page. The calls do nothing until the tabs exist,
        // because getTabAt then returns null.
        binding.llCmuMerchantTopPost.setOnClickListener {
            binding.tabItemCmuMerchantTab.getTabAt(1)?.select()
        }

        binding.llCmuMerchantTopDiscount.setOnClickListener {
            binding.tabItemCmuMerchantTab.getTabAt(2)?.select()
        }

        binding.cmuProfileLandingBack.setOnClickListener {
            navBackPressed()
        }

        // Reads the current state when tapped, not when the listener is set. handleMerchantData
        // later replaces this listener with one that depends on how many social links exist.
        binding.cmuProfileLink.setOnClickListener {
            val data = merchantProfileLandingVM.uiState.value
            openExternalBrowser(data.merchantInfo?.getFirstExistsItem())
        }

        // The location value "cover" tells this entry point apart from the edit entry in the more
        // menu, which sends "menu".
        binding.llCmuMerchantSetting.setOnClickListener {
            launchToEditPage()
            val bundle = getProfileLandingFirebase()
            bundle.putString("location", "cover")
            loggingEvent("account_edit", bundle)
        }

        binding.llCmuMerchantDraft.setOnClickListener {
            InternalDeepLink(binding.root).goCmuDraftListFragment(0)
            loggingEvent("draft_tap", getProfileLandingFirebase())
        }

        binding.cmuProfileLandingShare.setOnClickListener {
            callProfileShare()
            loggingEvent("share_merchant", getProfileLandingFirebase())
        }

        binding.cmuProfileLandingMore.setOnClickListener {
            // Own page while logged in gets the self menu, own page while not logged in gets the
            // non-login menu, and any other page gets the search menu with block, unblock and
            // report actions. The page counts as own only once merchant info has loaded and its
            // userId matches the logged-in member id.
            if (checkIsSelfPage((merchantProfileLandingVM.uiState.value as MerchantProfileLandingUIState))){
                if (getCatchLoginStatusObj.checkHasLogged) {
                    createSelfMoreMenu()
                } else {
                    createNonLoginMoreMenu()
                }
            }else{
                createSearchMoreMenu()
            }
            loggingEvent("more_tap", getProfileLandingFirebase())
        }

        // Opens the creator web page built from getCallApiUserId. The banner event carries a fixed
        // section value on top of the base bundle.
        binding.llCmuMerchantData.setOnClickListener {
            val userId = getCallApiUserId()
            goMerchantWebViewFragment(userId)
            val bundle = getProfileLandingFirebase()
            bundle.putString("section", "創作者中心")
            loggingEvent("banner_tap", bundle)
        }

        // Passing badge = true sends the viewer to their own badge list when the page is theirs.
        // Anyone else's logo opens the follower list instead, like the name does.
        binding.merchantProfileLogo.setOnClickListener {
            launchToSelfFocusList(0, getCallApiUserId(), true)
            loggingEvent("profile_pic", getProfileLandingFirebase())
        }

        binding.tvCmuMerchantName.setOnClickListener {
            launchToSelfFocusList(0, getCallApiUserId())
            loggingEvent("merchant_tap", getProfileLandingFirebase())
        }

        // The first argument is the slider page index: 0 for the follower list and 1 for the
        // following list.
        binding.llCmuMerchantTopFan.setOnClickListener {
            launchToSelfFocusList(0, getCallApiUserId())
            loggingEvent("follower_tap", getProfileLandingFirebase())
        }

        binding.llCmuMerchantTopFollow.setOnClickListener {
            launchToSelfFocusList(1, getCallApiUserId())
            loggingEvent("following_tap", getProfileLandingFirebase())
        }

        // Checked once, when initView runs, against the state the view model holds at that moment.
        // The observer is attached only if that state is not the viewer's own page, and the check
        // is not repeated when merchant data arrives later.
        if (!checkIsSelfPage((merchantProfileLandingVM.uiState.value as MerchantProfileLandingUIState))) {
            cmuProfileLandingVM.profileCheckFollowStatusLD.observe(viewLifecycleOwner) {
                binding.cmuProfileLandingFollow.setFollowStatus(it)
            }
        }

        // Seeds the follow button with whatever follow status and profile id and name
        // cmuProfileLandingVM already has, using false and empty strings when they are missing.
        // Live status updates come from the observer above.
        binding.cmuProfileLandingFollow.setUpButtonStateValue(
            ICmuFollowView.ICmuFollowViewModel(
                cmuProfileLandingVM.profileCheckFollowStatusLD.value ?: false,
                ICmuFollowView.ButtonFollowType.USER,
                cmuProfileLandingVM.cmuProfileInfoModel?.userId ?: "",
                cmuProfileLandingVM.cmuProfileInfoModel?.userName ?: ""
            )
        )
        // The event name is chosen from the button's state before toggleFollow runs. A tap on an
        // unfollowed user therefore logs "follow_user" and then flips the state.
        binding.cmuProfileLandingFollow.setOnClickListener {
            val bundle = getProfileLandingFirebase()
            loggingEvent(
                if (!binding.cmuProfileLandingFollow.isFollowed()) {
                    "follow_user"
                } else {
                    "unfollow_user"
                }, bundle
            )
            binding.cmuProfileLandingFollow.toggleFollow()
        }

        // Swiping is turned off, so the pager moves only when a tab is selected, through the
        // listener in initTab.
        binding.viewPager2.isUserInputEnabled = false

        // Computes the next layout from cmuProfileLandingVM's current type and sets the button
        // glyph for image or full layouts. Other types leave the glyph unchanged. The fragment
        // does not store the new type itself; it only posts it on the bus for listeners of
        // "cmuPostListingChangeAdapterType".
        binding.cvCmuChangePostType.setOnClickListener {
            val nextType = cmuProfileLandingVM.currentAdapterType.getNextLayoutType()
            when (nextType) {
                CmuPostListingType.CmuImagePost -> {
                    binding.tvCmuChangePostType.text = "\ue855"
                }

                CmuPostListingType.CmuFullPost -> {
                    binding.tvCmuChangePostType.text = "\ue856"
                }

                else -> {}
            }
            LiveDataBus.get().with("cmuPostListingChangeAdapterType")
                .postValue(nextType)
        }

        binding.cvCmuCreatePost.setOnClickListener {
            loggingEvent("create_tap", getProfileLandingFirebase())
            val internalDeepLink = InternalDeepLink(requireView())
            // Opens post creation with an empty first argument and null for the second.
            internalDeepLink.goCmuPostCreateFragment("", null)
        }

        // Sets the banner as the stretchable header and the space view as the second header. The
        // ready listener decides when a downward drag stretches the header rather than scrolling.
        binding.fvCmuMerchantProfile.setSecondHeader(binding.space)
            .setHeader(binding.merchantProfileBanner)
            .setReadyListener(object : OnReadyPullListener {
                override fun isReady(): Boolean {
                    // The header can only be pulled when both scroll views are at the top and the
                    // app bar is wholly expanded (offset 0); until then a drag down moves the app bar.
                    return binding.fvCmuMerchantProfile.scrollY == 0 && binding.viewPager2.scrollY == 0 && binding.appBar.top == 0
                }
            })
        binding.viewPager2.setOnClickListener {

        }
    }

    /**
     * Sends the screen-view log only after the base bundle has a non-empty merchant name and id.
     * Because initTab sets pingedSV before calling this, a ping skipped for an empty name or id is
     * not attempted again.
     */
    private fun pingSV() {
        val bundle = getProfileLandingFirebase()

        val merchantName = bundle.getString("merchant_name")
        if (merchantName.isNullOrEmpty()) return

        val merchantId = bundle.getString("merchant_id")
        if (merchantId.isNullOrEmpty()) return

        PushLogUtil.getInstance(requireContext()).sv(bundle)
    }

    /**
     * Built fresh on each call from the current uiState, so its values change once merchant info
     * loads. Before that, name and id are empty strings and owner is "0", because checkIsSelfPage
     * is false without a userId. The segment comes from the selected tab.
     */
    private fun getProfileLandingFirebase(): Bundle {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "comm_merchant_detail")
        if (checkIsSelfPage(merchantProfileLandingVM.uiState.value)) {
            bundle.putString("owner", "1")
        } else {
            bundle.putString("owner", "0")
        }
        bundle.putString(
            "merchant_name",
            merchantProfileLandingVM.uiState.value.merchantInfo?.name ?: ""
        )
        bundle.putString(
            "merchant_id",
            merchantProfileLandingVM.uiState.value.merchantInfo?.merchantId ?: ""
        )

        bundle.putString("segment", getCurrentSegment())
        return bundle
    }

    /**
     * TabLayout reports -1 when no tab is selected, for example before the tabs are built, and the
     * pager's current item is used then. Positions 0 to 2 map to fixed labels. Any other position,
     * such as 3 or 4, falls through to the last label.
     */
    private fun getCurrentSegment(): String {
        Log.d(
            "CmuProfileLandingViewPagerV2Fragment",
            "getCurrentSegment tabPosition: ${binding.tabItemCmuMerchantTab.selectedTabPosition}"
        )
        val position = if (binding.tabItemCmuMerchantTab.selectedTabPosition == -1) {
            binding.viewPager2.currentItem
        } else {
            binding.tabItemCmuMerchantTab.selectedTabPosition
        }

        return when (position) {
            0 -> "動態"
            1 -> "帖文"
            2 -> "優惠"
            else -> "被提及"
        }
    }

    private fun gotoCMUBadgeListSelfFragment() {
        InternalDeepLink(requireView()).goCmuBadgeListSelfFragment()
    }

    /**
     * The badge list is used only when both conditions hold: the page belongs to the logged-in
     * user and the caller asked for badges. Otherwise the profile slider opens at page index int
     * for searchUserId, titled with the merchant name or an empty string, with showWarning set.
     */
    private fun launchToSelfFocusList(int: Int, searchUserId: String?, badge: Boolean = false) {
        if (getCatchLoginStatusObj.getCurrentLoginStatus().isSelf(
                getCallApiUserId()
            ) && badge
        ) {
            gotoCMUBadgeListSelfFragment()
        } else {
            val internalDeepLink = InternalDeepLink(requireView())

            internalDeepLink.goCmuProfileSliderFragment(
                "", int, searchUserId ?: "", merchantProfileLandingVM.uiState.value.merchantInfo?.name
                    ?: "", showWarning = true
            )
        }
    }

    /**
     * The unblock log is sent before the login check, so it is sent even when the viewer is not
     * logged in and no request is made. The block flag is cleared only in the view model's
     * callback.
     */
    private fun unblockUser() {
        PushLogUtil.getInstance(requireContext())
            .cmuUnBlockUser(cmuProfileLandingVM.cmuProfileInfoModel?.userName ?: "")
        if (preferencesUtils.isLogin) {
            cmuProfileLandingVM.unBlockUser(
                requireContext(),
                cmuProfileLandingVM.pageModel.searchUserId
            ) {
                cmuProfileLandingVM.currentUserIsBlocked = false
            }
        }
    }

    /**
     * Does nothing unless logged in and attached to a context. The positive button only cancels.
     * The negative button logs the block, calls reportUser with isReport = false for the searched
     * user and closes the dialog; currentUserIsBlocked becomes true only when the view model's
     * callback runs.
     */
    private fun blockUserPopUp() {
        if (preferencesUtils.isLogin) {
            context?.let {
                val alertDialogBuilder = AlertDialog.Builder(it)
                alertDialogBuilder.setTitle("確認封鎖此用戶？")
                alertDialogBuilder.setMessage("用戶所發佈的內容將不再顯示，直至取消封鎖。")
                alertDialogBuilder.setPositiveButton("取消") { pDialogInterface, _ ->
                    pDialogInterface.cancel()
                }
                alertDialogBuilder.setNegativeButton("確定") { pDialogInterface, _ ->
                    PushLogUtil.getInstance(requireContext())
                        .cmuBlockUser(cmuProfileLandingVM.cmuProfileInfoModel?.userName ?: "")
                    cmuProfileLandingVM.reportUser(
                        requireContext(),
                        cmuProfileLandingVM.pageModel.searchUserId,
                        false
                    ) {
                        cmuProfileLandingVM.currentUserIsBlocked = true
                    }
                    pDialogInterface.cancel()
                }
                val alertDialog = alertDialogBuilder.create()
                alertDialog.show()
            }

        }
    }

    /**
     * Menu for another user's page. It receives the current block state from cmuProfileLandingVM
     * so the sheet can reflect it. Inside apply, dismiss and show resolve to the bottom sheet,
     * while the qualified host references select this fragment's context, view and preferences
     * rather than the sheet's. Each handled item logs its event, acts and then dismisses; unlisted
     * types are ignored.
     */
    private fun createSearchMoreMenu() {
        val searchUserIsBlocked = cmuProfileLandingVM.isBlocked()
        Log.d("CmuProfileLandingFragment", "createSearchMoreMenu searchUserIsBlocked: $searchUserIsBlocked")
        CmuActionMenuBSDFragment.newInstance(
            CmuActionMenuBSDFragment.CmuActionMenuType.CmuSearchProfileActionMenu,
            "",
            isFollowUser = false,
            isBlocked = searchUserIsBlocked
        ).apply {
            cmuActionMenuBSDCallback = object : CmuActionMenuBSDCallback {
                override fun onCmuActionMenuClick(
                    position: Int,
                    currentItem: CmuActionMenuBSDModel
                ) {
                    when (currentItem.bsdModelClickType) {
                        CmuActionMenuBSDModelType.SharePersonalPage -> {
                            val bundle = getProfileLandingFirebase()
                            loggingEvent("share", bundle)
                            callProfileShare()
                            dismiss()
                        }

                        // Reporting always takes the bottom sheet path here, because true is
                        // passed.
                        CmuActionMenuBSDModelType.ReportUser -> {
                            reportUserPopUp(true)
                            dismiss()
                        }

                        CmuActionMenuBSDModelType.BlockUser -> {
                            val bundle = getProfileLandingFirebase()
                            loggingEvent("block", bundle)
                            blockUserPopUp()
                            dismiss()
                        }

                        CmuActionMenuBSDModelType.UnBlockUser -> {
                            val bundle = getProfileLandingFirebase()
                            loggingEvent("unblock", bundle)
                            unblockUser()
                            dismiss()
                        }

                        CmuActionMenuBSDModelType.EditUser -> {
                            val bundle = getProfileLandingFirebase()
                            bundle.putString("location", "menu")
                            loggingEvent("account_edit", bundle)
                            ToPageUtil.toEditPage(this@CmuProfileLandingViewPagerV2Fragment.requireContext(), true)
                            dismiss()
                        }

                        CmuActionMenuBSDModelType.CmuHomePage -> {
                            val bundle = getProfileLandingFirebase()
                            loggingEvent("comm_home_tap", bundle)
                            launchToCmuMainPage()
                            dismiss()
                        }

                        CmuActionMenuBSDModelType.Bookmark -> {
                            val bundle = getProfileLandingFirebase()
                            loggingEvent("bookmark", bundle)
                            launchToBookmarkPage()
                            dismiss()
                        }

                        CmuActionMenuBSDModelType.PersonalPage -> {
                            val bundle = getProfileLandingFirebase()
                            loggingEvent("comm_profile_tap", bundle)
                            // The viewer's own profile opens only when the social-login check on
                            // the searched user id and preferences passes. The sheet is dismissed
                            // either way.
                            if (SocialLoginUtil.cmuCheckIsSearchUserCase(
                                    cmuProfileLandingVM.pageModel.searchUserId,
                                    this@CmuProfileLandingViewPagerV2Fragment.preferencesUtils
                                )
                            ) {
                                InternalDeepLink(this@CmuProfileLandingViewPagerV2Fragment.requireView()).goCmuProfileLandingFragment(
                                    "", false
                                )
                            }
                            dismiss()
                        }

                        CmuActionMenuBSDModelType.SearchCmu -> {
                            val bundle = getProfileLandingFirebase()
                            loggingEvent("comm_search_tap", bundle)
                            launchToCmuSearchPage()
                            dismiss()
                        }

                        CmuActionMenuBSDModelType.CmuRule -> {
                            val bundle = getProfileLandingFirebase()
                            loggingEvent("about_tap", bundle)
                            launchToTAndC()
                            dismiss()
                        }

                        else -> {}
                    }
                }
            }
            show(this@CmuProfileLandingViewPagerV2Fragment.childFragmentManager, "CmuActionMenuBSDFragment")
        }
    }

    /**
     * Shown after the block confirmation in reportUserPopUp. It uses the report or block title
     * string and has a single button that just closes it.
     */
    private fun confirmReportUserPopUp(isReport: Boolean) {
        context?.let {
            val alertDialogBuilder = AlertDialog.Builder(it)
            val title = getString(
                if (isReport) R.string.confirm_report_user_title
                else R.string.confirm_block_user_title
            )
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setNegativeButton("確定") { pDialogInterface, _ ->
                pDialogInterface.cancel()
            }
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
        }
    }

    /**
     * Sends viewers who are not logged in to the login page. With isReport true it opens the
     * report sheet of type USER for the searched user on the activity's fragment manager; this
     * needs an attached activity, because of the non-null assertion. With false it asks for
     * confirmation, calls reportUser with false and then shows the follow-up dialog without
     * waiting for the request's callback.
     */
    private fun reportUserPopUp(isReport: Boolean) {
        if (preferencesUtils.isLogin) {
            context?.let {
                if (isReport) {
                    val cmuPostDetailBottomSheetReportFragment =
                        CmuPostDetailBottomSheetReportFragment.newInstence().apply {
                            reportType = CmuPostDetailBottomSheetReportFragment.ReportType.USER
                            reportItemId = cmuProfileLandingVM.pageModel.searchUserId
                        }
                    cmuPostDetailBottomSheetReportFragment.show(activity?.supportFragmentManager!!,"test")
                } else {
                    val alertDialogBuilder = AlertDialog.Builder(it)
                    val title = getString(R.string.block_user_title)
                    alertDialogBuilder.setTitle(title)
                    alertDialogBuilder.setPositiveButton("取消") { pDialogInterface, _ ->
                        pDialogInterface.cancel()
                    }
                    alertDialogBuilder.setNegativeButton("確定") { pDialogInterface, _ ->
                        //do report user
                        cmuProfileLandingVM.reportUser(
                            requireContext(),
                            cmuProfileLandingVM.pageModel.searchUserId,
                            isReport
                        ) { }
                        confirmReportUserPopUp(isReport)
                        pDialogInterface.cancel()
                    }
                    val alertDialog = alertDialogBuilder.create()
                    alertDialog.show()
                }
            }

        } else {
            ToPageUtil.toLoginPage(requireContext())
        }
    }

    /**
     * Menu for the non-login case, limited to home, bookmarks, search and rules. Other item types
     * do nothing.
     */
    private fun createNonLoginMoreMenu() {
        Log.d("CmuProfileLandingFragment", "createNonLoginMoreMenu")

        CmuActionMenuBSDFragment.newInstance(
            CmuActionMenuBSDFragment.CmuActionMenuType.CmuNonLoginProfileActionMenu,
            "",
            isFollowUser = false
        ).apply {
            cmuActionMenuBSDCallback = object : CmuActionMenuBSDCallback {
                override fun onCmuActionMenuClick(
                    position: Int,
                    currentItem: CmuActionMenuBSDModel
                ) {
                    when (currentItem.bsdModelClickType) {
                        CmuActionMenuBSDModelType.CmuHomePage -> {
                            val bundle = getProfileLandingFirebase()
                            loggingEvent("comm_home_tap", bundle)
                            launchToCmuMainPage()
                            dismiss()
                        }

                        CmuActionMenuBSDModelType.Bookmark -> {
                            val bundle = getProfileLandingFirebase()
                            loggingEvent("bookmark", bundle)
                            launchToBookmarkPage()
                            dismiss()
                        }

                        CmuActionMenuBSDModelType.SearchCmu -> {
                            val bundle = getProfileLandingFirebase()
                            loggingEvent("comm_search_tap", bundle)
                            launchToCmuSearchPage()
                            dismiss()
                        }

                        CmuActionMenuBSDModelType.CmuRule -> {
                            val bundle = getProfileLandingFirebase()
                            loggingEvent("about_tap", bundle)
                            launchToTAndC()
                            dismiss()
                        }

                        else -> {}
                    }
                }

            }
            show(this@CmuProfileLandingViewPagerV2Fragment.childFragmentManager, "CmuActionMenuBSDFragment")
        }
    }

    /**
     * Menu for the owner's page: share, edit, home, bookmarks, search and rules. It has no block
     * or report entries, unlike the search menu.
     */
    private fun createSelfMoreMenu() {
        Log.d("CmuProfileLandingFragment", "createSelfMoreMenu")

        CmuActionMenuBSDFragment.newInstance(
            CmuActionMenuBSDFragment.CmuActionMenuType.CmuProfileActionMenu,
            "",
            isFollowUser = false
        ).apply {
            cmuActionMenuBSDCallback = object : CmuActionMenuBSDCallback {
                override fun onCmuActionMenuClick(
                    position: Int,
                    currentItem: CmuActionMenuBSDModel
                ) {
                    when (currentItem.bsdModelClickType) {
                        CmuActionMenuBSDModelType.SharePersonalPage -> {
                            val bundle = getProfileLandingFirebase()
                            loggingEvent("share", bundle)
                            callProfileShare()
                            dismiss()
                        }

                        CmuActionMenuBSDModelType.EditUser -> {
                            val bundle = getProfileLandingFirebase()
                            bundle.putString("location", "menu")
                            loggingEvent("account_edit", bundle)
                            ToPageUtil.toEditPage(this@CmuProfileLandingViewPagerV2Fragment.requireContext(), true)
                            dismiss()
                        }

                        CmuActionMenuBSDModelType.CmuHomePage -> {
                            val bundle = getProfileLandingFirebase()
                            loggingEvent("comm_home_tap", bundle)
                            launchToCmuMainPage()
                            dismiss()
                        }

                        CmuActionMenuBSDModelType.Bookmark -> {
                            val bundle = getProfileLandingFirebase()
                            loggingEvent("bookmark", bundle)
                            launchToBookmarkPage()
                            dismiss()
                        }

                        CmuActionMenuBSDModelType.SearchCmu -> {
                            val bundle = getProfileLandingFirebase()
                            loggingEvent("comm_search_tap", bundle)
                            launchToCmuSearchPage()
                            dismiss()
                        }

                        CmuActionMenuBSDModelType.CmuRule -> {
                            val bundle = getProfileLandingFirebase()
                            loggingEvent("about_tap", bundle)
                            launchToTAndC()
                            dismiss()
                        }

                        else -> {}
                    }
                }

            }
            show(this@CmuProfileLandingViewPagerV2Fragment.childFragmentManager, "CmuActionMenuBSDFragment")
        }
    }

    private fun launchToTAndC() {
        ToPageUtil.toFAQActivity(requireActivity(), FAQActivity.FAQType.COMMUNITY)
    }

    /**
     * Opens the bookmark collection on a fixed all-items folder for the logged-in member, using an
     * empty id when there is no member info. The initial tab is the position that
     * BookmarkMasterFragment maps to the Community type.
     */
    private fun launchToBookmarkPage() {
        ToPageUtil.toBookMarkCollDetailPage(
            requireActivity(), BookmarkMasterFragmentPageModel().apply {
                bookMarkFolderId = "1"
                bookMarkFolderName = "所有收藏"
                bookMarkFolderType = "all"
                bookMarkUserId = getCatchLoginStatusObj.getMemberInfo?.memberId ?: ""
                entryType = "Deeplink"
                initPage = BookmarkMasterFragment.convertAppDefineTypeToBookmarkMasterTabsPos(BookmarkHelper.BookmarkType.Community)
            }
        )
    }

    private fun launchToCmuMainPage() {
        val internalDeepLink = InternalDeepLink(requireView())
        internalDeepLink.goCmuMainLandingFragment()

    }

    private fun launchToCmuSearchPage() {
        val internalDeepLink = InternalDeepLink(requireView())
        internalDeepLink.goCmuSearchCmuFragment(
            isFilter = false, filterUserId = "", filterUserName = ""
        )
    }

    private fun goMerchantWebViewFragment(userId: String) {
        val url = CmuWebViewFragment.getMerchantUrl(userId)
        val webViewArg = CmuWebViewDataModel(
            url,
            userId
        )
        InternalDeepLink(binding.root).goCmuMerchantWebViewFragment(
            webViewArg
        )
    }

    /**
     * Uses a copy of the base bundle with its segment replaced by the map label, and hands it to
     * the web view as gaBundle for that page's own analytics.
     */
    private fun goMapFragment(userId: String) {
        val url = CmuWebViewFragment.getPersonalMapUrl(userId)
        val bundle = getProfileLandingFirebase()
        bundle.remove("segment")
        bundle.putString("segment", "地圖")
        val webViewArg = CmuWebViewDataModel(
            url,
            userId,
            gaBundle = bundle
        )
        InternalDeepLink(binding.root).goCmuWebViewFragment(
            webViewArg
        )
    }

    /**
     * Maps the offset to how much of the header is still shown. Example: with a scroll range of
     * 500 and an offset of -450, seekPosition is 1 - 0.9 = 0.1, below 0.2, so the small name and
     * banner appear and share is hidden. At -300 it is 0.4 and the full header state returns. With
     * a range of 0, the division gives NaN, the comparison is false, and the expanded state is
     * applied.
     */
    private fun initAppBarScroll() {
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val seekPosition = 1 - abs(verticalOffset) / appBarLayout.totalScrollRange.toFloat()

            if (seekPosition < 0.2f) {
                binding.apply {
                    merchantProfileNameSmall.alpha = 1f
                    merchantProfileBannerSmall.alpha = 1f
                    cmuProfileLandingShare.visibility = View.GONE
                }
                isCollapsed = true
            } else {
                binding.apply {
                    merchantProfileNameSmall.alpha = 0f
                    merchantProfileBannerSmall.alpha = 0f
                    cmuProfileLandingShare.visibility = View.VISIBLE
                }
                isCollapsed = false
            }
        }
    }

    /**
     * Builds the tabs only while the strip is empty, so later state emissions rebuild the header
     * and adapter but keep the tabs and their listener. The first tab added is selected by
     * TabLayout before the listener exists, so that selection sends no callback.
     */
    private fun initTab(merchantProfileLandingUIState: MerchantProfileLandingUIState) {
        if (binding.tabItemCmuMerchantTab.tabCount == 0) {
            binding.tabItemCmuMerchantTab.apply {
                removeAllTabs()
                addTab(newTab().setText("關於"))
                addTab(newTab().setText("帖文"))
                addTab(newTab().setText("優惠"))
                addTab(newTab().setText("被提及"))
                // Adds the fifth, custom-view tab when the merchant enables the map button.
                // Without that, it is added for the logged-in owner, but only when merchant info
                // is present and the user is not deleted, since a null result is not equal to
                // false.
                if (merchantProfileLandingUIState.merchantInfo?.enableMapButton == true) {
                    addTab(addTab())
                } else if (
                    SocialLoginUtil.cmuCheckIsSelfAndLoggerCase(
                        getCallApiUserId(),
                        preferencesUtils
                    )
                ) {
                    if (merchantProfileLandingUIState.merchantInfo?.isDeletedUser() == false)
                        addTab(addTab())
                }
            }
            changeTabMargin()
            binding.tabItemCmuMerchantTab.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                // Tab 1 shows the bottom bar, with the layout switch hidden when the merchant has
                // zero posts; other tabs hide the bar. Tab 4 has no page of its own: it logs,
                // moves the pager and tab back to lastSelectedPosition and opens the map web view.
                // Any other tab is remembered as lastSelectedPosition and shown.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        binding.apply {
                            if (it.position == 1) {
                                llCmuMerchantBottom.visibility = View.VISIBLE
                                if (merchantProfileLandingUIState.merchantInfo?.postCount == 0) {
                                    cvCmuChangePostType.visibility = View.GONE
                                } else {
                                    cvCmuChangePostType.visibility = View.VISIBLE
                                }
                            } else {
                                llCmuMerchantBottom.visibility = View.GONE
                            }
                        }
                        if (tab.position == 4) {
                            loggingEvent(
                                "personal_map_tap", getProfileLandingFirebase()
                            )
                            binding.viewPager2.setCurrentItem(
                                merchantProfileLandingVM.lastSelectedPosition
                            )
                            binding.tabItemCmuMerchantTab.getTabAt(
                                merchantProfileLandingVM.lastSelectedPosition
                            )?.select()
                            goMapFragment(callApiUserId())
                        } else {
                            merchantProfileLandingVM.lastSelectedPosition = tab.position
                            binding.viewPager2.currentItem = tab.position
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

            })
            Log.d("CmuProfileLandingVPV2Fragment","1 lastSelectedPosition: ${merchantProfileLandingVM.lastSelectedPosition}")

            // May send the viewer back to tab 0 if the remembered tab would be empty. It runs
            // after the listener is attached, so selecting a different tab updates the pager
            // through the listener.
            val selectedPositionToChange =
                checkEmptyChangeTab(merchantProfileLandingUIState)

            binding.tabItemCmuMerchantTab.getTabAt(selectedPositionToChange)?.select()
            // Also set directly because selecting the tab that is already selected, usually tab 0,
            // only triggers onTabReselected, which does nothing here.
            binding.viewPager2.currentItem = selectedPositionToChange

            if (!pingedSV) {
                pingedSV = true
                pingSV()
            }
        }
    }

    /**
     * Only for other users' pages. If the remembered tab is posts and postCount is 0, or it is
     * rewards and totalRewards is 0, it returns 0 and hides the layout switch in the posts case.
     * Example: lastSelectedPosition 2 with totalRewards 0 gives 0. Own pages keep the remembered
     * tab.
     */
    private fun checkEmptyChangeTab(merchantProfileLandingUIState: MerchantProfileLandingUIState): Int {
        if (!checkIsSelfPage((merchantProfileLandingVM.uiState.value))) {
            if (merchantProfileLandingVM.lastSelectedPosition == 1) {
                if (merchantProfileLandingUIState.merchantInfo?.postCount == 0) {
                    binding.cvCmuChangePostType.visibility = View.GONE
                    return 0
                }
            } else if (merchantProfileLandingVM.lastSelectedPosition == 2) {
                if (merchantProfileLandingUIState.merchantInfo?.totalRewards == 0) {
                    return 0
                }
            }
        }

        return merchantProfileLandingVM.lastSelectedPosition
    }

    /**
     * Unlike getCallApiUserId, this is decided by the loaded data. It returns the logged-in member
     * id only when checkIsSelfPage holds, and otherwise the searched user id, with an empty string
     * when either is missing.
     */
    private fun callApiUserId(): String {
        return if (checkIsSelfPage((merchantProfileLandingVM.uiState.value))) {
            getCatchLoginStatusObj.getMemberInfo?.memberId ?: ""
        } else {
            merchantProfileLandingVM.pageModel.searchUserId ?: ""
        }
    }

    /**
     * Expects the TabLayout's first child to be the strip that holds one view per tab. Each tab
     * view gets the dp_24 dimension as its right margin, converted to whole pixels, or 24 when the
     * fragment has no context.
     */
    private fun changeTabMargin() {
        val tabs = binding.tabItemCmuMerchantTab
        val tabStrip = tabs.getChildAt(0) as ViewGroup
        for (i in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(i)
            val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.rightMargin = context?.resources?.getDimension(R.dimen.dp_24)?.toInt()?:24 //set your margin here
            tabView.layoutParams = layoutParams
        }
    }

    /**
     * Converts the state flow to LiveData tied to the view lifecycle, so updates stop at
     * onDestroyView and the binding is not touched after it is cleared.
     */
    private fun setupUIState() {
        merchantProfileLandingVM.uiState.asLiveData().observe(viewLifecycleOwner) {
            handleMerchantData(it)
        }
    }

    /**
     * A null or empty search id means the viewer's own profile, and the logged-in member id is
     * used, or an empty string when there is none.
     */
    private fun getCallApiUserId(): String {
        val searchUserId = merchantProfileLandingVM.pageModel.searchUserId
        return if (searchUserId.isNullOrEmpty()) {
            getCatchLoginStatusObj.getMemberInfo?.memberId ?: ""
        } else {
            searchUserId
        }
    }

    private fun initLiveDataBus() {
        // Reaction taps from list items arrive on the bus. pIsLiked true adds the reaction through
        // cmuProfileLandingVM and false removes it; both completion callbacks are empty.
        LiveDataBus.get().with("cmuListingReactionOnClick", CmuPostListDataModel::class.java)
            .observe(viewLifecycleOwner) {
                if (it.pIsLiked) {
                    cmuProfileLandingVM.addReaction(it) { }
                } else {
                    cmuProfileLandingVM.removeReaction(it) { }
                }
            }

        LiveDataBus.get().with("cmuMerchantProfilePostEmptyChangeTab", Int::class.java).observe(viewLifecycleOwner) {
            val data = merchantProfileLandingVM.uiState.value
            data.merchantInfo?.postCount
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleMerchantData(data: MerchantProfileLandingUIState) {
        data.merchantInfo?.let {
            Log.d("MerchantProfileLandingFragment", "handleMerchantData: $it")
            binding.apply {
                ImageUtils.setUpImageFromUrl(
                    it.logo ?: "",
                    merchantProfileLogo,
                    false
                )

                // The label image is shown only when the first label URL is non-empty; otherwise
                // the view is hidden so an earlier label does not stay visible.
                if (!it.getFirstLabel().isNullOrEmpty()) {
                    ivCmuMerchantLabel.visibility = View.VISIBLE
                    ImageUtils.setUpImageFromUrl(
                        it.getFirstLabel()?:"",
                        ivCmuMerchantLabel,
                        false
                    )
                } else {
                    ivCmuMerchantLabel.visibility = View.GONE
                }

                ImageUtils.setUpImageFromUrl(
                    it.banner ?: "",
                    merchantProfileBanner,
                    false
                )

                it.subTagArray?.let { labelList ->
                    setTagToTV(labelList)
                }

                val showVerifyIcon = it.isVerified
                // Joins brand and name with " - " only when both are non-empty. Example: brand "A"
                // and name "B" give "A - B"; an empty brand gives "B"; an empty name gives "A".
                var tvContent: String =
                    it.brandName.orEmpty() + (if (it.name.isNullOrEmpty()) "" else if (it.brandName.isNullOrEmpty()) "" else " - ") + (it.name
                        ?: "")
                if (showVerifyIcon) {
                    // The verify icon is scaled to a square of dp_14 pixels, or 14 without a
                    // context. The drawable must be a BitmapDrawable for the cast to succeed. On
                    // Android Q and later the span is centred with ALIGN_CENTER.
                    val maxIconSize = context?.resources?.getDimension(R.dimen.dp_14)?.toInt() ?: 14
                    val imageSpan = ImageSpan(requireContext(), R.drawable.cm_verify)
                    val drawable: BitmapDrawable = imageSpan.drawable as BitmapDrawable
                    val b: Bitmap = drawable.bitmap
                    val scaledBitmap = Bitmap.createScaledBitmap(b, maxIconSize, maxIconSize, false)
                    val span: CenteredImageSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        CenteredImageSpan(requireContext(), scaledBitmap, DynamicDrawableSpan.ALIGN_CENTER)
                    } else {
                        CenteredImageSpan(requireContext(), scaledBitmap)
                    }
                    // A trailing space is appended so the image span can cover exactly that last
                    // character. Example: "A - B" becomes "A - B " and the span covers index 5 up
                    // to 6.
                    tvContent = "$tvContent "
                    val ss = SpannableString(tvContent)

                    ss.setSpan(span, tvContent.length - 1, tvContent.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    tvCmuMerchantName.text = ss
                } else {
                    tvCmuMerchantName.text = tvContent
                }

                tvMerchantTopFollow.text = it.followCount.toString()
                tvMerchantTopPost.text = it.postCount.toString()
                tvMerchantTopFan.text = it.friendCount.toString()

                tvCmuMerchantRewards.text = it.totalRewards.toString()


                // totalRewards must be non-null here, because the assertion throws otherwise. The
                // rewards shortcut shows only for a positive count.
                if (it.totalRewards!! > 0) {
                    llCmuMerchantTopDiscount.visibility = View.VISIBLE
                    tvCmuMerchantRewards.text = it.totalRewards.toString()
                } else {
                    llCmuMerchantTopDiscount.visibility = View.GONE
                }


                llCmuMerchantFollow.visibility = View.VISIBLE

                merchantProfileNameSmall.text = it.name ?: ""

                // The create-post button shows only on the viewer's own page and only when that
                // page already has posts. On other pages it stays hidden.
                if (checkIsSelfPage(data)) {
                    if (data.merchantInfo?.postCount == 0) {
                        binding.cvCmuCreatePost.visibility = View.GONE
                    } else {
                        binding.cvCmuCreatePost.visibility = View.VISIBLE
                    }
                } else {
                    binding.cvCmuCreatePost.visibility = View.GONE
                }

                Log.d("CmuProfileLandFragment","handleMerchantData: ${it.communityDesc}end!")
                // An empty description on the viewer's own page shows an edit prompt instead. On
                // other pages nothing is shown, and a present description replaces both.
                if (it.communityDesc.isNullOrEmpty()) {
                    if (checkIsSelfPage(data)) {
                        // self case
                        tvCmuMerchantTopDesc.visibility = View.GONE
                        llCmuMerchantTopDescEdit.visibility = View.VISIBLE
                        llCmuMerchantTopDescEdit.setOnClickListener {
                            loggingEvent("new_account_edit",getProfileLandingFirebase())
                            launchToEditPage()
                        }
                    } else {
                        llCmuMerchantTopDescEdit.visibility = View.GONE
                        tvCmuMerchantTopDesc.visibility = View.GONE
                    }
                } else {
                    llCmuMerchantTopDescEdit.visibility = View.GONE
                    tvCmuMerchantTopDesc.visibility = View.VISIBLE
                    tvCmuMerchantTopDesc.text = it.communityDesc ?: ""
                }

                Log.d(
                    "CmuProfileLandingVPV2Fragment",
                    "data.checkSocialMediaLinkItemExists(): ${it.checkSocialMediaLinkItemExists()} -> handleMerchantData: ${it.socialMediaLink}"
                )

                // check have social link: 0 = none, 1 = single, otherwise multiple
                when (it.checkSocialMediaLinkItemExists()) {
                    // With no links, the owner sees an add-link entry and everyone else sees the
                    // whole link row hidden.
                    0 -> {
                        llCmuMerchantTopLink.visibility = View.VISIBLE
                        cmuProfileLinkLayout.visibility = View.GONE
                        if (checkIsSelfPage(data)) {
                            llCmuMerchantSelfAddLink.visibility = View.VISIBLE
                            llCmuMerchantSelfAddLink.setOnClickListener {
                                gotoAddLinkPage()
                                loggingEvent("social_media_setting_tap", getProfileLandingFirebase())
                            }
                        } else {
                            llCmuMerchantTopLink.visibility = View.GONE
                            llCmuMerchantSelfAddLink.visibility = View.GONE
                        }
                    }

                    1 -> {
                        llCmuMerchantTopLink.visibility = View.VISIBLE
                        llCmuMerchantSelfAddLink.visibility = View.GONE
                        cmuProfileLinkLayout.visibility = View.VISIBLE
                        cmuProfileLink.text = it.getFirstExistsItemObj()?.getUrlReplaceHttp() ?: ""
                        cmuProfileLinkMore.visibility = View.GONE

                        // A single link opens in the external browser. The log records its full
                        // URL and type, while the text shows the value from getUrlReplaceHttp.
                        cmuProfileLink.setOnClickListener { _ ->
                            openExternalBrowser(it.getFirstExistsItem())
                            val bundle = getProfileLandingFirebase()
                            bundle.putString("url", it.getFirstExistsItem())
                            bundle.putString("category", it.getFirstExistsItemObj()?.type?:"")
                            loggingEvent("social_media_link_tap", bundle)
                        }
                        // Clears any handler left from an earlier emission that had several links,
                        // since the more button is hidden in this case.
                        cmuProfileLinkMore.setOnClickListener(null)
                    }

                    else -> {
                        llCmuMerchantTopLink.visibility = View.VISIBLE
                        llCmuMerchantSelfAddLink.visibility = View.GONE
                        cmuProfileLinkLayout.visibility = View.VISIBLE
                        cmuProfileLink.text = it.getFirstExistsItemObj()?.getUrlReplaceHttp() ?: ""

                        cmuProfileLinkMore.visibility = View.VISIBLE

                        // With several links, both the link text and the more button open the
                        // bottom sheet listing all of them.
                        cmuProfileLink.setOnClickListener { _ ->
                            openListOfLinkBottomSheet(it.socialMediaLink ?: arrayListOf())
                            loggingEvent("social_media_link_directory_tap", getProfileLandingFirebase())
                        }

                        cmuProfileLinkMore.setOnClickListener { _ ->
                            openListOfLinkBottomSheet(it.socialMediaLink ?: arrayListOf())
                            loggingEvent("social_media_link_directory_tap", getProfileLandingFirebase())
                        }
                    }
                }

                // The owner sees the self menu and no follow button; visitors see the reverse.
                if (checkIsSelfPage(data)) {

                    cmuMerchantTopSelfMenu.visibility = View.VISIBLE
                    binding.cmuProfileLandingFollow.visibility = View.GONE
                } else {
                    cmuMerchantTopSelfMenu.visibility = View.GONE
                    binding.cmuProfileLandingFollow.visibility = View.VISIBLE
                }

                // A new adapter is installed on each emission, built from the merchant data, login
                // status, the base analytics bundle, the self flag and both view models. The tabs,
                // built only once, keep controlling it through currentItem.
                binding.viewPager2.adapter = CmuProfileLandingViewPagerAdapter(
                    childFragmentManager,
                    lifecycle,
                    it,
                    data.merchantInfo,
                    getCatchLoginStatusObj.getCurrentLoginStatus(),
                    cmuProfileLandingVM,
                    getProfileLandingFirebase(),
                    getCatchLoginStatusObj.getCurrentLoginStatus().let { currentLoginStatus ->
                        currentLoginStatus.isSelf(
                            getCallApiUserId()
                        )
                    },
                    merchantProfileLandingVM
                )

                // On later emissions initTab returns at once, because the strip already has tabs.
                initTab(data)
            }

            Log.d("CmuProfileLandingVPV2Fragment","tabCount: ${binding.tabItemCmuMerchantTab.tabCount} showLocationCell: ${data.merchantInfo?.enableMapButton}")
            binding.clCmuProfileLandingProgressBarLayout.visibility = View.GONE
        }
    }

    /**
     * Joins the sub tags with a middle dot. An empty list clears the text.
     */
    private fun setTagToTV(labelList: List<String>) {
        binding.tvCmuMerchantLabelLV1.text = labelList.joinToString("·")
    }

    /**
     * True only when the loaded merchant has a userId and it equals the current member id. Both
     * missing gives false, because of the null check.
     */
    private fun checkIsSelfPage(data: MerchantProfileLandingUIState) = data.merchantInfo?.userId != null &&
            data.merchantInfo?.userId == getCatchLoginStatusObj.getCurrentLoginStatus().memberInfo?.memberId

    /**
     * Creates a tab whose content is the tab_cmu_merchant layout rather than text.
     * TabLayout.addTab then places it.
     */
    private fun addTab(): TabLayout.Tab {
        return binding.tabItemCmuMerchantTab.newTab().apply {
            customView =
                LayoutInflater.from(context).inflate(R.layout.tab_cmu_merchant, null)
        }
    }

    private fun gotoAddLinkPage() {
        InternalDeepLink(requireView()).goSocialLinksListFragment()
    }

    /**
     * Does nothing when the fragment is detached or the URL is null.
     */
    private fun openExternalBrowser(url: String?) {
        context?.let {
            if (url != null) {
                ToPageUtil.toExternalBrowser(it, url)
            }
        }
    }

    /**
     * The sheet lists display objects built from the merchant's links. The chosen URL comes back
     * through the lambda and opens externally. The sheet is shown on the parent fragment manager.
     */
    private fun openListOfLinkBottomSheet(url: List<SocialMediaLink>) {
        val linkListDialog = SocialLinksBottomSheetFragment(
            isMerchant = true,
            userId = getCallApiUserId(),
            links = url.getSocialLinkDisplayObjectList()
        ) {
            openExternalBrowser(it)
        }
        linkListDialog.show(parentFragmentManager, linkListDialog.tag)
    }

    private fun launchToEditPage() {
        ToPageUtil.toEditPage(binding.root.context, true)
    }

    /**
     * Sends viewers to login only when a login status exists and reports not logged in. Otherwise
     * the host activity must be a BaseSlidingMenuFragmentActivity for the cast, and sharing is
     * skipped when it has no shareUtils. The shared text puts title, URL and remarks on separate
     * lines, using an empty MerchantUserData if no info has loaded.
     */
    private fun callProfileShare() {
        val currentLoginStatus = getCatchLoginStatusObj.getCurrentLoginStatus()
        if (currentLoginStatus != null && !currentLoginStatus.checkHasLogged()) {
            ToPageUtil.toLoginPage(requireContext())
        } else {
            val shareUtils = (requireActivity() as BaseSlidingMenuFragmentActivity).shareUtils
            shareUtils?.let {
                val data = merchantProfileLandingVM.uiState.value.merchantInfo ?: MerchantUserData()
                shareUtils.showSystemShareDialogWithCallBack(
                    "${data.shareTitle}\n${data.shareUrl}\n${data.shareRemarks}",
                    data.shareUrl
                )
            }
        }
    }

    /**
     * Every call merges a newly built base bundle with passedValue. Callers that pass
     * getProfileLandingFirebase plus extra keys send the base keys twice, and
     * PushLogUtil.mergeBundle decides which value is kept.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        pushLogUtil.event(
            eventName,
            PushLogUtil.mergeBundle(listOf(
                getProfileLandingFirebase(), passedValue
            ))
        )
    }

    /**
     * Returns an empty bundle. Page parameters here come from getProfileLandingFirebase instead.
     */
    override fun pageFBBundle(): Bundle {
        return Bundle()
    }

}
