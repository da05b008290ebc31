/*
 * Pairs a MAP or COPY link type with display text and a link target; all fields are mutable.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model

data class RedeemedRewardDetailHyperlink(
    var linkType: RedeemedRewardDetailHyperlinkType,
    var displaySrc: String,
    var link: String
)
