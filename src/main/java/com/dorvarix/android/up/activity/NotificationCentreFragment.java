/*
 * Lists notifications of one type, fetched page by page from a remote API; the activity supplies
 * context, database helper, stored records, analytics and tab name through newInstance.
 * onViewCreated requests page 0, binds the RecyclerView adapter to notificationList, and installs
 * a scroll listener that requests the next page when the last fully visible row nears the end of
 * the list. Each non-empty response appends the new items, keeps one null footer at the end, and
 * stores each id not yet in the local database with today's date. The page and isLoading fields
 * are shared by the scroll listener and the callback, so that requests don't overlap and a failed
 * page can be requested again.
 */
package com.dorvarix.android.up.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.up.ui.notification.centre.model.Notification;
import com.dorvarix.android.up.Constant;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.NotificationCentreRecyclerAdapter;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.widget.NotificationCentreDB.NotificationCentre;
import com.dorvarix.android.up.widget.NotificationCentreDB.NotificationCentreDB;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationCentreFragment extends Fragment {

    private NotificationCentreActivity mContext;
    private String type;
    private RetrofitUtil retrofitUtil;
    private LinearLayout noMessageLayout;
    private TextView noMessageIcon;
    private RecyclerView recyclerView;
    private NotificationCentreRecyclerAdapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Set when a page request starts and cleared by the callback; while it is true, scrolling
     * starts no new request.
     */
    private Boolean isLoading = false;
    private List<Notification> notificationList = new ArrayList<>();
    /**
     * Zero-based page number of the last page requested.
     */
    private int page = 0;
    private NotificationCentreDB notificationCentreDB;
    private List<NotificationCentre> dbList;
    private FirebaseAnalytics firebaseAnalytics;
    private String tabName;

    public static NotificationCentreFragment newInstance(NotificationCentreActivity mContext,
                                                         String type,
                                                         NotificationCentreDB notificationCentreDB,
                                                         List<NotificationCentre> dbList,
                                                         FirebaseAnalytics firebaseAnalytics,
                                                         String tabName) {
        // The fields are set directly on the new instance; onViewCreated and the callback need
        // mContext, type, notificationCentreDB and firebaseAnalytics to be set here.
        NotificationCentreFragment fragment = new NotificationCentreFragment();
        fragment.mContext = mContext;
        fragment.type = type;
        fragment.notificationCentreDB = notificationCentreDB;
        fragment.dbList = dbList;
        fragment.firebaseAnalytics = firebaseAnalytics;
        fragment.tabName = tabName;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification_centre, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        retrofitUtil = RetrofitUtil.getInstance(mContext);
        noMessageLayout = (LinearLayout) view.findViewById(R.id.no_message_layout);
        noMessageIcon = (TextView) view.findViewById(R.id.no_message_icon);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        Typeface ulIconTF = Typeface.createFromAsset(getActivity().getAssets(), "ul_native_app_icon.ttf");
        noMessageIcon.setTypeface(ulIconTF);
        // Glyph from the icon font loaded above, shown in the empty-state layout.
        noMessageIcon.setText(String.valueOf('\ue842'));
        // The request is sent asynchronously; its callback uses mAdapter, which is assigned just
        // below, before Retrofit can deliver the callback on the main thread.
        callDefaultAPI(page, type);
        mAdapter = new NotificationCentreRecyclerAdapter(mContext, notificationList, notificationCentreDB, dbList, type);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setFocusable(false);
        initScrollListener();
    }

    /**
     * Sends the app version, client key, page number and type as a string map, and queues the call
     * so call_notificationListCallback handles the result.
     */
    private void callDefaultAPI(int page, String type) {
        Log.d("NotificationCentreTest", "callDefaultAPI (" + type + ", " + page + ")");
        ApiService service = retrofitUtil.getRetrofit("https://app.news-portal.example/mobile-app/").create(ApiService.class);
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("apiVersionKey", Constant.APP_VERSION);
        requestBody.put("clientKey", "YOUR_CLIENT_KEY");
        requestBody.put("page", String.valueOf(page));
        requestBody.put("type", type);
        Log.d("NotificationCentreTest", "requestBody: " + requestBody.toString());
        Call<List<Notification>> call = service.getNotificationList(requestBody);
        call.enqueue(call_notificationListCallback);
    }

    public Callback<List<Notification>> call_notificationListCallback = new Callback<List<Notification>>() {
        @Override
        public void onResponse(Call<List<Notification>> call, Response<List<Notification>> response) {
            // An absent or empty body returns at once, leaving the list, isLoading and the
            // empty-state layout as they were.
            if (response == null || response.body() == null || response.body().size() <= 0) return;
            // the trailing null entry is the list's footer item
            if (notificationList.size() > 0) notificationList.remove(notificationList.size() - 1);
            // Example: [a, b, null] with response [c] becomes [a, b] after the removal, then [a,
            // b, c, null].
            notificationList.addAll(response.body());
            notificationList.add(null);
            mAdapter.notifyDataSetChanged();
            isLoading = false;

            // After the footer is added the size is at least one, so this branch hides the
            // empty-state layout.
            if (notificationList.size() > 0) {
                noMessageLayout.setVisibility(View.GONE);
            } else {
                noMessageLayout.setVisibility(View.VISIBLE);
            }
            try {
                // Only ids not already stored are inserted, so an existing row keeps its flag and
                // date; the insert date is what the activity's seven-day deletion measures from.
                if (notificationCentreDB.checkDBOpen()) {
                    for (int i = 0; i < response.body().size(); i++) {
                        String id = String.valueOf(response.body().get(i).getId());
                        if (notificationCentreDB.get(id) == null) {
                            String dateString = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                            notificationCentreDB.insert(id, "false", dateString);
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("NotificationCentreTest", "recording notification ids failed", e);
            }
        }

        @Override
        public void onFailure(Call<List<Notification>> call, Throwable t) {
            Log.d("NotificationCentreTest", "t: " + t);
            // Rolls the page back so the next scroll asks for the same page again; it never goes
            // below 0.
            if (page > 0) page = page - 1;
            isLoading = false;
        }
    };

    private void initScrollListener() {
        recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (!isLoading) {
                    // Despite its name, this holds the position of the last fully visible row, or
                    // -1 if there is none. With 20 items plus the footer (size 21), a load starts
                    // once position 16 is fully visible.
                    int visibleItemCount = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                    if (visibleItemCount >= notificationList.size() - 5) {
                        page = page + 1;
                        callDefaultAPI(page, type);
                        // Logs the position of the last fully visible row at the moment the next
                        // page is requested.
                        firebaseSV(((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition());
                        // Set right after the request is queued; the callback runs later on the
                        // main thread and clears it.
                        isLoading = true;
                    }
                }
            }
        });
    }

    private void firebaseSV(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("channel", "ulifestyle");
        bundle.putString("screen_name", "notification_center_scroll");
        // Both fragments were given the first tab's title, so the segment is the same on both
        // tabs.
        bundle.putString("segment", tabName);
        bundle.putInt("position", position);
        firebaseAnalytics.logEvent("sv", bundle);
    }

}
