/*
 * Terms-and-conditions card that ignores the bound position and data. On each bind it rewires the
 * card tap to mListener's onTNCClick. It also puts a glyph in the angle text view, using an icon
 * font loaded from the app's assets.
 */
package com.dorvarix.android.up.ui.referral.holder

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.ReferralAdapter
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemReferralTncBinding

class ReferralTncHolder(
    val binding: ItemReferralTncBinding,
    val context: Context
) :
    BaseViewHolder2(binding.root), View.OnClickListener {
    /**
     * Assigned by the adapter; while it is null, card taps do nothing.
     */
    var mListener: ReferralAdapter.ReferralOnClickListener? = null

    companion object {
        fun create(parent: ViewGroup, context: Context): ReferralTncHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemReferralTncBinding.inflate(inflater, parent, false)
            return ReferralTncHolder(binding, context)
        }
    }

    override fun onBind(position: Int, obj: Any?) {
        updateView()
    }


    private fun updateView() {
        binding.cvReferralTnc.setOnClickListener {
            if (mListener != null) {
                mListener?.onTNCClick()
            }
        }
        // The typeface is loaded from assets again on every bind. The character set on the next
        // line renders correctly only in this font.
        binding.tvReferralTncAngle.typeface = Typeface.createFromAsset(context.assets, "ul_native_app_icon.ttf")
        binding.tvReferralTncAngle.text = "\uE802"
    }

    override fun onClick(v: View?) {
    }
}
