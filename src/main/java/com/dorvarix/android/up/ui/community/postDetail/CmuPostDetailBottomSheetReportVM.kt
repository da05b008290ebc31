/*
 * ViewModel behind the post-detail report bottom sheet. It loads report reasons and submits
 * reports through the AppSync repository, and it publishes the raw Apollo responses into two
 * LiveData fields. Either field is set to null when the call throws, so observers must check for
 * null. User reports go through reportUser: it checks login state, starts a post report typed
 * "user", posts account and device details to a feedback endpoint through Retrofit, and then
 * answers through a callback on the main thread.
 */
package com.dorvarix.android.up.ui.community.postDetail

import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.appSync.model.CmuGetReportListingQuery
import com.amazonaws.appSync.model.CmuPostDetailSubmitReportMutation
import com.apollographql.apollo.api.Response
import com.dorvarix.android.ul.util.StorageUtils
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback

class CmuPostDetailBottomSheetReportVM @Inject constructor(
    private val appSyncRepoImpl: AppSyncRepoImpl,
    val preferencesUtils: PreferencesUtils
) : ViewModel() {
    /**
     * Observers get the listing response here, or null when the repository call throws.
     */
    val postReportListingLiveData = MutableLiveData<Response<CmuGetReportListingQuery.Data>>()
    val postReportSubmitLiveData = MutableLiveData<Response<CmuPostDetailSubmitReportMutation.Data>>()

    /**
     * With the default empty reasonType, the empty string is passed to the repository as it is.
     */
    fun getCmuPostReportList(reasonType: String = ""){
        viewModelScope.launch {
            runCatching {
                appSyncRepoImpl.queryCmuGetReportListing(reasonType)
            }.onSuccess {
                postReportListingLiveData.value = it
            }.onFailure {
                postReportListingLiveData.value = null
            }
        }
    }

    /**
     * The callback defaults to a no-op, and content is used only as the text of the feedback
     * request.
     */
    fun submitCmuUserReport(
        context: Context,
        reasonId: String,
        reportItemId: String,
        userId: String,
        token: String,
        callback: (Boolean) -> Unit = {},
        content: String ) {
        viewModelScope.launch {
            // reportUser answers through the callback itself; only a failure is answered here.
            runCatching {
                reportUser(context, reasonId,reportItemId,userId,token,callback,content)
            }.onFailure {
                callback(false)
            }
        }
    }

    fun submitCmuPostReport(reasonId: String, reportItemId: String, userId: String, token: String, type: String, ) {
        // If any required value is empty, no request is made and postReportSubmitLiveData stays
        // unchanged, so an observer waiting for a result gets nothing.
        if (reasonId.isEmpty() || reportItemId.isEmpty() || userId.isEmpty() || token.isEmpty()) return
        viewModelScope.launch {
            runCatching {
                appSyncRepoImpl.queryCmuSubmitReport(reasonId, reportItemId, userId, token, type)
            }.onSuccess {
                postReportSubmitLiveData.value = it
            }.onFailure {
                postReportSubmitLiveData.value = null
            }
        }
    }

    fun reportUser(
        context: Context,
        reasonId: String,
        reportItemId: String,
        userId: String,
        token: String,
        callback: (Boolean) -> Unit,
        content: String
    ) {
        viewModelScope.launch {
            // Logged-out users only get the prompt; no report and no callback
            if(!preferencesUtils.isLogin){
                runCatching {
                    withContext(Dispatchers.Main) {  reportPopUpToLogin(context) }
                }
                return@launch
            }

            runCatching {
               // submitCmuPostReport only launches its own coroutine and returns at once, so this
               // step does not wait for the AppSync result. That outcome shows up only in
               // postReportSubmitLiveData.
               submitCmuPostReport(reasonId, reportItemId, userId, token, "user")

                sendEmail(
                    context,
                    reportItemId,
                    "CmuReportUser",
                    content
                )

            }.onSuccess {
                // sendEmail catches its own exceptions, and the post report runs separately, so
                // callback(true) normally follows whether or not either request later succeeds.
                withContext(Dispatchers.Main) {  callback(true) }
            }.onFailure {
                withContext(Dispatchers.Main) {  callback(false) }
            }
        }
    }

    /**
     * Builds a flat map of account, device and storage details. Every value is turned into a
     * string before sending, so storage sizes arrive as text.
     */
    fun sendEmail(context: Context, reportId: String, type: String, content: String) {
        try {
            val map = HashMap<String, Any>()
            map["apiVersionKey"] = "ulapp-android-4.50.1"
            map["clientKey"] = "YOUR_CLIENT_KEY"

            // Only the types "CmuReportUser", "CmuBlockUser" and "CmuHiddenPost" add a content
            // entry. Any other type sends no content key.
            if (type == "CmuReportUser") {
                map["content"] = content
            }

            if (type == "CmuBlockUser") {
                map["content"] = content
            }

            if (type == "CmuHiddenPost") {
                map["content"] = content
            }

            val email = preferencesUtils.email.let { currentEmail ->
                currentEmail + if(preferencesUtils.isLogin) {
                    val loginEmail = preferencesUtils.email
                    if (currentEmail.equals(loginEmail, true)) " (sameEmail)" else " (loginEmail: $loginEmail)"
                } else ""
            }
            map["email"] = email

            val model: String = android.os.Build.MODEL
            map["device"] = model

            val systemVersion: String = "Android ${android.os.Build.VERSION.RELEASE}"
            map["os"] = systemVersion

            val sdTotalSize = StorageUtils.getSDTotalSize(context)
            map["storage"] = sdTotalSize

            val sdAvailableSize = StorageUtils.getSDAvailableSize(context)
            map["restStorage"] = sdAvailableSize

            // The member id is added only for logged-in users. Logged-out requests carry no
            // userId.
            if (preferencesUtils.isLogin) {
                val memberId: String = preferencesUtils.memberId
                map["userId"] = memberId
            }

            // If getInstance or memberServer returns null, the safe calls skip the request and
            // raise no error.
            val apiService = RetrofitUtil.getInstance(context)?.memberServer
                ?.create(ApiService::class.java)
            val api = apiService?.feedback(map.mapValues { it.value.toString() })
            // Both callbacks are empty, so the response and any failure are dropped and no caller
            // learns the outcome.
            api?.enqueue(object : Callback<Map<String, Any>> {
                override fun onResponse(call: Call<Map<String, Any>>, response: retrofit2.Response<Map<String, Any>>) {
                }

                override fun onFailure(call: Call<Map<String, Any>>, t: Throwable) {
                }
            })
        } catch (_: Exception) {
        }
    }
}
