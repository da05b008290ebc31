/*
 * Shows the details of one redeemed reward. onCreate reads the invoice id, reward id and gift name
 * from the arguments. Each new view asks the view model to load that invoice and collects its UI
 * state while resumed, switching between a progress bar and the content scroll view. A successful
 * RedeemedRewardDetail payload fills the binding and two lists that share one adapter type. Screen
 * views, taps and link actions are logged through PushLogUtil with fixed channel and screen
 * fields, and a failure opens a disconnect dialog whose retry fetches again.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentRedeemedRewardDetailBinding
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.adapter.RedeemedRewardDetailListAdapter
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model.Payload
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model.RedeemedRewardDetail
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model.RedeemedRewardDetailHyperlinkType
import com.dorvarix.android.up.util.ClipboardUtil
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.DisconnectUtil
import com.dorvarix.android.up.util.MapUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.RecyclerViewItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedeemedRewardDetailFragment : Hilt_RedeemedRewardDetailFragment(), PushLogCallBack {
    private val viewModel: RedeemedRewardDetailViewModel by viewModels()
    lateinit var binding: FragmentRedeemedRewardDetailBinding
    /**
     * Stays 0 when no arguments are passed, and getInt also returns 0 for a missing key, so the
     * view model is then asked for invoice 0.
     */
    private var invoiceId = 0
    /**
     * Starts as the argument value and is replaced in initContent by a non-empty payload reward
     * id, so later log events carry the server value.
     */
    private var rewardId: String? = null
    private var giftName: String? = null

    private lateinit var pushLogUtil: PushLogUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            invoiceId = bundle.getInt(INVOICE_ID)
            rewardId = bundle.getString(REWARD_ID)
            giftName = bundle.getString(GIFT_NAME)
        }
        pushLogUtil = PushLogUtil.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRedeemedRewardDetailBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        initView()

        // Runs on every view creation, including when the view is rebuilt after coming back from
        // the back stack, always with the invoice id from the arguments.
        viewModel.initialize(invoiceId, requireContext())
        // Collection is tied to the view lifecycle, so it is cancelled when the view is destroyed,
        // and it pauses while the fragment is not resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.uiStateFlow.collect { uiState ->
                when (uiState) {
                    is RedeemedRewardDetailUIState.Loading -> {
                        binding.pbRedeemedRewardDetail.visibility = View.VISIBLE
                        // The content stays hidden until a Success with a non-null payload
                        // arrives.
                        binding.svRedeemReward.visibility = View.GONE
                    }

                    is RedeemedRewardDetailUIState.Error -> {
                        binding.pbRedeemedRewardDetail.visibility = View.GONE
                        showErrorDialogFragment()
                    }

                    is RedeemedRewardDetailUIState.Success<*> -> {
                        binding.pbRedeemedRewardDetail.visibility = View.GONE
                        val model = uiState.data

                        // Success is generic, so the data type is checked at run time and any
                        // other type is treated as an error. A null payload hides the progress bar
                        // but shows neither content nor a dialog.
                        if (model is RedeemedRewardDetail) {
                            model.payload?.let { payload ->
                                initContent(payload)
                                binding.svRedeemReward.visibility = View.VISIBLE
                            }
                        } else {
                            showErrorDialogFragment()
                        }
                    }
                }
            }
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume. Before the payload arrives, giftName and rewardId
        // are still the argument values, which may be null.
        loggingEvent("sv", viewModel.rewardDetailFirebaseParams(giftName, rewardId))
    }

    private fun initView() {
        // Pads the toolbar's top by the system bar inset and consumes the insets, so they are not
        // passed on to the toolbar's children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarRewardDetail) { view, windowInsets ->
            val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBarsInsets.top, 0, 0)
            WindowInsetsCompat.CONSUMED
        }

        binding.imgRewardDetailBack.setOnClickListener {
            loggingEvent("back", bundleOf())
            navBackPressed()
        }

        binding.txvRewardDetailContactUs.setOnClickListener {
            loggingEvent("feedback_tap", viewModel.rewardDetailFirebaseParams(giftName, rewardId))
            ToPageUtil.toFeedBackPage(requireContext())
        }
    }

    private fun initContent(payload: Payload) {
        // Only non-empty values replace the current ones; for example, an empty name1 keeps the
        // gift name from the arguments.
        if (!payload.name1.isNullOrEmpty()) {
            giftName = payload.name1
        }
        if (!payload.rewardId.isNullOrEmpty()) {
            rewardId = payload.rewardId
        }
        // One decoration instance is added to both lists, giving both lists the same divider
        // drawable.
        val redeemRewardItemDecoration =
            RecyclerViewItemDecoration(requireContext(), R.drawable.redeem_reward_item_divider)

        binding.apply {
            this.payload = payload

            rvRewardSummary.apply {
                layoutManager = LinearLayoutManager(requireContext())

                val data = viewModel.getRedeemSummaryList(payload, requireContext())
                // The click callback acts only on MAP and COPY links; a null hyperlink or any
                // other link type does nothing.
                adapter = RedeemedRewardDetailListAdapter(data) { clickedHyperlink ->
                    when (clickedHyperlink.hyperlink?.linkType) {
                        RedeemedRewardDetailHyperlinkType.MAP -> {
                            loggingEvent("map_tap", viewModel.rewardDetailFirebaseParams(giftName, rewardId))
                            // The !! cannot fail here because a matched non-null linkType means
                            // the hyperlink itself was non-null.
                            val link = clickedHyperlink.hyperlink!!.link
                            MapUtil.openMap(link, context = requireContext())
                        }
                        RedeemedRewardDetailHyperlinkType.COPY -> {
                            loggingEvent("copy_code", viewModel.rewardDetailFirebaseParams(giftName, rewardId))
                            val link = clickedHyperlink.hyperlink!!.link
                            ClipboardUtil.copyTextToClipboardWithToast(
                                requireContext(),
                                link,
                                getString(R.string.cmu_post_detail_info_copy),
                            )
                        }
                        else -> {}
                    }
                }

                addItemDecoration(redeemRewardItemDecoration)
            }

            rvRewardPersonalData.apply {
                layoutManager = LinearLayoutManager(requireContext())

                val data = viewModel.getRewardPersonalDataList(payload)
                // Personal data rows get an empty click handler, so tapping them does nothing.
                adapter = RedeemedRewardDetailListAdapter(data) {}

                addItemDecoration(redeemRewardItemDecoration)
            }
        }
    }

    override fun loggingEvent(
        eventName: String,
        passedValue: Bundle,
    ) {
        // Fixed fields added to every event from this screen, placed before the caller's values in
        // the merge list.
        val bundle =
            bundleOf(
                Pair("channel", "ulifestyle"),
                Pair("screen_name", "gift_redemption_detail"),
            )
        val mergedBundle = PushLogUtil.mergeBundleAll(listOf(bundle, passedValue))
        pushLogUtil.event(eventName, mergedBundle)
    }

    /**
     * This screen supplies an empty bundle for the page-level values the callback asks for.
     */
    override fun pageFBBundle(): Bundle = Bundle()

    private fun showErrorDialogFragment() {
        DisconnectUtil.showDisconnectDialogFragment(
            activity,
            null,
        ) { isRetrying ->
            if (isRetrying) {
                if (!ConnectivityUtil.isConnected(activity)) {
                    // error occurs again
                    showErrorDialogFragment()
                } else {
                    viewModel.fetchRedeemedRewardDetail(invoiceId, requireContext())
                }
            }
        }
    }

    companion object {
        /**
         * Argument keys; onCreate reads INVOICE_ID, REWARD_ID and GIFT_NAME from the fragment
         * arguments.
         */
        const val INVOICE_ID = "invoiceId"
        const val REWARD_ID = "rewardId"
        const val MERCHANT_ID = "merchantId"
        const val GIFT_NAME = "giftName"
    }
}
