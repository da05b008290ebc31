/*
 * An onboarding screen that moves through three states: a notification prompt, an intro with
 * register and login options, and a finish page. The current state is held as a PageType ordinal
 * in the view model's pageType LiveData. onCreate reads the starting state, the userGuideIn flag
 * and an SV name from intent extras, then viewModelBinding observes pageType and rebuilds buttons,
 * the Lottie animation and click handlers for each state. A separate userCmuStatus observer routes
 * to InterestActivity or the calendar page. Google sign-in results return through a launcher
 * registered in onCreate, and onResume moves past the notification state once its settings page
 * has been opened.
 */
package com.dorvarix.android.up.ui.userGuide

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.ActivityUserGuideBinding
import com.dorvarix.android.up.ui.interest.InterestActivity
import com.dorvarix.android.up.ui.interest.model.PAGE_TYPE
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.util.EditTextUtil
import com.dorvarix.android.up.util.FCMUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.SocialLoginUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.LoadingLayer
import java.io.Serializable

/**
 * Implements PushLogCallBack through loggingEvent and pageFBBundle, which the social-login and
 * logging helpers receive as `this`.
 */
class UserGuideActivity : BaseSlidingMenuFragmentActivity(), PushLogCallBack {

    private val TAG = UserGuideActivity::class.java.simpleName
    /**
     * Obtained via viewModels(), so the view model and its pageType value survive configuration
     * changes while the activity itself is recreated.
     */
    private val userGuideViewModel: UserGuideViewModel by viewModels()
    private lateinit var binding: ActivityUserGuideBinding
    private lateinit var editTextUtil: EditTextUtil
    private lateinit var socialLoginUtil: SocialLoginUtil
    /**
     * Must be assigned in onCreate, because AndroidX only allows registerForActivityResult before
     * the activity reaches STARTED.
     */
    private lateinit var googleSignInLauncher: ActivityResultLauncher<Intent>
    private lateinit var retrofitUtil: RetrofitUtil
    private lateinit var preferencesUtils: PreferencesUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        preferencesUtils = PreferencesUtils.getInstance(this)
        retrofitUtil = RetrofitUtil.getInstance(this)
        socialLoginUtil = SocialLoginUtil.getInstance(this)
        editTextUtil = EditTextUtil.getInstance(this)
        binding = ActivityUserGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When there are no extras, none of these fields is touched and the view model keeps its
        // own initial values.
        intent.extras?.let {
            // The null check keeps a recreated activity on its current state instead of resetting
            // it to the extra; the default INTRO maps to ordinal 1.
            if (userGuideViewModel.pageType.value == null) {
                userGuideViewModel.pageType.value = it.getInt("pageType", PageType.INTRO.ordinal)
            }
            // Read later by backPressUserGuideInHandle to decide whether to open MainActivity on
            // exit.
            userGuideViewModel.userGuideIn = it.getBoolean("userGuideIn", false)
            userGuideViewModel.svName =
                it.getString("SVName", "membership_intro")
        }

        // Observers are attached here, and LiveData delivers the current pageType to them once the
        // activity starts, so the first state's UI is built then.
        viewModelBinding()

