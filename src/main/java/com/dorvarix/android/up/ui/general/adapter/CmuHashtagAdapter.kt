/*
 * Shows a fixed list of hashtag strings in a RecyclerView and reports each tap with the tapped
 * text and its position. Every view holder gets a click lambda that looks the hashtag up by
 * position in the same list. Each holder also receives whatever genAdapterModel is set at the
 * moment it is created.
 */
package com.dorvarix.android.up.ui.general.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuHashtagBinding
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.CmuHashtagViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class CmuHashtagAdapter(
    private val hashtags: List<String>,
    private val onHashtagClick: (String, Int) -> Unit
) : RecyclerView.Adapter<BaseViewHolder2>() {
    var pushLogCallBack: PushLogCallBack? = null
    var genAdapterModel: GenAdapterModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        val binding =
            ItemCmuHashtagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The lambda indexes hashtags when the click happens, so the position it is given must be
        // inside the list's range.
        val function: ((Int) -> Unit) = { position ->
            onHashtagClick(hashtags[position], position)
        }
        return CmuHashtagViewHolder(binding, function).apply {
            // genAdapterModel is copied only when the holder is created and is not reassigned on
            // bind, so it must be set before the first layout to reach every holder.
            this.containerGenAdapterModel = genAdapterModel
        }
    }


    override fun getItemCount(): Int {
        return hashtags.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.onBind(position, hashtags[position])
    }
}
