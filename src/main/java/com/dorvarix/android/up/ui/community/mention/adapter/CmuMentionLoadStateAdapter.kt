/*
 * Supplies the extra row Paging shows while the mention list loads more, fails or ends, binding
 * each LoadState to a NetworkStateItemViewHolder. The retry lambda handed to the constructor is
 * passed to every holder it creates, so a retry tap from that row calls back to whoever built the
 * adapter.
 */
package com.dorvarix.android.up.ui.community.mention.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorvarix.android.up.adapter.holder.NetworkStateItemViewHolder
import com.dorvarix.android.up.databinding.NetworkStateItemBinding

class CmuMentionLoadStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<NetworkStateItemViewHolder>() {
    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): NetworkStateItemViewHolder {

        // Item should take up the whole row / screen.
        val networkStateItemBinding: NetworkStateItemBinding =
            NetworkStateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A StaggeredGridLayoutManager params object with isFullSpan set makes the row cover every
        // column; if building it throws, the view keeps the params given at inflation.
        try {
            val lp: StaggeredGridLayoutManager.LayoutParams? =
                StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            lp!!.isFullSpan = true
            networkStateItemBinding.root.layoutParams = lp
        } catch (_: Exception) {
        }

        // The holder gets a new lambda that calls this adapter's retry when invoked.
        return NetworkStateItemViewHolder(networkStateItemBinding) { retry() }
    }
}
