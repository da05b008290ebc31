/*
 * Opens the platform share chooser for a piece of text and, once the user picks a target, records
 * the share on a backend and can also report it to a community API. Each share method builds a
 * plain-text ACTION_SEND intent and a broadcast PendingIntent scoped to this package. The chooser
 * fires that broadcast back to the receiver set up in regBroadCaseReceiver, which reads the
 * shareUrl extra and runs insertShareRecord, mListener and, for community shares,
 * callShareCommunityAPI. Call regBroadCaseReceiver first, because it also creates the helpers
 * insertShareRecord depends on, and call unRegBroadCaseReceiver when sharing is finished. On
 * devices that DeviceUtil flags, the share is recorded at once and the broadcast carries an empty
 * shareUrl, so the receiver does not record it a second time.
 */
package com.dorvarix.android.up.util

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.share.InsertShareRecordResponse
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds state between the call that opens the chooser and the later broadcast, so keep one
 * instance for both, and register the receiver before sharing.
 */
class ShareUtils(var context: Context) {

    private var TAG = "ShareUtils"
    private var retrofitUtil: RetrofitUtil? = null
    private var ulEncryptUtil: ULEncryptUtil? = null
    private var preferencesUtils: PreferencesUtils? = null
    private var broadCaseReceiver: BroadcastReceiver? = null
    var mListener: ShareOnClickListener? = null
    /**
     * Set by showSystemShareDialogWithCallBackCommunity and cleared just before
     * callShareCommunityAPI, so one setup gives at most one community call.
     */
    private var shareInCommunity = false
    /**
     * These four values are copied from the last community share call and read later by
     * callShareCommunityAPI, when the chooser reports a pick.
     */
    private var mItemId = ""
    private var mToken = ""
    private var mUserId = ""
    private var mType = ""

    private var mAppSyncRepoImpl: AppSyncRepoImpl? = null
    /**
     * Coroutines run on the main dispatcher under a plain Job, so one failed child does not cancel
     * the scope.
     */
    val scope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * Registers a non-exported receiver for ACTION_SEND and creates the preference, encryption and
     * Retrofit helpers. If this never runs, insertShareRecord does nothing, because those helpers
     * stay null.
     */
    fun regBroadCaseReceiver(){
        broadCaseReceiver = object: BroadcastReceiver(){
            override fun onReceive(context: Context?, intent: Intent) {
                // The chosen component is only logged, and the shareUrl extra decides everything
                // that follows.
                val clicked: ComponentName? = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
                val shareUrl = intent.getStringExtra("shareUrl")
                Log.d(TAG, "clicked: ${clicked?.className} shareUrl: $shareUrl")
                // An empty extra is what the flagged-device path sends, so those shares, already
                // recorded when the chooser opened, are skipped here.
                if(!shareUrl.isNullOrEmpty()) {
                    insertShareRecord(shareUrl)
                    mListener?.let {
                        it.onShareButtonClicked(shareUrl)
                    }

                    // The community call needs all of these: the flag, a non-empty item id and
                    // type, and a repository. For example, with type "" the flag stays set and
                    // nothing is sent.
                    if (shareInCommunity) {
                        if (mItemId.isNotEmpty() && mAppSyncRepoImpl != null) {
                            if (mType.isNotEmpty()) {
                                shareInCommunity = false
                                callShareCommunityAPI()
                            }
                        }
                    }
                }
            }
        }
        if(context != null){
            ContextCompat.registerReceiver(
                context,
                broadCaseReceiver, IntentFilter(
                    Intent.ACTION_SEND
                ), ContextCompat.RECEIVER_NOT_EXPORTED
            )

            preferencesUtils = PreferencesUtils.getInstance(context)
            ulEncryptUtil = ULEncryptUtil.getInstance(context)
            retrofitUtil = RetrofitUtil.getInstance(context)
        }
    }

    /**
     * Nulls the field after unregistering, so a second call does nothing instead of unregistering
     * a receiver that is no longer registered.
     */
    fun unRegBroadCaseReceiver(){
        broadCaseReceiver?.let {
            context?.unregisterReceiver(it)
            broadCaseReceiver = null
        }
    }

