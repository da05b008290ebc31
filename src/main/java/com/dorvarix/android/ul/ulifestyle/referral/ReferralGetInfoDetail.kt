/*
 * Holds a status, message and optional payload; all start null.
 */
package com.dorvarix.android.ul.ulifestyle.referral

data class ReferralGetInfoDetail(

        val status: String? = null,

        val message: String? = null,

        val payload: ReferralGetInfoPayloadDetail? = null
)
