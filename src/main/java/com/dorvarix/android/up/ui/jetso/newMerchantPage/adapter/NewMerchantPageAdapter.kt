/*
 * Feeds the merchant page RecyclerView from a flat list of `GenAdapterModel`, where each
 * `itemType` holds an `ItemType` ordinal. `onCreateViewHolder` maps that ordinal to a holder class
 * and gives each holder the shared push-log callback. It also records every sticky header holder
 * it creates, so the fragment can push tab selections, tag choices and child list state to all of
 * them. Through `StickyHeaders`, the two sticky header types are marked pinnable, and the header
 * view is restyled when it is pinned or released.
 */
package com.dorvarix.android.up.ui.jetso.newMerchantPage.adapter

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerViewHolder
import com.dorvarix.android.up.ui.jetso.giftbox.GiftBoxAdapter
import com.dorvarix.android.up.ui.jetso.giftbox.GiftBoxViewHolder
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantTag
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.adapter.MerchantListingAdapter
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.adapter.viewHolder.MerchantListingItemViewHolder
import com.dorvarix.android.up.ui.jetso.merchantListing.slider.adapter.MerchantChildrenSliderAdapter
import com.dorvarix.android.up.ui.jetso.newMerchantPage.NewMerchantPageFragment
import com.dorvarix.android.up.ui.jetso.newMerchantPage.holder.AllMerchantStickyHeaderHolder
import com.dorvarix.android.up.ui.jetso.newMerchantPage.holder.ContainerHolder
import com.dorvarix.android.up.ui.jetso.newMerchantPage.holder.HeaderHolder
import com.dorvarix.android.up.ui.jetso.newMerchantPage.holder.JetsoMerchantStickyHeaderHolder
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.widget.stickyHeader.StickyHeaders

/**
 * The listener is later cast to `MerchantListingAdapter.MerchantListingOnClickListener` and
 * `GiftBoxAdapter.ItemClickListener`. It must implement both, or creating or binding those item
 * types throws ClassCastException.
 */
class NewMerchantPageAdapter(private val context: Context, private val newMerchantPageListener: NewMerchantPageFragment.NewMerchantPageListener, private val pushLogCallBack: PushLogCallBack) : RecyclerView.Adapter<BaseViewHolder2>(), StickyHeaders, StickyHeaders.ViewSetup {

    private var jetsoTabSelectedPosition = 0
    /**
     * Every holder created for a sticky header type is appended here and never removed in this
     * adapter. The update methods therefore reach all instances.
     */
    var jetsoStickyHeaderHolderList = mutableListOf<JetsoMerchantStickyHeaderHolder>()
    var allMerchantStickyHeaderHolderList = mutableListOf<AllMerchantStickyHeaderHolder>()
    var adapterDataList = mutableListOf<GenAdapterModel>()


    /**
     * The same list instance is refilled rather than replaced, followed by a full refresh with no
     * item diffing.
     */
    fun setDataList(dataList: List<GenAdapterModel>) {
        this.adapterDataList.clear()
        this.adapterDataList.addAll(dataList)
        notifyDataSetChanged()
    }

    enum class DataType {
        FAMOUS_MERCHANT,
        JETSO_MERCHANT,
        JETSO_MERCHANT_LOAD_MORE,
        ALL_MERCHANT
    }

    /**
     * View type integers are these ordinals, so reordering the constants changes which holder
     * every stored `itemType` maps to.
     */
    enum class ItemType {
        HEADER,
        JETSO_STICKY_HEADER,
        ALL_MERCHANT_STICKY_HEADER,
        CONTAINER,
        JETSO_CONTAINER,
        MERCHANT_ITEM,
        GIFTBOX,
        FOOTER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        LoggerUtil.devDebugLogger("NewMerchantPageNormalAdapter", "onCreateViewHolder")
        // Example: `itemType` 6 is `GIFTBOX` and gets a vertical gift box holder; 3 is
        // `CONTAINER`.
        return (if (viewType == ItemType.HEADER.ordinal) {
            HeaderHolder.create(parent, context)
        } else if (viewType == ItemType.JETSO_STICKY_HEADER.ordinal) {
            val holder = JetsoMerchantStickyHeaderHolder.create(parent, context, newMerchantPageListener)
            jetsoStickyHeaderHolderList.add(holder)
            holder
        } else if (viewType == ItemType.ALL_MERCHANT_STICKY_HEADER.ordinal) {
            val holder = AllMerchantStickyHeaderHolder.create(parent, context, newMerchantPageListener)
            allMerchantStickyHeaderHolderList.add(holder)
            holder
        } else if (viewType == ItemType.CONTAINER.ordinal) {
            ContainerHolder.create(parent, context, newMerchantPageListener)
        } else if (viewType == ItemType.JETSO_CONTAINER.ordinal) {
            ContainerViewHolder.create(parent, context)
        } else if (viewType == ItemType.MERCHANT_ITEM.ordinal) {
            MerchantListingItemViewHolder.create(parent, context, newMerchantPageListener as MerchantListingAdapter.MerchantListingOnClickListener)
        } else if (viewType == ItemType.GIFTBOX.ordinal) {
            GiftBoxViewHolder.createVertical(parent)
        } else {
            // Any unmatched type falls back to a header holder, including `FOOTER` (ordinal 7).
            HeaderHolder.create(parent, context)
        }).apply {
            this.pushLogCallBack = this@NewMerchantPageAdapter.pushLogCallBack
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int, payloads: MutableList<Any>) {
        LoggerUtil.devDebugLogger("NewMerchantPageNormalAdapter", "onBindViewHolder")
        // RecyclerView's default payload overload calls the two-argument `onBindViewHolder`, so
        // payloads have no effect here.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun getItemViewType(position: Int): Int {
        return adapterDataList[position].itemType
    }

