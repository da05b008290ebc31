/*
 * Screen with three entries that each open another activity: common problems, terms and
 * conditions, and a plan image. onCreate inflates the layout, looks up the views, then wires the
 * header back button and the entry listeners. initView must run before initButton, because the
 * listeners are set on the fields it fills. Each time the screen comes to the foreground, a
 * screen-view event is logged to Firebase Analytics. Leaving through the header back button or
 * system back plays a fade-in/slide-out-right transition.
 */
package com.dorvarix.android.up.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;

public class AboutUDollarActivity extends BaseSlidingMenuFragmentActivity {
    private RelativeLayout ud_common_problem_layout,ud_Terms_and_conditions_layout;
    private ImageView uDollar_plan_img;
    private FirebaseAnalytics firebaseAnalytics;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_udollar);
        initView();
        initHeader();
        initButton();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The instance is fetched again on every resume, and the field is only read inside this
        // method.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "about_ufun");
        bundle.putString("channel", "ulifestyle");
        // Sent as a custom event named "sv" carrying screen_name and channel. Changing these keys
        // or values changes what gets reported.
        firebaseAnalytics.logEvent("sv", bundle);
    }

    private void initHeader() {
        findViewById(R.id.btn_back)
                .setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {
                        finish();
                        overridePendingTransition(
                                R.anim.fade_in, R.anim.slide_out_right);
                    }
                });
    }

    private void initView(){
        ud_common_problem_layout = (RelativeLayout) findViewById(R.id.ud_common_problem_layout);
        ud_Terms_and_conditions_layout = (RelativeLayout) findViewById(R.id.ud_Terms_and_conditions_layout);
        uDollar_plan_img = (ImageView) findViewById(R.id.uDollar_plan_img);
    }

    private void initButton() {
            ud_common_problem_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent classDetailIntent = new Intent(
                            AboutUDollarActivity.this, UDollarCommonProblemActivity.class);
                    // menuHeader=false is passed to the two info screens but not to the plan
                    // screen. What the flag does is decided by the target activity.
                    classDetailIntent.putExtra("menuHeader", false);
                    startActivity(classDetailIntent);
                    // Set right after startActivity so the new screen slides in from the right
                    // while this one fades out.
                    AboutUDollarActivity.this.overridePendingTransition(R.anim.slide_in_right,R.anim.fade_out);
                }
            });
        ud_Terms_and_conditions_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent classDetailIntent = new Intent(
                        AboutUDollarActivity.this, UDollar_TC_Activity.class);
                classDetailIntent.putExtra("menuHeader", false);
                startActivity(classDetailIntent);
                AboutUDollarActivity.this.overridePendingTransition(R.anim.slide_in_right,R.anim.fade_out);
            }
        });
        uDollar_plan_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent classDetailIntent = new Intent(
                        AboutUDollarActivity.this, UDollarPlanActivity.class);
                startActivity(classDetailIntent);
                AboutUDollarActivity.this.overridePendingTransition(R.anim.slide_in_right,R.anim.fade_out);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling so that system back finishes with the same exit
        // animation as the header back button.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
    }
}
