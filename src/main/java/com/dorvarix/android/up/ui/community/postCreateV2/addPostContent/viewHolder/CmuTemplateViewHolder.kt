/*
 * Backs the template button row. Its bind ignores both position and obj and only installs a click
 * handler. That handler logs a template_tap event with an empty bundle and then calls the
 * listener's onTemplateClicked. Both callbacks are read when the tap happens, so values the
 * adapter assigns after binding still take effect.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.addPostContent.viewHolder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuAddPostContentTemplateBinding
import com.dorvarix.android.up.ui.community.postCreateV2.addPostContent.adapter.CmuTemplateHashTagAdapter

class CmuTemplateViewHolder(val binding: ItemCmuAddPostContentTemplateBinding, val context: Context): BaseViewHolder2(binding.root) {
    var listener: CmuTemplateHashTagAdapter.ItemOnClickListener? = null

    override fun onBind(position: Int, obj: Any?) {
        binding.clCmuAddPostContent.setOnClickListener {
            pushLogCallBack?.loggingEvent("template_tap", Bundle())
            listener?.onTemplateClicked()
        }
    }

    companion object {
        /**
         * Inflates without attaching to parent, since RecyclerView adds the view itself; the
         * passed context is stored separately from the parent's context used for inflation.
         */
        fun create(parent: ViewGroup, context: Context): CmuTemplateViewHolder {
            return CmuTemplateViewHolder(ItemCmuAddPostContentTemplateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            context)
        }
    }
}
