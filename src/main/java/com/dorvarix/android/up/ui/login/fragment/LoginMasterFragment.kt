/*
 * Shows the login entry screen, which offers Facebook, Google and email login plus registration.
 * onCreate reads the entry flags from the fragment's Bundle or from navigation args, gets the
 * helper singletons and registers the Google sign-in result launcher. That registration has to
 * happen before the fragment is started. Clicks are routed by view id: social buttons go to
 * SocialLoginUtil, and email and register go to the host LoginMasterActivity when it hosts this
 * fragment, or otherwise to deep-link or page utilities. onResume leaves the screen once
 * preferences report a logged-in user, and each action logs an analytics event merged with the
 * common "login" bundle.
 */
package com.dorvarix.android.up.ui.login.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseThemeFragment
import com.dorvarix.android.up.databinding.FragmentLoginMasterBinding
import com.dorvarix.android.up.ui.login.LoginMasterActivity
import com.dorvarix.android.up.ui.login.`object`.LoginMasterViewModel
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.util.EditTextUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.SocialLoginUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.appIn.AppInUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.LoadingLayer

class LoginMasterFragment: BaseThemeFragment(), View.OnClickListener, PushLogCallBack {
    /**
     * Read only in the else branch of onCreate, when the fragment has no arguments Bundle.
     */
    private val args by navArgs<LoginMasterFragmentArgs>()

    private var _binding: FragmentLoginMasterBinding? = null
    private lateinit var preferencesUtils: PreferencesUtils
    private lateinit var socialLoginUtil: SocialLoginUtil
    private lateinit var appInUtil: AppInUtil
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var ulEncryptUtil: ULEncryptUtil
    private lateinit var retrofitUtil: RetrofitUtil
    private lateinit var editTextUtil: EditTextUtil

    private lateinit var googleSignInLauncher: ActivityResultLauncher<Intent>

    private var email: String = ""
    private var memberId: String = ""
    private var encryptPassword: String = ""
    private var encryptEmail: String = ""
    private var profilePic: String = ""
    private var username: String = ""

    // facebook/google login
    private var socialAccountId: String = ""
    private var socialAccountToken: String = ""

    private var gotoInterest: Boolean = false

    private var inProfileLogin: Boolean = false
    private var userGuideIn: Boolean = false

    private var campaignLinkIn: Boolean = false
    private var rewardLinkIn: Boolean = false

    private var viewModel: LoginMasterViewModel? = null

    private var facebookCallbackManager: CallbackManager? = null

    private var loginType = ""

