/*
 * Supplies the paging footer row for the hashtag post list and binds each LoadState into a
 * NetworkStateItemViewHolder.
 */
package com.dorvarix.android.up.ui.community.hashTag.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorvarix.android.up.adapter.holder.NetworkStateItemViewHolder
import com.dorvarix.android.up.databinding.NetworkStateItemBinding

/**
 * Footer adapter showing the paging load state; retry is delegated to the list adapter.
 */
class CmuHashTagListLoadStateAdapter(
    private val adapter: CmuHashTagListAdapter
) : LoadStateAdapter<NetworkStateItemViewHolder>() {

    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): NetworkStateItemViewHolder {
        val binding = NetworkStateItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )

        // Full span puts the footer across the whole staggered grid instead of in one column.
        try {
            val lp = StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.isFullSpan = true
            binding.root.layoutParams = lp
        } catch (e: Exception) {
        }

        // Retry asks the list adapter to rerun its failed page load through its current paging
        // source.
        return NetworkStateItemViewHolder(binding) {
            adapter.retry()
        }

    }
}
