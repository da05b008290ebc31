/*
 * Supplies the footer row shown below the paged profile list for loading and error states. Each
 * row is inflated from the network-state layout and bound to the current LoadState. Its retry
 * action calls retry() on the paired paging adapter, so a failed page load is attempted again.
 */
package com.dorvarix.android.up.ui.community.profileListing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorvarix.android.up.adapter.holder.NetworkStateItemViewHolder
import com.dorvarix.android.up.databinding.NetworkStateItemBinding

class CmuProfileListLoadStateAdapter(
    private val adapter: CmuProfileListPagingAdapter
) : LoadStateAdapter<NetworkStateItemViewHolder>() {

    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): NetworkStateItemViewHolder {
        val binding = NetworkStateItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Set the footer to span across all columns
        try {
            // Full-span layout params make the footer occupy every column of a staggered grid. If
            // building them throws, the exception is dropped and the inflated default params stay.
            StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                isFullSpan = true
                binding.root.layoutParams = this
            }

        } catch (e: Exception) {}

        return NetworkStateItemViewHolder(
            binding
        ) { adapter.retry() }
    }
}
