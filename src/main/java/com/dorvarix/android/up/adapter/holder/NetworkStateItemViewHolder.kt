/*
 * Shows a paging load-state row: a progress bar while loading, and an error message when the load
 * failed with a non-blank message. create inflates the row and, where the layout params can be
 * set, makes it span every column of a staggered grid; the holder it returns carries a retry
 * callback that does nothing. setUpWhiteStyle can be called to tint the spinner white.
 */
package com.dorvarix.android.up.adapter.holder

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.NetworkStateItemBinding

class NetworkStateItemViewHolder(
    val networkStateItemBinding: NetworkStateItemBinding,
    private val retryCallback: () -> Unit
) : RecyclerView.ViewHolder(networkStateItemBinding.root) {

    fun setUpWhiteStyle() {
        (itemView.findViewById<View>(R.id.progress_bar) as ProgressBar).indeterminateTintList =
                ColorStateList.valueOf(Color.WHITE)
    }

    fun bindTo(loadState: LoadState) {
        val progressBar = itemView.findViewById<ProgressBar>(R.id.progress_bar)
        val errorMsg = itemView.findViewById<TextView>(R.id.error_msg)

        // Only Loading shows the spinner; NotLoading and Error hide it.
        progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE

        // For example, an Error carrying the message "timeout" shows the row, while an Error with
        // a null message, or any NotLoading state, hides it.
        errorMsg.visibility = if ((loadState as? LoadState.Error)?.error?.message.isNullOrBlank()) View.GONE else View.VISIBLE

        // Non-Error states set null here, which clears text left over from an earlier bind.
        errorMsg.text = (loadState as? LoadState.Error)?.error?.message
    }

    companion object {
        fun create(parent: ViewGroup): NetworkStateItemViewHolder {
            val networkStateItemBinding =
                    NetworkStateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            try {
                val lp = StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Full span stretches the row across all columns when the RecyclerView uses a
                // staggered grid.
                lp.isFullSpan = true
                networkStateItemBinding.root.layoutParams = lp
            } catch(e: Exception) {}
            return NetworkStateItemViewHolder(networkStateItemBinding) {

            }
        }
    }
}
