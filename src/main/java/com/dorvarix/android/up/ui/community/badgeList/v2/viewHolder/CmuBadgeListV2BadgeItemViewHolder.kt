/*
 * Binds the header row of the badge listing together with a nested 3-column grid of theme cells.
 * isLogined decides the header: a login prompt that opens the login page, or a bold received-badge
 * count with sort and badge-list buttons. The sort button posts to the shared BadgeListingV2VM,
 * and the list button follows an internal deep link. After the header, each bind builds a fresh
 * grid adapter from the bound object's badgeList, the view model and the log callback. The caller
 * must set isLogined and badgeListingV2VM before onBind.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuBadgeListV2Binding
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingV2VM
import com.dorvarix.android.up.ui.community.badgeList.v2.adapter.BadgeListContentV2GridAdapter
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.BadgeListV2BadgeItemObject
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ToPageUtil

class CmuBadgeListV2BadgeItemViewHolder(
    val binding: ItemCmuBadgeListV2Binding,
    val context: Context
) : BaseViewHolder2(binding.root) {

    /**
     * Read only during binding, so a change in login state shows up only after the next bind.
     */
    var isLogined = false
    var adapter: BadgeListContentV2GridAdapter? = null

    var badgeListV2BadgeItemObject: BadgeListV2BadgeItemObject? = null
    var badgeListingV2VM : BadgeListingV2VM ? = null

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuBadgeListV2BadgeItemViewHolder {
            return CmuBadgeListV2BadgeItemViewHolder(
                ItemCmuBadgeListV2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), context
            )
        }
    }

    override fun onBind(position: Int, data: Any?) {
        if (data is BadgeListV2BadgeItemObject) {
            badgeListV2BadgeItemObject = data
            initView()

            initRecyclerView()
        }
    }

    private fun initView() {

        // Recycled views carry old state, so each branch sets the ordering button's visibility and
        // the list click listener again.
        if (!isLogined) {
            binding.tvItemCmuBadgeListV2SubTitle.text = "登入查看徽章紀錄"
            binding.llCmuProfileListingBadgeOrdering.visibility = View.GONE
            binding.llCmuProfileListingBadgeList.setOnClickListener {
                ToPageUtil.toLoginPage(context)
            }
        } else {
            binding.llCmuProfileListingBadgeOrdering.visibility = View.VISIBLE

            // A missing object or count shows as 0.
            val totalNumOfBadge = badgeListV2BadgeItemObject?.totalNumOfBadgeReceived ?: 0

            val builder = SpannableStringBuilder("您已獲取${totalNumOfBadge}個主題徽章")
            // The prefix before the number is 4 characters and the suffix after it is 5, so the
            // bold span runs from the number to the end of the text. For 12 the text is 11
            // characters long and characters 4 to 11 are bold.
            builder.setSpan(StyleSpan(Typeface.BOLD), 4, 9 + totalNumOfBadge.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.tvItemCmuBadgeListV2SubTitle.text = builder

            binding.llCmuProfileListingBadgeOrdering.setOnClickListener {
                pushLogCallBack?.loggingEvent("sort_tap",Bundle())
                badgeListingV2VM?.orderButtonOnClickLiveData?.value = true
            }
            binding.llCmuProfileListingBadgeList.setOnClickListener {
                pushLogCallBack?.loggingEvent("badge_listing_tap",Bundle())
                InternalDeepLink(it).goCmuBadgeReceiveFragment()
            }
        }


    }

    private fun initRecyclerView(){
        // A new adapter is built on every bind. It copies the view model and log callback as they
        // are at this moment, so later changes to this holder's fields do not reach it.
        adapter = BadgeListContentV2GridAdapter(context)
        adapter?.badgeListingV2VM = badgeListingV2VM
        adapter?.pushLogCallback = pushLogCallBack
        adapter?.themeBadgesDataModel = badgeListV2BadgeItemObject?.badgeList
        binding.rvCmuBadgeListContent.layoutManager = StaggeredGridLayoutManager(
            3, StaggeredGridLayoutManager.VERTICAL
        )
        binding.rvCmuBadgeListContent.adapter = adapter
        adapter?.notifyDataSetChanged()
    }
}
