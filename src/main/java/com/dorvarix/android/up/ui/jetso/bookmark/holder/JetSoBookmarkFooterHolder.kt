/*
 * Supplies the footer row for the jetso bookmark list. create inflates the footer layout against
 * the parent without attaching it, because RecyclerView attaches rows itself. onBind does nothing,
 * so the row always shows its static layout.
 */
package com.dorvarix.android.up.ui.jetso.bookmark.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemJetsoBookmarkFooterBinding

class JetSoBookmarkFooterHolder(val binding: ItemJetsoBookmarkFooterBinding, val context: Context)
    : BaseViewHolder2(binding.root)  {

    companion object {
        fun create(
            parent: ViewGroup
        ): JetSoBookmarkFooterHolder {
            val binding = ItemJetsoBookmarkFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return JetSoBookmarkFooterHolder(binding, parent.context)
        }
    }

    override fun onBind(position: Int, item: Any?) {
    }
}
