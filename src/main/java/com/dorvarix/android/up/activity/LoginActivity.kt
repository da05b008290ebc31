/*
 * Runs a sign-in screen that takes an email and password or hands off to Facebook and Google
 * sign-in. It also links to registration, password recovery, resending a confirmation email and
 * the policy pages. onCreate reads the launch extras into flags, wires the fields and buttons,
 * then registers the Google result launcher. Each sign-in path builds its callback from
 * socialLoginUtil with the campaignLinkIn, rewardLinkIn and userGuideIn flags, so those are read
 * before any listener can fire. Leaving the page goes through outThisPage, which resets campaign
 * or reward state before finishing.
 */
package com.dorvarix.android.up.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.graphics.drawable.DrawableCompat

import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.analytics.FirebaseAnalytics
import com.hjq.toast.Toaster
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.ActivityLoginBinding
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.ui.userGuide.UserGuideActivity
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.SocialLoginUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.LoadingLayer

/**
 * Login form built on the sliding-menu base class, which supplies outThisPage, appInUtil and
 * ulEncryptUtil as used below.
 */
@Deprecated("v_4.36.0")
class LoginActivity : BaseSlidingMenuFragmentActivity() {
    /**
     * Set in onCreate before any helper runs; every helper reaches its views through it.
     */
    private lateinit var binding: ActivityLoginBinding
    /**
     * Analytics handle from PushLogUtil. The login, Facebook and Google handlers dereference it
     * with !!, while register and onResume use safe calls.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Singleton preferences reader; setEditText uses its stored email to prefill the email field.
     */
    var preferencesUtils: PreferencesUtils? = null
    var retrofitUtil: RetrofitUtil? = null
    /**
     * Shared helper that performs email, Facebook and Google sign-in and builds the login-page
     * callback used by each path.
     */
    lateinit var socialLoginUtil: SocialLoginUtil

    /**
     * Created in setButton and fed every onActivityResult so the Facebook SDK can finish its login
     * flow.
     */
    private lateinit var facebookCallbackManager: CallbackManager

    /**
     * Registered in onCreate, as the result API requires before the activity starts; the Google
     * button launches the sign-in intent through it.
     */
    private lateinit var googleSignInLauncher: ActivityResultLauncher<Intent>

    var gotoInterest = false
    /**
     * Set from the inProfileLogin extra in setView. It chooses between the close and back controls
     * and is forwarded to the register and policy screens.
     */
    var inProfileLogin = false

    /**
     * Launch flags read in onCreate and passed into every login callback; the campaign and reward
     * flags also make quitPage reset appInUtil.
     */
    var userGuideIn = false
    var campaignLinkIn = false
    var rewardLinkIn = false

    /**
     * This class itself writes only loginType, setting it to "general" just before email login;
     * the other strings keep their empty defaults here.
     */
    var loginType = ""
    var email = ""
    var memberId = ""
    var encryptPassword = ""
    var encryptEmail = ""
    var profilePic = ""
    var username = ""
    var socialAccountId = ""
    var socialAccountToken = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferencesUtils = PreferencesUtils.getInstance(this)
        retrofitUtil = RetrofitUtil.getInstance(this)
        socialLoginUtil = SocialLoginUtil.getInstance(this)
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(this)
        // Both boolean extras default to false when missing. The campaign and reward keys are read
        // only when an extras bundle exists, so a bare intent leaves them false.
        if (intent != null) {
            userGuideIn = intent.getBooleanExtra("userGuideIn", false)

            if (intent.extras != null) {
                campaignLinkIn = intent.extras!!.getBoolean("pnCampaignIn", false)
                rewardLinkIn = intent.extras!!.getBoolean("pnRewardIn", false)
            }
        }
        // Setup runs before the launcher is registered. That is fine because the Google listener
        // reads googleSignInLauncher only when tapped, after onCreate has finished.
        setView()
        setEditText()
        setButton()

        // Builds a fresh callback for each result, so it captures the flag values current when the
        // result arrives.
        googleSignInLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val loginCallback = socialLoginUtil.setUpLoginPageCallback(
                    this,
                    campaignLinkIn = campaignLinkIn,
                    rewardLinkIn = rewardLinkIn,
                    userGuideIn = userGuideIn
                )