    /**
     * Throws between onDestroyView and the next onCreateView, because _binding is null then; use
     * it only while the view exists.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(inProfileLogin: Boolean? = null, userGuideIn: Boolean? = null, campaignLinkIn: Boolean? = null, rewardLinkIn: Boolean? = null) = LoginMasterFragment().apply {
            arguments = Bundle().apply{
                putBoolean("userGuideIn", userGuideIn?: false)
                putBoolean("campaignLinkIn", campaignLinkIn?: false)
                putBoolean("rewardLinkIn", rewardLinkIn?: false)
                putBoolean("inProfileLogin", inProfileLogin?: false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys missing from the Bundle default to false, so a Bundle that carries only some flags
        // leaves the rest false instead of falling back to navigation args.
        if (arguments != null) {
            campaignLinkIn = arguments?.getBoolean("campaignLinkIn", false)!!
            rewardLinkIn = arguments?.getBoolean("rewardLinkIn", false)!!
            inProfileLogin = arguments?.getBoolean("inProfileLogin", false)!!
            userGuideIn = arguments?.getBoolean("userGuideIn", false)!!
        } else {
            campaignLinkIn = args.campaignLinkIn
            rewardLinkIn = args.rewardLinkIn
            inProfileLogin = args.inProfileLogin
            userGuideIn = args.userGuideIn
        }

        preferencesUtils = PreferencesUtils.getInstance(requireContext())
        socialLoginUtil = SocialLoginUtil.getInstance(requireContext())
        appInUtil = AppInUtil.getInstance(requireContext())
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
        ulEncryptUtil = ULEncryptUtil.getInstance(requireContext())
        retrofitUtil = RetrofitUtil.getInstance(requireContext())
        editTextUtil = EditTextUtil.getInstance(requireContext())

        // The result callback builds a response callback from the entry flags so the social flow
        // knows where the user came from. RESULT_OK hands the sign-in task to
        // handleGoogleSignInResult, and any other code, such as a cancelled picker, reports
        // failure through response(false, null).
        googleSignInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val responseCallback = socialLoginUtil.setUpLoginPageCallback(null, this, campaignLinkIn, rewardLinkIn, userGuideIn)

            if (it.resultCode == Activity.RESULT_OK) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(it.data)
                socialLoginUtil.handleGoogleSignInResult(task, responseCallback)
            } else {
                responseCallback.response(false, null)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentLoginMasterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment holds no views after they are destroyed; the binding
        // getter must not be used after this.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initListener()
    }

    private fun initView() {
        // Loads the icon font so the leading private-use character set on the next line draws as a
        // glyph before the localized email-login label.
        binding.loginBtn.textViewObject.typeface = Typeface.createFromAsset(requireContext().assets, "ul_native_app_icon.ttf")
        binding.loginBtn.textViewObject.text = "\ue87e " + getString(R.string.login_email_button)
        editTextUtil.setUseTermsTextView(binding.useTerms)
    }

    private fun initListener() {
        binding.headerClose.setOnClickListener(this)
        binding.facebookLoginButton.setOnClickListener(this)
        binding.googleLoginButton.setOnClickListener(this)
        binding.loginBtn.setOnClickListener(this)
        binding.registerBtn.setOnClickListener(this)
    }

    /**
     * Matches the clicked view by id against the binding's buttons; a null view or an unknown id
     * falls through with no action.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.headerClose.id -> {
                outThisPage()
                // Runs after outThisPage, so the fade and slide-out animation applies to the
                // finish or back navigation that was just started.
                activity?.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
            }
            binding.facebookLoginButton.id -> {
                // Shows the loading layer before the Facebook flow starts. The event below is
                // logged as soon as the flow starts, so it counts attempts, not successful logins.
                LoadingLayer.getInstance().show(null, false, null, this)
                socialLoginUtil.facebookLoginWithCustomButton(null, this, null, null, null, null)
                loggingEvent("login", bundleOf("method" to "facebook"))
            }
            binding.googleLoginButton.id -> {
                LoadingLayer.getInstance().show(null, false, null,this)
                val signInIntent = socialLoginUtil.getGoogleSignInIntent()
                // The result does not come back here; it arrives in the launcher callback
                // registered in onCreate.
                googleSignInLauncher.launch(signInIntent)
                loggingEvent("login", bundleOf("method" to "google"))

            }
            binding.loginBtn.id -> {
                // Goto Email Login Fragment
                try {
                    activity?.let {
                        if (it is LoginMasterActivity) {
                            it.goToEmailLogin()
                        } else {
                            InternalDeepLink(v).goEmailLoginFragment()
                        }
                    }
                } catch (_: Exception) { }
                loggingEvent("login_email", bundleOf())
            }
            binding.registerBtn.id ->{
                // Goto Register Fragment
                try {
                    activity?.let {
                        if (it is LoginMasterActivity) {
                            it.goToRegister()
                        } else {
                            ToPageUtil.toRegisterPage(requireContext())
                        }
                    }
                } catch (_: Exception) { }
                loggingEvent("sign_up", bundleOf())
            }
        }
    }

    /**
     * Resets the app-in state only when the page was entered from a campaign or reward link. It
     * then finishes a standalone LoginMasterActivity; any other host goes back through
     * navBackPressed.
     */
    fun outThisPage() {
        if (campaignLinkIn || rewardLinkIn) {
            appInUtil.reset()
        }
        activity?.let {
            if (it is LoginMasterActivity) {
                it.finish()
            } else {
                navBackPressed()
            }
        }
    }

    /**
     * Checks login state on every resume, so returning from a completed email or social login
     * closes this screen. In LoginMasterActivity it finishes the activity, in MainActivity it pops
     * the navigation back stack, and in any other host it stays open.
     */
    override fun onResume() {
        super.onResume()
        val isLogin = preferencesUtils.isLogin
        if (isLogin) {
            activity?.let {
                if (it is LoginMasterActivity) {
                    it.finish()
                } else if (it is MainActivity) {
                    requireView().findNavController().popBackStack()
                }
            }
        }
        // Sends the "login" screen-view log on every resume, including a resume that is about to
        // close the page.
        PushLogUtil.getInstance(requireContext()).sv(PushLogUtil.genNormalSVBundle(null, "login", null))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only forwards to super; the Google sign-in result is handled by the launcher registered
        // in onCreate.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Builds the shared "login" page bundle, merges the caller's values with it, and sends the
     * merged bundle under eventName. Callers pass an empty bundle when they have no extra
     * parameters.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        val normalBundle = PushLogUtil.genNormalSVBundle(null, "login", null)

        val finalBundle = PushLogUtil.mergeBundle(listOf(normalBundle, passedValue))
        PushLogUtil.getInstance(requireContext()).event(eventName, finalBundle)
    }

    /**
     * Returns a new empty Bundle on each call, so this page adds no page-specific parameters of
     * its own.
     */
    override fun pageFBBundle(): Bundle {
        return Bundle()
    }
}
