/*
 * Shows a section header row in the e-coupon list, with its title taken straight from the bound
 * object. The create factory inflates the layout unattached and passes on the parent's context and
 * the type string, which onBind does not read.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemECouponRecommenderHeaderBinding

class ECouponHeaderVH(
    val binding: ItemECouponRecommenderHeaderBinding,
    private val context: Context,
    private val eCouponType: String
): BaseViewHolder2(binding.root) {
    override fun onBind(position: Int, obj: Any?) {
        try {
            // obj must be a String. Anything else, including null, makes the cast throw, and the
            // catch leaves the previous title in place.
            val title = obj as String
            binding.headerTitle.text = title
        } catch (e: Exception) {
            e.stackTrace
        }
    }
    val TAG = "ECouponViewHolder"

    companion object {
        fun create(parent: ViewGroup, eCouponType: String): ECouponHeaderVH {
            return ECouponHeaderVH(
                ItemECouponRecommenderHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), parent.context, eCouponType
            )
        }
    }

}
