/*
 * Records whether the user is a guest, a member or a merchant member, plus optional member
 * details. A new instance starts as Guest with no details.
 */
package com.dorvarix.android.up.data.model.member

import androidx.annotation.StringDef
import com.dorvarix.android.up.data.model.member.LoginStatus.UserType
import com.dorvarix.android.up.data.model.member.LoginStatus.UserType.Companion.Guest
import com.dorvarix.android.up.data.model.member.LoginStatus.UserType.Companion.Member
import com.dorvarix.android.up.data.model.member.LoginStatus.UserType.Companion.MerchantMember

data class LoginStatus(
    @UserType var loginStatus: String = Guest,
    var memberInfo: MemberInfo? = null
){
    /**
     * StringDef limits values marked with UserType to these three constants, checked by lint only.
     * At runtime they are plain strings compared by equality.
     */
    @StringDef(Guest, Member, MerchantMember)
    @Retention(AnnotationRetention.SOURCE)
    @Target(
        AnnotationTarget.TYPE,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.EXPRESSION,
        AnnotationTarget.VALUE_PARAMETER
    )
    annotation class UserType {
        companion object {
            const val Guest = "Guest"
            const val Member = "Member"
            const val MerchantMember = "MerchantMember"
        }
    }
}
