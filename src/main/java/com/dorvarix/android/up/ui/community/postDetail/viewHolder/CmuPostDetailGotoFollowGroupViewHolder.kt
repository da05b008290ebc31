/*
 * Holds one button and sends its click to the listener's onGotoMainTagClicked; the bound item
 * carries no data.
 */
package com.dorvarix.android.up.ui.community.postDetail.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuPostDetailGotoFollowGroupBinding
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailAdapter

class CmuPostDetailGotoFollowGroupViewHolder (val binding: ItemCmuPostDetailGotoFollowGroupBinding, val context: Context) : BaseViewHolder2(binding.root) {

    var mListener: CmuPostDetailAdapter.CmuPostDetailItemOnClickListener? = null

    /**
     * Position and item are ignored; each bind only registers the click listener again.
     */
    override fun onBind(position: Int, item: Any?) {
        setupView()
    }

    private fun setupView() {
        binding.btnItemCmuGotoFollowGroup.setOnClickListener {
            // mListener is read at click time, so a listener set after binding still receives the
            // click, and a null listener makes the click do nothing.
            mListener?.onGotoMainTagClicked()
        }
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuPostDetailGotoFollowGroupViewHolder {
            val binding = ItemCmuPostDetailGotoFollowGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CmuPostDetailGotoFollowGroupViewHolder(binding, context)
        }
    }
}
