/*
 * Static row: create inflates its layout and onBind binds nothing, so every instance looks the
 * same whatever object is passed.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemMainlistrevampLoadingBinding

class LoadingViewHolder(
    val binding: ItemMainlistrevampLoadingBinding
) : BaseViewHolder2(binding.root) {


    override fun onBind(position: Int, `object`: Any?) {
    }

    companion object {
        fun create(
            parent: ViewGroup
        ): LoadingViewHolder {
            // Inflated without attaching, because RecyclerView adds the view itself.
            val binding = ItemMainlistrevampLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LoadingViewHolder(binding)
        }
    }
}
