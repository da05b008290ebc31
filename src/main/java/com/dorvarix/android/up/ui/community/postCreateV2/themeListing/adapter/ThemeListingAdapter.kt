/*
 * Drives the outer list of the theme picker, where each row is either a text header or a container
 * holding a nested grid of tags. A row's itemType picks its holder, and that holder unpacks
 * itemData. Tag taps from any nested cell reach the single ThemeListingListener given here.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.themeListing.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.holder.ContainerHolder
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.holder.HeaderHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

class ThemeListingAdapter(private val context: Context, private val containerItemWidth: Int, private val listener: ThemeListingListener) : RecyclerView.Adapter<BaseViewHolder2>() {

    var dataList:MutableList<GenAdapterModel> = mutableListOf()

    abstract class ThemeListingListener {
        abstract fun onTagClick(postCreateTagDetail: PostCreateTagDetail)
    }

    enum class ItemType {
        HEADER,
        CONTAINER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        // Row types are matched by enum ordinal, so itemType must hold 0 for HEADER or 1 for
        // CONTAINER. Any other value falls back to a header holder.
        return if (viewType == ItemType.HEADER.ordinal) {
            HeaderHolder.create(parent, context, listener)
        } else if (viewType == ItemType.CONTAINER.ordinal) {
            ContainerHolder.create(parent, context, containerItemWidth, listener)
        } else {
            HeaderHolder.create(parent, context, listener)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.onBind(position, dataList[position])
    }

    override fun getItemViewType(position: Int): Int {
        return dataList[position].itemType
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every row.
     */
    fun updateAdapter(dataList: MutableList<GenAdapterModel>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }
}
