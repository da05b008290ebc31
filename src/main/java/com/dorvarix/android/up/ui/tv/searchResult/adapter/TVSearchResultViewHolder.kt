/*
 * Fills one search-result row from a SliderItem (title, channel name, an optional duration badge
 * and an image) and passes taps to an optional listener along with the row position and the item.
 * The companion's create inflates the row binding, and onBind fills the views again each time a
 * recycled row is shown. The listener can be null, in which case taps do nothing.
 */
package com.dorvarix.android.up.ui.tv.searchResult.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemTvChannelVideoBinding

class TVSearchResultViewHolder(val binding: ItemTvChannelVideoBinding, val context: Context, private val tvSearchResultOnClickListener: TVSearchResultAdapter.TVSearchResultOnClickListener?) :
    BaseViewHolder2(binding.root) {
    /**
     * Keeps the last SliderItem seen; if itemData is non-null but not a SliderItem, this keeps its
     * earlier value and those fields are shown again.
     */
    private var videoSliderItem: SliderItem? = null

    companion object {
        fun create(parent: ViewGroup, context: Context, tvSearchResultOnClickListener: TVSearchResultAdapter.TVSearchResultOnClickListener?): TVSearchResultViewHolder {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding = ItemTvChannelVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TVSearchResultViewHolder(binding, context, tvSearchResultOnClickListener)
        }

    }

    override fun onBind(position: Int, itemData: Any?) {
        itemData?.let {
            if(itemData is SliderItem) {
                videoSliderItem = itemData
            }
            // Colours are set on every bind so a recycled row always starts from the same styling.
            binding.tvCVTitle.setTextColor(ContextCompat.getColor(context, R.color.ul_default_black))
            binding.tvCVSubTitle.setTextColor(ContextCompat.getColor(context, R.color.tv_normal_text3))

            videoSliderItem?.title?.let {
                binding.tvCVTitle.setText(it)
            } ?: run {
                // Setting empty text clears any title left over from the item this recycled row
                // showed before.
                binding.tvCVTitle.setText("")
            }

            videoSliderItem?.displayChannelName?.let {
                binding.tvCVSubTitle.setText(it)
            } ?: run {
                binding.tvCVSubTitle.setText("")
            }

            // A null duration hides the whole badge with GONE, so it takes no layout space.
            videoSliderItem?.duration?.let {
                binding.videoDisplayTimeInc.incVideoTimeLayout.visibility = View.VISIBLE
                binding.videoDisplayTimeInc.incVideoTime.text = it
            } ?: run {
                binding.videoDisplayTimeInc.incVideoTimeLayout.visibility = View.GONE
            }

            // A missing image is passed as an empty string rather than null.
            setSimpleDraweeViewImage(binding.tvCVImage, videoSliderItem?.image ?: "")
            binding.root.setOnClickListener {
                // The position is the one captured at bind time, while the item is read from the
                // field when the tap happens.
                tvSearchResultOnClickListener?.onTVResultDefaultClick(position, this.videoSliderItem)
            }

        }
    }
}
