/*
 * Renders a group header row in the action menu list. create inflates the binding, and onBind
 * fills it from a CmuActionMenuBSDModel. It shows the top view at every position except 0 and sets
 * the title. Null items or items of another type leave the row untouched, and exceptions during
 * binding are swallowed.
 */
package com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.up.databinding.ItemCmuBsdActionMenuGroupBinding
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder

class CmuActionMenuBSDGroupViewHolder(val binding: ItemCmuBsdActionMenuGroupBinding, val context: Context) :
    GenBaseViewHolder(binding.root) {


    companion object {
        fun create(parent: ViewGroup, context: Context): CmuActionMenuBSDGroupViewHolder {
            return CmuActionMenuBSDGroupViewHolder(
                ItemCmuBsdActionMenuGroupBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), context
            )
        }
    }

    override fun onBind(position: Int, item: Any?) {
        try {
            item?.let {
                if (item is CmuActionMenuBSDModel) {
                    // Both branches set the visibility because holders are reused, and a holder
                    // moved from position 0 would otherwise keep its top view hidden.
                    if (position != 0) {
                        binding.cmuActionMenuGroupTop.visibility = View.VISIBLE
                    } else {
                        binding.cmuActionMenuGroupTop.visibility = View.GONE
                    }
                    binding.cmuActionMenuGroupTitle.text = item.title
                }
            }
        } catch (e: Exception) {

        }

    }
}
