/*
 * Shows a feedback form with an email field and a message field, checks both when submit is
 * tapped, and posts one feedback request per visit through Retrofit. onCreate binds the views,
 * loads the slide animations and wires the buttons. onResume fetches the analytics instance that
 * every later click handler logs to. A valid submit gathers the text, login details and device and
 * storage figures into a string map and enqueues the call. A reply whose message reads "feedback
 * send" slides in a success panel, and that panel's back button hides it and opens the main page.
 */
package com.dorvarix.android.up.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.toast.Toaster;
import com.dorvarix.android.ul.util.StorageUtils;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.ToPageUtil;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import java.util.HashMap;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ULFeedbackActivity extends BaseSlidingMenuFragmentActivity {
    private RetrofitUtil retrofitUtil;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Stays null until the first valid submit; it is the only state shared between the submit
     * handler and the network callbacks.
     */
    private Call<Map<String, Object>> call_feedback;
    private AppCompatImageView headerBack;
    private TextInputEditText content;
    private AppCompatEditText email;
    private FancyButton submit, back;
    private RelativeLayout submitSuccessLayout;
    private EpcApp application;
    private TextInputLayout emailInputLayout, contentInputLayout;
    /**
     * Both are loaded once in initCallback: slideInBottom plays when the success panel appears and
     * slideOutBottom when the back button hides it.
     */
    private Animation slideInBottom, slideOutBottom;

    /**
     * Closes the screen with the same fade-in and slide-out-right transition as the header back
     * arrow.
     */
    @Override
    public void outThisPage() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_diagnostic_test);

        application = (EpcApp) getApplication();

        retrofitUtil = RetrofitUtil.getInstance(this);

        // initView must run first because initHeader, setBtn and prefillEmail all read the view
        // fields it fills; initCallback runs before any tap so both animations are loaded when the
        // click handlers need them.
        initView();

        initHeader();

        initCallback();

        setBtn();

        prefillEmail();
    }

    /**
     * Fills the email field only for a logged-in user with a non-empty stored email. matches("")
     * is true only for the empty string, so an empty stored value leaves the field as the layout
     * set it.
     */
    private void prefillEmail() {
        PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(this);
        if (preferencesUtils.getIsLogin()) {
            String email = preferencesUtils.getEmail();
            if (!email.toString().matches("")) {
                this.email.setText(email);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The instance is fetched here, not in onCreate, and both click handlers log through this
        // field; they rely on onResume having run, which happens before the user can tap.
        firebaseAnalytics = PushLogUtil.Companion.getFirebaseAnalytics(this);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "feedback");
        bundle.putString("channel", "ulifestyle");
        // Logs a "feedback" screen view each time the screen comes to the front, including when
        // returning from another screen.
        firebaseAnalytics.logEvent("sv", bundle);
    }

    private void initView() {
        headerBack = findViewById(R.id.header_back);
        submit = findViewById(R.id.submit);
        submitSuccessLayout = findViewById(R.id.submit_success_layout);
        back = findViewById(R.id.back);
        content = findViewById(R.id.content);
        email = findViewById(R.id.email_et);
        emailInputLayout = findViewById(R.id.email_input_layout);
        contentInputLayout = findViewById(R.id.content_input_layout);
    }

    private void initHeader() {
        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
            }
        });
    }

    private void initCallback() {
        slideInBottom = AnimationUtils.loadAnimation(this,
                R.anim.slide_in_bottom);
        slideOutBottom = AnimationUtils.loadAnimation(this,
                R.anim.slide_out_bottom);
    }

    /**
     * Multiplies the block count by the block size of external storage and formats the byte total
     * for display. For example, 1,000,000 blocks of 4096 bytes gives 4,096,000,000 bytes, which
     * Formatter turns into a short readable size string.
     */
    public static String getSDTotalSize(Context context) {

        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        //获取SD卡中块的总数
        long blockCount = stat.getBlockCount();
        //获取每块的字节数
        long blockSize = stat.getBlockSize();
        //计算出sDCard的总容量
        long totalSize = blockSize * blockCount;

        return Formatter.formatFileSize(context, totalSize);
    }

    /**
     * Gives the Material error text view inside the layout a 6-pixel top padding before an error
     * is set. If that view cannot be found or changed, the exception is swallowed, and the caller
     * still sets the error.
     */
    private void layoutBugFixInputLayout(TextInputLayout textInputLayout) {
        try {
            TextView textView = textInputLayout.findViewById(com.google.android.material.R.id.textinput_error);
            textView.setPadding(0, 6, 0, 0);

        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setBtn() {
        // Switches to the pressed colours on touch-down and restores the defaults on release.
        // Returning false leaves the event unconsumed, so the click listener below still fires.
        submit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    submit.setTextColor(getResources().getColor(R.color.ul_btn_pressed_text));
                    submit.setBackgroundColor(getResources().getColor(R.color.ul_btn_hover_background));
                    submit.setFocusBackgroundColor(getResources().getColor(R.color.ul_btn_pressed_background));

                    // pressed state on
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    submit.setTextColor(getResources().getColor(R.color.ul_btn_default_text));
                    submit.setBackgroundColor(getResources().getColor(R.color.ul_btn_default_background));
                    submit.setFocusBackgroundColor(getResources().getColor(R.color.ul_btn_pressed_background));
                    // pressed state off
                }
                return false;
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "feedback");
                bundle.putString("channel", "ulifestyle");
                // The send event is logged on every tap, before validation, so invalid and
                // repeated taps are counted too.
                firebaseAnalytics.logEvent("feedback_send", bundle);
                Boolean isSucess = true;

                // Email checks run in order, empty text first and then the platform email pattern;
                // only a value that passes both clears the error.
                if (email.getText().toString().matches("")) {
                    isSucess = false;
                    layoutBugFixInputLayout(emailInputLayout);
                    emailInputLayout.setError(getResources().getString(R.string.error_msg_email_blank));
                } else if (Patterns.EMAIL_ADDRESS.matcher(email.getText().toString()).matches() == false) {
                    isSucess = false;
                    layoutBugFixInputLayout(emailInputLayout);
                    emailInputLayout.setError(getResources().getString(R.string.error_msg_email_invalid));
                } else {
                    emailInputLayout.setError(null);
                }

                // This check runs whatever the email result was, so both errors can show at once.
                // Trimming rejects whitespace-only text, although the content sent below is the
                // untrimmed text.
                if (content.getText().toString().trim().matches("")) {
                    isSucess = false;
                    layoutBugFixInputLayout(contentInputLayout);
                    contentInputLayout.setError(getResources().getString(R.string.error_msg_feedback));
                } else {
                    contentInputLayout.setError(null);
                }

                // isSucess is still true here only when both fields passed.
                if (isSucess) {
                    try {
                        // Only one request is allowed per visit; once a call has been executed,
                        // later taps show a toast and send nothing, unless that call failed.
                        if (call_feedback != null && call_feedback.isExecuted()) {
                            Toaster.show("請重新進入頁面");
                            return;
                        }
                        // A fresh service proxy is built on each submit from the member server's
                        // Retrofit instance.
                        ApiService apiService = retrofitUtil.getMemberServer().create(ApiService.class);
                        Map<String, String> params = new HashMap<>();
                        params.put("apiVersionKey", "ulapp-android-4.50.1");
                        params.put("clientKey", "YOUR_CLIENT_KEY");
                        params.put("content", content.getText().toString());
                        PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(ULFeedbackActivity.this);
                        // For a logged-in user the sent email carries a note. If the typed text
                        // equals the stored login email ignoring case, " (sameEmail)" is appended;
                        // otherwise " (loginEmail: " plus the stored email and ")". The comparison
                        // uses the untrimmed text, so a trailing space makes an identical address
                        // count as different.
                        String emailText = email.getText().toString().trim();
                        if (preferencesUtils.getIsLogin()) {
                            String loginEmail = preferencesUtils.getEmail();
                            if (email.getText().toString().equalsIgnoreCase(loginEmail)) {
                                emailText += " (sameEmail)";
                            } else {
                                emailText += " (loginEmail: " + loginEmail + ")";
                            }
                        }
                        // userId is added only for a logged-in user; a guest request has no userId
                        // key.
                        if (preferencesUtils.getIsLogin())
                            params.put("userId", preferencesUtils.getMemberId());
                        params.put("email", emailText);
                        params.put("device", Build.MODEL);
                        params.put("os", "Android " + Build.VERSION.RELEASE);
                        // Both storage values arrive from StorageUtils as already formatted
                        // strings.
                        params.put("storage", StorageUtils.getSDTotalSize(ULFeedbackActivity.this));
                        params.put("restStorage", StorageUtils.getSDAvailableSize(ULFeedbackActivity.this));
                        // The call is stored before enqueue, so a second tap while this request is
                        // still in flight already finds an executed call and is stopped.
                        call_feedback = apiService.feedback(params);
                        call_feedback.enqueue(new Callback<Map<String, Object>>() {
                            @Override
                            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                                try {
                                    // The success panel appears only for a 2xx reply whose body
                                    // has a "message" equal to "feedback send" ignoring case. Any
                                    // other reply leaves the form as it is, with no toast. A body
                                    // without a message key throws inside this check, and the
                                    // catch below absorbs it.
                                    if (response.isSuccessful() &&
                                            response != null &&
                                            response.body() != null &&
                                            response.body().get("message").toString().equalsIgnoreCase("feedback send")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "feedback_sent");
                                        bundle.putString("channel", "ulifestyle");
                                        // Logs a screen view for the sent state just before the
                                        // panel slides in.
                                        firebaseAnalytics.logEvent("sv", bundle);
                                        submitSuccessLayout.setVisibility(View.VISIBLE);
                                        submitSuccessLayout.startAnimation(slideInBottom);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                                // The field is cleared only when the failed call is still the
                                // current one, so a stale callback cannot wipe a newer call.
                                if (call_feedback == call) {
                                    call_feedback = null;
                                }
                                Toaster.show(R.string.error_msg_general);
                            }
                        });
                    } catch (Exception e) {
                        // Errors while building or enqueuing the request are printed and otherwise
                        // ignored, so the tap has no visible effect.
                        e.printStackTrace();
                    }

                }

            }
        });

        // Uses the same press colouring as the submit button, and returning false again lets the
        // click listener fire.
        back.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    back.setTextColor(getResources().getColor(R.color.ul_btn_pressed_text));
                    back.setBackgroundColor(getResources().getColor(R.color.ul_btn_hover_background));
                    back.setFocusBackgroundColor(getResources().getColor(R.color.ul_btn_pressed_background));
                    // pressed state on
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    back.setTextColor(getResources().getColor(R.color.ul_btn_default_text));
                    back.setBackgroundColor(getResources().getColor(R.color.ul_btn_default_background));
                    back.setFocusBackgroundColor(getResources().getColor(R.color.ul_btn_pressed_background));
                    // pressed state off
                }
                return false;
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs a continue tap on the sent screen and then a screen view back on
                // "feedback". It then hides the success panel and opens the main page with
                // MainContentFragment.
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "feedback_sent");
                bundle.putString("channel", "ulifestyle");
                firebaseAnalytics.logEvent("continue_tap", bundle);

                Bundle bundle1 = new Bundle();
                bundle1.putString(FirebaseAnalytics.Param.SCREEN_NAME, "feedback");
                bundle1.putString("channel", "ulifestyle");
                firebaseAnalytics.logEvent("sv", bundle1);

                submitSuccessLayout.setVisibility(View.GONE);
                submitSuccessLayout.startAnimation(slideOutBottom);

                ToPageUtil.toMainPage(ULFeedbackActivity.this, "MainContentFragment", null);

            }
        });
    }


}
