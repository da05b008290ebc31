/*
 * Runs a login form in a bottom sheet that supports email and password, Facebook and Google
 * sign-in. The launch flags are packed into the arguments by newInstance and read back in
 * onCreate. From there they steer the login callback built by SocialLoginUtil and the extras sent
 * to other screens. An email login is validated first, then checked for a connection, then
 * encrypted, and finally handed to SocialLoginUtil. Google sign-in leaves through
 * startActivityForResult and comes back in onActivityResult. The register, forgot-password and
 * resend-email buttons open activities and pass along whatever email has been typed.
 */
package com.dorvarix.android.up.activity

import android.app.Activity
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
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.graphics.drawable.DrawableCompat
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hjq.toast.Toaster
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentLoginButtomDialogBinding
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.SocialLoginUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.appIn.AppInUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.LoadingLayer

class LoginBottomDialogFragment : BottomSheetDialogFragment() {

  /**
   * Assigned in onCreateView, so every listener that reads it only works once the view exists.
   */
  private lateinit var binding: FragmentLoginButtomDialogBinding
  private var campaignLinkIn = false
  private var gotoInterest = false
  private var rewardLinkIn = false
  private var userGuideIn = false
  private var inProfileLogin = false
  private lateinit var pushLogUtil: PushLogUtil
  private lateinit var ulEncryptUtil: ULEncryptUtil
  private lateinit var socialLoginUtil: SocialLoginUtil
  private var loginType = ""
  private var email = ""
  private var memberId = ""
  private var encryptPassword = ""
  private var encryptEmail = ""
  private var profilePic = ""
  private var username = ""
  private var socialAccountId = ""
  private var socialAccountToken = ""
  private var facebookCallbackManager: CallbackManager? = null
  private lateinit var appInUtil: AppInUtil
  private lateinit var preferencesUtils: PreferencesUtils
  private lateinit var retrofitUtil: RetrofitUtil
  /**
   * Shared by all five buttons and dispatched on the clicked view's id. The analytics bundle is
   * built on every click, but only the register and login branches log it.
   */
  var mOnClickListener: View.OnClickListener = View.OnClickListener { v ->
    val bundle = Bundle()
    bundle.putString("screen_name", "login")
    bundle.putString("channel", "examplechannel")
    when (v?.id) {
      binding.headerClose.id -> {
        outThisPage()
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
      }
      binding.registerBtn.id -> {
        pushLogUtil.event("sign_up", bundle)
        val intent = Intent(requireContext(), RegisterActivity::class.java)
        intent.putExtra("inProfileLogin", inProfileLogin)
        // The password is forwarded whenever an email is present, even if the password field is
        // empty.
        if (!binding.emailEditText.text.isNullOrEmpty()) {
          intent.putExtra("byPassEmail", binding.emailEditText.text.toString())
          intent.putExtra("byPassPassWord", binding.passwordEditText.text.toString())
        }
        activity?.startActivity(intent)
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
      }
      binding.loginBtn.id -> {
        pushLogUtil.event("login", bundle)
        emailLogin()
      }
      binding.loginForgotPassword.id -> {
        val intent = Intent(requireContext(), ForgotPasswordActivity::class.java)
        intent.putExtra("menuHeader", false)
        if (!binding.emailEditText.text.toString().isEmpty())
          intent.putExtra("email", binding.emailEditText.text.toString())
        intent.putExtra("PageType", "ForgotPassword")
        activity?.startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
      }
      binding.confirmEmail.id -> {
        val intent = Intent(requireContext(), ForgotPasswordActivity::class.java)
        intent.putExtra("menuHeader", false)
        if (!binding.emailEditText.text.toString().isEmpty())
          intent.putExtra("email", binding.emailEditText.text.toString())
        intent.putExtra("PageType", "ResendEmail")
        activity?.startActivity(intent)
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
      }
    }
  }

