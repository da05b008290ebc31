/*
 * Shows the email and password login screen. It reads its launch flags either from an argument
 * bundle built by newInstance or from navigation arguments, then builds the view: a partly
 * clickable confirm-email link, a prefilled email field and the terms text. On login it checks
 * both fields, encrypts them and passes them to SocialLoginUtil with a callback built from the
 * flags. Back, login and forgot-password taps all go through onClick. The view binding exists only
 * between onCreateView and onDestroyView, and every view access goes through it.
 */
package com.dorvarix.android.up.ui.login.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.hjq.toast.Toaster
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.ForgotPasswordActivity
import com.dorvarix.android.up.base.BaseThemeFragment
import com.dorvarix.android.up.databinding.FragmentEmailLoginBinding
import com.dorvarix.android.up.ui.login.LoginMasterActivity
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.EditTextUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.SocialLoginUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.appIn.AppInUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.LoadingLayer

/**
 * The keys newInstance writes and onCreate reads must stay identical, or the flags silently fall
 * back to false.
 */
private const val ARG_IN_PROFILE_LOGIN = "inProfileLogin"
private const val ARG_USER_GUIDE_IN = "userGuideIn"
private const val ARG_CAMPAIGN_LINK_IN = "campaignLinkIn"
private const val ARG_REWARD_LINK_IN = "rewardLinkIn"

