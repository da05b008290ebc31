/*
 * A mutable holder for one referral screen's state, filled field by field. Unset text fields stay
 * null except fillFdCode, and the flags start false except validToUseReferralCode.
 */
package com.dorvarix.android.up.ui.referral.`object`

class ReferralObject {

    var myReferralCode: String? = null
    var myReferralMessage: String? = null
    var myReferralUrl: String? = null
    var html: String? = null
    var bannerUrl : String? = null
    var tnc:String? = null
    var uFunValue: Int = 0
    var validToUseReferralCode: Boolean = true
    var errorMsg:String? = null
    var isVerifiedPhone: Boolean = false
    var isVerifiedFdCode: Boolean = false
    var fillFdCode:String? = ""
    var finishReferral:Boolean = false
    var shareLevel:Int = 0
}
