/*
 * Lists the items inside one theme listing container, with every row built as a container item
 * holder of the given width. All rows share the same listener passed down from the fragment. The
 * models come from the public `dataList`, which the owner fills and then has to announce to the
 * adapter.
 */
package com.dorvarix.android.up.ui.community.themeListingManage.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.themeListingManage.CmuThemeListingManageFragment
import com.dorvarix.android.up.ui.community.themeListingManage.holder.ThemeListingManageContainerItemHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

internal class ThemeListingManageContainerAdapter(
    private val context: Context,
    private val containerItemWidth: Int,
    private val themeListingManageListener: CmuThemeListingManageFragment.ThemeListingManageListener
) :
    RecyclerView.Adapter<BaseViewHolder2>() {
    var dataList: MutableList<GenAdapterModel> = mutableListOf()
    /**
     * `viewType` is ignored, so every model gets a `ThemeListingManageContainerItemHolder`
     * whatever its `itemType`.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return ThemeListingManageContainerItemHolder.create(
            parent,
            context,
            containerItemWidth,
            themeListingManageListener
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.onBind(position, dataList[position])
    }

    /**
     * The reported type still comes from `itemType`, so holders are recycled in separate pools per
     * value even though they are all built the same way.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].itemType
    }

    /**
     * Ordinals are FOLLOWED_HOT_TAG = 0, FOLLOWED_HOT_TAG_EDIT = 1 and NON_FOLLOWED_HOT_TAG = 2.
     * Holder creation in this adapter does not consult them.
     */
    enum class ItemType {
        FOLLOWED_HOT_TAG,
        FOLLOWED_HOT_TAG_EDIT,
        NON_FOLLOWED_HOT_TAG
    }
}
