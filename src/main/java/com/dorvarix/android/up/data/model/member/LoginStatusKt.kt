/*
 * Answers login-state questions by comparing loginStatus with the UserType constants.
 */
package com.dorvarix.android.up.data.model.member

import com.dorvarix.android.up.data.model.member.LoginStatus.UserType.Companion.Guest
import com.dorvarix.android.up.data.model.member.LoginStatus.UserType.Companion.Member
import com.dorvarix.android.up.data.model.member.LoginStatus.UserType.Companion.MerchantMember

/**
 * Returns true for Member, MerchantMember, or any other string that is not Guest.
 */
fun LoginStatus.checkHasLogged(): Boolean {
    return loginStatus != Guest
}

fun LoginStatus.checkIsLoginAsMember(): Boolean {
    return loginStatus == Member
}

fun LoginStatus.checkIsLoginAsMerchantMember(): Boolean {
    return loginStatus == MerchantMember
}
