/*
 * Shows a fixed empty-state layout. Binding changes nothing, since `onBind` has no body.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.databinding.ItemEmptyBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder

class EmptyViewHolder(
    val binding: ItemEmptyBinding,
    val context: Context
) : GenBaseViewHolder(binding.root) {

    override fun onBind(position: Int, obj: Any?) {

    }

    companion object {
        /**
         * The inflater uses the parent's context, while the holder keeps the `context` argument
         * that was passed in.
         */
        fun create(parent: ViewGroup, context: Context): EmptyViewHolder {
            val binding =
                ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EmptyViewHolder(binding, context)
        }
    }
}