    override fun getItemCount(): Int {
        return adapterDataList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // Merchant item and gift box holders receive only `itemData`. All other holders receive
        // the whole `GenAdapterModel`.
        if (holder is MerchantListingItemViewHolder) {
            holder.onBind(position, adapterDataList[position].itemData)
        } else if (holder is GiftBoxViewHolder) {
            // The click listener and bookmark flag are set on every bind, before `onBind` runs.
            holder.itemClickListener = newMerchantPageListener as GiftBoxAdapter.ItemClickListener
            holder.isShowBookmark = true
            holder.onBind(position, this.adapterDataList[position].itemData)
        } else {
            holder.onBind(position, this.adapterDataList[position])
        }
    }

    override fun isStickyHeader(position: Int): Boolean {
        // Only ordinals 1 and 2, the Jetso and all-merchant sticky headers, can be pinned.
        return adapterDataList[position].itemType == ItemType.JETSO_STICKY_HEADER.ordinal || adapterDataList[position].itemType == ItemType.ALL_MERCHANT_STICKY_HEADER.ordinal
    }

    /**
     * `findViewById` returns null for the layout that the pinned header type lacks, so only the
     * matching branch runs. When pinned, the Jetso tabs turn white with no bottom padding, and the
     * all-merchant strip turns white with grey non-selected items.
     */
    override fun setupStickyHeaderView(stickyHeader: View?) {
        (stickyHeader?.findViewById(R.id.stickyHeaderJetsoLayout) as ConstraintLayout?)?.let {
            updateJetsoMerchantStyle(it, "#FFFFFF", 0)
        }
        (stickyHeader?.findViewById(R.id.stickyHeaderAllMerchantLayout) as ConstraintLayout?)?.let {
            updateAllMerchantColor(it, "#FFFFFF", "#F5F5F5")
        }
    }

    /**
     * On release, the styling is reversed. The Jetso tabs go back to #F5F5F5 with 12dp of bottom
     * padding converted to pixels. The all-merchant strip gets #F5F5F5 background with white
     * non-selected items.
     */
    override fun teardownStickyHeaderView(stickyHeader: View?) {
        (stickyHeader?.findViewById(R.id.stickyHeaderJetsoLayout) as ConstraintLayout?)?.let {
            updateJetsoMerchantStyle(
                it,
                "#F5F5F5",
                ScreenInfoUtil.convertDpToPixel(12f, context).toInt()
            )
        }
        (stickyHeader?.findViewById(R.id.stickyHeaderAllMerchantLayout) as ConstraintLayout?)?.let {
            updateAllMerchantColor(it, "#F5F5F5", "#FFFFFF")
        }
    }

    /**
     * The position goes to every recorded Jetso header holder, so each instance shows the same
     * selected tab.
     */
    fun updateJetsoTabSelectedPosition(position: Int) {
        jetsoStickyHeaderHolderList.forEach {
            it.updateSelectedPosition(position)
        }
    }

    fun updateAllMerchantSelectedMerchantTag(merchantTag: MerchantTag) {
        allMerchantStickyHeaderHolderList.forEach {
            it.updateSelectedMerchantTag(merchantTag)
        }
    }

    /**
     * The saved state of the children RecyclerView is handed to every all-merchant header holder,
     * so they all restore it the same way.
     */
    fun updateAllMerchantChildrenRVState(childrenRVState: Parcelable?) {
        allMerchantStickyHeaderHolderList.forEach {
            it.updateChildrenRVState(childrenRVState)
        }
    }

    private fun updateJetsoMerchantStyle(jetsoLayout: ConstraintLayout, backgroundColor: String, paddingBottom: Int) {
        // This assumes the layout contains `R.id.tabLayout`. A missing view would throw here.
        jetsoLayout.findViewById<TabLayout>(R.id.tabLayout).setBackgroundColor(Color.parseColor(backgroundColor))
        jetsoLayout.setPadding(0, 0, 0, paddingBottom)
    }

    /**
     * This assumes the inner RecyclerView's adapter is a `MerchantChildrenSliderAdapter`.
     * `notifyDataSetChanged` repaints the items with the new non-selected colour, which is always
     * the opposite of the background so chips stay visible.
     */
    private fun updateAllMerchantColor(allMerchantLayout: ConstraintLayout, backgroundColor: String, itemNonSelectedColor: String) {
        allMerchantLayout.findViewById<TabLayout>(R.id.merchantTabLayout).setBackgroundColor(Color.parseColor(backgroundColor))
        allMerchantLayout.findViewById<RecyclerView>(R.id.recyclerView).let {
            it.setBackgroundColor(Color.parseColor(backgroundColor))
            (it.adapter as MerchantChildrenSliderAdapter).itemNonSelectedColor = itemNonSelectedColor
            (it.adapter as MerchantChildrenSliderAdapter).notifyDataSetChanged()
        }
    }

    /**
     * The item ID equals the position, so an item's ID changes whenever items before it are added
     * or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
