/*
 * Shows the community topic list as a pull-to-refresh list of headers and containers of topic
 * tags, and lets the user follow, unfollow and rearrange tags in an edit mode. The view model
 * loads the data in onCreate, and the list reaches the adapter through the LiveDataBus key
 * "cmuThemeListingManageAdapterData". The adapter reports clicks through the anonymous
 * ThemeListingManageListener. That listener edits the view model's current adapter list in place
 * and hands it back through setAdapterData. There is no separate flag for edit mode: it is the
 * header whose buttonText is "完成", so the header text and the followed tags' item types must
 * change together.
 */
package com.dorvarix.android.up.ui.community.themeListingManage

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentCmuThemeListingManageBinding
import com.dorvarix.android.up.ui.community.profileListing.model.CmuProfileFollowDataModel
import com.dorvarix.android.up.ui.community.themeListingManage.adapter.ThemeListingManageAdapter
import com.dorvarix.android.up.ui.community.themeListingManage.adapter.ThemeListingManageContainerAdapter
import com.dorvarix.android.up.ui.community.themeListingManage.holder.HeaderObject
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/*
* SceneName：
* - 主題列表
*
* */
@AndroidEntryPoint
class CmuThemeListingManageFragment : Hilt_CmuThemeListingManageFragment(), PushLogCallBack {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if it is read while no
     * view exists.
     */
    private var _binding: FragmentCmuThemeListingManageBinding? = null
    private val binding get() = _binding!!
    /**
     * Kept when the view is recreated, so initRV reuses it. refreshPage clears it to force a new
     * one.
     */
    private var adapter: ThemeListingManageAdapter? = null

    @Inject lateinit var appDateInUtil: AppDateInUtil

    private lateinit var preferencesUtils: PreferencesUtils
    private lateinit var pushLogUtil: PushLogUtil
    /**
     * The login state last acted on, used by onResume to catch a switch from logged out to logged
     * in exactly once.
     */
    private var isLogin: Boolean = false

    private val viewModel by viewModels<CmuThemeListingManageVM>()

    /**
     * Callback set that the adapter uses to send taps back to this fragment.
     */
    abstract class ThemeListingManageListener {
        abstract fun onLoginClick()
        abstract fun onEditModeButtonClicked(isEditOn: Boolean)
        abstract fun onThemeItemClicked(dataModel: CmuProfileFollowDataModel)
        abstract fun onFollowButtonClicked(
                dataModel: CmuProfileFollowDataModel,
                v: CmuFollowView
        )
    }

    private val themeListingManageListener =
            object : ThemeListingManageListener() {
                override fun onLoginClick() {
                    ToPageUtil.toLoginPage(requireContext())
                }

                // When logged out, any tap opens the login page and the list is left unchanged.
                // When logged in, the header text and the item types of the "已關注" container's tags
                // are switched together, so later follow changes can tell the mode from the header
                // alone.
                override fun onEditModeButtonClicked(isEditOn: Boolean) {
                    if (preferencesUtils.isLogin) {
                        val adapterList = viewModel.adapterListLD.value
                        // Picks the first HEADER row whose buttonText is not null or empty,
                        // meaning the header that carries the manage button.
                        val buttonHeaderIndex =
                                adapterList?.indices?.firstOrNull {
                                    adapterList[it].itemType == ThemeListingManageAdapter.ItemType.HEADER.ordinal &&
                                            !(adapterList[it].itemData as HeaderObject).buttonText.isNullOrEmpty()
                                }
                        // The followed-tags container is found by its exact title, so a container
                        // titled differently is never switched into edit mode.
                        val followedHotTagIndex =
                                adapterList?.indices?.firstOrNull {
                                    adapterList[it].itemType == ThemeListingManageAdapter.ItemType.CONTAINER.ordinal &&
                                            adapterList[it].itemTitle == "已關注"
                                }
                        if (buttonHeaderIndex != null && adapterList != null) {
                            val header = adapterList[buttonHeaderIndex].itemData as HeaderObject
                            // isEditOn true gives "完成" and false gives "管理". isFollowStatus later
                            // checks for "完成" to detect edit mode.
                            header.buttonText = if (isEditOn) "完成" else "管理"
                        }

                        if (followedHotTagIndex != null && adapterList != null) {
                            val item = adapterList[followedHotTagIndex]
                            // The tag list is changed in place, so setAdapterData receives the
                            // same list objects with new item types.
                            val list = item.itemData as MutableList<GenAdapterModel>
                            list.forEach {
                                it.itemType =
                                        if (isEditOn)
                                                ThemeListingManageContainerAdapter.ItemType.FOLLOWED_HOT_TAG_EDIT.ordinal
                                        else ThemeListingManageContainerAdapter.ItemType.FOLLOWED_HOT_TAG.ordinal
                            }
                        }

                        // Runs even when the list or an index is null, handing back whatever
                        // adapterListLD held.
                        viewModel.setAdapterData(adapterList)
                    } else {
                        ToPageUtil.toLoginPage(requireContext())
                    }
                }

