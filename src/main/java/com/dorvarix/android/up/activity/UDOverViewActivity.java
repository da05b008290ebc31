/*
 * Shows the logged-in member's balance, two expiry amounts with their messages, and a transaction
 * list. onCreate binds the views, builds the shared Retrofit callback and the back button, then
 * shows any balance passed in the launching Intent as a first value. Each onResume either calls
 * callDefaultAPI, whose enqueued request lands in udTransactionCallBack and replaces the balance,
 * expiry fields and list, or, when offline, opens a disconnect dialog that can call onResume
 * again. The checkActivityOnResumed flag, cleared in onPause, limits the screen-view analytics
 * event to one per visible period.
 */
package com.dorvarix.android.up.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarTransactionHistory;
import com.dorvarix.android.ul.util.SystemUtils;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.UDTransactionAdapter;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.util.ConnectivityUtil;
import com.dorvarix.android.up.util.DisconnectUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;
import com.dorvarix.android.up.widget.PointerRecyclerView.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UDOverViewActivity extends BaseSlidingMenuFragmentActivity {
    private static String TAG = UDOverViewActivity.class.getSimpleName();

    private TextView ud_value;
    private TextView more_arrow;
    private TextView expiryMessageLeft;
    private TextView expiryMessageRight;
    private TextView ud_value_left;
    private TextView ud_value_right;

    /**
     * Last balance shown; it is seeded from the Intent extra and overwritten by each successful
     * history response.
     */
    private int uDBalance = 0;
    /**
     * Amounts of the first and second expiry entries in the response, shown in the left and right
     * slots.
     */
    private int uDExpiryBalance1 = 0;
    private int uDExpiryBalance2 = 0;

    private LinearLayout uFun_more;

    private RetrofitUtil retrofitUtil;
    private PreferencesUtils preferencesUtils;

    private RecyclerView transaction_recyclerView;

    private ProgressBar loading_hint;

    private AlertDialog.Builder noNetWorkBuilder;
    private boolean noNetWorkBuilderIsShow = false;

    /**
     * One callback is reused by every request from callDefaultAPI. onCreate builds it because
     * onResume, which enqueues requests, runs after onCreate.
     */
    private Callback<UdollarTransactionHistory> udTransactionCallBack;

    private FirebaseAnalytics firebaseAnalytics;

    /**
     * True once the screen-view event has been logged for the current resumed period. onPause
     * resets it, so coming back to the screen logs again.
     */
    private boolean checkActivityOnResumed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ud_overview);

        preferencesUtils = PreferencesUtils.getInstance(this);
        retrofitUtil = RetrofitUtil.getInstance(this);
        firebaseAnalytics = PushLogUtil.Companion.getFirebaseAnalytics(this);

        initView();
        initCallBack();
        initHeader();

        // The balance is read only when the key is present, so a missing extra leaves 0 until the
        // network response arrives.
        if (getIntent().getExtras().get("uDBalance") != null) {
            Log.i(TAG, "extras not null");
            uDBalance = getIntent().getExtras().getInt("uDBalance", 0);
            ud_value.setText(String.valueOf(uDBalance));
        }
    }

    private void initView() {
        ud_value = findViewById(R.id.ud_value);
        expiryMessageLeft = findViewById(R.id.expiry_message_left);
        expiryMessageRight = findViewById(R.id.expiry_message_right);
        ud_value_left = findViewById(R.id.ud_value_left);
        ud_value_right = findViewById(R.id.ud_value_right);
        transaction_recyclerView = findViewById(R.id.transaction_recyclerView);
        loading_hint = findViewById(R.id.loading_hint);
        uFun_more = findViewById(R.id.UFun_more);
        // Opens the expiration page and passes the title that page shows in its header.
        uFun_more.setOnClickListener(view -> {
            Intent intent = new Intent(this, UDollarExpirationActivity.class);
            intent.putExtra("headerName", getString(R.string.more_about_udollar));
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
            return;
        });

        more_arrow = findViewById(R.id.arrow);
        // The arrow is a glyph from a bundled icon font, so the typeface must be set for the
        // character to draw as an icon.
        more_arrow.setTypeface(Typeface.createFromAsset(getAssets(), "ul_native_app_icon.ttf"));
        more_arrow.setText(String.valueOf('\ue802'));

    }

    private void initCallBack() {
        udTransactionCallBack = new Callback<UdollarTransactionHistory>() {
            @Override
            public void onResponse(Call<UdollarTransactionHistory> call, Response<UdollarTransactionHistory> response) {
                try {
                    // Fields update only when a body exists, its status equals OK ignoring case,
                    // and it has a payload; otherwise the screen keeps its previous values.
                    if (response != null && response.body() != null) {
                        UdollarTransactionHistory udollarTransactionHistory = response.body();
                        if (udollarTransactionHistory.getStatus().equalsIgnoreCase("OK") && udollarTransactionHistory.getPayload() != null) {
                            UdollarTransactionHistory.Result[] list = udollarTransactionHistory.getPayload().getResult();
                            // The list is set before the balance and expiry fields, so an
                            // exception later in this block still leaves the new list shown and
                            // the loading hint hidden.
                            setRecyclerView(list);
                            uDBalance = udollarTransactionHistory.getPayload().getBalance();
                            ud_value.setText(String.valueOf(uDBalance));

                            // These reads need at least two expiry entries: index 0 feeds the left
                            // slot and index 1 the right. A shorter array throws, the catch below
                            // prints it, and the expiry labels and messages keep their old text.
                            uDExpiryBalance1 = udollarTransactionHistory.getPayload().getExpiry()[0].getAmount();
                            uDExpiryBalance2 = udollarTransactionHistory.getPayload().getExpiry()[1].getAmount();
                            ud_value_left.setText(String.valueOf(uDExpiryBalance1));
                            ud_value_right.setText(String.valueOf(uDExpiryBalance2));

                            String message_left = udollarTransactionHistory.getPayload().getExpiry()[0].getMessage();
                            String message_right = udollarTransactionHistory.getPayload().getExpiry()[1].getMessage();

                            // A null or empty message keeps whatever text the layout or an earlier
                            // response set.
                            if (!TextUtils.isEmpty(message_left))  expiryMessageLeft.setText(message_left);
                            if (!TextUtils.isEmpty(message_right))  expiryMessageRight.setText(message_right);
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<UdollarTransactionHistory> call, Throwable t) {

            }
        };
    }

    private void initHeader() {
        findViewById(R.id.headerBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
            }
        });
    }

    /**
     * The array is copied into a new list, and a fresh adapter and layout manager are installed on
     * each call, so every response replaces the whole list instead of appending to it.
     */
    private void setRecyclerView(UdollarTransactionHistory.Result[] list) {

        final List<UdollarTransactionHistory.Result> transactionHistories = new ArrayList<>();

        for (UdollarTransactionHistory.Result history : list) {
            transactionHistories.add(history);
        }
        UDTransactionAdapter adapter = new UDTransactionAdapter(this, transactionHistories);

        WrapContentLinearLayoutManager llm = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        llm.setSmoothScrollbarEnabled(true);
        llm.setAutoMeasureEnabled(true);
        transaction_recyclerView.setLayoutManager(llm);
        transaction_recyclerView.setAdapter(adapter);

        // This is the only place the hint is hidden, so it stays visible until the first
        // successful response.
        loading_hint.setVisibility(View.GONE);

    }

    /**
     * Request the transaction history of the logged-in member
     */
    private void callDefaultAPI() {
        try {
            // Nothing is requested when not logged in, which leaves the list and the loading hint
            // as they are.
            if (preferencesUtils.getIsLogin()) {
                String loginType = preferencesUtils.getLoginType();
                String accessToken = preferencesUtils.getAuthToken();
                // The email fills memberId and the member id fills userId, each passed through the
                // encryption helper first.
                String memberId = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail());
                String userId = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId());
                String deviceUId = SystemUtils.getUUID(this);
                ApiService apiService = retrofitUtil.getRetrofit("https://app05.udollar-site.example/app/").create(ApiService.class);
                Call callProfile;

                // The two social login types also send the social account id and token, and the
                // general type sends null for both. Any other login type sends no request.
                if (loginType.equalsIgnoreCase("facebook") || loginType.equalsIgnoreCase("google")) {
                    callProfile = apiService.ud_transaction("ulapp-android-4.50.1", accessToken, "APP_KEY_PLACEHOLDER", deviceUId, memberId,
                            loginType, preferencesUtils.getSocialAcountId(), preferencesUtils.getSocialAcountToken(), userId);
                    callProfile.enqueue(udTransactionCallBack);
                    Log.i(TAG, "callDefaultAPI " + callProfile.request().url());

                } else if (loginType.equalsIgnoreCase("general")) {
                    callProfile = apiService.ud_transaction("ulapp-android-4.50.1", accessToken, "APP_KEY_PLACEHOLDER", deviceUId, memberId,
                            loginType, null, null, userId);
                    callProfile.enqueue(udTransactionCallBack);
                    Log.i(TAG, "callDefaultAPI no " + callProfile.request().url());
                }
            }
        } catch (Exception e) {
            // An exception while reading preferences or building the call is only logged, so the
            // screen keeps its current values.
            Log.i("test", "setUDBalance + " + e);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // A request goes out on every resume, including returns from other screens, so the data
        // reloads each time the screen becomes visible.
        if (ConnectivityUtil.isConnected(this)) {
            callDefaultAPI();
        } else {
            NotWorkCheckingAlert(this);
        }
        if (!checkActivityOnResumed) {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "ufun_overview");
            bundle.putString("channel", "ulifestyle");
            firebaseAnalytics.logEvent("sv", bundle);
            checkActivityOnResumed = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.checkActivityOnResumed = false;
    }

    /**
     * No network checking
     *
     * @param context
     */
    public void NotWorkCheckingAlert(final Context context) {

        // When the dialog reports true, onResume is called directly. That checks connectivity
        // again and then either requests the data or shows this dialog once more.
        DisconnectUtil.showDisconnectDialogFragment(this, null, new ULDisconnectDialogFragment.DisconnectDialogCallback() {
            @Override
            public void callback(Boolean isCallResume) {
                if (isCallResume) {
                    onResume();
                }
            }
        });
    }

    @Override
    public void outThisPage() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
    }
}
