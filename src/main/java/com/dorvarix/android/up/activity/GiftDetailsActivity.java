/*
 * Shows the details of one reward fetched from a server and lets the user act on it in one of
 * three ways, chosen by the response's display type: a points reservation, a cash purchase sheet,
 * or an external reservation link. onCreate reads the intent extras, binds views, builds the
 * detail callback and listeners, then callDefaultAPI picks one of three endpoints that all report
 * to call_rewardDetail. That callback copies the payload into fields and calls setUpView, which
 * renders the gallery, stock state, merchant row, bookmark and related-offers slider. Redeeming
 * goes through callReserve, a 17-second UI timer and call_udReserveCallback, which share the
 * onReserved, checkTimerIsRuning, reserveTimer and call_udReserve state with the pause and destroy
 * hooks.
 */
package com.dorvarix.android.up.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hjq.toast.Toaster;
import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem;
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.MerchantDetail;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.RewardDetailAlertBox;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.RewardDetailPayLoad;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarReserve;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardDetail;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList;
import com.dorvarix.android.ul.util.StringUtils;
import com.dorvarix.android.ul.util.SystemUtils;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.GalleryImageAdapter;
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.helper.BookmarkHelper;
import com.dorvarix.android.up.helper.BookmarkIntegralModel;
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback;
import com.dorvarix.android.up.ui.gallery.GalleryActivity;
import com.dorvarix.android.up.ui.gallery.slider.GallerySliderModel;
import com.dorvarix.android.up.ui.general.model.GenAdapterModel;
import com.dorvarix.android.up.ui.general.view.BookmarkView;
import com.dorvarix.android.up.ui.general.viewHolder.JetSoFooterVH;
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerViewHolder;
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.JetSoSliderViewModel;
import com.dorvarix.android.up.ui.jetso.merchantProfile.object.SubTag;
import com.dorvarix.android.up.ui.jetso.merchantProfile.object.Tag;
import com.dorvarix.android.up.ui.login.LoginMasterActivity;
import com.dorvarix.android.up.util.ConnectivityUtil;
import com.dorvarix.android.up.util.DisconnectUtil;
import com.dorvarix.android.up.util.FrescoUtil;
import com.dorvarix.android.up.util.ImageUtils;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.ScreenInfoUtil;
import com.dorvarix.android.up.util.ShareUtils;
import com.dorvarix.android.up.util.ToPageUtil;
import com.dorvarix.android.up.util.ULEncryptUtil;
import com.dorvarix.android.up.util.dfp.ADUtil;
import com.dorvarix.android.up.util.pushLog.PushLogCallBack;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;
import com.dorvarix.android.up.widget.BackHandlerHelper;
import com.dorvarix.android.up.widget.ScrollableLinearLayoutManager;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most fields are filled by call_rewardDetail from the server payload and read later by setUpView,
 * the click listeners and the reserve callback, so their values live for the whole page and
 * survive later reloads unless a response overwrites them.
 */
public class GiftDetailsActivity extends BaseSlidingMenuFragmentActivity {
    public static String TAG = "GiftDetailsActivity";
    private final int currentPosition = 0;
    public static int REQUEST_CODE_ACTIVITY_ALL_COMMENT=0;
    public static  int PAGE_TYPE_ARTICLE=0;
    public static  int PAGE_TYPE_VIDEO=1;
    private final ArrayList<Map<String, Object>> output = new ArrayList<Map<String, Object>>();
    private final ArrayList<String> articleItemIdList = new ArrayList<>();
    private FirebaseAnalytics firebaseAnalytics;
    private final List<Fragment> fragments = new ArrayList<>();
    private final String title = "禮遇詳情";

    private String rewardId = "";
    private String merchantId;
    public String cost;
    public String type;
    /**
     * Length in milliseconds of the reserve timeout timer: 17000 ms is 17 seconds, ticking once
     * per second with no per-tick work.
     */
    public int RESERVE_COUNT_DOWN = 17000;
    /**
     * The in-flight reserve request; set in callReserve, cleared to null when the callback
     * finishes, and cancelled by stopReserve only while the page is finishing or destroyed.
     */
    public Call<UdollarReserve> call_udReserve;
    /**
     * Defaults to "1" and is replaced only when the payload carries a non-empty deliverable value.
     */
    private String deliverable="1";
    /**
     * Per-person redemption cap parsed from the payload; 0 means no cap, because redeemListener
     * checks the cap only when maxRedeem is non-zero.
     */
    private int maxRedeem=0;
    /**
     * A non-empty value makes callDefaultAPI send the request to this URL's own host and query
     * instead of the fixed endpoints; it is only read from the extras when the page was not opened
     * with pnRewardIn.
     */
    private String landingPageUrl="";
    /**
     * Copied from the payload and passed unchanged to ULGetRewardActivity as rewardShowForm after
     * a successful reservation.
     */
    public int showFormInput=0;


    private EpcApp application;

    /**
     * 1 puts the page in preview mode, where quantity and redeem are locked and the publish notice
     * is shown; the payload's value replaces the one from the extras.
     */
    private int isPreview=0;
    public String shareImageUrl="";
    public String desc;
    public TextView shareButton, headerLogoButton, reward_title,jsCalBtn, reward_desc, costTextView, available;
    public TextView originalCostTv;
    public EditText item_count;
    /**
     * Stock from the payload: 0 is shown as unavailable, a negative value is treated as unlimited
     * and hides the stock text, and a positive value is shown as the number left; it stays 0 if no
     * response has supplied it.
     */
    private int available_count;
    private AppCompatImageView headerBack;
    private LinearLayout galleryPageLayout;
    private FancyButton redeem;
    private FancyButton dotceptReservationButton ;
    /**
     * True between initReserveCountDown and the timer's finish or reset; stopReserve checks it so
     * it never cancels a timer that was never created.
     */
    private Boolean checkTimerIsRuning=false;
    private ProgressBar loadingStateBar;
    private WebView webview;
    public String name1, name2;
    final private List<String> galleryImageList = new ArrayList<String>();
    private GalleryImageAdapter galleryImageAdapter;
    private ViewPager2 imageGalleryPager;
    private ViewPager2.OnPageChangeCallback galleryPageChangeCallback;
    private CardView tagOnCoverCard;
    private TextView tagOnCover;
    private SimpleDraweeView unavailableOverlay;

    private LinearLayout originalCostLayout;
    private ImageView originalCostIcon;

    /**
     * Recreated on every callReserve; null until the first reservation attempt.
     */
    private CountDownTimer reserveTimer;
    /**
     * Tracks whether the page is resumed; set in onResume and cleared in onPause.
     */
    private boolean checkActivityOnResumed = false;
    private RetrofitUtil retrofitUtil;
    /**
     * True when the page was opened with pnRewardIn, in which case the reward id comes from the
     * rewardId extra and no landing URL is read.
     */
    private boolean rewardLinkIn = false;
    /**
     * Shared by all three request branches of callDefaultAPI, so it must be built by initCallback
     * before the first call.
     */
    public Callback<UdollarRewardDetail> call_rewardDetail;
    private PushLogUtil pushLogUtil;
    private String publishOnDisplayStr;

    private BookmarkView bookmarkView;
    private final boolean redeemOnClickLoadingStatus = false;
    /**
     * Guards callReserve against starting a second reservation; set true only once a reservation
     * token arrives and cleared again in onResume and after every other reserve outcome.
     */
    public boolean onReserved = false;
    private PreferencesUtils preferencesUtils;
    /**
     * Rebuilt on each detail load; while it is null getShareText returns an empty string and the
     * share button does nothing.
     */
    private UdollarRewardList.ShareMsg shareMsgModel;

    private String platformName;
    private String price;
    private int pointBack;
    private String originalPrice;
    private String perUnit;
    private String priceWithUnit;

    private String publishDue;

    private float duration;
    private String listingType;
    public String originalCost;
    private String purchaseUrl;
    private List<String> region;
    private List<String> pubTheme;
    private String uFunToEarn;
    /**
     * 1 marks the reward as expired; setUpView checks it before stock, so an expired reward shows
     * the expired overlay whatever its stock.
     */
    private int isExpired;

    private String merchantLogoUrl;
    private String merchantTitle;
    private String merchantJetsoCount;
    private ConstraintLayout merchantLayout;
    private TextView merchantJetsoCountTV;
    private TextView merchantTitleTV;
    private SimpleDraweeView merchantLogoSmall;
    private SimpleDraweeView merchantIconImageView;
    private TextView merchantTagTextView;
    private TextView merchantDivider;
    private TextView viewMerchantButton;
    /**
     * When non-null, setUpView hides the plain reward title and shows the merchant row with logo,
     * name, offer count, label icon and sub-tags.
     */
    private MerchantDetail merchantDetail;

    private String fireBaseChannelName;
    private String expire;
    private String userId;
    /**
     * The whole last detail response; setUpView reads its payload for the bookmark data and
     * initRelatedJetSo reads its slider, and it is also handed to the purchase sheet and
     * ULGetRewardActivity.
     */
    private UdollarRewardDetail uDollarRewardDetail;

    /**
     * Display type from the intent extras, used only to choose the request endpoint; the rendering
     * mode comes from displayTypeOfItem instead.
     */
    private String displayType;
    /**
     * Texts for the external-reservation dialog; buildDotceptDialog reads it without a null check,
     * so it needs a response that included an alert box.
     */
    private RewardDetailAlertBox rewardDetailAlertBox;
    private RelativeLayout normalRedeemLayout;
    private LinearLayout dotceptMessageLayout;
    private GifImageView earnUfunAnim;


