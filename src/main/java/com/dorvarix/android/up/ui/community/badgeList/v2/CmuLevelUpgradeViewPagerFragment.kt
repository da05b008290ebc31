/*
 * Shows two ViewPager2 pages under tabs, with a stretching header above them. The adapter reports
 * the scroll state of the shown list through onRecyclerViewScrolled, which stores it in listAtTop
 * for the header's ready listener. onViewCreated builds the pager before the observers, so point
 * data always finds an adapter. It loads the point missions for every reader and the level only
 * for a signed-in member. The first page comes from viewModel.getTargetPosition().
 */
package com.dorvarix.android.up.ui.community.badgeList.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorvarix.android.up.databinding.FragmentLevelUpgradeVpBinding
import com.dorvarix.android.up.ui.community.badgeList.v2.adapter.CmuLevelUpgradeViewPagerAdapter
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.BadgeListGainPointObject
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.Mission
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.toMissionObj
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The level page: how to reach the next level (page 0) and how points are earned (page 1).
 * The "page" argument picks the page shown first.
 */
@AndroidEntryPoint
class CmuLevelUpgradeViewPagerFragment : Hilt_CmuLevelUpgradeViewPagerFragment(),
    CmuLevelUpgradeViewPagerAdapter.CmuLevelUpgradeViewPagerListener {

    /**
     * Filled by inject() in the Hilt base during onAttach, together with preferencesUtils below.
     */
    @Inject
    lateinit var pushLogUtil: PushLogUtil

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    private val viewModel: CmuLevelUpgradeViewPagerVM by viewModels()

    private var _binding: FragmentLevelUpgradeVpBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the observers are tied to
     * viewLifecycleOwner, so they stay inside that window.
     */
    private val binding get() = _binding!!

    private var viewPagerAdapter: CmuLevelUpgradeViewPagerAdapter? = null

    /** Whether the list of the shown page is scrolled to its top, so the header may stretch. */
    private var listAtTop = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLevelUpgradeVpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvBadgeListBack.setOnClickListener { navBackPressed() }
        binding.ulfvCmuBadgeList.setSecondHeader(binding.ivCmuBadgeListDummyImage)
        // The lambda reads listAtTop each time it is called, so the header follows the latest
        // scroll state of the page.
        binding.ulfvCmuBadgeList.setHeader(binding.ivBadgeListBackground)
            .setReadyListener { listAtTop }
        initViewPager()
        initObservers()
        // Requested for every reader; the point page doesn't depend on sign-in.
        viewModel.getLevelPointItem()
        if (preferencesUtils.isLogin) {
            // The level row appears only for a signed-in member, who is the only reader whose
            // level is requested.
            binding.llCmuBadgeListLevel.visibility = View.VISIBLE
            viewModel.getUserLevel(preferencesUtils.memberId.orEmpty())
        } else {
            binding.llCmuBadgeListLevel.visibility = View.GONE
        }
        pushLogUtil.sv(Bundle().apply {
            putString("channel", "ulifestyle")
            putString("screen_name", "comm_level")
        })
    }

    private fun initViewPager() {
        viewPagerAdapter = CmuLevelUpgradeViewPagerAdapter(requireContext()).apply {
            activity = requireActivity()
            cmuLevelUpgradeViewPagerListener = this@CmuLevelUpgradeViewPagerFragment
        }
        binding.vp2CmuLevelUpgrade.adapter = viewPagerAdapter
        TabLayoutMediator(binding.tlCmuLevelUpgrade, binding.vp2CmuLevelUpgrade) { tab, position ->
            tab.text = if (position == CmuLevelUpgradeViewPagerAdapter.Type.Level.ordinal) "等級" else "積分"
        }.attach()
        // Set after the mediator is attached, so the selected tab matches. Passing false jumps
        // straight to the page without a scroll animation.
        binding.vp2CmuLevelUpgrade.setCurrentItem(viewModel.getTargetPosition(), false)
    }

    private fun initObservers() {
        viewModel.levelPointItemLiveData.observe(viewLifecycleOwner) { response ->
            val data = response?.data ?: return@observe
            val missions = ArrayList<Mission>()
            // Daily missions come first, then one-off ones; each is skipped when null, so the list
            // holds zero, one or two entries.
            data.daily()?.let { missions.add(it.toMissionObj()) }
            data.oneOff()?.let { missions.add(it.toMissionObj()) }
            viewModel.list = missions
            viewPagerAdapter?.badgeListGainPointObject = BadgeListGainPointObject(missions)
            // Only the point page is rebound; the level page keeps its current state.
            viewPagerAdapter?.notifyItemChanged(CmuLevelUpgradeViewPagerAdapter.Type.Point.ordinal)
        }
        viewModel.levelLiveData.observe(viewLifecycleOwner) { level ->
            binding.tvCmuBadgeListLevel.text = "LV.${level ?: 0}"
        }
    }

    override fun onRecyclerViewScrolled(enableAnimation: Boolean) {
        // The adapter's flag is stored as listAtTop for the header's ready listener.
        listAtTop = enableAnimation
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
