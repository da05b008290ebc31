/*
 * Wraps the repository's coupon-list fetch in a cold Flow that emits one result per collection,
 * passing success data through and turning every other outcome into a server error.
 */
package com.dorvarix.android.up.domain.jetso

import android.content.Context
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.coupon.CouponList
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.repository.JetsoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetECouponListUseCase  @Inject constructor(private val jetsoRepository: JetsoRepository){

    operator fun invoke(eCouponType: String,context: Context): Flow<FetchDataResult<CouponList>> = flow{
        // The repository call runs only when the flow is collected, so each collection fetches
        // again.
        when(val couponList = jetsoRepository.fetchCouponList(eCouponType,context)){
            is FetchDataResult.Success ->{
                emit(FetchDataResult.Success(couponList.data))
            }
            else -> {
                // The details of a non-success result are dropped here.
                emit(FetchDataResult.Error.ServerError("", ""))
            }
        }
    }
}
