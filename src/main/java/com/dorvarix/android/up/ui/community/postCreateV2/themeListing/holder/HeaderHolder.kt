/*
 * Binds a header row of the outer theme list, whose itemData is a String, to its text view.
 * ThemeListingAdapter also creates this holder as the fallback for unknown view types.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.themeListing.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemPostCreateThemeListingHeaderBinding
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.adapter.ThemeListingAdapter
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

class HeaderHolder(private val binding: ItemPostCreateThemeListingHeaderBinding,
                   private val context: Context,
                   private val listener: ThemeListingAdapter.ThemeListingListener) : BaseViewHolder2(binding.root) {

    override fun onBind(position: Int, obj: Any?) {
        try {
            // itemData must be a non-null String. A null or any other type throws here, and the
            // catch ends the bind without setting any text.
            val data = (obj as GenAdapterModel).itemData as String
            binding.mainText.text = data
        } catch (e: Exception) {
        }
    }

    companion object {
        fun create(parent: ViewGroup,
                   context: Context,
                   listener: ThemeListingAdapter.ThemeListingListener): HeaderHolder {
            // Inflates with the parent's context, while the context argument is only stored in the
            // holder.
            val view = ItemPostCreateThemeListingHeaderBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            return HeaderHolder(view, context, listener)
        }
    }

}
