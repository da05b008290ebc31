/*
 * Displays an error row: create inflates the layout, and onBind writes the message from an
 * ErrorDataModel into its text view.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemMainListRevampErrorBinding
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.ErrorDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.getErrorMessage

class ErrorViewHolder(
    val binding: ItemMainListRevampErrorBinding,
    var context: Context,
) : BaseViewHolder2(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup
        ): ErrorViewHolder {
            val binding = ItemMainListRevampErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The holder's context is taken from the parent view, so callers pass only the parent.
            return ErrorViewHolder(binding, parent.context)
        }
    }

    private var errorDataModel: ErrorDataModel? = null

    override fun onBind(position: Int, `object`: Any?) {
        // A null object or one that is not an ErrorDataModel returns early, so a recycled holder
        // keeps its earlier message.
        if (`object` == null || `object` !is ErrorDataModel) return
        errorDataModel = `object`
        // A null message from getErrorMessage becomes an empty string, which clears the text.
        binding.tvError.text = errorDataModel?.getErrorMessage() ?: ""
    }
}
