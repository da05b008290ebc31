/*
 * Runs a three-step phone check on one screen by switching which layout is visible. In step 1 the
 * user enters a number, and it is validated against the 852 or 853 code before the server is asked
 * to text a pin. In step 2 the pin is sent for verification, and step 3 shows success. The click
 * handlers and the two Retrofit callbacks share state: callFrom, the wrong-pin counters and the
 * resend countdown timer. Success saves the verified flag and number and returns RESULT_SUCCESS,
 * while a confirmed cancel returns RESULT_FAILED.
 */
package com.dorvarix.android.up.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.MobileVerificationPin;
import com.dorvarix.android.ul.util.StringUtils;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.ULEncryptUtil;
import com.dorvarix.android.up.widget.SafeClickListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MobileVerificationActivity extends BaseSlidingMenuFragmentActivity {
    /**
     * Passed to setResult: 1 from backToRedeem after a verified pin, 0 when the user confirms the
     * cancel dialog.
     */
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 0;
    /**
     * Intent extra key for a number to prefill; when the extra is absent the field stays null and
     * nothing is prefilled.
     */
    public static final String DEFAULT_PHONE_NUMBER = "defaultPhoneNumber";
    public static final String TAG = "MobileVerifyActivity";

    /**
     * Set to "step1" only by the next button; the send-pin callback acts on a response only in
     * that state, so resend responses leave the screen as it is.
     */
    private String callFrom = "";
    private String defaultPhoneNumber;
    private PreferencesUtils preferencesUtils;
    private ULEncryptUtil ulEncryptUtil;
    private RetrofitUtil retrofitUtil;
    private AppCompatImageView headerBack, headerClose;
    private LinearLayout inputTelLayout, inputSMSLayout, smsResendLayout, successfulLayout;
    private AutoCompleteTextView telCodeAuto;
    private AppCompatEditText user_phone_et, sms_et;
    private TextView nextButton, errorMsg, smsMsgTv, telInputAgain, smsResend, smsResendSecond, smsHintMsg, verify, successfulButton;
    public Callback<MobileVerificationPin> call_sendPinCallback, call_verifyPinCallBack;
    private String telCode, telNumber;
    private CountDownTimer smsResendCounter;

    private int codeErrorCount = 0;
    /**
     * Chances left after the first two wrong pins; goToStep1 puts it back to 3.
     */
    private int tryLeftCount = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_verification);
        preferencesUtils = PreferencesUtils.getInstance(this);
        ulEncryptUtil = ULEncryptUtil.getInstance(this);
        retrofitUtil = RetrofitUtil.getInstance(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            defaultPhoneNumber = extras.getString(DEFAULT_PHONE_NUMBER, "");
        }
        // initView must run before the other setup calls because they use its view fields, and
        // after the extras are read because it prefills the number.
        initView();
        initSpinner();
        initListener();
        initCallBack();
    }

    private void initView() {
        headerBack = findViewById(R.id.header_back);
        headerClose = findViewById(R.id.header_close);
        inputTelLayout = findViewById(R.id.input_tel_layout);
        inputSMSLayout = findViewById(R.id.input_sms_layout);
        telCodeAuto = findViewById(R.id.tel_code_auto);
        user_phone_et = findViewById(R.id.user_phone_et);
        nextButton = findViewById(R.id.next_button);
        errorMsg = findViewById(R.id.error_msg);
        smsMsgTv = findViewById(R.id.sms_msg_textview);
        telInputAgain = findViewById(R.id.input_tel_again_button);
        sms_et = findViewById(R.id.sms_et);
        smsResendLayout = findViewById(R.id.sms_resend_layout);
        smsResend = findViewById(R.id.sms_resend);
        smsResendSecond = findViewById(R.id.sms_resend_second);
        smsHintMsg = findViewById(R.id.sms_hint_msg);
        verify = findViewById(R.id.verify_button);
        successfulButton = findViewById(R.id.successful_button);
        successfulLayout = findViewById(R.id.successful_layout);

        // The prefill happens before initListener attaches the TextWatcher, so a prefilled number
        // does not get the space inserted after its fourth digit.
        if (!StringUtils.isEmpty(defaultPhoneNumber))
            user_phone_et.setText(defaultPhoneNumber);
    }

    private void initSpinner() {
        // The validation only passes when the chosen text contains "852" or "853", so these labels
        // have to carry those codes.
        final String[] spinnerList = {getResources().getString(R.string.mobile_verification_hong_kong), getResources().getString(R.string.mobile_verification_macau)};
        List<String> list = Arrays.asList(spinnerList);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, list);
        telCodeAuto.setAdapter(arrayAdapter);
        telCodeAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                telCodeAuto.showDropDown();
            }
        });
        telCodeAuto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passing false for filter stops the selection from re-filtering the list and
                // reopening the dropdown.
                telCodeAuto.setText(parent.getItemAtPosition(position).toString(), false);
            }
        });
    }

    private void initListener() {
        headerBack.setOnClickListener(view -> goToStep1());

        headerClose.setOnClickListener(view -> {
            // On the success screen, closing counts as a completed verification; anywhere else it
            // asks for confirmation before cancelling.
            if (successfulLayout.getVisibility() == View.VISIBLE) {
                backToRedeem();
            } else {
                cancelVerification();
            }
        });

        nextButton.setOnClickListener(new SafeClickListener(1000, view -> Unit.INSTANCE) {
            @Override
            public void onClick(View v) {
                telCode = telCodeAuto.getText().toString();
                // Strips the space the TextWatcher inserts, so "5123 4567" becomes "51234567"
                // before the digit check.
                telNumber = user_phone_et.getText().toString().replaceAll(" ", "");
                boolean result = false;

                // The number needs exactly eight digits and a valid first digit for its code. For
                // example, 852 with 51234567 passes, and 853 with 51234567 fails because only 6 is
                // allowed. Any other code leaves patternArr empty, so result stays false.
                if (checkMatcher("^\\d{8}$", telNumber)) {
                    String[] patternArr = {};

                    if (telCode.contains("852")) {
                        // Reduces telCode to bare digits so sendCodeToTel can send "+852".
                        telCode = "852";
                        patternArr = new String[]{"4", "5", "6", "7", "8", "9"};
                    } else if (telCode.contains("853")) {
                        telCode = "853";
                        patternArr = new String[]{"6"};
                    }

                    for (int i = 0; i < patternArr.length; i++) {
                        if (telNumber.startsWith(patternArr[i])) {
                            result = true;
                            break;
                        }
                    }
                }

                if (result) {
                    callFrom = "step1";
                    sendCodeToTel();
                } else {
                    user_phone_et.setBackgroundResource(R.drawable.mobile_verification_tel_error_background);
                    errorMsg.setText(R.string.mobile_verification_error);
                    errorMsg.setVisibility(View.VISIBLE);
                }
            }
        });

        telInputAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToStep1();
            }
        });

        smsResendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locks the resend row for 30 seconds so the user cannot request pins back to
                // back; onFinish unlocks it.
                smsResendSecond.setVisibility(View.VISIBLE);
                smsResendLayout.setEnabled(false);
                smsResendLayout.setClickable(false);
                smsResend.setTextColor(Color.parseColor("#B9B9B9"));

                smsResendCounter = new CountDownTimer(30 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Adding 1 makes the label count down from 30 to 1 instead of 29 to 0:
                        // 29,950 ms shows " 30s" and 950 ms shows " 1s".
                        String showText = " " + (millisUntilFinished / 1000 + 1) + "s";
                        smsResendSecond.setText(showText);
                    }

                    @Override
                    public void onFinish() {
                        smsResendSecond.setVisibility(View.GONE);
                        smsResendLayout.setEnabled(true);
                        smsResendLayout.setClickable(true);
                        smsResend.setTextColor(getResources().getColor(R.color.ul_blue));
                    }
                }.start();

                // Cleared so the callback ignores this resend's response and the user stays on the
                // pin screen.
                callFrom = "";
                sendCodeToTel();
            }
        });

        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyCode();
            }
        });

        successfulButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToRedeem();
            }
        });

        user_phone_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String attention = user_phone_et.getText().toString();

                StringBuffer stringBufferText = new StringBuffer(s);
                String spacetest = " ";
                // Once there are five or more characters and index 4 is not a space, a space is
                // inserted there and the cursor moves to the end. For example, typing "12345"
                // becomes "1234 5". The setText call fires this method again, but index 4 is then
                // a space, so the recursion stops after one pass. If the user deletes that space,
                // it is put back.
                if (s.length() >= 5) {
                    if (s.toString().toCharArray()[4] != spacetest.toCharArray()[0]) {

                        stringBufferText.insert(4, spacetest.toCharArray()[0]);
                        user_phone_et.setText(stringBufferText.toString());
                        user_phone_et.setSelection(stringBufferText.length());

                        return;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Each callback is built once and reused by every request; both run on the main thread, so
     * they can touch views directly.
     */
    private void initCallBack() {


        call_sendPinCallback = new Callback<MobileVerificationPin>() {
            @Override
            public void onResponse(Call<MobileVerificationPin> call, Response<MobileVerificationPin> response) {
                // A null body, as Retrofit gives for an unsuccessful HTTP status, is ignored with
                // no message shown.
                if (response.body() != null) {
                    MobileVerificationPin pin = response.body();
                    if (callFrom.equals("step1")) {
                        // This status check is case-sensitive, unlike the one in the verify
                        // callback.
                        if (pin.getStatus().equals("success")) {
                            goToStep2();
                            errorMsg.setVisibility(View.GONE);
                            errorMsg.setText("");
                        } else {
                            errorMsg.setVisibility(View.VISIBLE);
                            errorMsg.setText(pin.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MobileVerificationPin> call, Throwable t) {
                Log.d(TAG, "t: " + t);
                errorMsg.setVisibility(View.VISIBLE);
                errorMsg.setText(R.string.error_msg_general);
            }
        };

        call_verifyPinCallBack = new Callback<MobileVerificationPin>() {
            @Override
            public void onResponse(Call<MobileVerificationPin> call, Response<MobileVerificationPin> response) {
                if (response.body() != null) {
                    MobileVerificationPin pin = response.body();
                    if (pin.getStatus().equalsIgnoreCase("success")) {
                        goToStep3();
                    } else {
                        // Wrong pins 1 and 2 only ask the user to retry. From the third on, each
                        // one uses up one of the three tryLeftCount chances. When none are left,
                        // the user goes back to step 1, which resets both counters. For example,
                        // the fifth wrong pin leaves tryLeftCount at 0, and the sixth returns to
                        // step 1.
                        codeErrorCount++;
                        String text = pin.getMessage();

                        // The message is built from the server text plus a retry hint. From the
                        // third wrong pin on, the hint also shows the remaining chances.
                        if (codeErrorCount >= 1 && codeErrorCount <= 2) {
                            text += "，請重新輸入。";
                        } else if (codeErrorCount > 2) {
                            if (tryLeftCount > 0) {
                                text += "，請重新輸入。（尚有" + tryLeftCount + "次機會，系統將重設驗證碼）";
                                // Clearing callFrom means a later send response no longer switches
                                // screens.
                                callFrom = "";
                                tryLeftCount--;
                            } else {
                                goToStep1();
                            }
                        }

                        // The red styling is applied even when the user was just sent back to step
                        // 1; goToStep2 restores the normal styling next time.
                        smsHintMsg.setText(text);
                        smsHintMsg.setTextColor(Color.parseColor("#FF453A"));
                        sms_et.setBackgroundResource(R.drawable.mobile_verification_tel_error_background);
                    }
                }
            }

            @Override
            public void onFailure(Call<MobileVerificationPin> call, Throwable t) {
                Log.d(TAG, "t: " + t);
                smsHintMsg.setText(R.string.error_msg_general);
                smsHintMsg.setTextColor(Color.parseColor("#FF453A"));
            }
        };
    }

    /**
     * Compiles the pattern on every call; matches() requires the whole string to match, not just a
     * part of it.
     */
    private boolean checkMatcher(String stringFormat, String checkString) {
        Pattern pattern = Pattern.compile(stringFormat);
        Matcher matcher = pattern.matcher(checkString);
        return matcher.matches();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a running countdown from updating views after the activity is
        // destroyed.
        if (smsResendCounter != null) {
            smsResendCounter.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void outThisPage() {
        if (headerBack.getVisibility() == View.VISIBLE) {
            goToStep1();
        } else if (successfulLayout.getVisibility() != View.VISIBLE) {
            cancelVerification();
        }
    }

    /**
     * Encrypts the stored email and member id, builds form parameters from telNumber and telCode,
     * and enqueues the request asynchronously; the reply goes to call_sendPinCallback. Any
     * exception is only logged, and the method always returns true, which the callers ignore.
     */
    private boolean sendCodeToTel() {
        try {
            String email = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail());
            String memberId = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId());
            Map<String, String> params = new HashMap<>();

            params.put("mobile", telNumber);
            params.put("memberId", memberId);
            params.put("email", email);
            params.put("apiVersionKey", "ulapp-android-4.50.1");
            params.put("clientKey", "YOUR_CLIENT_KEY");
            // telCode is already reduced to bare digits by the next button, so this sends a value
            // such as "+852".
            params.put("countryCode", "+" + telCode);

            ApiService apiService = retrofitUtil.getRetrofit("https://member.portal.example/mobile-app/").create(ApiService.class);
            apiService.getMobileVerificationPin(params).enqueue(call_sendPinCallback);

        } catch (Exception e) {
            Log.e(TAG, "sendCodeToTel error: " + e);
        }
        return true;
    }

    /**
     * Sends the pin exactly as typed, with no local format check, plus the encrypted identity
     * fields; the result goes to call_verifyPinCallBack. Exceptions are only logged, and the
     * method always returns true.
     */
    private boolean verifyCode() {
        try {
            String email = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail());
            String memberId = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId());
            String pinCode = sms_et.getText().toString();
            Map<String, String> params = new HashMap<>();

            params.put("pin", pinCode);
            params.put("memberId", memberId);
            params.put("email", email);
            params.put("apiVersionKey", "ulapp-android-4.50.1");
            params.put("clientKey", "YOUR_CLIENT_KEY");

            ApiService apiService = retrofitUtil.getRetrofit("https://member.portal.example/mobile-app/").create(ApiService.class);
            apiService.getVerifyMobilePin(params).enqueue(call_verifyPinCallBack);

        } catch (Exception e) {
            Log.e(TAG, "verifyCode error: " + e);
        }
        return true;
    }

    /**
     * Returns to the number screen with the typed number kept so it can be edited. It clears the
     * pin field, unlocks resend, stops the countdown and resets both wrong-pin counters.
     */
    private void goToStep1() {
        inputTelLayout.setVisibility(View.VISIBLE);
        inputSMSLayout.setVisibility(View.GONE);
        headerBack.setVisibility(View.INVISIBLE);
        sms_et.setText("");
        smsResendSecond.setVisibility(View.GONE);
        smsResendLayout.setEnabled(true);
        smsResend.setTextColor(getResources().getColor(R.color.ul_blue));

        if (smsResendCounter != null) {
            smsResendCounter.cancel();
        }
        tryLeftCount = 3;
        codeErrorCount = 0;
    }

    private void backToRedeem() {
        // The flag is stored as the string "true", and the number is stored in its space-free form
        // from validation.
        preferencesUtils.setSMSVerified("true");
        preferencesUtils.setUserPhone(telNumber);
        setResult(RESULT_SUCCESS);
        finish();
    }

    /**
     * Asks for confirmation before leaving; the negative button has no listener, so it only closes
     * the dialog and keeps the user on the screen.
     */
    private void cancelVerification() {
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.mobile_verification_cancel_msg_1))
                .setMessage(getResources().getString(R.string.mobile_verification_cancel_msg_2))
                .setPositiveButton("結束", (dialog, which) -> {
                    setResult(RESULT_FAILED);
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Clears the step-1 error styling and shows the pin screen. It replaces "tel" in the message
     * resource with a space and the number as displayed, for example " 5123 4567". Any running
     * timer is cancelled first so that two countdowns never update the same label, and then a
     * fresh 30-second resend lock starts.
     */
    private void goToStep2() {
        user_phone_et.setBackgroundResource(R.drawable.mobile_verification_tel_normal_background);
        errorMsg.setVisibility(View.GONE);
        inputTelLayout.setVisibility(View.GONE);
        inputSMSLayout.setVisibility(View.VISIBLE);
        headerBack.setVisibility(View.VISIBLE);
        sms_et.setBackgroundResource(R.drawable.mobile_verification_tel_normal_background);
        smsHintMsg.setTextColor(Color.parseColor("#999999"));
        smsHintMsg.setText(getResources().getString(R.string.mobile_verification_sms_instruction));

        String tel = getResources().getString(R.string.mobile_verification_sms_msg);
        String phone = user_phone_et.getText().toString();
        tel = tel.replace("tel", " " + phone);

        smsMsgTv.setText(tel);

        if (smsResendCounter != null) {
            smsResendCounter.cancel();
        }
        smsResendLayout.setEnabled(false);
        smsResendLayout.setClickable(false);
        smsResendSecond.setVisibility(View.VISIBLE);
        smsResend.setTextColor(Color.parseColor("#B9B9B9"));

        smsResendCounter = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String showText = " " + (millisUntilFinished / 1000 + 1) + "s";
                smsResendSecond.setText(showText);
            }

            @Override
            public void onFinish() {
                smsResendSecond.setVisibility(View.GONE);
                smsResendLayout.setEnabled(true);
                smsResendLayout.setClickable(true);
                smsResend.setTextColor(getResources().getColor(R.color.ul_blue));
            }
        }.start();
    }

    private void goToStep3() {
        // Hiding the back arrow makes outThisPage do nothing here, and the header close button
        // takes the success path.
        headerBack.setVisibility(View.INVISIBLE);
        inputSMSLayout.setVisibility(View.GONE);
        successfulLayout.setVisibility(View.VISIBLE);
    }
}