                override fun onFollowButtonClicked(
                        dataModel: CmuProfileFollowDataModel,
                        v: CmuFollowView
                ) {
                    // Loads the button with this tag's current following state, id and title
                    // before the toggle.
                    v.setUpButtonStateValue(
                            ICmuFollowView.ICmuFollowViewModel(
                                    dataModel.following,
                                    ICmuFollowView.ButtonFollowType.TAG,
                                    dataModel.id,
                                    dataModel.title
                            )
                    )
                    // Replaced on every click, so the view reports only to the tag that was
                    // clicked last.
                    v.cmuFollowViewCallback = object : CmuFollowView.CmuFollowViewCallback() {
                                override fun isFollowStatus(isFollowed: Boolean) {
                                    val adapterList = viewModel.adapterListLD.value
                                    // The shared data model is updated first, so the moved item
                                    // shows the new state in either container.
                                    dataModel.following = isFollowed
                                    val followedHotTagIndex =
                                            adapterList?.indices?.firstOrNull {
                                                adapterList[it].itemType == ThemeListingManageAdapter.ItemType.CONTAINER.ordinal &&
                                                        adapterList[it].itemTitle == "已關注"
                                            }
                                    val categoryIndex =
                                            adapterList?.indices?.firstOrNull {
                                                adapterList[it].itemType == ThemeListingManageAdapter.ItemType.CONTAINER.ordinal &&
                                                        adapterList[it].itemTitle == dataModel.categoryTitle
                                            }
                                    // Edit mode is inferred from any HEADER whose text is "完成". A
                                    // newly followed tag then gets the editable item type only
                                    // while edit mode is on.
                                    val buttonHeader =
                                            adapterList?.firstOrNull {
                                                it.itemType == ThemeListingManageAdapter.ItemType.HEADER.ordinal &&
                                                        (it.itemData as HeaderObject).buttonText ==
                                                                "完成"
                                            }
                                    val editMode = buttonHeader != null
                                    // On follow, the tag is appended to the "已關注" container
                                    // without a duplicate check. On unfollow, every entry with the
                                    // same id is removed. If no such container exists, this step
                                    // is skipped.
                                    if (adapterList != null && followedHotTagIndex != null) {
                                        val item = adapterList[followedHotTagIndex]
                                        if (isFollowed) {
                                            val list = item.itemData as MutableList<GenAdapterModel>
                                            list.add(
                                                    GenAdapterModel(
                                                            if (editMode)
                                                                    ThemeListingManageContainerAdapter.ItemType.FOLLOWED_HOT_TAG_EDIT
                                                                            .ordinal
                                                            else
                                                                    ThemeListingManageContainerAdapter.ItemType.FOLLOWED_HOT_TAG
                                                                            .ordinal,
                                                            dataModel
                                                    )
                                            )
                                        } else {
                                            val list = item.itemData as MutableList<GenAdapterModel>
                                            list.removeIf {
                                                (it.itemData as CmuProfileFollowDataModel).id ==
                                                        dataModel.id
                                            }
                                        }
                                    }

                                    // The mirror step for the tag's own category container,
                                    // matched when itemTitle equals dataModel.categoryTitle.
                                    // Follow removes the tag there, and unfollow appends it back
                                    // as NON_FOLLOWED_HOT_TAG. An unmatched category leaves only
                                    // the followed side changed.
                                    if (adapterList != null && categoryIndex != null) {
                                        val item = adapterList[categoryIndex]
                                        if (isFollowed) {
                                            val list = item.itemData as MutableList<GenAdapterModel>
                                            list.removeIf {
                                                (it.itemData as CmuProfileFollowDataModel).id ==
                                                        dataModel.id
                                            }
                                        } else {
                                            val list = item.itemData as MutableList<GenAdapterModel>
                                            list.add(
                                                    GenAdapterModel(
                                                            ThemeListingManageContainerAdapter.ItemType.NON_FOLLOWED_HOT_TAG.ordinal,
                                                            dataModel
                                                    )
                                            )
                                        }
                                    }

                                    viewModel.setAdapterData(adapterList)
                                }
                            }
                    // Gives the view the analytics instance and the screen and topic parameters
                    // before the toggle.
                    v.setFirebaseInfo(
                            PushLogUtil.getFirebaseAnalytics(requireContext()),
                            bundleOf(
                                    "channel" to "ulifestyle",
                                    "screen_name" to "comm_all_topic",
                                    "main_topic" to dataModel.title
                            )
                    )
                    // Called last, after the state, the callback and the analytics info are all
                    // set.
                    v.toggleFollow()
                }

