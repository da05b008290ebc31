/*
 * Binds one theme cell in the grid from a GenAdapterModel that wraps a CmuProfileFollowDataModel.
 * The cell shows the theme title, with padding chosen by column position. Every item type except
 * FOLLOWED_HOT_TAG also shows a follow toggle reflecting the model's following flag. Taps on the
 * cell and on the toggle go to ThemeListingManageListener together with that bind's model. Cell
 * width is fixed once, in create().
 */
package com.dorvarix.android.up.ui.community.themeListingManage.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemThemeListingManageContainerItemBinding
import com.dorvarix.android.up.ui.community.profileListing.model.CmuProfileFollowDataModel
import com.dorvarix.android.up.ui.community.themeListingManage.CmuThemeListingManageFragment
import com.dorvarix.android.up.ui.community.themeListingManage.adapter.ThemeListingManageContainerAdapter
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.ScreenInfoUtil

class ThemeListingManageContainerItemHolder(
    private val binding: ItemThemeListingManageContainerItemBinding,
    private val context: Context,
    private val themeListingManageListener: CmuThemeListingManageFragment.ThemeListingManageListener
) : BaseViewHolder2(
    binding.root
) {
    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            width: Int,
            themeListingManageListener: CmuThemeListingManageFragment.ThemeListingManageListener,
        ): ThemeListingManageContainerItemHolder {
            val binding = ItemThemeListingManageContainerItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // Only the width of the layout params from inflating against parent is replaced; the
            // height stays as the layout defines it.
            binding.root.layoutParams.width = width
            return ThemeListingManageContainerItemHolder(binding, context, themeListingManageListener)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        try {
            // Padding is applied before the casts, so a cell whose item fails to cast still gets
            // padding for its column.
            setViewPadding(position)
            val dataModel = item as GenAdapterModel
            val followDataModel = dataModel.itemData as CmuProfileFollowDataModel

            binding.cmuHotTagText.text = followDataModel.title

            if (dataModel.itemType == ThemeListingManageContainerAdapter.ItemType.FOLLOWED_HOT_TAG.ordinal) {
                // INVISIBLE rather than GONE keeps the follow view's space in the layout, so these
                // cells keep the same layout size as cells with a toggle.
                binding.cmuFollowView.visibility = View.INVISIBLE
            } else {
                binding.cmuFollowView.visibility = View.VISIBLE
                binding.cmuFollowView.setFollowStatus(followDataModel.following)
                // The listener is set again on every bind so it captures this bind's model; the
                // follow view itself is passed along with the model.
                binding.cmuFollowView.setOnClickListener {
                    themeListingManageListener.onFollowButtonClicked(
                        followDataModel, binding.cmuFollowView
                    )
                }
            }

            // Replaced on every bind, so a reused view never reports the model of an earlier item.
            binding.root.setOnClickListener {
                themeListingManageListener.onThemeItemClicked(followDataModel)
            }
        } catch (e: Exception) { // ignore
        }
    }

    /**
     * Chooses side padding by column: 0 for the left column, 1 for the middle column, and any
     * other value for the right column, each with 10 of bottom padding. For example, position 7
     * gives 7 % 3 = 1, the middle column, with 4 on each side, so two adjacent cells have 4 + 4 =
     * 8 between them. A negative position such as -1 gives -1, which falls to the right-column
     * branch.
     */
    private fun setViewPadding(position: Int) {
        when (position % 3) {
            0 -> { // left
                val rightPadding = ScreenInfoUtil.convertDpToPixel(4f, context).toInt()
                val bottomPadding = ScreenInfoUtil.convertDpToPixel(10f, context).toInt()
                binding.root.setPadding(0, 0, rightPadding, bottomPadding)
            }
            1 -> { // middle
                val rightPadding = ScreenInfoUtil.convertDpToPixel(4f, context).toInt()
                val leftPadding = ScreenInfoUtil.convertDpToPixel(4f, context).toInt()
                val bottomPadding = ScreenInfoUtil.convertDpToPixel(10f, context).toInt()
                binding.root.setPadding(leftPadding, 0, rightPadding, bottomPadding)
            }
            else -> { // right
                val leftPadding = ScreenInfoUtil.convertDpToPixel(4f, context).toInt()
                val bottomPadding = ScreenInfoUtil.convertDpToPixel(10f, context).toInt()
                binding.root.setPadding(leftPadding, 0, 0, bottomPadding)
            }
        }
    }
}
