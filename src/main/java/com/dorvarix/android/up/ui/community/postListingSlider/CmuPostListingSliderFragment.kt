/*
 * Shows a horizontally paged set of post listings, one page per tag item, with a header, a
 * horizontal tag bar and a full/image layout switch. onViewCreated copies the navigation arguments
 * into the fragment-scoped view model, attaches observers and click handlers, and then asks the
 * view model for the tag list. When the tag list arrives, its observer builds the ViewPager2
 * adapter and then the tag bar, both only once. The view model holds the shared state: the current
 * page position, the layout type and the bundle tag item. Pager callbacks and tag bar clicks both
 * write the position back into it. Each child listing page is found through the child fragment
 * manager under the tag "f" plus its pager position, which is how a new layout type reaches a page
 * and how analytics bundles are taken from it.
 */
package com.dorvarix.android.up.ui.community.postListingSlider

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentCmuPostListingSliderBinding
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail
import com.dorvarix.android.up.ui.community.postListing.CmuPostListingFragment
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingType
import com.dorvarix.android.up.ui.community.postListingSlider.adapter.CmuPostListingSliderAdapter
import com.dorvarix.android.up.ui.community.postListingSlider.adapter.CmuPostListingSliderTabAdapter
import com.dorvarix.android.up.ui.community.postListingSlider.model.CmuTagItem
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDCallback
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDFragment
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView.ButtonFollowType
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView.ICmuFollowViewModel
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogConstant
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects preferencesUtils into this fragment and supplies the view model; the superclass is
 * the Hilt-generated base for this annotated fragment.
 */
@AndroidEntryPoint
class CmuPostListingSliderFragment : Hilt_CmuPostListingSliderFragment() {

    /**
     * binding reads this field with !!, so any access while it is null throws a
     * NullPointerException; several observers and helpers below wrap their binding access in
     * try/catch.
     */
    private var _binding: FragmentCmuPostListingSliderBinding? = null
    private val binding get() = _binding!!

    /**
     * Created once in initViewPager and kept for the life of the fragment instance; while it is
     * non-null, later tag list emissions do not rebuild the pager or the tag bar.
     */
    private var cmuPostListingSliderAdapter: CmuPostListingSliderAdapter? = null

    /**
     * Assigned in onViewCreated before any listener or observer can fire; every logEvent call in
     * this class depends on that order.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Read only when sharing: the login state decides whether the community auth token and member
     * id are sent or replaced by empty strings.
     */
    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * Scoped to this fragment by viewModels(), so position, layout type and tag item survive when
     * the view is destroyed and created again.
     */
    internal val cmuPostListingSliderVM: CmuPostListingSliderVM by viewModels()

