/*
 * Feeds a RecyclerView that shows an optional template button row followed by the hashtag
 * suggestions whose isShow flag is set. getItemCount rebuilds the filtered list from
 * hashtagSuggestion on every call, and onBindViewHolder reads from that filtered list, so binding
 * uses whatever the latest count produced. When enableTemplateBtn is true, position 0 is the
 * template row and each later row maps to filtered index position minus one. The listener and
 * pushLogCallBack are handed to each holder at bind time, so the holders report taps back through
 * them.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.addPostContent.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.postCreate.`object`.HashTagSuggestionModel
import com.dorvarix.android.up.ui.community.postCreateV2.addPostContent.viewHolder.CmuHashTagViewHolder
import com.dorvarix.android.up.ui.community.postCreateV2.addPostContent.viewHolder.CmuTemplateViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class CmuTemplateHashTagAdapter(context: Context): RecyclerView.Adapter<BaseViewHolder2>() {

    var context: Context
    /**
     * When true, row 0 is the template button and every hashtag row moves down by one.
     */
    var enableTemplateBtn: Boolean = false

    /**
     * Full suggestion list; only entries with isShow true are displayed.
     */
    var hashtagSuggestion: List<HashTagSuggestionModel>? = ArrayList()

    /**
     * Written in getItemCount and read in onBindViewHolder, so it reflects hashtagSuggestion as of
     * the last count.
     */
    private var hashTagSuggestionListFilter: List<HashTagSuggestionModel>? = ArrayList()
    var listener: ItemOnClickListener? = null
    var pushLogCallBack: PushLogCallBack? = null

    init {
        this.context = context
    }

    interface ItemOnClickListener {
        fun onTemplateClicked()
        fun onHashTagClicked(model: HashTagSuggestionModel, position: Int)
    }

    enum class ItemType {
        Template,
        HashTag,
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        // View types are the ItemType ordinals, Template 0 and HashTag 1; any other value falls
        // back to a hashtag holder.
        return if (viewType == ItemType.Template.ordinal) {
            CmuTemplateViewHolder.create(parent, context)
        } else if (viewType == ItemType.HashTag.ordinal) {
            CmuHashTagViewHolder.create(parent, context)
        } else {
            CmuHashTagViewHolder.create(parent, context)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (enableTemplateBtn && position == 0) {
            ItemType.Template.ordinal
        } else {
            ItemType.HashTag.ordinal
        }
    }

    override fun getItemCount(): Int {
        // Example: 5 suggestions with 3 shown and the template enabled give 4 rows; a null list
        // gives 0 rows, or 1 with the template.
        hashTagSuggestionListFilter = hashtagSuggestion?.filter { it.isShow }?.toMutableList()
        return if (enableTemplateBtn) {
            (hashTagSuggestionListFilter?.size ?: 0) + 1
        } else {
            hashTagSuggestionListFilter?.size ?: 0
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.pushLogCallBack = pushLogCallBack
        if (holder is CmuTemplateViewHolder) {
            holder.listener = listener
            holder.onBind(position, null)
        } else if (holder is CmuHashTagViewHolder) {
            holder.listener = listener
            // The template button occupies the first row, so shift the index into the filtered list
            val suggestionPosition = if (enableTemplateBtn) {
                (position - 1)
            } else {
                position
            }
            // getOrNull yields null for an out-of-range index, and the hashtag holder then ignores
            // the bind and keeps its previous content; the adapter position, not the filtered
            // index, is passed on.
            holder.onBind(position, hashTagSuggestionListFilter?.getOrNull(suggestionPosition))
        }
    }
}
