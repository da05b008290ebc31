/*
 * Fetches a recommended reward list through the repository's reward-list call and emits it as a
 * one-shot Flow, turning any non-success into a server error.
 */
package com.dorvarix.android.up.domain.jetso

import android.content.Context
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.repository.JetsoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetRecommendECouponListUseCase  @Inject constructor(val jetsoRepository: JetsoRepository) {
    operator fun invoke(context:Context,type:String): Flow<FetchDataResult<UdollarRewardList>> = flow{

        // Only the caller's type changes from call to call, since the other five arguments are
        // fixed, so every request is the same apart from that value.
        when(val couponList = jetsoRepository.fetchRewardList("1", 0, "all", type, "","")){
            is FetchDataResult.Success ->{
                emit(FetchDataResult.Success(couponList.data))
            }
            else -> {
                emit(FetchDataResult.Error.ServerError("", ""))
            }
        }
    }
}
