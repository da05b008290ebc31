package com.dorvarix.android.up.ui.community.profileLandingV2.data

/**
 * Every field has a default, so the class can be built with no arguments. Most strings default to
 * an empty string rather than null, while the list fields default to null. Callers must handle
 * both empty and null, and should not treat a null totalRewards or enableMapButton as false.
 */
data class MerchantUserData(
    var userId :String? = "",
    var merchantId :String? = "",
    var brandName :String? = "",
    var name :String? = "",
    var logo :String? = "",
    var banner :String? = "",
    var description : String ? = "",
    var facebook :String? = "",
    var instagram :String? = "",
    var address :String? = "",
    var hotline :String? = "",
    var contactPhone :String? = "",
    var email :String? = "",
    var website :String? = "",
    var contactEmail :String? = "",
    var promotion :String? = "",
    var tags :List<MerchantInfoTags>? = null,
    var label : List<String>? = null,
    var isVerified : Boolean = false,
    var merchantImage : String? = "",
    var followCount : Int = 0,
    var friendCount : Int = 0,
    var postCount : Int = 0,
    var mainTag : String? = "",
    var subTag : String? = "",
    var subTagArray : List<String>? = null,
    var tagImage : String? = "",
    var socialMediaLink : List<SocialMediaLink>? = null,
    var socialMediaCategory : String? = "",
    var communityDesc : String? = "",
    var shareTitle : String? = "",
    var shareUrl : String? = "",
    var shareRemarks : String? = "",
    var totalRewards : Int? = 0,
    var enableMapButton : Boolean? = true
)
