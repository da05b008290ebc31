/*
 * Loads one redeemed reward's detail by invoice id and exposes it as a cold Flow that emits a
 * single result, with success data unchanged and any other outcome replaced by a server error.
 */
package com.dorvarix.android.up.domain.jetso

import android.content.Context
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.repository.JetsoRepository
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model.RedeemedRewardDetail
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetRedeemedRewardDetailUseCase @Inject constructor(private val jetsoRepository: JetsoRepository) {
    operator fun invoke(
        invoiceId: Int,
        context: Context
    ): Flow<FetchDataResult<RedeemedRewardDetail>> = flow {
        // The call sits inside the flow builder, so nothing is fetched until collection, and an
        // exception it throws reaches the collector instead of becoming an emitted error.
        when (val couponList =
            jetsoRepository.fetchRedeemedRewardDetail(invoiceId, context)) {
            is FetchDataResult.Success -> {
                emit(FetchDataResult.Success(couponList.data))
            }
            else -> {
                emit(FetchDataResult.Error.ServerError("", ""))
            }
        }
    }
}
