/*
 * Wraps four member-server endpoints (all interests, saving a user's interests, the information
 * list and member updates) in callback-style methods. Each method queues an asynchronous Retrofit
 * call and reports through RepoCallback. A 2xx response with a body goes to
 * onNetworkSuccessResult, an HTTP error or empty body goes to onNoNetworkResult, and a transport
 * failure goes to onNetworkFailResult. Every call except updateMember sends the same two fixed
 * string arguments. updateInterest also reads the stored email, member id, login type and password
 * from PreferencesUtils at the moment it is called.
 */
package com.dorvarix.android.up.ui.interest

import android.text.TextUtils
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.income_education
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.repository.RepoCallback
import com.dorvarix.android.up.ui.interest.model.AllInterest
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InterestRepository {
    /**
     * Holds the instance that getInstance creates the first time it is called on this object;
     * later calls return that same instance.
     */
    private var interestRepository: InterestRepository? = null
    private var retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(EpcApp.getContext())
    private var ulEncryptUtil: ULEncryptUtil = ULEncryptUtil.getInstance(EpcApp.getContext())
    private var preferencesUtils: PreferencesUtils? = PreferencesUtils.getInstance(EpcApp.getContext())
    /**
     * Built once from the memberServer Retrofit instance, so every request made here goes to that
     * server through ApiService.
     */
    private var apiService = retrofitUtil.memberServer.create(ApiService::class.java)

    fun getInstance(): InterestRepository {
        if (interestRepository == null)
            interestRepository =
                InterestRepository()

        return interestRepository as InterestRepository
    }

    fun getAllInterestList(
        callback: RepoCallback<List<AllInterest>>
    ) {
        // The interest list reaches the callback exactly as received, with no filtering or
        // sorting.
        apiService?.getAllInterest(
            "ulapp-android-4.50.1",
            "YOUR_API_KEY"
        )!!.enqueue(object : Callback<
                ArrayList<AllInterest>> {
            override fun onResponse(
                call: Call<ArrayList
                <AllInterest>>, response: Response<ArrayList<AllInterest>>
            ) {
                // Only a 2xx response with a non-null body counts as success; an empty body is
                // reported the same way as an HTTP error status.
                if (response.isSuccessful) {
                    val interestList = response.body()
                    if (interestList != null) {
                        callback.onNetworkSuccessResult(interestList)
                    } else callback.onNoNetworkResult()
                } else callback.onNoNetworkResult()
            }

            // Reached for transport-level errors such as a lost connection or a timeout, not for
            // HTTP error codes.
            override fun onFailure(call: Call<ArrayList<AllInterest>>, t: Throwable) {
                callback.onNetworkFailResult()
            }
        })
    }

    fun updateInterest(
        userInterestResult: String,
        callback: RepoCallback<Map<String, Any>>
    ) {
        // Email and member id pass through ULEncryptUtil before sending, while the login type is
        // passed as stored. The password is read already encrypted, and TextUtils.isEmpty turns
        // both a null and an empty stored value into null.
        apiService?.addinterest(
            "ulapp-android-4.50.1",
            "YOUR_API_KEY", ulEncryptUtil.getEncryptContent(
                preferencesUtils!!.getEmail()
            ),
            userInterestResult,
            preferencesUtils!!.getLoginType(),
            ulEncryptUtil.getEncryptContent(preferencesUtils!!.getMemberId()),
            if (TextUtils.isEmpty(preferencesUtils!!.getEncryptPassword()))
                null else preferencesUtils!!.getEncryptPassword()
        )?.enqueue(object : Callback<
            Map<String, Any>> {
            override fun onResponse(
                call: Call<
                    Map
                    <String,
                            Any>>, response: Response<Map<String, Any>>
            ) {
                if (response.isSuccessful) {
                    // The whole response map is passed on unchanged; nothing here inspects any
                    // status field inside it.
                    val statusCode = response.body()
                    if (statusCode != null) {
                        callback.onNetworkSuccessResult(statusCode)
                    } else callback.onNoNetworkResult()
                } else callback.onNoNetworkResult()
            }

            override fun onFailure(call: Call<Map<String, Any>>, t: Throwable) {
                callback.onNetworkFailResult()
            }

        })
    }

    fun getInformationList(callback: RepoCallback<income_education>) {

        // Uses the same outcome mapping as getAllInterestList but delivers a single
        // income_education object instead of a list.
        apiService?.informationList(
            "ulapp-android-4.50.1",
            "YOUR_API_KEY"
        )?.enqueue(object : Callback<income_education> {
            override fun onResponse(
                call: Call<income_education>,
                response: Response<income_education>
            ) {
                if (response.isSuccessful) {
                    val result = response.body()
                    if (result != null) {
                        callback.onNetworkSuccessResult(result)
                    } else callback.onNoNetworkResult()
                } else callback.onNoNetworkResult()
            }

            override fun onFailure(
                call: Call<income_education>,
                t: Throwable
            ) {
                callback.onNetworkFailResult()
            }
        })
    }

    fun updateMember(
        requestBody: Map<String, String>,
        callback: RepoCallback<Map<String, Any?>?>
    ) {
        // The requestBody built by the caller is sent as given; unlike the other calls, no fixed
        // strings or stored preference values are added.
        apiService?.updateMemberDetails(requestBody)
            ?.enqueue(object : Callback<Map<String, Any?>?> {
                override fun onResponse(
                    call: Call<Map<String, Any?>?>,
                    response: Response<Map<String, Any?>?>
                ) {
                    if (response.isSuccessful) {
                        val statusCode = response.body()
                        if (statusCode != null) {
                            callback.onNetworkSuccessResult(statusCode)
                        } else callback.onNoNetworkResult()
                    } else callback.onNoNetworkResult()
                }

                override fun onFailure(call: Call<Map<String, Any?>?>, t: Throwable) {
                    callback.onNetworkFailResult()
                }
            })
    }
}
