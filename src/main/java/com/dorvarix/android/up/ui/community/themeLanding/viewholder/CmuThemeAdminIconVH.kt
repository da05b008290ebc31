/*
 * Shows one community administrator as a round image and opens that administrator's profile when
 * tapped. The companion `create` inflates the item binding into the parent, and `onBind` stores
 * the bound `AdminInfo`, loads its image and registers the holder as the click listener. `onClick`
 * then reads the stored `adminInfo`, so a tap only does something after a bind has supplied one.
 */
package com.dorvarix.android.up.ui.community.themeLanding.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuThemeAdminIconBinding
import com.dorvarix.android.up.ui.community.themeLanding.model.AdminInfo
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.InternalDeepLink

class CmuThemeAdminIconVH(private val itemCmuThemeAdminIconBinding: ItemCmuThemeAdminIconBinding) :
    BaseViewHolder2(itemCmuThemeAdminIconBinding.root), View.OnClickListener {
    /**
     * Assigned only when `onBind` receives an `AdminInfo`, so any other item type leaves the
     * previously bound admin in place.
     */
    var adminInfo: AdminInfo? = null

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuThemeAdminIconVH {
            val itemCmuThemeAdminIconBinding =
                ItemCmuThemeAdminIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CmuThemeAdminIconVH(itemCmuThemeAdminIconBinding)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        try {
            if(item is AdminInfo)
                adminInfo = item
            // A missing image URL is passed on as an empty string rather than null.
            FrescoUtil.setSimpleDraweeViewNormalCase(itemCmuThemeAdminIconBinding.administratorIcon, adminInfo?.imageUrl ?: "")
            itemCmuThemeAdminIconBinding.root.setOnClickListener(this)
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            itemCmuThemeAdminIconBinding.root -> {
                adminInfo?.let {
                    // The stored admin's id goes to the profile route through a deep link built
                    // from the root view.
                    InternalDeepLink(itemCmuThemeAdminIconBinding.root)
                        .goCmuProfileLandingFragment(it.id, false)
                }
            }
        }
    }
}
