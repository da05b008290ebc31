/*
 * Shows the paging LoadState as an extra row. Each row is inflated from NetworkStateItemBinding
 * and made to span the full width of a staggered grid. It is then bound to the current LoadState,
 * and the retry lambda is passed into the holder as its retry action.
 */
package com.dorvarix.android.up.ui.calandar.calandarList.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorvarix.android.up.adapter.holder.NetworkStateItemViewHolder
import com.dorvarix.android.up.databinding.NetworkStateItemBinding

class LoadStateAdapter(private val retry: () -> Unit) : androidx.paging.LoadStateAdapter<NetworkStateItemViewHolder>() {
    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): NetworkStateItemViewHolder {
        val binding = NetworkStateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The params are replaced before the view is attached. If anything here throws, the row
        // keeps the params it got from inflation and is still returned.
        try {
            // span the whole row when used in a staggered grid
            val params = StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.isFullSpan = true
            binding.root.layoutParams = params
        }catch (e: Exception){

        }
        return NetworkStateItemViewHolder(binding) { retry() }
    }

}
