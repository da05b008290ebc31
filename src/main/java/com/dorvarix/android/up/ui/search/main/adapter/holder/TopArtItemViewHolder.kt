/*
 * Binds one ranked row of top articles from a UlStandardDocument. It shows the first headline name
 * as the topic and the row's rank. On tap it converts the document with toMCListing(false) and
 * hands it to onTopArtListClick. Exceptions while binding are swallowed.
 */
package com.dorvarix.android.up.ui.search.main.adapter.holder

import com.dorvarix.android.up.util.ModelConverter.toMCListing
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.up.databinding.SearchHotTopicItemBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.search.main.adapter.SearchRemAdapter
import com.dorvarix.android.up.util.ModelConverter

class TopArtItemViewHolder(
    val binding: SearchHotTopicItemBinding,
    val context: Context,
    val searchRemOnClickListener: SearchRemAdapter.SearchRemOnClickListener?) : GenBaseViewHolder(binding.root){
    companion object{
        fun create(parent: ViewGroup, context: Context, searchRemOnClickListener: SearchRemAdapter.SearchRemOnClickListener?) : TopArtItemViewHolder{
            val binding = SearchHotTopicItemBinding.inflate(
                LayoutInflater.from(parent.context ),
                parent,
                false
            )
            return TopArtItemViewHolder(binding,context,searchRemOnClickListener)
        }
    }

    override fun onBind(position: Int, `object`: Any?) {
        try{
            if(`object` != null && `object` is UlStandardDocument){
                // A missing headlines block, items list or first item all yield an empty title.
                binding.topic.text = `object`.headlines?.items?.getOrNull(0)?.name ?: ""
                // Rank comes from layoutPosition rather than the position argument, so the third
                // row shows "3"; the click below reads layoutPosition again at tap time and sends
                // the 0-based 2.
                binding.hotNum.text = (layoutPosition + 1).toString()
                binding.root.setOnClickListener {
                    searchRemOnClickListener?.onTopArtListClick(layoutPosition,`object`.toMCListing(false))
                }

            }
        }catch (e: Exception){ }
    }


}
