/*
 * Binds one ArticleSubTabItem as a tag chip: it sets the title, picks the background and text
 * color from isSelected, and passes taps with the bind-time position to onTagClick.
 */
package com.dorvarix.android.up.ui.search.searchResultSliderV2.post.adapter.holder

import android.graphics.Color
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemSearchResultPostTagBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.model.ArticleSubTabItem

class SearchResultTagViewHolder(
    val binding: ItemSearchResultPostTagBinding,
    val onTagClick: (position: Int, item: ArticleSubTabItem) -> Unit
) : BaseViewHolder2(binding.root) {

    override fun onBind(position: Int, item: Any?) {
        (item as? ArticleSubTabItem)?.let { tagItem ->
            binding.txvPostTag.apply {
                text = tagItem.title
                // Both branches set both the background and the color, so a recycled chip never
                // keeps the other state's look.
                if (tagItem.isSelected) {
                    setBackgroundResource(R.drawable.bg_round_angle_btn_selected)
                    setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    setBackgroundResource(R.drawable.bg_search_result_post_tag)
                    setTextColor(Color.parseColor("#333333"))
                }
            }


            // The listener is replaced on each bind, so it always reports the item bound last.
            binding.root.setOnClickListener {
                onTagClick.invoke(position, tagItem)
            }
        }
    }
}
