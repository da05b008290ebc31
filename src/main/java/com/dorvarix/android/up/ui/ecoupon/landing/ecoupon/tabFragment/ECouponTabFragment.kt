package com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.tabFragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentECouponTabBinding
import com.dorvarix.android.up.ui.ecoupon.landing.ECouponMainType
import com.dorvarix.android.up.ui.ecoupon.landing.adapter.ECouponListingAdapter
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.DisconnectUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows one e-coupon type's list, loaded through the view model, in a pull-to-refresh list. It
 * also implements the push-log callback so the adapter and the fragment report events with the
 * same page fields.
 */
@AndroidEntryPoint
class ECouponTabFragment : Hilt_ECouponTabFragment(), PushLogCallBack {
    private val TAG = "ECouponTabFragment"

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws from the !! in its getter.
     */
    private var _binding: FragmentECouponTabBinding? = null
    /**
     * Stays empty until onViewCreated reads the argument, so onResume logging and refreshes see
     * the real type only after the view exists.
     */
    private var eCouponType: String = ""
    private val binding get() = _binding!!

    private val viewModel by viewModels<ECouponTabFragmentVM>()

    /**
     * Built on the first Success state and then reused, so later data goes to the same adapter
     * instance.
     */
    private var eCouponListingAdapter: ECouponListingAdapter? = null

    private lateinit var pushLogUtil: PushLogUtil
    private var isActionUp = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pushLogUtil = (PushLogUtil.getInstance(this.requireContext()))
    }

    companion object {
        fun newInstance(eCouponType: String): ECouponTabFragment {
            val fragment = ECouponTabFragment()

            // Set the ECouponType as an argument
            val args = Bundle()
            // The key must match the one read back in onViewCreated; fragment arguments are
            // restored when the framework recreates the fragment.
            args.putString("eCouponType", eCouponType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentECouponTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or a null value both fall back to an empty type.
        eCouponType = arguments?.getString("eCouponType", "") ?: ""
        viewModel.initialize(eCouponType, this.requireContext())

        // Collection is tied to the view lifecycle and suspends while the view is not resumed, so
        // binding is valid whenever a state is handled.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.uiStateStateFlow.collect {
                // Loading shows the spinner. Any other state first stops refreshing, then Success
                // rebuilds the list and Error opens the disconnect dialog.
                if (it is ECouponTabFragmentUIState.Loading) {
                    binding.refreshRV.setRefreshing(true)
                } else {
                    binding.refreshRV.finishRefresh()
                    if (it is ECouponTabFragmentUIState.Success) {
                        setupRV(it.data)
                    } else if (it is ECouponTabFragmentUIState.Error) {
                        noNetworkConnection()
                    }
                }
            }

        }
    }

    private fun setupRV(data: Any?) {
        // Compares the list size with the count of GenAdapterModel elements, so a mixed list is
        // ignored. For example, 3 items with 1 foreign object give 2 versus 3, and nothing is
        // rendered.
        if (data is MutableList<*> && data.size == data.filterIsInstance<GenAdapterModel>().size) {
            val retrievedList = data as MutableList<GenAdapterModel>

            if (eCouponListingAdapter == null) eCouponListingAdapter =
                ECouponListingAdapter(requireContext(), eCouponType, this@ECouponTabFragment)

            // The adapter and a fresh layout manager are reattached on every Success emission.
            binding.refreshRV.recyclerView.adapter = eCouponListingAdapter
            binding.refreshRV.recyclerView.layoutManager = LinearLayoutManager(requireContext())

            // Pull-to-refresh refetches the same type. Its result comes back through the state
            // flow collected in onViewCreated rather than to this listener.
            binding.refreshRV.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener {
                override fun onRefresh() {
                    viewModel.fetchCouponList(eCouponType, requireContext())
                }

            })

            // Clears earlier decorations first; without this, each Success would add another
            // decoration and the spacing would grow with every refresh.
            while (binding.refreshRV.recyclerView.itemDecorationCount > 0) {
                binding.refreshRV.recyclerView.removeItemDecorationAt(0)
            }

            binding.refreshRV.recyclerView.addItemDecoration(object :
                RecyclerView.ItemDecoration() {
                // The dp sizes are converted to pixels once, when the decoration is created, using
                // the application context.
                val defaultStartPx = ScreenInfoUtil.convertDpToPixel(
                    16f,
                    EpcApp.getContext()
                ).toInt()
                val defaultEndPx = ScreenInfoUtil.convertDpToPixel(
                    16f,
                    EpcApp.getContext()
                ).toInt()
                val defaultTopPx = ScreenInfoUtil.convertDpToPixel(
                    12f,
                    EpcApp.getContext()
                ).toInt()
                val defaultBottomPx = ScreenInfoUtil.convertDpToPixel(
                    12f,
                    EpcApp.getContext()
                ).toInt()

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    parent.getChildAdapterPosition(view)

                    // Each item gets 16dp of horizontal inset and 12dp below it. The top is left
                    // at zero, so adjacent items are separated only by the bottom gap.
                    outRect.run {
                        left = defaultStartPx
                        right = defaultEndPx
                        bottom = defaultBottomPx
                    }
                }

            })

            if (binding.refreshRV.recyclerView.adapter != null)
                (binding.refreshRV.recyclerView.adapter as ECouponListingAdapter).updateAdapter(
                    retrievedList
                )

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not hold destroyed views while it lives on
        // in the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen-view event on every resume, with the coupon type as the segment.
        loggingEvent(
            eventName = "sv",
            passedValue = bundleOf(
                "segment" to eCouponType,
                "item" to ECouponMainType.ECoupon.toTitle(),
            )
        )
    }

    private fun noNetworkConnection() {
        DisconnectUtil.showDisconnectDialogFragment(
            requireActivity(),
            null,
        ) {
            // Retries the fetch only when the dialog reports true; otherwise the list stays as it
            // was.
            if (it) viewModel.fetchCouponList(eCouponType, requireContext())
        }
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // Combines the page-level fields with the caller's values into one bundle, which is then
        // sent under the given event name.
        val logBundle =
            listOf(pageFBBundle(), passedValue).let { PushLogUtil.mergeBundle(it) }

        // Only "gift_tap" gets the extra item and section fields; any other event name is sent
        // with the merged bundle unchanged.
        when (eventName) {
            "gift_tap" -> {
                logBundle.putString("item", ECouponMainType.ECoupon.toTitle())
                logBundle.putString(
                    "section",
                    getString(R.string.ecoupon_recommender_title)
                )

            }
        }
        pushLogUtil.event(name = eventName, bundle = logBundle)
    }

    /**
     * Fixed page fields attached to every event this fragment logs.
     */
    override fun pageFBBundle(): Bundle {
        return bundleOf(
            "channel" to "ulifestyle",
            "screen_name" to "redeemed_reward",
        )
    }

}
