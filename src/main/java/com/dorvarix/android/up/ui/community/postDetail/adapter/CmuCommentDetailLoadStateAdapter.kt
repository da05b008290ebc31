/*
 * Supplies the loading and error footer row for the paged comment list, binding each LoadState
 * into a network-state view holder. The retry callback given at construction is wrapped into every
 * holder this adapter creates, so the retry action in any footer runs whatever the owner supplied.
 */
package com.dorvarix.android.up.ui.community.postDetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dorvarix.android.up.adapter.holder.NetworkStateItemViewHolder
import com.dorvarix.android.up.databinding.NetworkStateItemBinding

class CmuCommentDetailLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<NetworkStateItemViewHolder>() {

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
            // Makes the footer span every column when the list uses a staggered grid, instead of
            // filling only one column.
            layoutParams.isFullSpan = true
            binding.root.layoutParams = layoutParams
        } catch (e: Exception) {
            // Keep the inflated layout params
        }
        return NetworkStateItemViewHolder(binding) { retry() }
    }

}
