/*
 * Holds a referral code with status, message, error and share title, remark and URL, all nullable.
 */
package com.dorvarix.android.ul.ulifestyle.referral

/**
 * A plain class, so two instances compare by identity.
 */
class ReferralGetReferralCodeDetail(

        val status: String? = null,

        val message: String? = null,

        val referral_code: String? = null,

        val error: String? = null,

        val shareRemark: String? = null,

        val shareTitle: String? = null,

        val shareUrl: String? = null

)
