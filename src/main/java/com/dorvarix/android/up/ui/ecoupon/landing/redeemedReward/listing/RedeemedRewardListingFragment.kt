/*
 * Shows a pull-to-refresh list of redeemed rewards driven by the view model's UI state flow. After
 * the view is created, the fragment initializes the view model and collects states while resumed.
 * Loading shows the spinner, Success rebuilds the list, and Error opens a disconnect dialog whose
 * confirmation fetches again. The list is a ConcatAdapter with an optional one-row header adapter
 * placed before a reused listing adapter. The fragment is also the push-log callback given to
 * those adapters, so their events pass through loggingEvent and pick up this page's bundle.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentECouponRewardListingBinding
import com.dorvarix.android.up.ui.ecoupon.landing.ECouponMainType
import com.dorvarix.android.up.ui.ecoupon.landing.adapter.ECouponListingAdapter
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.DisconnectUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedeemedRewardListingFragment : Hilt_RedeemedRewardListingFragment(), PushLogCallBack {

    private var _binding: FragmentECouponRewardListingBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var pushLogUtil: PushLogUtil

    /**
     * Created on the first usable Success and reused for later ones, while headerAdapter is
     * rebuilt on each Success.
     */
    private var adapter: ECouponListingAdapter? = null
    private var headerAdapter: ECouponListingAdapter? = null

    private val viewModel: RedeemedRewardListingVM by viewModels()

    private var concatAdapter = ConcatAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched here so it is ready before onResume logs the screen view.
        pushLogUtil = PushLogUtil.getInstance(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentECouponRewardListingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initialize(requireContext())
        // Collection runs only while the view lifecycle is at least RESUMED, so setupRV never
        // touches a view that was not created.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {

            viewModel.uiStateStateFlow.collect {
                when (it) {
                    is RedeemedRewardListingUIState.Loading -> {
                        binding.refreshRV.setRefreshing(true)
                    }
                    else -> {
                        // Every non-Loading state ends the refresh animation before its own branch
                        // runs.
                        binding.refreshRV.finishRefresh()
                        when (it) {
                            is RedeemedRewardListingUIState.Success<*> -> {
                                setupRV(it.data)
                            }
                            is RedeemedRewardListingUIState.Error<*> -> {
                                noNetworkConnection()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    private fun setupRV(data: Any?) {
        // Data that is not a MutableList is ignored and leaves the current list on screen.
        if (data is MutableList<*>) {
            // To confirm the type is GenAdapterModel
            val castedData = data.filterIsInstance<GenAdapterModel>()
            // Make sure the casted data is same as original data
            if (data.size == castedData.size) {
                // The list is rebuilt only if every element is a GenAdapterModel. For example,
                // three items with one foreign element give a castedData size of 2, so nothing
                // changes.
                if (adapter == null) {
                    adapter = ECouponListingAdapter(requireContext(), "禮品",this).apply {
                        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
                    }
                }

                // clear the existing adapters and add new one
                concatAdapter.adapters.forEach { concatAdapter.removeAdapter(it) }

                // create a header adapter when there is a reward item
                val rewardHeaderItem = (data as MutableList<GenAdapterModel>).firstOrNull {
                    // A header is created only when at least one item has the REWARD_ITEM type.
                    // Otherwise run is skipped and headerAdapter becomes null.
                    it.itemType == ECouponListingAdapter.ECouponTabAdapterType.REWARD_ITEM.ordinal
                }?.run {
                    // The header is a new adapter each time, holding a single REWARD_HEADER row
                    // with null data.
                    ECouponListingAdapter(requireContext(), "禮品", this@RedeemedRewardListingFragment).apply {
                        dataList =
                            mutableListOf(
                                GenAdapterModel(
                                    itemType = ECouponListingAdapter.ECouponTabAdapterType.REWARD_HEADER.ordinal,
                                    itemData = null
                                )
                            )
                    }
                }

                // add new header and rv
                headerAdapter = rewardHeaderItem
                headerAdapter?.let { concatAdapter.addAdapter(it) }
                // Adding the header first puts it above the listing rows.
                adapter?.let { concatAdapter.addAdapter(it) }
                binding.refreshRV.recyclerView.adapter = concatAdapter

                binding.refreshRV.recyclerView.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

                // Re-set on every Success. A refresh asks the view model to fetch again, and the
                // result returns through the state flow.
                binding.refreshRV.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener {
                    override fun onRefresh() {
                        viewModel.fetchRedeemedReward(requireContext())
                    }
                })

                // Clear decorator
                while (binding.refreshRV.recyclerView.itemDecorationCount > 0) {
                    // Removing every decoration first stops offsets from stacking when Success
                    // arrives more than once.
                    binding.refreshRV.recyclerView.removeItemDecorationAt(0)
                }

                binding.refreshRV.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    // Horizontal insets are 16dp and vertical insets are 12dp, converted once for
                    // each decoration instance.
                    val defaultStartPx: Int = ScreenInfoUtil.convertDpToPixel(16f, EpcApp.getContext()).toInt()

                    val defaultEndPx: Int = ScreenInfoUtil.convertDpToPixel(16f, EpcApp.getContext()).toInt()

                    val defaultTopPx: Int = ScreenInfoUtil.convertDpToPixel(12f, EpcApp.getContext()).toInt()

                    val defaultBottomPx: Int = ScreenInfoUtil.convertDpToPixel(12f, EpcApp.getContext()).toInt()

                    override fun getItemOffsets(
                        outRect: Rect, view: View,
                        parent: RecyclerView, state: RecyclerView.State
                    ) {
                        val position = parent.getChildAdapterPosition(view)
                        outRect.left = defaultStartPx
                        outRect.right = defaultEndPx
                        outRect.bottom = defaultBottomPx
                        // Only adapter position 0 gets a top gap. That row is the header when one
                        // exists, otherwise the first reward. Every row gets a 12dp bottom, so
                        // rows are separated by 12dp, not 24dp.
                        if (position == 0) {
                            outRect.top = defaultTopPx
                        } else {
                            outRect.top = 0
                        }
                    }
                })

                // The full data list, including the REWARD_ITEM rows, goes to the listing adapter
                // after both adapters are attached.
                adapter?.updateAdapter(data)
            }
        }
    }

    private fun noNetworkConnection() {
        // The callback's Boolean decides whether to retry. False leaves the current state as it
        // is.
        DisconnectUtil.showDisconnectDialogFragment(requireActivity(), null) {
            if (it) {
                viewModel.fetchRedeemedReward(requireContext())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen-view event on each resume, including returns from other screens.
        loggingEvent("sv", bundleOf("item" to ECouponMainType.Reward.toTitle()))
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        val pageFBBundle = pageFBBundle()
        val bundleList = listOf<Bundle>(pageFBBundle, passedValue)

        // The page bundle and the passed values are combined into one bundle for the event.
        val bundle: Bundle = PushLogUtil.mergeBundle(bundleList)
        if ("gift_tap" == eventName) {
            // These are put after the merge, so for gift_tap they replace any item or section
            // values that came from the merged bundles.
            bundle.putString("item", ECouponMainType.Reward.toTitle())
            bundle.putString("section", getString(R.string.ecoupon_recommender_title))
        }
        pushLogUtil.event(eventName, bundle)
    }

    override fun pageFBBundle(): Bundle {
        // Through loggingEvent, these channel and screen_name values go with every event this
        // fragment logs.
        return bundleOf("channel" to "ulifestyle", "screen_name" to "redeemed_reward")
    }
}
