/*
 * Draws one tag cell of the nested grid: its name, a selected or unselected look, and a tap that
 * reports the tag to the shared listener. The "all" tag shows its own check image when selected
 * and no check image when unselected. Ordinary tags switch between a selected and an unselected
 * background and radio image. Padding depends on the cell's column, and the cell width is set once
 * when the holder is created.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.themeListing.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemPostCreateThemeListingContainerItemBinding
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.adapter.ThemeListingAdapter
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.widget.setSafeOnClickListener

class ContainerItemHolder(private val binding: ItemPostCreateThemeListingContainerItemBinding,
                          private val context: Context,
                          private val listener: ThemeListingAdapter.ThemeListingListener) : BaseViewHolder2(binding.root) {

    override fun onBind(position: Int, obj: Any?) {
        try {
            setViewPadding(position)
            val data = obj as PostCreateTagDetail
            binding.cmuHotTagText.text = data.name
            // Every branch sets the check image, because a recycled cell would otherwise keep the
            // image of the tag it showed before.
            if (data.isSelected) {
                if (data.isTagDetailAll) {
                    binding.checkImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.theme_listing_all_selected))
                } else {
                    binding.backgroundImage.background = ContextCompat.getDrawable(context, R.drawable.item_post_create_theme_listing_background_selected)
                    binding.checkImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.post_create_theme_listing_radio_checked))
                }
            } else {
                binding.backgroundImage.background = ContextCompat.getDrawable(context, R.drawable.item_post_create_theme_listing_background_non_selected)
                if (data.isTagDetailAll) {
                    binding.checkImageView.setImageDrawable(null)
                } else {
                    binding.checkImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.post_create_theme_listing_radio_unchecked))
                }
            }
            // The click listener is set again on each bind so that it always reports the tag now
            // shown, not one from an earlier binding.
            binding.root.setSafeOnClickListener {
                listener.onTagClick(data)
            }
        } catch (e: Exception) {
        }
    }

    // Pads the cell according to its column in the 3-column grid
    private fun setViewPadding(position: Int) {
        val spacing = ScreenInfoUtil.convertDpToPixel(4f, context).toInt()
        // For example, position 4 gives 4 % 3 = 1, the middle column, padded 4 dp on both sides.
        // Position 3 gives 0, the left column, padded only on its right. Every cell gets 10 dp
        // below.
        when (position % 3) {
            0 -> {
                binding.root.setPadding(0, 0, spacing, ScreenInfoUtil.convertDpToPixel(10f, context).toInt())
            }
            1 -> {
                binding.root.setPadding(spacing, 0, spacing, ScreenInfoUtil.convertDpToPixel(10f, context).toInt())
            }
            else -> {
                binding.root.setPadding(spacing, 0, 0, ScreenInfoUtil.convertDpToPixel(10f, context).toInt())
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup,
                   context: Context,
                   width: Int,
                   listener: ThemeListingAdapter.ThemeListingListener): ContainerItemHolder {
            val view = ItemPostCreateThemeListingContainerItemBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            // Relies on the inflated root already having layoutParams, which inflating against the
            // parent with attachToRoot false provides.
            view.root.layoutParams.width = width
            return ContainerItemHolder(view, context, listener)
        }
    }

}
