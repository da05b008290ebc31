package com.dorvarix.android.up.ui.userGuide

import android.app.Activity
import com.dorvarix.android.up.util.CallMemberUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The login of a member who opens the guide while logged in: on a successful answer the guide
 * hands over to the member's next step (profile, interests and community pages, or the guide's
 * finish page, as CallMemberUtil decides) and closes. A failed login leaves the guide as it is.
 */
class LoginCallback(private val activity: Activity) : Callback<Map<String, Any>> {

    override fun onResponse(call: Call<Map<String, Any>>, response: Response<Map<String, Any>>) {
        val body = response.body()
        if (!response.isSuccessful || body == null) return
        CoroutineScope(Job() + Dispatchers.Main).launch {
            CallMemberUtil.getInstance(activity).generateIntent(body) { intent ->
                if (!activity.isFinishing) {
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
        }
    }

    override fun onFailure(call: Call<Map<String, Any>>, t: Throwable) {
    }
}
