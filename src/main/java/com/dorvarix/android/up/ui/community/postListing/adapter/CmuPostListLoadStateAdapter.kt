/*
 * Shows the paging load state, such as loading or error, as a header or footer row next to a
 * post-list adapter, with a retry action wired back to that adapter.
 */
package com.dorvarix.android.up.ui.community.postListing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dorvarix.android.up.adapter.holder.NetworkStateItemViewHolder
import com.dorvarix.android.up.databinding.NetworkStateItemBinding

class CmuPostListLoadStateAdapter(private val adapter: PagingDataAdapter<*, *>) :
    LoadStateAdapter<NetworkStateItemViewHolder>() {
    /**
     * This is checked on each bind, so a change takes effect when the row is next bound.
     */
    var isWhiteStyle = false
    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
        if (isWhiteStyle) {
            holder.setUpWhiteStyle()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): NetworkStateItemViewHolder {
        val binding = NetworkStateItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // Full-span params stretch the state row across every column when the list uses a
        // staggered grid.
        try {
            val layoutParams: StaggeredGridLayoutManager.LayoutParams = StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.isFullSpan = true
            binding.root.layoutParams = layoutParams
        } catch (e: Exception) {
        }
        // Retry asks the wrapped PagingDataAdapter to repeat its last failed load.
        return NetworkStateItemViewHolder(binding) { adapter.retry() }
    }
}