class EmailLoginFragment : BaseThemeFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView and cleared in onDestroyView, so it holds views only while the
     * fragment's view exists.
     */
    private var _binding: FragmentEmailLoginBinding? = null

    /**
     * Reading this before onCreateView or after onDestroyView throws NullPointerException, because
     * of the !! on the null backing field.
     */
    private val binding get() = _binding!!
    private lateinit var preferencesUtils: PreferencesUtils
    /**
     * These flags are filled in onCreate from one of two sources and read later when the login
     * callback is built.
     */
    private var campaignLinkIn: Boolean = false
    private var rewardLinkIn: Boolean = false
    private var gotoInterest: Boolean = false
    private var inProfileLogin: Boolean = false
    private var userGuideIn: Boolean = false
    private lateinit var socialLoginUtil: SocialLoginUtil
    /**
     * Resolved lazily, so the navigation arguments are parsed only if onCreate reaches the
     * fallback branch below.
     */
    private val args: EmailLoginFragmentArgs by navArgs()
    private lateinit var appInUtil: AppInUtil
    private lateinit var pushLogUtil: PushLogUtil
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var ulEncryptUtil: ULEncryptUtil
    private lateinit var retrofitUtil: RetrofitUtil
    private lateinit var editTextUtil: EditTextUtil
    private val TAG = "EmailLoginFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A bundle from newInstance takes priority, and each missing key defaults to false.
        arguments?.let {
            campaignLinkIn = it.getBoolean(ARG_CAMPAIGN_LINK_IN, false);
            rewardLinkIn = it.getBoolean(ARG_REWARD_LINK_IN, false);
            inProfileLogin = it.getBoolean(ARG_IN_PROFILE_LOGIN, false)
            userGuideIn = it.getBoolean(ARG_USER_GUIDE_IN, false);
        }

        // The flags are copied from the generated navigation arguments only when no argument
        // bundle was attached.
        if (arguments == null) {
            args.also { it ->
                campaignLinkIn = it.campaignLinkIn
                rewardLinkIn = it.rewardLinkIn
                inProfileLogin = it.inProfileLogin
                userGuideIn = it.userGuideIn
            }
        }
        // The helpers are fetched here through requireContext, which works because onCreate runs
        // after the fragment is attached.
        preferencesUtils = PreferencesUtils.getInstance(requireContext())

        socialLoginUtil = SocialLoginUtil.getInstance(requireContext())
        appInUtil = AppInUtil.getInstance(requireContext())
        pushLogUtil = PushLogUtil.getInstance(requireContext())
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
        ulEncryptUtil = ULEncryptUtil.getInstance(requireContext())
        retrofitUtil = RetrofitUtil.getInstance(requireContext())
        editTextUtil = EditTextUtil.getInstance(requireContext())


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentEmailLoginBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be freed while the fragment instance
        // stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView fills the email field and link text, and initListener then wires the three
        // buttons.
        initView()
        initListener()
        binding.passwordEditText.isActivated
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so returning from ForgotPasswordActivity logs the login_email
        // screen view again.
        PushLogUtil.getInstance(requireContext())
            .sv(PushLogUtil.genNormalSVBundle(null, "login_email", null))

    }

    private fun initView() {
        val ss1 = SpannableString(resources.getString(R.string.ul_confirm_email))
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            // Opens ForgotPasswordActivity in ResendEmail mode, with the same extras the
            // forgot-password button sends except PageType.
            override fun onClick(widget: View) {
                // Handle the click event here
                if (widget is TextView) {
                    widget.setHighlightColor(Color.TRANSPARENT) // 修改背景色为透明色
                }
                val intent = Intent(
                    this@EmailLoginFragment.requireActivity(),
                    ForgotPasswordActivity::class.java
                )
                intent.putExtra("menuHeader", false)
                // The email extra is added only for non-empty text, so an empty field sends no
                // email key at all.
                if(!TextUtils.isEmpty(binding.emailEditText.text.toString())){
                    intent.putExtra("email", binding.emailEditText.text.toString())
                }
                intent.putExtra("PageType", "ResendEmail")
                startActivity(intent)
                requireActivity().overridePendingTransition(
                    R.anim.fade_in,
                    R.anim.fade_out
                )
            }

            // Recolours the clickable range and clears any shadow layer on the paint used to draw
            // it.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Set the color of the clickable text here
                ds?.color = resources.getColor(R.color.ul_light)
                ds?.clearShadowLayer()
            }
        }
        // The end index is exclusive, so characters 7 to 12 are clickable; the string resource
        // must be at least 13 characters long or setSpan throws IndexOutOfBoundsException.
        ss1.setSpan(clickableSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Colours characters 0 to 5 and leaves index 6 unstyled.
        ss1.setSpan(ForegroundColorSpan(Color.parseColor("#BEBEBE")), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss1.setSpan(ForegroundColorSpan(Color.parseColor("#3087D9")), 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.confirmEmail.setText(ss1)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        binding.confirmEmail.setMovementMethod(LinkMovementMethod.getInstance())

        setEditText()
    }

    private fun initListener() {
        binding.headerBack.setOnClickListener(this)
        binding.loginBtn.setOnClickListener(this)
        binding.loginForgotPassword.setOnClickListener(this)
    }

    /**
     * The flow is: validate, check connectivity, show the loading layer, build the callback,
     * encrypt, then send the request.
     */
    private fun emailLogin() {
        if (isAllFieldsValid()) {
            if (ConnectivityUtil.isConnected(requireContext())) {
                LoadingLayer.getInstance().show(fragment = this)

                // Generate callback for ui setting based on returned result
                val callback =
                    socialLoginUtil.setUpLoginPageCallback(
                        fragment = this,
                        campaignLinkIn = campaignLinkIn,
                        rewardLinkIn = rewardLinkIn,
                        userGuideIn = userGuideIn
                    )
                // Both fields are encrypted before they are put into AccountModel, in the slots
                // that callLoginAsync stores and sends.
                val password = ulEncryptUtil.getEncryptContent(binding.passwordEditText.text.toString())
                val username = ulEncryptUtil.getEncryptContent(binding.emailEditText.text.toString())
                // Call the function in SocialLoginUtil to login with email
                socialLoginUtil.emailLogin(
                    SocialLoginUtil.AccountModel(
                        encryptPassword = password,
                        encryptEmail = username
                    ), callback
                )
            }
            else
            {
                // When offline, only a toast is shown, and the loading layer is not displayed.
                Toaster.show(R.string.login_error_no_internet)
            }
        }
    }

    /**
     * Both fields are checked on every call with no early return, so both errors can appear
     * together, and a field that is now valid has its old error cleared. For example, an empty
     * email with password "abc" gives the email-blank error, no password error, and false.
     */
    private fun isAllFieldsValid(): Boolean {
        var isAllFieldsValid = true

        // Email field validation
        if (binding.emailEditText.text.toString() == "") {
            binding.emailInputLayout.error = resources.getString(R.string.error_msg_email_blank)
            isAllFieldsValid = false
        } else {
            if (Patterns.EMAIL_ADDRESS.matcher(binding.emailEditText.text.toString()).matches()) {
                binding.emailInputLayout.error = null
            } else {
                binding.emailInputLayout.error =
                    resources.getString(R.string.error_msg_email_invalid)
                isAllFieldsValid = false
            }
        }

        // Password field validation
        if (binding.passwordEditText.text.toString() == "") {
            binding.passwordInputLayout.error =
                resources.getString(R.string.error_msg_password_blank)
            isAllFieldsValid = false
        } else {
            binding.passwordInputLayout.error = null
        }

        return isAllFieldsValid
    }

    private fun setEditText() {
        // Call to setCleanField in EditTextUtil
        editTextUtil.setCleanField(binding.emailEditText)
        // setCleanField is set up first, then the stored email, if any, is written into the field.
        if (!TextUtils.isEmpty(preferencesUtils.email)) {
            binding.emailEditText.setText(preferencesUtils.email)
        }
        editTextUtil.setUseTermsTextView(binding.useTerms)
    }

    override fun onClick(view: View?) {
        // Dispatches on the id of the tapped view; a null view or an unknown id does nothing.
        when (view?.id) {
            binding.headerBack.id -> {
                try {
                    // If the fragment is detached, activity is null and the back tap is ignored.
                    activity?.let {
                        // Inside LoginMasterActivity the activity decides how to leave the page;
                        // in any other host the base class's navBackPressed is used.
                        if (it is LoginMasterActivity) {
                            it.outThisPage()
                        } else {
                            navBackPressed()
                        }
                    }
                } catch (error: Exception) {
                    // Any exception from leaving the page is only logged, and the tap then has no
                    // effect.
                    LoggerUtil.devDebugLogger(TAG, "e: " + error)
                }
            }

            binding.loginBtn.id -> {
                // The event is logged before validation, so taps with invalid or empty fields are
                // counted too.
                pushLogUtil.event("login_email", getPageLogBundle())
                emailLogin()
            }

            binding.loginForgotPassword.id -> {
                // Same extras as the confirm-email link but with PageType ForgotPassword, and it
                // slides in from the right instead of fading.
                val intent = Intent(requireContext(), ForgotPasswordActivity::class.java)
                intent.putExtra("menuHeader", false)
                if(!TextUtils.isEmpty(binding.emailEditText.text.toString())){
                    intent.putExtra("email", binding.emailEditText.text.toString())
                }
                intent.putExtra("PageType", "ForgotPassword")
                requireActivity().startActivity(intent)
                requireActivity().overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.fade_out
                )
            }
        }
    }

    /**
     * Builds a new bundle on each call, so every logged event gets its own copy with the same two
     * fixed values.
     */
    fun getPageLogBundle(): Bundle {
        var bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "login_email")
        return bundle
    }

    companion object {
        @JvmStatic
        fun newInstance(inProfileLogin: Boolean? = null,
                        userGuideIn: Boolean? = null,
                        campaignLinkIn: Boolean? = null,
                        rewardLinkIn: Boolean? = null) =
            EmailLoginFragment().apply {
                // A null parameter is stored as false, so every key is always present in the
                // bundle, and onCreate never reaches the navigation-argument fallback for
                // fragments built here.
                arguments = Bundle().apply {
                    putBoolean(ARG_IN_PROFILE_LOGIN, inProfileLogin?:false)
                    putBoolean(ARG_USER_GUIDE_IN, userGuideIn?:false)
                    putBoolean(ARG_CAMPAIGN_LINK_IN, campaignLinkIn?:false)
                    putBoolean(ARG_REWARD_LINK_IN, rewardLinkIn?:false)
                }
            }
    }
}
