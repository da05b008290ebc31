/*
 * Shows the Paging load state of the follow post list as a footer row. The row's retry action
 * reloads through the wrapped CmuFollowPostListAdapter. Each row view gets staggered-grid layout
 * params that span every column.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail.follow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dorvarix.android.up.adapter.holder.NetworkStateItemViewHolder
import com.dorvarix.android.up.databinding.NetworkStateItemBinding

class CmuFollowPostListLoadStateAdapter(
    private val adapter: CmuFollowPostListAdapter
) : LoadStateAdapter<NetworkStateItemViewHolder>() {

    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): NetworkStateItemViewHolder {
            val binding = NetworkStateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            try {
                val layoutParams = StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Full span lays the loading or error row across all columns of a staggered grid
                // instead of placing it in one cell.
                layoutParams.isFullSpan = true
                binding.root.layoutParams = layoutParams
            } catch (e: Exception) {

            }

            // retry asks Paging to repeat the post adapter's last failed load.
            return NetworkStateItemViewHolder(binding) { adapter.retry() }

    }
}
