/*
 * Feeds the theme listing management screen, where each row is a header or a container. The view
 * type comes from each model's `itemType` and is matched against `ItemType` ordinals. Both holder
 * kinds share the fragment's listener, and containers also get a fixed item width. `dataList` is
 * replaced from outside, and callers must notify the adapter themselves.
 */
package com.dorvarix.android.up.ui.community.themeListingManage.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.themeListingManage.CmuThemeListingManageFragment
import com.dorvarix.android.up.ui.community.themeListingManage.holder.ThemeListingManageContainerHolder
import com.dorvarix.android.up.ui.community.themeListingManage.holder.ThemeListingManageHeaderHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

internal class ThemeListingManageAdapter(
    private val context: Context,
    private val containerItemWidth: Int,
    private val themeListingManageListener: CmuThemeListingManageFragment.ThemeListingManageListener
) :
    RecyclerView.Adapter<BaseViewHolder2>() {
    /**
     * Mutable and public. The adapter never signals changes to this list itself.
     */
    var dataList: MutableList<GenAdapterModel> = mutableListOf()
    /**
     * Ordinals give HEADER = 0 and CONTAINER = 1. For example, `itemType` 1 builds a container
     * holder, while 0 or any unknown value such as 7 falls back to a header holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return when (viewType) {
            ItemType.HEADER.ordinal -> ThemeListingManageHeaderHolder.create(parent, context, themeListingManageListener)

            ItemType.CONTAINER.ordinal -> ThemeListingManageContainerHolder.create(
                parent,
                context,
                containerItemWidth,
                themeListingManageListener
            )

            else -> ThemeListingManageHeaderHolder.create(parent, context, themeListingManageListener)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The raw model is handed to the holder, which has to check its type.
     */
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.onBind(position, dataList[position])
    }

    /**
     * This value must line up with `ItemType` ordinals. Reordering the enum changes which holder
     * each model gets.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].itemType
    }

    enum class ItemType {
        HEADER,
        CONTAINER,
    }
}
