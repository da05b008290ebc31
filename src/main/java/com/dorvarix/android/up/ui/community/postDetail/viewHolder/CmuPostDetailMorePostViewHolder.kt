/*
 * Binds the "more posts" row. On each bind it builds a new MorePostAdapter, gives it the current
 * mListener and the held MorePostDataModel, and attaches it to the inner RecyclerView with a
 * vertical LinearLayoutManager.
 */
package com.dorvarix.android.up.ui.community.postDetail.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuPostDetailMorePostBinding
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailAdapter
import com.dorvarix.android.up.ui.community.postDetail.adapter.MorePostAdapter
import com.dorvarix.android.up.ui.community.postDetail.`object`.MorePostDataModel

class CmuPostDetailMorePostViewHolder(
    val binding: ItemCmuPostDetailMorePostBinding,
    val context: Context
) : BaseViewHolder2(binding.root) {

    var mAdapter: MorePostAdapter? = null
    var mMorePostDataModel: MorePostDataModel? = null
    var mListener: CmuPostDetailAdapter.CmuPostDetailItemOnClickListener? = null

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuPostDetailMorePostViewHolder {
            val binding = ItemCmuPostDetailMorePostBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CmuPostDetailMorePostViewHolder(binding, context)
        }
    }

    /**
     * An item of another type keeps the previous MorePostDataModel, so the list is rebuilt from
     * the old data.
     */
    override fun onBind(position: Int, item: Any?) {
        if (item is MorePostDataModel) {
            mMorePostDataModel = item
        }
        setupView()
    }

    /**
     * mListener is copied into a new adapter here, so it must be set before onBind to reach the
     * inner items. A later change to mListener does not reach the current adapter.
     */
    private fun setupView() {
        mAdapter = MorePostAdapter(context)
        mAdapter?.mListener = mListener
        binding.rvCmuPostDetailMorePost.layoutManager = LinearLayoutManager(context)
        binding.rvCmuPostDetailMorePost.adapter = mAdapter
        // With no model yet, the adapter is attached empty and no data or refresh is pushed.
        mMorePostDataModel?.let { model ->
            mAdapter?.postDataModel = model
            mAdapter?.notifyDataSetChanged()
        }
    }

}
