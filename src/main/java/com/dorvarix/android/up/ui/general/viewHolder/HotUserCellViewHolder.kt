/*
 * Binds one hot-user model into a single cell. onBind stores a CmuHotUserModel and initView fills
 * the name, follower count, badge and icon from it. It also wires two clicks: the cell body opens
 * the user's profile, and the follow view hands the click to mListener with sectionName and the
 * holder's position. Login state from PreferencesUtils decides whether the follow view is shown.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemHotUserCellBinding
import com.dorvarix.android.up.ui.general.adapter.HotUserListener
import com.dorvarix.android.up.ui.general.model.CmuHotUserModel
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils

class HotUserCellViewHolder(val binding: ItemHotUserCellBinding, val context: Context) : BaseViewHolder2(binding.root) {
    /**
     * This is the last model onBind accepted. Data of another type skips initView, so the views
     * keep the previous user's content.
     */
    private var hotUserModel: CmuHotUserModel? = null
    var mListener: HotUserListener? = null
    /**
     * Passed back unchanged with every follow click. It stays empty unless the owner assigns it.
     */
    var sectionName: String = ""
    var preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(context)

    companion object {
        fun create(parent: ViewGroup, context: Context): HotUserCellViewHolder {
            val binding =
                ItemHotUserCellBinding.inflate(LayoutInflater.from(context), parent, false)

            return HotUserCellViewHolder(binding, context)
        }
    }

    override fun onBind(position: Int, data: Any?) {
        data?.let {
            if (it is CmuHotUserModel) {
                hotUserModel = it
                initView()
            }
        }
    }

    private fun initView() {
        hotUserModel?.let { it ->
            // The logged-in member cannot follow themselves
            if (preferencesUtils.isLogin) {
                // Visibility is set in every branch because holders are recycled. A cell hidden
                // for the member's own entry is shown again when it later displays someone else.
                if (preferencesUtils.getMemberId() == it.userId) {
                   binding.fvHotUserCell.visibility = View.GONE
                } else {
                    binding.fvHotUserCell.visibility = View.VISIBLE
                }
            } else {
                binding.fvHotUserCell.visibility = View.VISIBLE
            }

            binding.tvHotUserCellUserName.text = it.userName
            binding.fvHotUserCell.setFollowStatus(it.isFollowed)
            binding.tvHotUserCellFollowers.text = "粉絲 ${it.fdCount}"

            // A badge path is only generated when badgeUrl, width and height are all present.
            val badgeImagePath = if (it.badgeUrl != null && it.width != null && it.height != null) ImageUtils.genBadgeImagePath(
                    it.badgeUrl!!, it.width!!, it.height!!
            ) else null
            // When no badge path is produced the image is cleared so a recycled holder does not
            // show another user's badge.
            if (!badgeImagePath.isNullOrEmpty()) {
                binding.sdvHotUserCellBadge.setImageURI(badgeImagePath)
            } else {
                binding.sdvHotUserCellBadge.setImageURI(null as String?)
            }

            // The icon follows the same reset rule as the badge: a missing or empty URL clears the
            // image.
            if (!it.iconUrl.isNullOrEmpty()) {
                binding.sdvHotUserCellIcon.setImageURI(it.iconUrl)
            } else {
                binding.sdvHotUserCellIcon.setImageURI(null as String?)
            }

            // Both listeners are replaced on each bind, and each lambda captures that bind's
            // model. A missing userId is passed as an empty string.
            binding.clHotUserCell.setOnClickListener { _ ->
                InternalDeepLink(binding.root).goCmuProfileLandingFragment(
                    userId = it.userId ?: "", deepLink = false
                )
            }

            // absoluteAdapterPosition and mListener are read when the tap happens, not at bind
            // time. A null listener makes the tap do nothing.
            binding.fvHotUserCell.setOnClickListener { _ ->
                mListener?.onHotUserFollowOnClick(
                    sectionName, absoluteAdapterPosition, it, binding.fvHotUserCell, containerGenAdapterModel
                )
            }
        }

    }
}
