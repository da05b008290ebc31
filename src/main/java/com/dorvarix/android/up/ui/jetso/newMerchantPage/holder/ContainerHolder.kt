/*
 * Binds one row of the new merchant page from a GenAdapterModel whose itemData is a map holding a
 * "dataType" entry and an "itemData" entry. JETSO_MERCHANT shows the title text, and
 * JETSO_MERCHANT_LOAD_MORE shows the image layout, whose taps go to the page's
 * NewMerchantPageListener. Rows are recycled, so each branch sets the visibility of all three
 * child views.
 */
package com.dorvarix.android.up.ui.jetso.newMerchantPage.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemNewMerchantContainerBinding
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.JetSoSliderViewModel
import com.dorvarix.android.up.ui.jetso.newMerchantPage.NewMerchantPageFragment
import com.dorvarix.android.up.ui.jetso.newMerchantPage.adapter.NewMerchantPageAdapter

class ContainerHolder(
    private val binding: ItemNewMerchantContainerBinding,
    private val context: Context,
    private val newMerchantPageListener: NewMerchantPageFragment.NewMerchantPageListener
) : BaseViewHolder2(binding.root) {

    companion object {
        /**
         * The view is not attached to parent here; parent only supplies the layout params for
         * inflation.
         */
        fun create(
            parent: ViewGroup,
            context: Context,
            newMerchantPageListener: NewMerchantPageFragment.NewMerchantPageListener
        ): ContainerHolder {
            return ContainerHolder(
                ItemNewMerchantContainerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                context, newMerchantPageListener
            )
        }
    }

    override fun onBind(position: Int, obj: Any?) {
        // A failed cast, such as obj not being a GenAdapterModel or a missing or wrongly typed
        // "dataType", is caught, and the views keep whatever the previous bind set.
        try {
            val model = (obj as GenAdapterModel)
            if (model.itemData is JetSoSliderViewModel) {
                // JetSo Slider
            } else if (model.itemData is MutableMap<*, *>) {
                val itemDt = model.itemData as MutableMap<String, Any>
                val dataType = itemDt["dataType"] as NewMerchantPageAdapter.DataType
                when (dataType) {
                    NewMerchantPageAdapter.DataType.JETSO_MERCHANT -> {
                        binding.titleTV.visibility = View.VISIBLE
                        binding.nestedScrollableHost.visibility = View.GONE
                        binding.imageViewLayout.visibility = View.GONE

                        // For this type the map's "itemData" must be a String; anything else
                        // throws here and ends the bind through the catch.
                        val subTitle = itemDt["itemData"] as String
                        binding.titleTV.text = subTitle
                    }
                    NewMerchantPageAdapter.DataType.JETSO_MERCHANT_LOAD_MORE -> {
                        binding.titleTV.visibility = View.GONE
                        binding.nestedScrollableHost.visibility = View.GONE
                        binding.imageViewLayout.visibility = View.VISIBLE
                        // Setting the listener on each bind replaces the earlier one, so a
                        // recycled row sends one callback per tap.
                        binding.imageViewLayout.setOnClickListener {
                            newMerchantPageListener.merchantJetsoViewAllClicked()
                        }
                    }
                    else -> {}
                }
            }
        } catch (e: Exception){
        }
    }
}
