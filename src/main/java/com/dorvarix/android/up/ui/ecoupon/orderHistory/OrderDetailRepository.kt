/*
 * Wraps a Retrofit service for order detail, receipt and PDF download calls. The constructor gets
 * the shared RetrofitUtil with the app context and builds OrderDetailService against a fixed base
 * URL, so constructing the repository is the only setup callers need before using the suspend
 * methods. Each method passes the caller's ids and auth through unchanged, and it yields null when
 * the service is null.
 */
package com.dorvarix.android.up.ui.ecoupon.orderHistory

import com.dorvarix.android.ul.ulifestyle.ecoupon.OrderDetail
import com.dorvarix.android.ul.ulifestyle.ecoupon.ReceiptDetail
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.ui.reward.RewardRepository
import com.dorvarix.android.up.util.Retrofit.OrderDetailService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import okhttp3.ResponseBody
import retrofit2.Response

class OrderDetailRepository {
    private var retrofitUtil: RetrofitUtil
    private var orderDetailService: OrderDetailService? = null
    private var rewardRepository: RewardRepository? = null

    init {
        retrofitUtil = RetrofitUtil.getInstance(EpcApp.getContext())
        orderDetailService = retrofitUtil.getRetrofit("https://app05.coupon-service.example/coupon-app/").create(OrderDetailService::class.java)
    }

    /**
     * Creates the RewardRepository lazily on the first call, and later calls on the same
     * OrderDetailRepository instance return that same instance.
     */
    fun getInstance(): RewardRepository? {
        if (rewardRepository == null) {
            rewardRepository = RewardRepository()
        }
        return rewardRepository
    }

    suspend fun getOrderInfo(redemId: String?, memberId: String?, deviceId: String?, auth: String?): Response<OrderDetail>? {
        // The order and receipt calls append two fixed string values after the caller's arguments;
        // the PDF call does not.
        return orderDetailService?.getOrderInfo(redemId, memberId, deviceId, auth, "YOUR_APP_ID", "ulapp-android-4.50.1")
    }


    suspend fun getReceipt(redemId: String?, memberId: String?, deviceId: String?, auth: String?): Response<ReceiptDetail>? {
       return orderDetailService?.getReceipt(redemId, memberId, deviceId, auth, "YOUR_APP_ID", "ulapp-android-4.50.1")
    }

    suspend fun downloadPDF(url: String?, userId: String?, deviceId: String?, auth: String?): Response<ResponseBody>? {
        // A null url is passed on as an empty string.
        return orderDetailService?.downloadPDF(url.orEmpty(), userId, deviceId, auth)
    }
}
