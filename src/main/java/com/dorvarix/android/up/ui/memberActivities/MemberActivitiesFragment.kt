/*
 * Shows a campaign list in one of two modes, picked by the page model's pageType: "normal" lists
 * documents from campaignListLD with a sticky-header adapter and a share button, and "cmu" lists
 * banners from cmuCampaignListLD in a plain linear list. onCreate asks the view model for data,
 * and each pull-to-refresh asks again. The observers set up in onViewCreated put in a new adapter
 * on every result and stop the refresh spinner. The header, bottom bar and share button are all
 * set from the same pageType, and the share click uses the share info of the most recent list.
 */
package com.dorvarix.android.up.ui.memberActivities

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.UlCombinedDocumentList
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.ULMemberAdapater
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.database.menu.model.SubMenuDBM
import com.dorvarix.android.up.databinding.FragmentMemberActivitiesBinding
import com.dorvarix.android.up.model.CmuBanner
import com.dorvarix.android.up.ui.general.adapter.GenVerSliderAdapter
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ShareUtils
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import com.dorvarix.android.up.widget.stickyHeader.StickyHeadersLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
open class MemberActivitiesFragment : Hilt_MemberActivitiesFragment() {

  private val viewModel: MemberActivitiesVM by viewModels()
  private var _binding: FragmentMemberActivitiesBinding? = null

  /**
   * Throws if read while _binding is null, so it is only usable between onCreateView and
   * onDestroyView.
   */
  private val binding: FragmentMemberActivitiesBinding get() = _binding!!

  @Inject lateinit var preferencesUtils: PreferencesUtils

  @Inject lateinit var firebaseAnalytics: FirebaseAnalytics

  private var page: Int = 0

