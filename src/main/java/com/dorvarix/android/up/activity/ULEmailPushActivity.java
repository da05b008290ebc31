/*
 * Lets a member view and change six email-subscription switches that are kept on a remote member
 * service. onCreate builds the views and listeners, prepares both Retrofit callbacks, then fetches
 * the current settings; a response with validate "true" fills the switches, greys out the save
 * button and only then starts watching the switches for changes. Any switch change re-enables
 * save, and a save tap sends all six states as "Y"/"N" with the encrypted email and member id. A
 * successful update greys the button again so the same state is not resent until a switch changes.
 */
package com.dorvarix.android.up.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.hjq.toast.Toaster;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ULEmailPushActivity extends BaseSlidingMenuFragmentActivity {
    public static String TAG = "ULEmailPushActivity";
    private SwitchButton push_switch_ulife, push_switch_uhk, push_switch_ufood, push_switch_utravel, push_switch_ubeauty, push_switch_ublog;
    private AppCompatImageView headerBack;
    private TextView saveButton;
    /**
     * Gates the save tap: true until a successful load sets it false, then true again after any
     * switch change.
     */
    private Boolean isEnableClickSave = true;
    private PreferencesUtils preferencesUtils;
    private RetrofitUtil retrofitUtil;

    /**
     * Both callbacks are built in initCallback, which onCreate runs before getMemberSubscription
     * so the fetch never enqueues a null callback.
     */
    private Callback<Map<String, Object>> getMemberSubscriptionCallback;
    private Callback<Map<String, Object>> updateMemberSubscriptionCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ul_setting_email_push);
        preferencesUtils = PreferencesUtils.getInstance(this);
        retrofitUtil = RetrofitUtil.getInstance(this);
        initView();
        initListener();
        initCallback();
        getMemberSubscription();
        footerSetUp();
    }

    private void footerSetUp() {
        TextView copyright = (TextView) findViewById(R.id.copyright);
        String str = getResources().getString(R.string.copyright) + " 4.50.1";
        copyright.setText(str);
    }

    private void initCallback() {
        getMemberSubscriptionCallback = new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                try {
                    // A null body, a missing validate key or any other validate value leaves the
                    // switches as the layout set them with no message.
                    if (response != null && response.body() != null) {
                        Map<String, Object> map = response.body();
                        Log.i(TAG, "get : " + map.toString());
                        if (map.get("validate") != null) {
                            if (map.get("validate").toString().equalsIgnoreCase("true")) {
                                // Listeners are attached only after the switches are filled, so
                                // setting them from server data does not mark the page as changed.
                                dataToView(map);
                                saveButtonEnableSetting(false);
                                observeBtnChange();
                            } else if (map.get("validate").toString().equalsIgnoreCase("false")) {
                                // Shown when the server rejects the request without giving its own
                                // message.
                                String message = "連線失敗";
                                if (map.get("message") != null)
                                    message = map.get("message").toString();
                                Toaster.show(message);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network failures on the fetch are ignored, so the switches stay at their layout
            // defaults and save stays enabled.
            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {

            }
        };

        updateMemberSubscriptionCallback = new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                try {
                    if (response != null && response.body() != null) {
                        Map<String, Object> map = response.body();
                        // Only "success", in any letter case, counts; any other value shows the
                        // server's message or the fallback, and a missing key shows the fallback.
                        if (map.get("update") != null) {
                            if (map.get("update").toString().equalsIgnoreCase("success")) {
                                saveButtonEnableSetting(false);
                                Toaster.show("已完成設定");
                            } else {
                                String message = "設定失敗";
                                if (map.get("message") != null)
                                    message = map.get("message").toString();
                                Toaster.show(message);
                            }
                        } else {
                            Toaster.show("設定失敗");
                        }
                    } else {
                        Toaster.show("設定失敗");
                    }
                } catch (Exception e) {
                    Toaster.show("設定失敗");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                Toaster.show("設定失敗");
            }
        };
    }

    private void getMemberSubscription() {
        try {
            // Email and member id are encrypted and trimmed before sending; if encryption or
            // request building throws, a login error toast appears and no request is made.
            String emailEncrypt = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail()).trim();
            String memberId = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId()).trim();

            retrofitUtil.getRetrofit("https://member.portal.example/portal-app/")
                    .create(ApiService.class)
                    .getMemberSubscription("ulapp-android-4.50.1", "YOUR_API_KEY", emailEncrypt, memberId)
                    .enqueue(getMemberSubscriptionCallback);
        } catch (Exception e) {
            Toaster.show(R.string.login_error_msg3);
            e.printStackTrace();
        }
    }

    private void updateMemberSubscription(boolean receiveEmailULifestyle, boolean receiveEmailUHK, boolean receiveEmailUFood,
                                          boolean receiveEmailUTravel, boolean receiveEmailUBeauty, boolean receiveEmailUBlog) {
        try {
            String emailEncrypt = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail()).trim();
            String memberId = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId()).trim();
            retrofitUtil.getRetrofit("https://member.portal.example/portal-app/")
                    .create(ApiService.class)
                    .updateMemberSubscription(
                            "ulapp-android-4.50.1",
                            "YOUR_API_KEY",
                            emailEncrypt,
                            memberId,
                            booleanToYOrN(receiveEmailUBeauty), booleanToYOrN(receiveEmailUBlog), booleanToYOrN(receiveEmailUFood),
                            booleanToYOrN(receiveEmailUHK), booleanToYOrN(receiveEmailULifestyle), booleanToYOrN(receiveEmailUTravel)
                    ).enqueue(updateMemberSubscriptionCallback);
        } catch (Exception e) {
            Toaster.show(R.string.login_error_msg3);
            e.printStackTrace();
        }
    }

    private String booleanToYOrN(Boolean value) {
        // Every caller passes a primitive boolean, so the unboxing here never meets null.
        return value ? "Y" : "N";
    }

    private void initView() {
        push_switch_ulife = findViewById(R.id.push_switch_1);
        push_switch_uhk = findViewById(R.id.push_switch_2);
        push_switch_ufood = findViewById(R.id.push_switch_3);
        push_switch_utravel = findViewById(R.id.push_switch_4);
        push_switch_ubeauty = findViewById(R.id.push_switch_5);
        push_switch_ublog = findViewById(R.id.push_switch_6);

        headerBack = findViewById(R.id.header_back);
        saveButton = findViewById(R.id.save_button);
    }

    private boolean checkIsAnyEnable() {
        return push_switch_ulife.isChecked() || push_switch_uhk.isChecked() || push_switch_ufood.isChecked()
                || push_switch_utravel.isChecked() || push_switch_ubeauty.isChecked() || push_switch_ublog.isChecked();
    }

    /**
     * Called only after a successful load; all six switches share one listener.
     */
    private void observeBtnChange(){
        push_switch_ulife.setOnCheckedChangeListener(onCheckedChangeListener);
        push_switch_uhk.setOnCheckedChangeListener(onCheckedChangeListener);
        push_switch_ufood.setOnCheckedChangeListener(onCheckedChangeListener);
        push_switch_utravel.setOnCheckedChangeListener(onCheckedChangeListener);
        push_switch_ubeauty.setOnCheckedChangeListener(onCheckedChangeListener);
        push_switch_ublog.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * Any toggle re-enables save, even one that flips a switch back to its loaded state.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            saveButtonEnableSetting(true);
        }
    };

    /**
     * For each of the six keys, "N" unchecks and "Y" checks the matching switch, ignoring letter
     * case; a missing key or any other value leaves that switch unchanged. For example,
     * receiveEmailUHK = "y" checks the HK switch.
     */
    private void dataToView(Map<String, Object> info) {
        if (info.get("receiveEmailULifestyle") != null) {
            if (info.get("receiveEmailULifestyle").toString().equalsIgnoreCase("N")) {
                push_switch_ulife.setChecked(false);
            } else if (info.get("receiveEmailULifestyle").toString().equalsIgnoreCase("Y")) {
                push_switch_ulife.setChecked(true);
            }
        }

        if (info.get("receiveEmailUHK") != null) {
            if (info.get("receiveEmailUHK").toString().equalsIgnoreCase("N")) {
                push_switch_uhk.setChecked(false);
            } else if (info.get("receiveEmailUHK").toString().equalsIgnoreCase("Y")) {
                push_switch_uhk.setChecked(true);
            }
        }

        if (info.get("receiveEmailUFood") != null) {
            if (info.get("receiveEmailUFood").toString().equalsIgnoreCase("N")) {
                push_switch_ufood.setChecked(false);
            } else if (info.get("receiveEmailUFood").toString().equalsIgnoreCase("Y")) {
                push_switch_ufood.setChecked(true);
            }
        }

        if (info.get("receiveEmailUTravel") != null) {
            if (info.get("receiveEmailUTravel").toString().equalsIgnoreCase("N")) {
                push_switch_utravel.setChecked(false);
            } else if (info.get("receiveEmailUTravel").toString().equalsIgnoreCase("Y")) {
                push_switch_utravel.setChecked(true);
            }
        }

        if (info.get("receiveEmailUBeauty") != null) {
            if (info.get("receiveEmailUBeauty").toString().equalsIgnoreCase("N")) {
                push_switch_ubeauty.setChecked(false);
            } else if (info.get("receiveEmailUBeauty").toString().equalsIgnoreCase("Y")) {
                push_switch_ubeauty.setChecked(true);
            }
        }

        if (info.get("receiveEmailUBlog") != null) {
            if (info.get("receiveEmailUBlog").toString().equalsIgnoreCase("N")) {
                push_switch_ublog.setChecked(false);
            } else if (info.get("receiveEmailUBlog").toString().equalsIgnoreCase("Y")) {
                push_switch_ublog.setChecked(true);
            }
        }
    }

    /**
     * The text colour only signals the state; the click handler reads isEnableClickSave to decide
     * whether to send.
     */
    private void saveButtonEnableSetting(Boolean isEnable){
        isEnableClickSave = isEnable;

        if (isEnable) {
            saveButton.setTextColor(ContextCompat.getColor(this, R.color.black));
        } else {
            saveButton.setTextColor(ContextCompat.getColor(this, R.color.ul_light));
        }
    }

    private void initListener() {
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While disabled, a tap is ignored and nothing is sent.
                if (isEnableClickSave) {
                    updateMemberSubscription(
                            push_switch_ulife.isChecked(), push_switch_uhk.isChecked(), push_switch_ufood.isChecked(),
                            push_switch_utravel.isChecked(), push_switch_ubeauty.isChecked(), push_switch_ublog.isChecked()
                    );

                    // The request is asynchronous, so this log reflects the states just sent, not
                    // the server's result.
                    Log.i(TAG, "check status : " +  push_switch_ulife.isChecked() + " " +push_switch_uhk.isChecked() + " " +
                            push_switch_ufood.isChecked()+ " "+ push_switch_utravel.isChecked() + " " +
                            push_switch_ubeauty.isChecked() + " " + push_switch_ublog.isChecked()
                            );
                }
            }
        });

        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
            }
        });
    }

    @Override
    public void outThisPage() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
    }
}
