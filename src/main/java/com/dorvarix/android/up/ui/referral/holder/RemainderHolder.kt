/*
 * Binds the referral reminder row. onBind stores the item when it is a ReferralObject and
 * otherwise keeps whatever was stored before. The holder also carries a slot for the adapter's
 * click listener and the ReferralViewModel passed in through create.
 */
package com.dorvarix.android.up.ui.referral.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.ReferralAdapter
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemReferralRemainderBinding
import com.dorvarix.android.up.ui.referral.ReferralViewModel
import com.dorvarix.android.up.ui.referral.`object`.ReferralObject

class RemainderHolder constructor(
    val binding: ItemReferralRemainderBinding,
    val context: Context,
    var viewModel: ReferralViewModel
) : BaseViewHolder2(binding.root), View.OnClickListener {

    var mListener: ReferralAdapter.ReferralOnClickListener? = null
    lateinit var mReferralObject: ReferralObject

    override fun onBind(position: Int, item: Any?) {
        if (item is ReferralObject) {
            mReferralObject = item
        }
    }

    override fun onClick(p0: View?) {
    }

    companion object {
        /**
         * The parent is used only for inflation and is not attached, so the RecyclerView can add
         * the row itself; the separate context argument is stored on the holder.
         */
        fun create(parent: ViewGroup, context: Context, viewModel: ReferralViewModel): RemainderHolder {
            val binding = ItemReferralRemainderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return RemainderHolder(binding, context, viewModel)
        }
    }
}