  companion object {
    const val MEMBER = "member"
    const val TAG = "MemberActivitiesFragment"

    /** The campaign list of one member-page menu entry, as the member activities screen hosts it. */
    fun newInstance(subMenu: SubMenuDBM): MemberActivitiesFragment {
      // Only currentSubMenu is set on the page model; it is stored as a JSON string under the
      // "pageBundleModel" argument key.
      return MemberActivitiesFragment().apply {
        arguments = bundleOf(
          "pageBundleModel" to InternalDeepLink.convertModelToJsonString(
            MemberActPM(currentSubMenu = subMenu), MemberActPM::class.java
          )
        )
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The bottom bar shows only for "normal"; a "cmu" page or a null page model hides it. The data
    // request starts here, before any view exists, and the result reaches the view through the
    // LiveData observers.
    isShowBottomNavBar = viewModel.memberActPM?.pageType == "normal"
    viewModel.callDefaultAPI()
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentMemberActivitiesBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    LoggerUtil.devInfoLogger("TAG", "check memberActPM ${isShowBottomNavBar}")
    // Observers are added before initRecyclerView, but viewLifecycleOwner is not yet started, so
    // any stored value arrives after the empty placeholder adapter is set and replaces it.
    initHeader()
    regBroadCaseReceiver()
    initLiveData()
    initRefreshLoadMoreLayout()
    initRecyclerView()
  }

  /**
   * Uses the same test as onCreate: true only when pageType is exactly "normal".
   */
  fun isNormalPageType(): Boolean {
    return viewModel.memberActPM?.pageType == "normal"
  }

  override fun onDestroy() {
    super.onDestroy()
    _binding = null
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  private fun initHeader() {
    // In "normal" mode the header bar shows only inside MainActivity. In other hosts the bar is
    // hidden and the back button is still marked visible. Any pageType other than "normal" or
    // "cmu" keeps the layout's own text and visibility.
    if (viewModel.memberActPM?.pageType == "normal") {
      binding.memberActHeader.headerMainText.text =
          resources.getString(R.string.jetSo_card_member)
      if (activity is MainActivity) {
        binding.memberActHeader.headerBack.visibility = View.VISIBLE
        binding.memberActHeader.header.visibility = View.VISIBLE
      } else {
        binding.memberActHeader.headerBack.visibility = View.VISIBLE
        binding.memberActHeader.header.visibility = View.GONE
      }
    } else if (viewModel.memberActPM?.pageType == "cmu") {
      binding.memberActHeader.headerMainText.text =
        if(viewModel.memberActPM?.section == "explore_page_slider") {
          resources.getString(R.string.jetSo_act_cmu_informative_name)
        } else{
          resources.getString(R.string.jetSo_act_cmu_name)
        }

      binding.memberActHeader.headerBack.visibility = View.VISIBLE
      binding.memberActHeader.header.visibility = View.VISIBLE
    }
    binding.memberActHeader.headerBack.setOnClickListener {
      // Any exception thrown by navBackPressed is caught and dropped, so a tap on back never
      // crashes the screen.
      try {
        navBackPressed()
      } catch (ex: Exception) {
      }
    }
    // The glyph, font and colour are set here, but the click action is bound later in
    // setShareButton, so a tap before the first list arrives does nothing.
    if(viewModel.memberActPM?.pageType == "normal") {
      binding.memberActHeader.headerShare.visibility = View.VISIBLE
      binding.memberActHeader.headerShare.typeface =
        Typeface.createFromAsset(requireContext().assets, "ul_native_app_icon.ttf")
      // share glyph of the icon font
      binding.memberActHeader.headerShare.text = "\uE840"
      binding.memberActHeader.headerShare.setTextColor(Color.parseColor("#A2A2A2"))
    } else {
      binding.memberActHeader.headerShare.visibility = View.GONE
    }
  }

  private fun setShareButton(ulCombinedDocumentList: UlCombinedDocumentList?) {

    binding.memberActHeader.headerShare.setOnClickListener {
      // The share dialog opens only when the host is a BaseSlidingMenuFragmentActivity. The share
      // event below is logged either way, even if no dialog appears.
      if (context != null && activity != null && activity is BaseSlidingMenuFragmentActivity) {
        val sc = activity as BaseSlidingMenuFragmentActivity
        val msg = ShareUtils.genShareMsgString(
          title = ulCombinedDocumentList?.shareInfo?.shareTitle,
          url = ulCombinedDocumentList?.shareInfo?.shareUrl,
          remark = ulCombinedDocumentList?.shareInfo?.shareRemarks)
        sc.shareUtils.showSystemShareDialogWithCallBack(msg, ulCombinedDocumentList?.shareInfo?.shareUrl)
      }
      pingShareGA()
    }
  }

  private fun pingShareGA() {
    val bundle = Bundle()
    bundle.putString("channel", "ulifestyle")
    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "campaign_listing")
    firebaseAnalytics.logEvent("share", bundle)
  }

  private fun initRecyclerView() {
    val adapater: ULMemberAdapater?
    if(viewModel.memberActPM?.pageType == "normal") {
      adapater = ULMemberAdapater(requireActivity(), "member", ArrayList<UlStandardDocument>())
      val linearLayoutManager = StickyHeadersLinearLayoutManager<ULMemberAdapater>(context)
      binding.refreshRV.findViewById<RecyclerView>(R.id.rvRefreshRV)?.layoutManager =
        linearLayoutManager
      binding.refreshRV.findViewById<RecyclerView>(R.id.rvRefreshRV)?.adapter = adapater
    }
  }

  private fun setRecyclerViewForCmuCampaign(cmuBannerList: List<CmuBanner>?) {

    // A null list and an empty list are handled differently. An empty list shows the no-data view
    // and clears the adapter. A null list hides the no-data view and keeps whatever adapter is
    // already there.
    if (cmuBannerList != null && cmuBannerList.isEmpty() ) {
      noDataShowView()
      binding.refreshRV.findViewById<RecyclerView>(R.id.rvRefreshRV)?.adapter = null
    } else {
      binding.noNewLayout.visibility = View.GONE
      if (cmuBannerList != null) {
        val adapter =
          GenVerSliderAdapter(requireContext(), GenVerSliderAdapter.GenVerVHType.CmuBannerVer, cmuBannerList)
        binding.refreshRV.findViewById<RecyclerView>(R.id.rvRefreshRV)?.layoutManager =
          LinearLayoutManager(requireContext())
        binding.refreshRV.findViewById<RecyclerView>(R.id.rvRefreshRV)?.adapter = adapter
      }
    }
  }

  private fun setRecyclerView(ulCombinedDocumentList: UlCombinedDocumentList?) {

    // Only a null article counts as no data. A non-null article with no items hides the no-data
    // view and shows an empty list.
    if(ulCombinedDocumentList?.article != null) {
      binding.noNewLayout.visibility = View.GONE
      val adapater = ULMemberAdapater(requireActivity(), "member", ulCombinedDocumentList?.article?.ulItems)
      val linearLayoutManager = StickyHeadersLinearLayoutManager<ULMemberAdapater>(context)
      binding.refreshRV.findViewById<RecyclerView>(R.id.rvRefreshRV)?.layoutManager =
        linearLayoutManager
      binding.refreshRV.findViewById<RecyclerView>(R.id.rvRefreshRV)?.adapter = adapater
    } else {
      noDataShowView()
      binding.refreshRV.findViewById<RecyclerView>(R.id.rvRefreshRV)?.adapter = null
    }
  }

  private fun initRefreshLoadMoreLayout() {
    // Skipped if the fragment is not attached to a context.
    context?.resources?.let {
      binding.refreshRV.setBackgroundColor(it.getColor(R.color.full_transparent))
    }
    binding.refreshRV.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener {
      // The same bundle, with screen name "jetso", is logged as both "sv" and "refresh". The
      // spinner is stopped by the observers once new data arrives, not here.
      override fun onRefresh() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "jetso")
        bundle.putString("channel", "ulifestyle")
        firebaseAnalytics.logEvent("sv", bundle)
        firebaseAnalytics.logEvent("refresh", bundle)

        viewModel.callDefaultAPI()

      }
    })
  }

  override fun onResume() {
    super.onResume()

    val bundle = Bundle()
    bundle.putString("channel", "ulifestyle")
    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "campaign_listing")
    firebaseAnalytics.logEvent("sv", bundle)
  }

  private fun initLiveData() {

      // Each result replaces the adapter, stops the refresh and binds the share action to that
      // result's share info. The cmu observer below leaves the share button alone.
      viewModel.campaignListLD.observe(viewLifecycleOwner) {
        setRecyclerView(it)
        binding.refreshRV.finishRefresh()
        setShareButton(it)
      }

    viewModel.cmuCampaignListLD.observe(viewLifecycleOwner) {
      setRecyclerViewForCmuCampaign(it)
      binding.refreshRV.finishRefresh()
    }
  }

  private fun noDataShowView() {
    binding.noNewLayout.visibility = View.VISIBLE
  }

  private fun regBroadCaseReceiver() {
  }
}
