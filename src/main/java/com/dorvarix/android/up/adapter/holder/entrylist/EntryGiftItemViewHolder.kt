/*
 * Binds one gift card in an entry list from a map holding a layout type and a SliderItem, and
 * opens the gift detail screen when the card is tapped. onBind first classifies the item's price
 * and cost fields with JetSoUfunView.getJetSoUfunViewType, and that one type drives the earn and
 * rebate labels, the price view and which unavailable badge is drawn. The tap listener is set
 * again on every bind and starts GiftDetailsActivity from the application's current activity. Any
 * exception while binding or tapping is logged and swallowed.
 */
package com.dorvarix.android.up.adapter.holder.entrylist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.GiftDetailsActivity
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemEntryGiftItemBinding
import com.dorvarix.android.up.ui.general.view.JetSoUfunView
import com.dorvarix.android.up.ui.general.view.JetSoUfunView.JetSoUfunViewModel
import com.dorvarix.android.up.ui.general.view.JetSoUfunView.JetSoUfunViewType
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import java.util.HashMap

@Deprecated("v_4.28.0")
class EntryGiftItemViewHolder(
    val binding: ItemEntryGiftItemBinding,
    private val context: Context,
    private val channelName: String?,
    private val articleId: String?,
    private val articleType: String?
) : BaseViewHolder2(binding.root) {

    private val TAG = EntryGiftItemViewHolder::class.simpleName
    /**
     * One analytics instance is fetched per holder at construction and reused by every tap.
     */
    var firebaseAnalytics: FirebaseAnalytics = PushLogUtil.getFirebaseAnalytics(context)

    /**
     * This field persists between binds and is only overwritten when the new map has a layoutType
     * key, so a map without that key reuses the value from the item previously bound to this
     * recycled holder.
     */
    private var layoutType: String? = null
    private var sliderItem: SliderItem? = null

    override fun onBind(position: Int, item: Any?) {
        try {
            if (item != null) {
                @Suppress("UNCHECKED_CAST")
                val map = item as HashMap<String, Any>
                if (map["layoutType"] != null) {
                    layoutType = map["layoutType"] as String
                }
                // A missing or null sliderItem entry makes this cast throw, so the outer catch
                // logs it and the views keep what the previous bind left.
                sliderItem = map["sliderItem"] as SliderItem

                // cost uses sliderItem.cost and falls back to ufunCost only when cost is null. For
                // example, cost null and ufunCost "300" gives "300", but cost "" stays "" because
                // the elvis operator only tests for null.
                val jetSoUfunViewModel = JetSoUfunViewModel(
                    layoutType = layoutType.orEmpty(),
                    originalPrice = sliderItem?.originalPrice.orEmpty(),
                    price = sliderItem?.price.orEmpty(),
                    originalCost = sliderItem?.originalCost.orEmpty(),
                    cost = sliderItem?.cost ?: sliderItem?.ufunCost.orEmpty()
                )

                val jetsoUfunViewType = JetSoUfunView.getJetSoUfunViewType(jetSoUfunViewModel)
                // The merchant and cash branches each set one label to VISIBLE and hide the other.
                // The else branch clears both.
                when (jetsoUfunViewType) {
                    JetSoUfunViewType.Merchant_Have_Origianl_Price, JetSoUfunViewType.Merchant_No_Origianl_Price -> {
                        binding.earnUfunLabel.visibility = VISIBLE
                        binding.rebateUfunLabel.visibility = GONE
                    }
                    JetSoUfunViewType.Cash_Have_Original_Price, JetSoUfunViewType.Cash_No_Original_Price -> {
                        binding.rebateUfunLabel.visibility = VISIBLE
                        binding.earnUfunLabel.visibility = GONE
                    }
                    else -> {
                        binding.earnUfunLabel.visibility = GONE
                        binding.rebateUfunLabel.visibility = GONE
                    }
                }

                binding.apply {
                    jetsoUfunView.setupView(jetSoUfunViewModel, jetsoUfunViewType)
                    giftItemTitle.text = sliderItem?.title.orEmpty()
                    giftItemDesc.text = sliderItem?.description.orEmpty()
                    // Only an available value of exactly 0 shows the badge, and null or any other
                    // number hides it. The two Ufun cost types get reward_unavailable2 and every
                    // other type gets reward_sold_out, each passed as the resource id turned into
                    // a string.
                    giftItemUnavailable.visibility = sliderItem?.available.let {
                        if (it == 0) {
                            when (jetsoUfunViewType) {
                                JetSoUfunViewType.Ufun_Have_Original_Cost, JetSoUfunViewType.Ufun_No_Original_Cost -> {
                                    FrescoUtil.setSimpleDraweeViewImageWithResource(
                                        giftItemUnavailable, R.drawable.reward_unavailable2.toString(), false
                                    )
                                }
                                else -> {
                                    FrescoUtil.setSimpleDraweeViewImageWithResource(
                                        binding.giftItemUnavailable, R.drawable.reward_sold_out.toString(), false
                                    )
                                }
                            }
                            VISIBLE
                        } else {
                            GONE
                        }
                    }

                    giftItemIsPreview.visibility = sliderItem?.preview.let {
                        // A null preview flag counts as false, so the marker shows only for true.
                        it?.let { if (it) VISIBLE else GONE } ?: GONE
                    }

                    val imageUrl: String = sliderItem?.image.orEmpty()
                    // Both branches call the same helper, so every bind re-sets the image view,
                    // with an empty string when the item has no image.
                    if (imageUrl.isNotEmpty()) {
                        FrescoUtil.setSimpleDraweeViewNormalCase(giftItemImage, imageUrl)
                    } else {
                        FrescoUtil.setSimpleDraweeViewNormalCase(giftItemImage, "")
                    }

                    // The listener captures this bind's position. The gift_tap event is sent only
                    // when channelName is non-null.
                    binding.root.setOnClickListener {
                        try {
                            sliderItem?.apply {
                                if (channelName != null) {
                                    val bundle = Bundle()
                                    // When both the article id and the article type are present,
                                    // the event is a detail-screen tap on that article. Otherwise
                                    // it is a listing tap, with channelName recorded as main_tab.
                                    if (articleId != null && articleType != null) {
                                        bundle.putString("channel", channelName)
                                        bundle.putString("screen_name", "detail")
                                        bundle.putString("content_type", articleType)
                                        bundle.putString("content_id", articleId)
                                    } else {
                                        bundle.putString("channel", "ulifestyle")
                                        bundle.putString("screen_name", "listing")
                                        bundle.putString("main_tab", channelName)
                                    }
                                    bundle.putString("gift_name", title.orEmpty())
                                    bundle.putString("gift_id", id.orEmpty())
                                    bundle.putString("position", PushLogUtil.getRowOrPositionIndex(position))
                                    firebaseAnalytics.logEvent("gift_tap", bundle)
                                }
                                // Navigation starts from the app's current activity, not the
                                // holder's context, and when that activity is null no screen
                                // opens.
                                val application = context.applicationContext as EpcApp
                                val activity = application.currentActivity
                                activity?.let { activityN ->
                                    val intent = Intent(activityN, GiftDetailsActivity::class.java)
                                    intent.putExtra("menuHeader", false)
                                    intent.putExtra("title", "禮品詳情")
                                    intent.putExtra("id", sliderItem?.id.orEmpty())
                                    activityN.startActivity(intent)
                                }

                            }

                        } catch (e: Exception) {
                            Log.e(TAG, "Failed to open gift details", e)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to bind gift item", e)
        }

    }

    companion object {
        fun create(parent: ViewGroup, context: Context, channelName: String?, articleId: String?, articleType: String?): EntryGiftItemViewHolder {
            // The view is inflated against the parent without attaching it, so RecyclerView
            // attaches it itself while the root still gets its layout params from the parent. The
            // separate context argument is what the holder uses for analytics and for reaching
            // EpcApp.
            val binding: ItemEntryGiftItemBinding = ItemEntryGiftItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return EntryGiftItemViewHolder(binding, context, channelName, articleId, articleType)
        }
    }

}
