/*
 * Shows the referral screen: a list filled from ReferralViewModel, plus a loading hint, error
 * toasts, clipboard copies and a success dialog, all driven by the view model's LiveData. onResume
 * checks connectivity and then logs a screen event and calls fetchData, which reads login details
 * from preferences and asks the view model for referral info and the user's code. Clicks from the
 * list arrive through a ReferralAdapter listener. Actions that need an account send logged-out
 * users to the login page; the rest start phone verification, the terms page, sharing or
 * navigation. Observers are tied to viewLifecycleOwner, and _binding is cleared in onDestroyView,
 * so views may only be touched between onCreateView and onDestroyView.
 */
package com.dorvarix.android.up.ui.referral

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.drawee.view.SimpleDraweeView
import com.google.firebase.analytics.FirebaseAnalytics
import com.hjq.toast.Toaster
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.MobileVerificationActivity
import com.dorvarix.android.up.activity.ULSettingWebActivity
import com.dorvarix.android.up.adapter.ReferralAdapter
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.FragmentReferralBinding
import com.dorvarix.android.up.ui.referral.`object`.ReferralObject
import com.dorvarix.android.up.util.ClipboardUtil
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.DisconnectUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class ReferralFragment : Fragment() {

    companion object {
        const val TAG = "ReferralFragment"
        /**
         * Attaches an empty arguments Bundle, so onCreateView still reads it, but referralCode
         * stays "" unless a caller puts a "referralCode" string in the bundle.
         */
        @JvmStatic
        fun newInstance(): ReferralFragment {
            return ReferralFragment().apply {
                arguments = Bundle()
            }
        }
    }

    private var _binding: FragmentReferralBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView; observers
     * use viewLifecycleOwner so they never call it outside that window.
     */
    private val binding get() = _binding!!
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * These lateinit helpers are set in onCreate, which runs before onResume, so fetchData and the
     * click handlers can read them.
     */
    private lateinit var preferencesUtils: PreferencesUtils
    private lateinit var ulEncryptUtil: ULEncryptUtil
    private lateinit var retrofitUtil: RetrofitUtil
    /**
     * Scoped to this fragment through viewModels(), and passed to the adapter so that the list and
     * the fragment share one instance.
     */
    internal val viewModel: ReferralViewModel by viewModels()

    val shareAction = Intent.ACTION_SEND
    private var referralAdapter: ReferralAdapter? = null
    var referralCode = ""
    /**
     * Skips one refresh: onResume checks it and then always resets it to false.
     */
    var isFromShare = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
        preferencesUtils = PreferencesUtils.getInstance(requireContext())
        ulEncryptUtil = ULEncryptUtil.getInstance(requireContext())
        retrofitUtil = RetrofitUtil.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let {
            // Falls back to "" when the key is missing, so the later isNotEmpty check decides
            // whether a code is forwarded.
            referralCode = it.getString("referralCode", "")
            Log.d(TAG, "referralCode: $referralCode")
        }
        _binding = FragmentReferralBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands a code received through arguments to the view model before the list and observers
        // are set up.
        if (referralCode.isNotEmpty()) {
            viewModel.setFillFdReferralCode(referralCode)
        }
        // The adapter is created before the observers are registered, so referralAdapter is set
        // when setDataToRecyclerView first runs; its safe calls would otherwise skip the update.
        initRecyclerView()
        viewModelBinding()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree while the fragment instance may live on, for example on the back
        // stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // When offline, the disconnect dialog is shown instead, and its reconnect callback calls
        // onResume again.
        if (ConnectivityUtil.isConnected(context)) {
            if (!isFromShare) {
                pingGAScreen()
                fetchData()
            }
        } else {
            notWorkCheckingAlert()
        }
        // Reset on every resume, whether online or not, so the skip applies only to the resume
        // right after it was set.
        isFromShare = false
    }

    private fun pingGAScreen() {
        firebaseAnalytics.logEvent("sv", Bundle().apply {
            putString("screen_name", "referral")
            putString("channel", "sampleapp")
        })
    }

    private fun pingGAEventShare(position: Int) {
        firebaseAnalytics.logEvent("share_referral_code", Bundle().apply {
            putString("screen_name", "referral")
            putString("channel", "sampleapp")
            // Passes the clicked row through PushLogUtil.getRowOrPositionIndex, so the logged
            // value may differ from the raw adapter position.
            putString("position", PushLogUtil.getRowOrPositionIndex(position))
        })
    }

    private fun fetchData() {
        var memberId = ""
        var email = ""
        // When logged out, memberId and email stay "", and both requests below are still sent with
        // blank identity.
        if (preferencesUtils.isLogin) {
            memberId = ulEncryptUtil.getEncryptContent(preferencesUtils.memberId)
            email = ulEncryptUtil.getEncryptContent(preferencesUtils.email)
        }

        val loginType = preferencesUtils.loginType
        val uuid = SystemUtils.getUUID(context)
        val authToken = preferencesUtils.authToken
        var socialAcctId = ""
        var socialAcctToken = ""
        // Case-insensitive, so "Google" or "FACEBOOK" also match; any other login type sends empty
        // social id and token.
        if (loginType.equals("facebook", ignoreCase = true) || loginType.equals("google", ignoreCase = true)) {
            socialAcctId = preferencesUtils.socialAcountId
            socialAcctToken = preferencesUtils.socialAcountToken
        }

        // Issues two requests in this order, and neither returns a value here; results arrive only
        // through the LiveData observed in viewModelBinding.
        viewModel.getReferralInfoUpdate(
            "sampleapp-android-4.50.1", "APP_KEY_PLACEHOLDER", memberId, email, loginType, socialAcctId, socialAcctToken, uuid, authToken
        )
        viewModel.getReferralCodeUpdate(memberId, email)
    }

    private fun viewModelBinding() {
        // An empty code is ignored inside copyToClipboard, so emitting "" copies nothing.
        viewModel.mReferralCodeLiveData.observe(viewLifecycleOwner) { code ->
            copyToClipboard(code)
        }
        viewModel.mReferralDeeplinkLiveData.observe(viewLifecycleOwner) { deeplink ->
            gotoDeeplinkPage(deeplink)
        }
        viewModel.mReferralObjectLiveData.observe(viewLifecycleOwner) { referralObject ->
            setDataToRecyclerView(referralObject)
        }

        // The emitted Boolean becomes singleBtn: true gives the one-button dialog, false the
        // dialog with a share action and a dismiss link.
        viewModel.mReferralInputFDCodeSuccessLiveData.observe(viewLifecycleOwner) { topBtn ->
            showCustomShareDialog(topBtn, getString(R.string.referral_dialog_top), getString(R.string.referral_dialog_bottom))
        }

        // The emitted flag is not read; every emission shows a toast, and its text depends on the
        // current connectivity.
        viewModel.mReferralShowAPICallErrorMessageLiveData.observe(viewLifecycleOwner) { show ->
            showConnectError()
        }

        viewModel.mReferralLoadingDialogLiveData.observe(viewLifecycleOwner) { show ->
            showLoadingDialog(show)
        }
    }

    private fun setDataToRecyclerView(referralObject: ReferralObject) {
        // save current position
        val recyclerViewState = binding.rvReferral.layoutManager?.onSaveInstanceState()

        referralAdapter?.setData(referralObject)
        referralAdapter?.notifyDataSetChanged()

        //restore position
        binding.rvReferral.layoutManager?.onRestoreInstanceState(recyclerViewState)
    }

    private fun initRecyclerView() {
        binding.rvReferral.layoutManager = LinearLayoutManager(context)
        // The adapter takes both contexts and the shared view model, so rows can read or call the
        // view model without going through this fragment.
        referralAdapter = ReferralAdapter(requireContext(), requireActivity(), viewModel)
        referralAdapter?.setReferralListener(object : ReferralAdapter.ReferralOnClickListener() {
            override fun onVerifyPhoneNumClick() {
                if (preferencesUtils.isLogin) {
                    // Checks activity because requireActivity below throws when the fragment is
                    // detached.
                    if (activity != null) {
                        // 139: phone verification request
                        startActivityForResult(
                            Intent(requireActivity(), MobileVerificationActivity::class.java),
                            139
                        )
                    }
                } else {
                    gotoLoginPage()
                }
            }

            override fun onInviteFriendItemClick(shareMessage: String, position: Int, referralUrl: String) {
                if (preferencesUtils.isLogin) {
                    showShareDialog(shareMessage, referralUrl)
                    // The share event is logged only for logged-in users, after the share dialog
                    // has been requested.
                    pingGAEventShare(position)
                } else {
                    gotoLoginPage()
                }
            }

            override fun onInviteFriendCodeSubmitClick(fdCode: String) {
                if (preferencesUtils.isLogin) {
                    // Encrypts the stored id and email again at submit time, so a login that
                    // happened after fetchData is picked up.
                    val memberId = ulEncryptUtil.getEncryptContent(preferencesUtils.memberId)
                    val email = ulEncryptUtil.getEncryptContent(preferencesUtils.email)
                    viewModel.verifyFriendCodeUpdate(fdCode, memberId, email)
                } else {
                    gotoLoginPage()
                }
            }

            override fun onInviteFriendCodeEditTextOnFocus() {
                // Focusing the friend-code field while logged out sends the user to login before
                // they can type a code.
                if (!preferencesUtils.isLogin) {
                    gotoLoginPage()
                }
            }

            override fun onTNCClick() {
                if (activity != null) {
                    val intent = Intent(requireActivity(), ULSettingWebActivity::class.java)
                    intent.putExtra("menuHeader", false)
                    intent.putExtra("title", "tAndc")
                    intent.putExtra("url", "https://www.sampleapp.example/res/static/referral/tandc.html")
                    startActivityForResult(intent, 124)
                    // Called right after starting the activity so that this transition replaces
                    // the default one.
                    activity?.overridePendingTransition(
                        R.anim.slide_in_right,
                        R.anim.fade_out
                    )
                }
            }

            override fun onInviteCodeCopyClick(code: String) {
                // Goes through the view model; the actual clipboard write and toast happen in the
                // mReferralCodeLiveData observer.
                viewModel.copyToClipboard(code)
            }

            override fun onGotoUFunPageClick() {
                context?.let {
                    ToPageUtil.toMainPage(it, "JetSoFragment")
                }
            }

            override fun onMarksRecordClick() {
                context?.let {
                    ToPageUtil.toOverViewPage(it)
                }
            }

            override fun onBannerClick(deeplink: String) {
            }
        })
        binding.rvReferral.adapter = referralAdapter
    }

    fun notWorkCheckingAlert() {
        // Passes null as the second argument; a true result re-runs onResume, which checks
        // connectivity and fetches again.
        DisconnectUtil
            .showDisconnectDialogFragment(activity, null) { isConnect ->
                if (isConnect) {
                    onResume()
                }
            }
    }

    private fun gotoLoginPage() {
        // Guards requireContext, which throws when the fragment has no context.
        if (context != null) {
            ToPageUtil.toLoginPage(requireContext())
        }
    }

    private fun copyToClipboard(code: String) {
        if (code.isNotEmpty()) {
            activity?.let {
                val toastText = resources.getString(R.string.referral_my_code_copy)
                ClipboardUtil.copyTextToClipboardWithToast(it, code, toastText)
            }
        }
    }

    internal fun showShareDialog(description: String, url: String) {
        // Sharing happens only with a non-empty description and a host that is a
        // BaseSlidingMenuFragmentActivity with non-null shareUtils; otherwise the call does
        // nothing.
        if (description.isNotEmpty() && activity != null && activity is BaseSlidingMenuFragmentActivity && (activity as BaseSlidingMenuFragmentActivity).shareUtils != null) {
            val referralActivity = activity as BaseSlidingMenuFragmentActivity
            referralActivity.shareUtils.showSystemShareDialogWithCallBack(
                description,
                url
            )
        }
    }
    private fun gotoDeeplinkPage(deeplink: String) {
        Log.d(TAG, deeplink)
    }

    private fun checkTelVerified(): Boolean {
        // Counts as verified only when smsVerified is non-empty and not "false"; for example
        // "true" gives true, while "" and "false" give false.
        if (!TextUtils.isEmpty(preferencesUtils.smsVerified) && preferencesUtils.smsVerified != null && preferencesUtils.smsVerified != "false") {
            return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 139: phone verification request; result 0 = fail, 1 = success
        if (requestCode == 139) {
            // Result 1 refetches so the list reflects the new verification; result 0 only logs,
            // and any other code is ignored.
            when (resultCode) {
                0 -> Log.d(
                    TAG,
                    "onActivityResult: tel reg fail"
                )
                1 -> {
                    Log.d(
                        TAG,
                        "onActivityResult: tel reg success"
                    )
                    fetchData()
                }
            }
        }
    }

    private fun showCustomShareDialog(singleBtn: Boolean, topButtonStr: String, lowerButtonStr: String?) {
        if (context != null) {
            val builder = AlertDialog.Builder(requireContext())
            val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view: View = inflater.inflate(R.layout.dialog_referral_input_code_success, null)
            builder.setView(view)
            builder.setCancelable(false)
            val dialog: AlertDialog = builder.create()
            // A transparent window background lets the inflated layout's own background show
            // instead of the dialog frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // findViewById is called after show(), when the dialog's content view from setView has
            // been installed.
            dialog.show()
            val btnReferralDialogTop = dialog.findViewById<Button>(R.id.btnReferralDialogTop)
            val tvReferralLower = dialog.findViewById<TextView>(R.id.tvReferralLower)
            val sdvReferralDialog = dialog.findViewById<SimpleDraweeView>(R.id.sdvReferralDialog)

            val tvReferralDialogDesc = dialog.findViewById<TextView>(R.id.tvReferralDialogDesc)
            val tvReferralDialogTitle = dialog.findViewById<TextView>(R.id.tvReferralDialogTitle)
            btnReferralDialogTop.text = topButtonStr
            // The title is the referral_dialog_title format string filled with the view model's
            // getReferralUFunValue result.
            tvReferralDialogTitle.text = String.format(resources.getString(R.string.referral_dialog_title), viewModel.getReferralUFunValue())
            if (singleBtn) {
                // In one-button mode the lower text is set but stays hidden, so only the top
                // button can close the dialog.
                tvReferralLower.visibility = View.GONE
                tvReferralLower.text = resources.getString(R.string.referral_dialog_btn)
                tvReferralDialogDesc.text =  resources.getString(R.string.referral_dialog_desc)
            } else {
                // With a null lowerButtonStr, the top button keeps topButtonStr and the
                // description is left as the layout gives it, though the lower link is still
                // shown.
                if (lowerButtonStr != null) {
                    btnReferralDialogTop.text = resources.getString(R.string.referral_dialog_top_two_btn)
                    tvReferralLower.text = lowerButtonStr
                    tvReferralDialogDesc.text =  resources.getString(R.string.referral_dialog_top_two_btn_title)
                }
                tvReferralLower.visibility = View.VISIBLE
                tvReferralLower.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        dialog.dismiss()
                    }
                })
            }
            // Passes the drawable's resource id converted to a string, not a file path or URL.
            ImageUtils.setUpImageFromResources(
                R.drawable.ic_referral_congrat.toString(),
                sdvReferralDialog,
                false,
                true
            )

            btnReferralDialogTop.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // In two-button mode the top button opens sharing with the view model's
                    // message and URL, and it needs getShareUrl to be non-null whenever
                    // getShareMessage is; the dialog is dismissed in either mode.
                    if (!singleBtn) {
                        val shareMessage: String? = viewModel.getShareMessage()
                        shareMessage?.let {
                            showShareDialog(it, viewModel.getShareUrl()!!)
                        }
                    }
                    dialog.dismiss()
                }
            })
        }
    }

     fun showConnectError() {
        var message: String
        // Online means the request itself failed, so connect_fail is shown; offline shows the
        // no-network text instead.
        if (ConnectivityUtil.isConnected(context)) {
            message = resources.getString(R.string.connect_fail)
        } else {
            message = resources.getString(R.string.no_network_title4)
        }
        Toaster.show(message)
    }

     fun showLoadingDialog(enableLoadingDialog: Boolean) {
        // Only toggles the visibility of the inline loading view.
        if (enableLoadingDialog) {
            binding.loadingHint.visibility = View.VISIBLE
        } else {
            binding.loadingHint.visibility = View.GONE
        }
    }
}