    private LinearLayout dotceptRedeemLayout;
    private TextView dotceptDiscountPrice;
    private TextView dotceptOriginalPrice;
    private TextView dotceptEarnUfun;
    private TextView dotceptMessage;
    /**
     * Display type from the detail response: "rewardDetailMerchant" selects the
     * external-reservation layout, "cash" the purchase layout, and any other value or null the
     * normal redeem layout.
     */
    private String displayTypeOfItem;
    private String description;

    private LinearLayout purchaseRedeemLayout;
    private LinearLayout purchaseInventoryLayout;
    private TextView purchaseCurrentPriceTV;
    private TextView purchaseOriginalPriceTV;
    private TextView purchaseInventoryTV;
    private TextView purchaseEarnUfunTV;
    private FancyButton purchaseBuyButton;

    private RecyclerView jetSoContainerSlider;
    private CardView footer;

    private RelativeLayout gift_remind_layout;
    private TextView gift_remind_icon;
    private TextView gift_remind_text;
    private ImageView gift_remind_refresh;


    /**
     * Reads the launch extras, gets the shared helpers, then runs initView, initCallback,
     * initListener and callDefaultAPI in that order: listeners need the bound views, and the
     * request needs the callback object to already exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_details);
        // Without extras every id field keeps its default, so the request goes out with an empty
        // reward id.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            rewardLinkIn = extras.getBoolean("pnRewardIn", false);
            // Push-notification launches carry the id under rewardId; other launches use id plus
            // an optional landing URL.
            if (rewardLinkIn) {
                rewardId = extras.getString("rewardId", "");
            } else {
                rewardId = extras.getString("id", "");
                landingPageUrl = extras.getString("LandingPageUrl", "");
            }
            isPreview = extras.getInt("isPreview", 0);
            merchantId = extras.getString("merchantId", "");
            displayType = extras.getString("displayType", "");
        }
        application = (EpcApp) getApplication();
        pushLogUtil = PushLogUtil.Companion.getInstance(this);
        firebaseAnalytics = PushLogUtil.Companion.getFirebaseAnalytics(this);
        retrofitUtil = RetrofitUtil.getInstance(this);
        preferencesUtils = PreferencesUtils.getInstance(this);
        adUtil = ADUtil.Companion.getInstance(this);

        initView();
        initCallback();
        initListener();
        callDefaultAPI();


    }

    /**
     * Sends the reward-detail request by one of three routes, all answered by call_rewardDetail: a
     * landing URL is split into base URL and query parameters and posted without headers; a
     * rewardListMerchant display type adds the merchant id; otherwise only the reward id is sent.
     */
    public void callDefaultAPI() {
        if (!TextUtils.isEmpty(landingPageUrl)) {
            // The base part becomes the Retrofit host and the query becomes the request body, so
            // parameters already in the URL are kept and the fixed keys put next replace any
            // same-named ones.
            String baseUrl = retrofitUtil.getBaseUrlWithOutParams(landingPageUrl);
            Map<String, String> requestBody = retrofitUtil.getUrlParamsMap(landingPageUrl);
            requestBody.put("apiVersionKey", "ulapp-android-4.50.1");
            requestBody.put("clientKey", "YOUR_CLIENT_KEY");
            requestBody.put("deviceId", SystemUtils.getUUID(this));
            // Falls back to the URL's own id so analytics and reservation still have a reward id;
            // for example an empty rewardId and a query of id=42 give rewardId "42". An id from
            // the extras is kept.
            if(TextUtils.isEmpty(rewardId) && requestBody.containsKey("id")){
                rewardId = requestBody.get("id");
            }
            Log.d(TAG, "requestBody: " + requestBody);
            retrofitUtil.getRetrofit(baseUrl).create(ApiService.class).rewardDetailWithNotHeader(requestBody).enqueue(call_rewardDetail);
        } else if (displayType.equalsIgnoreCase("rewardListMerchant")) {
            HashMap<String, String> requestBodyMap = new HashMap<>();
            requestBodyMap.put("apiVersionKey", "ulapp-android-4.50.1");
            requestBodyMap.put("clientKey", "YOUR_CLIENT_KEY");
            requestBodyMap.put("id", rewardId);
            requestBodyMap.put("merchantId", merchantId);
            retrofitUtil.getRetrofit("https://app05.rewardhub.example/rewardhub-app/").create(ApiService.class).rewardMerchantDetail(requestBodyMap).enqueue(call_rewardDetail);
        } else {
            HashMap<String, String> requestBodyMap = new HashMap<>();
            requestBodyMap.put("apiVersionKey", "ulapp-android-4.50.1");
            requestBodyMap.put("clientKey", "YOUR_CLIENT_KEY");
            requestBodyMap.put("id", rewardId);
            retrofitUtil.getRetrofit("https://app05.rewardhub.example/rewardhub-app/").create(ApiService.class).rewardDetail(requestBodyMap).enqueue(call_rewardDetail);
        }
    }

    /**
     * Cancels the reserve timeout and clears the running flag; it assumes initReserveCountDown has
     * already created reserveTimer.
     */
    private void resetReserveTimer() {
        reserveTimer.cancel();
        checkTimerIsRuning = false;
    }