  /**
   * These keys are shared by newInstance, which writes the arguments, and onCreate, which reads
   * them, so both must use the same names.
   */
  companion object {
    const val CAMPAIGN_LINK_IN = "campaignLinkIn"
    const val REWARD_LINK_IN = "rewardLinkIn"
    const val IN_PROFILE_LOGIN = "inProfileLogin"
    const val USER_GUIDE_IN = "userGuideIn"

    /**
     * Each null argument is stored as false. For example, newInstance(campaignLinkIn = true)
     * yields campaign true and the other three flags false.
     */
    @JvmStatic
    fun newInstance(
      userGuideIn: Boolean? = null,
      campaignLinkIn: Boolean? = null,
      rewardLinkIn: Boolean? = null,
      inProfileLogin: Boolean? = null
    ) =
      LoginBottomDialogFragment().apply {
        arguments = Bundle().apply {
          putBoolean(USER_GUIDE_IN, userGuideIn ?: false)
          putBoolean(CAMPAIGN_LINK_IN, campaignLinkIn ?: false)
          putBoolean(REWARD_LINK_IN, rewardLinkIn ?: false)
          putBoolean(IN_PROFILE_LOGIN, inProfileLogin ?: false)
        }
      }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Without arguments, all four flags keep their default of false.
    arguments?.let {
      campaignLinkIn = it.getBoolean(CAMPAIGN_LINK_IN)
      rewardLinkIn = it.getBoolean(REWARD_LINK_IN)
      inProfileLogin = it.getBoolean(IN_PROFILE_LOGIN)
      userGuideIn = it.getBoolean(USER_GUIDE_IN)
    }
    preferencesUtils = PreferencesUtils.getInstance(requireContext())
    socialLoginUtil = SocialLoginUtil.getInstance(requireContext())
    appInUtil = AppInUtil.getInstance(requireContext())
    pushLogUtil = PushLogUtil.getInstance(requireContext())
    ulEncryptUtil = ULEncryptUtil.getInstance(requireContext())
    retrofitUtil = RetrofitUtil.getInstance(requireContext())
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    binding = FragmentLoginButtomDialogBinding.inflate(inflater, container, false)
    return binding.root
  }

