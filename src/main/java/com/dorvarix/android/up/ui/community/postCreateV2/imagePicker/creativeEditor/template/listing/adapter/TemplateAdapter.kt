/*
 * Serves two lists with one adapter: the vertical list of category rows, and the horizontal list
 * of template cards inside each category row. The view type of each entry is its
 * GenAdapterModel.itemType, matched against the ordinals of TemplateViewType. For category rows it
 * keeps a map of horizontal scroll states keyed by adapter position. A state is saved when a row
 * is recycled or when saveAllScrollStates runs, and it is put back on every bind through the
 * payload overload of onBindViewHolder.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.listing.adapter

import android.content.res.Resources
import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.RVVideoCellHelper
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.listing.holder.TemplateCategoryVH
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.listing.holder.TemplateEmptyVH
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.listing.holder.TemplateItemVH
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.Template
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.TemplateType
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

/**
 * The listener, log callback and video helper are handed on to each holder, and category rows pass
 * them to their own nested TemplateAdapter.
 */
class TemplateAdapter(
    private val templateListingListener: TemplateListingListener,
    private val pushLogCallBack: PushLogCallBack?,
    private val rvVideoCellHelper: RVVideoCellHelper,
) : RecyclerView.Adapter<BaseViewHolder2>() {
    /**
     * Assigning this list does not notify the adapter, so the caller must call
     * notifyDataSetChanged afterwards, as TemplateCategoryVH does. Each entry's itemType must
     * equal a TemplateViewType ordinal, otherwise it falls back to a category row.
     */
    var dataList: List<GenAdapterModel> = arrayListOf()

    /**
     * templateOnClick is wired into item cells, and selfCustomButtonOnClick into the header button
     * of a category row.
     */
    interface TemplateListingListener {
        fun templateOnClick(item: Template)
        fun selfCustomButtonOnClick(templateType: TemplateType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return when (viewType) {
            // Only category rows get pushLogCallBack assigned here, and each one hands it to the
            // nested adapter it creates.
            TemplateViewType.Category.ordinal -> TemplateCategoryVH.create(parent, templateListingListener, rvVideoCellHelper).apply {
                this.pushLogCallBack = this@TemplateAdapter.pushLogCallBack
            }
            TemplateViewType.TemplateItem.ordinal -> {
                // Item width is half the full device screen width, taken from system metrics
                // rather than the parent, less the row's insets (16dp before the first item, 10dp
                // after each: TemplateCategoryVH's decoration), so two items fit per screen width.
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                // For example, on a 1080px screen at density 3, 36dp is 108px, so each item is
                // (1080 - 108) / 2 = 486px wide.
                val itemWidth = (screenWidth - ScreenInfoUtil.convertDpToPixel(36f, parent.context).toInt()) / 2
                TemplateItemVH.create(parent, itemWidth, templateListingListener, rvVideoCellHelper)
            }
            TemplateViewType.Empty.ordinal -> TemplateEmptyVH.create(parent)
            else -> TemplateCategoryVH.create(parent, templateListingListener, rvVideoCellHelper)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        val item = dataList[position]
        holder.onBind(position, item)
    }

    /**
     * The ordinals are the view type integers, so reordering these constants changes how stored
     * itemType values map to holders.
     */
    enum class TemplateViewType {
        Category, TemplateItem, Empty
    }

    override fun getItemViewType(position: Int): Int {
        return dataList[position].itemType
    }

    // Horizontal scroll positions of category rows, keyed by adapter position
    private val scrollStates = HashMap<String, Parcelable>()
    /**
     * The default super implementation calls the two-argument onBindViewHolder, so every bind
     * first does a full onBind and then restores the saved scroll. If no state was saved,
     * refreshPosState scrolls the row back to its first item.
     */
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        try {
            if (holder is TemplateCategoryVH) {
                val key = holder.absoluteAdapterPosition.toString()
                holder.refreshPosState(scrollStates[key])
            }
        } catch (_: Exception) {}
    }

    /**
     * Call this when positions will refer to different categories than before, so that old offsets
     * are not applied to other rows.
     */
    fun clearScrollStates() {
        scrollStates.clear()
    }

    /**
     * findViewByPosition only finds rows that are currently laid out. Rows off screen keep
     * whatever state was saved for them when they were recycled.
     */
    fun saveAllScrollStates(rv: RecyclerView) {
        val lm = rv.layoutManager ?: return
        dataList.forEachIndexed { idx, _ ->
            val view = lm.findViewByPosition(idx)
            val vh = view?.let { rv.findContainingViewHolder(it) }
            if (vh is TemplateCategoryVH) {
                vh.getLayoutManagerState()?.let { state ->
                    scrollStates[vh.absoluteAdapterPosition.toString()] = state
                }
            }
        }
    }

    /**
     * Saving here, before the holder is reused for another position, is what allows that
     * position's horizontal offset to be restored when it comes back into view.
     */
    override fun onViewRecycled(holder: BaseViewHolder2) {
        super.onViewRecycled(holder)
        val key = holder.absoluteAdapterPosition.toString()
        try {
            if (holder is TemplateCategoryVH) {
                holder.getLayoutManagerState()?.let {
                    scrollStates[key] = it
                }
            }
        } catch (e: Exception) { }
    }
}
