/*
 * Binds a SelectVideoSeriesModel to a video channel card: a title, an optional coloured subtitle
 * badge, an image, and a selection overlay. Taps go to the supplied lambda together with the bound
 * position and model. The whole bind runs inside a try block that discards any exception.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ItemTvMainVideoChannelBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.model.SelectVideoSeriesModel

class SelectVideoSeriesVH(
    val binding: ItemTvMainVideoChannelBinding,
    val context: Context,
    val onClick: (view: View, position: Int, item: SelectVideoSeriesModel?) -> Unit
) : GenBaseViewHolder(binding.root) {

    /**
     * Holds the last bound model, which the click lambda reads when the card is tapped.
     */
    var selectVideoSeriesModel: SelectVideoSeriesModel? = null

    override fun onBind(position: Int, data: Any?) {
        try {
            // The safe cast gives null for any other data type, so the title becomes blank and the
            // subtitle badge is hidden.
            selectVideoSeriesModel = data as? SelectVideoSeriesModel

            val sliderItem = selectVideoSeriesModel?.sliderItem
            binding.tvMainVCTitle.text = sliderItem?.title ?: ""

            // The badge is shown only for a non-empty description. A null or empty description
            // hides it.
            sliderItem?.description?.let {
                if (it.isNotEmpty()) {
                    binding.tvMainVCSubTitleCardView.visibility = View.VISIBLE
                    binding.tvMainVCSubTitle.text = it
                } else {
                    binding.tvMainVCSubTitleCardView.visibility = View.GONE
                }
            } ?: kotlin.run {
                binding.tvMainVCSubTitleCardView.visibility = View.GONE
            }

            // Colours change only when a code is present and parses. Otherwise the recycled view
            // keeps the colour from an earlier bind.
            sliderItem?.backgroundColourCode?.let { bgColorCode ->
                try {
                    binding.tvMainVCSubTitleCardView.setCardBackgroundColor(
                        Color.parseColor(bgColorCode)
                    )
                } catch (e: Exception) {
                    e.fillInStackTrace()
                }
            }

            sliderItem?.colourCode?.let { colorCode ->
                try {
                    binding.tvMainVCSubTitle.setTextColor(
                        Color.parseColor(colorCode)
                    )
                } catch (e: Exception) {
                    e.fillInStackTrace()
                }
            }

            setSimpleDraweeViewImage(binding.tvMainVCImage, sliderItem?.image ?: "", false)

            // Clearing the overlay in the else branch stops a recycled card from keeping another
            // item's selection mark.
            if (selectVideoSeriesModel?.isSelected == true) {
                binding.tvMainVCImage.hierarchy.setOverlayImage(
                    context.getDrawable(R.drawable.interest_selected_overlay)
                )
            } else {
                binding.tvMainVCImage.hierarchy.setOverlayImage(null)
            }

            // The position is captured at bind time, so after items shift without a rebind the
            // click reports the old position.
            binding.root.setOnClickListener {
                onClick.invoke(it, position, selectVideoSeriesModel)
            }

        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Inflates the card with the parent's context and attachToRoot false, leaving attachment
         * to the RecyclerView.
         */
        fun create(
            parent: ViewGroup,
            context: Context,
            onClick: (view: View, position: Int, item: SelectVideoSeriesModel?) -> Unit
        ): SelectVideoSeriesVH {
            val view = ItemTvMainVideoChannelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SelectVideoSeriesVH(view, context, onClick)
        }
    }
}
