/*
 * Names the coupon landing screen's two tabs; each tab resolves its title from a string resource
 * through the application context when called.
 */
package com.dorvarix.android.up.ui.ecoupon.landing

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R

enum class ECouponMainType {
    ECoupon {
        override fun toTitle(): String = EpcApp.getContext()
            .getString(R.string.ecoupon_main_type_ecoupon)
    },
    Reward {
        override fun toTitle(): String = EpcApp.getContext()
            .getString(R.string.ecoupon_main_type_reward)
    };

    abstract fun toTitle(): String
}
