/*
 * Shows the tags held in articleSubTabModel's dataList as a RecyclerView list, and each holder
 * reports taps to onTagClick with the position and tag. Assigning a new model does not notify the
 * adapter, so the caller has to.
 */
package com.dorvarix.android.up.ui.search.searchResultSliderV2.post.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemSearchResultPostTagBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.model.ArticleSubTabItem
import com.dorvarix.android.up.ui.general.mainList.adapter.model.ArticleSubTabModel
import com.dorvarix.android.up.ui.search.searchResultSliderV2.post.adapter.holder.SearchResultTagViewHolder

class SearchResultTagAdapter(
    var context: Context,
    private val onTagClick: (Int, ArticleSubTabItem) -> Unit,
) :  RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * When this is null, or its dataList is null, the list shows no items.
     */
    var articleSubTabModel: ArticleSubTabModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        val binding = ItemSearchResultPostTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchResultTagViewHolder(binding) { i: Int, tagItem: ArticleSubTabItem ->
            onTagClick(i, tagItem)
        }
    }

    override fun getItemCount(): Int {
        return articleSubTabModel?.dataList?.size ?: return 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // The position always lies below the count from getItemCount, as long as dataList is not
        // changed without notifying. The holder accepts a nullable item.
        val item = articleSubTabModel?.dataList?.get(position)
        holder.onBind(position, item)
    }

}
