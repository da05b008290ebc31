/*
 * Binds one badge entry into a list row and passes taps on its wear button to an adapter callback.
 * `create` inflates the row binding, and the adapter then calls `onBind` with a `GenAdapterModel`.
 * `initBadgeItem` fills the date, title, description, icon and wear state, and stores the badge in
 * `badgeItem`. `onClick` reads that stored badge and the externally assigned callback, so a tap
 * reports whichever badge was bound most recently.
 */
package com.dorvarix.android.up.ui.community.profileListing.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.up.databinding.CmuProfileBadgeRecyclerviewItemBinding
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingVM
import com.dorvarix.android.up.ui.community.profileListing.adapter.CmuProfileListPagingAdapter
import com.dorvarix.android.up.ui.community.profileListing.model.CmuProfileBadgeDataModel
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

class CmuProfileBadgeVH(
    val binding: CmuProfileBadgeRecyclerviewItemBinding,
    vm: CmuProfileListingVM
) : GenBaseViewHolder(binding.root), View.OnClickListener {
    /**
     * Assigned from outside after creation; while it is null, taps on the wear button have no
     * effect.
     */
    var cmuProfileListPagingAdapterCallback: CmuProfileListPagingAdapter.CmuProfileListPagingAdapterCallback? = null
    var badgeItem: CmuProfileBadgeDataModel? = null

    /**
     * Only a `GenAdapterModel` whose `itemData` is a `CmuProfileBadgeDataModel` is bound; for any
     * other input the views keep what the recycled row showed before, and any exception thrown
     * during binding ends it quietly.
     */
    override fun onBind(position: Int, obj: Any?) {
        try {
            if (obj is GenAdapterModel) {
                if (obj.itemData is CmuProfileBadgeDataModel) {
                    initBadgeItem((obj.itemData as CmuProfileBadgeDataModel))
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun initBadgeItem(itemData: CmuProfileBadgeDataModel?) {
        try {
            binding.profileBadgeRewardedDate.setVisibility(View.VISIBLE)
            binding.profileBadgeRewardedDate.setText(itemData!!.date)
            // Stored so that `onClick` reports the badge of the row currently bound, not the one
            // this holder was first created with.
            badgeItem = itemData
            binding.profileWearingBadgeBtn.setOnClickListener(this)
            binding.profileTitle!!.setText(itemData.title)
            binding.profileDesc!!.setText(itemData.description)
            binding.badgeImage.setImageURI(itemData.iconURL)
            binding.profileWearingBadgeBtn.setUpWearStatus(itemData.wear)
            // The wear button appears only when `showWearBtn` is true, so rows without it cannot
            // trigger `onWearBadgeClick`.
            binding.profileWearingBadgeBtn.visibility =
                if (itemData.showWearBtn) View.VISIBLE else View.GONE
        } catch (e: Exception) {
        }
    }

    override fun onClick(v: View) {
        if (v === binding.profileWearingBadgeBtn) {
            if (badgeItem != null) {
                if (cmuProfileListPagingAdapterCallback != null) {
                    // The position is read at click time, so it reflects where the row sits in the
                    // adapter now.
                    cmuProfileListPagingAdapterCallback!!.onWearBadgeClick(
                        binding.profileWearingBadgeBtn,
                        getAbsoluteAdapterPosition(), badgeItem!!
                    )
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, vm: CmuProfileListingVM): CmuProfileBadgeVH {
            // `attachToRoot` is false because RecyclerView adds the item view to the parent
            // itself.
            return CmuProfileBadgeVH(
                CmuProfileBadgeRecyclerviewItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), vm
            )
        }
    }
}
