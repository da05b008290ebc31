@file:JvmName("MerchantProfileLandingVMKt")

package com.dorvarix.android.up.ui.community.profileLandingV2.viewModel

import com.dorvarix.android.up.data.model.member.LoginStatus

/**
 * Check user is self profile page
 * @param userId Param for check user is self profile page
 * @return true if user is self profile page
 */
fun LoginStatus.isSelf(userId: String): Boolean {
    // An empty userId is never treated as self, even when memberInfo is missing or its memberId is
    // empty.
    return userId.isNotEmpty() && this.memberInfo?.memberId == userId
}
