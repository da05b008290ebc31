/*
 * Lets the user reorder menu channels by dragging rows. setRecyclerView loads the menu entries,
 * shows them through ManageAdapter and attaches an ItemTouchHelper built on
 * RVHItemTouchHelperCallback. The adapter handles the drags and holds the same menuList that
 * saveMenu reads later. Leaving by the header back arrow or the system back key runs saveMenu,
 * which logs the channel order to Firebase and Matomo before the activity finishes with a fade.
 * onResume logs a screen view every time the screen comes to the front.
 */
package com.dorvarix.android.up.activity;

import com.dorvarix.android.up.R;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.ManageAdapter;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.database.menu.model.MenuDBM;
import com.dorvarix.android.up.util.MenuUtil;

import github.nisrulz.recyclerviewhelper.RVHItemTouchHelperCallback;

import java.util.List;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.TrackHelper;

public class ULEditMenuActivity extends BaseSlidingMenuFragmentActivity {

    private static String TAG = "ULEditMenuActivity";
    private RecyclerView manageRecyclerView;
    private ManageAdapter manageAdapter;
    private LinearLayoutManager linearLayoutManager;
    private ItemTouchHelper helper;
    private List<MenuDBM> menuList;
    private ItemTouchHelper.Callback callback;
    private EpcApp application;
    private AppCompatImageView headerBack;
    private Tracker tracker;
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ul_edit_menu);
        application = (EpcApp) getApplication();
        tracker = application.getTracker();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initView();
        initHeader();
        setRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "tab_edit");
        bundle.putString("channel", "ulifestyle");
        firebaseAnalytics.logEvent("sv", bundle);
        TrackHelper.track().screen("/channel_edit").title("channel_edit").with(tracker);
    }

    private void initView() {
        headerBack = (AppCompatImageView) findViewById(R.id.headerBack);
        manageRecyclerView = (RecyclerView) findViewById(R.id.manage_recycle_view);
    }

    private void initHeader() {
        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveMenu runs before finish, so the order is logged while menuList still holds
                // what the user arranged.
                saveMenu();
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Goes the same way as the header back arrow: log the order, finish, fade.
        saveMenu();
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void setRecyclerView() {
        // This list is shared with ManageAdapter, so saveMenu reads whatever order the adapter
        // leaves it in.
        menuList = MenuUtil.getMenuListWithOutApiUrlNull(this);
        manageAdapter = new ManageAdapter(menuList, this);
        linearLayoutManager = new LinearLayoutManager(this);
        manageRecyclerView.setLayoutManager(linearLayoutManager);
        manageRecyclerView.setAdapter(manageAdapter);
        callback = new RVHItemTouchHelperCallback(manageAdapter, true, false, false);
        helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(manageRecyclerView);
    }

    private void saveMenu() {
        Bundle bundle = new Bundle();
        // Positions are one-based and counted over the whole list, but only entries with an empty
        // signature code are put in the bundle. For example, such entries at indices 0 and 2 get 1
        // and 3, and a repeated Chinese name keeps only its last position.
        for (int i = 0; i < menuList.size(); i++) {
            MenuDBM menu = menuList.get(i);
            if (menu.getSignatureCode().equalsIgnoreCase("")) {
                bundle.putInt(menu.getChiName(), i + 1);
            }
        }
        bundle.putString("screen_name", "channel_edit");
        bundle.putString("channel", "ulifestyle");
        firebaseAnalytics.logEvent("list_save", bundle);
        TrackHelper.track().event("channel_edit", "Save the channel ordering list").name("list_saved").with(tracker);
        // Runs after both events are logged, so it does not change the bundle that was sent.
        menuList.addAll(MenuUtil.getMenuList(this));
    }
}
