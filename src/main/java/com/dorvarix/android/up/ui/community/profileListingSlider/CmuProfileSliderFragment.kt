/*
 * Shows a profile's badge, follower and following lists as swipeable pages with matching tabs,
 * titled with either the logged-in user's name or a searched user's name. onViewCreated sets up
 * the header, then registers a page callback that copies each selected position into the view
 * model. It defers building the adapter and tab mediator to a post on the pager. Before the first
 * page shows, the view model restores the following list type and page index from saved state, and
 * onDestroyView writes both back and releases the callback, tab listener and mediator.
 */
package com.dorvarix.android.up.ui.community.profileListingSlider

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentCmuProfileSliderBinding
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingFragment.CmuProfileFragmentListType
import com.dorvarix.android.up.ui.community.profileListingSlider.adapter.CmuProfileSliderAdapter
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CmuProfileSliderFragment : Hilt_CmuProfileSliderFragment() {

  private var _binding: FragmentCmuProfileSliderBinding? = null
  /**
   * Throws if read while _binding is null.
   */
  private val binding get() = _binding!!
  private val args: CmuProfileSliderFragmentArgs by navArgs()
  private val viewModel: CmuProfileSliderFragmentVM by viewModels()

  @Inject
  lateinit var preferencesUtils: PreferencesUtils
  /**
   * Assigned in onViewCreated, before the tab listener that logs through it is added.
   */
  lateinit var firebaseAnalytics: FirebaseAnalytics
  /**
   * Held so onDestroyView can remove exactly the callback, listener and mediator added here.
   */
  private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
  private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
  private var tabLayoutMediator: TabLayoutMediator? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflates only once per fragment instance, because _binding is cleared in onDestroy; a
    // recreated view reuses the root of the kept binding.
    if (_binding == null) {
      _binding = FragmentCmuProfileSliderBinding.inflate(inflater, container, false)
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
    initHeader()
    initTabLayoutAndViewpager()
  }

  override fun onDestroy() {
    super.onDestroy()
    _binding = null
  }

  /**
   * Sets the back button and the header title: the logged-in user's name when no user
   * is being searched, otherwise the searched user's name.
   */
  private fun initHeader() {
    binding.cmuProfileHeader.headerBack.setOnClickListener {
      navBackPressed()
    }
    if (args.searchUserId == "" && args.searchUserName == "") {
      if (preferencesUtils.isLogin) {
        binding.cmuProfileHeader.headerMainText.text = preferencesUtils.username
      } else {
        binding.cmuProfileHeader.headerMainText.text = args.searchUserName
      }
    } else {
      binding.cmuProfileHeader.headerMainText.text = args.searchUserName
    }
    Log.d("CmuProfileSliderFragment" , "args.isMerchant: ${args.isMerchant}")
  }

  /**
   * Builds the badge (non-merchants only), follower and following pages and their tabs,
   * then restores the selected page.
   */
  private fun initTabLayoutAndViewpager() {
    // Pager state saving is off; the page index is restored from the view model's saved state
    // after the adapter is set instead.
    binding.cmuProfileSliderVP.isSaveEnabled = false
    val callback = object: ViewPager2.OnPageChangeCallback(){
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Each selection, including user swipes, updates the in-memory index that
        // onDestroyViewSaveData later stores.
        viewModel.adapterPosition = position
      }
    }
    pageChangeCallback = callback
    binding.cmuProfileSliderVP.registerOnPageChangeCallback(callback)
    try {
      // The block runs on a later main-thread pass, after the pager has been attached to the
      // window.
      binding.cmuProfileSliderVP.post {
        // Following type
        viewModel.updateFollowingType()

        // Set adapter
        val targetList = mutableListOf<CmuProfileFragmentListType>()
        // Merchants have no badge page
        if (!args.isMerchant) {
          targetList.add(CmuProfileFragmentListType.BADGE)
        }
        targetList.add(CmuProfileFragmentListType.FOLLOWER)
        LoggerUtil.devInfoLogger("TAG", "followingListingType ${viewModel.followingListingType}")
        // valueOf needs the uppercased type to be the exact name of a list type constant,
        // otherwise it throws IllegalArgumentException.
        targetList.add(CmuProfileFragmentListType.valueOf(viewModel.followingListingType.uppercase()))
        // Page order for a non-merchant is BADGE 0, FOLLOWER 1, following type 2; for a merchant
        // it is FOLLOWER 0, following type 1.
        val adapter = CmuProfileSliderAdapter(this@CmuProfileSliderFragment, targetList, viewModel.searchUserId)
        binding.cmuProfileSliderVP.adapter = adapter
        // Tab layout setup
        var targetTabString = mutableListOf<String>(
          resources.getString(R.string.profile_listing_tab_follower),
          resources.getString(R.string.profile_listing_tab_following)
        )
        // Merchants have no badge tab
        if (!args.isMerchant) {
          // Inserting at index 0 keeps the tab labels aligned with targetList, e.g. badge,
          // follower, following for a non-merchant.
          targetTabString.add(0, resources.getString(R.string.profile_listing_tab_badge))
        }
        tabLayoutMediator = TabLayoutMediator(binding.cmuProfileSliderTL, binding.cmuProfileSliderVP) { tab, position ->
          tab.text = targetTabString[position]
        }.also { it.attach() }

        // Recomputed from saved state after the adapter is set, so any value the page callback
        // wrote meanwhile is replaced by the saved or argument position.
        viewModel.updateAdapterPosition()
        binding.cmuProfileSliderVP.setCurrentItem(viewModel.adapterPosition)
      }
    } catch (e: Exception) {
      e.stackTrace
    }

    val tabListener = object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
          // Tab text comes from string resources, so an event is logged only when that text equals
          // one of these literals; any other text logs nothing.
          when (tab.text) {
            "徽章"   -> {
              val bundle = Bundle()
              bundle.putString("screen_name", "comm_status")
              bundle.putString("segment", "徽章")
              firebaseAnalytics.logEvent("segment_tap", bundle)
            }

            "已關注" -> {
              val bundle = Bundle()
              bundle.putString("screen_name", "comm_status")
              bundle.putString("segment", "已關注")
              firebaseAnalytics.logEvent("segment_tap", bundle)
            }

            "粉絲"   -> {
              val bundle = Bundle()
              bundle.putString("screen_name", "comm_status")
              bundle.putString("segment", "粉絲")
              firebaseAnalytics.logEvent("segment_tap", bundle)
            }
          }
        }
      }
      override fun onTabUnselected(tab: TabLayout.Tab?) {}
      override fun onTabReselected(tab: TabLayout.Tab?) {}
    }
    tabSelectedListener = tabListener
    binding.cmuProfileSliderTL.addOnTabSelectedListener(tabListener)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Stores the last selected page and following type so updateAdapterPosition and
    // updateFollowingType can restore them when the view is rebuilt.
    viewModel.onDestroyViewSaveData()
    pageChangeCallback?.let { binding.cmuProfileSliderVP.unregisterOnPageChangeCallback(it) }
    pageChangeCallback = null
    tabSelectedListener?.let { binding.cmuProfileSliderTL.removeOnTabSelectedListener(it) }
    tabSelectedListener = null
    // Detached here because the binding and its views outlive onDestroyView, so the mediator would
    // otherwise keep linking pager and tabs.
    tabLayoutMediator?.detach()
    tabLayoutMediator = null
  }
}
