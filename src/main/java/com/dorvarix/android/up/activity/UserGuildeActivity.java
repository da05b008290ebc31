/*
 * Runs the onboarding screen: four swipeable pages of images and subtitles with a tab indicator,
 * plus buttons that lead to login, registration or the main screen. For a user already logged in,
 * the login button instead requests member details through Retrofit. The callback stores the
 * returned profile in preferences and then opens either InterestActivity or MainActivity. onCreate
 * must bind the views and build the callback before wiring the buttons, because the click
 * listeners read both the views and the callback.
 */
package com.dorvarix.android.up.activity;

import com.dorvarix.android.up.ui.main.MainActivity;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.up.Constant;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.CustomPagerAdapter;
import com.dorvarix.android.up.ui.interest.InterestActivity;
import com.dorvarix.android.up.ui.interest.model.PAGE_TYPE;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.ULEncryptUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserGuildeActivity extends Activity {
    /**
     * Tag for the log lines written by the member-details callback.
     */
    private String TAG = UserGuildeActivity.class.getSimpleName();
    public ViewPager viewPager;
    public CustomPagerAdapter mCustomPagerAdapter;

    PreferencesUtils preferencesUtils;
    ULEncryptUtil ulEncryptUtil;
    private RetrofitUtil retrofitUtil;

    public FancyButton login_btn, register_btn;

    public TextView skip_text;
    private TabLayout indicator;
    private Callback<Map<String, Object>> getMemberCallback;

    /**
     * Set only inside the member-details callback. It is true when the response has no
     * "ulinterest" value or that value prints as "null".
     */
    private boolean gotoInterest = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_guideline);
        // initView must run first, because the login button text and skip link are changed a few
        // lines below. initCallback must run before initButton, so the login click enqueues a
        // callback that is not null.
        initView();
        initCallback();

        preferencesUtils = PreferencesUtils.getInstance(this);
        ulEncryptUtil = ULEncryptUtil.getInstance(this);
        retrofitUtil = RetrofitUtil.getInstance(this);

        // A logged-in user gets a different login label and no skip link, since the button then
        // refreshes the member data instead of opening the login screen.
        if (preferencesUtils.getIsLogin()) {
            login_btn.setText(getResources().getString(R.string.login_welcome_text3));
            skip_text.setVisibility(View.GONE);
        } else {
            login_btn.setText(getResources().getString(R.string.login_welcome_text2));
            skip_text.setVisibility(View.VISIBLE);
        }


        initViewPager();
        initButton();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back opens MainActivity rather than only closing this screen.
        gotoMainActivity();
        finish();
    }

    public void initView() {
        viewPager = findViewById(R.id.viewpager);
        login_btn = findViewById(R.id.login_btn);
        register_btn = findViewById(R.id.register_btn);
        skip_text = findViewById(R.id.skip_text);
        indicator = findViewById(R.id.indicator);
    }

    private void initCallback() {

        // Any successful HTTP response ends in one of two navigations: InterestActivity, which
        // returns early, or the shared MainActivity path after both try blocks.
        getMemberCallback = new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {

                try {

                    // The outer try catches anything the inner handling misses, so control still
                    // reaches gotoMainActivity.
                    if (response != null && response.body() != null) {
                        Map<String, Object> retVal = response.body();

                        try {

                            // If "message" is absent, get returns null and equals throws. The
                            // inner catch logs it and the flow falls through to MainActivity.
                            if (retVal.get("message").equals("email success")) {
                                // Each of these seven toString calls throws if its key is missing.
                                // All seven are therefore required before anything is saved.
                                String gender = retVal.get("gender").toString();
                                String birthYear = retVal.get("birthYear").toString();
                                String birthMonth = retVal.get("birthMonth").toString();
                                String birthDate = retVal.get("birthDate").toString();

                                String averageIncome = retVal.get("averageIncome").toString();
                                String educationLevel = retVal.get("educationLevel").toString();
                                String maritalStatus = retVal.get("maritalStatus").toString();

                                // Phone number
                                if (retVal.get("cellPhone") != null) {
                                    // Phone and SMS flags are written only when present and
                                    // non-empty, so earlier stored values survive a response that
                                    // omits them.
                                    String cellPhone = retVal.get("cellPhone").toString();
                                    if (!TextUtils.isEmpty(cellPhone)) {
                                        preferencesUtils.setUserPhone(cellPhone);
                                    }
                                }
                                if (retVal.get("smsVerified") != null) {
                                    String smsVerified = retVal.get("smsVerified").toString();
                                    if (!TextUtils.isEmpty(smsVerified)) {
                                        preferencesUtils.setSMSVerified(smsVerified);
                                    }
                                }


                                preferencesUtils.setUserDetails(gender, birthYear, birthMonth, birthDate, averageIncome, educationLevel, maritalStatus);

                                // user name
                                String userName = retVal.get("userName").toString();
                                if (userName.equals("null null")) {
                                    String emailaddr = preferencesUtils.getEmail();
                                    if (!TextUtils.isEmpty(emailaddr)) {
                                        userName = emailaddr.substring(0, emailaddr.indexOf("@"));
                                    }
                                }
                                preferencesUtils.setUsername(userName);


                                // Both a missing key and a value whose string form is "null" count
                                // as no interests chosen.
                                if (retVal.get("ulinterest") == null) {
                                    gotoInterest = true;
                                } else if (retVal.get("ulinterest").toString().equals("null")) {
                                    gotoInterest = true;
                                } else {
                                    gotoInterest = false;
                                }

                                Log.i("test", "ulinterest : " + String.valueOf(retVal.get("ulinterest")) + " " + gotoInterest);
                                if (gotoInterest) {
                                    Intent intent = new Intent(UserGuildeActivity.this, InterestActivity.class);
                                    // The page type travels as an enum ordinal. Complete gender
                                    // and birth data skips straight to the interest page;
                                    // otherwise the intro page is shown first.
                                    if (checkIsFullMemberDataUpload(gender, birthYear, birthMonth, birthDate)) {
                                        intent.putExtra("pageType", PAGE_TYPE.INTEREST.ordinal());
                                    } else {
                                        intent.putExtra("pageType", PAGE_TYPE.INTRO.ordinal());
                                    }
                                    // The raw object is compared with "N", so only a value equal
                                    // to the string "N" adds the flag.
                                    if (retVal.get("receiveAllHket") != null && retVal.get("receiveAllHket").equals("N")) {
                                        intent.putExtra("receiveAllHket", true);
                                    }
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                    finish();
                                    // Returning here keeps the MainActivity navigation at the end
                                    // of onResponse from also running.
                                    return;
                                }

                            } else {
                                Log.i(TAG, "fail");
                                Log.i(TAG, "response : " + response.toString());
                            }


                        } catch (Exception e) {
                            Log.i(TAG, "error " + e.toString());
                            Log.i(TAG, "response : " + response.toString());
                        }


                    } else {
                        Log.i(TAG, "no response");
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }

                // Reached for every outcome except the interest route: a non-success message, an
                // empty body, or a caught exception.
                gotoMainActivity();
                finish();
            }

            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
            }
        };

    }

    /**
     * True only when all four values are non-null, not the text "null" and not empty. For example,
     * birthMonth "" gives false, so the intro page is chosen.
     */
    private boolean checkIsFullMemberDataUpload(String gender, String birthYear, String birthMonth, String birthDate) {
        return !(gender == null || birthYear == null || birthMonth == null || birthDate == null
                || gender.equals("null") || birthYear.equals("null") || birthMonth.equals("null") || birthDate.equals("null")
                || gender.equals("") || birthYear.equals("") || birthMonth.equals("") || birthDate.equals(""));
    }


    /**
     * Always asks MainActivity to go to referral. Callers decide whether to finish this screen
     * afterwards.
     */
    public void gotoMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(MainActivity.APP_GO_TO_REFERRAL, true);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void initButton() {

        // Skipping leaves the onboarding without logging in or registering.
        skip_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoMainActivity();
                finish();
            }
        });


        login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-in user's email and member id are encrypted and sent with the login
                // type and the stored encrypted password. The reply is handled asynchronously by
                // getMemberCallback, and the screen stays open until then.
                if (preferencesUtils.getIsLogin()) {
                    try {
                        final String loginEmail = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail());
                        final String userID = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId());
                        final String loginType = preferencesUtils.getLoginType();
                        String pwString = "";

                        // pwString stays empty when no encrypted password is stored, so the
                        // request is still sent.
                        if (!TextUtils.isEmpty(preferencesUtils.getEncryptPassword())) {
                            pwString = preferencesUtils.getEncryptPassword();
                        }
                        retrofitUtil.getMemberServer().create(ApiService.class).memberDetails(Constant.APP_VERSION, "YOUR_APP_KEY", loginEmail, loginType, userID, pwString).enqueue(getMemberCallback);
                    } catch (Exception e) {
                        gotoMainActivity();
                        finish();
                    }
                } else {
                    // A user who is not logged in is sent to the login screen instead.
                    Intent intent = new Intent(UserGuildeActivity.this, LoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
            }
        });


        // The touch listener only swaps colours on press and release. Returning false leaves the
        // event unconsumed, so the click listener below still fires.
        register_btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //When touch down set the pressed text color and the hover/pressed background colors
                    register_btn.setTextColor(getResources().getColor(R.color.ul_btn_pressed_text));
                    register_btn.setBackgroundColor(getResources().getColor(R.color.ul_btn_hover_background));
                    // The focus background is set to the pressed colour in both states, so only
                    // the text and normal background colours change.
                    register_btn.setFocusBackgroundColor(getResources().getColor(R.color.ul_btn_pressed_background));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {

                    //When touch up release it colors, Which are defaultTextColor,defaultBackgroundColor
                    register_btn.setTextColor(getResources().getColor(R.color.ul_btn_default_text));
                    register_btn.setBackgroundColor(getResources().getColor(R.color.ul_btn_default_background));
                    register_btn.setFocusBackgroundColor(getResources().getColor(R.color.ul_btn_pressed_background));

                }
                return false;
            }
        });

        register_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registration replaces this screen, because it is finished after starting.
                Intent intent = new Intent(UserGuildeActivity.this, RegisterActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        });

    }

    public void initViewPager() {
        // The main images, backgrounds and subtitles are matched by index, four each, one per
        // page.
        List<Integer> imageIds_main = new ArrayList<>();
        imageIds_main.add(R.drawable.onbroading_1_main);
        imageIds_main.add(R.drawable.onbroading_2_main);
        imageIds_main.add(R.drawable.onbroading_3_main);
        imageIds_main.add(R.drawable.onbroading_4_main);

        List<Integer> imageIds_bg = new ArrayList<>();
        imageIds_bg.add(R.drawable.onbroading_1_bg);
        imageIds_bg.add(R.drawable.onbroading_2_bg);
        imageIds_bg.add(R.drawable.onbroading_3_bg);
        imageIds_bg.add(R.drawable.onbroading_4_bg);

        // Passed empty, so the adapter gets no stickers.
        ArrayList<String> imageIds_sticker = new ArrayList<>();

        List<String> subtitles;
        subtitles = new ArrayList<>();
        subtitles.add(getResources().getString(R.string.user_guide_1));
        subtitles.add(getResources().getString(R.string.user_guide_2));
        subtitles.add(getResources().getString(R.string.user_guide_3));
        subtitles.add(getResources().getString(R.string.user_guide_4));

        mCustomPagerAdapter = new CustomPagerAdapter(this, imageIds_main, imageIds_bg, imageIds_sticker, subtitles);

        viewPager.setAdapter(mCustomPagerAdapter);

        // Passing true lets the tabs refresh if the adapter's data changes. bringToFront keeps the
        // indicator drawn above the pager's pages.
        indicator.setupWithViewPager(viewPager, true);
        indicator.setVisibility(View.VISIBLE);
        indicator.bringToFront();

    }

}
