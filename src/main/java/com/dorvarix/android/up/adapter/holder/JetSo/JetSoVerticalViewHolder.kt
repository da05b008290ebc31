/*
 * Binds one offer card in a list from a map item and opens its landing page when the card is
 * tapped. onBind reads a SliderItem, title and layout type from the map. It builds a price model
 * that picks which label and price layout to show, then fills the image, texts, unavailable
 * overlay and preview badge. onBind stores the item, layout type, position and analytics instance,
 * and onClick reads them to navigate and log a tap, so a bind must come before a click.
 */
package com.dorvarix.android.up.adapter.holder.JetSo

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemJetsoVerticalItemBinding
import com.dorvarix.android.up.ui.general.view.JetSoUfunView
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

@Deprecated("v_4.28.0")
class JetSoVerticalViewHolder constructor(
    val binding : ItemJetsoVerticalItemBinding,
    val context: Context
): BaseViewHolder2(binding.root), View.OnClickListener{
    var title : String? = null
    /**
     * Replaced only when the map's "sliderItem" entry is a SliderItem; onClick reads it for the
     * landing page fields and id.
     */
    var sliderItem : SliderItem?= null
    /**
     * Recorded at the end of onBind; onClick uses 0 when it is still null.
     */
    var position : Int? = null
    /**
     * Fetched on every bind and used by onClick to log the tap event.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null
    var layoutTypeOfItem: String? = null


    companion object {

        const val TAG = "JetSoVerticalVH"

        /**
         * Inflates without attaching to the parent, then forces the root width to the given value
         * so every card in the list gets the same width.
         */
        fun create(
            parent : ViewGroup,
            context: Context,
            width: Int,
        ) : JetSoVerticalViewHolder {
            val itemBinding : ItemJetsoVerticalItemBinding = ItemJetsoVerticalItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,false)
            itemBinding.root.layoutParams.width = width

            return JetSoVerticalViewHolder(itemBinding,context)
        }
    }

    /**
     * Replaced with the bound item on each onBind call.
     */
    var map = HashMap<String,Any>()
    override fun onBind(position: Int, item: Any?) {
        item?.let {
            map = it as HashMap<String, Any>
            if (map["sliderItem"] is SliderItem){
                sliderItem = map["sliderItem"] as SliderItem
            }
            // The map must hold a String under "title", or the cast fails.
            title = map["title"] as String
            // The layout type changes only when the key is present, so a missing key keeps the
            // value from the earlier bind.
            map["layoutTypeOfItem"]?.let {
                layoutTypeOfItem = map["layoutTypeOfItem"] as String
            }

        }
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(context)

        val jetSoUfunViewModel : JetSoUfunView.JetSoUfunViewModel = JetSoUfunView.JetSoUfunViewModel()

        // Empty strings stand in for missing fields, so getJetSoUfunViewType always gets non-null
        // text to choose a type from.
        jetSoUfunViewModel.layoutType = layoutTypeOfItem ?: ""
        jetSoUfunViewModel.originalPrice = sliderItem?.originalPrice ?: ""
        jetSoUfunViewModel.price = sliderItem?.price ?: ""
        jetSoUfunViewModel.originalCost = sliderItem?.originalCost ?: ""
        jetSoUfunViewModel.cost = sliderItem?.cost ?: ""

        val jetSoUfunViewType : JetSoUfunView.JetSoUfunViewType = JetSoUfunView.getJetSoUfunViewType(jetSoUfunViewModel)

        // Each branch shows at most one label and hides the other, so a recycled holder never
        // keeps a label from an earlier item.
        if (jetSoUfunViewType == JetSoUfunView.JetSoUfunViewType.Merchant_Have_Origianl_Price || jetSoUfunViewType == JetSoUfunView.JetSoUfunViewType.Merchant_No_Origianl_Price) {
            binding.earnUfunLabel.visibility = View.VISIBLE
            binding.rebateUfunLabel.visibility = View.GONE
        }else if (jetSoUfunViewType == JetSoUfunView.JetSoUfunViewType.Cash_No_Original_Price || jetSoUfunViewType == JetSoUfunView.JetSoUfunViewType.Cash_Have_Original_Price){
            binding.rebateUfunLabel.visibility = View.VISIBLE
            binding.earnUfunLabel.visibility = View.GONE
        }else{
            binding.earnUfunLabel.visibility = View.GONE
            binding.rebateUfunLabel.visibility = View.GONE
        }

        binding.jetsoUfunView.setupView(jetSoUfunViewModel, jetSoUfunViewType)

        if (!TextUtils.isEmpty(sliderItem?.image)) {
            var tmpImageStr : String? = sliderItem?.image
            // Paths that are not full URLs get the fixed API host prefixed, for example
            // "/img/a.jpg" becomes that host followed by "/img/a.jpg".
            if (!URLUtil.isValidUrl(tmpImageStr)) {
                tmpImageStr  = "https://api.example" + tmpImageStr
            }
            FrescoUtil.setSimpleDraweeViewNormalCase(binding.jetSoVerticalImage, tmpImageStr)
        } else {
            // Clears the image so a recycled holder does not show the previous item's picture.
            binding.jetSoVerticalImage.setImageURI(null as Uri?)
        }

        binding.JSVerticalTitle.text = sliderItem?.title ?: ""
        binding.JSVerticalSubTitle.text = sliderItem?.description ?: ""

        // Only available == 0 shows the overlay, and a null item or any other value hides it. Ufun
        // types get the unavailable image, and every other type gets the sold-out image.
        binding.giftItemUnavailable.visibility = when (sliderItem?.available){
            0 -> {
                if (jetSoUfunViewType == JetSoUfunView.JetSoUfunViewType.Ufun_Have_Original_Cost || jetSoUfunViewType == JetSoUfunView.JetSoUfunViewType.Ufun_No_Original_Cost) {
                    // The drawable id is passed as its decimal string.
                    FrescoUtil.setSimpleDraweeViewImageWithResource(binding.giftItemUnavailable, R.drawable.reward_unavailable2.toString(), false)
                }else{
                    FrescoUtil.setSimpleDraweeViewImageWithResource(binding.giftItemUnavailable, R.drawable.reward_sold_out.toString(), false)
                }
                View.VISIBLE
            }
            else -> {
                View.GONE
            }
        }

        //Preview label
        binding.jetSoVerticalIsPreview.visibility = if(sliderItem?.preview == true){
            View.VISIBLE
        }else{
            View.GONE
        }

        binding.root.setOnClickListener(this)
        this.position = position
    }

    override fun onClick(v: View?) {
        if (v == binding.root){
            // Empty when no item has been bound, and the empty value then gets the host prefix
            // below.
            var landingPageApi: String = sliderItem?.landingPageApi ?: ""
            // landingPageApi may contain the application scheme (deeplink), which is not prefixed with the host
            if (!URLUtil.isValidUrl(landingPageApi)) {
                // The scheme check uses a trimmed, lowercased copy, but the prefix is added to the
                // untrimmed original value. For example, "/gift/1" becomes the host followed by
                // "/gift/1".
                val tmpImageStr = landingPageApi.trim().lowercase()
                val appScheme = context.resources.getString(R.string.appLinkIn_scheme)

                if (!tmpImageStr.startsWith(appScheme)) {
                    landingPageApi = "https://api.example" + landingPageApi
                }
            }
            val landingPage: String = sliderItem?.landingPage ?: ""
            val id: String = sliderItem?.id ?: ""

            ToPageUtil.jetSoToPage(context, landingPage, id, landingPageApi, layoutTypeOfItem ?: "")
            //Log
            val params = Bundle()
            params.apply {
                putString("channel", "ulifestyle")
                putString("screen_name","jetso")
                // The stored adapter position is converted by getRowOrPositionIndex for the
                // analytics event.
                putString("position", PushLogUtil.getRowOrPositionIndex(this@JetSoVerticalViewHolder.position ?: 0))
            }
            firebaseAnalytics!!.logEvent("gift_tap", params)
        }
    }
}
