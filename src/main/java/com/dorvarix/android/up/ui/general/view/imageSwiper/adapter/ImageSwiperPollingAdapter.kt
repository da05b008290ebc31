/*
 * Lists vote results, one CmuVoteResultItemVH per media entry in data. Each holder is built with
 * the same totalVoteCount.
 */
package com.dorvarix.android.up.ui.general.view.imageSwiper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuVoteResultBinding
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.view.imageSwiper.holder.CmuVoteResultItemVH

class ImageSwiperPollingAdapter(
    private val data: List<CmuPostMediaDataModel>,
    private val totalVoteCount: Int,
) : RecyclerView.Adapter<BaseViewHolder2>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder2 {
        // attachToParent is false because the RecyclerView adds the view itself.
        val binding = ItemCmuVoteResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CmuVoteResultItemVH(
            binding,
            totalVoteCount,
            )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // The holder gets the entry at this position.
        holder.onBind(position, data[position])
    }
}
