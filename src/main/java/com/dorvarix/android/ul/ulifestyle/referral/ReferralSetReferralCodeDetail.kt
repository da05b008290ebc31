/*
 * Status, message and error fields, each nullable, compared by identity.
 */
package com.dorvarix.android.ul.ulifestyle.referral

class ReferralSetReferralCodeDetail(

        val status: String? = null,

        val message: String? = null,

        val error: String? = null

)
