/*
 * Shows a paging load-state row for a VideoDetailSeriesAdapter. Each row is a
 * NetworkStateItemViewHolder inflated from NetworkStateItemBinding and bound to the current
 * LoadState, and its retry action calls the series adapter's retry().
 */
package com.dorvarix.android.up.ui.general.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorvarix.android.up.adapter.holder.NetworkStateItemViewHolder
import com.dorvarix.android.up.databinding.NetworkStateItemBinding
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.VideoDetailSeriesAdapter

class ResultLoadStateAdapter(private val retry: VideoDetailSeriesAdapter) : LoadStateAdapter<NetworkStateItemViewHolder>() {
    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
    }
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): NetworkStateItemViewHolder {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        return NetworkStateItemViewHolder(NetworkStateItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)) {retry.retry()}.apply {
            // Let the load state row span all columns in a staggered grid
            try {
                // Full width and content height; these params replace whatever params the inflated
                // layout had.
                val lp =StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                lp.isFullSpan = true
                itemView.layoutParams = lp
            }
            catch (e: Exception){ }
        }
    }
}