  /**
   * The fields are set up before the buttons, but neither step depends on the other.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setView()
    setEditText()
    setButton()
  }

  private fun setView() {

  }

  /**
   * Besides wiring the click listeners, this builds the terms text with two tappable links and
   * sets up the two social login buttons.
   */
  private fun setButton() {
    binding.headerClose.setOnClickListener(mOnClickListener)
    binding.registerBtn.setOnClickListener(mOnClickListener)
    binding.loginBtn.setOnClickListener(mOnClickListener)
    binding.loginForgotPassword.setOnClickListener(mOnClickListener)
    binding.confirmEmail.setOnClickListener(mOnClickListener)
    // The span indices below are computed on value, which is the same resource string, so they
    // line up with sp.
    val sp = SpannableString(resources.getString(R.string.use_terms))
    val link1 = object : ClickableSpan() {
      override fun onClick(view: View) {
        // Clears the highlight colour so the link does not keep a coloured background after it is
        // tapped.
        if (view is TextView) {
          view.highlightColor = Color.TRANSPARENT
        }
        val intent = Intent(requireContext(), ULSettingWebActivity::class.java)
        intent.putExtra("menuHeader", false)
        intent.putExtra("title", "policy")
        intent.putExtra("loginCall", true)
        intent.putExtra("inProfileLogin", inProfileLogin)
        intent.putExtra("url", "http://www.app-site.example/res/static/privacy.html")
        activity?.startActivity(intent)
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
      }

      // The base call applies the default link style, and the colour is then replaced with the
      // app's light colour.
      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = resources.getColor(R.color.ul_light)
        ds.clearShadowLayer()
      }
    }
    val link2 = object : ClickableSpan() {
      override fun onClick(view: View) {
        if (view is TextView) {
          view.highlightColor = Color.TRANSPARENT
        }
        val intent = Intent(requireContext(), ULSettingWebActivity::class.java)
        intent.putExtra("menuHeader", false)
        intent.putExtra("title", "tAndc")
        intent.putExtra("url", "http://www.app-site.example/res/static/terms.html")
        intent.putExtra("loginCall", true)
        intent.putExtra("inProfileLogin", inProfileLogin)

        activity?.startActivity(intent)
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = resources.getColor(R.color.ul_light)
        ds.clearShadowLayer()
      }
    }
    val value = resources.getString(R.string.use_terms)
    // Each span runs four characters from the first occurrence of its marker, matching the
    // marker's length. The resource text must contain both markers, because a missing marker gives
    // -1 and setSpan would throw.
    sp.setSpan(
      link1,
      value.indexOf("私隱政策", 0, false),
      value.indexOf("私隱政策", 0, false) + 4,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    sp.setSpan(
      link2,
      value.indexOf("使用條款", 0, false),
      value.indexOf("使用條款", 0, false) + 4,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    sp.setSpan(
      ForegroundColorSpan(resources.getColor(R.color.ul_gary)),
      0,
      sp.length,
      Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    binding.useTerms.text = sp
    // Without LinkMovementMethod the ClickableSpans receive no taps.
    binding.useTerms.movementMethod = LinkMovementMethod.getInstance()

    binding.facebookLoginButton.setOnClickListener {

      val bundle = Bundle()
      bundle.putString("screen_name", "login")
      bundle.putString("channel", "examplechannel")
      pushLogUtil.event("fb_login", bundle)
      // The loading layer is shown before the SDK flow starts.
      LoadingLayer.getInstance().show(fragment = this)
      socialLoginUtil.facebookLoginWithCustomButton(fragment = this)
    }

    binding.googleLoginButton.setOnClickListener {
      val bundle = Bundle()
      bundle.putString("screen_name", "login")
      bundle.putString("channel", "examplechannel")
      pushLogUtil.event("gl_login", bundle)
      LoadingLayer.getInstance().show(fragment = this)
      val intent =
        socialLoginUtil.getGoogleSignInIntent()
      // 10011: request code of the Google sign-in result, see onActivityResult
      this.startActivityForResult(
        intent,
        10011
      )
    }


  }

  /**
   * The email field is prefilled only when a non-empty email is stored in preferences.
   */
  fun setEditText() {
    setCleanField(binding.emailEditText)
    setHidePWField(binding.passwordEditText)

    if (!TextUtils.isEmpty(preferencesUtils.email)) {
      binding.emailEditText.setText(preferencesUtils.email)
    }


  }

  /**
   * Gives the field a clear icon at its end. The touch check runs on every touch event, while the
   * focus and text listeners decide when the icon is shown.
   */
  fun setCleanField(editText: AppCompatEditText) {
    editText.setOnTouchListener { _, event ->
      makeClearAbleEditText(editText, event)
      editText.performClick()
    }

    // On focus the icon is shown only if there is text; on losing focus it is always removed.
    editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        if (editText.text.toString().isNotEmpty()) {
          editText.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.vector_drawable_delete,
            0
          )
        }
      } else {
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
      }
    }

