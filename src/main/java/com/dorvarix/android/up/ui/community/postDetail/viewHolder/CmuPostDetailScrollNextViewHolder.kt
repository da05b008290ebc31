/*
 * Footer row of the post detail list that either invites the reader to the next page or offers a
 * theme-suggestion button. onBind reads a Boolean item to choose between the two states and binds
 * three click targets to mListener. The adapter is expected to assign mListener, and it is read
 * only when a click happens.
 */
package com.dorvarix.android.up.ui.community.postDetail.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuPostDetailScrollNextBinding
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailAdapter
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.widget.setSafeOnClickListener

class CmuPostDetailScrollNextViewHolder(
    val binding: ItemCmuPostDetailScrollNextBinding,
    val context: Context,
) : BaseViewHolder2(binding.root) {

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuPostDetailScrollNextViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemCmuPostDetailScrollNextBinding.inflate(inflater, parent, false)
            return CmuPostDetailScrollNextViewHolder(binding, context)
        }
    }

    var mListener : CmuPostDetailAdapter.CmuPostDetailItemOnClickListener? = null
    /**
     * Starts true and is overwritten on every bind.
     */
    private var canScrollNext = true

    override fun onBind(position: Int, item: Any?) {
        try {
            // A null or non-Boolean item counts as true; with false, the lottie view becomes
            // INVISIBLE and the theme button becomes VISIBLE.
            canScrollNext = (item as? Boolean) ?: true

            FrescoUtil.setSimpleDraweeViewResourceGif(
                binding.cmuScrollUpArrow,
                R.drawable.cmu_scroll_up_arrow.toString()
            )

            // INVISIBLE rather than GONE keeps the lottie view's space in the layout when it is
            // hidden.
            binding.nextPageLottie.visibility = if (canScrollNext) View.VISIBLE else View.INVISIBLE
            binding.endingSuggestThemeBtn.visibility = if (canScrollNext) View.GONE else View.VISIBLE

            // Listeners are reattached on each bind, and mListener is read at click time, so a
            // listener assigned after binding still receives clicks.
            binding.cmuScrollUpArrow.setSafeOnClickListener {
                mListener?.onScrollNextClick()
            }

            binding.nextPageLottie.setSafeOnClickListener {
                mListener?.onScrollNextClick()
            }

            binding.endingSuggestThemeBtn.setSafeOnClickListener {
                mListener?.onBotMoreThemePostClick()
            }

        }catch(e: Exception){

        }

    }

}
