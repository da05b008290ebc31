/*
 * Feeds paged SearchContentTemplateItem data into TemplateViewHolder rows. DiffUtil treats items
 * with the same id as the same row and rebinds that row when == reports a change. The owner sets
 * cmuTemplateListener and pushLogCallBack on the adapter. onBindViewHolder copies both onto the
 * holder on each bind, before calling onBind, so a change to either field reaches a row only when
 * that row is next bound.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.template.adapter

import android.content.Context
import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.dorvarix.android.up.ui.community.postCreateV2.template.ViewHolder.TemplateViewHolder
import com.dorvarix.android.up.ui.community.postDetail.`object`.SearchContentTemplateItem
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class TemplatePagingAdapter(
    context: Context
) : PagingDataAdapter<SearchContentTemplateItem, TemplateViewHolder>(
    POST_COMPARATOR
) {
    var context = context
    val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)

    var cmuTemplateListener:CmuTemplateListener? = null
    var pushLogCallBack: PushLogCallBack? = null

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        // getItem can return null for a placeholder that has not loaded yet; onBind then leaves
        // the holder as it was.
        val item = getItem(position)
        holder.pushLogCallBack = pushLogCallBack
        holder.cmuTemplateListener = cmuTemplateListener
        holder.onBind(position, item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TemplateViewHolder {
        // The layout is inflated from parent.context, while the holder keeps the adapter's own
        // context.
        return TemplateViewHolder.create(parent, context)
    }

    companion object {
        private val PAYLOAD_SCORE = Any()

        val POST_COMPARATOR = object : DiffUtil.ItemCallback<SearchContentTemplateItem>() {
            override fun areContentsTheSame(
                oldItem: SearchContentTemplateItem,
                newItem: SearchContentTemplateItem
            ): Boolean {
                return (oldItem == newItem)
            }

            override fun areItemsTheSame(
                oldItem: SearchContentTemplateItem,
                newItem: SearchContentTemplateItem
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun getChangePayload(
                oldItem: SearchContentTemplateItem,
                newItem: SearchContentTemplateItem
            ): Any? {
                return if(sameExceptScore(oldItem, newItem)) {
                    PAYLOAD_SCORE
                }else {
                    null
                }
            }

            private fun sameExceptScore(oldItem:SearchContentTemplateItem, newItem: SearchContentTemplateItem): Boolean{
                return false
            }
        }
    }

    /**
     * Callers subclass this to receive the add-template click with the row position, the item and
     * its shown content as an Editable.
     */
    abstract class CmuTemplateListener {
        abstract fun onItemClicked(
            position: Int,
            item: SearchContentTemplateItem,
            editable: Editable
        )
    }
}
