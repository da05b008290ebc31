/*
 * Shows each entry of an ArticleSubTabModel's dataList as one row built by
 * ArticleSubTabViewHolder. Callers set the model and the sub-tab click listener on the adapter.
 * Each bind copies the listener into the holder and passes it the entry at that position.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.general.mainList.adapter.model.ArticleSubTabModel
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.ArticleSubTabViewHolder

class ArticleSubTabAdapter(val context: Context) : RecyclerView.Adapter<BaseViewHolder2>() {

    internal var articleSubTabModel: ArticleSubTabModel? = null
    private var subTabClickListener: ArticleSubTabViewHolder.SubTabClickListener? = null

    fun getArticleSubTabModel(): ArticleSubTabModel? {
        return articleSubTabModel
    }

    fun setArticleSubTabModel(articleSubTabModel: ArticleSubTabModel?) {
        this.articleSubTabModel = articleSubTabModel
    }

    fun getSubTabClickListener(): ArticleSubTabViewHolder.SubTabClickListener? {
        return subTabClickListener
    }

    fun setSubTabClickListener(subTabClickListener: ArticleSubTabViewHolder.SubTabClickListener?) {
        this.subTabClickListener = subTabClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        // viewType is ignored, so every row uses the same holder type.
        return ArticleSubTabViewHolder.create(parent) as BaseViewHolder2
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        try {
            if(holder is ArticleSubTabViewHolder){
                // Set on every bind, so a recycled holder picks up whichever listener is current.
                holder.subTabClickListener = subTabClickListener
            }
            // With a null model or dataList, the holder receives a null item.
            holder.onBind(position, articleSubTabModel?.dataList?.get(position))
        } catch (e: Exception){

        }
    }

    override fun getItemCount(): Int {
        Log.d(
            "ArticleSubTabAdapter",
            "getItemCount: " + articleSubTabModel?.dataList?.size + ")"
        )
        // A null model or a null dataList gives 0 rows, and a list of three entries gives 3.
        return articleSubTabModel?.dataList?.size ?: 0
    }


}
