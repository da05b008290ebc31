/*
 * Shows the paging load state as a row around the bookmark list, rendered by
 * NetworkStateItemViewHolder. Its retry action calls retry on the given JetSoBookmarkAdapter, so
 * failed page loads are attempted again.
 */
package com.dorvarix.android.up.ui.jetso.bookmark.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorvarix.android.up.adapter.holder.NetworkStateItemViewHolder
import com.dorvarix.android.up.databinding.NetworkStateItemBinding

class JetSoBookmarkRecyclerLoadStateAdapter(private val adapter: JetSoBookmarkAdapter): LoadStateAdapter<NetworkStateItemViewHolder>() {
    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): NetworkStateItemViewHolder {
        val binding = NetworkStateItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        // Gives the row fresh staggered-grid params with match-parent width and full span, so it
        // covers every column. Any exception here is ignored, and the inflated params stay.
        try {
            val layoutParams = StaggeredGridLayoutManager.LayoutParams(
                StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT,
                StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT
            )
            layoutParams.isFullSpan = true
            binding.root.layoutParams = layoutParams
        } catch (e: Exception) {
        }
        // The lambda is the holder's retry action. It makes Paging retry the last failed load.
        return NetworkStateItemViewHolder(binding ){ adapter.retry() }
    }
}
