/*
 * Fetches the signed-in member's profile from the member server, stores its fields in preferences,
 * and picks the onboarding screen to open next. callGetMember wraps an enqueued Retrofit call in a
 * callbackFlow that emits the response map or null and then closes. generateIntent builds a list
 * of PAGE_TYPE ordinals from a member map, using checkIsFullMemberDataUpload and then checkUserCmu
 * on the main dispatcher. It passes the callback an Intent for InterestActivity when that list is
 * non-empty, and for UserGuideActivity otherwise.
 */
package com.dorvarix.android.up.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImplEntryPoint
import com.dorvarix.android.up.ui.interest.InterestActivity
import com.dorvarix.android.up.ui.interest.model.PAGE_TYPE
import com.dorvarix.android.up.ui.userGuide.UserGuideActivity
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CallMemberUtil(val context: Context) {
    companion object {
        const val TAG = "CallMemberUtil"

        @Volatile
        private var instance: CallMemberUtil? = null
        /**
         * Double-checked locking on the volatile field creates one shared instance. Once it
         * exists, the context passed to later calls is ignored and the first context is kept.
         */
        fun getInstance(context: Context): CallMemberUtil {
            return instance ?: synchronized(this) {
                instance ?: CallMemberUtil(context).also { instance = it }
            }
        }

        /**
         * Values usually come from map lookups through toString(), so a missing entry arrives as
         * the text "null" and is treated like null or empty. When the LimitFuncUtil check returns
         * false, gender, year and month are all required; otherwise only gender is. Example:
         * gender "M" with b_year "null" gives false in the first case and true in the second.
         */
        fun checkIsFullMemberDataUpload(gender: String?, b_year: String?, b_month: String?, context: Context): Boolean {

            if (!LimitFuncUtil.checkFuncWorkingOnAfterDate(context, context.resources.getString(R.string.memberBirthDateChecking))) {
                if (gender == null || b_year == null || b_month == null || gender == "null" || b_year == "null" || b_month == "null" || gender == "" || b_year == "" || b_month == "") {
                    return false

                }
            } else {
                if (gender == null || gender == "null" || gender == "" ) {
                    return false
                }
            }
            return true
        }
    }

    @SuppressLint("SuspiciousIndentation")
    @Suppress("IMPLICIT_CAST_TO_ANY") suspend fun callGetMember(
        context: Context
    ): Flow<Map<String, Any>?> {
        // The producer stays suspended in awaitClose until one of the close() calls below runs, so
        // each path must close the channel or the flow never completes.
        return callbackFlow<Map<String, Any>?> {

            try {
        val encryptUtil = ULEncryptUtil.getInstance(context)
        val preferencesUtils = PreferencesUtils.getInstance(context)
        val retrofitUtil = RetrofitUtil.getInstance(context)
        val userEmail = encryptUtil.getEncryptContent(preferencesUtils?.email)
        val userID = encryptUtil!!.getEncryptContent(preferencesUtils?.memberId)
        val loginType = preferencesUtils?.loginType
        // A missing stored password is sent as an empty string rather than null.
        val userPw = if (!TextUtils.isEmpty(preferencesUtils?.encryptPassword)) preferencesUtils?.encryptPassword else ""
        val memberServer = retrofitUtil?.memberServer?.create(
            ApiService::class.java
        )
        // memberServer is null when RetrofitUtil or its member server is missing, and then call is
        // null too.
        val call = memberServer?.memberDetails(
            "ulapp-android-4.50.1",
            "YOUR_MEMBER_CLIENT_ID",
            userEmail,
            loginType,
            userID,
            userPw
        )

        call?.enqueue(object : Callback<Map<String, Any>?> {

            override fun onResponse(
                call: Call<Map<String, Any>?>,
                response: Response<Map<String, Any>?>
            ) {

                try {
                    if (response.body() != null) {
                        val map = response.body()
                        try {
                            checkNotNull(map)
                            // Only the exact message "email success" counts as success; any other
                            // body makes the flow emit null.
                            if (map["message"] == "email success") {

                                // toString() on an absent key yields the text "null", which
                                // setUserDetails then stores as is.
                                val result = map["gender"].toString()
                                val b_year = map["birthYear"].toString()
                                val b_month = map["birthMonth"].toString()
                                val b_date = map["birthDate"].toString()
                                val incomeResult = map["averageIncome"].toString()
                                val educationLevel = map["educationLevel"].toString()
                                val maritalStatus = map["maritalStatus"].toString()


                                // Phone and SMS state are written only when present and non-empty,
                                // so earlier stored values survive a response without them.
                                if (map["cellPhone"] != null) {
                                    val userPhone = map["cellPhone"].toString()
                                    if (!TextUtils.isEmpty(userPhone)) {
                                        preferencesUtils?.setUserPhone(userPhone)
                                    }
                                }

                                if (map["smsVerified"] != null) {
                                    val updateVerify = map["smsVerified"].toString()
                                    if (!TextUtils.isEmpty(updateVerify)) {
                                        preferencesUtils?.setSMSVerified(updateVerify)
                                    }
                                }

                                preferencesUtils?.setUserDetails(
                                    result,
                                    b_year,
                                    b_month,
                                    b_date,
                                    incomeResult,
                                    educationLevel,
                                    maritalStatus
                                )

                                // Fall back to the e-mail's local part when the server has no real name
                                var username = map["userName"].toString()
                                // When userName is exactly "null null", the stored e-mail's text
                                // before its first "@" is used instead, if the e-mail is
                                // non-empty.
                                if (username == "null null") {
                                    val email = preferencesUtils.email
                                    if (!email.isNullOrEmpty() ) {
                                        username = email.substring(0, email.indexOf("@"))
                                    }
                                }
                                preferencesUtils?.setUsername(username)
                                // Preferences are written before the map is emitted, so a
                                // collector that reads preferences sees the new values.
                                trySend(map)

                            } else {
                                Log.i("MainActivity", "fail")
                                Log.i("MainActivity", "response : $response")
                                trySend(null)

                            }
                        } catch (e: Exception){
                            Log.i("MainActivity", "error $e")
                            Log.i("MainActivity", "response : $response")
                            trySend(null)

                        }
                    } else {
                        Log.i("MainActivity", "no response")
                        trySend(null)

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    trySend(null)

                }
                // Every onResponse branch, including the caught failures, reaches this close(), so
                // exactly one value is sent before completion.
                close()
            }


            override fun onFailure(call: Call<Map<String, Any>?>, t: Throwable) {
                trySend(null)
                close()

            }


        }
        )
        // When no call could be built, the flow closes without emitting anything, so a collector
        // completes with no value rather than null.
        if (call == null) close()
        } catch (e: Exception) {
                // Setup errors before enqueue, such as a null encryptUtil at the !! call, are
                // turned into a single null emission.
                trySend(null)
                close()

        }

        // The block does no cleanup, so the enqueued call is not cancelled if the collector stops
        // early.
        awaitClose {  }
        }
    }

    suspend fun generateIntent(map: Map<String, Any?>,callback: (intent : Intent) -> Unit) {
        LoggerUtil.devDebugLogger(TAG, "check login $map")

            // Entries are added in a fixed order (INTRO, INTEREST, then the CMU pages), and the
            // list is passed to InterestActivity in that order.
            var pageTypeList = ArrayList<Int>()
            // Onboarding pages are only collected for users without a merchant id
            if (map["merchantId"] == null || map["merchantId"].toString() == "null" || map["merchantId"].toString() == "") {
                // Missing fields become the text "null" here, which checkIsFullMemberDataUpload
                // treats as absent.
                val isMemberUploadFull = checkIsFullMemberDataUpload(
                    map["gender"].toString(),
                    map["birthYear"].toString(),
                    map["birthMonth"].toString(),
                context
                )
                if (!isMemberUploadFull){
                    pageTypeList.add(PAGE_TYPE.INTRO.ordinal)
                }

                if(map["ulinterest"] == null || map["ulinterest"].toString() == "null" || map["ulinterest"].toString() == "") {

                    pageTypeList.add(PAGE_TYPE.INTEREST.ordinal)
                }

                // checkUserCmu adds to this same list and returns it, so the assignment keeps the
                // same instance.
                pageTypeList  = withContext(Dispatchers.Main) {
                    checkUserCmu(context, pageTypeList)
                }
                LoggerUtil.devDebugLogger(TAG, "pageTypeList2： $pageTypeList")

                LoggerUtil.devDebugLogger(TAG, "pageTypeList： $pageTypeList")

            }
            // When merchantId is set, no pages are collected and the user goes straight to the
            // FINISH guide page.
            if (pageTypeList.isNotEmpty()) {
                val intent = Intent(context, InterestActivity::class.java)
                intent.putExtra(
                    "pageTypeList",
                    pageTypeList
                )
                LoggerUtil.devDebugLogger(TAG, "go InterestActivity")
                callback(intent)
            } else {
                val intent = Intent(context, UserGuideActivity::class.java)
                intent.putExtra(
                    "pageType",
                    UserGuideActivity.PageType.FINISH.ordinal
                )
                LoggerUtil.devDebugLogger(TAG, "go UserGuideActivity")
                callback(intent)
            }
    }

    /**
     * Runs a suspend AppSync query for the stored member id and adds up to two CMU pages to the
     * given list. It also updates the KOL-shown flags in preferences.
     */
    suspend fun checkUserCmu(context: Context, pageTypeList: ArrayList<Int>): ArrayList<Int> {
        val sp = PreferencesUtils.getInstance(context)
        LoggerUtil.devDebugLogger(TAG, "check checkUserCmu begin")

        val appSyncRepoImpl = EntryPoints.get(
            EpcApp.getContext(), AppSyncRepoImplEntryPoint::class.java
        ).appSyncRepoImpl
        // A missing member id is queried as an empty string.
        val res = appSyncRepoImpl.queryCmuGetUserInfoAndFollowedUser(sp.memberId ?: "")
        // CMU_TOPIC is added only when the liked-tag count is known and below 5. For example, 3
        // adds it, while 5 or a null count does not.
        if ((res.data?.userInfo?.nofLikedTags()) != null  && res.data?.userInfo?.nofLikedTags()!! < 5) {

            pageTypeList.add(PAGE_TYPE.CMU_TOPIC.ordinal)
        }

        // The recommend-user page is added when the followed-user list exists and either has fewer
        // than 5 entries or the reset flag is true.
        if (res.data?.userFollowedUserList?.userList() !=null && (res.data?.userFollowedUserList?.userList()?.size!! < 5 || sp.isInterestKOLShowedReset == true)) {
            pageTypeList.add(PAGE_TYPE.CMU_RECOMMEND_USER.ordinal)
            // Clearing the reset flag after marking the page shown means a reset forces this page
            // only on the next check, not on later ones.
            sp.setIsInterestKOLShowed(true)
            sp.isInterestKOLShowedReset = false

        }

        LoggerUtil.devDebugLogger(TAG, "check checkUserCmu end")

        return pageTypeList
    }
}
