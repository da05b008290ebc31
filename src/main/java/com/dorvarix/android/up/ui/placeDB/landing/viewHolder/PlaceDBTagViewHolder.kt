/*
 * Binds a PlaceDBTagItem to a single tag chip, setting its displayText and a selected or
 * unselected background and text colour. onBind stores the item and passes the bind position to
 * initView, which installs a click listener reporting that position to mListener, a
 * PlaceDBTagAdapter.TagClickListener assigned from outside. The holder never changes selection
 * itself: a new look appears only after the item's isSelected changes and the holder is bound
 * again.
 */
package com.dorvarix.android.up.ui.placeDB.landing.viewHolder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemPlacedbTagBinding
import com.dorvarix.android.up.ui.placeDB.landing.adapter.PlaceDBTagAdapter
import com.dorvarix.android.up.ui.placeDB.landing.`object`.PlaceDBTagItem
import com.dorvarix.android.up.util.ScreenInfoUtil

class PlaceDBTagViewHolder(val binding: ItemPlacedbTagBinding,
                           val context: Context) : BaseViewHolder2(binding.root) {
    private var placeDBTagItem : PlaceDBTagItem? = null
    /**
     * While null, tag clicks do nothing; it must be assigned before a click for that click to be
     * reported.
     */
    var mListener: PlaceDBTagAdapter.TagClickListener? = null

    override fun onBind(pos: Int, item: Any?) {
        // Items that are not PlaceDBTagItem are ignored, keeping the previous text, style and
        // click listener.
        item?.let { item ->
            if (item is PlaceDBTagItem) {
                placeDBTagItem = item
                initView(pos)
            }
        }
    }

    private fun initView(position : Int) {
        binding.tvItemPlaceDBTitle.text = placeDBTagItem?.displayText
        setSelected(placeDBTagItem?.isSelected?: false)

        // The lambda captures the position from this bind, so a click reports the last bound
        // position rather than the holder's current adapter position.
        binding.tvItemPlaceDBTitle.setOnClickListener{
            mListener?.onTagClicked(position)
        }
    }


    /**
     * Padding is set after the background because assigning a background drawable can replace the
     * view's padding with the drawable's own; both branches use the same 18dp horizontal and 4dp
     * vertical padding.
     */
    private fun setSelected(isSelected: Boolean) {
        if (isSelected) {
            binding.tvItemPlaceDBTitle.background = context.resources.getDrawable(R.drawable.place_db_tag_selected_background)
            binding.tvItemPlaceDBTitle.setTextColor(Color.parseColor("#3087D9"))

            (binding.tvItemPlaceDBTitle.layoutParams as ConstraintLayout.LayoutParams).let { layoutParams ->
                val padLR = ScreenInfoUtil.convertDpToPixel(18f, context).toInt()
                val padTB = ScreenInfoUtil.convertDpToPixel(4f, context).toInt()

                binding.tvItemPlaceDBTitle.setPadding(padLR,padTB, padLR, padTB)
            }
        } else {
            binding.tvItemPlaceDBTitle.background = context.resources.getDrawable(R.drawable.place_db_tag_unselected_background)
            binding.tvItemPlaceDBTitle.setTextColor(Color.parseColor("#333333"))

            (binding.tvItemPlaceDBTitle.layoutParams as ConstraintLayout.LayoutParams).let { layoutParams ->
                val padLR = ScreenInfoUtil.convertDpToPixel(18f, context).toInt()
                val padTB = ScreenInfoUtil.convertDpToPixel(4f, context).toInt()

                binding.tvItemPlaceDBTitle.setPadding(padLR,padTB, padLR, padTB)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): PlaceDBTagViewHolder =
                PlaceDBTagViewHolder(ItemPlacedbTagBinding.inflate(LayoutInflater.from(parent.context), parent, false), parent.context)
    }
}
