package com.dorvarix.android.up.compose.ui.member.userEditProfile.model

import com.dorvarix.android.up.data.model.member.IncomeEducation
import com.dorvarix.android.up.data.model.member.MemberDetails
import com.dorvarix.android.up.data.model.member.MemberInfo
import java.io.File

/**
 * Every field is nullable and defaults to null, so a model can hold only some parts and readers
 * must null-check each.
 */
data class UserEditProfileDataModel(
    var memberInfo: MemberInfo? = null,
    var userIconFile: File? = null,
    var userIconPath: String? = null,
    var memberDetails: MemberDetails? = null,
    var incomeEducation: IncomeEducation? = null,
)
