/*
 * Shows a footer row for the paging load state of the short-video listing, with a retry action
 * that calls back to the caller.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dorvarix.android.up.adapter.holder.NetworkStateItemViewHolder
import com.dorvarix.android.up.databinding.NetworkStateItemBinding

class ShortVideoListingLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<NetworkStateItemViewHolder>() {

    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): NetworkStateItemViewHolder {
        val binding = NetworkStateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Full-span params stretch the footer across all columns when the list uses a staggered
        // grid. If building them throws, the exception is dropped and the inflated params stay.
        try {
            //safe guard
            val layoutParams = StaggeredGridLayoutManager.LayoutParams(
                StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT,
                StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT,
            )
            layoutParams.isFullSpan = true
            binding.root.layoutParams = layoutParams
        } catch (e: Exception) {
        }
        // The holder gets a new lambda that calls retry each time it runs.
        return NetworkStateItemViewHolder(binding) { retry() }
    }
}
