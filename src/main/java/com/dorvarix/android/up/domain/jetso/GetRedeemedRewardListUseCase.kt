/*
 * Fetches the redeemed reward list through the repository as a one-shot Flow, re-wrapping success
 * data in a new Success and turning everything else into a server error.
 */
package com.dorvarix.android.up.domain.jetso

import android.content.Context
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.repository.JetsoRepository
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.model.RedeemedRewardList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetRedeemedRewardListUseCase @Inject constructor(private val jetsoRepository: JetsoRepository) {

    operator fun invoke(context: Context): Flow<FetchDataResult<RedeemedRewardList>> = flow {
            when (val couponList = jetsoRepository.fetchRedeemedRewardList(context)) {
                is FetchDataResult.Success -> {
                    emit(FetchDataResult.Success(couponList.data))
                }
                else -> {
                    // The repository's own error detail is dropped, so collectors of this flow
                    // cannot tell different failures apart.
                    emit(FetchDataResult.Error.ServerError("", ""))
                }
            }
        }
}
