package com.dorvarix.android.up.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.R
import com.dorvarix.android.up.to.ArticleTO
import com.dorvarix.android.up.views.viewAdapters.ArticleVMAdapter
import com.dorvarix.android.up.views.viewHolders.ArticleViewHolder

/**
 * Article rows of the sample listing (HomeListingFragment): title and thumbnail; a tap hands the
 * row's ArticleTO to the callback.
 */
class ArticleListAdapter(context: Context) : BaseItemListAdapter<ArticleTO>(context) {

    // The row's view carries its ArticleTO as tag; rows are direct children of the RecyclerView.
    private val onItemClick = View.OnClickListener { view ->
        val item = view.tag
        val holder = (view.parent as? RecyclerView)?.getChildViewHolder(view)
        if (item != null && holder != null) {
            mCallback?.onItemSelected(item, holder)
        }
    }

    override fun createItemHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        ArticleViewHolder(layoutInflater.inflate(R.layout.item_article_list, parent, false), context, onItemClick)

    override fun renderItemView(viewHolder: RecyclerView.ViewHolder, item: ArticleTO) {
        viewHolder.itemView.tag = item
        (viewHolder as ArticleViewHolder).render(ArticleVMAdapter(item))
    }
}