        // Each result builds a fresh login callback, and that callback receives both success and
        // failure.
        googleSignInLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val loginPageLoginCallback =
                    socialLoginUtil.setUpLoginPageCallback(this, null, null, null, true)
                if (result.resultCode == Activity.RESULT_OK) {
                    val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                    socialLoginUtil.handleGoogleSignInResult(task, loginPageLoginCallback)
                } else {
                    // A cancelled or failed sign-in is reported to the same callback as
                    // response(false, null), so failure handling stays in one place.
                    loginPageLoginCallback.response(false, null)
                }
            }
    }

    /**
     * Only the finish state goes through backPressUserGuideInHandle; the other states simply close
     * the screen.
     */
    override fun outThisPage() {
        if (userGuideViewModel.pageType.value != PageType.FINISH.ordinal) {
            finish()
        } else {
            backPressUserGuideInHandle()
        }
    }

    /**
     * States are passed around as ordinals (NOTIFICATION=0, INTRO=1, FINISH=2), including through
     * the "pageType" extra, so reordering these entries changes what callers' integers mean.
     */
    enum class PageType {
        NOTIFICATION,
        INTRO,
        FINISH
    }

    /**
     * Compares the screen's height/width ratio against 1.5. For example, 2400x1080 gives 2.22, so
     * the animation uses CENTER_CROP, while 1920x1280 gives exactly 1.5, which is not greater, so
     * it uses FIT_CENTER.
     */
    private fun updateLottieAnimationScaleType() {
        val displayMetrics = Resources.getSystem().displayMetrics
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels

        val scale = height.toFloat() / width.toFloat()

        if (scale > 1.5f) {
            binding.lavNotificationGuide.scaleType =
                ImageView.ScaleType.CENTER_CROP
        } else {
            binding.lavNotificationGuide.scaleType =
                ImageView.ScaleType.FIT_CENTER
        }
    }

    private fun viewModelBinding() {
        // The layout shares one set of views across all states, so each branch sets every relevant
        // visibility and replaces the click listeners rather than relying on the previous state's
        // settings.
        userGuideViewModel.pageType.observe(this) {
            when (it) {
                PageType.NOTIFICATION.ordinal -> {
                    binding.bigButton.setText(getString(R.string.user_guide_notification_open))
                    binding.smallButton.text = getString(R.string.user_guide_later)

                    updateLottieAnimationScaleType()
                    binding.lavNotificationGuide.setAnimation("onboarding_1.json")
                    binding.lavNotificationGuide.playAnimation()
                    binding.btnLayout.visibility = View.VISIBLE
                    binding.smallButton.visibility = View.VISIBLE
                    binding.btnLayout2.visibility = View.GONE
                    binding.btnLayout3.visibility = View.GONE
                    binding.useTermsLayout.visibility = View.VISIBLE
                    editTextUtil.setUseTermsTextView(binding.useTermsLayout)

                    binding.bigButton.setOnClickListener {
                        // Setting isNotificationShow lets onResume advance to INTRO when the user
                        // returns from the system settings page.
                        FCMUtil.openSystemNotificationSettingPage(this)
                        userGuideViewModel.isNotificationShow = true
                    }
                    binding.smallButton.setOnClickListener {
                        // Changing pageType on the main thread re-runs this observer immediately,
                        // which rebuilds the screen for INTRO.
                        userGuideViewModel.pageType.value = PageType.INTRO.ordinal
                    }
                }

                PageType.INTRO.ordinal -> {
                    // The SV event is logged on every entry into INTRO, before the branch on login
                    // state.
                    PushLogUtil.getInstance(this).sv(PushLogUtil.genNormalSVBundle(null, userGuideViewModel.svName, null))
                    if (!preferencesUtils.isLogin) {
                        binding.bigButton.setText(
                            getString(R.string.user_guide_register))
                        binding.smallButton.visibility = View.VISIBLE
                        binding.smallButton.text = getString(R.string.user_guide_later)

                        updateLottieAnimationScaleType()
                        binding.lavNotificationGuide.setAnimation("onboarding_2024Q2_start.json")
                        binding.lavNotificationGuide.playAnimation()
                        // Only the intro animation is set to loop; the other states leave
                        // repeatCount as it already is.
                        binding.lavNotificationGuide.repeatCount = ValueAnimator.INFINITE
                        binding.loginLayout.visibility = View.VISIBLE
                        binding.useTermsLayout.visibility = View.VISIBLE
                        editTextUtil.setUseTermsTextView(binding.useTermsLayout)
                        binding.btnLayout.visibility = View.VISIBLE
                        binding.smallButton.visibility = View.VISIBLE
                        binding.btnLayout2.visibility = View.GONE
                        binding.btnLayout3.visibility = View.GONE

                        binding.bigButton.setOnClickListener {
                            gotoRegister()
                            PushLogUtil.getInstance(this).signUpTap()
                        }
                        binding.smallButton.setOnClickListener {
                            gotoCmuExplorePage()
                            // Calls the PushLogCallBack implementation directly to log the
                            // community tap with the SV name.
                            this@UserGuideActivity.loggingEvent(
                                "comm_tap",
                                bundleOf(
                                    "channel" to "ulifestyle",
                                    "sv" to userGuideViewModel.svName
                                )
                            )
                        }
                        binding.emailLoginButton.setOnClickListener {
                            gotoLogin()
                            PushLogUtil.getInstance(this).loginTap("email")
                        }
                        binding.facebookLoginButton.setOnClickListener {
                            // The loading layer is shown before the Facebook flow starts; this
                            // screen does not hide it itself.
                            LoadingLayer.getInstance().show(null, false, this, null)
                            socialLoginUtil.facebookLoginWithCustomButton(this, null, this, null, null, true)
                            PushLogUtil.getInstance(this).loginTap("facebook")
                        }
                        binding.googleLoginButton.setOnClickListener {
                            LoadingLayer.getInstance().show(null, false, this, null)
                            val signInIntent = socialLoginUtil.getGoogleSignInIntent()
                            // The result is delivered to the launcher callback registered in
                            // onCreate.
                            googleSignInLauncher.launch(signInIntent)
                            PushLogUtil.getInstance(this).loginTap("google")
                        }
                    } else {
                        // A user who is already logged in gets no intro buttons; the flow is
                        // handed to callLogin with a LoginCallback bound to this activity.
                        SocialLoginUtil.getInstance(this)
                            .callLogin(
                                this,
                                false,
                                LoginCallback(this)
                            )
                    }
                }

                // The finish state hides the small button and the terms text and shows three
                // destination buttons instead.
                PageType.FINISH.ordinal -> {
                    binding.bigButton.setText(getString(R.string.user_guide_intro_start_use))
                    binding.secondButton.setText(getString(R.string.user_guide_intro_mission))
                    binding.thirdButton.setText(getString(R.string.user_guide_intro_main_landing))
                    binding.btnLayout.visibility = View.VISIBLE
                    binding.smallButton.visibility = View.GONE
                    binding.btnLayout2.visibility = View.VISIBLE
                    binding.btnLayout3.visibility = View.VISIBLE
                    binding.useTermsLayout.visibility = View.GONE

                    updateLottieAnimationScaleType()
                    binding.lavNotificationGuide.setAnimation("onboarding_2024Q2_complete.json")
                    binding.lavNotificationGuide.playAnimation()

                    binding.bigButton.setOnClickListener {
                        gotoCmuExplorePage()
                        PushLogUtil.getInstance(this).commTap(userGuideViewModel.svName)
                    }
                    binding.secondButton.setOnClickListener {
                        gotoMissionActivity()
                        PushLogUtil.getInstance(this).missionListingTap()
                    }
                    binding.thirdButton.setOnClickListener {
                        // Unlike the other two destinations, this one does not finish the
                        // activity, so this screen stays on the back stack.
                        gotoMainLanding()
                        PushLogUtil.getInstance(this).homeTap()
                    }
                    PushLogUtil.getInstance(this).sv(PushLogUtil.genNormalSVBundle(null, userGuideViewModel.svName, null))
                }
            }
        }

        userGuideViewModel.userCmuStatus.observe(this) {
            // A null status is ignored.
            it?.let {
                // Comparing with == false means a missing key, which yields null, does not add a
                // step; only an explicit false does.
                if (it[UserGuideViewModel.IS_FOLLOWED_TOPIC] == false) {
                    userGuideViewModel.gotoInterest = true
                    // Steps are added in a fixed order, topic first and then recommended users,
                    // and InterestActivity receives them in that order.
                    userGuideViewModel.pageTypeList.add(PAGE_TYPE.CMU_TOPIC.ordinal)
                }
                if (it[UserGuideViewModel.IS_FOLLOWED_USER] == false) {
                    userGuideViewModel.gotoInterest = true
                    userGuideViewModel.pageTypeList.add(PAGE_TYPE.CMU_RECOMMEND_USER.ordinal)
                }
                // gotoInterest is stored in the view model, so once it is set it stays set for
                // later emissions.
                if (userGuideViewModel.gotoInterest) {
                    gotoInterest()
                } else {
                    ToPageUtil.toJetSoCalendarPage(this)
                    finish()
                }
            }
        }
    }

    @Suppress("SENSELESS_COMPARISON")
    fun backPressUserGuideInHandle() {
        // When the guide was entered with userGuideIn, leaving opens MainActivity with a fade
        // transition before finishing; otherwise the screen just closes.
        if (userGuideViewModel.userGuideIn == true) {
            startActivity(Intent(this, MainActivity::class.java))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        } else {
            finish()
        }
    }

    private fun gotoLogin() {
        ToPageUtil.toEmailLoginPage(this, true)
    }

    private fun gotoRegister() {
        ToPageUtil.toRegisterPage(this)
    }

    /**
     * This screen finishes after navigating, so back does not return to the guide.
     */
    private fun gotoMissionActivity() {
        ToPageUtil.toMissionPage(this, false)
        finish()
    }

    private fun gotoInterest() {
        val intent = Intent(this, InterestActivity::class.java)
        // The cast selects the Serializable overload of putExtra, so the list is delivered under
        // "pageTypeList".
        intent.putExtra("pageTypeList", userGuideViewModel.pageTypeList as Serializable)
        // Passes userGuideIn on, so InterestActivity is told it was reached from the guide.
        intent.putExtra("userGuideIn", true)
        startActivity(intent)
        finish()
    }

    private fun gotoCmuExplorePage() {
        // The destination fragment is chosen by this name string, which must match what toMainPage
        // expects.
        ToPageUtil.toMainPage(this, "CmuMainLandingFragment")
        finish()
    }

    private fun gotoMainLanding() {
        ToPageUtil.toMainPage(this, "MainContentFragment")
    }


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    enum class LottieType {
        UFUN_2,
        UFUN_150,
        LOGIN
    }

    /**
     * The notification state only advances to INTRO if the settings page was actually opened from
     * it; if the state has since changed, nothing happens.
     */
    override fun onResume() {
        super.onResume()
        if (userGuideViewModel.isNotificationShow) {
            if (userGuideViewModel.pageType.value == PageType.NOTIFICATION.ordinal) {
                userGuideViewModel.pageType.value = PageType.INTRO.ordinal
            }
        }

        PushLogUtil.genNormalSVBundle(null, "onboarding", null)
    }

    /**
     * Every PushLogCallBack event is forwarded unchanged to PushLogUtil.event.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        PushLogUtil.getInstance(this).event(eventName, passedValue)
    }

    /**
     * Always returns an empty Bundle, so no extra parameters are supplied through this callback.
     */
    override fun pageFBBundle(): Bundle {
        return Bundle()
    }

}
