/*
 * Onboarding screen offering login, registration, or skipping straight to the main screen. Each
 * onResume gets the Firebase instance and the Matomo tracker and logs a screen view to both. The
 * click listener uses the same instance and tracker, so it relies on onResume having run before
 * any tap. Each of the three buttons logs its own Firebase and Matomo events, starts the matching
 * activity with a fade, and finishes this screen, so pressing back does not return to it.
 */
package com.dorvarix.android.up.activity;

import com.dorvarix.android.up.ui.main.MainActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.TrackHelper;

public class OnBoardingActivity extends BaseSlidingMenuFragmentActivity {

    private Button loginButton, registerButton, skipLoginButton;
    private Tracker tracker;
    private FirebaseAnalytics mFirebaseAnalytics;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        initView();
        setButton();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "onboarding");
        bundle.putString("channel", "ulifestyle");
        mFirebaseAnalytics.logEvent("sv", bundle);
        // The tracker comes from the application object, so every screen that reads it this way
        // uses the same instance.
        tracker = ((EpcApp) getApplication()).getTracker();
        TrackHelper.track().screen("/onboarding").title("onboarding").with(tracker);
    }

    private void initView() {
        loginButton = (Button) findViewById(R.id.login_btn);
        registerButton = (Button) findViewById(R.id.register_btn);
        skipLoginButton = (Button) findViewById(R.id.skip_login_trial);
    }

    private void setButton() {
        loginButton.setOnClickListener(mOnClickListener);
        registerButton.setOnClickListener(mOnClickListener);
        skipLoginButton.setOnClickListener(mOnClickListener);
    }

    /**
     * Created when the activity is constructed, so setButton can attach it during onCreate.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Only the three buttons registered in setButton use this listener, and each switch
            // case sets intent.
            Intent intent = null;
            // Shared parameters for whichever Firebase event the tapped button logs.
            Bundle bundle = new Bundle();
            bundle.putString("channel", "ulifestyle");
            bundle.putString("screen_name", "onboarding");

            switch (v.getId()) {
                case R.id.login_btn:
                    mFirebaseAnalytics.logEvent("login", bundle);
                    TrackHelper.track().event("onboarding", "Tap on Login").name("login").with(tracker);
                    intent = new Intent(OnBoardingActivity.this, LoginActivity.class);
                    break;
                case R.id.register_btn:
                    mFirebaseAnalytics.logEvent("sign_up", bundle);
                    TrackHelper.track().event("onboarding", "Tap on Register").name("register").with(tracker);
                    intent = new Intent(OnBoardingActivity.this, RegisterActivity.class);
                    break;
                case R.id.skip_login_trial:
                    mFirebaseAnalytics.logEvent("skip", bundle);
                    TrackHelper.track().event("onboarding", "Tap on Skip").name("skip").with(tracker);
                    intent = new Intent(OnBoardingActivity.this, MainActivity.class);
                    break;
            }
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            // Finishing after startActivity removes onboarding from the back stack.
            finish();
        }
    };
}
