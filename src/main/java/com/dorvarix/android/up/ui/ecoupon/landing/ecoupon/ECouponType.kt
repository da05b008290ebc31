/*
 * Groups the e-coupon status strings that tab fragments are created with. The annotation is kept
 * only in source, so it marks parameters and types without any runtime check.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.ecoupon

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class ECouponType {
    companion object {
        const val type_reward: String = "禮品"
        const val type_can_use: String = "可使用"
        const val type_coming_soon: String = "待生效"
        const val type_used: String = "已兌換"
        const val type_expired: String = "已失效"
    }
}
