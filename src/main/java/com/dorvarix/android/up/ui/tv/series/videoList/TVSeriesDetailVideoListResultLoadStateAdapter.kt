package com.dorvarix.android.up.ui.tv.series.videoList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.dorvarix.android.up.adapter.holder.NetworkStateItemViewHolder
import com.dorvarix.android.up.databinding.NetworkStateItemBinding

/**
 * Header/footer of the video list of a TV series: shows the paging load state (loading, error with retry); retry is
 * forwarded to the wrapped TVSeriesDetailVideoListAdapter.
 */
class TVSeriesDetailVideoListResultLoadStateAdapter(private val adapter: TVSeriesDetailVideoListAdapter) :
    LoadStateAdapter<NetworkStateItemViewHolder>() {
    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): NetworkStateItemViewHolder {
        val binding = NetworkStateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NetworkStateItemViewHolder(binding) { adapter.retry() }
    }
}
