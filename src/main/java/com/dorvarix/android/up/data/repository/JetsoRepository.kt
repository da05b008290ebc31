/*
 * Exposes coupon and reward queries as a thin layer over JetsoRemoteDataSource. Each method
 * forwards its arguments in the same order and returns the FetchDataResult unchanged, with no
 * caching, mapping or error handling. The coupon list, redeemed list and redeemed detail calls
 * pass an Android Context through, while the reward list takes only its filter and paging values.
 * Every method suspends, so callers must run it from a coroutine.
 */
package com.dorvarix.android.up.data.repository

import android.content.Context

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.coupon.CouponList
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.network.JetsoRemoteDataSource
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model.RedeemedRewardDetail
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.model.RedeemedRewardList

import javax.inject.Inject

class JetsoRepository @Inject constructor(
    private val jetsoRemoteDataSource: JetsoRemoteDataSource
){
    suspend fun fetchCouponList(eCouponType: String, context: Context): FetchDataResult<CouponList>{
        return jetsoRemoteDataSource.fetchECouponList(eCouponType,context)
    }

    suspend fun fetchRedeemedRewardList(context: Context): FetchDataResult<RedeemedRewardList>{
        return jetsoRemoteDataSource.fetchRedeemedRewardList(context)
    }

    suspend fun fetchRewardList(customSort:String,page:Int,tagId:String,type:String,keyword:String,withManualList:String): FetchDataResult<UdollarRewardList> {
        return jetsoRemoteDataSource.fetchRewardList(customSort,page,tagId,type,keyword,withManualList)
    }

    suspend fun fetchRedeemedRewardDetail(invoiceId:Int,context:Context): FetchDataResult<RedeemedRewardDetail> {
        return jetsoRemoteDataSource.fetchRedeemRewardDetail(invoiceId,context)
    }
}
