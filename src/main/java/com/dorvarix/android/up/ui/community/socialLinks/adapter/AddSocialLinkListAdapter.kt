/*
 * Turns a list of SocialLinkDisplayObject into rows of ItemAddSocialLinkBinding, each row handled
 * by AddSocialLinkListViewHolder. A holder reports only the position that was tapped. The adapter
 * looks up the item at that position and passes it to onSocialLinkClick. The row count equals the
 * list size, so an empty list shows no rows.
 */
package com.dorvarix.android.up.ui.community.socialLinks.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemAddSocialLinkBinding
import com.dorvarix.android.up.ui.community.socialLinks.adapter.holder.AddSocialLinkListViewHolder
import com.dorvarix.android.up.ui.community.socialLinks.data.SocialLinkDisplayObject

class AddSocialLinkListAdapter(private val data: List<SocialLinkDisplayObject>,
                               private val onSocialLinkClick: (link: SocialLinkDisplayObject) -> Unit
) : RecyclerView.Adapter<BaseViewHolder2>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 =
        AddSocialLinkListViewHolder(
            ItemAddSocialLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) { pos ->
            onSocialLinkClick(data[pos])
        }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // The holder gets both the position and the item, and draws the row from them.
        holder.onBind(position, data[position])
    }

}