    /**
     * pageType, displayTabBar, targetTagId and the serialized tagItem string from these arguments
     * drive the setup and the page-type branches below.
     */
    val args: CmuPostListingSliderFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A binding is inflated only when none exists, so a view re-created after onDestroyView
        // gets back the same binding and root; _binding is cleared only in onDestroy.
        if (_binding == null)
            _binding = FragmentCmuPostListingSliderBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /** Get Bundle */
        cmuPostListingSliderVM.targetTagId = args.targetTagId
        /** Fall back to an empty tag item when the bundle carries none */
        kotlin.runCatching {
            // convertStringToModel parses args.tagItem into a CmuTagItem and a null result becomes
            // a default CmuTagItem; if parsing throws, runCatching catches it and bundleTagItem
            // keeps whatever the view model already held.
            val tagItem: CmuTagItem? =
                InternalDeepLink.convertStringToModel(args.tagItem, CmuTagItem::class.java)
            return@runCatching tagItem ?: CmuTagItem()
        }.onSuccess {
            cmuPostListingSliderVM.bundleTagItem = it
        }
        /** Initial */
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
        // Order matters: firebaseAnalytics and bundleTagItem are set first because the header, its
        // listeners and the observers read them, and the observers are attached before
        // callTagListData starts the load.
        onLiveDataBinding()
        initHeader()
        initAdapterTypeFilter()
        initAddPostBtn()
        // Starts loading the tag list for these arguments; the result comes back through
        // tagListLD, whose observer calls initViewPager.
        cmuPostListingSliderVM.callTagListData(args)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, while the fragment and its view model are still alive for a
        // later onCreateView.
        cmuPostListingSliderVM.onDestroyViewSaveData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released only here, matching onCreateView, which reuses an existing
        // binding.
        _binding = null
    }

    /** Header
     * back, follow & more = clickable
     * */
    private fun initHeader() {
        with(binding) {
            cmuPostListingHeader.headerBack.setOnClickListener { navBackPressed() }

            // The header text and the view model title both come from the main tag name;
            // genListSliderGenFirebase later adds title to analytics bundles when it is not empty.
            cmuPostListingHeader.headerMainText.text =
                cmuPostListingSliderVM.bundleTagItem.mainTagName
            cmuPostListingSliderVM.title =
                cmuPostListingSliderVM.bundleTagItem.mainTagName
            /** case handle - pagetype == mainland 時唔 display cmuFollowBtn & moreBtn */
            if (args.pageType == PageType_MainLand_In)
                with(cmuPostListingHeader) {
                    headerCmuFollowBtn.visibility = View.GONE
                    headerMore.visibility = View.GONE
                }
            else
                with(cmuPostListingHeader) {
                    headerCmuFollowBtn.visibility = View.VISIBLE
                    headerMore.visibility = View.VISIBLE
                }
            cmuPostListingHeader.headerCmuFollowBtn.setOnClickListener {
                // On each tap the follow button is given its current isFollowed value with the
                // main tag id and name, then the analytics info from the visible page, and only
                // then toggleFollow runs, so the toggle acts on the current tag.
                val bundle = ICmuFollowViewModel(
                    isFollowed = cmuPostListingHeader.headerCmuFollowBtn.isFollowed(),
                    buttonFollowType = ButtonFollowType.TAG,
                    followId = cmuPostListingSliderVM.bundleTagItem.mainTagId,
                    followName = cmuPostListingSliderVM.bundleTagItem.mainTagName
                )
                cmuPostListingHeader.headerCmuFollowBtn.setUpButtonStateValue(bundle)
                cmuPostListingHeader.headerCmuFollowBtn.setFirebaseInfo(
                    firebaseAnalytics, currentPostListingGenFirebase
                )
                cmuPostListingHeader.headerCmuFollowBtn.toggleFollow()
            }
            cmuPostListingHeader.headerMore.setOnClickListener {
                // currentPostListingGenFirebase comes from the visible listing page, or is an
                // empty bundle when no such page can be found.
                firebaseAnalytics.logEvent("more_tap", currentPostListingGenFirebase)
                // A new menu fragment is built on each tap; the callback below closes over it so
                // every handled branch can dismiss it after acting.
                val cmuActionMenuBSDFragment = CmuActionMenuBSDFragment.newInstance(
                    cmuActionMenuType = CmuActionMenuBSDFragment.CmuActionMenuType.CmuListingActionMenu,
                    followName = cmuPostListingSliderVM.bundleTagItem.mainTagName,
                    isFollowUser = false
                )
                cmuActionMenuBSDFragment.cmuActionMenuBSDCallback = object :
                    CmuActionMenuBSDCallback {
                    override fun onCmuActionMenuClick(
                        position: Int,
                        currentItem: CmuActionMenuBSDModel,
                    ) {
                        // Each handled type logs its event, then navigates or shares and dismisses
                        // the menu; any other type is ignored and leaves the menu open.
                        when (currentItem.bsdModelClickType) {
                            CmuActionMenuBSDModelType.SearchCmu -> {
                                firebaseAnalytics.logEvent(
                                    "comm_search_tap", currentPostListingGenFirebase
                                )
                                launchToThemeSearch()
                                cmuActionMenuBSDFragment.dismiss()
                            }

                            CmuActionMenuBSDModelType.CmuHomePage -> {
                                firebaseAnalytics.logEvent(
                                    "comm_home_tap",
                                    currentPostListingGenFirebase
                                )
                                InternalDeepLink(requireView()).goCmuMainLandingFragment()
                                cmuActionMenuBSDFragment.dismiss()
                            }

                            CmuActionMenuBSDModelType.Bookmark -> {
                                firebaseAnalytics.logEvent(
                                    "bookmark",
                                    currentPostListingGenFirebase
                                )
                                ToPageUtil.toBookMarkPage(requireContext())
                                cmuActionMenuBSDFragment.dismiss()

                            }
                            CmuActionMenuBSDModelType.PersonalPage -> {
                                firebaseAnalytics.logEvent(
                                    "comm_profile_tap",
                                    currentPostListingGenFirebase
                                )
                                InternalDeepLink(requireView())
                                    .goCmuProfileLandingFragment("", false)
                                cmuActionMenuBSDFragment.dismiss()
                            }

                            CmuActionMenuBSDModelType.ShareCmu -> {
                                // The cast requires the host activity to be a
                                // BaseSlidingMenuFragmentActivity; if it is not, the exception is
                                // caught and the menu stays open. A null shareUtils logs and
                                // shares nothing, but the menu is still dismissed.
                                try {
                                    (requireActivity() as BaseSlidingMenuFragmentActivity).shareUtils
                                        ?.let { shareUtils ->
                                            firebaseAnalytics.logEvent(
                                                "topic_share", currentPostListingGenFirebase
                                            )
                                            // The title, URL and remark are put on separate lines.
                                            // The same combined text is passed as both the text
                                            // and the URL.
                                            val shareText =
                                                cmuPostListingSliderVM.bundleTagItem.shareTitle + "\n" +
                                                        cmuPostListingSliderVM.bundleTagItem.shareUrl + "\n" +
                                                        cmuPostListingSliderVM.bundleTagItem.shareRemark
                                            // For example, title "A", URL "B" and remark "C" give
                                            // "A\nB\nC". The item id is the main tag id with type
                                            // "maintag", and logged-out users send an empty token
                                            // and user id.
                                            shareUtils.showSystemShareDialogWithCallBackCommunity(
                                                shareText = shareText,
                                                shareUrl = shareText,
                                                itemId = cmuPostListingSliderVM.bundleTagItem.mainTagId,
                                                token = if (preferencesUtils.isLogin) preferencesUtils.communityAuthToken else "",
                                                userId = if (preferencesUtils.isLogin) preferencesUtils.memberId else "",
                                                type = "maintag",
                                                appSyncRepoImpl = cmuPostListingSliderVM.appSyncRepoImpl
                                            )
                                        }
                                    cmuActionMenuBSDFragment.dismiss()

                                } catch (e: Exception) {
                                }
                            }
                            else -> {}
                        }
                    }
                }
                cmuActionMenuBSDFragment.show(childFragmentManager, "CmuActionMenuBSDFragment")
            }
        }
    }

    /** sub type listing adapter Filter */
    private fun initAdapterTypeFilter() {
        // The filter bar is hidden here, and nothing in this class shows it again; the next call
        // paints the two pills for the current layout type before any click.
        binding.cmuATFAppBarLayout.visibility = View.GONE
        // adapterTypeLD is read synchronously through .value, so it must already hold a
        // CmuPostListingType here, or the cast throws.
        adapterTypeFilterSwitch(cmuPostListingSliderVM.adapterTypeLD.value as CmuPostListingType)

        binding.cmuATFFull.setOnClickListener {
            // Clicks only set the view model's _adapterTypeState; this class repaints the buttons
            // and updates pages from the adapterTypeLD observer, not from these handlers.
            cmuPostListingSliderVM._adapterTypeState.value = CmuPostListingType.CmuFullPost
        }
        binding.cmuATFImage.setOnClickListener {
            cmuPostListingSliderVM._adapterTypeState.value = CmuPostListingType.CmuImagePost
        }
        binding.cmuATFFloatBtn.setOnClickListener {
            // The float button toggles the layout: CmuFullPost becomes CmuImagePost, and any other
            // value, null included, becomes CmuFullPost.
            cmuPostListingSliderVM._adapterTypeState.value =
                when (cmuPostListingSliderVM._adapterTypeState.value == CmuPostListingType.CmuFullPost) {
                    true -> {
                        CmuPostListingType.CmuImagePost
                    }
                    else -> {
                        CmuPostListingType.CmuFullPost
                    }
                }
        }
        ///隱藏文字或者圖片瀏覽模式
        binding.cmuATFFloatBtn.visibility = when(args.pageType) {
            // The District and LatLong page types hide the toggle; every other page type shows it.
            PageType_District_in, PageType_LatLong_in -> {
                View.GONE
            }
            else -> {
                View.VISIBLE
            }
        }
    }

    private fun initAddPostBtn() {
        /** go Create Post Page */
        binding.cmuPostListingSliderPostCreateButton.setOnClickListener {
            // Tag details are passed only when both the main tag name and the id are non-empty.
            // Otherwise the create page opens with null and no create_tap event is logged.
            val postCreateTagDetail = PostCreateTagDetail()
            if ((cmuPostListingSliderVM.bundleTagItem.mainTagName != "") && (cmuPostListingSliderVM.bundleTagItem.mainTagId != "")) {
                val bundle = currentPostListingGenFirebase
                // The location key is added to the bundle taken from the visible page before the
                // event is logged.
                bundle.putString("location", "button")
                firebaseAnalytics.logEvent("create_tap", bundle)

                postCreateTagDetail.apply {
                    this.id = cmuPostListingSliderVM.bundleTagItem.mainTagId
                    this.name = cmuPostListingSliderVM.bundleTagItem.mainTagName
                    this.unusedFields = cmuPostListingSliderVM.bundleTagItem.unusedFields
                    // A null hashtagSuggestion becomes an empty list, so the create page gets a
                    // list here even when the tag item has none.
                    this.hashtagSuggestion =
                        cmuPostListingSliderVM.bundleTagItem.hashtagSuggestion ?: arrayListOf()
                }
                InternalDeepLink(requireView()).goCmuPostCreateFragment("", postCreateTagDetail)
            } else
                InternalDeepLink(requireView()).goCmuPostCreateFragment("", null)
        }
    }

    /** filter all page adapter listing type */
    private fun updateAdapterListingType(
        listType: CmuPostListingType, viewPagerPosition: Int,
    ) {
        // Only the page at viewPagerPosition is told the new type; other pages get it later, when
        // onPageSelected calls this for them. If that page has no CmuPostListingFragment under tag
        // "f"+position yet, the as?/?. chain does nothing.
        try {
            LoggerUtil.devInfoLogger("TAG", "updateAdapterListingType run")
            if (binding.cmuPostListingSliderVP2.adapter is CmuPostListingSliderAdapter) {
                (binding.cmuPostListingSliderVP2.adapter as CmuPostListingSliderAdapter).apply {
                    (childFragmentManager.findFragmentByTag("f" + viewPagerPosition) as? CmuPostListingFragment)?.updateListingType(
                        listType
                    )
                }
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Sets the toggle button's glyph to one of two fixed strings: CmuFullPost gets the first,
     * every other type the second.
     */
    private fun filterSwitchFloatingIcon(listType: CmuPostListingType) {
        if (listType == CmuPostListingType.CmuFullPost)
            binding.cmuATFBtn.text = "\ue856"
        else
            binding.cmuATFBtn.text = "\ue855"
    }

    /**
     * The selected pill gets a color_757575 background with cmu_background text and the other pill
     * gets the reverse; CmuFullPost selects Full, and any other type selects Image.
     */
    private fun adapterTypeFilterSwitch(listType: CmuPostListingType) {
        if (listType == CmuPostListingType.CmuFullPost) {
            binding.cmuATFFull.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_757575
                )
            )
            binding.cmuATFFullText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.cmu_background
                )
            )
            binding.cmuATFImage.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.cmu_background
                )
            )
            binding.cmuATFImageText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_757575
                )
            )
        } else {
            binding.cmuATFImage.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_757575
                )
            )
            binding.cmuATFImageText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.cmu_background
                )
            )
            binding.cmuATFFull.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.cmu_background
                )
            )
            binding.cmuATFFullText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_757575
                )
            )
        }
    }

    /** LiveData Binding */
    private fun onLiveDataBinding() {
        // Every emitted type repaints the toggle glyph and the pills, then pushes the type to the
        // page currently shown by the pager.
        cmuPostListingSliderVM.adapterTypeLD.asLiveData().observe(viewLifecycleOwner, { type ->
            try {
                filterSwitchFloatingIcon(type)
                adapterTypeFilterSwitch(type)
                updateAdapterListingType(
                    type, binding.cmuPostListingSliderVP2.currentItem
                )
            } catch (e: Exception) {
            }
        })
        // Null values are ignored; a non-null follow status is applied to the header follow
        // button.
        cmuPostListingSliderVM.checkIsFollowedLD.observe(viewLifecycleOwner, {
            try {
                if (it != null)
                    binding.cmuPostListingHeader.headerCmuFollowBtn.setFollowStatus(it)
            } catch (e: Exception) {
                e.stackTrace
            }
        })
        // Only non-null lists reach initViewPager, which builds the pager and tag bar just once.
        cmuPostListingSliderVM.tagListLD.observe(viewLifecycleOwner, {
            try {
                if (it != null)
                    initViewPager(it)
            } catch (e: Exception) {
                e.stackTrace
            }
        })
        // Only the header text changes here; this observer leaves cmuPostListingSliderVM.title,
        // which analytics uses, as it was.
        cmuPostListingSliderVM.updatedMainTagItemLD.observe(viewLifecycleOwner, {
            it?.let {
                try {
                    binding.cmuPostListingHeader.headerMainText.text = it.mainTagName
                } catch (e: Exception) {
                }
            }
        })
    }

    //雙向 Binding viewpager & adapter
    private fun initViewPager(typeList: List<CmuTagItem>) {
        // The fragment keeps both its binding and this adapter across view recreation, so any
        // later list, even a changed one, skips the whole block and leaves the pager and tag bar
        // as they are.
        if (cmuPostListingSliderAdapter == null) {
            cmuPostListingSliderAdapter = CmuPostListingSliderAdapter(
                this@CmuPostListingSliderFragment,
                typeList.toMutableList(),
                args.pageType
            )
            binding.cmuPostListingSliderVP2.apply {
                // With saving disabled, ViewPager2 does not restore its own page, so the starting
                // page comes only from targetPosition below.
                isSaveEnabled = false
                adapter = cmuPostListingSliderAdapter
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        val bundle = currentPostListingGenFirebase
                        // swipe is "0" when the new position is below the previous targetPosition
                        // and "1" otherwise. For example, page 3 to page 2 logs "0", and page 2 to
                        // page 3 logs "1". targetPosition is updated afterwards, so the comparison
                        // must run first.
                        if (cmuPostListingSliderVM.targetPosition > position) {
                            bundle.putString("swipe", "0")
                        } else {
                            bundle.putString("swipe", "1")
                        }
                        firebaseAnalytics.logEvent("listing_swipe", bundle)
                        cmuPostListingSliderVM.targetPosition = position
                        updateAdapterListingType(
                            cmuPostListingSliderVM.adapterTypeLD.value as CmuPostListingType,
                            position
                        )
                    }
                })
            }
            // Restores the page kept in the view model. The tag bar is built after this, so its
            // own page callback is registered only after this move.
            binding.cmuPostListingSliderVP2.setCurrentItem(cmuPostListingSliderVM.targetPosition)

            initTabLayout(typeList)
        }
    }

    /** tag bar item spacing */
    private val tagDecoration = object : RecyclerView.ItemDecoration() {
        // These pixel sizes are computed once, when the fragment instance is constructed, using
        // the application context.
        val defaultStart = ScreenInfoUtil.convertDpToPixel(
            16f, EpcApp.getContext()
        ).toInt() /** start 留隙 default 16dp 位置 */
        val leftRight = ScreenInfoUtil.convertDpToPixel(
            2f, EpcApp.getContext()
        ).toInt()
        val topBot = ScreenInfoUtil.convertDpToPixel(
            12f, EpcApp.getContext()
        ).toInt()

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State,
        ) {
            // The first tab gets the 16dp start gap and every tab gets 2dp on the right and 12dp
            // on top and bottom; at 3x density that is 48px, 6px and 36px.
            outRect.left =
                if (parent.getChildAdapterPosition(view) == 0) defaultStart else 0 //留隙位置
            outRect.right = leftRight
            outRect.top = topBot
            outRect.bottom = topBot
        }
    }

    private fun initTabLayout(typeList: List<CmuTagItem>) {
        //pagetype 為 mainLand 而唔顯示 tab bar 或者只有一個 tag 時 tag bar 唔需要顯示
        if (args.pageType == PageType_MainLand_In) {
            // Only the MainLand_In page type can hide the tag bar, when displayTabBar is false or
            // the list has one item; other page types show it even then. Returning early also
            // skips the tag bar's page callback below.
            if (args.displayTabBar == false) {
                binding.rvCmuPostListingSlider.visibility = View.GONE
                return
            }
            if (typeList.size == 1) {
                binding.rvCmuPostListingSlider.visibility = View.GONE
                return
            }
        }
        binding.rvCmuPostListingSlider.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Both the tab click and the pager callback below refresh the whole tab list with
        // notifyDataSetChanged after the position in the shared view model changes.
        val adapter = CmuPostListingSliderTabAdapter(requireContext(), cmuPostListingSliderVM)
        adapter.typeList = typeList
        adapter.cmuPostListingSliderTabListener = object :
            CmuPostListingSliderTabAdapter.CmuPostListingSliderTabListener() {
            override fun onTabClick(cmuTagItem: CmuTagItem, position: Int) {
                val bundle = genListSliderGenFirebase()
                bundle.putString("segment", cmuTagItem.displayName)
                bundle.putString("position", PushLogUtil.getRowOrPositionIndex(position))
                firebaseAnalytics.logEvent("segment_tap", bundle)
                // targetPosition is set before setCurrentItem, so the pager callback in
                // initViewPager sees no backward move. For example, tapping tab 1 while on page 3
                // logs swipe "1", because targetPosition already equals 1.
                cmuPostListingSliderVM.targetPosition = position
                binding.cmuPostListingSliderVP2.setCurrentItem(position)
                adapter.notifyDataSetChanged()
                binding.rvCmuPostListingSlider.scrollToPosition(position)
            }
        }
        binding.rvCmuPostListingSlider.adapter = adapter
        binding.rvCmuPostListingSlider.addItemDecoration(tagDecoration)
        binding.cmuPostListingSliderVP2
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Keeps the tag bar in step with swipes: it stores the page, redraws every tab and
                // scrolls the bar until that tab is in view.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    cmuPostListingSliderVM.targetPosition = position
                    adapter.notifyDataSetChanged()
                    binding.rvCmuPostListingSlider.scrollToPosition(position)
                }
            })
    }

    /**
     * When the visible page is a CmuPostListingFragment, its getPostListingGenFirebase() result is
     * returned as is. Otherwise, or on any exception, a new empty Bundle is returned, so events
     * still log, just without parameters.
     */
    internal val currentPostListingGenFirebase: Bundle
        get() {
            val bundle = Bundle()
            try {
                if (binding.cmuPostListingSliderVP2.adapter is CmuPostListingSliderAdapter) {
                    val adapter = binding.cmuPostListingSliderVP2.adapter
                    adapter as CmuPostListingSliderAdapter
                    val cmuFragment = childFragmentManager
                        .findFragmentByTag("f" + binding.cmuPostListingSliderVP2.currentItem)
                    if (cmuFragment is CmuPostListingFragment)
                        return cmuFragment.getPostListingGenFirebase()
                }
            } catch (e: Exception) {
            }
            return bundle
        }

    /**
     * Used for tab clicks. screen_name is comm_follow_listing only for MainLand_In when
     * bundleTagItem.isNonUserIdDefaultCase is false; every other case gives comm_topic_listing.
     */
    private fun genListSliderGenFirebase(): Bundle {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        if (args.pageType == PageType_MainLand_In) {
            if (cmuPostListingSliderVM.bundleTagItem.isNonUserIdDefaultCase)
                bundle.putString("screen_name", "comm_topic_listing")
            else
                bundle.putString("screen_name", "comm_follow_listing")
        } else bundle.putString("screen_name", "comm_topic_listing")

        /** list type(post/grid) */
        runCatching {
            // A null or non-CmuPostListingType value makes this cast throw, which lands in
            // onFailure and gives "post"; CmuImagePost gives "grid" and any other type "post".
            cmuPostListingSliderVM.adapterTypeLD.value as CmuPostListingType
        }.onSuccess {
            if (it == CmuPostListingType.CmuImagePost) {
                bundle.putString("view_type", "grid")
            } else {
                bundle.putString("view_type", "post")
            }
        }.onFailure {
            bundle.putString("view_type", "post")
        }

        // The main topic is added only for a non-empty title, which initHeader copies from the
        // main tag name.
        if (cmuPostListingSliderVM.title.isNotEmpty())
            bundle.putString(PushLogConstant.cmuMainTopic, cmuPostListingSliderVM.title)

        return bundle
    }

    /**
     * Opens search limited to the current main tag id and name, with hasVoiceFunc set to false.
     */
    internal fun launchToThemeSearch() {
        InternalDeepLink(requireView()).goCmuSearchCmuFragment(
            hasVoiceFunc = false,
            themeId = cmuPostListingSliderVM.bundleTagItem.mainTagId,
            themeName = cmuPostListingSliderVM.bundleTagItem.mainTagName
        )
    }

    companion object {
        const val TAG = "CmuPostListingSliderFragment"

        /**
         * These values are compared with args.pageType. MainLand_In hides follow and more and can
         * hide the tag bar, and Location_In and PageType_LatLong_in hide the layout toggle; the
         * remaining values get no special branch in this class.
         */
        const val PageType_ThemeLand_In = "ThemeLand_In"//14 專題 touched
        const val PageType_MainLand_In = "MainLand_In"//13 Myland
        const val PageType_Bookmark_in = "Bookmark_In"//modify Listing 有追蹤topic
        const val PageType_Search_In = "Search_In"//search touched
        const val PageType_District_in = "Location_In"//My Land > 附近
        const val PageType_LatLong_in = "PageType_LatLong_in"//重定位後 top page
        const val PageType_LatLong_inside_in = "PageType_LatLong_inside_in"//handler position -> thread裡面

        const val AdapterPosition = "adapterPosition"
    }
}