    /**
     * Any exception from the repository query is caught and dropped, so a failed community report
     * never reaches the caller.
     */
    fun callShareCommunityAPI(){
        mAppSyncRepoImpl?.let {
            scope.launch {
                try {
                    it.queryCMUCreateShare(mItemId, mToken, mType, mUserId)
                }catch (e:Exception){}
            }
        }
    }

    /**
     * Stores the community parameters before opening the chooser, because the receiver reads them
     * from fields once the user picks a target.
     */
    fun showSystemShareDialogWithCallBackCommunity(shareText: String, shareUrl: String, itemId:String = ""
                                        , token:String = "", userId:String = "", type:String = "", appSyncRepoImpl: AppSyncRepoImpl? = null){
        shareInCommunity = true
        mItemId = itemId
        mToken = token
        mUserId = userId
        mAppSyncRepoImpl = appSyncRepoImpl
        mType = type
        if (context != null && shareText.isNotEmpty()) {
            // The application context must be an EpcApp. If it has no current activity, no chooser
            // opens and nothing is recorded.
            val ctx = context.applicationContext as EpcApp
            val activity = ctx.getCurrentActivity()

            activity?.let {
                //checking device type
                if(DeviceUtil.isHuaWeiDevice()) {
                    Log.d(TAG, "Huawei device -> Direct call api share")
                    if(!shareUrl.isNullOrEmpty()) {
                        insertShareRecord(shareUrl)
                        mListener?.let {
                            it.onShareButtonClicked(shareUrl)
                        }

                        if (shareInCommunity) {
                            if (mItemId.isNotEmpty() && mAppSyncRepoImpl != null) {
                                if (mType.isNotEmpty()) {
                                    shareInCommunity = false
                                    callShareCommunityAPI()
                                }
                            }
                        }
                    }
                }

                (it as BaseSlidingMenuFragmentActivity).isSystemSharePause = true

                // This is the intent the user shares. Only EXTRA_TEXT is set, with the MIME type
                // text/plain.
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                sendIntent.type = "text/plain"

                // Limited to this app's package, so only the internal receiver gets the chooser's
                // callback.
                val broadCastIntent = Intent(Intent.ACTION_SEND)
                broadCastIntent.setPackage(it.packageName)
                // A flagged device gets "" here, so the receiver skips the share it has already
                // recorded.
                broadCastIntent.putExtra("shareUrl", if (DeviceUtil.isHuaWeiDevice()) "" else shareUrl)

                val flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

                // The PendingIntent targets only this package with ACTION_SEND, so the chooser's
                // callback reaches the receiver registered in regBroadCaseReceiver; if that
                // receiver is not registered, the share is never recorded. FLAG_IMMUTABLE is
                // required for PendingIntents on newer Android, and FLAG_UPDATE_CURRENT with
                // request code 0 replaces the extras of any earlier share, so the callback always
                // carries the extras of the latest share.
                val pi = PendingIntent.getBroadcast(
                    it,
                    0,
                    broadCastIntent,
                    flag
                )
                // The activity's PendingIntent is passed as the chooser's IntentSender, so picking
                // a target triggers the broadcast built above.
                it.startActivityForResult(
                    Intent.createChooser(
                        sendIntent,
                        "Share URL",
                        pi.intentSender
                    ), 151
                )
            }
        }
    }

