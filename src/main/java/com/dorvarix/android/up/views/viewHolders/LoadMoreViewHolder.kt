/*
 * Footer row that swaps between a progress view and a retry button: showRetryButton(true) shows
 * retry and hides progress, and false does the reverse.
 */
package com.dorvarix.android.up.views.viewHolders

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.Button
import com.dorvarix.android.up.R

class LoadMoreViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    private var onRetryClickListener: View.OnClickListener? = null
    private var progress: View? = itemView?.findViewById(R.id.progressview)
    private var retry: Button? = itemView?.findViewById<View>(R.id.retry) as Button

    init {
        // Reads the field at click time, so a listener set later still receives clicks; before any
        // is set, clicks do nothing.
        retry?.setOnClickListener { v -> onRetryClickListener?.onClick(v) }
    }

    fun setOnRetryClickListener(listener: View.OnClickListener) {
        onRetryClickListener = listener
    }

    internal fun showRetryButton(shouldShow: Boolean) {
        if (shouldShow) {
            progress?.visibility = View.GONE
            retry?.visibility = View.VISIBLE
        } else {
            retry?.visibility = View.GONE
            progress?.visibility = View.VISIBLE
        }
    }

}
