/*
 * Loads what the profile editor needs, the member's details and the income and education list,
 * through two repository calls made one after the other, and emits them once as a combined
 * UserEditProfileDataModel. The details call alone decides success; when the list call fails, the
 * list is left null.
 */
package com.dorvarix.android.up.domain.member

import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileDataModel
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.model.member.IncomeEducation
import com.dorvarix.android.up.data.model.member.MemberDetails
import com.dorvarix.android.up.data.model.member.MemberInfo
import com.dorvarix.android.up.data.repository.MemberRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMemberProfileUseCase @Inject constructor(private val memberRepository: MemberRepository) {

    operator fun invoke(memberInfo: MemberInfo): Flow<FetchDataResult<UserEditProfileDataModel>> = flow {

        val memberDetailsResponse = memberRepository.getMemberDetails(memberInfo)
        // Both calls run before either result is checked, so the list is fetched even when the
        // details request fails.
        val informationListResponse = memberRepository.getInformationList()

        if (memberDetailsResponse is FetchDataResult.Success) {
            val memberDetails: MemberDetails? = memberDetailsResponse.data
            val informationList: IncomeEducation? = if (informationListResponse is FetchDataResult.Success) {
                informationListResponse.data
            } else {
                null
            }
            val userEditProfileDataModel = UserEditProfileDataModel(
                memberInfo = memberInfo,
                memberDetails = memberDetails,
                incomeEducation = informationList
            )
            emit(FetchDataResult.Success(userEditProfileDataModel))
        } else {
            // Any failure of the details call, whatever its error type, is emitted as Timeout.
            emit(FetchDataResult.Error.Timeout)
        }
    }
}
