/*
 * Builds the user's profile and settings menu: it switches views by login state, loads the avatar,
 * the balance, coupon and bookmark counts over Retrofit, loads the community level in a coroutine,
 * and opens the settings, legal, notification and account pages. onCreate reads the preference,
 * network and encryption singletons, creates the Retrofit callbacks and wires the click listeners.
 * Each onResume then re-reads login state from PreferencesUtils and refreshes the header, counts
 * and level, so changes made on other screens show on return. The balance callback writes
 * uDBalance, totalCoupon and the coupon red-dot flag, which the e-coupon page and checkUpPointShow
 * read later. A collapsing app bar fades the large header out and the compact header in, and
 * analytics events go through PushLogUtil under the "user_menu" screen name.
 */
package com.dorvarix.android.up.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.os.bundleOf
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarFullPayload
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.ActivityProfileNewBinding
import com.dorvarix.android.up.helper.remoteConfig.IRemoteConfigResult
import com.dorvarix.android.up.helper.remoteConfig.RemoteConfigHelper
import com.dorvarix.android.up.helper.remoteConfig.RemoteConfigModel
import com.dorvarix.android.up.helper.remoteConfig.getFBValueLog
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImplEntryPoint
import com.dorvarix.android.up.ui.interest.model.PAGE_TYPE
import com.dorvarix.android.up.ui.notification.centre.NotificationCentreFragment
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.FCMUtil
import com.dorvarix.android.up.util.HeaderUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.SocialLoginUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.grantland.widget.AutofitTextView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject
import kotlin.math.abs

/**
 * Lifecycle contract: onCreate runs the one-time setup in a fixed order, onResume reruns the
 * login-dependent refresh each time the screen comes back, and onDestroy cancels the level
 * coroutine scope.
 */
@AndroidEntryPoint
class NewULProfileActivity : Hilt_NewULProfileActivity(), PushLogCallBack {
  private val TAG = NewULProfileActivity::class.simpleName

  lateinit var binding: ActivityProfileNewBinding
  /**
   * Assigned in onCreate and read with !! in most methods, so nothing that touches it may run
   * before onCreate assigns it.
   */
  private var preferencesUtils: PreferencesUtils? = null
  /**
   * Kept so initAppLayout can detach the previous listener before it attaches a new one. Without
   * it, each resume would stack one more listener on the app bar.
   */
  private var onOffsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null
  private lateinit var pushLogUtil: PushLogUtil

  /**
   * Guards the Google-service check in onResume. onPause clears it, so the check runs once per
   * pause/resume cycle.
   */
  private var checkActivityOnResumed = false

  /**
   * Written by udBalanceCallback and passed to the e-coupon page. It stays 0 until a balance
   * response that carries totalCoupons arrives.
   */
  private var totalCoupon = 0
  private var uDBalance = 0

  private var retrofitUtil: RetrofitUtil? = null
  private lateinit var uLEncryptUtil: ULEncryptUtil
  /**
   * All three callbacks are created in initCallback. An enqueue that runs before initCallback
   * would throw on the uninitialised lateinit.
   */
  private lateinit var updatePushNotificationCallback: Callback<Map<String, Any>>
  private lateinit var logoutCallback: Callback<Map<String, Any>>
  private lateinit var udBalanceCallback: Callback<UdollarFullPayload>
  private var firebaseAnalytics: FirebaseAnalytics? = null

  private var application: EpcApp? = null

  /**
   * IO-dispatched scope for the level query. SupervisorJob keeps one failed launch from cancelling
   * the scope for later resumes. onDestroy cancels it.
   */
  private val levelScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityProfileNewBinding.inflate(layoutInflater)
    setContentView(binding.root)
    HeaderUtil.setToFullScreenStyle(this)
    setUpRootViewHeight()
    preferencesUtils = PreferencesUtils.getInstance(this)
    retrofitUtil = RetrofitUtil.getInstance(this)
    uLEncryptUtil = ULEncryptUtil.getInstance(this)
    // Records the ProfileRedDot last-shown date each time the screen is created.
    appDateInUtil.updateLastDateShow(AppDateInUtil.AppDateInCheckType.ProfileRedDot)

