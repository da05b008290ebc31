/*
 * Feeds a pager of template previews from a padded copy of the given list: one copy of the last
 * template goes in front and one copy of the first goes at the end. Each row is built by
 * TemplatePreviewItemVH with the shared listener. Each row is bound to the item at the same index
 * of the padded list.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.preview.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.listing.adapter.TemplateAdapter
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.Template
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.preview.holder.TemplatePreviewItemVH

/**
 * Construction throws for an empty dataList, because newList calls last() and first() right away.
 */
class TemplatePreviewItemAdapter(
    private val dataList: List<Template>,
    private val templateListingListener: TemplateAdapter.TemplateListingListener,
): RecyclerView.Adapter<BaseViewHolder2>() {

    // The last item is placed in front and the first item at the end so the pager can wrap around
    val newList = listOf(dataList.last()) + dataList + listOf(dataList.first())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return TemplatePreviewItemVH.create(parent,templateListingListener)
    }

    override fun getItemCount(): Int {
        // Always two more than dataList, so 3 templates give 5 items.
        return newList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // Position indexes the padded list: with [A, B, C], position 0 binds C, position 4 binds
        // A, and position n maps to dataList[n - 1].
        holder.onBind(position,newList[position])
    }
}
