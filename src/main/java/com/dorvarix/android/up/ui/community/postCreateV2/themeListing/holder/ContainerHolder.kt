/*
 * Binds a container row of the outer list, whose itemData is a list of tags, to a nested
 * RecyclerView laid out as a three-column grid. The cell width and tag listener are passed down to
 * ThemeListingContainerAdapter, so taps inside the grid call the outer adapter's listener
 * directly.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.themeListing.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemPostCreateThemeListingContainerBinding
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.adapter.ThemeListingAdapter
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.adapter.ThemeListingContainerAdapter
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

class ContainerHolder(private val binding: ItemPostCreateThemeListingContainerBinding,
                      private val context: Context,
                      private val containerItemWidth: Int,
                      private val listener: ThemeListingAdapter.ThemeListingListener) : BaseViewHolder2(binding.root) {

    /**
     * Builds a fresh inner adapter and grid on every bind. An empty list clears any adapter
     * the recycled view had before.
     */
    override fun onBind(position: Int, obj: Any?) {
        try {
            // This generic cast is unchecked, so a list of some other element type only fails
            // later, when each cell casts its own item.
            val data = (obj as GenAdapterModel).itemData as MutableList<PostCreateTagDetail>
            if (data.isNotEmpty()) {
                val adapter = ThemeListingContainerAdapter(context, containerItemWidth, listener)
                adapter.dataList = data
                binding.recyclerView.adapter = adapter
                // The three columns here match the position % 3 padding in ContainerItemHolder, so
                // changing one without the other misaligns the cell spacing.
                binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
                // Nested scrolling is turned off so that the inner grid does not scroll on its own
                // inside the outer list.
                binding.recyclerView.isNestedScrollingEnabled = false
            } else {
                binding.recyclerView.adapter = null
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        fun create(parent: ViewGroup,
                   context: Context,
                   containerItemWidth: Int,
                   listener: ThemeListingAdapter.ThemeListingListener): ContainerHolder {
            val view = ItemPostCreateThemeListingContainerBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            return ContainerHolder(view, context, containerItemWidth, listener)
        }
    }
}
