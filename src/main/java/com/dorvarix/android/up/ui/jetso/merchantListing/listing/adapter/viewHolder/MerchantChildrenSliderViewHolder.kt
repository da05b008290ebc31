/*
 * Binds one tag chip in a horizontal merchant-tag slider. onBind expects a HashMap bundle holding
 * the whole tag list under "tagList", a TagSliderListener under "callback" and a color string
 * under "itemNonSelectedColor". It reads the tag at the adapter position, colors the chip by that
 * tag's isSelected flag, shows its name and reports taps back through the listener with the same
 * position. A missing key, a wrong type or a bad index throws inside the try, and the chip keeps
 * whatever it showed before.
 */
package com.dorvarix.android.up.ui.jetso.merchantListing.listing.adapter.viewHolder

import android.content.Context
import android.graphics.Color
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemMerchantChildrenBinding
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantTag
import com.dorvarix.android.up.ui.jetso.merchantListing.slider.adapter.MerchantChildrenSliderAdapter
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class MerchantChildrenSliderViewHolder(
    private val binding: ItemMerchantChildrenBinding,
    private val context: Context
): BaseViewHolder2(binding.root) {
    var firebaseAnalytics: FirebaseAnalytics = PushLogUtil.getFirebaseAnalytics(context)
    private var sliderItem: SliderItem? = null
    private var layoutType: String? = null
    private val TAG: String = MerchantChildrenSliderViewHolder::class.java.simpleName

    override fun onBind(position: Int, obj: Any?) {
        if (obj != null) {
            try {
                // These casts are unchecked, so a bundle of another shape fails with a
                // ClassCastException that the catch below absorbs.
                var dataBundle: HashMap<String, Any> = obj as HashMap<String, Any>
                var tagList: MutableList<MerchantTag> = dataBundle["tagList"] as MutableList<MerchantTag>
                var tagSlideListener: MerchantChildrenSliderAdapter.TagSliderListener = dataBundle["callback"] as MerchantChildrenSliderAdapter.TagSliderListener
                // This must be a string Color.parseColor accepts, such as "#RRGGBB"; if it is not,
                // the exception fires before the text and click listener are set.
                var nonselectedColor: String = dataBundle["itemNonSelectedColor"] as String

                // The position indexes the full tag list, so the list needs at least position + 1
                // entries.
                if (tagList.get(position).isSelected){
                    binding.tagText.setBackgroundColor(Color.parseColor("#F26E4E"))
                    binding.tagText.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    binding.tagText.setBackgroundColor(Color.parseColor(nonselectedColor))
                    binding.tagText.setTextColor(Color.parseColor("#333333"))
                }

                binding.tagText.text = tagList.get(position).name
                // The listener captures the position at bind time and is replaced on each rebind.
                binding.tagText.setOnClickListener {
                    tagSlideListener.tagSliderOnClick(position)
                }
            } catch (ex: Exception) {
                ex.stackTrace
            }
        }
    }
}
