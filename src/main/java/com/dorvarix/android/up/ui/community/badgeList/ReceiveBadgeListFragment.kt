/*
 * Shows the current member's received badges in a ViewPager. The pager uses a
 * CmuProfileSliderAdapter given a single BADGE page type, and a header back button leaves the
 * screen.
 */
package com.dorvarix.android.up.ui.community.badgeList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.databinding.FragmentReceiveBadgeListBinding
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingFragment
import com.dorvarix.android.up.ui.community.profileListingSlider.adapter.CmuProfileSliderAdapter
import com.dorvarix.android.up.util.PreferencesUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReceiveBadgeListFragment : Hilt_ReceiveBadgeListFragment() {

    private var _binding: FragmentReceiveBadgeListBinding? = null

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * Valid only between onCreateView and onDestroyView, where _binding is cleared to drop the
     * view tree.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReceiveBadgeListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * initView runs before super.onViewCreated, so the pager adapter and back listener are already
     * set when the base class handles the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initView(){
        val cmuProfileFragmentListType = arrayListOf<CmuProfileListingFragment.CmuProfileFragmentListType>()
        cmuProfileFragmentListType.add(CmuProfileListingFragment.CmuProfileFragmentListType.BADGE)
        // A missing member id is passed as an empty string. showAllBadge is switched off before
        // the adapter is attached to the pager.
        val cmuSliderAdapter = CmuProfileSliderAdapter(
            this,
            cmuProfileFragmentListType,
            preferencesUtils.getMemberId()?:"" )
        cmuSliderAdapter.showAllBadge = false

        binding.vpReceiveBadgeList.adapter = cmuSliderAdapter

        binding.headerBack.setOnClickListener {
            navBackPressed()
        }
    }
}
