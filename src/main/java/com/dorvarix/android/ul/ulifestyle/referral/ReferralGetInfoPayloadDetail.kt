/*
 * Referral count and flags default to null, while referralUFunValue alone is non-null and defaults
 * to 0.
 */
package com.dorvarix.android.ul.ulifestyle.referral

data class ReferralGetInfoPayloadDetail(
        var referralCount: Int? = null,

        var hasRefereeRecord: Boolean? = null,

        var hasFinishReferral: Boolean? = null,

        var referralUFunValue: Int = 0,

        var validToUseReferralCode: Boolean? = null
)
