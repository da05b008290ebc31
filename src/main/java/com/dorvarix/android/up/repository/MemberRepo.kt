/*
 * Builds an ApiService from the member server Retrofit instance, and creates both as soon as a
 * MemberRepo is constructed.
 */
package com.dorvarix.android.up.repository

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil

class MemberRepo {

    companion object {
        /**
         * Returns a new MemberRepo on every call, not a shared one.
         */
        fun getInstance(): MemberRepo {
            return MemberRepo()
        }
    }

    var retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(EpcApp.getContext())
    var apiService: ApiService? = retrofitUtil.getMemberServer().create(ApiService::class.java)

}
