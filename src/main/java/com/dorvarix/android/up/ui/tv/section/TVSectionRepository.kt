/*
 * Loads a functional slider list over Retrofit and reports exactly one of three outcomes to a
 * RepoCallback: a success with the parsed body, a failure for an unsuccessful or empty response,
 * or no-network when the call itself fails. The constructor builds the ApiService once per
 * instance from a fixed base URL. getTVSectionList must run after that setup, which init
 * guarantees.
 */
package com.dorvarix.android.up.ui.tv.section

import android.util.Log
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.repository.RepoCallback
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TVSectionRepository {

    private var tvSectionRepository: TVSectionRepository? = null
    private var apiService: ApiService? = null
    private var retrofitUtil: RetrofitUtil

    fun getInstance(): TVSectionRepository? {
        if (tvSectionRepository == null) {
            tvSectionRepository = TVSectionRepository()
        }
        return tvSectionRepository
    }

    init {
        retrofitUtil = RetrofitUtil.getInstance(EpcApp.getContext())
        var retrofit = retrofitUtil.getRetrofit("https://api.app.example/app/")
        apiService = retrofit.create(ApiService::class.java)
    }

    /**
     * Query parameters are taken from baseUrl, and a null result becomes an empty map. The two
     * fixed keys are then written over any keys of the same name, so a URL that already carries
     * apiVersionKey sends the fixed value instead.
     */
    fun getTVSectionList(baseUrl: String, callback: RepoCallback<GeneralFunctionalSlider>) {
        var params = retrofitUtil.getUrlParamsMap(baseUrl);
        if(params == null){
            params = HashMap()
        }
        params["apiVersionKey"] = "ulapp-android-4.50.1"
        params["clientKey"] = "YOUR_CLIENT_KEY"
        // enqueue runs the request asynchronously, so the callback fires later, not before this
        // method returns.
        apiService!!.videoFunctionalSlider(params).enqueue(object : Callback<GeneralFunctionalSlider> {
            override fun onResponse(call: Call<GeneralFunctionalSlider?>, response: Response<GeneralFunctionalSlider?>) {
                // A 2xx response with a null body is reported as a failure, not a success.
                if (response.isSuccessful && response.body() != null) {
                    callback.onNetworkSuccessResult(response.body()!!)
                } else {
                    callback.onNetworkFailResult()
                }
            }
            // onFailure covers transport errors such as no connection, so it maps to
            // onNoNetworkResult; the Throwable's message is only logged.
            override fun onFailure(call: Call<GeneralFunctionalSlider?>, t: Throwable) {
                Log.i("javaClass", t.message.toString())
                callback.onNoNetworkResult()
            }
        })
    }

}
