/*
 * Shows a banner cell in the search list. Its only behavior is to report taps, with the cell's
 * position, to the search listener; the bound item is ignored.
 */
package com.dorvarix.android.up.ui.search.main.adapter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.databinding.ItemSearchBannerBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.search.main.adapter.SearchRemAdapter

/**
 * The listener is nullable here although create always passes one, so taps are dropped only when
 * the holder is built directly with null.
 */
class SearchBannerViewHolder (
    val binding: ItemSearchBannerBinding,
    val context: Context,
    val searchRemOnClickListener : SearchRemAdapter.SearchRemOnClickListener?
    ): GenBaseViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup, context: Context,
            searchRemOnClickListener: SearchRemAdapter.SearchRemOnClickListener
        ): SearchBannerViewHolder {
            val binding =
                ItemSearchBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SearchBannerViewHolder(binding, context, searchRemOnClickListener)
        }
    }

    /**
     * layoutPosition is read at tap time, so after items move the listener receives the position
     * the cell holds then.
     */
    override fun onBind(position: Int, obj: Any?) {
        binding.root.setOnClickListener {
            searchRemOnClickListener?.onSearchBannerClick(layoutPosition)
        }
    }
}
