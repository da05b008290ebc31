/*
 * Supplies the loading or error row shown next to MerchantListingAdapter's pages: it binds each
 * LoadState to a NetworkStateItemViewHolder and wires that row's retry action back to the paging
 * adapter.
 */
package com.dorvarix.android.up.ui.jetso.merchantListing.listing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dorvarix.android.up.adapter.holder.NetworkStateItemViewHolder
import com.dorvarix.android.up.databinding.NetworkStateItemBinding

class MerchantListingLoadStateAdapter(private val adapter: MerchantListingAdapter) :
    LoadStateAdapter<NetworkStateItemViewHolder>() {

    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): NetworkStateItemViewHolder {
        val binding = NetworkStateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        try {
            val params = StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Full span stretches the status row across every column of a staggered grid instead
            // of filling one cell.
            params.isFullSpan = true
            binding.root.layoutParams = params
        } catch (e: Exception) {
            // full span is best effort
        }
        // retry() asks the paging adapter to repeat the last failed load.
        return NetworkStateItemViewHolder(binding) { adapter.retry() }
    }
}
