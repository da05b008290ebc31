/*
 * Shows the paging load state as an extra row in the notification list. Each LoadState is bound to
 * a NetworkStateItemViewHolder, and its retry action calls retry() on the paging adapter given at
 * construction.
 */
package com.dorvarix.android.up.ui.notification.centre.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorvarix.android.up.adapter.holder.NetworkStateItemViewHolder
import com.dorvarix.android.up.databinding.NetworkStateItemBinding

class NotificationCentreRecyclerLoadStateAdapter(private val adapter: NotificationCentreRecyclerPagingAdapter) :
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
            // Full-span params make the row stretch across every column of a staggered grid. If
            // building or setting them throws, the row keeps its inflated params.
            val p = StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            p.isFullSpan = true
            binding.root.layoutParams = p
        }catch (_: Exception) {
        }
        return NetworkStateItemViewHolder(binding) { adapter.retry() }
    }
}
