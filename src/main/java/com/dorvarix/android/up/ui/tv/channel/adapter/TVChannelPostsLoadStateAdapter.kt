package com.dorvarix.android.up.ui.tv.channel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.dorvarix.android.up.adapter.holder.NetworkStateItemViewHolder
import com.dorvarix.android.up.databinding.NetworkStateItemBinding

/**
 * Header/footer of the TV channel video list: shows the paging load state (loading, error with retry); retry is
 * forwarded to the wrapped TVChannelPageAdapter.
 */
class TVChannelPostsLoadStateAdapter(private val adapter: TVChannelPageAdapter) :
    LoadStateAdapter<NetworkStateItemViewHolder>() {
    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): NetworkStateItemViewHolder {
        val binding = NetworkStateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NetworkStateItemViewHolder(binding) { adapter.retry() }
    }
}