                // Only RESULT_OK is parsed into a sign-in task. Cancel or any other code reports
                // failure straight to the callback with no account.
                if (result.resultCode == RESULT_OK) {
                    val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                    socialLoginUtil.handleGoogleSignInResult(task, loginCallback)
                } else {
                    loginCallback.response(false, null)
                }
            }
    }

    /**
     * Opened from the profile, the page shows the close button and hides the back arrow; otherwise
     * the reverse. The extra defaults to false.
     */
    fun setView() {
        val intent = intent
        inProfileLogin = intent.getBooleanExtra("inProfileLogin", false)
        binding.headerClose.visibility = if (inProfileLogin) View.VISIBLE else View.GONE
        binding.loginBack.visibility = if (inProfileLogin) View.GONE else View.VISIBLE
    }

    /**
     * Gives the email field clear-on-tap behaviour and the password field a show/hide toggle, then
     * prefills the email from preferences.
     */
    fun setEditText() {
        val emailEditText = binding.emailEditText
        setCleanField(emailEditText)
        val passwordEditText = binding.passwordEditText
        setHidePWField(passwordEditText)

        // Load email from signed-up
        if (!TextUtils.isEmpty(preferencesUtils!!.email)) {
            // Only a non-empty saved email is written, so a blank preference leaves the field as
            // inflated.
            binding.emailEditText.setText(preferencesUtils!!.email)
        }
    }

    /**
     * Keeps the trailing delete icon in step with the field and makes taps on it clear the text.
     * The icon is added on focus when there is text and on any change to non-empty text. It is
     * removed on focus loss or when the text empties.
     */
    fun setCleanField(editText: AppCompatEditText) {
        editText.setOnTouchListener { view, event ->
            makeClearAbleEditText(editText, event)
        }
        editText.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    if (editText.text.toString().isNotEmpty()) editText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.vector_drawable_delete,
                        0
                    )
                } else {
                    // Losing focus drops the icon even when text remains, so
                    // makeClearAbleEditText's null check then fails and taps on that edge no
                    // longer clear.
                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Exactly one of these two checks applies on each change. Typing the first
                // character adds the delete icon and deleting the last one removes it.
                if (editText.text.toString() != "") {
                    editText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.vector_drawable_delete,
                        0
                    )
                }
                if (editText.text.toString().isEmpty()) {
                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun setHidePWField(editText: AppCompatEditText) {
        editText.setOnTouchListener { view, event ->
            makeHidePasswordEditText(editText, event)
        }
    }

    /**
     * Returns true only when a finger lifts on the trailing icon, which consumes the event. Any
     * other touch returns false, so the field still handles cursor and focus as usual.
     */
    fun makeClearAbleEditText(editText: AppCompatEditText, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Index 2 of compoundDrawables is the right-hand drawable. It is null whenever the
            // listeners have removed the icon, which makes the tap an ordinary one.
            if (editText.compoundDrawables[2] != null) {
                // The tap counts as hitting the clear icon only when its X in the field falls
                // within the icon's width from the field's right edge.
                if (event.x >= editText.width - editText.compoundDrawables[2].bounds.width()) {
                    //clear text field
                    editText.setText("")
                    // Example: in a 600px-wide field with a 48px-wide icon, a release at x=560
                    // passes 560 >= 552 and clears the field, while x=500 does not.
                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Toggles password masking when a finger lifts on the end drawable and tints the icon
     * differently for the visible and masked states. Returns true to consume that tap and false
     * for any other touch.
     */
    fun makeHidePasswordEditText(editText: AppCompatEditText, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Reads the relative array, where index 2 is the end drawable, but the hit test still
            // measures from the right edge, as the clear icon does.
            if (editText.compoundDrawablesRelative[2] != null) {
                val drawableEnd = editText.compoundDrawablesRelative[2]
                if (event.x >= editText.width - drawableEnd.bounds.width()) {
                    val drawables = editText.compoundDrawablesRelative
                    // A PasswordTransformationMethod means the text is hidden, so this branch
                    // reveals it by setting null. Any other state, including none, masks it again.
                    if (editText.transformationMethod is PasswordTransformationMethod) {
                        var wrappedDrawable =
                            DrawableCompat.wrap(drawableEnd)
                        DrawableCompat.setTint(
                            wrappedDrawable,
                            Color.parseColor("#3087D9")
                        ) // 設置修改的drawable顏色
                        editText.transformationMethod = null
                    } else {
                        var wrappedDrawable =
                            DrawableCompat.wrap(drawables[2])
                        DrawableCompat.setTint(
                            wrappedDrawable,
                            Color.parseColor("#A2A2A2")
                        ) // 設置修改的drawable顏色
                        editText.transformationMethod = PasswordTransformationMethod()
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Used for both close and back: quitPage resets state and finishes, then the fade-in and
     * slide-out-bottom exit animation is applied.
     */
    override fun outThisPage() {
        quitPage()
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
    }

    fun quitPage() {
        // Only a page entered from a campaign or reward push link resets appInUtil before closing.
        if (campaignLinkIn || rewardLinkIn) {
            appInUtil.reset()
        }
        finish()
    }

    /**
     * One click handler for the header, login, register, forgot-password and skip ids. Each click
     * builds the same screen_name/channel bundle, but only the login and register branches log it.
     * An id not listed does nothing.
     */
    var mOnClickListener = View.OnClickListener { view ->
        val bundle = Bundle()
        bundle.putString("screen_name", "login")
        bundle.putString("channel", "sampleportal")
        when (view?.id) {
            R.id.header_close -> {
                outThisPage()
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
            }
            R.id.login_back -> {
                outThisPage()
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
            }
            R.id.login_btn -> {
                // The attempt is logged before validation, so submissions that fail the form check
                // are counted as well.
                firebaseAnalytics!!.logEvent("login", bundle)
                loginType = "general"
                emailLogin()
            }
            // Opens registration and carries over what was typed, then closes this page so it is
            // not left underneath registration.
            R.id.register_btn -> {
                firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)
                val intent = Intent(this, RegisterActivity::class.java)
                intent.putExtra("inProfileLogin", inProfileLogin)
                // Both fields are forwarded only when the email has text; a password typed with an
                // empty email is not passed on.
                if (binding.emailEditText.getText() != null && binding.emailEditText.getText()!!
                        .length > 0
                ) {
                    intent.putExtra("byPassEmail", binding.emailEditText.getText().toString())
                    intent.putExtra(
                        "byPassPassWord",
                        binding.passwordEditText.getText().toString()
                    )
                }
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                outThisPage()
            }
            R.id.login_forgot_password -> {
                val intent = Intent(this, ForgotPasswordActivity::class.java)
                intent.putExtra("menuHeader", false)
                // Prefills the recovery page's email only when the field is non-empty. Unlike
                // register, this screen stays open underneath.
                if (!TextUtils.isEmpty(binding.emailEditText.getText().toString())) intent.putExtra(
                    "email",
                    binding.emailEditText.getText().toString()
                )
                intent.putExtra("PageType", "ForgotPassword")
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
            }
            R.id.login_skip -> {
                startActivity(Intent(this, MainActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                outThisPage()
            }
        }
    }

    /**
     * A failed check returns quietly because isAllFieldsValid has already shown the field errors.
     * Offline, a toast is shown and no request is made.
     */
    private fun emailLogin() {
        if (isAllFieldsValid()) {
            if (ConnectivityUtil.isConnected(this)) {
                // The loading overlay appears before the request is built.
                LoadingLayer.getInstance().show(activity = this)
                val loginCallback = socialLoginUtil.setUpLoginPageCallback(
                    this,
                    campaignLinkIn = campaignLinkIn,
                    rewardLinkIn = rewardLinkIn,
                    userGuideIn = userGuideIn
                )

                // Both values pass through ulEncryptUtil before the account model is built; the
                // model holds only the encrypted forms.
                val encryptedPassword =
                    ulEncryptUtil.getEncryptContent(binding.passwordEditText.getText().toString())
                val encryptedEmail =
                    ulEncryptUtil.getEncryptContent(binding.emailEditText.getText().toString())

                val accInfo = SocialLoginUtil.AccountModel(
                    encryptEmail = encryptedEmail,
                    encryptPassword = encryptedPassword
                )
                // Result handling is delegated to the callback built above with this screen's
                // launch flags.
                socialLoginUtil.emailLogin(accInfo, loginCallback)
            } else {
                Toaster.show(R.string.login_error_no_internet)
            }
        }
    }

    /**
     * Checks every field instead of stopping at the first failure, so all errors appear at once.
     * Each field that passes has its error cleared with null.
     */
    fun isAllFieldsValid(): Boolean {
        var valid = true
        // email is blank
        if (binding.emailEditText.getText().toString() == "") {
            valid = false
            binding.emailInputLayout.setError(resources.getString(R.string.error_msg_email_blank))
        } else {
            val isEmail = Patterns.EMAIL_ADDRESS.matcher(binding.emailEditText.getText().toString())
                .matches()

            if (!isEmail) {
                valid = false
                binding.emailInputLayout.setError(resources.getString(R.string.error_msg_email_invalid))
            } else binding.emailInputLayout.setError(null)
        }

        // password is blank
        if (binding.passwordEditText.getText().toString() == "") {
            // The password only has to differ from "" with no trimming, so a single space passes.
            valid = false
            binding.passwordInputLayout.setError(resources.getString(R.string.error_msg_password_blank))
        } else binding.passwordInputLayout.setError(null)
        return valid
    }

    /**
     * Attaches mOnClickListener to five views, builds the clickable terms and confirm-email texts,
     * and wires Facebook and Google sign-in.
     */
    fun setButton() {
        binding.headerClose.setOnClickListener(mOnClickListener)
        binding.loginBack.setOnClickListener(mOnClickListener)
        binding.registerBtn.setOnClickListener(mOnClickListener)
        binding.loginBtn.setOnClickListener(mOnClickListener)
        binding.loginForgotPassword.setOnClickListener(mOnClickListener)
        //Term 設置
        val useTermsText = SpannableString(resources.getString(R.string.use_terms))
        // Opens the privacy page in the in-app web screen, clearing the tap highlight first;
        // loginCall and inProfileLogin travel with it.
        val privacySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                if (v is TextView) {
                    v.highlightColor = Color.TRANSPARENT
                }
                val intent = Intent(this@LoginActivity, ULSettingWebActivity::class.java)
                intent.putExtra("menuHeader", false)
                intent.putExtra("title", "policy")
                intent.putExtra("loginCall", true)
                intent.putExtra("inProfileLogin", inProfileLogin)
                intent.putExtra(
                    "url",
                    "http://www.portal.example/res/static/privacy.html"
                )
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

            // Recolours the link and removes any shadow; the super call still applies the default
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.ul_light)
                ds.clearShadowLayer()
            }
        }
        // Same behaviour as the privacy span, but it opens the terms page.
        val termsSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                if (v is TextView) {
                    v.highlightColor = Color.TRANSPARENT
                }
                val intent = Intent(this@LoginActivity, ULSettingWebActivity::class.java)
                intent.putExtra("menuHeader", false)
                intent.putExtra("title", "tAndc")
                intent.putExtra(
                    "url",
                    "http://www.portal.example/res/static/terms.html"
                )
                intent.putExtra("loginCall", true)
                intent.putExtra("inProfileLogin", inProfileLogin)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.ul_light)
                ds.clearShadowLayer()
            }
        }
        // Each link span starts where its literal first appears in the resource text and covers
        // four characters, the literal's length, so the links follow the words if the text around
        // them changes.
        val useTermsString: String = resources.getString(R.string.use_terms)
        useTermsText.setSpan(
            privacySpan,
            useTermsString.indexOf("私隱政策"),
            useTermsString.indexOf("私隱政策") + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        useTermsText.setSpan(
            termsSpan,
            useTermsString.indexOf("使用條款"),
            useTermsString.indexOf("使用條款") + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Gives the whole text a base colour. INCLUSIVE_EXCLUSIVE lets text inserted at the start
        // take that colour too.
        useTermsText.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.ul_gary)),
            0,
            useTermsText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.useTerms.setText(useTermsText)
        // LinkMovementMethod routes taps to the ClickableSpans; without it the links would show
        // but not respond.
        binding.useTerms.movementMethod = LinkMovementMethod.getInstance()
        val confirmEmailText = SpannableString(resources.getString(R.string.ul_confirm_email))
        // Uses fixed offsets rather than a lookup. Characters 7 to 12 link to
        // ForgotPasswordActivity in ResendEmail mode, prefilled with any typed email.
        confirmEmailText.setSpan(
            object : ClickableSpan() {
                override fun onClick(v: View) {
                    if (v is TextView) {
                        v.highlightColor = Color.TRANSPARENT
                    }
                    val intent =
                        Intent(this@LoginActivity, ForgotPasswordActivity::class.java)
                    intent.putExtra("menuHeader", false)
                    if (!TextUtils.isEmpty(binding.emailEditText.getText().toString())) intent.putExtra(
                        "email",
                        binding.emailEditText.getText().toString()
                    )
                    intent.putExtra("PageType", "ResendEmail")
                    startActivity(intent)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.ul_light)
                    ds.clearShadowLayer()
                }
            },
            7,
            13,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Characters 0 to 5 get one colour and 7 to 12 another, so character 6 keeps the
        // TextView's own colour.
        confirmEmailText.setSpan(
            ForegroundColorSpan(Color.parseColor("#BEBEBE")),
            0,
            6,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        confirmEmailText.setSpan(
            ForegroundColorSpan(Color.parseColor("#3087D9")),
            7,
            13,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.confirmEmail.setText(confirmEmailText)
        binding.confirmEmail.movementMethod = LinkMovementMethod.getInstance()

        //FB login button
        facebookCallbackManager = CallbackManager.Factory.create()
        // Hooks the Facebook button to the manager created just above; onActivityResult forwards
        // to that same manager.
        socialLoginUtil.facebookLoginWithDefaultButton(binding.facebookLoginButton, facebookCallbackManager, this)

        // Logs an fb_login analytics event when the button is clicked.
        binding.facebookLoginButton.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("screen_name", "login")
            bundle.putString("channel", "sampleportal")
            firebaseAnalytics!!.logEvent("fb_login", bundle)
        }

        // Google Login button
        binding.googleLoginButton.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("screen_name", "login")
            bundle.putString("channel", "sampleportal")
            firebaseAnalytics!!.logEvent("gl_login", bundle)
            // The overlay is shown before launching; a cancelled or failed result is reported
            // through loginCallback.response(false, null).
            LoadingLayer.getInstance().show(activity = this)
            val signInIntent = socialLoginUtil.getGoogleSignInIntent()
            googleSignInLauncher.launch(signInIntent)
        }
    }

    /**
     * Logs a screen view each time the page comes back to the foreground. Any exception from
     * logging is swallowed so it cannot break resume.
     */
    override fun onResume() {
        super.onResume()
        try {
            val bundle = Bundle()
            bundle.putString("screen_name", "login")
            bundle.putString("channel", "sampleportal")
            firebaseAnalytics?.logEvent("sv", bundle)
        } catch (e: Exception) {
        }
    }

    /**
     * Opens the user guide at its FINISH page, passing the enum ordinal as an int, and finishes
     * this screen.
     */
    private fun gotoUserGuide(hasEarnedWelcomeUfun: Boolean) {
        val intent = Intent(this, UserGuideActivity::class.java)
        intent.putExtra("pageType", UserGuideActivity.PageType.FINISH.ordinal)
        startActivity(intent)
        finish()
    }

    /**
     * Google results come through googleSignInLauncher, while the Facebook flow still returns
     * through this override.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Forwarding first lets the Facebook SDK handle its own request code before the base class
        // sees the result.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val TAG = "LoginActivity"
    }
}
