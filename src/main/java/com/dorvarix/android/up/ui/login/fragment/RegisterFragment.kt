/*
 * Runs a sign-up form. It loads option lists from the member server, checks the entered fields on
 * the device, and then asks the server whether the username and the email are free before it sends
 * the registration. The two server checks run in parallel and are tied together by
 * validateItemCount: register() sets it to 2, each passing check lowers it and calls
 * registerAccount(), and only the call that brings it to zero enqueues the registration. Replies
 * arrive after the network answers, so most callbacks return early once onDestroyView has cleared
 * the binding. A successful registration replaces the form with a confirmation layout, and from
 * there onClick can resend the activation mail to the stored email or leave the page.
 */
package com.dorvarix.android.up.ui.login.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.navigation.findNavController
import com.facebook.CallbackManager
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.SignInButton
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.hjq.toast.Toaster
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.income_education
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.RegisterActivity
import com.dorvarix.android.up.base.BaseThemeFragment
import com.dorvarix.android.up.databinding.FragmentRegisterBinding
import com.dorvarix.android.up.ui.login.LoginMasterActivity
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.DatePickerUtil
import com.dorvarix.android.up.util.EditTextUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A simple [Fragment] subclass.
 * Use the [RegisterFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RegisterFragment : BaseThemeFragment(), View.OnClickListener {
    private lateinit var preferencesUtils: PreferencesUtils
    private lateinit var retrofitUtil: RetrofitUtil
    private lateinit var ulEncryptUtil: ULEncryptUtil
    private lateinit var editTextUtil: EditTextUtil

    private var username: String? = null
    private var email: String? = null
    private var encryptPassword: String? = null

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var _binding: FragmentRegisterBinding? = null
    /**
     * Only valid between onCreateView and the view's destruction. Callbacks that arrive outside
     * that window return early instead of reading it.
     */
    private val binding get() = _binding!!

    private val TAG: String = "RegisterFragment"

    private var loginType: String? = null
    private var inProfileLogin = false
    private var memberId: String? = null
    private var firstName: String? = null
    private var lastName: String? = null
    private var profilePic: String? = null

    private var blogName: String? = null
    private var blogTitle: String? = null
    /**
     * Gender code sent as "gender", either "M" or "F". Both the title dropdown and the gender
     * radio group write it, so whichever was changed last wins. It stays empty if neither was
     * used, and isAllFieldsValid rejects that.
     */
    private var titleAutoValue = ""
    /**
     * Four-digit year text from the year picker, e.g. "1990". It stays empty until a year is
     * picked.
     */
    private var birthYear = ""
    /**
     * Two-digit month text from the month picker, e.g. "02" for February. It stays empty until a
     * month is picked.
     */
    private var birthMonth = ""
    /**
     * Server id of the chosen marital status. It stays empty when none is chosen, and then the
     * field is left out of the registration request.
     */
    private var maritalStatusId = ""
    private var mGoogleSignInClient: GoogleSignInClient? = null
    private var facebookLoginButton: LoginButton? = null
    private var googleLoginButton: SignInButton? = null
    private var facebookCallbackManager: CallbackManager? = null

    /**
     * Number of server checks (username and email) that must still pass before the registration
     * may be sent. register() resets it to 2.
     */
    private var validateItemCount = 0
    /**
     * Option lists loaded by callIncome_education. It is null until that response arrives, and it
     * stays null if the body is empty.
     */
    private var income_educationItem: income_education? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
        // The helpers are fetched once here, before any view exists, because the callbacks and
        // click handlers use them later.
        preferencesUtils = PreferencesUtils.getInstance(requireContext())
        retrofitUtil = RetrofitUtil.getInstance(requireContext())
        ulEncryptUtil = ULEncryptUtil.getInstance(requireContext())
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
        editTextUtil = EditTextUtil.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentRegisterBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that callbacks arriving after the view is gone see null and return instead of
        // touching dead views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setButton()
        // The title and marital dropdowns are wired later, in setAutoCompleteTextView, once this
        // request has answered.
        callIncome_education()
        setRadioButton()
        setEditText()
    }

    private fun setButton() {
        binding.registerBack.setOnClickListener(this)
        binding.registerBtn.setOnClickListener(this)
        binding.resendEmailBtn.setOnClickListener(this)
        binding.backToLoginBtn.setOnClickListener(this)
        binding.birthdayYearEt.setOnClickListener(this)
        binding.birthdayMonthEt.setOnClickListener(this)
    }

    private fun callIncome_education() {
        // Asks the member server for the option lists, and the result feeds
        // setAutoCompleteTextView.
        retrofitUtil.memberServer.create(ApiService::class.java)
            .informationList(
                "ulapp-android-4.50.1",
                "YOUR_CLIENT_KEY"
            )
            .enqueue(object : Callback<income_education?> {
                override fun onResponse(
                    call: Call<income_education?>,
                    response: Response<income_education?>
                ) {
                    try {
                        // A null body is stored too. setAutoCompleteTextView then sets up the
                        // title list but skips the marital list.
                        income_educationItem = response.body();
                        setAutoCompleteTextView()
                    } catch (e: Exception) {
                        e.fillInStackTrace()
                    }
                }

                override fun onFailure(call: Call<income_education?>, t: Throwable) {
                    t.fillInStackTrace()
                }
            })

    }

    private fun setAutoCompleteTextView() {
        // The title list comes from resources, not from the server, yet it is attached only here,
        // after the option response.
        var title_array = resources.getStringArray(R.array.title_array).toList()
        // Create an ArrayAdapter using the string array and a dropdown item layout
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, title_array)
        binding.titleAuto.setAdapter(adapter)
        binding.titleAuto.setOnClickListener {
            binding.titleAuto.showDropDown()
        }

        binding.titleAuto.setOnItemClickListener { parent, view, position, id ->
            when(position) {
                0 -> {
                    this.titleAutoValue = "M";
                }
                1 -> this.titleAutoValue = "F";
            }
        }

        if(income_educationItem?.marriage != null) {
            // Null status names are shown as empty entries, so list positions still line up with
            // the server list.
            var marriage_array = arrayListOf<String?>()
            income_educationItem?.marriage?.forEach { marital  ->
                marriage_array?.add(marital.maritalStatus ?: "");
            }
            val maritalStatusAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, marriage_array)
            binding.marriageAuto.setAdapter(maritalStatusAdapter)
            binding.marriageAuto.setOnClickListener {
                binding.marriageAuto.showDropDown()
            }
            // The chosen item is matched back to the server list by its text, not by its position.
            // If two names are the same, the last matching entry supplies the id.
            binding.marriageAuto.setOnItemClickListener { parent, view, position, id ->
                income_educationItem?.marriage?.forEach { marriage ->
                    if(marriage.maritalStatus == binding.marriageAuto.text.toString()) {
                        maritalStatusId = marriage.maritalStatusId.toString()
                    }
                }
            }
        }
    }

    private fun setRadioButton() {
        // Writes the same field as the title dropdown, so the radio group and the dropdown
        // overwrite each other.
        binding.genderGroup.setOnCheckedChangeListener { group, checkedId ->
            if(checkedId == R.id.gender_boy) {
                this.titleAutoValue = "M"
            } else if(checkedId == R.id.gender_girl) {
                this.titleAutoValue = "F"
            }
        }
    }

    private fun setEditText() {
        editTextUtil.setCleanField(binding.usernameEditText)
        editTextUtil.setCleanField(binding.emailEditText)
        editTextUtil.setUseTermsTextView(binding.useTerms)
    }

    private fun register() {

        // An invalid form stops here, because isAllFieldsValid has already put the messages on the
        // fields.
        if (!isAllFieldsValid()) {
        } else if (ConnectivityUtil.isConnected(requireContext())) {
            binding.loadingLayout.visibility = View.VISIBLE
            username = binding.usernameEditText.text.toString()
            email = binding.emailEditText.text.toString()
            // Set before either request is enqueued, so neither callback can bring it to zero
            // early. Example: the username passes first, the count goes 2→1 and registerAccount
            // does nothing; the email then passes, the count goes 1→0 and the registration is
            // sent. A rejected check leaves the count above zero, so nothing is sent until
            // register runs again.
            validateItemCount = 2
            try {
                val password = binding.passwordEditText.text.toString()
                // The encrypted password is kept in a field because registerAccount, reached later
                // from a callback, builds the request. The plain text is not stored.
                encryptPassword = ulEncryptUtil.getEncryptContent(password)
                val service = retrofitUtil.memberServer.create(ApiService::class.java)
                // The two checks are enqueued together and may finish in either order.
                service
                    .validateUserName(
                        "ulapp-android-4.50.1",
                        "YOUR_CLIENT_KEY",
                        username
                    )
                    .enqueue(validateUsernameCallback)
                service
                    .validateEmail(
                        "ulapp-android-4.50.1",
                        "YOUR_CLIENT_KEY",
                        email
                    )
                    .enqueue(validateEmailCallback)
            } catch (e: Exception) {
                Log.e(TAG, e.message!!)
            }
        } else {
            Toaster.show(R.string.login_error_no_internet)
        }
    }

    private val registrationCallback: Callback<Map<String, Any>> = object : Callback<Map<String, Any>> {
        override fun onResponse(call: Call<Map<String, Any>>, response: Response<Map<String, Any>>) {
            if (_binding == null) return
            try {
                // Only a 2xx reply whose body has "registration" equal to "success" counts. A
                // non-2xx reply or an empty body ends with a connection toast and the loading
                // layer hidden.
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        val jsonObject = response.body() as Map<*, *>
                        if ((jsonObject["registration"] == "success")) {
                            binding.loadingLayout.visibility = View.GONE
                            binding.scrollView.visibility = View.GONE
                            // The form is hidden and the confirmation layout is shown in its
                            // place.
                            binding.registrationSubmitLayout.visibility = View.VISIBLE

                            val bundle = Bundle()
                            bundle.putString("screen_name", "sign_up_conf")
                            bundle.putString("channel", "ulifestyle")
                            // Logs a screen view for the confirmation page.
                            firebaseAnalytics.logEvent("sv", bundle)
                        } else {
                            // The server's message is shown only when it is not blank. The loading
                            // layer is hidden either way, so the form can be used again.
                            if(jsonObject["message"] != null && !TextUtils.isEmpty(jsonObject["message"].toString())) {
                                Toaster.show(jsonObject["message"].toString())
                            }
                            Log.i(TAG, "registerAsyncCallback fail")
                            Log.i(TAG, "registerAsyncCallback response : $response")
                            binding.loadingLayout.visibility = View.GONE
                        }
                    } else {
                        showConnectError();

                        binding.loadingLayout.visibility = View.GONE
                    }
                } else {
                    showConnectError()

                    binding.loadingLayout.visibility = View.GONE
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()

                // Any error while reading the reply is reported the same way as a failed
                // connection.
                showConnectError()
                binding.loadingLayout.visibility = View.GONE
            }
        }

        override fun onFailure(call: Call<Map<String, Any>>, t: Throwable) {
            if (_binding == null) return
            showConnectError()

            binding.loadingLayout.visibility = View.GONE
        }
    }

    /**
     * A message from the server is shown whatever the HTTP status is. A null body shows the
     * no-response text, and network failures show the connection error.
     */
    private val resendCallback: Callback<Map<String, Any>> = object : Callback<Map<String, Any>> {
        override fun onResponse(call: Call<Map<String, Any>>, response: Response<Map<String, Any>>) {
            try {
                if (response.body() != null) {
                    if ((response.body() as Map<*, *>)["message"] != null) {
                        Toaster.show((response.body() as Map<*, *>)["message"].toString())
                    }
                } else {
                    Log.i(TAG, "resendAsyncCallback no response")
                    Toaster.show(R.string.error_msg_no_response)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onFailure(call: Call<Map<String, Any>>, t: Throwable) {
            if (_binding == null) return
            showConnectError()
        }
    }

    /**
     * On a network failure the count is not lowered, the loading layer is hidden and the
     * connection error is shown.
     */
    private val validateUsernameCallback: Callback<Map<String, Any>> = object : Callback<Map<String, Any>> {
        override fun onResponse(call: Call<Map<String, Any>>, response: Response<Map<String, Any>>) {
            if (_binding == null) return
            try {
                if (response.body() != null) {
                    val jsonObject = response.body() as Map<*, *>
                    // Only a parsed boolean true passes. A string such as "true", or a missing
                    // key, counts as a rejection.
                    if (jsonObject["validate"] == true) {
                        validateItemCount--;
                        registerAccount()
                    } else {
                        // The server's own message replaces the default text when it is present
                        // and not blank.
                        var msg = getString(R.string.error_msg_username_not_available)
                        if(jsonObject["message"] != null && !TextUtils.isEmpty(jsonObject["message"].toString())) {
                            msg = jsonObject["message"].toString()
                        }
                        val layout = binding.usernameInputLayout
                        layoutBugFixInputLayout(layout)
                        binding.usernameInputLayout.error = msg
                        Log.i(TAG, "validateUsernameAsyncCallback fail")
                        Log.i(TAG, "validateUsernameAsyncCallback response : $response")
                        binding.loadingLayout.visibility = View.GONE
                    }
                } else {
                    // An empty body leaves the count unchanged and shows no field error, so the
                    // registration does not go ahead.
                    Log.i(TAG, "validateUsernameAsyncCallback no response")
                    binding.loadingLayout.visibility = View.GONE
                }
            } catch (e: Exception) {
                // Any error while reading the body is treated as the name being unavailable.
                e.printStackTrace()
                val layout = binding.usernameInputLayout
                layoutBugFixInputLayout(layout)
                binding.usernameInputLayout.error =
                    getString(R.string.error_msg_username_not_available)
                Log.i(TAG, "validateUsernameAsyncCallback fail")
                Log.i(TAG, "validateUsernameAsyncCallback response : $response")
                binding.loadingLayout.visibility = View.GONE
            }
        }

        override fun onFailure(call: Call<Map<String, Any>>, t: Throwable) {
            if (_binding == null) return
            binding.loadingLayout.visibility = View.GONE
            showConnectError()
        }
    }

    private val validateEmailCallback: Callback<Map<String, Any>> = object : Callback<Map<String, Any>> {
        override fun onResponse(call: Call<Map<String, Any>>, response: Response<Map<String, Any>>) {
            if (_binding == null) return
            try {
                if (response.body() != null) {
                    val jsonObject = response.body() as Map<*, *>
                    // Same rule as the username check: only a boolean true passes and lowers the
                    // shared count.
                    if (jsonObject["validate"] == true) {
                        validateItemCount--;
                        registerAccount()
                    } else {
                        val msg = if(jsonObject["message"] != null && !TextUtils.isEmpty(jsonObject["message"].toString())) {
                            jsonObject["message"].toString()
                        } else {
                            getString(R.string.error_msg_email_not_available)
                        }
                        val layout = binding.emailInputLayout
                        layoutBugFixInputLayout(layout)
                        binding.emailInputLayout.error = msg
                        Log.i(TAG, "validateEmailAsyncCallback fail")
                        Log.i(TAG, "validateEmailAsyncCallback response : $response")
                        binding.loadingLayout.visibility = View.GONE
                    }
                } else {
                    // An empty body only hides the loading layer. No error is shown and the count
                    // is unchanged.
                    binding.loadingLayout.visibility = View.GONE
                }
            } catch (e: Exception) {
                // A failure while reading the reply is reported as the email being unavailable.
                e.printStackTrace()
                val layout = binding.emailInputLayout
                layoutBugFixInputLayout(layout)
                binding.emailInputLayout.error = getString(R.string.error_msg_email_not_available)
                Log.i(TAG, "validateEmailAsyncCallback fail")
                Log.i(TAG, "validateEmailAsyncCallback response : $response")
                binding.loadingLayout.visibility = View.GONE
            }
        }

        override fun onFailure(call: Call<Map<String, Any>>, t: Throwable) {
            if (_binding == null) return
            binding.loadingLayout.visibility = View.GONE
            showConnectError()
        }
    }

    /**
     * Shared by both pickers. The year and the month are stored on it one at a time and formatted
     * back from it.
     */
    private val myCalendar: Calendar = Calendar.getInstance()

    private val datePickerYearListener = DatePickerDialog.OnDateSetListener { _, year, _, _ ->
        birthYear = year.toString()
        // The year is written into the calendar so that it can be formatted back, e.g. 1990
        // becomes "1990".
        myCalendar.set(Calendar.YEAR, year)
        val yearFormat = SimpleDateFormat("yyyy", Locale.ENGLISH)
        binding.birthdayYearEt.setText(yearFormat.format(myCalendar.time))
    }

    private val datePickerMonthListener = DatePickerDialog.OnDateSetListener { _, _, month, _ ->
        myCalendar.set(Calendar.DAY_OF_MONTH, 1)
        myCalendar.set(Calendar.MONTH, month)
        // The picker's month is zero-based, and "MM" turns index 0 into "01".
        val formattedMonth = SimpleDateFormat("MM", Locale.ENGLISH).format(myCalendar.time)
        binding.birthdayMonthEt.setText(formattedMonth)
        birthMonth = formattedMonth
    }

    private fun registerAccount() {
        // Only the callback that brings the count to zero goes on. The other callback returns
        // without doing anything.
        if(validateItemCount == 0) {
            Log.i("test", "trying register")
            editTextUtil.closeKeyboard(requireActivity())
            try {
                val receiveAllHket = if (binding.checkAllHket.isChecked) "Y" else "N"
                val infoMap: MutableMap<String?, String> = HashMap()
                infoMap["gender"] = titleAutoValue
                // username, email and encryptPassword were all set in register() before the checks
                // were sent, so they are filled when this runs.
                infoMap["userName"] = username!!
                infoMap["email"] = email!!
                // Checkbox state, sent as "Y" or "N".
                infoMap["receiveAllHket"] = receiveAllHket
                infoMap["password"] = encryptPassword!!;
                infoMap["birthYear"] = birthYear
                infoMap["birthMonth"] = birthMonth
                infoMap["apiVersionKey"] = "ulapp-android-4.50.1"
                infoMap["clientKey"] = "YOUR_CLIENT_KEY"
                // The marital status is optional and is sent only when one was picked.
                if (maritalStatusId.isNotEmpty()) {
                    infoMap["maritalStatus"] = maritalStatusId
                }
                retrofitUtil.memberServer.create(ApiService::class.java).registration(infoMap).enqueue(registrationCallback)
            } catch (e: java.lang.Exception) {
                Log.e(TAG, e.message!!)
            }
        }
    }

    private fun isAllFieldsValid(): Boolean {
        // Every field is checked without an early return, so all errors appear at once. Any
        // failing field makes the result false.
        var isValid = true
        // Title
        if (titleAutoValue.matches("".toRegex())) {
            layoutBugFixInputLayout(binding.titleInputLayout)
            binding.titleInputLayout.error = resources.getString(R.string.error_msg_title_blank)
            isValid = false
        } else {
            binding.titleInputLayout.error = null
        }

        // Username
        if (binding.usernameEditText.text.toString().matches("".toRegex())) {
            layoutBugFixInputLayout(binding.usernameInputLayout)
            binding.usernameInputLayout.error =
                resources.getString(R.string.error_msg_username_blank)
            isValid = false
        } else if (RegisterActivity.getLength(
                binding.usernameEditText.text.toString()
            ) > 20
        ) {
            layoutBugFixInputLayout(binding.usernameInputLayout)
            binding.usernameInputLayout.error =
                resources.getString(R.string.error_msg_username_blank_2)
            isValid = false
        } else {
            binding.usernameInputLayout.error = null
        }

        // Email
        if (binding.emailEditText.text.toString().matches("".toRegex())) {
            layoutBugFixInputLayout(binding.emailInputLayout)
            binding.emailInputLayout.error = resources.getString(R.string.error_msg_email_blank)

            isValid = false
        } else {
            // A non-empty email must also match Android's standard email address pattern.
            if (!Patterns.EMAIL_ADDRESS.matcher(binding.emailEditText.text.toString())
                    .matches()
            ) {
                layoutBugFixInputLayout(binding.emailInputLayout)
                binding.emailInputLayout.error =
                    resources.getString(R.string.error_msg_email_invalid)
                isValid = false
            } else {
                binding.emailInputLayout.error = null
            }
        }

        // Password
        if (binding.passwordEditText.text.toString().matches("".toRegex())) {
            layoutBugFixInputLayout(binding.passwordInputLayout)
            binding.passwordInputLayout.error =
                resources.getString(R.string.error_msg_password_blank)
            isValid = false
        } else {
            binding.passwordInputLayout.error = null
        }

        // Birth Day
        if (birthYear.matches("".toRegex())) {
            layoutBugFixInputLayout(binding.birthdayYearInputLayout)
            binding.birthdayYearInputLayout.error =
                resources.getString(R.string.error_msg_birthday_year_blank)
            isValid = false
        } else {
            binding.birthdayYearInputLayout.error = null
        }

        if (birthMonth.matches("".toRegex())) {
            layoutBugFixInputLayout(binding.birthdayMonthInputLayout)
            binding.birthdayMonthInputLayout.error =
                resources.getString(R.string.error_msg_birthday_month_blank)
            isValid = false
        } else {
            binding.birthdayMonthInputLayout.error = null
        }

        return isValid
    }

    private fun layoutBugFixInputLayout(textInputLayout: TextInputLayout) {
        // Looks up the Material error TextView inside the layout and gives it 6 px of top padding.
        // If the view is not found or is not a TextView, the exception is swallowed and the caller
        // still sets the error.
        try {
            val errorTextView =
                textInputLayout.findViewById<View>(com.google.android.material.R.id.textinput_error) as TextView
            errorTextView.setPadding(0, 6, 0, 0)
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    fun showConnectError() {
        var msg_error = resources.getString(R.string.connect_fail)
        // The message depends on connectivity at the moment the error is shown. No network gives
        // the offline text; otherwise the generic connection-failure text is shown.
        if (!ConnectivityUtil.isConnected(requireContext())) {
            msg_error = resources.getString(R.string.no_network_title4)
        }
        Toaster.show(msg_error)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment RegisterFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RegisterFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    override fun onClick(v: View?) {
        // Every analytics event from this handler carries channel "ulifestyle", and each branch
        // adds its own screen name.
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        when(v?.id) {
            binding.registerBtn.id -> {
                editTextUtil.closeKeyboard(requireActivity())
                bundle.putString("screen_name", "sign_up")
                firebaseAnalytics.logEvent("sign_up", bundle)
                // register() validates the form locally and, if it passes, starts the two server
                // checks.
                register()
            }
            binding.birthdayYearEt.id -> {
                // Each birthday field opens its own picker, whose listener then fills both the
                // field and the stored value.
                DatePickerUtil.showSingleFieldDatePicker(requireContext(),
                    1,
                    datePickerYearListener
                )
            }
            binding.birthdayMonthEt.id -> {
                DatePickerUtil.showSingleFieldDatePicker(requireContext(),
                    2,
                    datePickerMonthListener
                )
            }
            binding.registerBack.id -> {
                bundle.putString("screen_name", "sign_up")
                firebaseAnalytics.logEvent("login", bundle)
                try {
                    if (activity != null) {
                        // Inside LoginMasterActivity, that activity closes this page itself. In
                        // any other activity, the base fragment's back navigation is used.
                        if (activity is LoginMasterActivity) {
                            (activity as LoginMasterActivity).outThisPage()
                        } else {
                            navBackPressed()
                        }
                    }
                } catch (e: Exception) {
                    LoggerUtil.devDebugLogger(TAG, "e: $e")
                }
            }
            binding.resendEmailBtn.id -> {
                Log.i(TAG, "check resend_email_btn click ")
                bundle.putString("screen_name", "sign_up_conf")
                bundle.putString("channel", "ulifestyle")
                firebaseAnalytics.logEvent("resend", bundle)
                // The resend uses the email stored by register(), which is the address that was
                // just registered.
                if (ConnectivityUtil.isConnected(requireContext())) {
                    retrofitUtil.memberServer.create(ApiService::class.java)
                        .resendActivation(
                            "ulapp-android-4.50.1",
                            "YOUR_CLIENT_KEY",
                            email
                        ).enqueue(resendCallback)
                } else {
                    Toaster.show(R.string.login_error_no_internet)
                }
            }
            binding.backToLoginBtn.id -> {
                Log.i(TAG, "check back_to_login_btn click ")
                bundle.putString("screen_name", "sign_up_conf")
                bundle.putString("channel", "ulifestyle")
                firebaseAnalytics.logEvent("back", bundle)
                if (activity != null) {
                    try {
                        if (activity is LoginMasterActivity) {
                            (activity as LoginMasterActivity).outThisPage()
                        } else {
                            // Outside LoginMasterActivity, it first pops this screen and then uses
                            // a deep link to open the login master fragment.
                            v.findNavController().navigateUp()
                            val InternalDeepLink = InternalDeepLink(v)
                            InternalDeepLink.goLoginMasterFragment()
                        }
                    } catch (e: java.lang.Exception) {
                        LoggerUtil.devDebugLogger(TAG, "e: $e")
                    }
                }

            }
        }
    }
}
