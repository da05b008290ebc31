/*
 * Wraps setup of the Retrofit-backed JetSoService for reward API calls. Each instance builds its
 * service while it is constructed, and getInstance hands out a repository that is created on first
 * use.
 */
package com.dorvarix.android.up.ui.reward

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.util.Retrofit.JetSoService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil

/**
 * Call api
 */

@Deprecated(message = "v_30.0")
class RewardRepository()  {

    private lateinit var retrofitUtil: RetrofitUtil
    private lateinit var jetSoService: JetSoService
    private var rewardRepository: RewardRepository?=null
    init {
        retrofitUtil = RetrofitUtil.getInstance(EpcApp.getContext())
        jetSoService = retrofitUtil.getRetrofit("https://app05.rewards-api.example/app/").create(JetSoService::class.java)
    }


    /**
     * Creates a repository on the first call and returns that same object on later calls made on
     * this instance.
     */
    fun getInstance(): RewardRepository {
        if (rewardRepository == null) {
            rewardRepository = RewardRepository()
        }
        return rewardRepository!!
    }
}
