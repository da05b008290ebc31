/*
 * Holds string keys for events on the gift redemption detail screen.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.constants

object GiftRedemptionDetailEvents {

    const val EVENT_MAP_TAP = "map_tap"
    const val EVENT_COPY_CODE = "copy_code"
    const val EVENT_FEEDBACK_TAP = "feedback_tap"
}
