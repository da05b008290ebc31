/*
 * Shows the member's level header and the theme badge grid in one vertical list, built from a
 * header adapter followed by a content adapter. onViewCreated creates both adapters with the
 * sign-in state, attaches the view model observers and then starts the queries: the header query
 * only when signed in, and the badge query in every case. Each observer maps its response into its
 * adapter and refreshes it. The view model also carries the sort-button and detail events that
 * open the sort dialog or the theme detail page.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.databinding.FragmentBadgeListBinding
import com.dorvarix.android.up.ui.community.badgeList.`object`.toThemeBadgesDataModel
import com.dorvarix.android.up.ui.community.badgeList.v2.adapter.BadgeListV2ContentAdapter
import com.dorvarix.android.up.ui.community.badgeList.v2.adapter.BadgeListV2HeaderAdapter
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.toBadgeListV2BadgeItemObject
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.toBadgeListV2headerObject
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The member's level and badge page: the level header with the missions to the next level, then
 * the theme badges (received or not) in a grid, sortable by award date or count.
 */
@AndroidEntryPoint
class BadgeListingV2Fragment : Hilt_BadgeListingV2Fragment(), PushLogCallBack {

    /**
     * Filled by inject() in the Hilt base during onAttach, so it can't be read before the fragment
     * is attached.
     */
    @Inject
    lateinit var pushLogUtil: PushLogUtil

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * Scoped to the fragment rather than its view, and created through the factory from
     * getDefaultViewModelProviderFactory in the Hilt base.
     */
    private val badgeListingV2VM: BadgeListingV2VM by viewModels()

    private var _binding: FragmentBadgeListBinding? = null
    /**
     * Throws outside the window from onCreateView to onDestroyView; the observers use
     * viewLifecycleOwner, so they stay inside it.
     */
    private val binding get() = _binding!!

    private var headerAdapter: BadgeListV2HeaderAdapter? = null
    private var contentAdapter: BadgeListV2ContentAdapter? = null

    /** The sort key sent with the badge query: "awardedDate" or "awardedCount". */
    var selectedSort = "awardedDate"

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
        // Read once per view and passed to both adapters, so a change of sign-in state shows only
        // after the view is recreated.
        val logined = preferencesUtils.isLogin == true
        headerAdapter = BadgeListV2HeaderAdapter(requireContext()).apply {
            this.logined = logined
            pushLogCallback = this@BadgeListingV2Fragment
        }
        contentAdapter = BadgeListV2ContentAdapter(requireContext()).apply {
            this.logined = logined
            badgeListingV2VM = this@BadgeListingV2Fragment.badgeListingV2VM
            pushLogCallback = this@BadgeListingV2Fragment
        }
        binding.rvCmuBadgeList.layoutManager = LinearLayoutManager(requireContext())
        // The header adapter comes first, which places the level header above the badges in the
        // same scroll.
        binding.rvCmuBadgeList.adapter = ConcatAdapter(headerAdapter!!, contentAdapter!!)
        binding.tvBadgeListBack.setOnClickListener { navBackPressed() }
        binding.rightFuncMenu.visibility = View.GONE
        viewModelBinding()
        if (logined) {
            // Only a signed-in member has a level header to fetch.
            badgeListingV2VM.callBadgeListV2Query(preferencesUtils.memberId.orEmpty())
        }
        // Runs for every reader; a signed-out reader sends an empty member id.
        callBadgeList()
        pushLogUtil.sv(pageFBBundle())
    }

    private fun callBadgeList() {
        // The badge observer hides this hint on any response, including a null one.
        binding.loadingHint.visibility = View.VISIBLE
        badgeListingV2VM.getBadgeListGroupByTheme(
            if (preferencesUtils.isLogin == true) preferencesUtils.memberId.orEmpty() else "",
            selectedSort
        )
    }

    private fun viewModelBinding() {
        // A null response, or one without userInfo, sets the header object to null before the
        // refresh.
        badgeListingV2VM.badgeListV2HeaderLiveData.observe(viewLifecycleOwner) { response ->
            headerAdapter?.badgeListV2HeaderObject = response?.data?.userInfo?.toBadgeListV2headerObject()
            headerAdapter?.notifyDataSetChanged()
        }
        badgeListingV2VM.badgeListGroupByThemeLiveData.observe(viewLifecycleOwner) { response ->
            binding.loadingHint.visibility = View.GONE
            // A null at any step of this chain clears the badge list. The hint is already hidden
            // above, so a failed load also ends the loading state.
            contentAdapter?.badgeListV2BadgeItemObject =
                response?.data?.allThemeBadges?.toThemeBadgesDataModel(true)?.toBadgeListV2BadgeItemObject()
            contentAdapter?.notifyDataSetChanged()
        }
        badgeListingV2VM.orderButtonOnClickLiveData.observe(viewLifecycleOwner) { clicked ->
            if (clicked != true) return@observe
            // Resetting to null makes the click a one-shot event, so a recreated view that
            // observes the kept value doesn't reopen the dialog. The null delivery then returns at
            // the check above.
            badgeListingV2VM.orderButtonOnClickLiveData.value = null
            openSortDialog()
        }
        badgeListingV2VM.openBadgeListDetailLiveData.observe(viewLifecycleOwner) { themeDataModel ->
            // Only a tap opens the detail, not a value kept from before the view was recreated.
            if (!badgeListingV2VM.isFromUserAction) return@observe
            // Cleared before navigating, so a second delivery of the same value can't open the
            // detail again.
            badgeListingV2VM.isFromUserAction = false
            InternalDeepLink(requireView()).goCmuBadgeListDetailFragment(themeDataModel, requireActivity())
        }
    }

    /**
     * The labels follow the order of sorts, so the checked row is sorts.indexOf(selectedSort). For
     * example, with "awardedCount" stored, row 1 is checked; tapping row 0 stores "awardedDate",
     * reloads the badges and closes the dialog.
     */
    private fun openSortDialog() {
        val sorts = arrayOf("awardedDate", "awardedCount")
        AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(
                arrayOf("獲取徽章時間：新至舊", "獲取徽章數量：多至少"),
                sorts.indexOf(selectedSort)
            ) { dialog, which ->
                selectedSort = sorts[which]
                callBadgeList()
                dialog.dismiss()
            }
            .show()
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // Events from the adapters carry this page's channel and screen name, merged with their
        // own values.
        pushLogUtil.event(eventName, PushLogUtil.mergeBundle(listOf(pageFBBundle(), passedValue)))
    }

    override fun pageFBBundle(): Bundle = Bundle().apply {
        putString("channel", "ulifestyle")
        putString("screen_name", "comm_badge_record")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is dropped; the adapters are replaced on the next onViewCreated.
        _binding = null
    }
}