    // Cast from getApplication, so the application class must be EpcApp or this line throws.
    application = getApplication() as EpcApp
    pushLogUtil = PushLogUtil.getInstance(this)
    // Must come after preferencesUtils is assigned above, because showNecessaryViewsForState
    // dereferences it with !!.
    showNecessaryViewsForState()
    // Creates udBalanceCallback before onResume reaches setUDBalance, which enqueues with it.
    initCallback()
    setLogoutDialog()
    setButtons()
    footerSetUp()
    referralCheckDate()
  }

  /**
   * 設定 Footer 版本號碼
   * 長按顯示 remote config 測試資訊
   */
  private fun footerSetUp() {
    val appVersion = resources.getString(R.string.copyright) + " 4.50.1"
    binding.profileCopyRight.text = appVersion
    binding.profileCopyRight.setOnLongClickListener {
      // A long press asks RemoteConfigHelper for the "community_recommend_group" case and shows
      // its type, case, logged value and raw value in a dialog.
      RemoteConfigHelper.retrieveFBRemoteConfigResult(object : IRemoteConfigResult {

        override val caseType = "community_recommend_group"
        override fun onResult(remoteConfigModel: RemoteConfigModel) {
          val ctx = EpcApp.getContext().applicationContext as EpcApp
          val activity = ctx.currentActivity
          // The dialog opens only when the app's current activity is a
          // BaseSlidingMenuFragmentActivity. Otherwise the result is dropped silently.
          if (activity is BaseSlidingMenuFragmentActivity) {
            val failValue = "config type -> ${remoteConfigModel.remoteConfigType} \n" +
                "app case -> ${remoteConfigModel.remoteConfigCase} \n" +
                "pass fb log -> ${remoteConfigModel.getFBValueLog()} \n" +
                "remote value -> ${remoteConfigModel.remoteConfigValue} \n"
            // Closes any dialog that is still open, so repeated long presses replace the dialog
            // rather than stack new ones.
            alertDialogUtil.closeDialog()
            alertDialogUtil.setUpDialog(
              false,
              "ABTesting",
              failValue
            )
            alertDialogUtil.setUpPositiveButton(
              "確定"
            ) { _, _ ->
              alertDialogUtil.closeDialog()
            }
            alertDialogUtil.showDialog()
          }
        }
      })
      // Returning false leaves the long press unconsumed by this listener.
      return@setOnLongClickListener false
    }
  }

  private fun checkUpPointShow() {
    // Both red dots mirror preference flags. couponPointShow is written by udBalanceCallback, so
    // the coupon dot reflects the last balance response.
    binding.settingBookmarkNewsPoint.visibility = if (preferencesUtils!!.bookMarkPointShow) View.VISIBLE else View.GONE
    binding.settingECouponNewsPoint.visibility = if (preferencesUtils!!.couponPointShow) View.VISIBLE else View.GONE
  }

  private fun referralCheckDate() {
    // The referral entry is shown only while AppDateInUtil.isReferralShow() reports true, and it
    // is re-checked only in onCreate.
    val showBtn = AppDateInUtil.isReferralShow()
    if (showBtn) {
      binding.referralValueView.visibility = View.VISIBLE
    } else {
      binding.referralValueView.visibility = View.GONE
    }
  }

  override fun onResume() {
    super.onResume()
    Log.i(TAG, "onResume")

    try {
      // Runs only on the first onResume after a pause. Exceptions here are printed and do not stop
      // the refresh below.
      if (!checkActivityOnResumed) {
        updatePNSwitchStatus()
        // When the check reports Google push service installed, the switch hides and the arrow
        // shows. The memberPush click handler reads these two visibilities to decide between
        // system settings and the in-app settings page.
        FCMUtil.checkHasGooglePNService { isInstalled ->
          if (isInstalled) {
            binding.memberPushBtn.visibility = View.GONE
            binding.memberPushArrow.visibility = View.VISIBLE
          } else {
            binding.memberPushBtn.visibility = View.VISIBLE
            binding.memberPushArrow.visibility = View.GONE
          }
        }
        checkActivityOnResumed = true
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    // Rerun on every resume so a login or logout done on another screen updates this menu on
    // return.
    showNecessaryViewsForState()
    resetProfileView()
    checkUpPointShow()
    // Runs unconditionally so the switch matches the system permission after the user comes back
    // from the system settings page.
    updatePNSwitchStatus()
    firebaseSV()
  }

  /**
   * Requests the balance only for logged-in users. The email and member id are encrypted first,
   * and the response arrives asynchronously in udBalanceCallback.
   */
  private fun setUDBalance() {
    try {
      if (preferencesUtils!!.isLogin) {
        val memberType = preferencesUtils!!.loginType
        val authToken: String? = preferencesUtils!!.authToken
        val encryptedEmail = uLEncryptUtil.getEncryptContent(
          preferencesUtils!!.email
        )
        val encryptedMemberId = uLEncryptUtil.getEncryptContent(
          preferencesUtils!!.memberId
        )
        val appUUID = SystemUtils.getUUID(this)
        // A Retrofit instance is built for this request's base URL on every call.
        val retrofit = retrofitUtil!!.getRetrofit("https://app05.sampleapp.example/sampleapp/")
        val apiService = retrofit.create(ApiService::class.java)

        // loginType is compared case-insensitively. "facebook" and "google" send the stored social
        // account id and token, "general" sends nulls for both, and any other type sends no
        // request and leaves the counts unchanged.
        when {
          "facebook".equals(
            memberType,
            true
          ) || "google".equals(
            memberType,
            true
          ) -> {
            val accountId = preferencesUtils!!.socialAcountId
            val accessToken = preferencesUtils!!.socialAcountToken
            apiService.ud_balance(
              "sampleapp-android-4.50.1",
              authToken,
              "YOUR_APP_ID",
              appUUID,
              encryptedEmail,
              memberType,
              accountId,
              accessToken,
              encryptedMemberId
            ).enqueue(udBalanceCallback)
          }
          "general".equals(
            memberType,
            true
          ) -> {
            // General accounts have no social credentials, so both social arguments go out as
            // null.
            val accountId = null
            val accessToken = null
            apiService.ud_balance(
              "sampleapp-android-4.50.1",
              authToken,
              "YOUR_APP_ID",
              appUUID,
              encryptedEmail,
              memberType,
              accountId,
              accessToken,
              encryptedMemberId
            ).enqueue(udBalanceCallback)
          }
        }
      } else {
        // When logged out, the balance and bookmark texts are cleared rather than left from a
        // previous session.
        binding.udValue.text = ""
        binding.bookmarkValue.text = ""
      }
    } catch (e: Exception) {
      Log.i(TAG, "setUDBalance + $e")
    }
  }

  @SuppressLint("SetTextI18n")
  private fun setCmuLevelView() {
    try {
      if (preferencesUtils!!.isLogin) {
        // The level query runs on the IO dispatcher. The surrounding try covers only starting the
        // coroutine, not the query that runs later.
        levelScope.launch {
          // The AppSync repository comes from the Hilt entry point on the application context, not
          // from this activity's injection.
          val appSyncRepo = EntryPoints.get(EpcApp.getContext(), AppSyncRepoImplEntryPoint::class.java).appSyncRepoImpl
          val memberId = preferencesUtils!!.memberId
          val apiResponse = appSyncRepo.queryLevel(memberId)
          withContext(Dispatchers.Main) {
            // If any step of the nullable chain is null, level is null and the text becomes empty.
            // A level of 5 yields "Lv 5".
            val level = apiResponse.data?.userInfo?.level()?.level()?.let { level -> "Lv $level" }
            binding.cmuLevelSystemViewValue.text = level.orEmpty()
          }
        }
      } else {
        binding.cmuLevelSystemViewValue.text = ""
      }
    } catch (e: Exception) {
      Log.i(TAG, "setCmuLevelView + $e")
    }

    // This listener is reassigned on every resume. Each assignment replaces the previous one, so
    // exactly one stays attached.
    binding.cmuLevelSystemView.setOnClickListener {
      InternalDeepLink(it).goCmuBadgeListSelfFragment()
      loggingEvent(
        eventName = "badge_record_tap",
        passedValue = bundleOf()
      )
    }
  }

  @SuppressLint("ResourceType", "SetTextI18n")
  private fun initAppLayout() {
    // Removing first, while the field still holds the previous listener, keeps a single offset
    // listener on the app bar across resumes.
    binding.appBar.removeOnOffsetChangedListener(onOffsetChangedListener)
    onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
      // layout 整體高度 (total scroll range)
      val appBarLayoutHeight = appBarLayout.totalScrollRange
      // OnOffsetChangedListener 給出負數值，所以將它轉為正數
      val offsetDist = abs(offset).toFloat()
      // total scroll range，即總共可再繼續向上捲動的範圍
      val scrollRange = appBarLayoutHeight.toFloat()
      // 透明度設定門檻值為 0.7f，即超過門檻會開始改變透明度
      val alphaClosing = 0.7f
      // 將 offset 化為 0~1 解析度作為透明度
      val progressingScroll = offsetDist / scrollRange
      val progressingShowing = 1.0f - progressingScroll
      // 化為漸變 alpha 值，1.0 為剛開始透明值，0.7f 是開始變化 alpha 的 threshold，化為比例乘上 alpha
      val alphaForHolderView = 1.0f - progressingScroll / (1.0f - alphaClosing)
      // 在無 offset 時，一定為 alpha = 1.0，此時將改變值給 alpha，則可得到動態結果
      val alphaForTitle = 1.0f - alphaForHolderView

      // The compact header stays VISIBLE at all times. Only its alpha hides it while the bar is
      // expanded.
      binding.headerUserInfo.visibility = View.VISIBLE

      // Only the hint view for the current login state is faded. The other layout is GONE after
      // setProfileView.
      if (!preferencesUtils!!.isLogin) {
        binding.unLoginHintView.alpha = alphaForTitle
      } else {
        binding.loginHintView.alpha = alphaForTitle
      }

      // The background keeps alphaForHolderView while that is at least 0.7, and snaps to 0 below
      // it. With range 100, offset -9 gives 0.7 and stays, while offset -10 gives about 0.67 and
      // becomes 0.
      binding.headerBackground.alpha = if (alphaForHolderView < 0.7f) 0.0f else alphaForHolderView
      // The compact header stays at 0 until at least 30% of the range has scrolled, then shows 1 -
      // progressingShowing. Offset -50 of 100 gives 0.5, and the fully collapsed bar gives 1.0.
      binding.headerUserInfo.alpha = if (progressingShowing > alphaClosing) 0.0f else 1.0f - progressingShowing
    }

    binding.appBar.addOnOffsetChangedListener(onOffsetChangedListener)
  }

  /**
   * initAppLayout runs on every resume, and each run replaces the offset listener on the app bar.
   */
  private fun setProfileView() {
    initAppLayout()
    // Login state decides which of the two hint layouts is shown and which button is wired. The
    // avatar is then set for both states.
    if (this.preferencesUtils!!.isLogin) {
      binding.settingBookmarkNewsPoint.visibility = if (preferencesUtils!!.bookMarkPointShow) View.VISIBLE else View.GONE
      binding.loginHintLayout.visibility = View.VISIBLE
      binding.unLoginHintLayout.visibility = View.GONE

      binding.userName.text = this.preferencesUtils!!.username
      // The member id line is the label string resource with the raw member id appended.
      binding.appMemberId.text = this.resources.getString(R.string.ul_app_member_id_name) + this.preferencesUtils!!.memberId
      binding.headerUserInfoName.text = this.preferencesUtils!!.username
      binding.cmuProfileBtn.setOnClickListener {
        val memberId = this.preferencesUtils!!.memberId
        val isFromMiniProgram = false
        // Opens the user's own community profile. The second argument is always false from this
        // screen.
        InternalDeepLink(it).goCmuProfileLandingFragment(memberId, isFromMiniProgram)
        loggingEvent(
          eventName = "comm_profile_tap",
          passedValue = bundleOf()
        )
      }
    } else {
      binding.loginHintLayout.visibility = View.GONE
      binding.unLoginHintLayout.visibility = View.VISIBLE

      binding.headerUserInfoName.text = this.resources.getString(R.string.login_acount_hint)
      binding.loginBtn.setOnClickListener {
        ToPageUtil.toLoginPage(this)
      }
    }

    setProfileIcon()
  }

  /**
   * Sets the same URI on the main and header avatars, but only where the bound view is a Fresco
   * SimpleDraweeView. Any other view type is left untouched.
   */
  private fun setProfileIconUri(profilePicUrl: String) {
    val mainProfilePic = binding.mainProfilePic.profilePic
    if (mainProfilePic is SimpleDraweeView) {
      mainProfilePic.setImageURI(profilePicUrl)
    }
    val headerProfilePic = binding.headerProfilePic.profilePic
    if (headerProfilePic is SimpleDraweeView) {
      headerProfilePic.setImageURI(profilePicUrl)
    }
  }

  private fun setProfileIcon() {
    if (preferencesUtils!!.isLogin) {
      val iconUri = preferencesUtils!!.profilePic

      // A stored picture URL is used directly. Only when it is empty does the screen ask the
      // member service for one.
      if (!TextUtils.isEmpty(iconUri)) {
        this.setProfileIconUri(iconUri)
      } else {
        // On a successful body whose "message" equals "email success", the returned link is cached
        // in preferences and applied. Later resumes then take the cached branch above.
        val profileCallBack: Callback<Map<String, Any>> = object : Callback<Map<String, Any>> {
          override fun onResponse(call: Call<Map<String, Any>>, response: Response<Map<String, Any>>) {
            try {
              val body = response.body()
              if (response.isSuccessful && body != null) {
                val message = body["message"]
                if (message == "email success") {
                  // A missing profilePicFileLink returns without touching preferences or the
                  // avatars.
                  val profilePicLink = body["profilePicFileLink"]?.toString() ?: return
                  preferencesUtils!!.profilePic = profilePicLink
                  setProfileIconUri(profilePicLink)
                }
              }
            } catch (ex: Exception) {
              ex.printStackTrace()
            }
          }

          // Network failures are ignored, and the avatars keep whatever was set before.
          override fun onFailure(call: Call<Map<String, Any>>, t: Throwable) {
          }
        }
        val email = uLEncryptUtil.getEncryptContent(
          preferencesUtils!!.email
        )
        val memberId = uLEncryptUtil.getEncryptContent(
          preferencesUtils!!.memberId
        )
        val typeStr = preferencesUtils!!.loginType
        // An empty string is sent when no encrypted password is stored, for example for accounts
        // without one.
        val password = if (!TextUtils.isEmpty(preferencesUtils!!.encryptPassword)) {
          preferencesUtils!!.encryptPassword
        } else {
          ""
        }
        val serverRetrofit = retrofitUtil!!.memberServer
        val apiService = serverRetrofit.create(ApiService::class.java)
        apiService.memberDetails(
          "sampleapp-android-4.50.1",
          "YOUR_APP_ID",
          email,
          typeStr,
          memberId,
          password
        ).enqueue(profileCallBack)
      }

      this.setProfileIconUri(iconUri)
      // While logged in, both avatars open the edit page and the header avatar is shown.
      binding.mainProfilePic.profilePic?.setOnClickListener {
        this.goToEditPage()
      }
      binding.headerProfilePic.profilePic?.visibility = View.VISIBLE
      binding.headerProfilePic.profilePic?.setOnClickListener {
        this.goToEditPage()
      }
    } else {
      this.setProfileIconUri("res:///${R.drawable.default_profile}")
      binding.mainProfilePic.profilePic?.setOnClickListener(null)
      binding.headerProfilePic.profilePic?.visibility = View.GONE
      binding.headerProfilePic.profilePic?.setOnClickListener(null)
    }
  }

  /**
   * Order matters only in that setProfileView resets the app bar listener first. The balance
   * request and level query both complete asynchronously afterwards.
   */
  private fun resetProfileView() {
    setProfileView()
    setUDBalance()
    setCmuLevelView()
  }

  override fun onPause() {
    super.onPause()
    // Clearing the guard lets the next onResume repeat the Google-service check.
    checkActivityOnResumed = false
  }

  override fun onDestroy() {
    // Cancels any level query still running before the activity is torn down, so it does not go on
    // to write into binding.
    levelScope.cancel()
    super.onDestroy()
  }

  /**
   * The four animations are loaded once and shared by the open, cancel and confirm handlers of the
   * logout sheet.
   */
  private fun setLogoutDialog() {
    val top = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom)
    val bottom = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom)
    val fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in)
    val fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out)
    // Opening logs a "sign_out" event, then fades in the dim background and slides the sheet up.
    binding.logout.setOnClickListener {
      // 避免重複執行點擊事件
      if (binding.logoutBg.visibility == View.GONE && binding.logoutLayout.visibility == View.GONE) {
        val bundle = Bundle().apply {
          putString("screen_name", "user_menu")
          putString("channel", "sampleapp")
        }
        this.pushLogUtil.event("sign_out", bundle)
        binding.logoutBg.visibility = View.VISIBLE
        binding.logoutBg.startAnimation(fadeIn)
        binding.logoutLayout.visibility = View.VISIBLE
        binding.logoutLayout.startAnimation(top)
      }
    }
    binding.cancelLayout.setOnClickListener(
      View.OnClickListener {
        // Closing acts only when both views are visible, so repeated cancel taps do not replay the
        // slide-out animation.
        if (binding.logoutBg.visibility == View.VISIBLE && binding.logoutLayout.visibility == View.VISIBLE) {
          binding.logoutBg.visibility = View.GONE
          binding.logoutBg.startAnimation(fadeOut)
          binding.logoutLayout.visibility = View.GONE
          binding.logoutLayout.startAnimation(bottom)
        }
      }
    )
    binding.confirmLogoutLayout.setOnClickListener {
      try {
        // Reuses the cancel handler to close the sheet with its animation before the logout call
        // starts.
        binding.cancelLayout.performClick()
        SocialLoginUtil.getInstance(this).callLogout(this, true)
      } catch (e: Exception) {
        e.stackTrace
      }
    }
  }

  private fun updatePNSwitchStatus() {
    // The switch shows the system notification permission, not a stored app setting.
    binding.memberPushBtn.isChecked = FCMUtil.isOpenNotificationPermission(this)
  }

  private fun initCallback() {
    // Builds the three Retrofit callbacks. Only udBalanceCallback changes screen state.
    updatePushNotificationCallback = object : Callback<Map<String, Any>> {
      override fun onResponse(call: Call<Map<String, Any>>, response: Response<Map<String, Any>>) {
        Log.d(
          TAG,
          "notification update = ${response.raw()}"
        )
        if (response.body() != null) {
          Log.d(TAG, "notification update = ${response.body()}")
        }
      }

      override fun onFailure(call: Call<Map<String, Any>>, t: Throwable) {
        Log.d(TAG, "notification update onFailure = ${t.fillInStackTrace()}")
      }
    }
    logoutCallback = object : Callback<Map<String, Any>> {
      override fun onResponse(call: Call<Map<String, Any>>, response: Response<Map<String, Any>>) {
        try {
          if (response.isSuccessful) {
            val body = response.body()
            // Every outcome, including success, failure, an unexpected body and an exception, ends
            // in logout(). A successful body only adds a log line.
            if (body != null && (body["logout"] ?: "") == "success") {
              Log.i(TAG, "logout success")
              logout()
            } else {
              logout()
            }
          } else {
            logout()
          }
        } catch (e: Exception) {
          logout()
          e.stackTrace
        }
      }

      override fun onFailure(call: Call<Map<String, Any>>, t: Throwable) {
        logout()
      }
    }
    udBalanceCallback = object : Callback<UdollarFullPayload> {
      override fun onResponse(call: Call<UdollarFullPayload>, response: Response<UdollarFullPayload>) {
        try {
          val pref = PreferencesUtils.getInstance(EpcApp.getContext())
          // A null body ends handling without changing any field or view.
          val body = response.body() ?: return
          when {
            "user_not_found".equals(
              body.status,
              true
            ) -> {
              return
            }
            "ok".equals(
              body.status,
              true
            ) -> {
              val payload = body.payload
              // An "ok" status with no payload resets the balance to 0 but leaves the displayed
              // texts alone.
              if (payload == null) {
                uDBalance = 0
                return
              }
              payload.apply {
                if (balance != null) {
                  uDBalance = balance.toInt()
                  if (binding.udValue != null) {
                    binding.udValue.text = uDBalance.toString()
                  }
                } else {
                  uDBalance = 0
                }
                if (binding.udValue != null) {
                  // This assignment runs after the one above, so the final text is "U Fun" plus
                  // the balance. A balance of 120 shows "U Fun 120", and a null balance shows "U
                  // Fun 0".
                  binding.udValue.text = "U Fun $uDBalance"
                }
                if (totalCoupons != null) {
                  totalCoupon = totalCoupons.toInt()
                  if (binding.eCouponValue != null) {
                    binding.eCouponValue.text = totalCoupon.toString()
                  }
                  // The coupon red dot is on only when the count is non-zero. With 3 coupons it is
                  // on, with 0 it is off, and a null count also turns it off.
                  pref!!.couponPointShow = totalCoupon != 0
                } else {
                  pref!!.couponPointShow = false
                }
                if (totalBookmarks != null) {
                  if (binding.bookmarkValue != null) {
                    binding.bookmarkValue.text = totalBookmarks.toString()
                  }
                }
              }
            }
            else -> {
              // Any other status sets the balance field to 0 without touching the views.
              uDBalance = 0
            }
          }
        } catch (ex: Exception) {
          ex.printStackTrace()
        }
      }

      // Failures are ignored, so the views keep their previous values.
      override fun onFailure(call: Call<UdollarFullPayload>, t: Throwable) {
      }
    }
  }

  private fun logout() {
    // Clears the local session and then opens the login page.
    SocialLoginUtil(this).localLogout(this)
    ToPageUtil.toLoginPage(this)
  }

  private fun showNecessaryViewsForState() {
    // Logged-in users see the account rows. Logged-out users lose them, and udValue is cleared.
    if (this.preferencesUtils!!.isLogin) {
      binding.logout.visibility = View.VISIBLE
      binding.resetPassword.visibility = View.VISIBLE
      binding.resetPasswordBottomLine.visibility = View.VISIBLE
      binding.policyBottomLine.visibility = View.VISIBLE
      binding.personalBookmarkLine.visibility = View.VISIBLE
      binding.personalEmail.visibility = View.VISIBLE
      binding.personalEditAcct.visibility = View.VISIBLE
      binding.interestManagement.visibility = View.VISIBLE
      binding.personalEmailBottomLine.visibility = View.VISIBLE
      binding.eCouponValueView.visibility = View.VISIBLE
    } else {
      // These two divider lines become INVISIBLE rather than GONE, so they still take up space in
      // the layout.
      binding.policyBottomLine.visibility = View.INVISIBLE
      binding.personalBookmarkLine.visibility = View.INVISIBLE
      binding.resetPassword.visibility = View.GONE
      binding.resetPasswordBottomLine.visibility = View.GONE
      binding.logout.visibility = View.GONE
      binding.personalEmail.visibility = View.GONE
      binding.personalEditAcct.visibility = View.GONE
      binding.interestManagement.visibility = View.GONE
      binding.personalEmailBottomLine.visibility = View.GONE
      binding.eCouponValueView.visibility = View.GONE
      binding.udValue.text = ""
    }
  }

  /**
   * Makes room for the status bar under the full-screen style. With a 24px status bar, a 56px
   * toolbar becomes 80px, and the toolbar and both hint layouts gain 24px of top padding.
   */
  private fun setUpRootViewHeight() {
    val statusBarH = ScreenInfoUtil.getStatusBarHeight(this)
    val params: ViewGroup.LayoutParams = binding.toolbar.layoutParams
    params.height += statusBarH
    // The height and padding are added to the current values, so a second call would add the
    // status bar height again. onCreate is the only caller.
    binding.toolbar.layoutParams = params

    arrayOf(binding.toolbar, binding.loginHintLayout, binding.unLoginHintLayout).forEach {
      it.setPadding(it.paddingLeft, it.paddingTop + statusBarH, it.paddingRight, it.paddingBottom)
    }
  }

  private fun setButtons() {
    binding.headerBack.setOnClickListener {
      // The back button returns RESULT_OK with "profileNewsPointVisible" set to whether the
      // bookmark red dot is showing, so the caller can mirror it.
      if (binding.settingBookmarkNewsPoint.visibility == View.VISIBLE) {
        this.intent.putExtra("profileNewsPointVisible", true)
      } else {
        this.intent.putExtra("profileNewsPointVisible", false)
      }
      setResult(RESULT_OK, this.intent)
      finish()
      this.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
    }

    binding.memberActivateView.setOnClickListener {
      ToPageUtil.toMainPage(this, "UserMenuFragment")
      loggingEvent(
        eventName = "campaign_listing_tap",
        passedValue = bundleOf()
      )
    }
    binding.notificationCentreView.setOnClickListener {
      this.gotoNotificationCentre()
    }
    binding.udValueView.setOnClickListener {
      this.gotoUUFunPage()
    }
    binding.eCouponValueView.setOnClickListener {
      this.gotoECouponPage()
    }
    binding.bookmarkValueView.setOnClickListener {
      this.goToBookMarkPage()
    }
    binding.miniProgramValueView.setOnClickListener {
      this.gotoMiniProgramPage()
      loggingEvent(
        eventName = "tool_tap",
        passedValue = bundleOf()
      )
    }
    binding.referralValueView.setOnClickListener {
      this.gotoReferralPage()
    }
    // Initial sync of the switch with the system permission. onResume syncs it again.
    binding.memberPushBtn.isChecked = FCMUtil.isOpenNotificationPermission(this)
    binding.memberPush.setOnClickListener {
      val bundle = Bundle().apply {
        putString("screen_name", "user_menu")
        putString("channel", "sampleapp")
        // The "toggle" value records the permission state before the tap, not after it.
        if (FCMUtil.isOpenNotificationPermission(this@NewULProfileActivity)) {
          putString("toggle", "1")
        } else {
          putString("toggle", "0")
        }
      }
      // The visible switch with the hidden arrow is the no-Google-service layout. There a tap
      // flips the switch and opens the system notification settings; otherwise it opens the in-app
      // notification settings activity.
      if (binding.memberPushBtn.visibility == View.VISIBLE && binding.memberPushArrow.visibility == View.GONE) {
        binding.memberPushBtn.isChecked = !binding.memberPushBtn.isChecked
        FCMUtil.openSystemNotificationSettingPage(this)
      } else {
        ToPageUtil.toNotificationSettingsActivity(this)
      }
      pushLogUtil.event("notification_toggle", bundle)
    }
    binding.memberPushBtn.setOnClickListener {
      val bundle = Bundle().apply {
        putString("screen_name", "user_menu")
        putString("channel", "sampleapp")
        if (FCMUtil.isOpenNotificationPermission(this@NewULProfileActivity)) {
          putString("toggle", "1")
        } else {
          putString("toggle", "0")
        }
      }
      // The flip is visual only. updatePNSwitchStatus on the next resume resets it to the real
      // permission.
      binding.memberPushBtn.isChecked = !binding.memberPushBtn.isChecked
      FCMUtil.openSystemNotificationSettingPage(this)
      pushLogUtil.event("notification_toggle", bundle)
    }

    binding.videoAutoPlayRR.setOnClickListener {
      // Request code 124 is used for several pages, and onActivityResult has no branch for it.
      startActivityForResult(
        Intent(
          this,
          ULVideoPlaySettingActivity::class.java
        ),
        124
      )
      overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
    }

    binding.aboutUs.setOnClickListener {
      val intent = Intent(
        this,
        ULAboutUsActivity::class.java
      )
      intent.putExtra("menuHeader", false)
      intent.putExtra("title", "aboutUs")
      startActivityForResult(intent, 124)
      overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
    }

    binding.faq.setOnClickListener {
      ToPageUtil.toFeedBackPage(this)
    }

    binding.disclaimer.setOnClickListener {
      val intent = Intent(
        this,
        ULSettingWebActivity::class.java
      )
      intent.putExtra("menuHeader", false)
      intent.putExtra("title", "disclaimer")
      intent.putExtra(
        "url",
        "https://www.sampleapp.example/res/static/disclaimer_v2.html"
      )
      startActivityForResult(intent, 124)
      overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
    }

    binding.tAndC.setOnClickListener {
      val intent = Intent(
        this,
        ULSettingWebActivity::class.java
      )
      intent.putExtra("menuHeader", false)
      intent.putExtra("title", "tAndc")
      intent.putExtra(
        "url",
        "https://www.sampleapp.example/res/static/terms.html"
      )
      startActivityForResult(intent, 124)
      overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
    }

    binding.policy.setOnClickListener {
      val intent = Intent(
        this,
        ULSettingSubpageActivity::class.java
      )
      intent.putExtra("menuHeader", false)
      intent.putExtra("type", "policy")
      // Request code 141 pairs with the account-deleted toast in onActivityResult when the page
      // returns result code 1.
      startActivityForResult(intent, 141)
      overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
    }

    binding.resetPassword.setOnClickListener {
      // Falls back to an empty email when preferencesUtils is null.
      ToPageUtil.toResetPasswordPage(this, this.preferencesUtils?.email ?: "")
    }

    binding.personalEmail.setOnClickListener {
      val intent = Intent(
        this,
        ULEmailPushActivity::class.java
      )
      intent.putExtra("menuHeader", false)
      startActivityForResult(intent, 124)
      overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
    }

    binding.personalEditAcct.setOnClickListener {
      val intent = Intent(
        this,
        ULEditActivity::class.java
      )
      intent.putExtra("menuHeader", false)
      startActivityForResult(intent, 124)
      overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)

      val bundle = Bundle().apply {
        putString("screen_name", "user_menu")
        putString("channel", "sampleapp")
      }
      this.pushLogUtil.event("account_edit", bundle)
    }

    binding.interestManagement.setOnClickListener {
      // Opens the interest page with the INTEREST ordinal and request code 140. A result code of 1
      // for that request triggers slideUpAnim in onActivityResult.
      ToPageUtil.toInterestPage(this, true, arrayListOf(PAGE_TYPE.INTEREST.ordinal), false, true, 140)
      val bundle = Bundle().apply {
        putString("screen_name", "user_menu")
        putString("channel", "sampleapp")
      }
      this.pushLogUtil.event("interest_edit", bundle)
    }
  }

  private fun goToEditPage() {
    // Logging is wrapped in a try, so a logging failure cannot block navigation to the edit page.
    try {
      val bundle = Bundle().apply {
        putString("screen_name", "user_menu")
        putString("channel", "sampleapp")
      }
      this.pushLogUtil.event("profile_pic", bundle)
    } catch (ex: Exception) {
      ex.fillInStackTrace()
    }

    val intent = Intent(
      this,
      ULEditActivity::class.java
    )
    intent.putExtra("menuHeader", false)
    startActivityForResult(intent, 124)
    overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
  }

  private fun gotoNotificationCentre() {
    // A fresh PushLogUtil instance is fetched here. It shadows the field of the same name.
    val pushLogUtil = PushLogUtil.getInstance(this)
    pushLogUtil.notificationCentreTap("user_menu")
    ToPageUtil.toNotificationCentreActivity(
      this,
      NotificationCentreFragment.SHOW_TYPE.NORMAL
    )
  }

  private fun gotoUUFunPage() {
    ToPageUtil.toMissionPage(
      this,
      false
    )
    loggingEvent(
      eventName = "mission_listing_tap",
      passedValue = bundleOf()
    )
  }

  private fun gotoECouponPage() {
    try {
      val bundle = Bundle().apply {
        putString("screen_name", "user_menu")
        putString("channel", "sampleapp")
      }
      this.pushLogUtil.event("ecoupon_tap", bundle)
    } catch (ex: Exception) {
      ex.fillInStackTrace()
    }

    val intent = Intent(
      this,
      ECouponActivity::class.java
    )
    intent.putExtra("menuHeader", false)
    // Passes the coupon count from the last balance response, which is 0 if none has arrived yet.
    intent.putExtra("total_coupon", totalCoupon)
    startActivity(intent)
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
  }

  private fun gotoReferralPage() {
    ToPageUtil.toReferralPage(this, "", false)
    loggingEvent(
      eventName = "referral_listing_tap",
      passedValue = bundleOf()
    )
  }

  private fun gotoMiniProgramPage() {
    ToPageUtil.toMiniProgramListPage(this)
  }

  private fun goToBookMarkPage() {
    try {
      val bundle = Bundle().apply {
        putString("screen_name", "user_menu")
        putString("channel", "sampleapp")
      }
      this.pushLogUtil.event("bookmark", bundle)
    } catch (ex: Exception) {
      ex.fillInStackTrace()
    }
    ToPageUtil.toBookMarkPage(this)
  }

  private fun firebaseSV() {
    val bundle = Bundle().apply {
      putString("screen_name", "user_menu")
      putString("channel", "sampleapp")
    }
    // Logs an "sv" event on every resume, not once per creation.
    this.pushLogUtil.event("sv", bundle)
  }

  override fun outThisPage() {
    // Finishes with the same exit transition as the header back button.
    this.finish()
    this.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Interest page (request 140) returning 1 triggers slideUpAnim(false).
    if (requestCode == 140 && resultCode == 1) {
      this.slideUpAnim(false)
    }

    // Policy subpage (request 141) returning 1 shows the account-deleted toast.
    if (requestCode == 141 && resultCode == 1) {
      this.showToast()
    }

    // Request 143 returning 1 writes the updated-status string into the bookmark_status_text view
    // before sliding it.
    if (requestCode == 143) {
      if (resultCode == 1) {
        findViewById<AutofitTextView>(R.id.bookmark_status_text).text = this.getString(R.string.noti_set_updated)
        this.slideUpAnim(false)
      }
    }
  }

  private fun showToast() {
    val toast = Toast.makeText(
      this,
      R.string.account_deleted_message,
      Toast.LENGTH_LONG
    )
    toast.show()
    // Shows the toast again 3500 ms later, which matches the length of Toast.LENGTH_LONG, so the
    // message stays on screen about twice as long.
    Handler().postDelayed(
      {
        toast.show()
      },
      3500
    )
  }

  override fun loggingEvent(eventName: String, passedValue: Bundle) {
    // The page bundle goes first and the caller's values second, and PushLogUtil.mergeBundle
    // combines them into one event bundle.
    val bundleList = listOf(this.pageFBBundle(), passedValue)
    val mergeBundle = PushLogUtil.mergeBundle(bundleList)
    this.pushLogUtil.event(eventName, mergeBundle)
  }

  /**
   * The page bundle carries only the "user_menu" screen name. Its other two arguments are null.
   */
  override fun pageFBBundle(): Bundle = PushLogUtil.genNormalSVBundle(null, "user_menu", null)

}
