/*
 * Shows the same author header as CmuPostDetailAuthorViewHolder with a different look: before the
 * base binding runs, tvCmuPostDetailAuthor is hidden and the description is limited to two lines
 * ending in an ellipsis.
 */
package com.dorvarix.android.up.ui.community.postDetail.viewHolder

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.databinding.ItemCmuPostDetailAuthorBinding

class CmuPostDetailAuthorViewHolderV2(binding: ItemCmuPostDetailAuthorBinding, context: Context): CmuPostDetailAuthorViewHolder(binding, context){

    override fun initView() {
        binding.tvCmuPostDetailAuthor.visibility = View.GONE
        binding.tvCmuPostDetailAuthorDesc.ellipsize = TextUtils.TruncateAt.END
        binding.tvCmuPostDetailAuthorDesc.maxLines = 2
        super.initView()
    }

    companion object {
        /**
         * Inflates the same layout binding as the base holder but returns this subclass, so the
         * initView override above is the one used.
         */
        fun create(
            parent: ViewGroup,
            context: Context
        ): CmuPostDetailAuthorViewHolderV2 {
            val binding = ItemCmuPostDetailAuthorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CmuPostDetailAuthorViewHolderV2(binding, context)
        }

    }
}
