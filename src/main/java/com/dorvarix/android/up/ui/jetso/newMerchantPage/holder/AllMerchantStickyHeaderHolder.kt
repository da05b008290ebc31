/*
 * Builds the tab row once, from the first bound item that is an ALL_MERCHANT map with a non-empty
 * tag list, and keeps that list and the current tag. A tap on a tab or a chip rewrites the
 * children's isSelected flags in place, refreshes the chip list and reports the parent tag through
 * merchantListTabChanged. updateSelectedMerchantTag and updateChildrenRVState apply outside state
 * without reporting back, because the tab listener is detached around programmatic selection. The
 * chip row's scroll state is reported whenever the row comes to rest.
 */
package com.dorvarix.android.up.ui.jetso.newMerchantPage.holder

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemNewMerchantStickyHeaderAllMerchantBinding
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantTag
import com.dorvarix.android.up.ui.jetso.merchantListing.slider.adapter.MerchantChildrenSliderAdapter
import com.dorvarix.android.up.ui.jetso.newMerchantPage.NewMerchantPageFragment
import com.dorvarix.android.up.ui.jetso.newMerchantPage.adapter.NewMerchantPageAdapter

/**
 * Sticky header of the all-merchant section: a TabLayout of merchant tags and, under it, the
 * chips of the selected tag's children. Tag and chip choices go to newMerchantPageListener as the
 * newly selected tag.
 */
class AllMerchantStickyHeaderHolder(
    private val binding: ItemNewMerchantStickyHeaderAllMerchantBinding,
    private val context: Context,
    private val newMerchantPageListener: NewMerchantPageFragment.NewMerchantPageListener
) : BaseViewHolder2(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            newMerchantPageListener: NewMerchantPageFragment.NewMerchantPageListener
        ): AllMerchantStickyHeaderHolder {
            // The view is inflated with the parent's inflater and not attached, because the
            // RecyclerView adds it itself.
            return AllMerchantStickyHeaderHolder(
                ItemNewMerchantStickyHeaderAllMerchantBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                context,
                newMerchantPageListener
            )
        }
    }

    /**
     * Stays null until a bind succeeds; updateSelectedMerchantTag relies on it to find tabs by id.
     */
    private var tagList: List<MerchantTag>? = null
    private var selectedTag: MerchantTag? = null

    /**
     * position is the tapped chip's index. With children A, B and C and a tap at 1, only B ends up
     * selected. A tap before any tag is set is ignored, and the listener receives the parent tag,
     * not the child.
     */
    private val childrenAdapter = MerchantChildrenSliderAdapter(context, null) { position ->
        val tag = selectedTag ?: return@MerchantChildrenSliderAdapter
        tag.children?.forEachIndexed { index, child -> child.isSelected = index == position }
        tag.children?.let { updateChildren(it) }
        newMerchantPageListener.merchantListTabChanged(tag)
    }

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = childrenAdapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The scroll position is handed on so the in-list and pinned copies stay in step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Sent only when the row settles, and as null if no layout manager is set.
                    newMerchantPageListener.merchantListRVScrolled(recyclerView.layoutManager?.onSaveInstanceState())
                }
            }
        })
    }

    override fun onBind(position: Int, obj: Any?) {
        // The tabs are built on the first bind only; later changes come through
        // updateSelectedMerchantTag.
        if (binding.root.tag != null) return
        try {
            // A null obj, or one that is not a GenAdapterModel, throws here and ends in the catch,
            // which leaves the holder unbuilt.
            val itemDt = (obj as GenAdapterModel).itemData as? Map<*, *> ?: return
            if (itemDt["dataType"] != NewMerchantPageAdapter.DataType.ALL_MERCHANT) return
            val tags = (itemDt["itemData"] as? List<*>)?.filterIsInstance<MerchantTag>()
            if (tags.isNullOrEmpty()) return
            // The marker is set only after the data passes the checks, so a bind with unsuitable
            // data leaves room for a later bind to build the tabs.
            binding.root.tag = this
            tagList = tags
            // Tabs are added unselected and no tab listener is set yet, so building the row
            // reports nothing.
            tags.forEach { tag ->
                binding.merchantTabLayout.addTab(binding.merchantTabLayout.newTab().setText(tag.name ?: "").setTag(tag), false)
            }
            // If no tag is flagged selected, indexOfFirst gives -1 and the first tab is used.
            val selectedIndex = tags.indexOfFirst { it.isSelected }.coerceAtLeast(0)
            selectTag(tags[selectedIndex], selectedIndex)
            // Added after the first selection, so building the header never calls the listener.
            binding.merchantTabLayout.addOnTabSelectedListener(onTabSelectedListener)
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val tag = tab?.tag as? MerchantTag ?: return
            // A newly chosen tag starts on its first child.
            tag.children?.forEachIndexed { index, child -> child.isSelected = index == 0 }
            selectedTag = tag
            // A tag without children empties the chip row.
            tag.children?.let { updateChildren(it) } ?: updateChildren(emptyList())
            newMerchantPageListener.merchantListTabChanged(tag)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    private fun selectTag(tag: MerchantTag, index: Int) {
        selectedTag = tag
        // Detached around select() so that a programmatic change neither resets the children to
        // the first one nor reports to the listener.
        binding.merchantTabLayout.removeOnTabSelectedListener(onTabSelectedListener)
        binding.merchantTabLayout.getTabAt(index)?.select()
        binding.merchantTabLayout.addOnTabSelectedListener(onTabSelectedListener)
        // Here the children keep their current isSelected flags, while a tab the user picks resets
        // them.
        updateChildren(tag.children ?: emptyList())
    }

    private fun updateChildren(children: List<MerchantTag>) {
        childrenAdapter.updateAdapter(children)
    }

    /**
     * Shows the given tag as selected, with its children's selection, without telling the listener.
     */
    fun updateSelectedMerchantTag(merchantTag: MerchantTag) {
        // Tags are matched by id. Before the first build tagList is null, and the call does
        // nothing, as it also does for an unknown id.
        val index = tagList?.indexOfFirst { it.id == merchantTag.id } ?: -1
        if (index < 0) return
        selectTag(tagList!![index], index)
        // The tab and selectedTag use the stored tag, but the chips show the incoming tag's
        // children when it has any; otherwise the stored children set by selectTag stay.
        merchantTag.children?.let { updateChildren(it) }
    }

    fun updateChildrenRVState(childrenRVState: Parcelable?) {
        // A null state leaves the row's scroll position unchanged.
        childrenRVState?.let { binding.recyclerView.layoutManager?.onRestoreInstanceState(it) }
    }
}