                override fun onThemeItemClicked(dataModel: CmuProfileFollowDataModel) {
                    // Opens the topic landing page for this tag's id and title, then logs
                    // "topic_tap" with the same title.
                    InternalDeepLink(requireView())
                            .goCmuThemeLandingFragment(dataModel.id, dataModel.title)

                    loggingEvent(
                            "topic_tap",
                            bundleOf("main_topic" to dataModel.title)
                    )
                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setIsFullScreenStyle(true)

        // These fields are lateinit, so they must be set here before onResume or any listener
        // callback reads them.
        preferencesUtils = PreferencesUtils.getInstance(requireContext())
        pushLogUtil = PushLogUtil.getInstance(requireContext())
        // Records the login state at creation, which onResume compares with the live preference.
        isLogin = preferencesUtils.isLogin

        // Starts loading in onCreate, before any view exists. Results are picked up once
        // viewModelBinding has started observing the bus.
        viewModel.callApi(requireContext())
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCmuThemeListingManageBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHeader()
        initRV()
        viewModelBinding()
    }

    private fun initRV() {
        if (adapter == null) {
            // The usable width is the screen width minus the list's horizontal padding, split in
            // three. For example, a 1080 px screen with 24 px of padding on each side gives (1080
            // − 24 − 24) / 3 = 344.
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            val paddingStart = binding.refreshRV.paddingStart
            val paddingEnd = binding.refreshRV.paddingEnd
            val width = screenWidth - paddingStart - paddingEnd
            adapter = ThemeListingManageAdapter(requireContext(), width / 3, themeListingManageListener)
        }

        binding.refreshRV.recyclerView.adapter = adapter
        binding.refreshRV.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (binding.refreshRV.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // A pull-down gesture runs the same reload as a login change in onResume.
        binding.refreshRV.listener =
                object : RefreshRecyclerView.RefreshRecyclerViewListener {
                    override fun onRefresh() {
                        refreshPage()
                    }
                }
    }

    private fun initHeader() {
        // Picks the badge icon variant by the check for the BadgeListGreenDot type. An empty
        // string is passed as the second argument.
        if (appDateInUtil.checkToDateShow(
                        AppDateInUtil.AppDateInCheckType.BadgeListGreenDot,
                        ""
                )
        ) {
            binding.normalHeaderInc.badgeListHeaderIcon.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.badge_list_header_icon_with_green_dog)
            )
        } else {
            binding.normalHeaderInc.badgeListHeaderIcon.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.badge_list_header_icon)
            )
        }
        binding.normalHeaderInc.badgeListHeaderIcon.visibility = View.VISIBLE
        binding.normalHeaderInc.badgeListHeaderIcon.setOnClickListener {
            // push log
            pushLogUtil.cmuTopicListingClickGreenDot()
            // The show date for this check type is stored before navigating, and the check in
            // initHeader reads it the next time the header is built.
            appDateInUtil.updateLastDateShow(
                    AppDateInUtil.AppDateInCheckType.BadgeListGreenDot
            )
            InternalDeepLink(requireView()).goCmuBadgeListSelfFragment()
        }
        binding.normalHeaderInc.headerMainText.setText("主題列表")
        binding.normalHeaderInc.headerBack.setOnClickListener {
            // Logs "back" with only the base channel and screen parameters, then leaves the page.
            loggingEvent("back", bundleOf())
            navBackPressed()
        }
    }

    private fun viewModelBinding() {
        LiveDataBus.get()
            .with("cmuThemeListingManageAdapterData", MutableList::class.java)
            .observe(viewLifecycleOwner) {
                try {
                    // The spinner is stopped for every emission, even an empty one.
                    binding.refreshRV.setRefreshing(false)
                    // A null or empty list leaves the adapter's current rows shown. Any exception
                    // thrown while applying the list is caught and ignored.
                    if (!it.isNullOrEmpty()) {
                        adapter?.dataList = it as MutableList<GenAdapterModel>
                        adapter?.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                }
            }
    }

    /**
     * Shows the spinner, reloads the data and rebuilds the adapter and layout manager. The
     * observer stops the spinner when the next list arrives.
     */
    private fun refreshPage() {
        lifecycleScope.launch {
            binding.refreshRV.setRefreshing(true)
            viewModel.callApi(requireContext())
            // Clearing the field makes initRV build a new adapter rather than reuse the old one.
            adapter = null
            initRV()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a change from logged out to logged in triggers a reload, such as after the login
        // page opened from this screen. Logging out does not.
        if (!isLogin && preferencesUtils.isLogin) {
            isLogin = true
            refreshPage()
        }
        // Reports the screen view as "comm_all_topic" on every resume.
        pushLogUtil.sv(
            PushLogUtil.genNormalSVBundle(
                    null,
                "comm_all_topic",
                    null
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is not kept.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Returns an empty bundle, so this page adds no extra page-level parameters.
     */
    override fun pageFBBundle(): Bundle {
        return Bundle()
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        val bundle =
                bundleOf(
                        "channel" to "ulifestyle",
                        "screen_name" to "comm_all_topic"
                )
        // Combines the base channel and screen name with the caller's parameters and sends them
        // under eventName.
        val fullBundle = PushLogUtil.mergeBundle(listOf(bundle, passedValue))
        pushLogUtil.event(eventName, fullBundle)
    }
}
