/*
 * Builds and fills a row that displays one string. create inflates the row layout without
 * attaching it to parent, forces its width to the given value and wraps the binding. onBind then
 * writes the bound string into the text view.
 */
package com.dorvarix.android.up.ui.placeDB.info.otherInfo.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemPlacedbInfoOtherinfoBinding

class OtherInfoItemHolder(
    private val binding: ItemPlacedbInfoOtherinfoBinding,
    private val context: Context
) : BaseViewHolder2(binding.root) {

    companion object {
        fun create(parent: ViewGroup, context: Context, containerItemWidth: Int): OtherInfoItemHolder {
            val binding = ItemPlacedbInfoOtherinfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    
            // Overrides the width from the layout XML. The layout params exist because inflating
            // against parent generates them even when the view is not attached.
            binding.root.layoutParams.width = containerItemWidth
            return OtherInfoItemHolder(binding, context)
        }
    }
    
    override fun onBind(position: Int, obj: Any?) {
        // A null or non-String obj makes the cast throw, and the exception is swallowed. A
        // recycled row then keeps the text from its previous bind.
        try {
            val info = obj as String
            binding.tv.text = info
        } catch (e: Exception) {}
    }
    
}
