package com.dorvarix.android.up.data.model.member

/**
 * Every field is nullable and defaults to null, so an instance can be built from a partial payload
 * and any absent value stays null. Readers must null-check each field, including the Boolean
 * flags.
 */
data class MemberDetails(
    var validate: Boolean? =null,
    var message: String? =null,
    var userName :String? =null,
    var gender : String? =null,
    var cellPhone :String? =null,
    var countryCode :String? =null,
    var birthYear :String? =null,
    var birthMonth : String? =null,
    var birthDate : String? =null,
    var educationLevel :String? =null,
    var averageIncome :String? =null,
    var smsVerified : Boolean? =null,
    var profilePicFileLink :String? =null,
    var facebookId :String? =null,
    var googleId :String? =null,
    var ulinterest :String? =null,
    var maritalStatus :String? =null,
    var isCommunityUser :Boolean? =null,
    var communityBanner :String? =null,
    var communityDescription :String? =null,
    var canUpdateName :Boolean? =null,
    var update :String? = null
    )
