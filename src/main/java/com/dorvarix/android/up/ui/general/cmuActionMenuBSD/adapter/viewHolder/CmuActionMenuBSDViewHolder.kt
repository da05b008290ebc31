/*
 * Binds one action-menu row from a CmuActionMenuBSDModel. onBind first resets the root's
 * visibility and size, then sets the title, colours and a click handler. It then shows either an
 * icon-font glyph or the profile picture, depending on itemType. Clicks are forwarded to
 * cmuActionMenuBSDCallback, and login state and picture come from the PreferencesUtils instance.
 * Any exception in onBind is swallowed, so the steps after it are not applied.
 */
package com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.viewHolder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.up.databinding.ItemCmuBsdActionMenuBinding
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDCallback
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.CmuActionMenuBSDAdapter
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.util.PreferencesUtils

class CmuActionMenuBSDViewHolder(val binding: ItemCmuBsdActionMenuBinding, val context: Context) :
    GenBaseViewHolder(binding.root) {
    var preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(context)

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuActionMenuBSDViewHolder {
            return CmuActionMenuBSDViewHolder(
                ItemCmuBsdActionMenuBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), context
            )
        }
    }

    /**
     * Read at click time, so it may be assigned after binding; while it is null, clicks do
     * nothing.
     */
    var cmuActionMenuBSDCallback: CmuActionMenuBSDCallback? = null

    override fun onBind(position: Int, item: Any?) {
        try {
            item?.let {
                if (item is CmuActionMenuBSDModel) {
                    compareTimeControlShow(item.title)
                    binding.cmuActionMenuBSDTitle.text = item.title

                    // Grey defaults apply unless textColor is non-empty and isFollowUser is true,
                    // so a model with a colour but isFollowUser false still shows grey.
                    if (item.textColor.isNullOrEmpty() || !item.isFollowUser) {
                        binding.cmuActionMenuBSDIcon.setTextColor(Color.parseColor("#5A5A5A"))
                        binding.cmuActionMenuBSDTitle.setTextColor(Color.parseColor("#A2A2A2"))
                    } else {
                        // Color.parseColor throws on an unparseable string, which ends the bind
                        // before the click listener and icon are set.
                        binding.cmuActionMenuBSDIcon.setTextColor(Color.parseColor(item.textColor))
                        binding.cmuActionMenuBSDTitle.setTextColor(Color.parseColor(item.textColor))
                    }

                    // Captures the bind-time position, which the callback receives even if the
                    // item later moves without a rebind.
                    binding.root.setOnClickListener {
                        cmuActionMenuBSDCallback?.onCmuActionMenuClick(position, item)
                    }

                    // Any itemType other than the ActionMenu ordinal shows the profile picture
                    // instead of the glyph.
                    if (item.itemType == CmuActionMenuBSDAdapter.CmuActionMenuBSDAdapterType.ActionMenu.ordinal) {
                        binding.cmuActionMenuBSDIcon.text = item.iconFont
                        binding.cmuActionMenuBSDIcon.visibility = View.VISIBLE
                        binding.cmuActionMenuUserIcon.profilePic.visibility = View.GONE
                    } else {
                        binding.cmuActionMenuBSDIcon.visibility = View.GONE
                        binding.cmuActionMenuUserIcon.profilePic.visibility = View.VISIBLE
                        // Login state is read on every bind, so a change shows on the row's next
                        // bind.
                        if (preferencesUtils.isLogin) {
                            binding.cmuActionMenuUserIcon.profilePic.setImageURI(preferencesUtils.profilePic)
                        } else {
                            binding.cmuActionMenuUserIcon.profilePic.setImageURI("")
                        }
                    }

                }
            }
        } catch (e: Exception) {

        }


    }

    // Both cases currently show the row at full width
    private fun compareTimeControlShow(title: String?) {
        try {
            if (title == "封鎖此用戶") {
                binding.root.visibility = View.VISIBLE
                // Edits the root's existing layoutParams in place. Inflating against parent gives
                // non-null params, and any exception is printed here rather than reaching onBind.
                binding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                binding.root.visibility = View.VISIBLE
                binding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


}
