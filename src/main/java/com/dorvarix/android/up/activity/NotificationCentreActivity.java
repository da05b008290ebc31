/*
 * Shows the notification centre as two swipeable tabs, each a NotificationCentreFragment for the
 * "normal" or "reward" type. onCreate loads every stored notification record and deletes the old
 * ones, then runs initListener, initView, initHeader and initAdapter in that order. initListener
 * must come before initAdapter, because initAdapter registers the listener it builds. Both
 * fragments get the same database helper and record list, and onDestroy closes that helper. A
 * Firebase "sv" event, with the tab title as segment, is logged for the tab shown at setup and
 * again on every page change.
 */
package com.dorvarix.android.up.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.ul.util.DateUtils;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.NotificationCentreTabAdapter;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.widget.NotificationCentreDB.NotificationCentre;
import com.dorvarix.android.up.widget.NotificationCentreDB.NotificationCentreDB;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NotificationCentreActivity extends BaseSlidingMenuFragmentActivity {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private NotificationCentreTabAdapter adapter;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private TextView headerLogoButton;
    private AppCompatImageView headerBack;
    private List<String> titleList;
    private NotificationCentreDB notificationCentreDB;
    /**
     * Read once in onCreate, before old records are deleted, and never reloaded; both fragments
     * receive this same list.
     */
    private List<NotificationCentre> dbList;
    /**
     * Title of the selected tab, updated on page change; the fragments keep the value it had when
     * initAdapter ran.
     */
    private String tabName;
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_centre);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        notificationCentreDB = new NotificationCentreDB(this);
        dbList = notificationCentreDB.getAll();

        /*
        * 如資料超過7日，則該筆資料刪除，不保留
        * */
        if (dbList != null && dbList.size() > 0) {
            for (NotificationCentre data : dbList) {
                // Today is formatted to yyyy-MM-dd and parsed back so it carries no time of day,
                // like the stored insert date it is compared with.
                String dateString = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                Date curr = DateUtils.stringToDate(dateString, "yyyy-MM-dd");
                Date target = DateUtils.stringToDate(data.getInsertDate(), "yyyy-MM-dd");
                // Both dates are midnights, so dividing by 86,400,000 ms gives whole days: a
                // record inserted eight days ago gives 8 and is deleted, one inserted seven days
                // ago gives 7 and is kept.
                long diff = (curr.getTime() - target.getTime()) / (24L * 60 * 60 * 1000);
                if (diff > 7) notificationCentreDB.delete(data.getNotificationId());
            }
        }
        // The page listener must exist before initAdapter adds it to the ViewPager.
        initListener();
        initView();
        initHeader();
        initAdapter();
    }

    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        headerLogoButton = (TextView) findViewById(R.id.headerLogoButton);
        headerBack = (AppCompatImageView) findViewById(R.id.headerBack);
    }

    private void initHeader() {
        headerLogoButton.setText(R.string.ul_setting_notification_centre);
        headerLogoButton.setOnClickListener((v) -> {

        });
        headerBack.setOnClickListener((v) -> {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
        });
    }

    private void initAdapter() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Starts as the first tab's title, because page 0 is selected when the pager is first
        // shown.
        tabName = getResources().getString(R.string.notification_centre_normal);
        // The type strings "normal" and "reward" are sent unchanged as the API's type field.
        fragmentList.add(NotificationCentreFragment.newInstance(this, "normal", notificationCentreDB,
                dbList, firebaseAnalytics, tabName));
        fragmentList.add(NotificationCentreFragment.newInstance(this, "reward", notificationCentreDB,
                dbList, firebaseAnalytics, tabName));

        // Titles must stay in the same order as fragmentList, because tabs, the adapter and
        // firebaseSV all look titles up by page position.
        titleList = new ArrayList<>();
        titleList.add(getResources().getString(R.string.notification_centre_normal));
        titleList.add(getResources().getString(R.string.notification_centre_reward));

        adapter = new NotificationCentreTabAdapter(getSupportFragmentManager(), fragmentList, titleList);

        viewPager.setAdapter(adapter);
        // onPageSelected only fires when the page changes, so the screen-view event for the
        // starting tab is logged here.
        viewPager.addOnPageChangeListener(onPageChangeListener);
        firebaseSV(viewPager.getCurrentItem());
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager creates one tab per adapter page, so this loop replaces each tab's
        // view with the custom layout and sets its text from titleList.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(R.layout.item_notification_centre_tablayout);
            TextView tabTextContainer = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_text);
            tabTextContainer.setText("" + titleList.get(i));
        }
    }

    private void initListener() {
        onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                firebaseSV(position);
                tabName = titleList.get(position);
            }
        };
    }

    private void firebaseSV(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("channel", "ulifestyle");
        bundle.putString("screen_name", "notification_center");
        // position is a page index, 0 or 1 here, so it always falls inside titleList.
        bundle.putString("segment", titleList.get(position));
        firebaseAnalytics.logEvent("sv", bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Leaves with the same slide-out animation as the header back button, without calling the
        // superclass handler.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the helper that both fragments also hold, so they cannot use it after this point.
        if (notificationCentreDB != null && notificationCentreDB.checkDBOpen()) notificationCentreDB.close();
    }

}
