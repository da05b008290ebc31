/*
 * Supplies a single footer row built by JetSoBookmarkFooterHolder and bound with no data. When the
 * row is attached under a StaggeredGridLayoutManager, its layout params are marked full span, so
 * the footer stretches across all columns instead of sitting in one.
 */
package com.dorvarix.android.up.ui.jetso.bookmark.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.jetso.bookmark.holder.JetSoBookmarkFooterHolder

class JetSoBookmarkFooterAdapter: RecyclerView.Adapter<BaseViewHolder2>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 = JetSoBookmarkFooterHolder.create(parent)

    override fun onBindViewHolder(
            holder: BaseViewHolder2,
            position: Int
    ) = holder.onBind(holder.absoluteAdapterPosition,null)

    override fun getItemCount(): Int = 1

    override fun onViewAttachedToWindow(holder: BaseViewHolder2) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        // Other layout managers use other params types, so this check leaves them untouched.
        if(lp is StaggeredGridLayoutManager.LayoutParams)
            lp.apply{ isFullSpan = true }
    }
}
