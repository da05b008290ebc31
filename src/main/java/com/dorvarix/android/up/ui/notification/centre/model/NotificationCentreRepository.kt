/*
 * Fetches one page of notifications of a given type from the backend as a suspend call.
 * getNotificationList builds the request parameters and enqueues the Retrofit call. Its callback
 * then resumes the suspended coroutine with the list, with null, or with an exception. For the
 * "community" type it also sends the logged-in member's encrypted id and email. Each repository
 * builds its Retrofit ApiService once, when it is constructed.
 */
package com.dorvarix.android.up.ui.notification.centre.model

import com.facebook.FacebookSdk
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class NotificationCentreRepository {
    private var repo: NotificationCentreRepository? = null
    private var retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(
        EpcApp.getContext()
    )
    private var apiService: ApiService? = retrofitUtil.getRetrofit("https://app05.backend.example/mobile-app/").create(
        ApiService::class.java)
    /**
     * Creates a repository on the first call and returns that same one from this instance's field
     * on later calls.
     */
    fun getInstance(): NotificationCentreRepository {
        if(repo == null) {
            repo = NotificationCentreRepository()
        }
        return repo!!
    }

    /**
     * The map is mutable so that the login-only entries can be added below, and the page number
     * goes out as a string, so page 3 is sent as "3".
     */
    suspend fun getNotificationList(pageNumber: Int, type: String): List<Notification>? = suspendCancellableCoroutine<List<Notification>?> { continuation ->
        val paramMap = mutableMapOf("apiVersionKey" to "ulapp-android-4.50.1",
            "clientKey" to "YOUR_CLIENT_KEY",
            "page" to pageNumber.toString(),
            "type" to type)
        // Only the "community" type sends who the user is, and isLogin!! throws if the stored
        // login flag is null.
        if ("community".equals(type)) {
            val isLogin: Boolean =
                PreferencesUtils.getInstance(FacebookSdk.getApplicationContext()).isLogin!!
            if (isLogin) {
                // The member id and the email are each encrypted before they are added to the
                // request.
                val encryptedMemberId: String = ULEncryptUtil.getInstance(EpcApp.getContext()).getEncryptContent(PreferencesUtils.getInstance(EpcApp.getContext()).memberId)
                paramMap["memberId"] = encryptedMemberId
                val encryptedEmail: String = ULEncryptUtil.getInstance(EpcApp.getContext()).getEncryptContent(PreferencesUtils.getInstance(EpcApp.getContext()).email)
                paramMap["email"] = encryptedEmail
            }
        }
        // enqueue runs the request off the calling thread, and exactly one of the two callbacks
        // resumes the suspended coroutine.
        apiService?.getNotificationList(paramMap)?.enqueue(object : Callback<List<Notification>> {
            override fun onResponse(call: Call<List<Notification>>, response: Response<List<Notification>>) {
                // A null body, or a failure other than the network's (an unreadable body), resumes
                // with null. An error status and a network failure resume with an HttpException or
                // IOException, which the paging source turns into an error page.
                if (response.isSuccessful()) {
                    val notificationListResponse = response.body()
                    if(notificationListResponse != null) {
                        continuation.resume(notificationListResponse)
                    } else {
                        continuation.resume(null)
                    }
                } else {
                    continuation.resumeWithException(HttpException(response))
                }
            }
            override fun onFailure(call: Call<List<Notification>>, t: Throwable) {
                if (t is IOException) continuation.resumeWithException(t) else continuation.resume(null)
            }
        })
    }
}
