/*
 * Binds a hot-location chip from a LocationItem and, on tap, opens the community post listing for
 * that location. onBind stores the item, then initView sets the icon and district text. onClick
 * reads the district back from the view, builds a CmuTagItem, navigates through InternalDeepLink
 * and then notifies the HotLocationListListener.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemHotLocationBinding
import com.dorvarix.android.up.ui.community.postListingSlider.model.CmuTagItem
import com.dorvarix.android.up.ui.general.model.LocationItem
import com.dorvarix.android.up.ui.general.viewHolder.container.HotLocationContainer
import com.dorvarix.android.up.util.InternalDeepLink

class HotLocationViewHolder(val binding: ItemHotLocationBinding, val context: Context) :
    BaseViewHolder2(binding.root), View.OnClickListener {

    var item: LocationItem? = null
    var listener: HotLocationContainer.HotLocationListListener? = null

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context
        ): HotLocationViewHolder {
            val layoutInflater = LayoutInflater.from(context)
            val binding = ItemHotLocationBinding.inflate(layoutInflater, parent, false)
            return HotLocationViewHolder(binding, context)
        }
    }

    override fun onBind(position: Int, data: Any?) {
        // Data that is not a LocationItem leaves item as the previous bind's value, so the view is
        // redrawn from that older item.
        if (data is LocationItem) {
            item = data
        }
        initView()
        setOnClickListener()
    }

    private fun initView() {
        // Only Location items show the icon; any other type, or a null item, hides it.
        if (item?.itemType == LocationItemVH.LocationItemEnum.Location) {
            binding.txtLocationIcon.visibility = View.VISIBLE

        } else {
            binding.txtLocationIcon.visibility = View.GONE
        }
        binding.location.text = item?.district?:""
    }

    fun setOnClickListener() {
        binding.root.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The tag name comes from the displayed text, so a null district gives an empty name.
        val location = binding.location.text.toString()
        val cmuTagItem = CmuTagItem().apply {
            isNonUserIdDefaultCase = true
            mainTagName = location
            mainTagId = item?.mainTagId?:""
            currentSelectedMainTagText = item?.mainTagName?:""
        }
        // The page type string follows the same item-type rule as the icon in initView.
        InternalDeepLink(binding.root).goCmuPostListingFragment(
            cmuTagItem,
            0,
            true,
            if (item?.itemType == LocationItemVH.LocationItemEnum.Location) "PageType_LatLong_inside_in" else "Location_In",
            "",
            location = location
        )
        listener?.onLocationClicked(location, absoluteAdapterPosition)
    }
}
