/*
 * Shows one of two settings sub-pages, chosen by the "type" extra. "faq" shows the join-member
 * section and "policy" shows the policy section, each with its own header text and screen-view
 * name. Rows open the feedback screen or web pages with privacy texts, and a logged-in user also
 * gets an account deletion row. Deletion asks for confirmation and posts the stored email, member
 * id and device figures. A 2xx reply with a body logs the user out and finishes with
 * ACCOUNT_DELETE_CODE.
 */
package com.dorvarix.android.up.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.ul.util.StorageUtils;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.SocialLoginUtil;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ULSettingSubpageActivity extends BaseSlidingMenuFragmentActivity {
    /**
     * Result code set after a successful deletion; its value 1 equals Activity.RESULT_FIRST_USER.
     */
    public static final int ACCOUNT_DELETE_CODE = 1;
    private EpcApp application;
    private AppCompatImageView headerBack;
    private TextView headerLogoButton;
    private LinearLayout joinMemberLayout, policyLayout;
    private RelativeLayout joinMember, feedback, policy, euPolicy, accountDeletion;
    private RetrofitUtil retrofitUtil;
    private ApiService apiService;
    /**
     * Read once from the launching intent. onResume and initHeader compare it ignoring case
     * against "faq" and "policy", and any other value changes neither the header text nor the
     * layouts.
     */
    private String type;
    /**
     * Holds the deletion request; only callDelete assigns it.
     */
    private Call<Map<String, Object>> call_delete;
    private SocialLoginUtil socialLoginUtil;
    private PushLogUtil pushLogUtil;
    private PreferencesUtils preferencesUtils;
    private View accountDeletionLine;

    /**
     * Closes with the same fade-in and slide-out-right transition as the header back arrow.
     */
    @Override
    public void outThisPage() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_subpage);

        application = (EpcApp) getApplication();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            type = extras.getString("type");
        }

        // These helpers are created before initView, which reads login state from
        // preferencesUtils, and before setBtn, whose handlers use apiService and pushLogUtil.
        preferencesUtils = PreferencesUtils.getInstance(this);
        socialLoginUtil = SocialLoginUtil.Companion.getInstance(this);
        retrofitUtil = RetrofitUtil.getInstance(this);
        apiService = retrofitUtil.getMemberServer().create(ApiService.class);
        pushLogUtil = PushLogUtil.Companion.getInstance(this);

        initView();

        initHeader();

        setBtn();

        footerSetUp();
    }

    private void footerSetUp() {
        TextView copyright = findViewById(R.id.copyright);
        copyright.setText(getResources().getString(R.string.copyright) + " 4.50.1");
    }

    @Override
    protected void onResume() {
        super.onResume();

        Bundle bundle = new Bundle();
        // A type other than faq or policy logs a screen view that carries only the channel.
        if (type.equalsIgnoreCase("faq")) {
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "faq");
        } else if (type.equalsIgnoreCase("policy")) {
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "policy");
        }
        bundle.putString("channel", "ulifestyle");
        pushLogUtil.event("sv", bundle);
    }

    private void initView() {
        // Header
        headerBack = findViewById(R.id.header_back);
        headerLogoButton = findViewById(R.id.header_logo_button);

        joinMemberLayout = findViewById(R.id.join_member_layout);
        policyLayout = findViewById(R.id.policy_layout);

        joinMember = findViewById(R.id.join_member);
        feedback = findViewById(R.id.feedback);
        policy = findViewById(R.id.policy);
        euPolicy = findViewById(R.id.eu_policy);
        accountDeletion = findViewById(R.id.account_deletion);
        accountDeletionLine = findViewById(R.id.account_deletion_line);

        // The deletion row and its divider follow the login state read once at creation; a later
        // login or logout does not change them until the screen is created again.
        if (preferencesUtils.getIsLogin()) {
            accountDeletion.setVisibility(View.VISIBLE);
            accountDeletionLine.setVisibility(View.VISIBLE);
        } else {
            accountDeletion.setVisibility(View.GONE);
            accountDeletionLine.setVisibility(View.GONE);
        }
    }

    private void initHeader() {
        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
            }
        });
        if (type.equalsIgnoreCase("faq")) {
            headerLogoButton.setText(getResources().getString(R.string.faq));

            joinMemberLayout.setVisibility(View.VISIBLE);
            policyLayout.setVisibility(View.GONE);
        } else if (type.equalsIgnoreCase("policy")) {
            headerLogoButton.setText(getResources().getString(R.string.policy));

            joinMemberLayout.setVisibility(View.GONE);
            policyLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setBtn() {
        joinMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens feedback with the menu header turned off, sliding in from the right while
                // this screen fades out.
                Intent intent = new Intent(ULSettingSubpageActivity.this, ULFeedbackActivity.class);
                intent.putExtra("menuHeader", false);
                startActivityForResult(intent, 124);
                overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
            }
        });

        policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web screen receives a title key and the page address through extras.
                Intent intent = new Intent(ULSettingSubpageActivity.this, ULSettingWebActivity.class);
                intent.putExtra("menuHeader", false);
                intent.putExtra("title", "policy");
                intent.putExtra("url", "http://www.city-guide.example/res/static/privacy.html");
                startActivityForResult(intent, 124);
                overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
            }
        });

        euPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ULSettingSubpageActivity.this, ULSettingWebActivity.class);
                intent.putExtra("menuHeader", false);
                intent.putExtra("title", "euPolicy");
                intent.putExtra("url", "https://www.city-guide.example/res/static/eugdpr.html");
                startActivityForResult(intent, 124);
                overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
            }
        });

        accountDeletion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountDeletionAlertDialog();
            }
        });

    }

    /**
     * Only the positive button starts deletion; the neutral button has no listener and just
     * dismisses the dialog.
     */
    private void accountDeletionAlertDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.account_deletion_title)
                .setMessage(R.string.account_deletion_message)
                .setPositiveButton(R.string.account_deletion_confirm, (di, i) -> callDelete())
                .setNeutralButton(R.string.account_deletion_cancel, null)
                .show();
    }

    private void callDelete() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "policy");
        bundle.putString("channel", "ulifestyle");
        // The delete event is logged before sending, so it counts attempts whether or not the
        // request succeeds.
        pushLogUtil.event("delete", bundle);
        Map<String, String> params = new HashMap<>();
        params.put("apiVersionKey", "ulapp-android-4.50.1");
        params.put("clientKey", "YOUR_CLIENT_KEY");
        // Email and member id come from stored preferences, not from any field on screen.
        params.put("email", preferencesUtils.getEmail());
        params.put("userId", preferencesUtils.getMemberId());
        params.put("device", Build.MODEL);
        params.put("os", "Android " + Build.VERSION.RELEASE);
        params.put("storage", StorageUtils.getSDTotalSize(ULSettingSubpageActivity.this));
        params.put("restStorage", StorageUtils.getSDAvailableSize(ULSettingSubpageActivity.this));
        call_delete = apiService.deleteAccountfeedback(params);
        call_delete.enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                try {
                    // Any 2xx reply with a non-null body counts as success; its contents are not
                    // read.
                    if (response.isSuccessful() &&
                            response.body() != null) {
                        socialLoginUtil.callLogout(ULSettingSubpageActivity.this, false);

                        // The activity that opened this screen receives ACCOUNT_DELETE_CODE as the
                        // result code.
                        setResult(ACCOUNT_DELETE_CODE);
                        finish();
                    } else {
                        showDeleteError();
                    }
                } catch (Exception e) {
                    // An exception during logout or result handling falls back to the same error
                    // toast.
                    e.printStackTrace();
                    showDeleteError();
                }
            }

            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                // A network failure shows the general error toast; the dialog has already closed,
                // so the user can try again from the row.
                showDeleteError();
            }
        });
    }

    /**
     * Used by every failure path of the deletion request: a non-2xx reply, a missing body, a
     * thrown exception or a network failure.
     */
    private void showDeleteError() {
        Toast.makeText(ULSettingSubpageActivity.this, R.string.error_msg_general, Toast.LENGTH_SHORT).show();
    }

}
