/*
 * Supplies the status row that Paging shows while hashtag pages load or fail. Each row inflates
 * NetworkStateItemBinding, gets full-span staggered-grid layout params and a callback that
 * forwards to the retry function given to this adapter. Binding hands the current LoadState to the
 * holder.
 */
package com.dorvarix.android.up.ui.community.hashTag.bottomsheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorvarix.android.up.adapter.holder.NetworkStateItemViewHolder
import com.dorvarix.android.up.databinding.NetworkStateItemBinding

class HashTagLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<NetworkStateItemViewHolder>() {

    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): NetworkStateItemViewHolder {
        // attachToParent is false because RecyclerView adds the row itself; parent is passed only
        // so its layout params can be resolved.
        val binding = NetworkStateItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Let the load state row span every column of a staggered grid
        try {
            val layoutParams = StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.isFullSpan = true
            binding.root.layoutParams = layoutParams
        } catch (e: Exception) {
        }

        // The holder gets a lambda that calls this adapter's retry; the adapter keeps no other
        // state.
        return NetworkStateItemViewHolder(binding) { retry() }
    }
}
