/*
 * Binds one sub-tab label in an article list. create inflates the row, and onBind sets the title
 * and switches between the selected and unselected background and text color. Taps pass the bound
 * position and item to an optional listener. That listener is a public field the owner must
 * assign, and while it is null taps do nothing.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemArticleSubTabBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.model.ArticleSubTabItem

class ArticleSubTabViewHolder(private val itemArticleSubTabBinding: ItemArticleSubTabBinding) :
    BaseViewHolder2(itemArticleSubTabBinding.root) {
    var articleSubTabModel: ArticleSubTabItem? = null
    var subTabClickListener:SubTabClickListener?=null

    /**
     * Items that are not ArticleSubTabItem are ignored, so the previous text, style and click
     * handler stay in place.
     */
    override fun onBind(position: Int, item: Any?) {
        if (item is ArticleSubTabItem) {
            this.articleSubTabModel = item
            itemArticleSubTabBinding.tvArticleSubTab.text = articleSubTabModel?.title ?: ""
            // Only an explicit true selects; a false flag or a null model both fall to the
            // unselected style.
            if (articleSubTabModel?.isSelected == true) {
                itemArticleSubTabBinding.tvArticleSubTab.setBackgroundResource(R.drawable.bg_round_angle_btn_selected)
                itemArticleSubTabBinding.tvArticleSubTab.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                itemArticleSubTabBinding.tvArticleSubTab.setBackgroundResource(R.drawable.bg_round_angle_btn)
                itemArticleSubTabBinding.tvArticleSubTab.setTextColor(Color.parseColor("#333333"))
            }
            // The listener is read at tap time, not at bind time, so assigning it after binding
            // still takes effect.
            itemArticleSubTabBinding.tvArticleSubTab.setOnClickListener {
                if (subTabClickListener != null) {
                    subTabClickListener!!.onSubTabClick(position,articleSubTabModel!!)
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): ArticleSubTabViewHolder {
            val itemArticleSubTabBinding: ItemArticleSubTabBinding =
                ItemArticleSubTabBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            return ArticleSubTabViewHolder(itemArticleSubTabBinding)
        }
    }

    //click interface to pass item data
    abstract class SubTabClickListener {
        abstract fun onSubTabClick(position:Int,articleSubTabModel:ArticleSubTabItem)
    }
}
