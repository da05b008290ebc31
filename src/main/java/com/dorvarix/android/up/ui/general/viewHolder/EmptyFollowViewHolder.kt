/*
 * Shows the empty-following placeholder and reports taps on its "more" text to an optional
 * `EmptyFollowViewListener`.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemEmptyFollowBinding

class EmptyFollowViewHolder(
    val binding: ItemEmptyFollowBinding,
    val context: Context
) : BaseViewHolder2(binding.root) {
    /**
     * May be assigned before or after binding. The click lambda reads the listener at tap time and
     * does nothing while it is null.
     */
    var mListener: EmptyFollowViewListener? = null

    override fun onBind(position: Int, obj: Any?) {
        initView()
    }

    private fun initView() {
        // Re-registered on every bind. Each call replaces the previous listener, so repeated binds
        // do not stack handlers.
        binding.tvEmptyFollowMore.setOnClickListener {
            mListener?.onMoreClick()
        }
    }

    abstract class EmptyFollowViewListener {
        abstract fun onMoreClick()
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): EmptyFollowViewHolder {
            val binding =
                ItemEmptyFollowBinding.inflate(LayoutInflater.from(context), parent, false)
            return EmptyFollowViewHolder(binding, context)
        }
    }
}
