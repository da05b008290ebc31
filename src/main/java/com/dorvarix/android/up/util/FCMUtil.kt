/*
 * Gathers the app's push-notification helpers in one singleton. It checks whether the system lets
 * the app post notifications, opens the system settings page or asks for POST_NOTIFICATIONS, and
 * talks to the member server about this device's push registration. The main path is
 * updatePushSettings. It fetches the Firebase messaging token and stores it in preferences. It
 * then builds a form of fixed keys, device data and member ID, merges in the caller's flags from
 * genPushSettingsListMap, enqueues the request and reports through PushSettingCallback.
 * setReadCmuNotification marks one notification as read from a background coroutine, and every
 * request here carries the same API_VERSION and CLIENT_KEY pair.
 */
package com.dorvarix.android.up.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.util.Log

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.comscore.android.CommonUtils
import com.facebook.FacebookSdk
import com.google.firebase.messaging.FirebaseMessaging
import com.dorvarix.android.ul.util.StringUtils
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.ui.notification.settings.model.UpdateNotificationModel
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object FCMUtil {


    /**
     * Form keys for the master switch and the top-level categories; genPushSettingsListMap writes
     * them, and updatePushSettings merges them into its request body.
     */
    private const val RECEIVE_NOTIFICATION = "receiveNotification"
    private const val RECEIVE_GENERAL = "receive_general"
    private const val RECEIVE_CMU = "receive_community"

    private const val RECEIVE_REWARD = "receive_reward"

    private const val RECEIVE_JETSO_CALENDAR = "receive_jetso_calendar"
    private const val RECEIVE_CAMPAIGN = "receive_campaign"
    private const val RECEIVE_MISSION_LISTING = "receive_mission_listing"
    private const val RECEIVE_MINIPROGRAM = "receive_miniprogram"
    private const val RECEIVE_OTHERS = "receive_others"


    /**
     * Community sub-category keys, written into the same flat map as the top-level ones; these
     * have no "receive_" prefix.
     */
    private const val RECEIVE_CMU_FOOD = "cmu_food"
    private const val RECEIVE_CMU_POST_LIKE = "cmu_post_like"
    private const val RECEIVE_CMU_POST_COMMENT_TAG = "cmu_post_comment_tag"
    private const val RECEIVE_CMU_POST_COMMENT_REPLY = "cmu_post_comment_reply"
    private const val RECEIVE_CMU_FOLLOW = "cmu_follow"
    private const val RECEIVE_CMU_PIN_POST = "cmu_pin_post"

    const val TAG = "FCMUtil"

    /**
     * Sent as apiVersionKey and clientKey by updatePushSettings and setReadCmuNotification, and
     * passed as the first two arguments of checkPushNotification.
     */
    private const val API_VERSION = "ulapp-android-4.50.1"
    private const val CLIENT_KEY = "YOUR_CLIENT_KEY"

    /**
     * Base URL handed to getRetrofit in setReadCmuNotification, so that call skips the member
     * server used by the other requests.
     */
    private const val READ_CMU_NOTIFICATION_BASE_URL = "https://app05.api.example/app-service/"



    @JvmStatic
    fun isULAppNotificationEnable(context: Context): Boolean {
        // App-level enablement is only the system notification switch; no stored preference is
        // consulted.
        return isOpenNotificationPermission(context)
    }

    @JvmStatic
    fun isOpenNotificationPermission(context: Context): Boolean {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // Reflects the user's app-wide switch in system settings and, on newer Android, the
        // POST_NOTIFICATIONS grant; individual channels are not checked.
        return notificationManagerCompat.areNotificationsEnabled()
    }

    @JvmStatic
    fun openSystemNotificationSettingPage(context: Context) {
        (Intent().apply {
            // EXTRA_APP_PACKAGE tells the settings screen which app to show, taken from
            // CommonUtils.getPackageName.
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra(Settings.EXTRA_APP_PACKAGE, CommonUtils.getPackageName(context))
        }).also { context.startActivity(it) }

    }

    /**
     * To Check is server has notification id
     * */
    @JvmStatic
    fun checkRegisterNotification(retrofitUtil: RetrofitUtil, context: Context, callback: Callback<Map<String, Any>>) {
        // The device is identified by SystemUtils.getUUID, the same call updatePushSettings uses
        // for deviceId. The result arrives asynchronously through the caller's callback via
        // enqueue.
        retrofitUtil.getMemberServer().create(ApiService::class.java)
            .checkPushNotification(API_VERSION, CLIENT_KEY, SystemUtils.getUUID(context)).enqueue(callback)
    }

    /**
     * Builds the full settings form. Only the master switch is converted, with
     * StringUtils.booleanToString. Category values pass through unchanged, so the caller decides
     * their string format. All 15 keys are distinct, giving 15 entries.
     */
    @JvmStatic
    fun genPushSettingsListMap(
        receivePN: Boolean,
        receive_general: String,
        receive_community: String,
        receive_reward: String,
        receive_jetso_calendar: String,
        receive_campaign: String,
        receive_mission_listing: String,
        receive_miniprogram: String,
        receive_others: String,
        receive_cmu_food: String,
        receive_cmu_post_like: String,
        receive_cmu_post_comment_tag: String,
        receive_cmu_post_comment_reply: String,
        receive_cmu_follow: String,
        receive_cmu_pin_post: String
    ): Map<String, String> {

        return HashMap<String, String>().apply {

            put(RECEIVE_NOTIFICATION, StringUtils.booleanToString(receivePN))
            put(RECEIVE_GENERAL, receive_general)
            put(RECEIVE_CMU, receive_community)
            put(RECEIVE_REWARD, receive_reward)
            put(RECEIVE_JETSO_CALENDAR, receive_jetso_calendar)
            put(RECEIVE_CAMPAIGN, receive_campaign)
            put(RECEIVE_MISSION_LISTING, receive_mission_listing)
            put(RECEIVE_MINIPROGRAM, receive_miniprogram)
            put(RECEIVE_OTHERS, receive_others)
            put(RECEIVE_CMU_FOOD, receive_cmu_food)
            put(RECEIVE_CMU_POST_LIKE, receive_cmu_post_like)
            put(RECEIVE_CMU_POST_COMMENT_TAG, receive_cmu_post_comment_tag)
            put(RECEIVE_CMU_POST_COMMENT_REPLY, receive_cmu_post_comment_reply)
            put(RECEIVE_CMU_FOLLOW, receive_cmu_follow)
            put(RECEIVE_CMU_PIN_POST, receive_cmu_pin_post)

        }
    }

    /**
     * Minimal form holding only the master switch, read from the current system state. When passed
     * to updatePushSettings, no category fields are sent.
     */
    @JvmStatic
    fun genPushSettingsListMap(context: Context): Map<String, String> {
        val mAppNotificationIsEnable = isOpenNotificationPermission(context)
        return HashMap<String, String>().apply {
            put(
                RECEIVE_NOTIFICATION,
                StringUtils.booleanToString(mAppNotificationIsEnable)
            )
        }
    }

    /**
     * Prefers the stored preference and falls back to the push value only when it is null or
     * empty. For example, ("", "1") gives "1" and ("0", "1") gives "0".
     */
    private fun getPushSubscribeSettingValue(preferencesString: String?, pushPNSettingValue: String?): String? {
        return if (preferencesString.isNullOrEmpty()) {
            pushPNSettingValue
        } else {
            preferencesString
        }
    }

    /**
     * A successful token fetch counts as proof that the push service works, and any failure gives
     * false. The callback fires once, from the Task listener.
     */
    @JvmStatic
    fun checkHasGooglePNService(callback: (Boolean) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            callback(true)
        }.addOnFailureListener {
            callback(false)
        }
    }

    //Result of a push settings update
    fun interface PushSettingCallback {
        /**
         * result is true only when the HTTP call succeeded with a non-null body, and model is that
         * body; in every other case model is null.
         */
        fun callback(result: Boolean, model: UpdateNotificationModel?)
    }

    @JvmStatic
    fun updatePushSettings(context: Context, isCheckedMap: Map<String, String>, pushSettingCallback: PushSettingCallback? = null) {

        // Catches exceptions thrown synchronously while getting the Firebase instance or token
        // task, and reports them as a failed update.
        try {

            FirebaseMessaging.getInstance().token.addOnSuccessListener { firebaseNID ->
                if (firebaseNID.isEmpty()) {
                    return@addOnSuccessListener
                }
                LoggerUtil.devInfoLogger(TAG, "retrieve FCMID")
                val prefUtil = PreferencesUtils.getInstance(context)
                val retrofitUtil = RetrofitUtil.getInstance(context)
                // The token is saved first and read back from preferences for
                // firebaseNotificationId below.
                prefUtil.notificationId = firebaseNID

                var device = ""

                try {
                    // Build.MODEL is URL-encoded. If encoding throws, device keeps its initial
                    // value.
                    device = URLEncoder.encode(Build.MODEL, "utf-8")
                } catch (e: UnsupportedEncodingException) {
                    e.stackTrace
                }

                val service = retrofitUtil.memberServiceServer.create(ApiService::class.java)

                val data = HashMap<String, String>()
                data["apiVersionKey"] = API_VERSION
                data["clientKey"] = CLIENT_KEY
                data["device"] = device
                data["deviceId"] = SystemUtils.getUUID(context)
                data["firebaseNotificationId"] = prefUtil.notificationId
                // The login check and member ID come from preferences opened with FacebookSdk's
                // application context, not the passed context. When not logged in, memberID is
                // still sent, as an empty string.
                if (PreferencesUtils.getInstance(FacebookSdk.getApplicationContext()).isLogin!!) {
                    data["memberID"] = PreferencesUtils.getInstance(FacebookSdk.getApplicationContext()).memberId
                } else {
                    data["memberID"] = ""
                }
                data["os"] = "android"

                // Merged last, so a caller key equal to a fixed key such as "os" would replace it;
                // the keys from genPushSettingsListMap do not collide with them.
                data.putAll(isCheckedMap)
                service.updatePushSettings(data).enqueue(object : Callback<UpdateNotificationModel?> {
                    override fun onResponse(
                        call: Call<UpdateNotificationModel?>,
                        response: Response<UpdateNotificationModel?>
                    ) {
                        // Needs both an HTTP success and a non-null body; a 2xx response with no
                        // body counts as failure.
                        if ((response.body() == null) || !response.isSuccessful){
                            pushSettingCallback?.callback(false, null)
                        } else {
                            pushSettingCallback?.callback(true, response.body())
                        }
                    }

                    // Network or conversion errors end as a failed update with no model.
                    override fun onFailure(call: Call<UpdateNotificationModel?>, t: Throwable) {
                        pushSettingCallback?.callback(false, null)
                    }

                })


            }.addOnFailureListener {
                // Token retrieval failed, so no request is sent and the caller gets a failure.
                LoggerUtil.devInfoLogger(TAG, "Could not retrieve FCMID")
                pushSettingCallback?.callback(false, null)
            }
        } catch (e: Exception) {
            LoggerUtil.devInfoLogger(TAG, "Could not retrieve FCMID")
            e.stackTrace
            pushSettingCallback?.callback(false, null)
        }
    }


    /**
     * Shared, reassignable callback that only logs the raw response and any body; it changes no
     * state.
     */
    var updatePushNotificationCallback: Callback<Map<String, Any>?> = object : Callback<Map<String, Any>?> {
        override fun onFailure(call: Call<Map<String, Any>?>, t: Throwable) {
            Log.i(TAG, "notification update onFailure = " + t.fillInStackTrace())
        }

        override fun onResponse(call: Call<Map<String, Any>?>, response: Response<Map<String, Any>?>) {
            try {
                Log.i(TAG, "notification update = " + response.raw())
                if (response.body() != null) {
                    val body = response.body()
                    Log.i(TAG, "notification update = $body")
                }
            } catch (e: Exception) {
                e.stackTrace
            }
        }
    }

    @JvmStatic
    fun setReadCmuNotification(notificationId: String) {

        // Each call makes its own scope and Job, tied to no lifecycle. The preference reads and
        // encryption run on Dispatchers.IO, and enqueue then sends the request asynchronously.
        CoroutineScope(Dispatchers.IO + Job()).launch {
            // Member ID and email go through ULEncryptUtil.getEncryptContent, while the auth token
            // is sent as stored. If the service call returns null, the safe call skips enqueue and
            // nothing is sent.
            RetrofitUtil.getInstance(EpcApp.getContext())
                .getRetrofit(READ_CMU_NOTIFICATION_BASE_URL)
                .create(ApiService::class.java)
                .setReadCmuNotification(
                    mutableMapOf(
                        "apiVersionKey" to API_VERSION,
                        "clientKey" to CLIENT_KEY,
                        "memberId" to ULEncryptUtil.getInstance(EpcApp.getContext())
                            .getEncryptContent(
                                PreferencesUtils.getInstance(
                                    EpcApp.getContext()
                                )
                                    .memberId
                            ),
                        "email" to ULEncryptUtil.getInstance(EpcApp.getContext())
                            .getEncryptContent(
                                PreferencesUtils.getInstance(
                                    EpcApp.getContext()
                                ).email
                            ),
                        "auth" to PreferencesUtils.getInstance(
                            EpcApp.getContext()
                        ).authToken,
                        "notificationId" to notificationId

                    )
                )?.enqueue(object : Callback<HashMap<String, String>?> {
                    override fun onResponse(
                        call: Call<HashMap<String, String>?>,
                        response: Response<HashMap<String, String>?>
                    ) {
                        // Only a successful response with a body is logged. Unsuccessful responses
                        // are ignored.
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                LoggerUtil.devDebugLogger(
                                    TAG, "notificationId:$notificationId - setReadCmuNotification response.body(): " + response.body()
                                        .toString())
                            }
                        }
                    }

                    // Transport failures are ignored, so a read mark can be lost without notice.
                    override fun onFailure(call: Call<HashMap<String, String>?>, t: Throwable) {}
                })
        }
    }

    /**
     * Requests POST_NOTIFICATIONS only when it is not granted and no rationale is due. When
     * already granted, or when a rationale is due, nothing happens. The result lambda is empty, so
     * the outcome is not acted on here.
     */
    fun checkNotificationPermission(context: Context,activity: ComponentActivity) {
        // Precondition: registerForActivityResult must run before the activity reaches STARTED,
        // otherwise it throws, so call this early in the activity's setup.
        val requestPermissionLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {}


        when {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED -> {
                // FCM SDK (and your app) can post notifications.
            }

            ActivityCompat.shouldShowRequestPermissionRationale(activity,Manifest.permission.POST_NOTIFICATIONS) -> {
                // No rationale UI is shown; the permission is not requested here.
                Unit
            }

            else -> {
                // You can directly ask for the permission.
                // The registered ActivityResultCallback gets the result of this request.
                requestPermissionLauncher.launch(
                    Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }


}