    editText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {

      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      // The icon follows whether the field is empty. Because this runs for programmatic setText as
      // well, the prefilled email shows the icon even before the field has focus.
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (editText.text.toString() != "") {
          editText.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.vector_drawable_delete,
            0
          )
        }
        if (editText.text.toString().isEmpty())
          editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
      }

    })
  }

  fun setHidePWField(editText: AppCompatEditText) {
    editText.setOnTouchListener { _, event ->
      makeHidePasswordEditText(editText, event)
    }
  }

  /**
   * Treats an ACTION_UP whose X in the field lies within the width of the end drawable (index 2)
   * measured from the right edge as a tap on the clear icon.
   */
  fun makeClearAbleEditText(editText: AppCompatEditText, event: MotionEvent): Boolean {
    // The clear happens only on finger lift. For example, with a field 600 wide and a 48-wide
    // icon, any x of 552 or more clears the text and returns true.
    if (event.action == MotionEvent.ACTION_UP) {
      if (editText.compoundDrawables[2] != null
        && event.x >= editText.width - editText.compoundDrawables[2].bounds.width()
      ) {
        editText.setText("")
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        return true
      }
    }
    return false
  }

  /**
   * Toggles password visibility when the end icon is tapped on finger lift. When the mask is
   * removed the icon gets one tint, and when the mask is restored it gets another. It returns true
   * only for a tap on the icon, so other touches fall through to normal handling.
   */
  fun makeHidePasswordEditText(editText: AppCompatEditText, event: MotionEvent): Boolean {
    if (event.action == MotionEvent.ACTION_UP) {
      if (editText.compoundDrawablesRelative[2] != null) {
        val icon = editText.compoundDrawablesRelative[2]
        // The hit test uses the same right-edge width rule as makeClearAbleEditText.
        if (event.x >= editText.width - icon.bounds.width()) {
          val drawable = editText.compoundDrawablesRelative
          if (editText.transformationMethod is PasswordTransformationMethod) {
            val changedPasswordEye =
              DrawableCompat.wrap(icon)
            DrawableCompat.setTint(changedPasswordEye, Color.parseColor("#3087D9"))
            editText.transformationMethod = null
          } else {
            val changedPasswordEye =
              DrawableCompat.wrap(drawable[2])
            DrawableCompat.setTint(changedPasswordEye, Color.parseColor("#A2A2A2"))
            editText.transformationMethod = PasswordTransformationMethod()
          }
          return true
        }
      }
    }
    return false
  }

  /**
   * App-in state is reset only when the sheet was opened from a campaign or reward link; the
   * dialog is dismissed in every case.
   */
  fun outThisPage() {
    if (campaignLinkIn || rewardLinkIn) {
      appInUtil.reset()
    }
    this.dismiss()
  }

  /**
   * Does nothing visible here when validation fails, because isAllFieldsValid has already set the
   * field errors.
   */
  private fun emailLogin() {
    if (isAllFieldsValid()) {
      if (ConnectivityUtil.isConnected(requireContext())) {

        LoadingLayer.getInstance().show(fragment = this)

        // These locals shadow the fields of the same names, so the encrypted values reach only the
        // AccountModel and the fields stay empty strings.
        val encryptPassword =
          ulEncryptUtil.getEncryptContent(binding.passwordEditText.text.toString())
        val encryptEmail = ulEncryptUtil.getEncryptContent(binding.emailEditText.text.toString())


        // The callback carries the launch flags, so the result handling depends on how the sheet
        // was opened.
        socialLoginUtil.emailLogin(
          SocialLoginUtil.AccountModel(
            encryptPassword = encryptPassword,
            encryptEmail = encryptEmail
          ),
          socialLoginUtil.setUpLoginPageCallback(
            fragment = this,
            campaignLinkIn = campaignLinkIn,
            rewardLinkIn = rewardLinkIn,
            userGuideIn = userGuideIn
          )
        )
      } else {
        Toaster.show(R.string.login_error_no_internet)
      }
    }
  }

  /**
   * Both fields are always checked so that both errors can appear at once. For example, email
   * "abc" with an empty password sets the invalid-email and blank-password errors and returns
   * false. A non-empty password returns the email result.
   */
  fun isAllFieldsValid(): Boolean {
    val emailValid = if (binding.emailEditText.text.toString() == "") {
      binding.emailInputLayout.error = resources.getString(R.string.error_msg_email_blank)
      false
    } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.emailEditText.text.toString()).matches()) {
      binding.emailInputLayout.error = resources.getString(R.string.error_msg_email_invalid)
      false
    } else {
      binding.emailInputLayout.error = null
      true
    }
    return if (binding.passwordEditText.text.toString() == "") {
      binding.passwordInputLayout.error = resources.getString(R.string.error_msg_password_blank)
      false
    } else {
      binding.passwordInputLayout.error = null
      emailValid
    }
  }

  /**
   * Forces the sheet fully open, so the whole form is visible without dragging. view is non-null
   * here because onCreateView always returns a view.
   */
  override fun onStart() {
    super.onStart()
    (view!!.parent as View)
      .let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
  }

  /**
   * A fresh callback with the current flags is built for each Google result.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {

      // Google sign-in result
      10011 -> {
        val loginCallBack =
          socialLoginUtil.setUpLoginPageCallback(
            fragment = this,
            campaignLinkIn = campaignLinkIn,
            rewardLinkIn = rewardLinkIn,
            userGuideIn = userGuideIn
          )
        // Any result other than RESULT_OK is reported to the callback as a failure with no data.
        if (resultCode == Activity.RESULT_OK) {
          val result = GoogleSignIn.getSignedInAccountFromIntent(data)
          socialLoginUtil.handleGoogleSignInResult(result, loginCallBack)
        } else {
          loginCallBack.response(false, null)
        }
      }
    }
    // The base handler runs after the Google branch, and for every request code.
    super.onActivityResult(requestCode, resultCode, data)
  }

}
