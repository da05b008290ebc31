/*
 * Holds a member's profile and status fields as one immutable value, with no logic of its own.
 */
package com.dorvarix.android.up.data.model.member

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields and missing ones stay null. Birth year, month and date are separate unchecked strings,
 * and copy() is the way to change a field.
 */
data class MemberDetails(
    val validate: Boolean? =null,
    val message: String? =null,
    val userName :String? =null,
    val gender : String? =null,
    val cellPhone :String? =null,
    val countryCode :String? =null,
    val birthYear :String? =null,
    val birthMonth : String? =null,
    val birthDate : String? =null,
    val educationLevel :String? =null,
    val averageIncome :String? =null,
    val smsVerified : Boolean? =null,
    val profilePicFileLink :String? =null,
    val facebookId :String? =null,
    val googleId :String? =null,
    val ulinterest :String? =null,
    val maritalStatus :String? =null,
    val isCommunityUser :Boolean? =null,
    val communityBanner :String? =null,
    val communityDescription :String? =null,
    val canUpdateName :Boolean? =null,
    val update :String? = null
    )
