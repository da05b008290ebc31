/*
 * Holds a nested vertical list of hot posts inside one row of an outer list. onBind expects the
 * row's object to be a list of MorePostDataObject. On each such bind it gives the inner
 * RecyclerView a new LinearLayoutManager and a new CmuHotPostAdapter, passing on the shared
 * listener so that clicks on inner rows reach it.
 */
package com.dorvarix.android.up.ui.community.search.viewHolder

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.databinding.ItemCmuHotPostListingBinding
import com.dorvarix.android.up.ui.community.postDetail.`object`.MorePostDataObject
import com.dorvarix.android.up.ui.community.search.adapter.CmuHotPostAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.search.main.adapter.SearchRemAdapter

class CmuHotPostViewHolder(
    val binding: ItemCmuHotPostListingBinding,
    val context: Context,
    val searchRemOnClickListener: SearchRemAdapter.SearchRemOnClickListener,
) : GenBaseViewHolder(binding.root) {

    companion object {

        /**
         * 加載佈局
         */
        fun create(
            parent: ViewGroup,
            context: Context,
            searchRemOnClickListener: SearchRemAdapter.SearchRemOnClickListener,
        ): CmuHotPostViewHolder {
            val binding = ItemCmuHotPostListingBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            return CmuHotPostViewHolder(binding, context, searchRemOnClickListener)
        }
    }

    override fun onBind(position: Int, `object`: Any?) {
        try {
            if (`object` is List<*>) {
                // The cast is unchecked, so the element types are not verified at this point.
                val list: List<MorePostDataObject> = `object` as List<MorePostDataObject>
                binding.rvHotPost.layoutManager = LinearLayoutManager(context)
                binding.rvHotPost.adapter = CmuHotPostAdapter(context, list, searchRemOnClickListener)
            }
        } catch (e: Exception) {
            // An exception thrown while setting up the inner list is only logged, and the row
            // keeps whatever layout manager and adapter it already had.
            Log.d("CmuHotPostViewHolder", e.toString())
        }
    }
}
