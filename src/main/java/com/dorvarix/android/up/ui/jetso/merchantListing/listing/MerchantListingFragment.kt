/*
 * Shows one page of merchants loaded in pages by MerchantListingViewModel. newInstance puts the
 * page parameters and an optional default map into the arguments, and onViewCreated copies them
 * into the view model. It then builds the chip row of child tags and the paged list, and shows the
 * loading, no-network and empty panels from merchantListUiStateLiveData. The adapter's refresh
 * load state is sent to the view model as a PageStatus. Choosing a chip or pulling to refresh
 * reloads the list, and the disconnect button retries failed loads.
 */
package com.dorvarix.android.up.ui.jetso.merchantListing.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentMerchantListingBinding
import com.dorvarix.android.up.model.MerchantListingM
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.adapter.MerchantListingAdapter
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.adapter.MerchantListingLoadStateAdapter
import com.dorvarix.android.up.ui.jetso.merchantListing.slider.adapter.MerchantChildrenSliderAdapter
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

/**
 * One page of merchants: those of a tag (with its child tags as a row of chips) or those found by
 * a search name, loaded page by page through MerchantListingViewModel.
 */
@AndroidEntryPoint
class MerchantListingFragment : Hilt_MerchantListingFragment() {

    /**
     * Filled by the Hilt base class during onAttach, so it can be used from onViewCreated onward.
     */
    @Inject
    lateinit var pushLogUtil: PushLogUtil

    /**
     * Scoped to this fragment and created through the Hilt factory of the base class.
     */
    private val viewModel by viewModels<MerchantListingViewModel>()

    private var _binding: FragmentMerchantListingBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Cleared in onDestroyView; chip clicks and the disconnect button reach it through a null
     * check.
     */
    private var adapter: MerchantListingAdapter? = null
    private var childrenAdapter: MerchantChildrenSliderAdapter? = null

    companion object {
        private const val ARG_PM = "MerchantListingPM"
        private const val ARG_DEFAULT_MAP = "DefaultMap"

        /**
         * The page parameters are required. A null default map is stored as null and later read
         * back as null.
         */
        fun newInstance(
            merchantListingPM: MerchantListingPM,
            defaultMap: HashMap<String, String>? = null
        ): MerchantListingFragment {
            return MerchantListingFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PM, merchantListingPM)
                    putSerializable(ARG_DEFAULT_MAP, defaultMap)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMerchantListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or wrongly typed PM leaves the view model's current merchantListingPM in
        // place. The default map is always overwritten, and becomes null when it is absent.
        arguments?.let {
            (it.getParcelable(ARG_PM) as? MerchantListingPM)?.let { pm -> viewModel.merchantListingPM = pm }
            viewModel.defaultMap = it.getSerializable(ARG_DEFAULT_MAP) as? HashMap<String, String>
        }
        // Runs after the arguments are copied, because the chip preselection reads the default map
        // and the PM's tag.
        initChildrenTags()
        initList()
        viewModel.merchantListUiStateLiveData.observe(viewLifecycleOwner) { showPageStatus(it) }
        binding.disconnectPopupInc.disconnectBtn.setOnClickListener { adapter?.retry() }
        // Loads the empty-state animation from the drawable resource, whose id is passed as a
        // string.
        FrescoUtil.setSimpleDraweeViewResourceGif(binding.customNoMerchantInc.nonMerchantIcon, R.drawable.merchant_listing_empty.toString())
    }

    /**
     * The child tags of the page's tag become chips; the one the default map names (sortBy or
     * subTagId), else the first, starts selected.
     */
    private fun initChildrenTags() {
        // With no tag, or a tag with no children, the chip row is hidden and the list is still
        // built.
        val children = viewModel.merchantListingPM.merchantTag?.children
        if (children.isNullOrEmpty()) {
            binding.merchantChildrenSliderRV.visibility = View.GONE
            return
        }
        // Preselects only when no child is selected yet. The children belong to the view model's
        // PM, so an earlier choice survives when the view is created again.
        if (children.none { it.isSelected }) {
            val defaultSort = viewModel.defaultMap?.get("sortBy")
            val defaultSubTag = viewModel.defaultMap?.get("subTagId")
            // Picks the first child whose id equals subTagId or whose sortby equals sortBy, and
            // blank keys are skipped. Example: with subTagId "12" and child ids 5 then 12, the
            // index is 1. When nothing matches, indexOfFirst gives -1, which is coerced to 0, the
            // first chip.
            val index = children.indexOfFirst {
                (!defaultSubTag.isNullOrEmpty() && it.id.toString() == defaultSubTag) ||
                        (!defaultSort.isNullOrEmpty() && it.sortby == defaultSort)
            }.coerceAtLeast(0)
            children[index].isSelected = true
        }
        // On a chip tap, selects only that chip, redraws the row, logs the segment tap (name or
        // "") and refreshes the paged list so it loads again.
        childrenAdapter = MerchantChildrenSliderAdapter(requireContext(), children) { position ->
            children.forEachIndexed { index, tag -> tag.isSelected = index == position }
            childrenAdapter?.updateAdapter(children)
            pushLogUtil.segmentTap(children[position].name ?: "")
            adapter?.refresh()
        }
        binding.merchantChildrenSliderRV.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.merchantChildrenSliderRV.adapter = childrenAdapter
        binding.merchantChildrenSliderRV.visibility = View.VISIBLE
    }

