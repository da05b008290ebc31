/*
 * Lists the two kinds a detail hyperlink can have: MAP or COPY.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model

enum class RedeemedRewardDetailHyperlinkType {
    MAP, COPY
}
