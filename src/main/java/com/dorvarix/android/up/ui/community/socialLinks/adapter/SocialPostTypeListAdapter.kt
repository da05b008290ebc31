/*
 * Turns a list of PostTypeData into selector rows of ItemPostTypeSelectorBinding, each handled by
 * SocialPostTypeListViewHolder from the settings package. A holder reports the tapped position.
 * The adapter passes both the item at that position and the position itself to onPostTypeClick, so
 * the caller can tell which row was picked. An empty list shows no rows.
 */
package com.dorvarix.android.up.ui.community.socialLinks.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemPostTypeSelectorBinding
import com.dorvarix.android.up.ui.community.socialLinks.data.PostTypeData
import com.dorvarix.android.up.ui.settings.adapter.holder.SocialPostTypeListViewHolder

class SocialPostTypeListAdapter(
    private val data: List<PostTypeData>,
    private val onPostTypeClick: (
        link: PostTypeData,
        pos: Int
    ) -> Unit
) : RecyclerView.Adapter<BaseViewHolder2>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 =
        SocialPostTypeListViewHolder(
            ItemPostTypeSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) { pos ->
            onPostTypeClick(data[pos], pos)
        }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.onBind(position, data[position])
    }
}
