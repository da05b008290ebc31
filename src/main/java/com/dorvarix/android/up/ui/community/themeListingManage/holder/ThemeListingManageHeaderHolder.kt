/*
 * Binds the header row from a HeaderObject wrapped in a GenAdapterModel: two text lines colored
 * from their Title.colorCode, and an optional button. The button's label selects one of two color
 * schemes. Tapping the button reports to onEditModeButtonClicked whether the label equals the
 * first literal at tap time. A null or empty label hides the button.
 */
package com.dorvarix.android.up.ui.community.themeListingManage.holder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ThemeListingManagementHeaderBinding
import com.dorvarix.android.up.ui.community.themeListingManage.CmuThemeListingManageFragment
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

class ThemeListingManageHeaderHolder(
    private val binding: ThemeListingManagementHeaderBinding,
    private val context: Context,
    private val themeListingManageListener: CmuThemeListingManageFragment.ThemeListingManageListener
) : BaseViewHolder2(
    binding.root
) {
    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            themeListingManageListener: CmuThemeListingManageFragment.ThemeListingManageListener
        ): ThemeListingManageHeaderHolder {
            val binding = ThemeListingManagementHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ThemeListingManageHeaderHolder(binding, context, themeListingManageListener)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        try {
            val dataModel = item as GenAdapterModel
            val headerObject = dataModel.itemData as HeaderObject

            binding.mainText.text = headerObject.mainTitle.title
            // Color.parseColor throws for a string it cannot parse; the catch below then swallows
            // it, and the sub text and button keep whatever the previous bind set.
            binding.mainText.setTextColor(Color.parseColor(headerObject.mainTitle.colorCode))
            binding.subText.text = headerObject.subTitle.title
            binding.subText.setTextColor(Color.parseColor(headerObject.subTitle.colorCode))

            val buttonText = headerObject.buttonText
            // Null and empty labels both take the else branch and hide the button.
            if (!buttonText.isNullOrEmpty()) {
                binding.buttonLayout.visibility = View.VISIBLE
                binding.buttonTV.text = headerObject.buttonText
                // A label matching neither literal changes no colors, so the card and text keep
                // the colors from this view's previous bind.
                if (buttonText == "管理") { // edit
                    binding.buttonCardView.setCardBackgroundColor(Color.parseColor("#F5F5F5"))
                    binding.buttonIcon.setTextColor(Color.parseColor("#333333"))
                    binding.buttonTV.setTextColor(Color.parseColor("#333333"))
                } else if (buttonText == "完成") { // done
                    binding.buttonCardView.setCardBackgroundColor(Color.parseColor("#333333"))
                    binding.buttonIcon.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.buttonTV.setTextColor(Color.parseColor("#FFFFFF"))
                }
                // The handler reads headerObject.buttonText when tapped rather than the local
                // copy, so a later change to that var is what gets reported; a label equal to the
                // first literal sends true.
                binding.buttonLayout.setOnClickListener {
                    val isEditMode = headerObject.buttonText == "管理"
                    themeListingManageListener.onEditModeButtonClicked(isEditMode)
                }
            } else {
                binding.buttonLayout.visibility = View.GONE
            }
        } catch (e: Exception) { // ignore
        }
    }
}
