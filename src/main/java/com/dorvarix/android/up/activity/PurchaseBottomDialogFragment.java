/*
 * A bottom sheet where the user picks how many units of a reward to buy, sees the total price and
 * earned points, and reserves the purchase through a Retrofit call. newInstance stores the reward
 * detail; onCreateView calls initView, which copies payload values into fields and draws the price
 * panel, and initListener wires the buttons. The next button runs callReserve, which starts a
 * 17-second error timer and enqueues the request; call_udReserveCallback stops the timer and
 * either opens ULGetRewardActivity with the returned token or restores the button. The onReserved
 * flag blocks repeat reservations until a failure, an unsuccessful response or onResume clears it.
 */
package com.dorvarix.android.up.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hjq.toast.Toaster;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarReserve;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardDetail;
import com.dorvarix.android.ul.util.SystemUtils;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.util.ConnectivityUtil;
import com.dorvarix.android.up.util.DisconnectUtil;
import com.dorvarix.android.up.util.FrescoUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.ULEncryptUtil;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurchaseBottomDialogFragment extends BottomSheetDialogFragment {

    private static final String TAG = "PurchaseBottomDialogFragment";

    private AppCompatImageView image;

    private TextView titleTV;
    private TextView merchantTV;
    private TextView currentPriceTV;
    private TextView originalPriceTV;
    private TextView remainQuantityTV;

    private PreferencesUtils preferencesUtils;
    public ULEncryptUtil ulEncryptUtil;
    private RetrofitUtil retrofitUtil;

    private AppCompatImageView addButton;
    private AppCompatImageView removeButton;
    private TextView quantityTV;

    private TextView totalPriceTV;
    private TextView earnUfunTV;

    private FancyButton nextButton;
    private AppCompatImageView closeButton;

    private LinearLayout remainQuantityLayout;

    private UdollarRewardDetail udollarRewardDetail;
    private String rewardId;
    private String thumbnailUrl;
    private String title;
    private String merchantName;
    private String price;
    private String originalPrice;
    private String displayDateRange;
    /**
     * Stays "1" unless the payload supplies a non-empty value.
     */
    private String deliverable = "1";
    private String merchantId = "";
    /**
     * Forwarded unchanged to ULGetRewardActivity as "rewardShowForm".
     */
    public int showFormInput = 0;
    private double totalPrice;

    /**
     * Starts at 1, and setPriceView disables the remove button at 1, so the buttons never take it
     * below 1.
     */
    private int selectedQuantity = 1;
    private int earnUfun = 0;
    private int remainQuantity;
    /**
     * Stays 0 when the payload has no max-redeem value; 0 never equals a quantity of 1 or more, so
     * it then adds no cap.
     */
    private int maxRedeem;
    private double priceDouble;

    /**
     * Groups thousands and keeps up to two decimals: 1200.0 becomes "1,200" and 1200.5 becomes
     * "1,200.5".
     */
    private DecimalFormat formatter = new DecimalFormat("#,###.##");

    /**
     * Milliseconds before the reserve timer shows a server error toast; the timer does not cancel
     * the request.
     */
    public int RESERVE_COUNT_DOWN = 17000;

    private CountDownTimer reserveTimer;
    private Boolean checkTimerIsRuning = false;

    /**
     * True while a reservation is in progress or has succeeded; callReserve does nothing while it
     * is set.
     */
    public boolean onReserved = false;

    public Call<UdollarReserve> call_udReserve;

    /**
     * initView fills the views only when this field has been set here.
     */
    public static PurchaseBottomDialogFragment newInstance(UdollarRewardDetail udollarRewardDetail) {
        PurchaseBottomDialogFragment fragment = new PurchaseBottomDialogFragment();
        fragment.udollarRewardDetail = udollarRewardDetail;
        return fragment;
    }

    /**
     * Gets the preference, encryption and Retrofit helpers using the host activity, so the
     * fragment must be attached before onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
        preferencesUtils = PreferencesUtils.getInstance(getActivity());
        ulEncryptUtil = ULEncryptUtil.getInstance(getActivity());
        retrofitUtil = RetrofitUtil.getInstance(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.purchase_buy_popup, container, false);
        initView(view);
        initListener();
        return view;
    }

    private void initView(View view) {
        image = view.findViewById(R.id.image);
        titleTV = view.findViewById(R.id.title);
        merchantTV = view.findViewById(R.id.merchant);
        currentPriceTV = view.findViewById(R.id.current_price);
        originalPriceTV = view.findViewById(R.id.original_price);
        remainQuantityTV = view.findViewById(R.id.remain_quantity);
        addButton = view.findViewById(R.id.add_button);
        removeButton = view.findViewById(R.id.remove_button);
        quantityTV = view.findViewById(R.id.quantity);
        totalPriceTV = view.findViewById(R.id.total_price);
        earnUfunTV = view.findViewById(R.id.earn_ufun);
        nextButton = view.findViewById(R.id.next_button);
        closeButton = view.findViewById(R.id.close_button);
        remainQuantityLayout = view.findViewById(R.id.remain_quantity_layout);

        // Without a payload the views keep their layout contents and the quantity buttons have no
        // cap applied.
        if (udollarRewardDetail != null && udollarRewardDetail.getPayload() != null) {
            rewardId = udollarRewardDetail.getPayload().getId();
            title = udollarRewardDetail.getPayload().getName1();
            merchantName = udollarRewardDetail.getPayload().getName2();
            thumbnailUrl = udollarRewardDetail.getPayload().getPhoto();
            price = udollarRewardDetail.getPayload().getPrice();
            originalPrice = udollarRewardDetail.getPayload().getOriginalPrice();
            // A value of -1 means there is no stock limit.
            remainQuantity = udollarRewardDetail.getPayload().getAvailable();
            if (!TextUtils.isEmpty(udollarRewardDetail.getPayload().getMerchantId())) {
                merchantId = udollarRewardDetail.getPayload().getMerchantId();
            }
            if (!TextUtils.isEmpty(udollarRewardDetail.getPayload().getDeliverable())) {
                deliverable = udollarRewardDetail.getPayload().getDeliverable();
            }
            if (udollarRewardDetail.getPayload().getShowFormInput() != null) {
                showFormInput = udollarRewardDetail.getPayload().getShowFormInput();
            }
            // The price is parsed only when it carries the "HK$" prefix; otherwise priceDouble
            // stays 0 and both the total and the earned points show 0. Grouping commas, as in
            // "HK$1,200", are removed before parsing.
            if (price.contains("HK$"))
                priceDouble = Double.parseDouble(price.replace("HK$", "").replace(",", ""));
            // A non-numeric value throws NumberFormatException here, because initView does not
            // catch it.
            if (udollarRewardDetail.getPayload().getMaxRedeem() != null)
                maxRedeem = Integer.parseInt(udollarRewardDetail.getPayload().getMaxRedeem());

            // -1 means the quantity is unlimited
            if (remainQuantity == -1) {
                remainQuantityLayout.setVisibility(View.GONE);
            }
            // Points per unit are 10 percent of the unit price, truncated toward zero: a price of
            // HK$95 gives 9.5 and is stored as 9.
            earnUfun = (int)(priceDouble * 0.1);
            displayDateRange = udollarRewardDetail.getPayload().getDisplayDateRange();

            titleTV.setText(title);
            merchantTV.setText(merchantName);
            currentPriceTV.setText(price);
            originalPriceTV.setText(originalPrice);
            // Draws the original price with a strike-through so it reads as the price before the
            // discount.
            originalPriceTV.setPaintFlags(originalPriceTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            remainQuantityTV.setText(String.valueOf(remainQuantity));
            FrescoUtil.getBitmapToImageView(getActivity(), thumbnailUrl, false, image, null);
            setPriceView();
        }
    }

    private void initListener() {
        // Neither listener checks bounds; the limits come only from setPriceView enabling or
        // disabling the buttons.
        addButton.setOnClickListener(view -> {
            selectedQuantity += 1;
            setPriceView();
        });

        removeButton.setOnClickListener(view -> {
            selectedQuantity -= 1;
            setPriceView();
        });

        nextButton.setOnClickListener(view -> {
            callReserve();
        });

        closeButton.setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * Redraws the quantity, points and total from selectedQuantity, then sets the buttons' state.
     * For example, with a unit price of 1200, 120 points per unit and a quantity of 2, it shows
     * "HK$2,400" and 240 points. With 3 in stock and no max, quantity 1 enables only add, quantity
     * 2 enables both buttons, and quantity 3 enables only remove.
     */
    private void setPriceView() {
        quantityTV.setText(String.valueOf(selectedQuantity));
        earnUfunTV.setText(String.valueOf(earnUfun * selectedQuantity));
        totalPrice = priceDouble * selectedQuantity;
        totalPriceTV.setText("HK$" + formatter.format(totalPrice));
        if (selectedQuantity == 1) {
            // At quantity 1, adding is allowed unless the stock or the max is exactly 1.
            boolean canAdd = remainQuantity != 1 && maxRedeem != 1;
            addButton.setEnabled(canAdd);
            addButton.setImageResource(canAdd ? R.drawable.add_enabled : R.drawable.add_disabled);
            removeButton.setEnabled(false);
            removeButton.setImageResource(R.drawable.remove_disabled);
        } else if (selectedQuantity == remainQuantity || selectedQuantity == maxRedeem) {
            addButton.setEnabled(false);
            addButton.setImageResource(R.drawable.add_disabled);
            removeButton.setEnabled(true);
            removeButton.setImageResource(R.drawable.remove_enabled);
        } else {
            addButton.setEnabled(true);
            addButton.setImageResource(R.drawable.add_enabled);
            removeButton.setEnabled(true);
            removeButton.setImageResource(R.drawable.remove_enabled);
        }
    }

    /**
     * Disables the next button so the request cannot be sent twice. It builds the form parameters,
     * passing the email and member id through getEncryptContent. A request is sent only for the
     * login types "facebook", "google" and "general" (ignoring case). The two social types also
     * send their stored account id and token.
     */
    public void callReserve() {
        try {
            if (!onReserved) {
                nextButton.setEnabled(false);
                String quantity = String.valueOf(selectedQuantity);
                String loginType = preferencesUtils.getLoginType();
                String token = preferencesUtils.getAuthToken();
                String encryptEmail = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail());
                String encryptUser = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId());
                String deviceId = SystemUtils.getUUID(getActivity());
                ApiService apiService = retrofitUtil.getRetrofit("https://api.rewards.example/app/").create(ApiService.class);
                Map<String, String> params = new HashMap<>();
                params.put("apiVersionKey", "ulapp-android-4.50.1");
                params.put("auth", token);
                params.put("clientKey", "CLIENT_KEY_PLACEHOLDER");
                params.put("deviceId", deviceId);
                params.put("email", encryptEmail);
                params.put("loginType", loginType);
                params.put("quantity", quantity);
                params.put("rewardId", rewardId);
                params.put("userId", encryptUser);
                // The timer starts before the request is enqueued, so it measures time from the
                // tap.
                initReserveCountDown();
                if (loginType.equalsIgnoreCase("facebook") || loginType.equalsIgnoreCase("google")) {
                    String socialAccountId = preferencesUtils.getSocialAcountId();
                    String socialAccountToken = preferencesUtils.getSocialAcountToken();
                    params.put("socialAccountId", socialAccountId);
                    params.put("socialAccountToken", socialAccountToken);
                    Call<UdollarReserve> call = apiService.ud_reserve(params);
                    call.enqueue(call_udReserveCallback);
                } else if (loginType.equalsIgnoreCase("general")) {
                    Call<UdollarReserve> call = apiService.ud_reserve(params);
                    call.enqueue(call_udReserveCallback);
                }
            }
        } catch (Exception e ) {
            e.printStackTrace();
        }
    }

    /**
     * Retrofit on Android runs these callbacks on the main thread, so they can update views
     * directly.
     */
    public Callback<UdollarReserve> call_udReserveCallback = new Callback<UdollarReserve>() {
        @Override
        public void onResponse(Call<UdollarReserve> call, Response<UdollarReserve> response) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.setPrettyPrinting();
                Gson gson = builder.create();
                Log.i(TAG, "call reserve :: " + gson.toJson(response.body()));

                // A reservation succeeds only when the status is "ok" and the payload carries a
                // non-empty token; any other outcome shows the server message, if there is one,
                // and ends in the common reset below.
                if (response.isSuccessful() && response != null && response.body() != null){
                    UdollarReserve udollarReserve = response.body();
                    if (udollarReserve.getStatus().equalsIgnoreCase("ok")) {
                        if (udollarReserve.getPayload() != null) {
                            if (!TextUtils.isEmpty(udollarReserve.getPayload().getToken())) {
                                resetReserveTimer();
                                // Set before navigating so that another tap cannot reserve again;
                                // onResume clears it when the user comes back.
                                onReserved = true;
                                gotoOrderDetail(udollarReserve.getPayload().getToken());
                                if (nextButton != null) {
                                    nextButton.setEnabled(true);
                                }
                                call_udReserve = null;
                                // Returning here skips the reset below, so onReserved stays true
                                // after a success.
                                return;
                            } else if (!TextUtils.isEmpty(udollarReserve.getMsg())) {
                                resetReserveTimer();
                                Toaster.show(udollarReserve.getMsg());
                            }
                        } else if (!TextUtils.isEmpty(udollarReserve.getMsg())) {
                            resetReserveTimer();
                            Toaster.show(udollarReserve.getMsg());
                        }
                    } else if (!TextUtils.isEmpty(udollarReserve.getMsg())) {
                        Toaster.show(udollarReserve.getMsg());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                resetReserveTimer();
                Toaster.show(getResources().getString(R.string.server_load_error));
            }
            // Every outcome other than a success ends here: it stops the timer, allows a new
            // reservation and re-enables the button.
            resetReserveTimer();
            onReserved = false;
            if (nextButton != null) {
                nextButton.setEnabled(true);
            }
            call_udReserve = null;
        }

        @Override
        public void onFailure(Call<UdollarReserve> call, Throwable t) {
            resetReserveTimer();
            NotWorkCheckingAlert();
            onReserved = false;
            if (nextButton != null) {
                nextButton.setEnabled(true);
            }
            call_udReserve = null;
        }
    };

    /**
     * Passes the reservation to ULGetRewardActivity. "rewardCost" is the formatted total,
     * "rewardCostPerItem" is the formatted unit price, and "earnUfun" is copied from the on-screen
     * text, so it already holds the points multiplied by the quantity.
     */
    private void gotoOrderDetail(String token) {
        Intent intent = new Intent(getActivity(), ULGetRewardActivity.class);
        intent.putExtra("menuHeader", false);
        Bundle bundle = new Bundle();
        bundle.putString("rewardID", rewardId);
        bundle.putString("rewardImage", thumbnailUrl);
        bundle.putString("rewardTitle", title);
        bundle.putString("merchantId", merchantId);
        bundle.putString("rewardDesc", merchantName);
        bundle.putString("rewardCount", String.valueOf(selectedQuantity));
        bundle.putString("rewardCost", formatter.format(totalPrice));
        bundle.putInt("rewardShowForm", showFormInput);
        bundle.putString("rewardCostPerItem", formatter.format(priceDouble));
        bundle.putString("earnUfun", earnUfunTV.getText().toString());
        bundle.putString("displayDateRange", displayDateRange);
        bundle.putString("rewardToken", token);
        bundle.putString("rewardType", "cash");
        bundle.putParcelable("rewardModel", udollarRewardDetail);
        intent.putExtras(bundle);
        startActivity(intent);
        // Swaps the default activity animation for a slide in from the right.
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
        dismiss();
    }


    /**
     * reserveTimer is created only in initReserveCountDown, so this must not run before
     * callReserve has started a timer; the callbacks that call it only run after callReserve.
     */
    private void resetReserveTimer() {
        reserveTimer.cancel();
        checkTimerIsRuning = false;
    }

    private void initReserveCountDown(){
        // The timer ticks every second but onTick does nothing; only onFinish acts, after
        // RESERVE_COUNT_DOWN milliseconds.
        reserveTimer = new CountDownTimer(RESERVE_COUNT_DOWN, 1000) {
            @Override
            public void onTick(long l) {

            }
            @Override
            public void onFinish() {
                // Fragment.getResources throws IllegalStateException once the fragment is
                // detached, and the timer can finish after the sheet has been dismissed.
                try {
                    checkTimerIsRuning = false;
                    Toaster.show(getResources().getString(R.string.server_load_error));
                } catch (Exception ignored) {

                }
            }
        };
        reserveTimer.start();
        checkTimerIsRuning = true;
    }

    /**
     * Shows the disconnect dialog again each time the callback reports true while the device is
     * still offline. Once it is connected, onResume runs, which clears onReserved so that the user
     * can tap next again.
     */
    public void NotWorkCheckingAlert(){
        Log.i(TAG, "check no network call ~~");
        DisconnectUtil.showDisconnectDialogFragment(getActivity(), null, new ULDisconnectDialogFragment.DisconnectDialogCallback() {
            @Override
            public void callback(Boolean isCallResume) {
                if (isCallResume){
                    if (!ConnectivityUtil.isConnected(getActivity())){
                        NotWorkCheckingAlert();
                    }else{
                        onResume();
                    }
                }
            }
        });
    }

    /**
     * Runs when the user returns from ULGetRewardActivity, so a reward that was reserved can be
     * reserved again from the same sheet.
     */
    @Override
    public void onResume() {
        super.onResume();
        onReserved = false;
    }
}
