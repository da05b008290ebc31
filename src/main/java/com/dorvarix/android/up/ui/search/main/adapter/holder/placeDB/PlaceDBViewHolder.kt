/*
 * Renders one section of the search recommendation list. The section's itemType, compared against
 * SearchRemType ordinals, picks the title, its colour, a nested adapter and a layout manager for
 * the inner RecyclerView. The ranking section feeds a GeneralFunctionalSlider's items into a
 * vertical SearchListingAdapter. The grid section feeds category payloads into a four-column
 * PlaceDBGridAdapter. The same click listener is passed down so taps in the nested lists reach the
 * outer screen.
 */
package com.dorvarix.android.up.ui.search.main.adapter.holder.placeDB

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.up.databinding.ItemSearchPlacedbBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.placeDB.search.landing.model.PlaceDBLevelOneCategory
import com.dorvarix.android.up.ui.search.main.adapter.PlaceDBGridAdapter
import com.dorvarix.android.up.ui.search.main.adapter.SearchListingAdapter
import com.dorvarix.android.up.ui.search.main.adapter.SearchRemAdapter.SearchRemOnClickListener
import com.dorvarix.android.up.ui.search.main.adapter.SearchRemAdapter.SearchRemType
import com.dorvarix.android.up.ui.search.main.model.SearchRemAdapterModel

class PlaceDBViewHolder(
    val binding: ItemSearchPlacedbBinding,
    val context: Context,
    val searchRemOnClickListener: SearchRemOnClickListener?,
) : GenBaseViewHolder(
    binding.root,
) {
    override fun onBind(position: Int, data: Any?) {
        data as SearchRemAdapterModel

        // Another itemType, or itemData of the wrong class (the safe casts below yield null),
        // leaves the title and inner list as this recycled holder last had them.
        when (data.itemType) {
            SearchRemType.PlaceDBRanking.ordinal -> {
                binding.title.text = "人氣好去處"
                binding.title.setTextColor(Color.parseColor("#5AB0F5"))
                val dataList: GeneralFunctionalSlider? = (data.itemData) as? GeneralFunctionalSlider
                if (dataList != null) {
                    val adapter = SearchListingAdapter(context, searchRemOnClickListener)
                    adapter.generalFunctionalSlider = dataList
                    adapter.sliderItems = dataList.sliderItems
                    // pushLogCallBack is the base holder's callback; copying it shares that
                    // callback with the nested adapter.
                    adapter.pushLogCallback = this.pushLogCallBack
                    binding.recyclerView.adapter = adapter
                    binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                }
            }
            SearchRemType.PlaceDBGrid.ordinal -> {
                binding.title.text = "所有分類"
                binding.title.setTextColor(Color.parseColor("#333333"))
                val dataList: PlaceDBLevelOneCategory? = (data.itemData) as? PlaceDBLevelOneCategory
                // A null or empty payload skips setup, so no empty grid is attached. The !! below
                // cannot fail, because this check already proved payload non-null.
                if (dataList?.payload?.isNotEmpty() == true) {
                    val adapter = PlaceDBGridAdapter(context, searchRemOnClickListener)
                    adapter.dataList = dataList.payload!!
                    binding.recyclerView.adapter = adapter
                    // With four columns, eight categories fill two rows, and nine put one cell in
                    // a third row.
                    binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
                }
            }
        }

    }

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            searchRemOnClickListener: SearchRemOnClickListener?,
        ): PlaceDBViewHolder {
            val binding = ItemSearchPlacedbBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PlaceDBViewHolder(binding, context, searchRemOnClickListener)
        }
    }
}
