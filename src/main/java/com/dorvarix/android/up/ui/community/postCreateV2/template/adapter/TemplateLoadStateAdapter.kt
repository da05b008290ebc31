/*
 * Supplies the header or footer row that shows paging load state. Each LoadState goes to
 * NetworkStateItemViewHolder, which also gets the retry callback to run when the user asks for a
 * retry.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.template.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dorvarix.android.up.adapter.holder.NetworkStateItemViewHolder
import com.dorvarix.android.up.databinding.NetworkStateItemBinding

class TemplateLoadStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<NetworkStateItemViewHolder>() {
    /**
     * The paging library calls this with the current load state, and the holder redraws itself
     * from it.
     */
    override fun onBindViewHolder(
        holder: NetworkStateItemViewHolder,
        loadState: LoadState
    ) {
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): NetworkStateItemViewHolder {
        val mBind = NetworkStateItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        /*custom spanCount*/
        try {
            val layoutParams: StaggeredGridLayoutManager.LayoutParams = StaggeredGridLayoutManager.LayoutParams(
                StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT,
                StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT)
            // Full span makes the load-state row stretch across every column when the list uses a
            // StaggeredGridLayoutManager, instead of taking a single cell.
            layoutParams.isFullSpan = true
            mBind.root.layoutParams = layoutParams
        }catch (e: java.lang.Exception){}

        return NetworkStateItemViewHolder(mBind, retry)
    }
}
