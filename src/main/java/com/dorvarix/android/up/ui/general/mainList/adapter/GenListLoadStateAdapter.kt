/*
 * Shows the paging load state as an extra list item and sends its retry action back to the wrapped
 * GenListAdapter.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorvarix.android.up.adapter.holder.NetworkStateItemViewHolder
import com.dorvarix.android.up.databinding.NetworkStateItemBinding

class GenListLoadStateAdapter(private val adapter: GenListAdapter) :
    LoadStateAdapter<NetworkStateItemViewHolder>() {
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
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = NetworkStateItemBinding.inflate(layoutInflater, parent, false)
        binding.root.run {
            try {
                // Full-span params make the state row stretch across every column of a staggered
                // grid; if setting them fails, the error is ignored and the inflated params stay.
                layoutParams = StaggeredGridLayoutManager.LayoutParams(
                    StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT,
                    StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT
                ).apply {
                    isFullSpan = true
                }
            } catch (e: Exception) {
            }
        }
        // The retry lambda calls the list adapter's retry, which asks paging to re-run the failed
        // load.
        return NetworkStateItemViewHolder(binding) { adapter.retry() }
    }
}
