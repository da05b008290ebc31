/*
 * Shows a list of top articles as a vertical nested list. Each time the holder is bound, onBind
 * wraps the List payload in a new TopArtAdapter with the shared click listener. It then installs
 * that adapter on TopArtRecyclerView together with a new LinearLayoutManager.
 */
package com.dorvarix.android.up.ui.search.main.adapter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.up.databinding.ItemTopArtBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.search.main.adapter.SearchRemAdapter
import com.dorvarix.android.up.ui.search.main.adapter.TopArtAdapter

class TopArtViewHolder(
    val binding: ItemTopArtBinding,
    val context: Context,
    val searchRemOnClickListener: SearchRemAdapter.SearchRemOnClickListener?
    ) : GenBaseViewHolder(binding.root){

        companion object{
            fun create(parent: ViewGroup, context: Context, searchRemOnClickListener: SearchRemAdapter.SearchRemOnClickListener) : TopArtViewHolder{
                val binding = ItemTopArtBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return TopArtViewHolder(binding,context,searchRemOnClickListener)
            }
        }

        override fun onBind(position: Int, `object`: Any?) {
            // Any exception while binding is dropped, leaving the nested list as it was.
            try{
                if(`object` != null && `object` is List<*>){
                    // The cast is unchecked: generic types are erased at runtime, so only the List
                    // itself is verified here, not that its elements are UlStandardDocument.
                    val adapter = TopArtAdapter(context,`object` as List<UlStandardDocument>,searchRemOnClickListener)

                    binding.TopArtRecyclerView.layoutManager = LinearLayoutManager(context)
                    binding.TopArtRecyclerView.adapter = adapter
                }
            }catch (e: Exception){}

        }

}