    /**
     * Starts a 17-second UI timeout for a reservation. It does not cancel the request: when it
     * expires it only hides the spinner and shows the generic server-error toast, and a late
     * response is still handled by call_udReserveCallback.
     */
    private void initReserveCountDown() {
        reserveTimer = new CountDownTimer(RESERVE_COUNT_DOWN, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                checkTimerIsRuning = false;

                if (loadingStateBar != null) {
                    loadingStateBar.setVisibility(View.GONE);
                }
                Toaster.show(getResources().getString(R.string.server_load_error));
            }
        };
        // The flag is set after start so stopReserve and the callback know a timer exists to
        // cancel.
        reserveTimer.start();
        checkTimerIsRuning = true;
    }

    /**
     * Rebuilds the page dots, one per adapter item, after clearing old ones so repeated setUpView
     * calls do not stack them. Every dot starts active and setupCurrentIndicator then marks the
     * selected one.
     */
    private void setupIndicator() {
        galleryPageLayout.removeAllViews();

        ImageView[] indicatorImageView = new ImageView[galleryImageAdapter.getItemCount()];
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels, giving 2 px on each side of every dot.
        params.setMargins(2, 0, 2, 0);

        for (int index = 0; index < indicatorImageView.length; index++) {
            indicatorImageView[index] = new ImageView(this);
            indicatorImageView[index].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.gallery_indicator_active));
            indicatorImageView[index].setLayoutParams(params);

            // A copy of the loop index is needed because the lambda can only capture an
            // effectively final variable; tapping dot N then jumps the pager to page N.
            int finalIndex = index;
            indicatorImageView[index].setOnClickListener(v -> imageGalleryPager.setCurrentItem(finalIndex));
            galleryPageLayout.addView(indicatorImageView[index]);
        }
    }

    /**
     * Marks the dot at position as active and all others inactive; it casts every child to
     * ImageView, which holds because setupIndicator clears the layout and adds only ImageViews.
     */
    private void setupCurrentIndicator(int position) {
        int childCount = galleryPageLayout.getChildCount();
        for (int index = 0; index < childCount; index++) {
            ImageView imageView = (ImageView) galleryPageLayout.getChildAt(index);
            if (index == position) {
                imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.gallery_indicator_active));
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.gallery_indicator_inactive));
            }
        }
    }

    /**
     * Renders everything from the fields filled by call_rewardDetail and must run after them. It
     * can run several times, through the refresh button, the retry dialog or the reconnect path,
     * so it replaces listeners and adapters rather than adding to them.
     */
    public void setUpView() {
        if (!TextUtils.isEmpty(title)) {
            headerLogoButton.setText(title);
        }
        galleryPageLayout.setVisibility(View.VISIBLE);

        // Removes the previous page callback so a reload does not log each gallery swipe twice.
        if (galleryPageChangeCallback != null) {
            imageGalleryPager.unregisterOnPageChangeCallback(galleryPageChangeCallback);
        }
        // Each page change updates the dots and logs a gift_gallery screen view with the reward
        // name and id, plus the merchant id when present.
        galleryPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                setupCurrentIndicator(position);
                Bundle bundle = new Bundle();
                bundle.putString("channel", "rewardhub");
                bundle.putString("screen_name", "gift_gallery");
                bundle.putString("gift_name", name1);
                bundle.putString("gift_id", rewardId);
                if (!TextUtils.isEmpty(merchantId)) {
                    bundle.putString("merchant_id", merchantId);
                }
                firebaseAnalytics.logEvent("sv", bundle);

            }
        };
        imageGalleryPager.registerOnPageChangeCallback(galleryPageChangeCallback);


        // With no gallery images the pager still shows one page, the share image. The list keeps
        // its old contents across reloads unless a response brings new images.
        if (galleryImageList.isEmpty()) {
            galleryImageList.add(shareImageUrl);
        }
        Log.i(TAG, "check Image view list:: " + galleryImageList);

        galleryImageAdapter = new GalleryImageAdapter(galleryImageList, this, GalleryImageAdapter.IMAGE_TYPE.GIFT);
        galleryImageAdapter.setMListener(new GalleryImageAdapter.GalleryImageOnClickListener() {
            @Override
            public void onImageClicked(int position, String url) {
                Log.d(TAG, "onImageClicked");
                if(galleryImageList != null && !galleryImageList.isEmpty()){
                    openImageGallery(position, galleryImageList);
                }
            }
        });

        // The adapter is set before the dots are built because setupIndicator sizes them from the
        // adapter's item count.
        imageGalleryPager.setAdapter(galleryImageAdapter);
        setupIndicator();
        setupCurrentIndicator(0);

        // A single image needs no page dots, so the dot row is hidden.
        if (galleryImageList.size() <= 1) {
            galleryPageLayout.setVisibility(View.GONE);
        }

        reward_title.setText(name2);
        reward_desc.setText(name1);

        // A cost of "0", after trimming, is shown as the free label and a null or empty cost as
        // blank text; for example " 0 " shows the free label and "120" shows "120".
        String costStr = "";
        if (!TextUtils.isEmpty(cost)) {
            if (cost.trim().equalsIgnoreCase("0")) {
                costStr = "免費";
            } else {
                costStr = cost;
            }
        }
        costTextView.setText(costStr);

        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The description HTML is loaded as inline data with no base URL, so relative links and
        // images in it have no base to resolve against.
        webview.loadDataWithBaseURL(null, desc, "text/html; charset=utf-8", "utf-8", null);
        webview.setLayerType(View.LAYER_TYPE_NONE, null);

        // Logs the gift screen view once per setUpView call, so each reload also logs one.
        Bundle bundle = new Bundle();
        bundle.putString("channel", "rewardhub");
        bundle.putString("screen_name", "gift");
        bundle.putString("gift_name", name1);
        bundle.putString("gift_id", rewardId);
        if (!TextUtils.isEmpty(merchantId)) {
            bundle.putString("merchant_id", merchantId);
        }
        firebaseAnalytics.logEvent("sv", bundle);

        // Preview mode shows the publish notice and locks quantity and redeem, and skips the
        // expiry, stock and original-cost rendering below.
        if (isPreview == 1) {
            gift_remind_layout.setVisibility(View.VISIBLE);
            gift_remind_text.setText(publishOnDisplayStr);
            item_count.setEnabled(false);
            redeem.setEnabled(false);
            item_count.setTextColor(Color.parseColor("#E0E0E0"));
        }
        else {
            // Expiry is checked before stock, so an expired reward shows the expired overlay even
            // when items remain.
            if (isExpired == 1) {
                available.setText("已過期");
                redeem.setEnabled(false);
                item_count.setEnabled(false);
                item_count.setTextColor(Color.parseColor("#E0E0E0"));

                unavailableOverlay.setVisibility(View.VISIBLE);
                FrescoUtil.setSimpleDraweeViewImageWithResource(unavailableOverlay, String.valueOf(R.drawable.reward_expired),true);
            }
            else {
                // Stock 0 disables redeem, shows the unavailable overlay, stops gallery swiping
                // and removes the tap-to-open listener, so the full-screen gallery cannot be
                // opened.
                if (available_count == 0) {
                    available.setText("已換罄");
                    redeem.setEnabled(false);
                    item_count.setEnabled(false);
                    item_count.setTextColor(Color.parseColor("#E0E0E0"));

                    unavailableOverlay.setVisibility(View.VISIBLE);
                    FrescoUtil.setSimpleDraweeViewImageWithResource(unavailableOverlay, String.valueOf(R.drawable.reward_unavailable2),true);
                    imageGalleryPager.setUserInputEnabled(false);
                    galleryImageAdapter.setMListener(null);
                } else if (available_count < 0) {
                    available.setText("");
                    available.setVisibility(View.GONE);
                    redeem.setEnabled(true);
                    item_count.setEnabled(true);
                    item_count.setTextColor(Color.parseColor("#3087D9"));
                } else {
                    String holder = "尚餘 " + available_count + " 件";
                    available.setText(holder);
                    redeem.setEnabled(true);
                    item_count.setEnabled(true);
                    item_count.setTextColor(Color.parseColor("#3087D9"));
                }
            }

            // The original cost appears struck through only when the payload supplied one.
            if (originalCost != null) {
                originalCostLayout.setVisibility(View.VISIBLE);
                originalCostIcon.setVisibility(View.VISIBLE);
                originalCostTv.setText(originalCost);
                originalCostTv.setPaintFlags(dotceptOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            else {
                originalCostLayout.setVisibility(View.GONE);
            }
        }

        // The external-reservation layout replaces the normal redeem controls and hides share and
        // bookmark.
        if (displayTypeOfItem != null && displayTypeOfItem.equalsIgnoreCase("rewardDetailMerchant")) {
            normalRedeemLayout.setVisibility(View.GONE);
            dotceptRedeemLayout.setVisibility(View.VISIBLE);
            dotceptMessageLayout.setVisibility(View.VISIBLE);
            shareButton.setVisibility(View.GONE);
            bookmarkView.setVisibility(View.GONE);

            dotceptMessage.setText(description);
            earnUfunAnim.setImageResource(R.drawable.earn_ufun);
            // The price with unit is preferred; plain price is used when it is null or empty.
            if (priceWithUnit != null && !StringUtils.isEmpty(priceWithUnit)) {
                dotceptDiscountPrice.setText(priceWithUnit);
            } else {
                dotceptDiscountPrice.setText(price);
            }

            // A missing original price hides that view, but its strike-through flag is still
            // applied below.
            if (originalPrice != null) {
                dotceptOriginalPrice.setText(originalPrice);
            } else {
                dotceptOriginalPrice.setVisibility(View.GONE);
            }

            dotceptOriginalPrice.setPaintFlags(dotceptOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            dotceptEarnUfun.setText(uFunToEarn);
            // The reservation button logs a redeem event, then opens the dialog for logged-in
            // users or sends others to the login page; the dialog window is made transparent so
            // the custom popup layout's own background shows.
            dotceptReservationButton.setOnClickListener(view -> {
                Bundle bundleTemp = new Bundle();
                bundleTemp.putString("channel", "rewardhub");
                bundleTemp.putString("screen_name", "gift");
                bundleTemp.putString("gift_name", name1);
                bundleTemp.putString("gift_id", rewardId);
                if (!TextUtils.isEmpty(merchantId)) {
                    bundleTemp.putString("merchant_id", merchantId);
                }
                firebaseAnalytics.logEvent("redeem", bundleTemp);
                if (preferencesUtils.getIsLogin()) {
                    AlertDialog dotceptDialog = buildDotceptDialog();
                    dotceptDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dotceptDialog.show();
                } else {
                    ToPageUtil.toLoginPage(GiftDetailsActivity.this, LoginMasterActivity.PageType.LOGIN_MASTER, false, false, false, false);
                }

            });
        } else if (displayTypeOfItem != null && displayTypeOfItem.equalsIgnoreCase("cash")) {
            normalRedeemLayout.setVisibility(View.GONE);
            purchaseRedeemLayout.setVisibility(View.VISIBLE);
            purchaseCurrentPriceTV.setText(price);
            purchaseOriginalPriceTV.setText(originalPrice);
            purchaseOriginalPriceTV.setPaintFlags(purchaseOriginalPriceTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Any stock of 0 or below gets the sold-out text here; for -1 the whole inventory row
            // is hidden just below, so that text is not seen.
            if(available_count > 0 ){
                purchaseInventoryTV.setText("尚餘"+available_count+"件");
            } else{
                purchaseInventoryTV.setText("已售罄");
            }

            // In cash mode the points figure shown is the payload's pointBack, which overwrites
            // any uFunToEarn value from the response.
            uFunToEarn = String.valueOf(pointBack);
            purchaseEarnUfunTV.setText(uFunToEarn);

            // Stock 0 disables buying and shows the sold-out overlay, stops swiping and removes
            // gallery taps; -1 is unlimited with the stock row hidden; any other value keeps
            // buying enabled.
            if(available_count == 0){
                purchaseBuyButton.setEnabled(false);
                unavailableOverlay.setVisibility(View.VISIBLE);
                FrescoUtil.setSimpleDraweeViewImageWithResource(unavailableOverlay, String.valueOf(R.drawable.reward_sold_out),true);
                imageGalleryPager.setUserInputEnabled(false);
                galleryImageAdapter.setMListener(null);
            } else if(available_count == -1){
                purchaseBuyButton.setEnabled(true);
                purchaseInventoryLayout.setVisibility(View.GONE);
            } else {
                purchaseBuyButton.setEnabled(true);
            }
            // Logged-in users get the purchase bottom sheet built from the whole detail response;
            // others are sent to login.
            purchaseBuyButton.setOnClickListener(v -> {
                if(preferencesUtils.getIsLogin()){
                    PurchaseBottomDialogFragment purchaseBottomDialogFragment = PurchaseBottomDialogFragment.newInstance(uDollarRewardDetail);
                    purchaseBottomDialogFragment.show(getSupportFragmentManager(),null);
                } else {
                    ToPageUtil.toLoginPage(GiftDetailsActivity.this, LoginMasterActivity.PageType.LOGIN_MASTER, false, false, false, false);
                }
            });
        } else {
            normalRedeemLayout.setVisibility(View.VISIBLE);
            dotceptRedeemLayout.setVisibility(View.GONE);
            dotceptMessageLayout.setVisibility(View.GONE);
            purchaseRedeemLayout.setVisibility(View.GONE);
            shareButton.setVisibility(View.VISIBLE);
            bookmarkView.setVisibility(View.VISIBLE);
        }

        // The merchant row replaces the plain reward title and shows the logo, name and offer
        // count text.
        if (merchantDetail != null) {
            reward_title.setVisibility(View.GONE);
            merchantLayout.setVisibility(View.VISIBLE);

            FrescoUtil.setSimpleDraweeViewImageWithUrl(merchantLogoSmall, merchantLogoUrl, null);
            merchantTitleTV.setText(merchantTitle);
            merchantJetsoCountTV.setText(merchantJetsoCount + "款優惠");

            // The label icon uses the first label's image entry and is hidden when there are no
            // labels or that entry is empty.
            if (merchantDetail.getLabels() != null &&
                    merchantDetail.getLabels().size() > 0 &&
                    !StringUtils.isEmpty(merchantDetail.getLabels().get(0).get("image"))) {
                merchantIconImageView.setVisibility(View.VISIBLE);
                // Once the icon loads it is resized to 16 dp tall with width scaled by the image's
                // aspect ratio; for a 64x32 image at density 2, height is 32 px and width is 64 *
                // 32 / 32 = 64 px.
                FrescoUtil.setSimpleDraweeViewImageWithUrl(merchantIconImageView, merchantDetail.getLabels().get(0).get("image"), new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, Animatable anim) {
                        if (imageInfo != null) {
                            ImageUtils.updateViewSize(merchantIconImageView, imageInfo);
                            merchantIconImageView.getLayoutParams().height = Math.round(ScreenInfoUtil.convertDpToPixel(16, GiftDetailsActivity.this));
                            merchantIconImageView.getLayoutParams().width = Math.round((imageInfo.getWidth() * ScreenInfoUtil.convertDpToPixel(16, GiftDetailsActivity.this)) / imageInfo.getHeight());
                        }
                    }
                });
            } else {
                merchantIconImageView.setVisibility(View.GONE);
            }

            // Gathers the child tag names of every merchant tag; without any tags the divider and
            // tag views keep their previous visibility.
            if (merchantDetail.getTags() != null && merchantDetail.getTags().size() > 0) {
                List<String> subTagNameList = new ArrayList<>();
                for (int i = 0; i < merchantDetail.getTags().size(); i++) {
                    // Each tag element is turned to JSON and parsed back as Tag, so whatever
                    // object type the merchant detail holds becomes a typed Tag with children.
                    Tag tag = new Gson().fromJson(new Gson().toJson(merchantDetail.getTags().get(i)), Tag.class);
                    if (tag.getChildren() != null && tag.getChildren().size() > 0) {
                        for (SubTag subTag : tag.getChildren()) {
                            subTagNameList.add(subTag.getName());
                        }
                    }
                }

                if(subTagNameList.size() > 0) {
                    // Names are joined with a middle dot, so children A and B under one tag and C
                    // under another give "A·B·C"; the views are hidden only when the joined text
                    // is empty.
                    String subTagName = String.join("·", subTagNameList);
                    if (!subTagName.isEmpty()) {
                        merchantDivider.setVisibility(View.VISIBLE);
                        merchantTagTextView.setVisibility(View.VISIBLE);
                        merchantTagTextView.setText(subTagName);
                    } else {
                        merchantDivider.setVisibility(View.GONE);
                        merchantTagTextView.setVisibility(View.GONE);
                    }
                } else {
                    merchantDivider.setVisibility(View.GONE);
                    merchantTagTextView.setVisibility(View.GONE);
                }
            }

            merchantLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The analytics call is wrapped in a try so a logging failure cannot stop the
                    // move to the merchant profile.
                    try {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("channel", "rewardhub");
                        bundle1.putString("screen_name", "gift");
                        bundle1.putString("gift_name", name1);
                        bundle1.putString("gift_id", rewardId);
                        if (!TextUtils.isEmpty(merchantId)) {
                            bundle1.putString("merchant_id", merchantId);
                        }
                        firebaseAnalytics.logEvent("merchant_outlink", bundle1);
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                    // This local userId hides the field of the same name; a null merchant user id
                    // is passed as an empty string.
                    String userId = merchantDetail.getUserId() != null ? merchantDetail.getUserId() : "";
                    ToPageUtil.toMerchantProfilePage(GiftDetailsActivity.this, merchantId, userId, "");
                }
            });
        } else {
            reward_title.setVisibility(View.VISIBLE);
            merchantLayout.setVisibility(View.GONE);
        }

        // The page opens bookmarked if the stored bookmark list holds this payload's id; the loop
        // stops at the first match.
        boolean isBookmarked = false;
        ArrayList<String> bookmarkedArr = preferencesUtils.getJetsoBookmarkedList();
        //判定收藏狀態
        if (bookmarkedArr != null && bookmarkedArr.size() > 0) {
            for (int i = 0; i < bookmarkedArr.size(); i++) {
                if (bookmarkedArr.get(i).equals(uDollarRewardDetail.getPayload().getId())) {
                    isBookmarked = true;
                    break;
                }
            }
        }

        bookmarkView.setOnAttachCheckStatus(true);
        // These locals hide the fields title and merchantId; each null payload value becomes an
        // empty string before it is handed to the bookmark view.
        String articleId = uDollarRewardDetail.getPayload().getId() != null ? uDollarRewardDetail.getPayload().getId() : "";
        String title = uDollarRewardDetail.getPayload().getName1() != null ? uDollarRewardDetail.getPayload().getName1() : "";
        String merchantId = uDollarRewardDetail.getPayload().getMerchantId() != null ? uDollarRewardDetail.getPayload().getMerchantId() : "";
        String thumbnailUrl = uDollarRewardDetail.getPayload().getPhoto() != null ? uDollarRewardDetail.getPayload().getPhoto() : "";

        // On a bookmark action the callback logs bookmark_tap from a merged bundle, marks the view
        // and adds the id to the stored list only if absent, so the list holds no duplicates; an
        // unBookmark removes every stored copy of the id.
        bookmarkView.setBookMarkJetSoData(articleId, title, merchantId, thumbnailUrl, new BookmarkIntegratedActionCallback() {
            @Override
            public void onActionSuccess(@NonNull String actionType, BookmarkIntegralModel bookmarkIntegralModel) {
                if (actionType.equalsIgnoreCase("bookmark")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("channel", "rewardhub");
                    bundle.putString("screen_name", "redeem");

                    BookmarkIntegralModel tempModel = new BookmarkIntegralModel();
                    tempModel.setBookmarkType(BookmarkHelper.BookmarkType.JetSo);
                    tempModel.setArticleId(uDollarRewardDetail.getPayload().getId() != null ? uDollarRewardDetail.getPayload().getId() : "" );
                    tempModel.setTitle(uDollarRewardDetail.getPayload().getName1() != null ? uDollarRewardDetail.getPayload().getName1() : "" );
                    tempModel.setMerchantId(uDollarRewardDetail.getPayload().getMerchantId() != null ? uDollarRewardDetail.getPayload().getMerchantId() : "" );
                    tempModel.setFbScreenName(bundle.getString("screen_name"));

                    // The helper builds the bookmark-specific fields from tempModel, which are
                    // then merged with the channel and screen bundle into one event payload.
                    Bundle tempBundle = BookmarkHelper.Companion.genBookmarkTapBundle(tempModel);

                    ArrayList<Bundle> bundleList = new ArrayList<>();
                    bundleList.add(bundle);
                    bundleList.add(tempBundle);

                    Bundle mergedBundle = PushLogUtil.Companion.mergeBundle(bundleList);
                    PushLogUtil.Companion.getInstance(GiftDetailsActivity.this.getApplicationContext()).event("bookmark_tap", mergedBundle);
                    bookmarkView.setBookmarkStatus(true);
                    PreferencesUtils prefs = PreferencesUtils.getInstance(getApplicationContext());
                    ArrayList<String> bookmarkList = prefs.getJetsoBookmarkedList();
                    if (!bookmarkList.contains(articleId)) {
                        bookmarkList.add(articleId);
                        prefs.setJetsoBookmarkedList(bookmarkList);
                    }
                } else if (actionType.equalsIgnoreCase("unBookmark")) {
                    bookmarkView.setBookmarkStatus(false);
                    PreferencesUtils prefs = PreferencesUtils.getInstance(getApplicationContext());
                    ArrayList<String> bookmarkList = prefs.getJetsoBookmarkedList();
                    String removeId = uDollarRewardDetail.getPayload().getId() != null ? uDollarRewardDetail.getPayload().getId() : "";
                    bookmarkList.removeIf(str -> str.equals(removeId));
                    prefs.setJetsoBookmarkedList(bookmarkList);
                }
            }
        });
        // The starting status is set after the data and callback are attached.
        bookmarkView.setBookmarkStatus(isBookmarked);
        // The related-offers slider is built last so it reads the same detail response this call
        // just rendered.
        initRelatedJetSo();
    }

    /**
     * Opens the full-screen gallery at the tapped image with the same image list and the current
     * share text, sliding in from the right.
     */
    private void openImageGallery(int position, List<String> imageList) {
        Intent intent = new Intent(GiftDetailsActivity.this, GalleryActivity.class);
        GallerySliderModel sliderModel = new GallerySliderModel();
        sliderModel.setIndex(position);
        sliderModel.setImageUrlList(imageList);
        sliderModel.setShareText(getShareText());
        intent.putExtra("GallerySliderModelKey", sliderModel);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * Builds the external-reservation dialog from rewardDetailAlertBox and logs a redeem screen
     * view first; the same bundle is reused for the cancel and redeem events of its two buttons.
     */
    private AlertDialog buildDotceptDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("channel", "rewardhub");
        bundle.putString("screen_name", "redeem");
        bundle.putString("gift_name", name1);
        bundle.putString("gift_id", rewardId);
        if (!TextUtils.isEmpty(merchantId)) {
            bundle.putString("merchant_id", merchantId);
        }
        firebaseAnalytics.logEvent("sv", bundle);

        AlertDialog myQuittingDialogBox = new AlertDialog.Builder(this).create();

        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.dotcept_redeem_popup, null);

        TextView dialogTitle = dialogLayout.findViewById(R.id.popup_title);
        TextView dialogMessage = dialogLayout.findViewById(R.id.popup_message);
        FancyButton dialogCancelButton = dialogLayout.findViewById(R.id.popup_cancel_button);
        FancyButton dialogReservationButton = dialogLayout.findViewById(R.id.popup_reservation_button);

        dialogTitle.setText(rewardDetailAlertBox.getTitle());
        dialogMessage.setText(rewardDetailAlertBox.getDescription());
        dialogCancelButton.setText(rewardDetailAlertBox.getCancelButtonText());
        dialogReservationButton.setText(rewardDetailAlertBox.getConfirmButtonText());


        dialogCancelButton.setOnClickListener(view -> {
            firebaseAnalytics.logEvent("cancel", bundle);
            myQuittingDialogBox.dismiss();

        });

        // The confirm button appends an identityToken query parameter to purchaseUrl and opens it
        // with ACTION_VIEW. The token is the encrypted member id, or empty when there is no member
        // id or encryption throws. Users who are no longer logged in go to login instead, and the
        // dialog closes either way.
        dialogReservationButton.setOnClickListener(view -> {
            firebaseAnalytics.logEvent("redeem", bundle);
            if (preferencesUtils.getIsLogin()) {
                String encodeMemberId = "";
                if (!TextUtils.isEmpty(preferencesUtils.getMemberId())) {
                    try {
                        encodeMemberId = ULEncryptUtil.getEncryptContentCBC("YOUR_KEY", preferencesUtils.getMemberId().trim()) ;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Uri uri = Uri.parse(purchaseUrl).buildUpon().appendQueryParameter("identityToken", encodeMemberId.trim()).build();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
                startActivity(intent);
            } else {
                ToPageUtil.toLoginPage(GiftDetailsActivity.this, LoginMasterActivity.PageType.LOGIN_MASTER, false, false, false, false);
            }
            myQuittingDialogBox.dismiss();

        });

        myQuittingDialogBox.setView(dialogLayout);
        return myQuittingDialogBox;
    }

    /**
     * Shows the disconnect dialog; if the user asks to resume while still offline it shows itself
     * again, and once connected it calls onResume, which clears onReserved, and then refetches the
     * detail.
     */
    public void NotWorkCheckingAlert() {
        Log.i(TAG, "check no network call ~~");
        DisconnectUtil.showDisconnectDialogFragment(this, null, new ULDisconnectDialogFragment.DisconnectDialogCallback() {
            @Override
            public void callback(Boolean isCallResume) {
                if(isCallResume) {
                    if (!ConnectivityUtil.isConnected(GiftDetailsActivity.this)) {
                        NotWorkCheckingAlert();
                    } else {
                        onResume();
                        callDefaultAPI();
                    }
                }
            }
        });
    }

    /**
     * Starts a reservation for the typed quantity unless one is already reserved. Redeem is
     * disabled first to block double taps, the spinner and timeout timer start before the request,
     * and the request is built from stored login data with the email and member id encrypted.
     * Facebook and Google logins also send the social account id and token.
     */
    public void callReserve() {
        try {
            if (!onReserved) {
                redeem.setEnabled(false);
                String ct = item_count.getText().toString();
                String loginType = preferencesUtils.getLoginType();
                String auth = preferencesUtils.getAuthToken();
                String email = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail());
                String userId = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId());
                String deviceId = SystemUtils.getUUID(GiftDetailsActivity.this);
                ApiService service = retrofitUtil.getRetrofitForReserveRedeem("https://app05.rewardhub.example/rewardhub-app/").create(ApiService.class);
                Map<String, String> requestMap = new HashMap<>();
                requestMap.put("apiVersionKey", "ulapp-android-4.50.1");
                requestMap.put("auth", auth);
                requestMap.put("clientKey", "YOUR_CLIENT_KEY");
                requestMap.put("deviceId", deviceId);
                requestMap.put("email", email);
                requestMap.put("loginType", loginType);
                requestMap.put("quantity", ct);
                requestMap.put("rewardId", rewardId);
                requestMap.put("userId", userId);

                loadingStateBar.setVisibility(View.VISIBLE);
                initReserveCountDown();
                if (loginType.equalsIgnoreCase("facebook") || loginType.equalsIgnoreCase("google")) {
                    String socialAcountId = preferencesUtils.getSocialAcountId();
                    String socialAcountToken = preferencesUtils.getSocialAcountToken();
                    requestMap.put("socialAccountId", socialAcountId);
                    requestMap.put("socialAccountToken", socialAcountToken);
                    call_udReserve = service.ud_reserve(requestMap);
                    call_udReserve.enqueue(call_udReserveCallback);
                } else if (loginType.equalsIgnoreCase("general")) {
                    // General logins send the base map only. For any other login type no request
                    // is sent; the spinner and timer still run until the timer's onFinish hides
                    // the spinner after 17 seconds.
                    call_udReserve = service.ud_reserve(requestMap);
                    call_udReserve.enqueue(call_udReserveCallback);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the reserve reply. Only an ok status whose payload has a token leads on to
     * ULGetRewardActivity; other ok replies show the server message as a toast, a non-ok reply
     * shows a server-defined dialog, and an exception shows the generic error toast. Except for
     * the token case, every path ends with the shared reset at the end.
     */
    public Callback<UdollarReserve> call_udReserveCallback = new Callback<UdollarReserve>() {
        @Override
        public void onResponse(Call<UdollarReserve> call, Response<UdollarReserve> response) {
            try {
                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                Log.i(TAG, "call reserve :: " + gson.toJson(response.body()));
                if (response.isSuccessful()) {
                    if (response != null && response.body() != null) {
                        UdollarReserve reserve = response.body();
                        // An ok status with a non-empty token is the only path that opens
                        // ULGetRewardActivity.
                        if (reserve.getStatus().equalsIgnoreCase("ok")) {
                            if (reserve.getPayload() != null ) {
                                //跳轉到ｕｌ－ｇｅｔ－ｒｅｗａｒｄ－ａｃｔｉｖｉｔｙ
                                if (!TextUtils.isEmpty(reserve.getPayload().getToken())) {
                                    if (loadingStateBar != null) {
                                        loadingStateBar.setVisibility(View.GONE);
                                    }
                                    resetReserveTimer();
                                    // onReserved stays true because this branch returns early and
                                    // skips the reset below; onResume clears it when the user
                                    // comes back.
                                    onReserved = true;
                                    // The quantity is read again from the field, so a value edited
                                    // while the request ran is what the next page receives.
                                    EditText editText = (EditText) (findViewById(R.id.item_count));
                                    String text = editText.getText().toString();
                                    Intent intent = new Intent(GiftDetailsActivity.this, ULGetRewardActivity.class);
                                    intent.putExtra("menuHeader", false);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("rewardID", rewardId);
                                    bundle.putString("rewardImage", shareImageUrl);
                                    bundle.putString("rewardTitle", name2);
                                    bundle.putString("rewardDesc", name1);
                                    bundle.putString("merchantId", merchantId);
                                    bundle.putString("rewardCount", text);
                                    bundle.putString("rewardCost", cost);
                                    bundle.putString("rewardToken", reserve.getPayload().getToken());
                                    bundle.putString("rewardType", type);
                                    bundle.putInt("rewardShowForm", showFormInput);
                                    // The whole detail response travels to the next page as a
                                    // Parcelable next to the individual fields.
                                    bundle.putParcelable("rewardModel", uDollarRewardDetail);

                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
                                    if (redeem != null) {
                                        redeem.setEnabled(true);
                                    }
                                    call_udReserve = null;
                                    return;
                                } else {
                                    // With an ok status but no token, only a non-empty message
                                    // stops the spinner and timer and is shown as a toast; with an
                                    // empty message both keep running until the timer finishes.
                                    if (!TextUtils.isEmpty(reserve.getMsg())) {
                                        if (loadingStateBar != null) {
                                            loadingStateBar.setVisibility(View.GONE);
                                        }
                                        resetReserveTimer();
                                        Toaster.show(reserve.getMsg());
                                    }
                                }
                            } else {
                                if (!TextUtils.isEmpty(reserve.getMsg())) {
                                    if (loadingStateBar != null) {
                                        loadingStateBar.setVisibility(View.GONE);
                                    }
                                    resetReserveTimer();
                                    Toaster.show(reserve.getMsg());
                                }
                            }
                        } else {
                            // A non-ok status with a message shows a dialog whose title, button
                            // text and action come from the server; "retry" refetches the reward
                            // detail rather than re-reserving, "ufun" opens the mission page, and
                            // any other action only closes it.
                            if (!TextUtils.isEmpty(reserve.getMsg())) {
                                if (loadingStateBar != null) {
                                    loadingStateBar.setVisibility(View.GONE);
                                }
                                resetReserveTimer();

                                String alertTitle = !TextUtils.isEmpty(reserve.getDisplayMsgTitle()) ? reserve.getDisplayMsgTitle() : "";
                                String buttonText = !TextUtils.isEmpty(reserve.getDisplayButtonText()) ? reserve.getDisplayButtonText() : "";
                                String buttonAction = !TextUtils.isEmpty(reserve.getButtonAction()) ? reserve.getButtonAction() : "";

                                new AlertDialog.Builder(GiftDetailsActivity.this)
                                        .setTitle(alertTitle)
                                        .setMessage(reserve.getMsg())
                                        .setPositiveButton(buttonText, (dialogInterface, i) -> {
                                            if(buttonAction.equalsIgnoreCase("retry")){
                                                callDefaultAPI();
                                            } else if(buttonAction.equalsIgnoreCase("ufun")){
                                                ToPageUtil.toMissionPage(GiftDetailsActivity.this,false);
                                            }
                                        })
                                        .setNeutralButton("取消", null)
                                        .show();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (loadingStateBar != null) {
                    loadingStateBar.setVisibility(View.GONE);
                }
                resetReserveTimer();
                Toaster.show(getResources().getString(R.string.server_load_error));
            }
            // Shared reset for every non-token outcome, so the user can try again; an unsuccessful
            // HTTP reply reaches here without hiding the spinner, which the timer later clears.
            onReserved = false;
            if (redeem != null) {
                redeem.setEnabled(true);
            }
            call_udReserve = null;
        }

        @Override
        public void onFailure(Call<UdollarReserve> call, Throwable t) {
            if (loadingStateBar != null) {
                loadingStateBar.setVisibility(View.GONE);
            }
            resetReserveTimer();
            if (!call.isCanceled()) {
                NotWorkCheckingAlert();
            }
            onReserved = false;
            if (redeem != null) {
                redeem.setEnabled(true);
            }
            call_udReserve = null;
        }
    };

    /**
     * Gives BackHandlerHelper the first chance to handle back; only when it declines does the page
     * finish with the slide-out animation.
     */
    @Override
    public void outThisPage() {
        if (!BackHandlerHelper.handleBackPress(this)) {
            this.finish();
            overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
        }
    }

    public void giftDeatilsCallLoginActivity() {
        // Same login target and four false flags as the other login redirects on this page.
        LoginMasterActivity.PageType pageType = LoginMasterActivity.PageType.LOGIN_MASTER;
        Boolean flag = false;
        ToPageUtil.toLoginPage(this, pageType, flag, flag, flag, flag);
    }

    /**
     * Clearing onReserved here is what lets the user reserve again after returning from
     * ULGetRewardActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!checkActivityOnResumed) {
            checkActivityOnResumed = true;
        }
        onReserved = false;
    }

    /**
     * Leaving the foreground cancels the timeout timer, so its error toast cannot appear while the
     * page is hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();
        checkActivityOnResumed = false;
        stopReserve();
    }

    /**
     * Stops the timeout timer if one is running and cancels an executed reserve call only when the
     * page is finishing or destroyed; any exception here is swallowed.
     */
    private void stopReserve(){
        try{
            if(checkTimerIsRuning){
                resetReserveTimer();
            }
            // The reserve call is cancelled only when the page is left, not on a mere pause.
            if(call_udReserve != null && call_udReserve.isExecuted() && (isFinishing() || isDestroyed())) {
                call_udReserve.cancel();
            }
        }catch (Exception exception){
            exception.fillInStackTrace();
        }
    }

    /**
     * Binds every view the other methods use; it must run before initListener and setUpView, which
     * dereference these fields.
     */
    private void initView() {
        headerBack = findViewById(R.id.headerBack);
        headerLogoButton = findViewById(R.id.headerLogoButton);
        redeem = findViewById(R.id.redeem);
        reward_title = findViewById(R.id.reward_title);
        reward_desc = findViewById(R.id.reward_desc);
        costTextView = findViewById(R.id.cost);
        available = findViewById(R.id.available);
        webview = findViewById(R.id.webview);
        loadingStateBar = findViewById(R.id.loadingStateBar);
        item_count = findViewById(R.id.item_count);
        tagOnCoverCard = findViewById(R.id.tagOnCoverCard);
        tagOnCover = findViewById(R.id.tagOnCover);
        unavailableOverlay = findViewById(R.id.unavailableOverlay);
        imageGalleryPager = findViewById(R.id.imageGallery);
        galleryPageLayout = findViewById(R.id.galleryPageLayout);

        merchantLayout = findViewById(R.id.merchant_layout);
        merchantLogoSmall = findViewById(R.id.merchant_profile_logo_small);
        merchantIconImageView = findViewById(R.id.merchantIconImageView);
        merchantTagTextView = findViewById(R.id.merchantTagTextView);
        merchantDivider = findViewById(R.id.merchantDivider);
        merchantTitleTV = findViewById(R.id.merchant_profile_name_small);
        merchantJetsoCountTV = findViewById(R.id.merchant_jetso_count);
        viewMerchantButton = findViewById(R.id.view_merchant_button);

        originalCostLayout = findViewById(R.id.original_cost_layout);
        originalCostIcon = findViewById(R.id.original_cost_icon);
        originalCostTv = findViewById(R.id.original_cost_tv);

        shareButton = findViewById(R.id.shareButton);
        jsCalBtn = findViewById(R.id.jsCalBtn);

        bookmarkView = findViewById(R.id.addBookmark);

        gift_remind_layout = findViewById(R.id.gift_remind_layout);
        gift_remind_icon = findViewById(R.id.gift_remind_icon);
        gift_remind_text = findViewById(R.id.gift_remind_text);
        gift_remind_refresh = findViewById(R.id.gift_remind_refresh);

        // The reminder icon is a glyph from the app's bundled icon font, so the text view needs
        // that typeface before the character is set.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "ul_native_app_icon.ttf");
        gift_remind_icon.setTypeface(typeface);
        gift_remind_icon.setText(String.valueOf('\uE844'));

        jetSoContainerSlider = findViewById(R.id.jetSoContainerSlider);
        footer = findViewById(R.id.footer);

        normalRedeemLayout = (RelativeLayout) findViewById(R.id.normal_redeem_layout);
        dotceptMessageLayout = (LinearLayout) findViewById(R.id.dotcept_message_layout);
        earnUfunAnim = (GifImageView) findViewById(R.id.earn_ufun_anim);
        dotceptRedeemLayout = (LinearLayout) findViewById(R.id.dotcept_redeem_layout);
        dotceptDiscountPrice = (TextView) findViewById(R.id.dotcept_discount_price);
        dotceptOriginalPrice = (TextView) findViewById(R.id.dotcept_original_price);
        dotceptEarnUfun = (TextView) findViewById(R.id.dotcept_earn_ufun);
        dotceptMessage = (TextView) findViewById(R.id.dotcept_message);
        dotceptReservationButton = (FancyButton) findViewById(R.id.dotcept_go_to_reservation);

        purchaseRedeemLayout = (LinearLayout) findViewById(R.id.purchase_redeem_layout);
        purchaseInventoryLayout = (LinearLayout) findViewById(R.id.purchase_inventory_layout);
        purchaseCurrentPriceTV = (TextView) findViewById(R.id.purchase_current_price);
        purchaseOriginalPriceTV = (TextView) findViewById(R.id.purchase_original_price);
        purchaseInventoryTV = (TextView) findViewById(R.id.purchase_inventory);
        purchaseEarnUfunTV = (TextView) findViewById(R.id.purchase_earn_ufun);
        purchaseBuyButton = (FancyButton) findViewById(R.id.purchase_go_to_buy);
    }

    /**
     * Shows the related-offers slider only when the response has both a related slider and a
     * container whose first item is non-null; otherwise the list is hidden.
     */
    private void initRelatedJetSo(){
        if(uDollarRewardDetail!=null){
            if(uDollarRewardDetail.getRelatedRewardFunctionalSlider() != null && uDollarRewardDetail.getContainer() != null){
                GeneralFunctionalContainer container = uDollarRewardDetail.getContainer();
                if(container.get(0)!=null){
                    JetSoSliderViewModel jetSoSliderViewModel = new JetSoSliderViewModel();
                    FuncContainerItem containerItem = container.get(0);
                    // The load-more button is hidden and the footer row is requested for this
                    // page.
                    containerItem.setHideLoadMoreButton(true);
                    jetSoSliderViewModel.setContainerItem(containerItem);
                    jetSoSliderViewModel.setSliderResponse(uDollarRewardDetail.getRelatedRewardFunctionalSlider());
                    jetSoSliderViewModel.setCallFromPage("gift_box");
                    jetSoSliderViewModel.setShowJetSoFooter(true);
                    GenAdapterModel genAdapterModel =  new GenAdapterModel();
                    genAdapterModel.setItemData(jetSoSliderViewModel);

                    ContainerAdapter containerViewAdapter = new ContainerAdapter(this, genAdapterModel);
                    // Every event from the slider is logged with the page bundle (channel and
                    // gift_box screen) merged with the row's own bundle.
                    containerViewAdapter.setPushLogCallBack(new PushLogCallBack() {
                        @Override
                        public void loggingEvent(String event, Bundle pageBundle) {
                            List<Bundle> mergeList = new ArrayList<Bundle>(){};
                            mergeList.add(GiftDetailsActivity.this.getGiftDetailsGenFirebase());
                            mergeList.add(pageBundle);
                            GiftDetailsActivity.this.pushLogUtil.event(event, PushLogUtil.Companion.mergeBundle(mergeList));
                        }

                        @Override
                        public Bundle pageFBBundle() {
                            return new Bundle();
                        }
                    });
                    jetSoContainerSlider.setVisibility(View.VISIBLE);
                    // The list uses the app's scroll-aware layout manager and has nested scrolling
                    // turned off, so it does not take part in nested scrolling with the enclosing
                    // page.
                    jetSoContainerSlider.setLayoutManager(new ScrollableLinearLayoutManager(GiftDetailsActivity.this, RecyclerView.VERTICAL, false));
                    jetSoContainerSlider.setAdapter(containerViewAdapter);
                    jetSoContainerSlider.setNestedScrollingEnabled(false);
                }else{
                    jetSoContainerSlider.setVisibility(View.GONE);
                }
            }else{
                jetSoContainerSlider.setVisibility(View.GONE);
            }
        }else{
            jetSoContainerSlider.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the callback shared by every detail request. A successful reply with a payload copies
     * its values into fields and calls setUpView; a payload-less reply shows the server message;
     * HTTP errors, exceptions and network failures open the disconnect dialog.
     */
    private void initCallback() {
        call_rewardDetail = new Callback<UdollarRewardDetail>() {
            @Override
            public void onResponse(Call<UdollarRewardDetail> call, Response<UdollarRewardDetail> response) {
                try {
                    Gson gson = new GsonBuilder().setPrettyPrinting().create();
                    // A successful reply with a null body throws on the payload check below, which
                    // the catch turns into the disconnect dialog.
                    Log.i(TAG, "call rewardDetail :: " + gson.toJson(response.body()));
                    Log.i(TAG, "call rewardDetail :: " + response.body());
                    if (response.isSuccessful()) {
                        if (response.body().getPayload() != null) {
                            uDollarRewardDetail = response.body();
                            RewardDetailPayLoad rewardDetailPayLoad = response.body().getPayload();
                            // Most values overwrite their field only when the reply supplies them,
                            // so a later reload that omits a value keeps the one from an earlier
                            // load.
                            if (!TextUtils.isEmpty(rewardDetailPayLoad.getName2())) {
                                name2 = rewardDetailPayLoad.getName2();
                            }
                            if (!TextUtils.isEmpty(rewardDetailPayLoad.getName1())) {
                                name1 = rewardDetailPayLoad.getName1();
                            }
                            if (!TextUtils.isEmpty(rewardDetailPayLoad.getCost())) {
                                cost = rewardDetailPayLoad.getCost();
                            }
                            if (!TextUtils.isEmpty(rewardDetailPayLoad.getType())) {
                                type = rewardDetailPayLoad.getType();
                            }
                            // The description is reset on every load, unlike most fields, so an
                            // omitted description clears the web view.
                            desc = "";
                            if (!TextUtils.isEmpty(rewardDetailPayLoad.getDesc())) {
                                desc = desc + rewardDetailPayLoad.getDesc();
                            }
                            // New images replace the gallery list and the first one, if non-empty,
                            // becomes the share image.
                            if (rewardDetailPayLoad.getImages() != null) {
                                List<String> images = rewardDetailPayLoad.getImages();
                                if (images != null && images.size() > 0) {
                                    galleryImageList.clear();
                                    galleryImageList.addAll(rewardDetailPayLoad.getImages());
                                    if (!TextUtils.isEmpty(images.get(0))) {
                                        shareImageUrl = images.get(0);
                                    }
                                }
                            }

                            String tagOnCoverText = rewardDetailPayLoad.getTagOnCover();
                            if (!TextUtils.isEmpty(tagOnCoverText)) {
                                tagOnCoverCard.setVisibility(View.VISIBLE);
                                tagOnCover.setText(rewardDetailPayLoad.getTagOnCover());
                            } else {
                                tagOnCoverCard.setVisibility(View.GONE);
                            }

                            // The payload photo is used for sharing only when no image has set
                            // shareImageUrl, including one kept from an earlier load.
                            if (TextUtils.isEmpty(shareImageUrl)) {
                                if (!TextUtils.isEmpty(rewardDetailPayLoad.getPhoto()))
                                    shareImageUrl = rewardDetailPayLoad.getPhoto();
                            }


                            if (!TextUtils.isEmpty(rewardDetailPayLoad.getDeliverable())) {
                                deliverable = rewardDetailPayLoad.getDeliverable();
                            }
                            // A cap that fails to parse keeps the previous value, which starts at
                            // 0 (no cap); "5" gives 5 while "abc" leaves it unchanged.
                            if (!TextUtils.isEmpty(rewardDetailPayLoad.getMaxRedeem())) {
                                String rewardMaxRedeem = rewardDetailPayLoad.getMaxRedeem();
                                try {
                                    maxRedeem = Integer.parseInt(rewardMaxRedeem);
                                } catch (Exception ignored) {

                                }
                            }

                            // If the reply has no stock value the previous count is kept, so a
                            // first load without one shows the reward as unavailable.
                            if(rewardDetailPayLoad.getAvailable() != null) {
                                available_count = rewardDetailPayLoad.getAvailable();
                            }

                            if (rewardDetailPayLoad.getShowFormInput() != null ) {
                                showFormInput = rewardDetailPayLoad.getShowFormInput();
                            }

                            // The server's preview flag overrides the one passed in the extras.
                            if (rewardDetailPayLoad.isPreview() != null) {
                                isPreview = rewardDetailPayLoad.isPreview();
                            }

                            if (rewardDetailPayLoad.getPublishOnDisplayStr() != null) {
                                publishOnDisplayStr = rewardDetailPayLoad.getPublishOnDisplayStr();
                            }

                            if (rewardDetailPayLoad.getPlatformName() != null) {
                                platformName = rewardDetailPayLoad.getPlatformName();
                            }

                            if (rewardDetailPayLoad.getPrice() != null) {
                                price = rewardDetailPayLoad.getPrice();
                            }

                            if (rewardDetailPayLoad.getPointBack() != null) {
                                pointBack = rewardDetailPayLoad.getPointBack();
                            }

                            if (rewardDetailPayLoad.getOriginalPrice() != null) {
                                originalPrice = rewardDetailPayLoad.getOriginalPrice();
                            }

                            if (rewardDetailPayLoad.getPerUnit() != null) {
                                perUnit = rewardDetailPayLoad.getPerUnit();
                            }

                            if (rewardDetailPayLoad.getPriceWithUnit() != null) {
                                priceWithUnit = rewardDetailPayLoad.getPriceWithUnit();
                            }

                            if (rewardDetailPayLoad.getPublishDue() != null) {
                                publishDue = rewardDetailPayLoad.getPublishDue();
                            }

                            // The payload's merchant id replaces the one from the extras and is
                            // used by later analytics, bookmark and merchant-page calls.
                            if (rewardDetailPayLoad.getMerchantId() != null) {
                                merchantId = rewardDetailPayLoad.getMerchantId();
                            }

                            if (rewardDetailPayLoad.getDuration() != null) {
                                duration = rewardDetailPayLoad.getDuration();
                            }

                            if (rewardDetailPayLoad.getListingType() != null) {
                                listingType = rewardDetailPayLoad.getListingType();
                            }

                            if (rewardDetailPayLoad.getOriginalCost() != null) {
                                originalCost = rewardDetailPayLoad.getOriginalCost();
                            }

                            if (rewardDetailPayLoad.getPurchaseUrl() != null) {
                                purchaseUrl = rewardDetailPayLoad.getPurchaseUrl();
                            }

                            // Region and theme are copied into new lists, replacing any earlier
                            // ones.
                            if (rewardDetailPayLoad.getRegion() != null) {
                                region = new ArrayList<>();
                                for (String regionItem : rewardDetailPayLoad.getRegion()) {
                                    region.add(regionItem);
                                }
                            }

                            if (rewardDetailPayLoad.getPub_theme() != null) {
                                pubTheme = new ArrayList<>();
                                for (String pubThemeItem : rewardDetailPayLoad.getPub_theme()) {
                                    pubTheme.add(pubThemeItem);
                                }
                            }

                            if (rewardDetailPayLoad.getUFunToEarn() != null) {
                                uFunToEarn = rewardDetailPayLoad.getUFunToEarn();
                            }

                            if (response.body().getAlertBox() != null) {
                                rewardDetailAlertBox = response.body().getAlertBox();
                            }

                            if (response.body().getDisplayType() != null) {
                                displayTypeOfItem = response.body().getDisplayType();
                            }

                            if (response.body().getDescription() != null) {
                                description = response.body().getDescription();
                            }

                            // Logo, name and reward count are copied only when present; otherwise
                            // values from an earlier load remain.
                            if (rewardDetailPayLoad.getMerchant() != null) {
                                merchantDetail = rewardDetailPayLoad.getMerchant();
                                if (merchantDetail.getLogo() != null) {
                                    merchantLogoUrl = merchantDetail.getLogo();
                                }
                                if (merchantDetail.getName() != null) {
                                    merchantTitle = merchantDetail.getName();
                                }
                                if (merchantDetail.getTotalRewards() != null) {
                                    merchantJetsoCount = merchantDetail.getTotalRewards();
                                }
                            }

                            if(rewardDetailPayLoad.getQuestions() != null){
                                List<Object> questions = new ArrayList<>();
                                questions.clear();
                                questions.addAll(rewardDetailPayLoad.getQuestions());
                            }
                            if(rewardDetailPayLoad.getExpire() != null){
                                expire = rewardDetailPayLoad.getExpire();
                            }
                            if(rewardDetailPayLoad.isExpired() != null){
                                isExpired = rewardDetailPayLoad.isExpired();
                            }
                            // The share model is rebuilt on every load from the payload's title,
                            // URL and remark.
                            shareMsgModel = new UdollarRewardList.ShareMsg();
                            shareMsgModel.setTitle(rewardDetailPayLoad.getShareTitle());
                            shareMsgModel.setUrl(rewardDetailPayLoad.getShareUrl());
                            shareMsgModel.setRemark(rewardDetailPayLoad.getShareRemark());

                            // Rendering runs only after every field above is set, because
                            // setUpView reads them all.
                            setUpView();
                        } else {
                            // A reply without a payload shows its message, or an empty dialog when
                            // there is none, with a single button that closes it.
                            String msg = "";
                            if (response.body().getMsg() != null) {
                                msg = response.body().getMsg();
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(GiftDetailsActivity.this);
                            builder.setMessage(msg);
                            builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        }
                    } else {
                        NotWorkCheckingAlert();
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                    NotWorkCheckingAlert();
                }
            }

            @Override
            public void onFailure(Call<UdollarRewardDetail> call, Throwable t) {
                NotWorkCheckingAlert();
            }
        };
    }

    private View.OnClickListener redeemListener;

    /**
     * Wires the redeem, back, quantity, share, calendar, refresh and footer controls; the redeem
     * listener is kept in a field so redeemEnableControl can reattach it.
     */
    private void initListener() {
        redeemListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is ignored when the button is disabled, such as in preview, expired,
                // sold-out or invalid-quantity states.
                if (redeem.isEnabled()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("channel", "rewardhub");
                    bundle.putString("screen_name", "gift");
                    bundle.putString("gift_name", name1);
                    bundle.putString("gift_id", rewardId);

                    // This redeem event carries no merchant id, unlike the other gift events on
                    // this page.
                    firebaseAnalytics.logEvent("redeem", bundle);

                    try {
                        // A quantity that is not a whole number throws here and the click does
                        // nothing; the per-person cap is checked before stock.
                        int count = Integer.parseInt(item_count.getText().toString());
                        // The cap applies only when non-zero; with maxRedeem 2, a quantity of 3
                        // shows the limit dialog naming 2.
                        if (maxRedeem != 0 && count > maxRedeem) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(GiftDetailsActivity.this);
                            builder.setMessage("超出每人換領數目上限，每人換領上限為：" + maxRedeem);
                            builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        } else if (available_count > 0 && count > available_count) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(GiftDetailsActivity.this);
                            builder.setMessage("請檢查換領數量");
                            builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        } else {
                            // Logged-in users reserve; others are sent to login and must tap
                            // redeem again afterwards.
                            if (preferencesUtils.getIsLogin()) {
                                callReserve();
                            } else {
                                giftDeatilsCallLoginActivity();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        // The header back arrow logs a cancel event and finishes directly without consulting
        // BackHandlerHelper.
        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("channel", "rewardhub");
                bundle.putString("screen_name", "gift");
                bundle.putString("gift_name", name1);
                bundle.putString("gift_id", rewardId);
                firebaseAnalytics.logEvent("cancel", bundle);
                GiftDetailsActivity.this.finish();
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
            }
        });

        item_count.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Keeps redeem enabled only for a positive whole number: "" and "1.5" disable it, "0"
            // and "-1" disable it, "3" enables it. A number too large for an int throws and leaves
            // the previous state.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    int count1 = s.length();
                    if (count1 == 0) {
                        redeem.setEnabled(false);
                    } else if (s.toString().contains(".")) {
                        redeem.setEnabled(false);
                    } else {
                        int value = Integer.parseInt(s.toString());
                        redeem.setEnabled(value > 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // The shared listener is attached here so redeemEnableControl can detach and reattach the
        // same object.
        redeem.setOnClickListener(redeemListener);

        // Sharing happens only when there is share text; non-empty text means shareMsgModel
        // exists, so reading its URL here is safe from null.
        shareButton.setOnClickListener(v -> {
            String shareText = getShareText();
            Log.d("GiftDetailsActivity", "shareText: " + shareText);

            if (!TextUtils.isEmpty(shareText)) {
                Bundle bundle = new Bundle();
                bundle.putString("channel", "rewardhub");
                bundle.putString("screen_name", "gift");
                bundle.putString("gift_name", name1);
                bundle.putString("gift_id", rewardId);
                if (!TextUtils.isEmpty(merchantId)) {
                    bundle.putString("merchant_id", merchantId);
                }

                firebaseAnalytics.logEvent("share", bundle);

                if (shareUtils != null) {
                    shareUtils.showSystemShareDialogWithCallBack(shareText,shareMsgModel.getUrl());
                }
            }

        });

        // At this point rewardId comes only from the extras; setUpView later sets share and
        // bookmark visibility again for the chosen display mode.
        shareButton.setVisibility(TextUtils.isEmpty(rewardId) ? View.GONE : View.VISIBLE);
        bookmarkView.setVisibility(TextUtils.isEmpty(rewardId) ? View.GONE : View.VISIBLE);

        jsCalBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToPageUtil.toJetSoCalendarPage(GiftDetailsActivity.this,0);
            }
        });

        // The refresh button refetches the detail and is disabled at half opacity for 3 seconds,
        // limiting how often it can send requests.
        gift_remind_refresh.setOnClickListener(view -> {
            gift_remind_refresh.setEnabled(false);
            gift_remind_refresh.setAlpha(0.5f);
            callDefaultAPI();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gift_remind_refresh.setEnabled(true);
                    gift_remind_refresh.setAlpha(1f);
                }
            }, 3000);
        });

        // An empty click listener makes the footer clickable, so taps on it are consumed instead
        // of reaching views beneath it.
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Builds the share text from the current share model, or an empty string before any detail has
     * loaded.
     */
    public String getShareText(){
        if(shareMsgModel !=null){
            return ShareUtils.Companion.genShareMsgString(shareMsgModel.getTitle(), shareMsgModel.getUrl(), shareMsgModel.getRemark());
        }
        return "";
    }

    //reservation status control
    public void redeemEnableControl(boolean is_enable) {
        // Enabling also reattaches the stored redeem listener, and disabling removes it, so taps
        // do nothing even if the button is later re-enabled by the quantity watcher.
        redeem.setEnabled(is_enable);
        if(is_enable){
            redeem.setOnClickListener(redeemListener);
        } else {
            redeem.setOnClickListener(null);
        }
    }

    /**
     * stopReserve here sees the page destroyed, so an executed reserve call is cancelled and its
     * onFailure skips the disconnect dialog.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopReserve();
    }


    /**
     * Page-level analytics fields merged into every event logged by the related-offers slider.
     */
    private Bundle getGiftDetailsGenFirebase() {
        Bundle bundle = new Bundle();
        bundle.putString("channel", "rewardhub");
        bundle.putString("screen_name", "gift_box");
        return bundle;
    }

    /**
     * A fixed two-row adapter: row 0 is the related-offers container built from genAdapterModel
     * and row 1 is the footer. The numbers 123 and 124 only need to differ so RecyclerView keeps
     * separate holder pools.
     */
    public class ContainerAdapter extends RecyclerView.Adapter<BaseViewHolder2> {

        public static final int type_container = 123;
        public static final int type_bot_bar = 124;
        private Activity activity;

        private GenAdapterModel genAdapterModel;
        private PushLogCallBack pushLogCallBack;

        public void setPushLogCallBack(PushLogCallBack pushLogCallBack) {
            this.pushLogCallBack = pushLogCallBack;
        }

        public ContainerAdapter(Activity activity, GenAdapterModel adapterModel) {
            this.activity = activity;
            this.genAdapterModel = adapterModel;

        }

        @NotNull
        @Override
        public BaseViewHolder2 onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            // Any view type other than the footer type gets a container holder.
            if (viewType == type_bot_bar) {
                return JetSoFooterVH.Companion.create(parent, this.activity);
            } else {
                return ContainerViewHolder.Companion.create(parent, this.activity);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {

            // Both holder kinds receive the page logging callback; the container binds the shared
            // model, while the footer binds no model and is told not to open the main offers page.
            if (holder instanceof ContainerViewHolder) {
                holder.setPushLogCallBack(this.pushLogCallBack);
                holder.onBind(holder.getAbsoluteAdapterPosition(), genAdapterModel);
            } else if (holder instanceof JetSoFooterVH) {
                holder.setPushLogCallBack(this.pushLogCallBack);
                ((JetSoFooterVH) holder).setGoJetSoMainPage(false);
                holder.onBind(holder.getAbsoluteAdapterPosition(), null);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is the container and every other position the footer; with a count of 2
            // that is exactly one footer.
            if (position == 0) {
                return type_container;
            } else {
                return type_bot_bar;
            }

        }

        @Override
        public int getItemCount() {
            return 2;
        }


    }

}
