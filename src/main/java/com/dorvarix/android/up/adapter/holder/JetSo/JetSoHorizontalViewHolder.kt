/*
 * Binds one gift or deal card in a horizontal list and handles taps on it. onBind reads a HashMap
 * payload for the slider item, the row title and the layout type. It derives a price-display type
 * from the item's prices and uses that type to pick the ufun label and the unavailable badge.
 * onClick opens the item's landing page, then logs the tap through PushLogUtil or Firebase.
 * onClick reads the fields that onBind fills, so a tap must come after a bind.
 */
package com.dorvarix.android.up.adapter.holder.JetSo

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.functionalslider.JetSoContainerItemAdapter
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemJetsoHorizontalItemBinding
import com.dorvarix.android.up.ui.general.view.JetSoUfunView
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

@Deprecated(message = "v_4.28.0")
class JetSoHorizontalViewHolder(
    val binding: ItemJetsoHorizontalItemBinding,
    val context: Context,
    val jetSoContainerItemAdapter: JetSoContainerItemAdapter
) : BaseViewHolder2(binding.root), View.OnClickListener {

    /**
     * Replaced only when onBind gets non-null data; the cast to HashMap is unchecked.
     */
    var map = HashMap<String, Any>()
    /**
     * This and layoutTypeOfItem are overwritten only when the payload has a matching entry, so a
     * recycled holder otherwise keeps the values from its previous bind.
     */
    var sliderItem: SliderItem? = null
    var layoutTypeOfItem: String? = null
    var title: String? = null

    /**
     * Stored by onBind and read only by the non-"cmu" Firebase log, which uses 0 when it is null.
     */
    var position: Int? = null
    private val retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(context)

    /**
     * Assigned on every bind; onClick dereferences it with !!, so a tap before any bind would
     * throw.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null
    var pushLogBundle: Bundle? = null
    /**
     * Set from outside; the default "" routes taps to the Firebase logging branch, and only "cmu"
     * routes them to PushLogUtil.
     */
    var entryType: String = ""

    override fun onBind(position: Int, data: Any?) {
        data?.let {
            // Any payload that is not a HashMap throws a ClassCastException here.
            map = data as HashMap<String, Any>

            if (map["sliderItem"] is SliderItem) {
                sliderItem = map["sliderItem"] as SliderItem
            }
            // The cast is to non-null String, so a missing or null "title" entry throws.
            title = map["title"] as String

            if (map["layoutTypeOfItem"] != null) {
                layoutTypeOfItem = map["layoutTypeOfItem"] as String
            }
        }
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(context)

        // Missing prices become "", and getJetSoUfunViewType picks the display type from these
        // four values plus the layout type.
        val jetSoUfunViewModel = JetSoUfunView.JetSoUfunViewModel()
        jetSoUfunViewModel.apply {
            layoutType = layoutTypeOfItem ?: ""
            originalPrice = sliderItem?.originalPrice ?: ""
            price = sliderItem?.price ?: ""
            originalCost = sliderItem?.originalCost ?: ""
            cost = sliderItem?.cost ?: ""
        }
        val jetSoCostAndSalesPriceModelType =
            JetSoUfunView.getJetSoUfunViewType(jetSoUfunViewModel)

        // Each branch shows its own label and hides the other, so a recycled holder never keeps
        // an earlier label; both are hidden when neither branch matches.
        if (jetSoCostAndSalesPriceModelType == JetSoUfunView.JetSoUfunViewType.Merchant_Have_Origianl_Price || jetSoCostAndSalesPriceModelType == JetSoUfunView.JetSoUfunViewType.Merchant_No_Origianl_Price) {
            binding.earnUfunLabel.visibility = View.VISIBLE
            binding.rebateUfunLabel.visibility = View.GONE
        } else if (jetSoCostAndSalesPriceModelType == JetSoUfunView.JetSoUfunViewType.Cash_No_Original_Price || jetSoCostAndSalesPriceModelType == JetSoUfunView.JetSoUfunViewType.Cash_Have_Original_Price) {
            binding.rebateUfunLabel.visibility = View.VISIBLE
            binding.earnUfunLabel.visibility = View.GONE
        } else {
            binding.earnUfunLabel.visibility = View.GONE
            binding.rebateUfunLabel.visibility = View.GONE
        }

        binding.jetsoUfunView.setupView(
            jetSoUfunViewModel, jetSoCostAndSalesPriceModelType
        )

        if (!TextUtils.isEmpty(sliderItem?.image)) {
            var imagePath = sliderItem?.image

            // A relative path such as "/img/a.jpg" fails isValidUrl, which needs a scheme, so it
            // gets the fixed host prefix. A full URL is left as it is.
            if (!URLUtil.isValidUrl(imagePath)) {
                imagePath = "https://app05.content-host.example" + imagePath
            }
            FrescoUtil.setSimpleDraweeViewNormalCase(binding.jetSoHorizontalImage, imagePath)
        }
        binding.JSHorizontalTitle.text = sliderItem?.title ?: ""
        binding.JSHorizontalSubTitle.text = sliderItem?.description ?: ""
        // Hidden first so that a recycled holder drops an earlier badge; it is shown again only
        // when available is exactly 0, and a null available leaves it hidden.
        binding.giftItemUnavailable.visibility = View.GONE
        sliderItem?.available?.let { available ->
            if (available == 0) {
                // Ufun price types show the "unavailable" drawable and all other types show "sold
                // out"; the resource id is passed to FrescoUtil as a string.
                if (jetSoCostAndSalesPriceModelType == JetSoUfunView.JetSoUfunViewType.Ufun_Have_Original_Cost || jetSoCostAndSalesPriceModelType == JetSoUfunView.JetSoUfunViewType.Ufun_No_Original_Cost) {
                    FrescoUtil.setSimpleDraweeViewImageWithResource(
                        binding.giftItemUnavailable,
                        R.drawable.reward_unavailable2.toString(),
                        false
                    )
                } else {
                    FrescoUtil.setSimpleDraweeViewImageWithResource(
                        binding.giftItemUnavailable,
                        R.drawable.reward_sold_out.toString(),
                        false
                    )
                }
                binding.giftItemUnavailable.visibility = View.VISIBLE
            }
        }

        // The "== true" test treats a null preview flag as false and hides the marker.
        if (sliderItem?.preview == true) {
            binding.jetSoHorizontalIsPreview.visibility = View.VISIBLE
        } else {
            binding.jetSoHorizontalIsPreview.visibility = View.GONE
        }

        // Re-registered on every bind; onClick responds only when the view is the root.
        binding.root.setOnClickListener(this)

        this.position = position
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.root -> {
                // The path is left as it is when it is a valid URL or, after trimming and
                // lowercasing, starts with the app-link scheme string. Otherwise the host is
                // prepended, so an empty path becomes the bare host.
                var landingPagePath: String = sliderItem?.landingPageApi ?: ""

                if (!URLUtil.isValidUrl(landingPagePath)) {
                    if (!landingPagePath.trim().lowercase()
                            .startsWith(context.resources.getString(R.string.appLinkIn_scheme))
                    )
                        landingPagePath = "https://app05.content-host.example" + landingPagePath
                }

                ToPageUtil.jetSoToPage(
                    context = context,
                    linkType = sliderItem?.landingPage ?: "",
                    linkId = sliderItem?.id ?: "",
                    landingPageApi = landingPagePath,
                    layoutType = layoutTypeOfItem ?: ""
                )

                // In "cmu" mode nothing is logged unless pushLogBundle is set and
                // giftTapBundleForJsInCmu returns a bundle. The reported position is 1-based, so
                // adapter position 0 is sent as "1".
                if (entryType == "cmu") {
                    pushLogBundle?.let { bundle ->
                        with(PushLogUtil.getInstance(context)) {
                            this.giftTapBundleForJsInCmu(
                                bundle,
                                sliderItem?.title ?: "",
                                sliderItem?.id ?: "",
                                (absoluteAdapterPosition + 1).toString()
                            )?.let {
                                this.giftTap(it)
                            }
                        }
                    }
                } else {
                    //GoogleFirebaseAnalytics
                    if (jetSoContainerItemAdapter.firebaseScreenName == "gift") {
                        // On the "gift" screen the event carries the item's name and id, and
                        // merchant_id is added only when the adapter's merchantId is non-empty.
                        firebaseAnalytics!!.logEvent("gift_tap", Bundle().apply {
                            putString("channel", "ulifestyle")
                            putString("screen_name", "gift")
                            putString("gift_name", sliderItem?.title ?: "")
                            putString("gift_id", sliderItem?.id ?: "")
                            if (!TextUtils.isEmpty(jetSoContainerItemAdapter.merchantId)) {
                                putString("merchant_id", jetSoContainerItemAdapter.merchantId)
                            }
                        })
                    } else {
                        // Elsewhere the event carries the row title as "theme" and the bind-time
                        // position as formatted by getRowOrPositionIndex.
                        firebaseAnalytics!!.logEvent("gift_tap", Bundle().apply {
                            putString("channel", "ulifestyle")
                            putString("screen_name", "jetso")
                            putString("theme", title)
                            putString("position", PushLogUtil.getRowOrPositionIndex(position ?: 0))
                        })
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "JetSoHorizontalVH"

        /**
         * Inflates against the parent without attaching, so the RecyclerView attaches the view
         * itself. The root width is then forced to the given width, whatever the layout declares.
         */
        fun create(
            parent: ViewGroup,
            context: Context,
            jetSoContainerItemAdapter: JetSoContainerItemAdapter,
            width: Int
        ): JetSoHorizontalViewHolder {
            val binding = ItemJetsoHorizontalItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            binding.root.layoutParams.width = width
            return JetSoHorizontalViewHolder(binding, context, jetSoContainerItemAdapter)
        }
    }
}
