/*
 * Holder for divider rows, which show only their static layout and ignore position and data.
 */
package com.dorvarix.android.up.ui.placeDB.info.master.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemPlacedbInfoDividerItemBinding

class DividerItemHolder(
    private val binding: ItemPlacedbInfoDividerItemBinding,
    private val context: Context
) : BaseViewHolder2(binding.root) {

    /**
     * Has no per-row state, so a recycled divider needs no reset.
     */
    override fun onBind(position: Int, data: Any?) {

    }

    companion object {
        fun create(parent: ViewGroup, context: Context): DividerItemHolder {
            val binding = ItemPlacedbInfoDividerItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)

            return DividerItemHolder(binding, context)
        }
    }
}
