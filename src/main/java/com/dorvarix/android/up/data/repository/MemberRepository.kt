/*
 * Wraps MemberRemoteDataSource for member profile work: reading details, loading the income and
 * education option list, uploading a profile picture file and saving edited profile fields. Each
 * suspend method passes its argument straight through and returns the data source's
 * FetchDataResult without changes.
 */
package com.dorvarix.android.up.data.repository

import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileDataModel
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.model.member.IncomeEducation
import com.dorvarix.android.up.data.model.member.MemberDetails
import com.dorvarix.android.up.data.model.member.MemberInfo
import com.dorvarix.android.up.data.network.MemberRemoteDataSource

import java.io.File

import javax.inject.Inject

class MemberRepository @Inject constructor(
    private val memberRemoteDataSource: MemberRemoteDataSource
) {

    suspend fun getMemberDetails(memberInfo: MemberInfo): FetchDataResult<MemberDetails> {
        return memberRemoteDataSource.getMemberDetails(memberInfo)
    }

    suspend fun getInformationList(): FetchDataResult<IncomeEducation> {
        return memberRemoteDataSource.getInformationList()
    }

    /**
     * The upload result is a loose map of names to values rather than a typed model, so callers
     * must read and cast its entries themselves.
     */
    suspend fun uploadProfilePic(file: File): FetchDataResult<Map<String, Any>> {
        return memberRemoteDataSource.uploadProfilePic(file)
    }

    suspend fun updateMemberDetails(userEditProfileDataModel: UserEditProfileDataModel): FetchDataResult<MemberDetails> {
        return memberRemoteDataSource.updateMemberDetails(userEditProfileDataModel)
    }

}
