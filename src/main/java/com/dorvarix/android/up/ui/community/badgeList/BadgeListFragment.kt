/*
 * Shows a member's badges grouped by theme in one RecyclerView, with a header adapter stacked
 * above a content adapter, and refreshes both from a single view-model LiveData. initView sets up
 * the list, the pull header, the sort menu and the back button, then attaches observers and sends
 * the first request. onResume sends the request again and logs a screen view, so the list reloads
 * each time the fragment resumes. The chosen sort key is kept in selectedSort and sent with every
 * request, while item, receive and dialog-state events arrive over LiveDataBus.
 */
package com.dorvarix.android.up.ui.community.badgeList

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentBadgeListBinding
import com.dorvarix.android.up.ui.community.badgeList.adapter.BadgeListContentAdapter
import com.dorvarix.android.up.ui.community.badgeList.adapter.BadgeListHeaderAdapter
import com.dorvarix.android.up.ui.community.badgeList.`object`.BadgeListDetailOpenStatusDataModel
import com.dorvarix.android.up.ui.community.badgeList.`object`.ThemeBadgesDataModel
import com.dorvarix.android.up.ui.community.badgeList.`object`.toThemeBadgesDataModel
import com.dorvarix.android.up.ui.community.badgeList.`object`.ThemeDataModel
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BadgeListFragment : Hilt_BadgeListFragment() {

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    companion object {
        @JvmStatic
        var BANNER_URL = "https://images.example/images/community/badge-list-banner@3x.png"
    }

    /**
     * Written only by the "CmuBadgeDetailDialogOpenStatus" bus event and read in onResume. The
     * detail page is reopened only when this is true and dialogThemeDataModel is non-null.
     */
    var dialogOpen = false
    var dialogThemeDataModel: ThemeDataModel? = null

    val cmuBadgeListVM: CmuBadgeListVM by viewModels()

    private var _binding: FragmentBadgeListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is null then.
     */
    private val binding get() = _binding!!

    var concatAdapter: ConcatAdapter? = null
    var badgeListHeaderAdapter: BadgeListHeaderAdapter? = null
    var badgeListContentAdapter: BadgeListContentAdapter? = null

    /**
     * Tag of the checked sort option, either "awardedDate" or "awardedCount". It is sent as the
     * sort argument on every request and decides which radio button starts checked.
     */
    var selectedSort = "awardedDate"

    /**
     * Latest mapped response, or null when the response had no data or no allThemeBadges. Both
     * adapters are given this same reference.
     */
    var themeBadgeDataModel: ThemeBadgesDataModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setIsFullScreenStyle(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBadgeListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view tree is no longer reachable from the
        // fragment, which outlives its view.
        _binding = null
    }

    private fun pingGAScreenView() {
        // Screen-view parameters for the push-log utility. This runs from onResume, so one is sent
        // on every resume.
        val bundleBuilder = Bundle().apply {
            putString("channel", "main_channel")
            putString("screen_name", "comm_badge_record")
        }
        PushLogUtil.getInstance(requireContext()).sv(bundleBuilder)
    }

    private fun initView() {
        Fresco.getImagePipeline()?.let { it ->
            if (BANNER_URL.isNotEmpty()) {
                it.evictFromCache(Uri.parse(BANNER_URL))
            }
        }

        badgeListHeaderAdapter = BadgeListHeaderAdapter(requireContext())
        badgeListContentAdapter = BadgeListContentAdapter(requireContext())

        concatAdapter = ConcatAdapter()
        // Adapters are added in this order, so header items sit above content items in the shared
        // list.
        badgeListHeaderAdapter?.let { concatAdapter?.addAdapter(it) }
        badgeListContentAdapter?.let { concatAdapter?.addAdapter(it) }

        binding.rvCmuBadgeList.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = concatAdapter
        }

        binding.ulfvCmuBadgeList.setSecondHeader(binding.ivCmuBadgeListDummyImage)
        binding.ulfvCmuBadgeList.setHeader(binding.ivBadgeListBackground)
                .setReadyListener {
                    // Returns true only when the list is at its very top. That means the first
                    // visible position is 0, that item's top is 0 and scrollY is 0. It returns
                    // false when the layout manager is null or not linear.
                    val layoutManager = binding.rvCmuBadgeList.layoutManager
                    if (layoutManager != null && layoutManager is LinearLayoutManager) {
                        val firstPos = layoutManager.findFirstVisibleItemPosition()
                        val firstView = layoutManager.findViewByPosition(firstPos)
                        // Example: if item 0 is visible but scrolled up by 10px, its top is -10,
                        // so the result is false.
                        return@setReadyListener (firstView?.top == 0 && firstPos == 0 && binding.rvCmuBadgeList.scrollY == 0)
                    }
                    false
                }

        binding.rightFuncMenu.setOnClickListener {
            PushLogUtil.getInstance(requireContext()).cmuBadgeSortingClick()
            createSortPopupDialog()
        }
        binding.tvBadgeListBack.setOnClickListener {
            navBackPressed()
        }

        // Observers are attached before callApi. Because onResume follows onViewCreated and also
        // calls callApi, the first display sends the request twice.
        updateUI()
        viewModelBinding()
        liveDataBusBinding()
        callApi()
    }

    private fun updateUI() {
        when (preferencesUtils.isLogin) {
            // The sort menu is offered only to logged-in users.
            true -> binding.rightFuncMenu.visibility = View.VISIBLE
            else -> binding.rightFuncMenu.visibility = View.GONE
        }
    }

    private fun callApi() {
        // Shown here and hidden by the LiveData observer when any response arrives, including a
        // null one.
        binding.loadingHint.visibility = View.VISIBLE
        when (preferencesUtils.isLogin) {
            // A logged-in user with no stored memberId is sent an empty userId, the same as a
            // logged-out user.
            true -> cmuBadgeListVM.getBadgeListGroupByTheme(userId = preferencesUtils.memberId
                    ?: "", sort = selectedSort)
            else -> cmuBadgeListVM.getBadgeListGroupByTheme(userId = "", sort = selectedSort)
        }
    }

    private fun createSortPopupDialog() {
        val listOfButtons = ArrayList<RadioButton>()
        val inflater = LayoutInflater.from(context)

        val popupWindowView =
                inflater.inflate(R.layout.list_type_popup, null)

        val overlay =
                popupWindowView.findViewById<View>(R.id.overlay)

        val backgroundView =
                inflater.inflate(R.layout.bookmark_anim_view_backgound, null)


        val radioGroup: RadioGroup =
                popupWindowView.findViewById(R.id.sort_radioGroup)

        // The layout's overlay is hidden because a separate full-screen background window takes
        // its place.
        overlay.visibility = View.GONE

        /* --- RadioButton Setting --- */
        val btn1 = createRadioBtn("awardedDate", "獲取徽章時間：新至舊")
        val btn2 = createRadioBtn("awardedCount", "獲取徽章數量：多至少")

        listOfButtons.add(btn1)
        listOfButtons.add(btn2)

        // Each button starts checked only if its tag equals selectedSort. A 1px-high separator
        // follows every button except the last, so two buttons get one separator between them.
        listOfButtons.forEachIndexed { idx, btn ->
            btn.isChecked = btn.tag == selectedSort
            radioGroup.addView(btn)

            if (idx != listOfButtons.size - 1) {

                val seperator = View(context)

                seperator.setBackgroundColor(
                        requireActivity().resources.getColor(R.color.ul_article_line)
                )

                radioGroup.addView(
                        seperator,
                        RadioGroup.LayoutParams(
                                RadioGroup.LayoutParams.WRAP_CONTENT,
                                1
                        )
                )
            }

        }

        /* --- popup window --- */
        val popupWindow = PopupWindow(
                popupWindowView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        popupWindow.isOutsideTouchable = true
        popupWindow.animationStyle = R.style.bookmark_anim_default_style

        // Full-screen, non-focusable backdrop. It is shown before the bottom sheet so the sheet
        // appears above it.
        val backgroundPopupWindow = PopupWindow(
                backgroundView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                false
        )
        backgroundPopupWindow.animationStyle = R.style.bookmark_background_anim_default_style
        backgroundPopupWindow.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
        /* --- popup window --- */

        popupWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        // However the sheet closes, whether by a selection or by an outside touch (it is focusable
        // and outside-touchable), the backdrop closes with it.
        popupWindow.setOnDismissListener {
            backgroundPopupWindow.dismiss()
        }

        // This listener is attached after the initial isChecked values are set, so pre-checking
        // does not fire it. If no button matches selectedId, selectedSort stays unchanged but the
        // list still reloads.
        radioGroup.setOnCheckedChangeListener { _, selectedId ->
            listOfButtons.find { it.id == selectedId }?.let {
                selectedSort = it.tag.toString()
                PushLogUtil.getInstance(requireContext())
                        .cmuBadgeSortingItemClick(it.text.toString())
            }

            callApi()
            popupWindow.dismiss()
        }

    }

    private fun createRadioBtn(tag: String, label: String): RadioButton {
        val btn = RadioButton(context)
        btn.tag = tag
        btn.text = label
        // The padding is in raw pixels, not dp.
        btn.setPadding(0, 36, 0, 36)
        btn.layoutParams =
                RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT
                )
        return btn
    }

    private fun viewModelBinding() {
        cmuBadgeListVM.badgeListGroupByThemeLiveData.observe(viewLifecycleOwner) { response ->
            binding.loadingHint.visibility = View.GONE
            response?.let {
                // The raw response is mapped once, and the result is shared by both adapters
                // below.
                themeBadgeDataModel = it.data?.allThemeBadges?.toThemeBadgesDataModel()
                Log.d("BadgeListFragment", "$themeBadgeDataModel")

                badgeListHeaderAdapter?.themeBadgeDataModel = themeBadgeDataModel
                // Each adapter is rebound in full after every response.
                badgeListHeaderAdapter?.notifyDataSetChanged()

                badgeListContentAdapter?.themeBadgeDataModel = themeBadgeDataModel
                badgeListContentAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun liveDataBusBinding() {
        // A themed item tap logs its tagName, or "" when tagName is null, and then opens that
        // theme's detail page.
        LiveDataBus.get().with("CmuBadgeListingContentClick", ThemeDataModel::class.java)
                .observe(viewLifecycleOwner) { themeDataModel ->
                    PushLogUtil.getInstance(requireContext())
                            .cmuBadgeItemClick(themeDataModel.tagName ?: "")
                    InternalDeepLink(requireView())
                            .goCmuBadgeListDetailFragment(themeDataModel, requireActivity())
                }

        // Logs the same click as the "CmuBadgeReceiveClickLogin" event but opens the receive page
        // instead of the login page.
        LiveDataBus.get().with("CmuBadgeReceiveClick")
                .observe(viewLifecycleOwner) {
                    PushLogUtil.getInstance(requireContext()).cmuBadgeNumBadgeClick()
                    InternalDeepLink(requireView()).goCmuBadgeReceiveFragment()
                }

        // Same click log as above, but sends the user to login instead.
        LiveDataBus.get().with("CmuBadgeReceiveClickLogin")
                .observe(viewLifecycleOwner) {
                    PushLogUtil.getInstance(requireContext()).cmuBadgeNumBadgeClick()
                    ToPageUtil.toLoginPage(requireContext())
                }

        LiveDataBus.get()
                .with("CmuBadgeDetailDialogOpenStatus", BadgeListDetailOpenStatusDataModel::class.java)
                .observe(viewLifecycleOwner) {
                    // Null events are ignored, so the last reported state stays in place.
                    it?.let {
                        dialogOpen = it.dialogIsOpen
                        dialogThemeDataModel = it.themeDataModel
                    }
                }
    }

    override fun onResume() {
        super.onResume()
        if (dialogOpen && dialogThemeDataModel != null) {
            // The null check just above covers the !!, because both fields are written only by the
            // bus observer. This reopens the detail the dialog last reported as open.
            InternalDeepLink(requireView()).goCmuBadgeListDetailFragment(dialogThemeDataModel!!, requireActivity())
        }
        updateUI()
        // Reloads with the current selectedSort and login state on every resume.
        callApi()
        pingGAScreenView()
    }
}
