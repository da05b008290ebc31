/*
 * Passes through the repository's merchant-user flow for one user ID, rewrapping each Success in a
 * new Success with the same data and forwarding every other result unchanged.
 */
package com.dorvarix.android.up.domain.community

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.repository.CmuRepository
import com.dorvarix.android.up.ui.community.profileLandingV2.data.MerchantUserData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

/**
 * Get merchant user data
 */
class GetMerchantUserUseCase @Inject constructor(
    private val cmuRepository: CmuRepository,
) {
    /**
     * Each upstream item yields exactly one emission, so the count and order match the repository
     * flow, and errors keep their own subtype and fields.
     */
    operator fun invoke(userId: String): Flow<FetchDataResult<MerchantUserData>> =
        cmuRepository
            .fetchMerchantUser(userId)
            .onStart {
            }.transform { result ->
                when (result) {
                    is FetchDataResult.Success -> emit(FetchDataResult.Success(result.data))
                    else -> emit(result)
                }
            }
}
