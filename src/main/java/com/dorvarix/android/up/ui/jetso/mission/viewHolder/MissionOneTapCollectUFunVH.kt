/*
 * A list row with one button that collects all pending mission rewards in a single request. The
 * row shows the reward count it is bound with. A tap either opens login or builds an authenticated
 * earn-list request from stored preferences and enqueues it. The shared earnCallBack handles the
 * reply: on success it shows the earned-amount popup and notifies oneTapClickListener, and on
 * failure it shows a toast. call_earnList holds the request in flight; it blocks duplicate taps
 * until the callback clears it.
 */
package com.dorvarix.android.up.ui.jetso.mission.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.hjq.toast.Toaster
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarFullPayload
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.ItemJetsoOneTapCollectButtonBinding
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MissionOneTapCollectUFunVH(
    val binding: ItemJetsoOneTapCollectButtonBinding,
    val context: Context
) :
    BaseViewHolder2(binding.root), View.OnClickListener {


    val preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(context)
    private val ulEncryptUtil: ULEncryptUtil = ULEncryptUtil.getInstance(context)
    private val retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(context)
    /**
     * Non-null only while a request is pending, because both callback paths reset it to null.
     */
    private var call_earnList: Call<UdollarFullPayload>? = null
    /**
     * Set by the owner of the row; it is only called with true, and only after a successful earn
     * with a non-null payload.
     */
    var oneTapClickListener: OneTapClickListener? = null

    override fun onBind(position: Int, item: Any?) {
        binding.oneTapCollectBtn.setOnClickListener(this)

        // The item must be an Int or this cast throws. For example, binding 3 formats the reward
        // string with 3.
        val item = item as Int
        binding.missionCountTv.text = context.getString(R.string.jetSo_task_reward, item as Any)
    }

    override fun onClick(v: View) {
        when(v){
            binding.oneTapCollectBtn -> {
                if (preferencesUtils.isLogin) {
                    callEarnListAsyncTask()
                } else {
                    ToPageUtil.toLoginPage(context)
                }
                // This logging runs whether or not the user is logged in.
                pushLogCallBack?.loggingEvent("get_all_reward", bundleOf())
            }

        }
    }
    /**
     * The branch depends on the request state. With no pending request, it reads the login type,
     * token and encrypted email and member id (an empty string if encryption returns null), then
     * builds and enqueues the call. While a request is pending, it only shows a toast.
     */
    private fun callEarnListAsyncTask() {
        // enqueue marks a call as executed, so a second tap during a pending request fails this
        // check and reaches the toast branch.
        if (call_earnList == null || !call_earnList!!.isExecuted) {
            val loginType = preferencesUtils.loginType
            val authToken = preferencesUtils.authToken
            val email = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail()) ?: ""
            val memberId = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId()) ?: ""
            // The social account id and token are sent only for non-"general" logins, and as null
            // for "general" logins.
            val accountId =
                if (loginType == "general")
                    null
                else
                    preferencesUtils.getSocialAcountId()
            val accountToken =
                if (loginType == "general")
                    null
                else
                    preferencesUtils.getSocialAcountToken()
            val apiESubKey = "API_SUB_KEY"
            val call = retrofitUtil.getRetrofit("https://api.example/app/")
                .create(ApiService::class.java)
                .ud_earnList("ulapp-android-4.50.1",
                    authToken,
                    SystemUtils.getUUID(context),
                    email,
                    loginType,
                    memberId,
                    accountId,
                    accountToken,
                    apiESubKey)
            // The call is stored before enqueue so that a tap arriving before the reply is already
            // blocked.
            this.call_earnList = call
            call.enqueue(earnCallBack)
        } else {
            // A request is already in progress
            Toaster.show("\u4f3a\u670d\u5668\u9023\u63a5\u4e2d")
        }
    }

    /**
     * Every outcome that is not a success ends in either the server's msg or showEarnError. Both
     * callbacks clear call_earnList so the button works again.
     */
    private val earnCallBack: Callback<UdollarFullPayload> = object : Callback<UdollarFullPayload> {

        override fun onResponse(call: Call<UdollarFullPayload>, response: Response<UdollarFullPayload>) {
            try {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        val payload = response.body()!!
                        // The status is compared without regard to case, so "OK" also counts as
                        // success. An ok status with a null payload does nothing visible.
                        if (payload.status.equals("ok", true)) {
                            if (payload.payload != null) {
                                // The context must be a BaseSlidingMenuFragmentActivity; otherwise
                                // the cast throws, the catch below shows the generic error, and
                                // the listener is not called.
                                val activity = context as BaseSlidingMenuFragmentActivity
                                activity.initPopUpUDollarViewForArticleV2(payload.payload?.earned ?: "", payload.payload?.earnedDisplayHead ?: "", BaseSlidingMenuFragmentActivity.PopUpUDollarView_TARGET_PAGE.RewardListing)
                                oneTapClickListener?.onClick(true)
                            }
                        } else {
                            if (payload.msg != null) {
                                Toaster.show(payload.msg)
                            } else {

                                showEarnError()
                            }
                        }
                    } else {
                        showEarnError()
                    }
                } else {
                    showEarnError()
                }

            } catch (e: Exception) {
                showEarnError()
                e.printStackTrace()
            }

            // This is placed after the try/catch so the lock is released even when handling
            // throws.
            call_earnList = null
        }

        override fun onFailure(call: Call<UdollarFullPayload>, throwable: Throwable) {
            showEarnError()
            call_earnList = null
        }
    }
    /**
     * Picks the message by connectivity: the connect-fail text when online, and the no-network
     * text when offline.
     */
    fun showEarnError(){
        Toaster.show(if (ConnectivityUtil.isConnected(context)) context.resources.getString(R.string.connect_fail) else context.resources.getString(R.string.no_network_title4))
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): MissionOneTapCollectUFunVH {
            val binding = ItemJetsoOneTapCollectButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MissionOneTapCollectUFunVH(binding, context)
        }
    }

    interface OneTapClickListener{
        fun onClick(isSuccess:Boolean)
    }
}
