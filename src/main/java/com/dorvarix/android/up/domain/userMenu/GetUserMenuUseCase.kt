/*
 * Fetches the user menu data as a one-shot flow that emits one repository result. It passes the
 * logged-in member's encrypted id, or an empty string when no one is logged in or the member info
 * is null.
 */
package com.dorvarix.android.up.domain.userMenu

import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.repository.ListingRepository
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserMenuUseCase @Inject constructor(private val listingRepository: ListingRepository) {

    operator fun invoke(): Flow<FetchDataResult<GeneralFunctionalContainer>> = flow {
        val encryptId = getCatchLoginStatusObj.run {
            if (checkHasLogged) {
                getMemberInfo?.encryptMemberId ?: ""
            } else {
                ""
            }
        }

        emit(listingRepository.getUserMenuData(encryptId))
    }
}
