/*
 * Holds one analytics event name together with the Bundle of values sent with it.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile.model

import android.os.Bundle

data class UserEditProfileFirebaseAction(
    var eventName: String = "",
    var passedValue: Bundle = Bundle()
)
