/*
 * Runs one screen that, depending on the PageType extra, asks the server to send a password-reset
 * email, reset a password or resend an activation email for a typed address. onCreate reads the
 * extras, binds the views and picks the title, image and instruction text for the page type. It
 * then wires the buttons, the email field and three Retrofit callbacks; that order matters because
 * each setup step reads the view fields and pageType. A submit click validates the address, checks
 * connectivity and enqueues the matching request, keeping the Call in a field that blocks a second
 * submit until its callback clears it. A successful reply swaps in a confirmation view and logs an
 * analytics screen event.
 */
package com.dorvarix.android.up.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.toast.Toaster;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.util.ConnectivityUtil;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends BaseSlidingMenuFragmentActivity {

	/**
	 * The three PAGETYPE values are matched case-insensitively against the PageType extra in
	 * onCreate, setButton and the click listener; any other value keeps the layout's default
	 * texts, and submit then does nothing.
	 */
	public static final String PAGETYPE_RESENDEMAIL = "ResendEmail";
    public static final String PAGETYPE_FORGETPASSWORD = "ForgotPassword";
    private static final String TAG = "LoginActivity";
    public static final String PAGETYPE_RESETPASSWORD = "ResetPassword";
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Replaced in onCreate by the PageType extra; the empty default survives only if getIntent()
     * returns null.
     */
    private String pageType = "";
    /**
     * Each Call field holds the pending request of its kind; while it is non-null and executed,
     * the matching submit method returns early, and its callback sets it back to null when done.
     */
    Call<Map<String, Object>> callForgetPassword;
    Call<Map<String, Object>> callResetPassword;
    Call<Map<String, Object>> callResendEmail;
    /**
     * Email passed in by the caller; it only prefills the field, because each request reads the
     * field's current text.
     */
    private String email;

    private RetrofitUtil retrofitUtil;
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        // Must be set before any submit, since all three request methods build their service from
        // this instance.
        retrofitUtil = RetrofitUtil.getInstance(this);
        final Intent intent = getIntent();
        if (intent != null) {
            // The extras are read before the branches below and setButton, because both choose
            // texts by pageType.
            pageType = getIntent().getStringExtra("PageType");
            email = getIntent().getStringExtra("email");
        }

        // Views must be bound before the page-type branch, which writes to page_title, intro and
        // forgotPasswordInstruction.
        initView();
        if (pageType.equalsIgnoreCase(PAGETYPE_RESENDEMAIL)) {
            page_title.setText(getResources().getString(R.string.resend_email_title));
            intro.setImageDrawable(getResources().getDrawable(R.drawable.resend_activation));
        } else if (pageType.equalsIgnoreCase(PAGETYPE_FORGETPASSWORD)) {
            page_title.setText(getResources().getString(R.string.forget_password_title));
            intro.setImageDrawable(getResources().getDrawable(R.drawable.forgot_pw_submit));
        } else if (pageType.equalsIgnoreCase(PAGETYPE_RESETPASSWORD)) {
            page_title.setText(getResources().getString(R.string.reset_password_title));
            intro.setImageDrawable(getResources().getDrawable(R.drawable.forgot_pw_submit));
            // Only the reset page replaces the instruction text; the other two keep the layout's
            // text.
            forgotPasswordInstruction.setText(getString(R.string.reset_password_instruction));
        }
        footerSetUp();
        setButton();
        setEditText();
        // Callbacks are built here in onCreate, before the screen can take a click, so the submit
        // methods have a callback ready to enqueue.
        initCallback();
    }

    @Override
    public void outThisPage() {
        finish();
        // Uses the same exit animation pair as the back, back-to-login and finish buttons.
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
    }

    private void footerSetUp() {
        copyright.setText(getResources().getString(R.string.copyright) + " 4.50.1");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ----------- Personalize Tracking ----------------
        firebaseAnalytics = PushLogUtil.Companion.getFirebaseAnalytics(this);
        Bundle bundle = new Bundle();
        bundle.putString("channel", "appchannel");
        bundle.putString("screen_name", "forgot");
        // Logs an sv event with screen name forgot on every resume, whatever the page type.
        firebaseAnalytics.logEvent("sv", bundle);
        // -----------------------------------------------
    }

    @Override
    protected void onDestroy() {
        // Cancelling a pending forget-password request makes its onFailure see isCanceled and
        // return without showing an error.
        if (callForgetPassword != null) {
            callForgetPassword.cancel();
        }
        super.onDestroy();
    }

    private AppCompatImageView backButton;
    private FancyButton submitButton;
    private FancyButton backToLoginButton;
    private FancyButton resetPasswordFinishButton;

    private TextInputLayout emailTextInputLayout;

    private AppCompatEditText emailEditText;

    private AppCompatImageView intro;
    private TextView page_title;
    private TextView forgotPasswordInstruction;
    private TextView copyright;

    /**
     * Must run before anything that touches the view fields below; every later setup step uses
     * them.
     */
    private void initView() {
        backButton = (AppCompatImageView) findViewById(R.id.back);
        submitButton = (FancyButton) findViewById(R.id.forgot_password_submit_btn);
        backToLoginButton = (FancyButton) findViewById(R.id.back_to_login_btn);
        resetPasswordFinishButton = (FancyButton) findViewById(R.id.reset_password_finish_btn);
        emailTextInputLayout = (TextInputLayout) findViewById(R.id.email_input_layout);
        emailEditText = (AppCompatEditText) findViewById(R.id.email_edit_text);
        intro = (AppCompatImageView) findViewById(R.id.intro);
        page_title = (TextView) findViewById(R.id.page_title);
        forgotPasswordInstruction = (TextView) findViewById(R.id.forgot_password_instruction);
        copyright = (TextView) findViewById(R.id.copyright);
    }

    /**
     * Installs the clear-icon behaviour first, then prefills the address; setText fires the
     * TextWatcher, so a prefilled field shows the clear icon at once.
     */
    private void setEditText() {
        setCleanField(emailEditText);
        if (!TextUtils.isEmpty(email))
            emailEditText.setText(email);
    }

    /**
     * Makes the field clearable: a trailing delete icon is shown while it has text, and tapping
     * that icon empties the field.
     */
    private void setCleanField(AppCompatEditText editText) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the tap on the icon; false lets normal editing handle
                // the touch.
                return makeClearableEditText(editText, event);
            }
        });

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                // On gaining focus the icon appears only if the field has text; on losing focus it
                // is removed.
                if (focused) {
                    if (!editText.getText().toString().isEmpty()) {
                        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.vector_drawable_delete, 0);
                    }
                } else {
                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editText.getText().toString() != "") {
                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.vector_drawable_delete, 0);
                }
                // This check runs after the one above, so deleting the last character removes the
                // icon the line above has just set.
                if (editText.getText().toString().isEmpty()) {
                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Acts only on ACTION_UP; returns true when the tap landed on the trailing drawable and the
     * field was cleared, and false otherwise so the touch goes on normally.
     */
    private Boolean makeClearableEditText(AppCompatEditText editText, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Index 2 is the right-hand compound drawable; without one there is nothing to
            // hit-test.
            if (editText.getCompoundDrawables()[2] == null) {
                return false;
            }
            // Hit test: view-local X against the view's width minus the icon width. For
            // example, width = 1000 and icon width = 48 clears on any tap at X >= 952, wherever
            // the parent sits on screen.
            if (event.getX() >= (editText.getWidth() - editText.getCompoundDrawables()[2].getBounds().width())) {
                editText.setText("");

                // hide the clear icon
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                return true;
            }
        }
        return false;
    }

    /**
     * One shared listener dispatches on view id: the back, back-to-login and finish buttons all
     * close the screen, while submit picks one of the three request methods by pageType.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.back) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
            } else if (id == R.id.forgot_password_submit_btn) {
                if (pageType.equalsIgnoreCase(PAGETYPE_FORGETPASSWORD)) {
                    forgotPassword();
                } else if (pageType.equalsIgnoreCase(PAGETYPE_RESENDEMAIL)) {
                    resendEmail();
                } else if (pageType.equalsIgnoreCase(PAGETYPE_RESETPASSWORD)) {
                    resetPassword();
                }
            } else if (id == R.id.back_to_login_btn) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
            } else if (id == R.id.reset_password_finish_btn) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
            }
        }
    };

    /**
     * Wires clicks and press colours; the touch listeners return false so the click listener still
     * fires after the colour change.
     */
    private void setButton() {
        backButton.setOnClickListener(mOnClickListener);
        submitButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Pressed colours on ACTION_DOWN and default colours on ACTION_UP; other actions,
                // such as ACTION_CANCEL, change nothing.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    submitButton.setTextColor(getResources().getColor(R.color.ul_btn_pressed_text));
                    submitButton.setBackgroundColor(getResources().getColor(R.color.ul_btn_hover_background));
                    submitButton.setFocusBackgroundColor(getResources().getColor(R.color.ul_btn_pressed_background));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    submitButton.setTextColor(getResources().getColor(R.color.ul_btn_default_text));
                    submitButton.setBackgroundColor(getResources().getColor(R.color.ul_btn_default_background));
                    submitButton.setFocusBackgroundColor(getResources().getColor(R.color.ul_btn_pressed_background));
                }
                return false;
            }
        });
        submitButton.setOnClickListener(mOnClickListener);

        resetPasswordFinishButton.setOnClickListener(mOnClickListener);
        resetPasswordFinishButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    resetPasswordFinishButton.setTextColor(getResources().getColor(R.color.ul_btn_pressed_text));
                    resetPasswordFinishButton.setBackgroundColor(getResources().getColor(R.color.ul_btn_hover_background));
                    resetPasswordFinishButton.setFocusBackgroundColor(getResources().getColor(R.color.ul_btn_pressed_background));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    resetPasswordFinishButton.setTextColor(getResources().getColor(R.color.ul_btn_default_text));
                    resetPasswordFinishButton.setBackgroundColor(getResources().getColor(R.color.ul_btn_default_background));
                    resetPasswordFinishButton.setFocusBackgroundColor(getResources().getColor(R.color.ul_btn_pressed_background));
                }
                return false;
            }
        });

        backToLoginButton.setOnClickListener(mOnClickListener);
        backToLoginButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    backToLoginButton.setTextColor(getResources().getColor(R.color.ul_btn_pressed_text));
                    backToLoginButton.setBackgroundColor(getResources().getColor(R.color.ul_btn_hover_background));
                    backToLoginButton.setFocusBackgroundColor(getResources().getColor(R.color.ul_btn_pressed_background));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    backToLoginButton.setTextColor(getResources().getColor(R.color.ul_btn_default_text));
                    backToLoginButton.setBackgroundColor(getResources().getColor(R.color.ul_btn_default_background));
                    backToLoginButton.setFocusBackgroundColor(getResources().getColor(R.color.ul_btn_pressed_background));
                }
                return false;
            }
        });
        // The reset page keeps the submit text from the layout.
        if (pageType.equalsIgnoreCase(PAGETYPE_FORGETPASSWORD)) {
            submitButton.setText(getResources().getString(R.string.forget_password_submit));
        } else if (pageType.equalsIgnoreCase(PAGETYPE_RESENDEMAIL)) {
            submitButton.setText(getResources().getString(R.string.resend_email_submit));
        }
    }


    /**
     * Built once in initCallback and reused for every request of their kind.
     */
    private Callback<Map<String,Object>> forgetPasswordCallBack;
    private Callback<Map<String,Object>> resetPasswordCallBack;
    private Callback<Map<String,Object>> resendCallback;

    private void initCallback()
    {
        // On a 2xx reply whose message equals "email sent success", hides the back button and
        // form, shows the confirmation layout and logs forgot_conf; any other message shows the
        // no-record toast.
        forgetPasswordCallBack = new Callback<Map<String,Object>>() {
            @Override
            public void onResponse(Call<Map<String,Object>> call, Response<Map<String,Object>> response) {
                try {
                    if (response.isSuccessful()) {
                        // Non-2xx replies and null bodies end in showConnectError, while an empty
                        // map is only logged and shows nothing.
                        if (response == null || response.body() == null) {
                            showConnectError();
                        } else if (response.body().isEmpty()) {
                            Log.i(TAG, "no response");
                        } else {
                            try {
                                // A body without a message key makes get return null, so equals
                                // throws and the inner catch shows the general error toast instead
                                // of the no-record one.
                                if (response.body().get("message").equals("email sent success")) {
                                    backButton.setVisibility(View.GONE);
                                    findViewById(R.id.forgot_password_form).setVisibility(View.GONE);
                                    findViewById(R.id.forgot_password_submit_layout).setVisibility(View.VISIBLE);
                                    intro.setImageDrawable(getResources().getDrawable(R.drawable.send_to_email));

                                    // ----------- Personalize Tracking ----------------
                                    Bundle bundle = new Bundle();
                                    bundle.putString("screen_name", "forgot_conf");
                                    bundle.putString("channel", "appchannel");
                                    firebaseAnalytics.logEvent("sv", bundle);
                                } else {
                                    Toaster.show(getResources().getString(R.string.error_msg_no_record));
                                    Log.i(TAG, "fail");
                                }
                            } catch (Exception e) {
                                Toaster.show(getResources().getString(R.string.error_msg_general));
                                Log.i(TAG, "error " + e.toString());
                            }
                        }
                    }else
                    {
                        showConnectError();
                    }
                }catch (Exception ex)
                {
                    ex.printStackTrace();
                    showConnectError();
                }
                // Cleared after every outcome of onResponse so the next submit can send again.
                callForgetPassword = null;
            }

            @Override
            public void onFailure(Call<Map<String,Object>> call, Throwable t) {
                // Cleared before the cancel check, so a cancelled call does not block a later
                // submit either.
                callForgetPassword = null;
                if (call.isCanceled()) {
                    return;
                }
                showConnectError();
            }
        };

        // Same checks as the forget callback, but on success it keeps the screen and swaps its
        // contents: confirmation image and text, submit button and email input hidden, finish
        // button shown.
        resetPasswordCallBack = new Callback<Map<String,Object>>() {
            @Override
            public void onResponse(Call<Map<String,Object>> call, Response<Map<String,Object>> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() == null) {
                            showConnectError();
                        } else if (response.body().isEmpty()) {
                            Log.i(TAG, "no response");
                        } else {
                            try {
                                if (response.body().get("message").equals("email sent success")) {
                                    intro.setImageDrawable(getDrawable(R.drawable.send_to_email));
                                    forgotPasswordInstruction.setText(getString(R.string.forget_password_successful_msg));
                                    submitButton.setVisibility(View.GONE);
                                    emailTextInputLayout.setVisibility(View.GONE);
                                    resetPasswordFinishButton.setVisibility(View.VISIBLE);
                                    // ----------- Personalize Tracking ----------------
                                    Bundle bundle = new Bundle();
                                    bundle.putString("screen_name", "reset_conf");
                                    bundle.putString("channel", "appchannel");
                                    firebaseAnalytics.logEvent("sv", bundle);
                                } else {
                                	Toaster.show(getResources().getString(R.string.error_msg_no_record));
                                    Log.i(TAG, "fail");
                                }
                            } catch (Exception e) {
                            	Toaster.show(getResources().getString(R.string.error_msg_general));
                                Log.i(TAG, "error " + e);
                            }
                        }
                    }else
                    {
                        showConnectError();
                    }
                }catch (Exception ex)
                {
                    ex.printStackTrace();
                    showConnectError();
                }
                callResetPassword = null;
            }

            @Override
            public void onFailure(Call<Map<String,Object>> call, Throwable t) {
                // Clears the pending call so submit works again, then shows the connection error
                // for any failure, including a cancelled call.
                callResetPassword = null;
                showConnectError();

            }
        };

        // On success it only toasts the server's message, if there is one, and leaves the form in
        // place so the user can resend; a null body or non-2xx reply shows the connection error.
        resendCallback = new Callback<Map<String,Object>>() {
            @Override
            public void onResponse(Call<Map<String,Object>> call, Response<Map<String,Object>> response) {
                try {


                    if (response.isSuccessful()) {
                        if ( response == null || response.body() == null) {
                            showConnectError();
                        } else {
                            if(response.body().get("message") != null)
                                Toaster.show(response.body().get("message").toString());
                        }
                    }else
                    {
                        showConnectError();
                    }
                }catch (Exception ex)
                {
                    showConnectError();
                    ex.printStackTrace();
                }
                callResendEmail = null;

            }

            @Override
            public void onFailure(Call<Map<String,Object>> call, Throwable t) {
                showConnectError();
                callResendEmail = null;

            }
        };
    }

    /**
     * Ignores the click while an earlier forget request is pending, then validates, checks
     * connectivity and enqueues; the field text is sent, not the email extra.
     */
    private void forgotPassword() {
        if(callForgetPassword!= null && callForgetPassword.isExecuted())
        {
            return;
        }
        if (isAllFieldsValid()) {
            if (ConnectivityUtil.isConnected(this)) {
                String email = emailEditText.getText().toString();
                try
                {
                    callForgetPassword=retrofitUtil.getRetrofit("https://member.service.example/app/").create(ApiService.class).forgetPassword("ulapp-android-4.50.1", "YOUR_APP_KEY", email);
                    // Retrofit delivers the callback on the main thread, which is why the
                    // callbacks can update views directly.
                    callForgetPassword.enqueue(forgetPasswordCallBack);
                }catch (Exception e)
                {
                    // An exception while building or enqueuing the request is only logged, and the
                    // user sees no message.
                    Log.e(TAG,e.getMessage());
                }
            } else {
                Toaster.show(R.string.login_error_no_internet);
            }
        }
    }

    //reset password
    private void resetPassword() {
        // Same guard and flow as forgotPassword, but this service method takes the email before
        // the key.
        if(callResetPassword!= null && callResetPassword.isExecuted())
        {
            return;
        }
        if (isAllFieldsValid()) {
            if (ConnectivityUtil.isConnected(this)) {
                String email = emailEditText.getText().toString();
                try
                {
                    callResetPassword=retrofitUtil.getRetrofit("https://member.service.example/app/").create(ApiService.class).resetPassword("ulapp-android-4.50.1", email, "YOUR_APP_KEY");
                    callResetPassword.enqueue(resetPasswordCallBack);
                }catch (Exception e)
                {
                    Log.e(TAG,e.getMessage());
                }
            } else {
                Toaster.show(R.string.login_error_no_internet);
            }
        }
    }

    private void resendEmail()
    {
        if(callResendEmail!= null && callResendEmail.isExecuted())
        {
            return;
        }

        // The guard above lets a new resend go through once resendCallback has cleared the field.
        if (isAllFieldsValid()) {
            if (ConnectivityUtil.isConnected(this)) {
                String email = emailEditText.getText().toString();
                try
                {
                    // Builds the service from RetrofitUtil's member server instead of the explicit
                    // base URL the other two requests use.
                    callResendEmail=retrofitUtil.getMemberServer().create(ApiService.class).resendActivation("ulapp-android-4.50.1", "YOUR_APP_KEY", email);
                    callResendEmail.enqueue(resendCallback);
                }catch (Exception e)
                {
                    Log.e(TAG,e.getMessage());
                }
            } else {
                Toaster.show(R.string.login_error_no_internet);
            }
        }
    }


    /**
     * Sets 6 px of top padding on the Material error TextView inside the layout; any exception
     * from the lookup, cast or padding call is swallowed, so validation carries on.
     */
    private void layoutBugFixInputLayout(TextInputLayout textInputLayout) {
        try {
            TextView textView = (TextView) textInputLayout.findViewById(com.google.android.material.R.id.textinput_error);
            textView.setPadding(0, 6, 0, 0);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    private Boolean isAllFieldsValid() {
        Boolean isAllValid = true;
        // matches("") is true only for the empty string, so whitespace-only input falls through to
        // the pattern check and fails there.
        if (emailEditText.getText().toString().matches("")) {
            layoutBugFixInputLayout(emailTextInputLayout);
            emailTextInputLayout.setError(getResources().getString(R.string.error_msg_email_blank));
            isAllValid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailEditText.getText().toString()).matches()) {
            layoutBugFixInputLayout(emailTextInputLayout);
            emailTextInputLayout.setError(getResources().getString(R.string.error_msg_email_invalid));
            isAllValid = false;
        } else {
            emailTextInputLayout.setError(null);
        }
        return isAllValid;
    }
}