    /**
     * Works like the community variant but never sets or clears shareInCommunity, and it does
     * nothing when shareText is null or empty.
     */
    fun showSystemShareDialogWithCallBack(shareText: String?, shareUrl: String?){
        if (context != null) {
            if (!shareText.isNullOrEmpty()) {
                val ctx = context.applicationContext as EpcApp
                val activity = ctx.getCurrentActivity()

                activity?.let {
                    //checking device type
                    if(DeviceUtil.isHuaWeiDevice()) {
                        Log.d(TAG, "Huawei device -> Direct call api share")
                        if(!shareUrl.isNullOrEmpty()) {
                            insertShareRecord(shareUrl)
                            mListener?.let {
                                it.onShareButtonClicked(shareUrl)
                            }
                        }
                    }

                    (it as BaseSlidingMenuFragmentActivity).isSystemSharePause = true

                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                    sendIntent.type = "text/plain"

                    val broadCastIntent = Intent(Intent.ACTION_SEND)
                    broadCastIntent.setPackage(it.packageName)
                    broadCastIntent.putExtra("shareUrl", if (DeviceUtil.isHuaWeiDevice()) "" else shareUrl)

                    val flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

                    // Uses request code 0 and FLAG_UPDATE_CURRENT like the community variant, so
                    // both methods share and overwrite one PendingIntent.
                    val pi = PendingIntent.getBroadcast(
                        it,
                        0,
                        broadCastIntent,
                        flag
                    )
                    it.startActivityForResult(
                        Intent.createChooser(
                            sendIntent,
                            "Share URL",
                            pi.intentSender
                        ), 151
                    )
                }
            }
        }
    }

    /**
     * Called after a share is recorded, either from the receiver or directly on flagged devices,
     * with the URL that was shared.
     */
    abstract class ShareOnClickListener {
        abstract fun onShareButtonClicked(shareUrl: String)
    }
    /**
     * Sends the share record only when both helpers from regBroadCaseReceiver exist. Any exception
     * while building the request is swallowed, so nothing is sent in that case.
     */
    private fun insertShareRecord(shareUrl:String) {

        ulEncryptUtil?.let { ulEncryptUtil ->
            preferencesUtils?.let { preferencesUtils ->
                try {
                    // isLogin is compared with true, so a null value counts as logged out and
                    // nothing is sent.
                    if (preferencesUtils.isLogin == true) {
                        // The response and any failure are both ignored, so the caller never
                        // learns whether the record was saved.
                        val callBack: Callback<InsertShareRecordResponse> = object :
                            Callback<InsertShareRecordResponse> {
                            override fun onResponse(
                                call: Call<InsertShareRecordResponse>,
                                response: Response<InsertShareRecordResponse>
                            ) {

                               //do nothing
                            }

                            override fun onFailure(call: Call<InsertShareRecordResponse>, t: Throwable) {
                                //do nothing
                            }
                        }

                        // Member id and email are encrypted before sending, while login type and
                        // device id are sent as they are.
                        var ulMemberId = ulEncryptUtil.getEncryptContent(preferencesUtils.memberId)
                        var ulMemberEmail = ulEncryptUtil.getEncryptContent(preferencesUtils.email)
                        var ulMemberType = preferencesUtils.loginType
                        var deviceId = SystemUtils.getUUID(context)
                        var appVersion = preferencesUtils.authToken
                        var oauthAccountId = ""
                        var oauthAccountToken = ""
                        // Matching is case-insensitive, so "Google" counts as well. If a social id
                        // or token is null, !! throws, the catch swallows it, and no record is
                        // sent.
                        if(ulMemberType.equals("facebook", true) || ulMemberType.equals("google", true)){
                            oauthAccountId = preferencesUtils.socialAcountId!!
                            oauthAccountToken = preferencesUtils.socialAcountToken!!
                        }
                        // A new ApiService is built on every call from the cached RetrofitUtil. If
                        // that util is null, the safe calls end the chain and nothing is sent.
                        val apiService = retrofitUtil?.getRetrofit("https://app05.share-api.example/share-app/")?.create(
                            ApiService::class.java
                        )

                        //call api
                        apiService?.insertShareRecord("ulapp-android-4.50.1", "YOUR_AUTHORIZE_KEY", ulMemberId, ulMemberEmail, ulMemberType, oauthAccountId, oauthAccountToken, deviceId, appVersion, shareUrl, Build.MODEL
                        )?.enqueue(callBack)
                    }
                } catch (e: java.lang.Exception) {
                    //do nothing
                }
            }
        }
    }

    companion object {
        /**
         * Joins title, url and remark with newlines, using "" for nulls. For example, ("A", null,
         * "B") gives "A\n\nB".
         */
        @JvmStatic
        fun genShareMsgString(title: String?, url:String?, remark:String?): String {
            return "${title ?: ""}\n${url ?: ""}\n${remark ?: ""}"
        }
    }

}
