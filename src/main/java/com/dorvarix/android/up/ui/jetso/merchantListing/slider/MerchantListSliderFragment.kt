/*
 * Shows merchant categories as swipeable pages with matching tabs, and can open on a category
 * passed in through the arguments. The map given to newInstance travels in the arguments bundle
 * and is copied onto the view model in onViewCreated. After that, observers are registered and the
 * list is requested. Page status updates show or hide a disconnect overlay. Each non-null category
 * list builds the pager adapter, picks the starting page and attaches the tabs. The binding is
 * only valid between onCreateView and onDestroyView.
 */
package com.dorvarix.android.up.ui.jetso.merchantListing.slider

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentMerchantSliderBinding
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantTag
import com.dorvarix.android.up.ui.jetso.merchantListing.slider.adapter.MerchantListSliderAdapter
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MerchantListSliderFragment : Hilt_MerchantListSliderFragment() {

    /**
     * Scoped to this fragment, so defaultMap and the live data survive configuration changes but
     * not the fragment itself.
     */
    private val merchantListSliderViewModel by viewModels<MerchantListSliderViewModel>()
    private var _binding: FragmentMerchantSliderBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding: FragmentMerchantSliderBinding
        get() = _binding!!

    companion object {
        const val DEFAULT_MAP = "DefaultMap"

        /**
         * A null map is stored as null, and the safe cast in onViewCreated then yields null too.
         */
        fun newInstance(defaultMap: HashMap<String, String>? = null) =
            MerchantListSliderFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(DEFAULT_MAP, defaultMap)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMerchantSliderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast gives null when the key is absent or the value is not a HashMap; this runs
        // before the first request so later steps can read the map.
        arguments?.let {
            merchantListSliderViewModel.defaultMap =
                it.getSerializable(DEFAULT_MAP) as? HashMap<String, String>
        }
        onLiveDataBinding()
        initHeader()
        merchantListSliderViewModel.getMerchantList()
    }

    /**
     * The retry button asks the view model for the list again; its listener is set each time the
     * overlay is shown.
     */
    private fun isShowNoNetwork(boolean: Boolean) {
        if (boolean) {
            binding.disconnectPopupInc.disconnectLayout.visibility = View.VISIBLE
            binding.disconnectPopupInc.disconnectBtn.setOnClickListener {
                merchantListSliderViewModel.getMerchantList()
            }
        } else {
            binding.disconnectPopupInc.disconnectLayout.visibility = View.GONE
        }
    }

    private fun onLiveDataBinding() {
        merchantListSliderViewModel.merchantPageStatusLiveData.observe(viewLifecycleOwner) {
            when (it) {
                // Statuses other than these two leave the overlay as it is.
                MerchantListSliderViewModel.PageStatus.NoNetwork -> {
                    isShowNoNetwork(true)
                }

                MerchantListSliderViewModel.PageStatus.Normal -> {
                    isShowNoNetwork(false)
                }

                else -> {}
            }
        }

        merchantListSliderViewModel.merchantListTypeLiveData.observe(viewLifecycleOwner) {
            // Null values are ignored; each non-null list replaces the adapter and re-attaches the
            // tabs.
            it?.let {
                isShowNoNetwork(false)
                initViewPager(it)
            }
        }
    }

    private fun initViewPager(typeList: List<MerchantTag>) {
        // Without an attached activity nothing is built for this emission.
        activity?.let {
            val sliderAdapter = MerchantListSliderAdapter(it, typeList, merchantListSliderViewModel.defaultMap)
            binding.merchantViewPager.adapter = sliderAdapter
            setDefaultPosition()
            initTabLayout(typeList)
        }
    }

    /**
     * Reads the list from the live data value rather than a parameter, so it must run after that
     * value is set.
     */
    private fun setDefaultPosition() {
        val defaultTag = if(merchantListSliderViewModel.defaultMap != null) { merchantListSliderViewModel.defaultMap?.get("tagId") } else null
        val defaultSort = if(merchantListSliderViewModel.defaultMap != null) { merchantListSliderViewModel.defaultMap?.get("sortBy") } else null
        val defaultSubTag = if(merchantListSliderViewModel.defaultMap != null) { merchantListSliderViewModel.defaultMap?.get("subTagId") } else null

        // Example: tagId "7" with tag ids [3, 7, 9] gives position 1; no match or a missing tagId
        // gives 0; if ids repeat, the last match wins.
        var position = 0
        if(defaultTag != null && defaultTag.isNotEmpty() && merchantListSliderViewModel.merchantListTypeLiveData.value != null) {
            merchantListSliderViewModel.merchantListTypeLiveData.value?.forEachIndexed { index, merchantTag ->
                if(merchantTag.id.toString() == defaultTag) {
                    position = index
                }
            }
        }
        // Passing false jumps straight to the page without a scroll animation.
        binding.merchantViewPager.setCurrentItem(position, false)
    }

    private fun initTabLayout(typeList: List<MerchantTag>) {
        // Attached after the adapter is set, so one tab is made per page; a null name gives an
        // empty label.
        TabLayoutMediator(binding.merchantTabLayout, binding.merchantViewPager) { tab, position ->
            tab.text = typeList[position].name ?: ""
        }.attach()
        binding.merchantTabLayout.addOnTabSelectedListener(object:
            TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // Logs the tapped tab's label as a segment tap.
                        PushLogUtil.getInstance(requireContext()).segmentTap(it.text.toString())
                    }
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun initHeader() {
        // Closes the hosting activity with a fade-in and slide-out-right transition.
        binding.normalHeaderInc.headerBack.setOnClickListener {
            activity?.finish()
            activity?.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
        }
        binding.normalHeaderInc.headerMainText.text = "商戶"         // Main Header Title
        binding.normalHeaderInc.merchantJoin.visibility = View.VISIBLE

        // Opens the recruit page through ACTION_VIEW; any exception, such as no app being able to
        // handle the intent, is caught so the tap does not crash.
        binding.normalHeaderInc.merchantJoin.setOnClickListener {
            try {
                if (activity != null) {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.portal.example/merchantcenter/recruit/"))
                    startActivity(browserIntent)
                }
            } catch (e: Exception) {
                e.stackTrace
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be freed while the fragment instance
        // lives on.
        _binding = null
    }
}