    private fun initList() {
        // A merchant tap opens its profile page with the id (0 when missing) and its userId, then
        // logs "merchant_tap" with the row index.
        val listAdapter = MerchantListingAdapter(
            requireContext(),
            object : MerchantListingAdapter.MerchantListingOnClickListener {
                override fun onDefaultClick(viewHolderPos: Int, currentItem: MerchantListingM?) {
                    ToPageUtil.toMerchantProfilePage(
                        requireActivity(),
                        (currentItem?.id ?: 0).toString(),
                        currentItem?.userId ?: ""
                    )
                    pushLogUtil.event(
                        "merchant_tap",
                        bundleOf(
                            "merchant_id" to (currentItem?.id ?: ""),
                            "merchant_name" to (currentItem?.name ?: ""),
                            "segment" to viewModel.merchantListingPM.fbSegment,
                            "row" to PushLogUtil.getRowOrPositionIndex(viewHolderPos)
                        )
                    )
                }
            }
        )
        adapter = listAdapter
        binding.refreshRV.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The footer adapter shows the append loading or error rows below the merchants.
        binding.refreshRV.recyclerView.adapter =
            listAdapter.withLoadStateFooter(MerchantListingLoadStateAdapter(listAdapter))
        binding.refreshRV.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                listAdapter.refresh()
            }
        })
        // Only the refresh state sets the page status; append states are left to the footer. Both
        // Error and NotLoading stop the pull-to-refresh spinner.
        listAdapter.addLoadStateListener { loadStates ->
            when (loadStates.refresh) {
                is LoadState.Loading -> viewModel.setUpPageStatus(MerchantListingViewModel.PageStatus.Loading)
                is LoadState.Error -> {
                    binding.refreshRV.finishRefresh()
                    viewModel.setUpPageStatus(MerchantListingViewModel.PageStatus.NoNetwork)
                }
                is LoadState.NotLoading -> {
                    binding.refreshRV.finishRefresh()
                    // itemCount counts the merchants only, not the footer, so a finished load with
                    // no merchants shows the empty panel.
                    viewModel.setUpPageStatus(
                        if (listAdapter.itemCount == 0) MerchantListingViewModel.PageStatus.EmptyData
                        else MerchantListingViewModel.PageStatus.Normal
                    )
                }
            }
        }
        // collectLatest cancels a running submitData when the view model emits new paging data.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.pagingAdapterListData().collectLatest { listAdapter.submitData(it) }
        }
    }

    /**
     * Shows at most one panel per status: Loading shows the spinner, NoNetwork the disconnect
     * layout and EmptyData the empty panel. Normal hides all of them, and the no-reward panel is
     * always hidden.
     */
    private fun showPageStatus(status: MerchantListingViewModel.PageStatus) {
        binding.merchantListProgressBar.visibility =
            if (status == MerchantListingViewModel.PageStatus.Loading) View.VISIBLE else View.GONE
        binding.disconnectPopupInc.disconnectLayout.visibility =
            if (status == MerchantListingViewModel.PageStatus.NoNetwork) View.VISIBLE else View.GONE
        binding.customNoMerchantInc.root.visibility =
            if (status == MerchantListingViewModel.PageStatus.EmptyData) View.VISIBLE else View.GONE
        binding.customNoRewardInc.root.visibility = View.GONE
    }

    /**
     * The pager drops the layouts its pages ask for while it scrolls to them, so a panel that
     * showPageStatus shows then stays unmeasured; the page is resumed once the scroll ends.
     */
    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    /**
     * Clears the list adapter and the binding once the view is gone, so later callbacks find null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        _binding = null
    }
}
