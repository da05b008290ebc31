/*
 * Signs members in and out with email, Google or Facebook accounts and caches the member's profile
 * in PreferencesUtils. Each sign-in flow fills accountModel and a callback field. callLoginAsync
 * copies the credentials into preferences, and callLogin reads them back from there to post the
 * login request. Replies reach loginCallback for the login page, or loginCallBack when
 * tokenExpiredLogin re-logs a stored member. The singleton's fields accountModel,
 * loginPageCallback and socialCallBack are overwritten by whichever flow starts last, so a late
 * reply goes to the latest callback. getGoogleSignInIntent must run before logoutGoogle, because
 * only it assigns mGoogleSignInClient.
 */
package com.dorvarix.android.up.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import com.hjq.toast.Toaster
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarCollectCoinPayload
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileDataModel
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.helper.GetCoinHelper
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * getInstance passes the application context, so the shared instance holds no Activity.
 */
class SocialLoginUtil(
    @ApplicationContext var context: Context
) {

    /**
     * These helpers are fetched once, when the singleton is built, and are shared by every flow
     * below.
     */
    var preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(context)
    var firebaseAnalytics: FirebaseAnalytics = PushLogUtil.getFirebaseAnalytics(context)
    var ulEncryptUtil: ULEncryptUtil = ULEncryptUtil.getInstance(context)
    var retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(context)
    /**
     * Assigned only in getGoogleSignInIntent; calling logoutGoogle before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient

    // Define the permissions you want to request
    private val facebookPermissions: List<String> = listOf(
        "public_profile",
        "email",
        "user_birthday",
        "user_gender")

    companion object {
        const val TAG = "SocialLoginUtil"
        // Volatile makes the write to instance visible to other threads before they read it in the
        // unlocked first check.
        @Volatile
        private var instance: SocialLoginUtil? = null

        // Static method to get the singleton instance
        fun getInstance(context: Context): SocialLoginUtil {
            // Double-checked locking pattern
            return instance ?: synchronized(this) {
                // The second null check inside the lock means two threads that both passed the
                // first check still create only one instance.
                instance ?: SocialLoginUtil(context.applicationContext).also { instance = it }
            }
        }

        /**
         * True when the id is empty, or when logged in and the id is the stored member id.
         */
        fun cmuCheckIsSelfCase(searchUserId: String, preferencesUtils: PreferencesUtils) : Boolean {
            // Example: "" gives true even when logged out; "42" while logged in with stored member
            // id "42" gives true; "42" while logged out gives false.
            if ( !searchUserId.isEmpty() ) {
                if (preferencesUtils.getIsLogin() && preferencesUtils.getMemberId() == searchUserId ) return true
                return false
            }
            return true
        }


        /**
         * True when the id is not empty and differs from the stored member id.
         */
        fun cmuCheckIsSearchUserCase(searchUserId: String, preferencesUtils: PreferencesUtils) : Boolean {
            // Login state is not consulted, so "42" against a stored id of "7" gives true even
            // when logged out; an empty id gives false.
            if ( searchUserId.isNotEmpty() ) {
                if (searchUserId != preferencesUtils.getMemberId() ) return true
                if (searchUserId == preferencesUtils.getMemberId() ) return false
                return false
            }
            return false
        }

        /**
         * True when logged in and the id is empty or the stored member id.
         */
        fun cmuCheckIsSelfAndLoggerCase(searchUserId: String, preferencesUtils: PreferencesUtils) : Boolean {
            // When logged out the result is false for any id, including the empty one.
            if ( preferencesUtils.getIsLogin() ) {
                if ( searchUserId.isEmpty() ) return true
                // /self
                if ( searchUserId == preferencesUtils.getMemberId() ) return true

            }

            return false
        }
        // This overload reads the login state and member info from getCatchLoginStatusObj instead
        // of preferences; a null memberInfo makes a non-empty id give false.
        fun cmuCheckIsSelfCase(searchUserId: String): Boolean {
            if (!searchUserId.isEmpty()) {
                val isLogged = getCatchLoginStatusObj.checkHasLogged
                if (isLogged) {
                    val memberInfo = getCatchLoginStatusObj.getMemberInfo

                    if (memberInfo?.memberId == searchUserId) {
                        return true
                    }
                }

                return false;
            }

            return true
        }
    }

    /**
     * Assigned by emailLogin, handleGoogleSignInResult and both Facebook entry points; read by
     * loginCallback and the Facebook callback.
     */
    var loginPageCallback: LoginPageCallback? = null
    /**
     * Assigned by tokenExpiredLogin; read by loginCallBack and by the failure path of callLogout.
     */
    var socialCallBack: SocialCallBack? = null
    /**
     * These device fields are passed into setLogin by saveLoginData, and nothing in this class
     * assigns them. A null screenHeight therefore reaches setLogin as the string "null".
     */
    var clientIp: String? = null
    var deviceModel: String? = null
    var deviceUuid: String? = null
    var userAgent: String? = null
    var osVersion: String? = null
    var screenWidth: Int? = null
    var screenHeight: Int? = null
    /**
     * Shows the generic connection-failure text, or the no-network text when ConnectivityUtil
     * reports no connection.
     */
    fun connectErrorShow () {
         var errorMsg = context.resources.getString(R.string.connect_fail)
        if(!ConnectivityUtil.isConnected(context)) {
             errorMsg = context.resources.getString(R.string.no_network_title4)
        }
        Toaster.show(errorMsg)
    }


    /**
     * Handles the coin-event reply and copies the event settings into preferences when the status
     * is exactly "ok" (case-sensitive).
     */
    var coinEventCallBack: Callback<UdollarCollectCoinPayload> = object : Callback<UdollarCollectCoinPayload> {
        override fun onResponse(
            call: Call<UdollarCollectCoinPayload>,
            response: Response<UdollarCollectCoinPayload>
        ) {
            try {
                if (response.isSuccessful) {
                    // With a null body the receiver is null, and the null-safe equals returns
                    // false, so nothing is stored.
                    if (response.body()?.getStatus().equals("ok", ignoreCase = false)) {

                        val role = response.body()?.getPayload()?.getName()

                        if (TextUtils.isEmpty(role)){
                        }

                        val rules = response.body()?.getPayload()?.getRules()

                        // Each rule value is written only when non-null, so a missing value leaves
                        // the previously stored one in place.
                        if ( rules != null ) {
                            if ( response.body()!!.getPayload()!!.getRules()?.getProbability() != null ) {
                                preferencesUtils.setProbability(response.body()!!.getPayload()!!.getRules()!!.getProbability()!!)
                            }

                            if ( response.body()!!.getPayload()!!.getRules()?.getDailyMaxAttempts() != null ) {
                                preferencesUtils.setDailyMaxAttempts(response.body()!!.getPayload()!!.getRules()!!.getDailyMaxAttempts()!!)
                            }

                            if ( response.body()!!.getPayload()!!.getRules()?.getDollar() != null ) {
                                preferencesUtils.setDollar(response.body()!!.getPayload()!!.getRules()!!.getDollar()!!)
                            }

                            if ( response.body()!!.getPayload()!!.getRules()?.getRemain() != null ) {
                                preferencesUtils.setRemain(response.body()!!.getPayload()!!.getRules()!!.getRemain()!!)
                            }

                        }

                        // The event id and Lottie path are stored even when rules is null.
                        if ( response.body()?.getPayload()?.getId() != null ) {
                            preferencesUtils.setEventId(response.body()!!.getPayload()!!.getId()!!)
                        }

                        if ( response.body()?.getPayload()?.getLottiePath() != null ) {
                            preferencesUtils.setLottiePath(response.body()!!.getPayload()!!.getLottiePath()!!)
                        }

                    }
                }
            } catch (e: Exception) {
                // Values already written before an exception stay stored; nothing is rolled back.
                e.stackTrace
            }
        }

        override fun onFailure(call: Call<UdollarCollectCoinPayload>, t: Throwable) {
        }
    }

    /**
     * Handles the reply to a token re-login started by tokenExpiredLogin and reports the outcome
     * through socialCallBack.
     */
    var loginCallBack: Callback<Map<String, Any>> = object : Callback<Map<String, Any>> {
        override fun onResponse(call: Call<Map<String, Any>>, response: Response<Map<String, Any>>) {
            try {
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let {
                        // A body without a "login" key falls through and is reported as a failure.
                        if ( it["login"] != null ) {
                            // Any login result other than success logs the member out
                            if ( it["login"].toString() != "success" ) {
                                // Passing false means no navigation to the login page; the return
                                // skips the failure report below, so socialCallBack hears nothing
                                // directly from this branch.
                                callLogout(context, false)
                                return
                            }
                            // Both email and memberId must be present, because saveLoginData turns
                            // them into strings without defaults.
                            if ( it["email"] != null && it["memberId"] != null ) {
                                Log.i(TAG,"social login success")
                                // The login type comes from preferences, so it is the same one
                                // callLogin just sent.
                                saveLoginData(PreferencesUtils.getInstance(EpcApp.getContext()).getLoginType(), it)
                                callCoinEvent()
                                FCMUtil.updatePushSettings(EpcApp.getContext(), FCMUtil.genPushSettingsListMap(EpcApp.getContext()), null)
                                // Reached only after saveLoginData, so listeners see the newly
                                // stored member data.
                                socialCallBack?.response(true)
                                getCatchLoginStatusObj.sendStatusUpdate()
                                return
                            }
                        }
                    }
                }
                // Reached for a non-2xx reply, a null body, a missing "login" key, or a success
                // that lacks email or memberId.
                socialCallBack?.response(false)

            } catch (e: Exception) {
                // An exception here is swallowed, and socialCallBack is not called.
                e.stackTrace
            }
        }

        override fun onFailure(call: Call<Map<String, Any>>, t: Throwable) {
            socialCallBack?.response(false)
        }
    }

    /**
     * Sends a server logout with the encrypted stored email, the auth token and the device UUID,
     * and hands the reply and isBackToLoginPage to LogoutCallback.
     */
    fun callLogout(context: Context, isBackToLoginPage: Boolean) {
        try {
            var encryptEmail = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail()) //Use EncryptEmail
            val authToken = preferencesUtils.getAuthToken()
            val uuid = com.dorvarix.android.ul.util.SystemUtils.getUUID(context)
            val apiService = retrofitUtil.getMemberServer().create(ApiService::class.java)
            val call =
                apiService.logout("ulapp-android-4.50.1", "YOUR_CLIENT_KEY", encryptEmail, authToken, uuid)
            call.enqueue(LogoutCallback(context, this, isBackToLoginPage))
        } catch (e: Exception) {
            // If building or enqueueing the request throws, the logout is done locally and a
            // failure is reported instead.
            e.stackTrace
            localLogout(context)
            socialCallBack?.response(false)
            // 需返回登入頁面時，異常情況回到 Login 主页
            if ( isBackToLoginPage ) {
                // The inner try keeps a navigation error from escaping the outer catch.
                try {
                    (context.applicationContext as EpcApp).getCurrentActivity()?.let {
                        ToPageUtil.toLoginPage(it, login = true)
                    }
                } catch (_: Exception) {}
            }
        }
    }

    /**
     * Clears the stored login, then signs out of Facebook and Google only where a session exists,
     * and resets the login-status holder.
     */
    fun localLogout(context: Context) {

        preferencesUtils.removeLogin()

        // Facebook Logout
        AccessToken.getCurrentAccessToken()?.let {
            LoginManager.getInstance().logOut()
        }

        //Google Logout
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        val account = GoogleSignIn.getLastSignedInAccount(context)

        if (account != null) {
            val googleSignInClient = GoogleSignIn.getClient(context, gso)
            googleSignInClient.signOut()
        }

        // Runs after removeLogin, so the pushed user properties reflect the logged-out state.
        PushLogUtil(EpcApp.getContext()).pushUserProperty()

        // The false flag is the logged-out counterpart of the true passed by callCoinEvent after a
        // login.
        GetCoinHelper.getUFunEventToDB(false) { }

        getCatchLoginStatusObj.logoutClearData()
    }

    /**
     * Builds the login request only from values in preferences, never from accountModel, so
     * credentials must be stored first; the reply goes to the given callback.
     */
    fun callLogin (context: Context, isMergeBookMark: Boolean, callback: Callback<Map<String, Any>> ) {

        try {

        val deviceModel = Build.MODEL

        val loginType = preferencesUtils.getLoginType()
        val deviceUuid = com.dorvarix.android.ul.util.SystemUtils.getUUID(context)

        val osVersion = "Android_" + Build.VERSION.RELEASE
        val encryption = preferencesUtils.getEncryptEmail()

        // Example: true sends "Y", false sends "N"; callLoginAsync always passes true and
        // tokenExpiredLogin always passes false.
        val mergeBook = if (isMergeBookMark) "Y" else "N" // isMergeBookMark

        val apiService = retrofitUtil.getMemberServer().create(ApiService::class.java)

        val params: MutableMap<String, String> = HashMap()
        params["apiVersionKey"] = "ulapp-android-4.50.1"
        params["clientKey"] = "YOUR_CLIENT_KEY"
        params["deviceUuid"] = deviceUuid
        params["osVersion"] = osVersion
        params["loginType"] = loginType

        params["email"] = encryption //EncryptEmail

        params["mergeBookmark"] = mergeBook
        params["deviceModel"] = deviceModel
            // "general" sends the encrypted password; any other type, such as "google" or
            // "facebook", sends the social account id and token instead.
            if ( loginType == "general" ) {
                val encryptPassword = preferencesUtils.getEncryptPassword()
                params["password"] = encryptPassword
            } else {
                val socialAcountToken = preferencesUtils.getSocialAcountToken()
                val socialAcountId = preferencesUtils.getSocialAcountId()
                params["socialAccountId"] = socialAcountId
                params["socialAccountToken"] = socialAcountToken
            }

            apiService.login(params).enqueue(callback)
        } catch (e: Exception) {
            // If anything above throws, the request is never sent and the callback is never
            // invoked.
            e.stackTrace
        }
    }

    /**
     * When logged in, expired keys are replaced only if ulEncryptUtil says an update is due, and
     * the year is then refreshed. When logged out, only the year is refreshed.
     */
    fun checkAndUpdateEncryptKey(){
        val isLogin = preferencesUtils.getIsLogin()

        if (isLogin) {
            val checkUpdateEncryptKey = ulEncryptUtil.checkIsUpdateEncryptKey()

            if (checkUpdateEncryptKey) {
                ulEncryptUtil.updateExpiredEncryptKeys()
                ulEncryptUtil.updateEncryptYear()
            }
        } else {
            ulEncryptUtil.updateEncryptYear()
        }
    }

    /**
     * Re-logs the stored member with saved credentials. The key check runs first so that any key
     * update is done before callLogin builds the request.
     */
    fun tokenExpiredLogin (context: Context, socialCallBack: SocialCallBack?) {
        try {
            this.socialCallBack = socialCallBack
            checkAndUpdateEncryptKey()
            val isLogin = preferencesUtils.getIsLogin()

            if (isLogin){
                callLogin(context,false, loginCallBack)
            } else {
                // Logged out means there are no stored credentials to re-use, so failure is
                // reported at once.
                socialCallBack?.response(false)
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Copies the login reply into preferences. email and memberId are stringified directly, so
     * absent keys would become "null"; the callers check both first. The other text fields default
     * to "".
     */
    fun saveLoginData (loginType: String, it :Map<String, Any> ) {
        val email = it["email"].toString()
        val memberId = it["memberId"].toString()
        val merchantId = it["merchantId"]?.toString() ?: ""
        val gender = it["gender"]?.toString() ?: ""
        val birthYear = it["birthYear"]?.toString() ?: ""
        val birthMonth = it["birthMonth"]?.toString() ?: ""
        val birthDate = it["birthDate"]?.toString() ?: ""
        val memberName = it["memberName"]?.toString() ?: ""
        val profilePicLink = it["profilePicFileLink"]?.toString() ?: ""
        val authToken = it["authToken"]?.toString() ?: ""
        val smsVerified = it["smsVerified"]?.toString() ?: ""
        val userPhone = it["cellPhone"]?.toString() ?: ""
        val userInterest = it["ulinterest"]?.toString() ?: ""
        val maritalStatus = it["maritalStatus"]?.toString() ?: ""
        val communityAuthToken = it["communityAuthToken"]?.toString() ?: ""
        // The cast runs outside the try below, so a non-boolean value throws ClassCastException
        // out of this method.
        val canUpdateName = if(it["canUpdateName"]==null) false else it["canUpdateName"]!! as Boolean
        var isCommunityUser = false
        var isChatBlocked = false
        try{
            // If the first cast throws, isChatBlocked is never read and both flags stay false.
            isCommunityUser = if(it["isCommunityUser"]==null) false else it["isCommunityUser"]!! as Boolean
            isChatBlocked = if(it["isChatBlocked"]==null) false else it["isChatBlocked"]!! as Boolean
        }catch(e: Exception){
            e.stackTrace
        }

        //save the data to local SharedPreferences
        preferencesUtils.setSMSVerified(smsVerified)
        preferencesUtils.setUserPhone(userPhone)
        preferencesUtils.setMaritalStatus(maritalStatus)
        preferencesUtils.setUserInterest(userInterest)
        //Details

        preferencesUtils.setUserDetails(gender, birthYear, birthMonth, birthDate)

        // The password comes from preferences, not from the reply, so it is the one callLoginAsync
        // stored.
        preferencesUtils.setLogin(clientIp, deviceModel, deviceUuid, userAgent, osVersion
            , screenHeight.toString(), screenWidth.toString(), loginType, email
            , preferencesUtils.getEncryptPassword(), memberId, merchantId
            , profilePicLink, memberName, smsVerified, isCommunityUser , communityAuthToken, isChatBlocked)
        preferencesUtils.setAuthToken(authToken)
        preferencesUtils.setCanUpdateUsername(canUpdateName)

        PushLogUtil(EpcApp.getContext()).pushUserProperty()

        getCatchLoginStatusObj.sendStatusUpdate()
    }

    /**
     * When logged in, requests member details with the encrypted email and member id and passes
     * the reply to UpdatePreferenceMemberDataCallback. When logged out, it answers false at once.
     */
    @Throws(Exception::class)
    fun updatePreferenceMemberData(updateMemberDataCallBack: UpdateMemberDataCallBack){
        val isLogin = preferencesUtils.getIsLogin()

        if (isLogin){
            val encryptEmail = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail()) //Use EncryptEmail
            val encryptMemberId = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId()) //Use EncryptMemberId
            val loginType = preferencesUtils.getLoginType()
            // TextUtils.isEmpty treats null as empty, so a null or empty stored password is sent
            // as "".
            val passWord = if (!TextUtils.isEmpty(preferencesUtils.getEncryptPassword())) preferencesUtils.getEncryptPassword() else ""

            val api = retrofitUtil.getMemberServer().create(ApiService::class.java)
            api.memberDetails("ulapp-android-4.50.1", "YOUR_CLIENT_KEY", encryptEmail, loginType, encryptMemberId, passWord).enqueue(
                UpdatePreferenceMemberDataCallback(updateMemberDataCallBack, this))
        } else {
            updateMemberDataCallBack.response(false)
        }
    }

    /**
     * Stores edited profile fields only when the reply says "email success" or its update is
     * "success".
     */
    fun updatePreferencesData(userEditProfileDataModel: UserEditProfileDataModel) {
        val memberDetails = userEditProfileDataModel.memberDetails
        val isEmailSuccess = memberDetails?.message != null &&
                memberDetails.message == "email success"
        val isSuccess =
            memberDetails?.update != null &&
                    memberDetails.update == "success"

        if (isEmailSuccess || isSuccess) {
            var userName = ""
            var profilePicLink = ""
            var gender = ""
            var birthYear = ""
            var birthMonth = ""
            var birthDate = ""
            var mobileNo = ""
            var smsVerified = ""
            var maritalStatus = ""
            var income_afterTax = ""
            var education = ""
            var communityBanner = ""
            var communityDescription = ""
            var canUpdateName = false
            // Absent fields overwrite stored values with "" or false rather than keeping them.
            // Example: a reply without cellPhone clears the stored phone.
            if (memberDetails?.userName != null) userName = memberDetails.userName
            if (memberDetails?.profilePicFileLink != null) profilePicLink = memberDetails.profilePicFileLink
            if (memberDetails?.gender != null) gender = memberDetails.gender
            if (memberDetails?.birthYear != null) birthYear = memberDetails.birthYear
            if (memberDetails?.birthMonth != null) birthMonth = memberDetails.birthMonth
            if (memberDetails?.birthDate != null) birthDate = memberDetails.birthDate
            if (memberDetails?.cellPhone != null) mobileNo = memberDetails.cellPhone
            if (memberDetails?.smsVerified != null) smsVerified = memberDetails.smsVerified.toString()
            if (memberDetails?.maritalStatus != null) maritalStatus = memberDetails.maritalStatus
            if (memberDetails?.averageIncome != null) income_afterTax = memberDetails.averageIncome
            if (memberDetails?.educationLevel != null) education = memberDetails.educationLevel
            if (memberDetails?.communityBanner != null) communityBanner = memberDetails.communityBanner
            if (memberDetails?.communityDescription != null) communityDescription = memberDetails.communityDescription
            if (memberDetails?.canUpdateName != null) canUpdateName = memberDetails.canUpdateName
            //save the data to local SharedPreferences
            preferencesUtils.setUserDetails(gender, birthYear, birthMonth, birthDate, income_afterTax, education, maritalStatus)
            preferencesUtils.setCommunityBanner(communityBanner)
            preferencesUtils.setCommunityDescription(communityDescription)
            preferencesUtils.setUsername(userName)
            preferencesUtils.setUserPhone(mobileNo)
            preferencesUtils.setSMSVerified(smsVerified)
            preferencesUtils.setProfilePic(profilePicLink) //save profile pic link
            preferencesUtils.setCanUpdateUsername(canUpdateName)
            // Values are read back from preferences after saving, so the status holder gets
            // exactly what was stored.
            getCatchLoginStatusObj.updateMemberInFoFromEditPage(preferencesUtils.getProfilePic(), preferencesUtils.getUsername(), preferencesUtils.getCommunityDescription())
        }
    }

    fun callCoinEvent() {
        GetCoinHelper.getUFunEventToDB(true) { }
    }

    /**
     * Takes over the caller's model and forces the type to "general", so callLogin sends the
     * password instead of social credentials.
     */
    fun emailLogin (accountModel: AccountModel, loginPageCallback: LoginPageCallback){
        this.loginPageCallback = loginPageCallback
        this.accountModel = accountModel
        accountModel.loginType = "general"
        callLoginAsync()
    }

    /**
     * Empty fields are skipped, so earlier stored values stay in place. Example: a Google model
     * with no encryptPassword leaves any old password stored.
     */
    internal fun callLoginAsync() {
        try {
            if (!TextUtils.isEmpty(accountModel.loginType)) preferencesUtils.setLoginType(accountModel.loginType)
            if (!TextUtils.isEmpty(accountModel.encryptEmail)) preferencesUtils.setEncryptEmail(accountModel.encryptEmail)
            if (!TextUtils.isEmpty(accountModel.encryptPassword)) preferencesUtils.setEncryptPassword(accountModel.encryptPassword)
            if (!TextUtils.isEmpty(accountModel.socialAccountId)) preferencesUtils.setSocialAcountId(accountModel.socialAccountId)
            if (!TextUtils.isEmpty(accountModel.socialAccountToken)) preferencesUtils.setSocialAcountToken(accountModel.socialAccountToken)
            this.callLogin(context, true, loginCallback)
        } catch (e: Exception) {
            e.stackTrace
            // A failure while storing credentials or starting the request clears the local login.
            localLogout(context)
        }
    }

    /**
     * Handles the login-page reply: it decides success off the main thread, logs analytics, then
     * reports to loginPageCallback.
     */
    var loginCallback: Callback<Map<String, Any>> = object : Callback<Map<String, Any>> {
        override fun onFailure(call: Call<Map<String, Any>>, t: Throwable) {
            loginPageCallback?.response(false, null)
        }

        override fun onResponse(call: Call<Map<String, Any>>, response: Response<Map<String, Any>>) {

            // A new scope is created for each reply and is not tied to any screen lifecycle.
            CoroutineScope(Dispatchers.Main).launch {

                // Move all heavy operations to a coroutine on background thread
                val deferred = async(Dispatchers.IO) {
                    var loginResponse = response.body()?.get("login")?.toString()
                    var memberId = response.body()?.get("memberId")?.toString()
                    var email: String? = null

                    (response.body()?.get("email") as? String)?.let { emailValue ->
                        email = emailValue
                    }

                    var postLoginSuccessResponse = false
                    // Success needs a 2xx reply, a body, memberId, a String email and a login
                    // value of exactly "success".
                    if (response.isSuccessful && response.body() != null && memberId != null && email != null) {
                        if (loginResponse != null) {
                            if (loginResponse == "success") {
                                postLoginSuccessResponse = true
                            }
                        }
                    }
                    return@async postLoginSuccessResponse
                }
                // ensure the background operation completes before updating the UI
                val isLoggedIn = deferred.await()

                //send Push Log for Login
                // The event is logged for every login attempt, whether it succeeded or not.
                firebaseAnalytics.logEvent("Login", null)
                PushLogUtil(context).pushUserProperty()

                if (isLoggedIn) {
                    // On success the login is saved and the caller gets the server body.
                    handleLoginResponse(response, this@SocialLoginUtil)
                } else {
                    // A failed Facebook login gets an "error" map, while the other types get null.
                    if (accountModel.loginType == "facebook") {
                        loginPageCallback?.response(false, mapOf("error" to "Error"))
                        return@launch
                    }
                    loginPageCallback?.response(false, null)
                }
            }
        }
    }

    /**
     * Turns a Graph "me" reply into a Bundle. "id" is required: a missing id throws JSONException
     * and the method returns null. The other fields are copied only when present. location must be
     * an object with a name.
     */
    internal fun getFacebookData(jsonResult: JSONObject): Bundle? {
        try {
            val bundle = Bundle()
            bundle.putString("idFacebook", jsonResult.getString("id"))
            if (jsonResult.has("first_name")) {
                bundle.putString("first_name", jsonResult.getString("first_name"))
            }
            if (jsonResult.has("last_name")) {
                bundle.putString("last_name", jsonResult.getString("last_name"))
            }
            if (jsonResult.has("email")) {
                bundle.putString("email", jsonResult.getString("email"))
            }
            if (jsonResult.has("gender")) {
                bundle.putString("gender", jsonResult.getString("gender"))
            }
            if (jsonResult.has("birthday")) {
                bundle.putString("birthday", jsonResult.getString("birthday"))
            }
            if (jsonResult.has("location")) {
                val location = jsonResult.getJSONObject("location")
                bundle.putString("location", location.getString("name"))
            }
            return bundle
        } catch (e: JSONException) {
            Log.d(TAG, "Error parsing JSON")
        }
        return null
    }

    /**
     * Builds sign-in options that request the email and a server auth code, with a forced refresh
     * token. handleGoogleSignInResult later sends that code to the server.
     */
    fun getGoogleSignInIntent(): Intent {
        lateinit var gso: GoogleSignInOptions
        val clientId = "YOUR_SERVER_CLIENT_ID" // Replace this with your server's client ID

        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(clientId, true)
            .requestEmail()
            .build()

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(context, gso)

        //Call Google SignIn
        return mGoogleSignInClient.signInIntent
    }

    /**
     * Resets accountModel to a Google model and exchanges the server auth code for a member token.
     * HandleGoogleSignInResultCallback receives this util to carry on the login.
     */
    fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>, loginPageCallback: LoginPageCallback) {

        try {
            this.loginPageCallback = loginPageCallback
            accountModel = AccountModel()
            accountModel.loginType = "google"

            // Google Sign In was successful, authenticate with your backend.
            val account = completedTask.getResult(
                ApiException::class.java
            )

            // A null email throws NullPointerException, which the silent catch below swallows, and
            // loginPageCallback is then never called.
            accountModel.email = account.email!!
            accountModel.encryptEmail = ulEncryptUtil.getEncryptContent(accountModel.email)
            // Example: "name@host" gives "name". An email without "@" makes indexOf return -1,
            // substring throws, and the catch swallows it.
            accountModel.username =
                accountModel.email.substring(0, accountModel.email.indexOf("@"))
            accountModel.socialAccountId = account.id!!

             val apiService = retrofitUtil.getMemberServer().create(ApiService::class.java)
                  val call = apiService.getMemberRefreshToken("ulapp-android-4.50.1", "YOUR_CLIENT_KEY", accountModel.loginType, accountModel.socialAccountId, account.serverAuthCode)
                   android.util.Log.i(TAG, "SocialGenerateToken google :  " + accountModel.loginType + " "  + accountModel.socialAccountId + " " + accountModel.encryptEmail + " " + accountModel.email )
                   call.enqueue(HandleGoogleSignInResultCallback(loginPageCallback, this))

        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for
            // more information.
            Log.e("test", "Google signInResult : failed code = " + e!!.statusCode)
        } catch (e: Exception) {
        }

    }

    /**
     * Revokes access through the client kept by getGoogleSignInIntent, so that method must have
     * run first.
     */
    fun logoutGoogle() {
        mGoogleSignInClient!!.revokeAccess()
    }

    /**
     * Shared by all flows and replaced at the start of the Google and Facebook flows; emailLogin
     * swaps in the caller's model.
     */
    internal var accountModel: AccountModel = AccountModel()

    /**
     * Creates a new CallbackManager on each call and starts the login through the registry owner
     * if given, else through the fragment. With neither one, no login starts, but the callbacks
     * are still set. The activity is used only for the page callback.
     */
    fun facebookLoginWithCustomButton(
        activity: Activity? = null,
        fragment: Fragment? = null,
        // we can use temporary`ActivityResultRegistryOwner` impl instead of activity + fragment isntance
        activityResultRegistryOwner: ActivityResultRegistryOwner? = null,
        campaignLinkIn: Boolean? = null,
        rewardLinkIn: Boolean? = null,
        userGuideIn: Boolean? = null, ) {
        val callbackManager = CallbackManager.Factory.create()

            if(activityResultRegistryOwner!=null) {
                LoginManager.getInstance().logInWithReadPermissions(activityResultRegistryOwner, callbackManager, facebookPermissions)
            }else if(fragment!=null) {
                LoginManager.getInstance().logInWithReadPermissions(fragment, callbackManager, facebookPermissions)
            }

        loginPageCallback = setUpLoginPageCallback(
            activity,
            fragment,
            campaignLinkIn,
            rewardLinkIn,
            userGuideIn
        )
        // Regster the callback
        LoginManager.getInstance().registerCallback(callbackManager, setUpFacebookCallback())
    }

    /**
     * The caller owns facebookCallbackManager, and the button reports its result through it to the
     * callback registered here.
     */
    fun facebookLoginWithDefaultButton(
            facebookLoginButton: LoginButton,
            facebookCallbackManager: CallbackManager,
            activity: Activity? = null,
            fragment: Fragment? = null,
            campaignLinkIn: Boolean? = null,
            rewardLinkIn: Boolean? = null,
            userGuideIn: Boolean? = null, ) {

        loginPageCallback = setUpLoginPageCallback(
            activity,
            fragment,
            campaignLinkIn,
            rewardLinkIn,
            userGuideIn
        )

        facebookLoginButton.setPermissions(facebookPermissions.toString())
        facebookLoginButton.registerCallback(facebookCallbackManager, setUpFacebookCallback())
    }

    /**
     * onSuccess starts an asynchronous profile request. Cancel and error each report failure with
     * a "message" map.
     */
    private fun setUpFacebookCallback(): FacebookCallback<LoginResult> {
        return object : FacebookCallback<LoginResult> {

            override fun onSuccess(loginResult: LoginResult) {

                try{
                    accountModel = AccountModel()
                    accountModel.loginType = "facebook"
                    accountModel.socialAccountToken = loginResult.accessToken.token.toString()
                    // Convert json
                    val gson = GsonBuilder().setPrettyPrinting().create()
                    // The whole LoginResult is serialized only for the developer debug log.
                    val json = gson.toJson(loginResult)
                    LoggerUtil.devDebugLogger(TAG,"result: $json")
                    android.util.Log.i(TAG, "check facebook login accessToken :" + accountModel.socialAccountToken.isNotEmpty())

                    // The profile request runs asynchronously; FacebookGraphCallback takes
                    // over the rest of the login once it answers.
                    val request = GraphRequest.newMeRequest(
                        loginResult.accessToken,
                        FacebookGraphCallback(this@SocialLoginUtil))

                    // The fields parameter limits the Graph reply to the profile values that
                    // getFacebookData reads.
                    val parameters = Bundle()
                    parameters.putString(
                        "fields",
                        "id, first_name, last_name, email," + "gender, birthday, location"
                    ) // Parameters that pull in Result
                    request.parameters = parameters

                    request.executeAsync()
                }catch (e:Exception){
                    // Any failure before the request is sent is reported as a plain failure with a
                    // null result.
                    loginPageCallback?.response(false, null)
                }

            }

            override fun onCancel() {
                loginPageCallback?.response(false, mapOf("message" to "取消登入"))
            }

            override fun onError(error: FacebookException) {
                loginPageCallback?.response(false, mapOf("message" to "Facebook 登入發生錯誤"))
            }
        }
    }

    /**
     * Every field defaults to "", which callLoginAsync treats as "not provided" and skips.
     */
    data class AccountModel(
        var loginType: String = "",
        var email: String = "",
        var memberId: String = "",
        var encryptPassword: String = "",
        var encryptEmail: String = "",
        var profilePic: String = "",
        var username: String = "",
        var socialAccountId: String = "",
        var socialAccountToken: String = "",
        var firstName: String = "",
        var lastName: String = "",
    )

    /**
     * Wraps the navigation targets and flags in LoginPageCallbackImpl, which also receives this
     * util.
     */
    fun setUpLoginPageCallback(
        activity: Activity? = null,
        fragment: Fragment? = null,
        campaignLinkIn: Boolean? = null,
        rewardLinkIn: Boolean? = null,
        userGuideIn: Boolean? = null ): LoginPageCallback {
        return LoginPageCallbackImpl(
            activity,
            fragment,
            this,
            campaignLinkIn,
            rewardLinkIn,
            userGuideIn
        )
    }
    /**
     * In this class, failure results are null, an "error" map or a "message" map.
     */
    interface LoginPageCallback {
        fun response(success: Boolean, result: Map<String, Any>?)
    }

    /**
     * Receives false when the member is logged out, before any request is made.
     */
    interface UpdateMemberDataCallBack {
        fun response(callSuccess: Boolean)
    }

    /**
     * Receives the outcome of a token re-login or of a failed logout request.
     */
    interface SocialCallBack {
        fun response(callSuccess: Boolean)
    }
}
