/*
 * Turns a list of SocialLinkDisplayObject into rows of ItemSocialLinkBinding, each handled by
 * SocialLinkListViewHolder; SocialLinksBottomSheetFragment uses it for its link list. A holder
 * reports the tapped position, and the adapter looks up the item there and passes it to
 * onSocialLinkClick. An empty list shows no rows.
 */
package com.dorvarix.android.up.ui.community.socialLinks.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemSocialLinkBinding
import com.dorvarix.android.up.ui.community.socialLinks.adapter.holder.SocialLinkListViewHolder
import com.dorvarix.android.up.ui.community.socialLinks.data.SocialLinkDisplayObject

class SocialLinkListAdapter(private val data: List<SocialLinkDisplayObject>,
                            private val onSocialLinkClick: (link: SocialLinkDisplayObject) -> Unit
) : RecyclerView.Adapter<BaseViewHolder2>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 =
        SocialLinkListViewHolder(
            ItemSocialLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) { pos ->
            onSocialLinkClick(data[pos])
        }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // The holder receives the position together with its item.
        holder.onBind(position, data[position])
    }

}
