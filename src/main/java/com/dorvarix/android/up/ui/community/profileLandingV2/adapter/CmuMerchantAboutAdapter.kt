/*
 * Builds the rows of a merchant profile's about section in a RecyclerView, with up to three fixed
 * sections, each drawn by its own view holder. itemTypeList decides which sections appear and in
 * what order. getItemViewType turns each position into an ItemType ordinal, and onCreateViewHolder
 * turns that ordinal back into a holder. onBindViewHolder hands every holder the shared click
 * listener and merchantUserData. checkSocialMediaIsEmpty only rewrites the list; it does not
 * notify the adapter.
 */
package com.dorvarix.android.up.ui.community.profileLandingV2.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.profileLandingV2.data.MerchantUserData
import com.dorvarix.android.up.ui.community.profileLandingV2.viewHolder.CmuMerchantAboutInfoViewHolder
import com.dorvarix.android.up.ui.community.profileLandingV2.viewHolder.CmuMerchantAboutIntroduceViewHolder
import com.dorvarix.android.up.ui.community.profileLandingV2.viewHolder.CmuMerchantAboutSocialMediaViewHolder

class CmuMerchantAboutAdapter(var context: Context) :
    RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * Shared by every holder at bind time; a null value is passed to onBind as it is.
     */
    var merchantUserData: MerchantUserData? = null
    var onItemClickListener: OnItemClickListener? = null
    /**
     * Read only in onCreateViewHolder to detect a staggered grid; while it is null, no span change
     * is made.
     */
    var currentRecyclerView: RecyclerView? = null

    /**
     * Each constant's ordinal doubles as the RecyclerView view type, so reordering the constants
     * changes the type numbers.
     */
    enum class ItemType {
        INTRODUCE,
        SOCIAL_MEDIA,
        INFO
    }

    /**
     * Sets both the item count and the section at each position; by default index 0 is introduce,
     * 1 social media and 2 info.
     */
    var itemTypeList =
        listOf(
            ItemType.INTRODUCE,
            ItemType.SOCIAL_MEDIA,
            ItemType.INFO
        )

    /**
     * Callbacks raised by the section holders; the adapter only forwards this instance to them.
     */
    abstract class OnItemClickListener {
        abstract fun onTopFollowClicked()
        abstract fun onTopFriendsClicked()
        abstract fun onTopJetsoClicked()
        abstract fun onTopLinkClicked()
        abstract fun onTopPostClicked()
        abstract fun onTopSelfInsightClicked()
        abstract fun onTopSelfDraftClicked()
        abstract fun onTopSelfSettingClicked()
        abstract fun onTopSelfAddDesc()
        abstract fun onTopSelfAddLink()
        abstract fun onTopLinkMoreClicked()
        abstract fun onIGClicked(ig: String)
        abstract fun onFBClicked(fb: String)
        abstract fun onWebClicked(web: String)
        abstract fun onEmailClicked(email: String)
        abstract fun onTelClicked(tel: String)
        abstract fun onAddressClicked(address: String)
        abstract fun onTabPostClicked(position: Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder2 {
        // viewType is the ItemType ordinal produced by getItemViewType.
        when (viewType) {
            ItemType.INTRODUCE.ordinal -> {
                val viewHolder = CmuMerchantAboutIntroduceViewHolder.create(parent, context)
                // runCatching swallows any exception from the layout params cast, so the holder is
                // still returned, just without full span.
                runCatching {
                    currentRecyclerView?.let { recyclerView ->
                        if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
                            val layoutParams = viewHolder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                            // Full span stretches the section across every column of the staggered
                            // grid instead of one column.
                            layoutParams.isFullSpan = true
                        }
                    }
                }
                return viewHolder
            }
            ItemType.SOCIAL_MEDIA.ordinal -> {
                val viewHolder = CmuMerchantAboutSocialMediaViewHolder.create(parent, context)
                runCatching {
                    currentRecyclerView?.let { recyclerView ->
                        if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
                            val layoutParams = viewHolder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                            layoutParams.isFullSpan = true
                        }
                    }
                }
                return viewHolder
            }
            ItemType.INFO.ordinal -> {
                val viewHolder = CmuMerchantAboutInfoViewHolder.create(parent, context)
                runCatching {
                    currentRecyclerView?.let { recyclerView ->
                        if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
                            val layoutParams = viewHolder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                            layoutParams.isFullSpan = true
                        }
                    }
                }
                return viewHolder
            }
            else -> {
                // Unknown view types fall back to a plain info holder
                return CmuMerchantAboutInfoViewHolder.create(parent, context)
            }
        }
    }

    /**
     * Follows itemTypeList, so the count drops from 3 to 2 after checkSocialMediaIsEmpty removes
     * social media.
     */
    override fun getItemCount(): Int {
        return itemTypeList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // Each holder type has its own listener field, hence the separate type checks before the
        // common onBind call.
        if (holder is CmuMerchantAboutIntroduceViewHolder) {
            holder.onItemClickListener = onItemClickListener
        } else if (holder is CmuMerchantAboutSocialMediaViewHolder) {
            holder.onItemClickListener = onItemClickListener
        } else if (holder is CmuMerchantAboutInfoViewHolder) {
            holder.onItemClickListener = onItemClickListener
        }
        // Only the position and the shared data are passed; the holder picks what to show from
        // merchantUserData.
        holder.onBind(position, merchantUserData)

    }

    override fun getItemViewType(position: Int): Int {
        // Positions outside itemTypeList fall back to INFO, which matches the fallback branch in
        // onCreateViewHolder.
        return itemTypeList.getOrNull(position)?.ordinal ?: ItemType.INFO.ordinal
    }

    /**
     * Drops the social media section only when facebook and instagram are both null or empty. A
     * null merchantUserData counts as empty too. With both fields empty the list becomes
     * [INTRODUCE, INFO]. It never adds the section back, and the view has to be refreshed by the
     * caller.
     */
    fun checkSocialMediaIsEmpty() {
        if (merchantUserData?.facebook.isNullOrEmpty()) {
            if (merchantUserData?.instagram.isNullOrEmpty()) {
                itemTypeList = listOf(
                    ItemType.INTRODUCE,
                    ItemType.INFO
                )
            }
        }
    }
}
