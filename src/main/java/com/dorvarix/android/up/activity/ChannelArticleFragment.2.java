package com.dorvarix.android.up.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.toast.ToastUtils;
import com.dorvarix.android.customexoplayer.PlayerManager;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarFullPayload;
import com.dorvarix.android.ul.util.SystemUtils;
import com.dorvarix.android.up.Constant;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.PointerRecycleAdapter;
import com.dorvarix.android.up.fragment.BaseFragment;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.controller.ArticleController;
import com.dorvarix.android.up.controller.BookMarkController;
import com.dorvarix.android.up.controller.CommAndReactController;
import com.dorvarix.android.up.model.ArticleModel;
import com.dorvarix.android.up.model.ReactionModel;
import com.dorvarix.android.up.util.ADUtil;
import com.dorvarix.android.up.util.AudioControllUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.ULEncryptUtil;
import com.dorvarix.android.up.util.WebViewSettingUtil;
import com.dorvarix.android.up.widget.SuperSwipeRefreshLayout;

import org.matomo.sdk.Tracker;

import retrofit2.Call;

/**
 * Article detail page inside a view pager. It shows the article, ads, a related-tag shortcut and
 * an optional uDollar reward animation, and collapses or expands a video area as the user scrolls.
 */
public class ChannelArticleFragment extends BaseFragment implements PlayerManager.PlayerManagerCallBack {

    private Context mContext;
    private PreferencesUtils preferencesUtils;
    private RetrofitUtil retrofitUtil;

    //Natural Ad
    private RelativeLayout publisherAdView_PageToPage;
    //Fixed Bottom Ad
    private RelativeLayout publisherAdView_Fixed;
    private NestedScrollView scrollView;
    private Boolean isLoadFixedAD;
    private ADUtil adUtil;
    private LottieAnimationView uDollar;
    //Random value to show uDollar or not.
    private int randomValue;
    private FirebaseAnalytics firebaseAnalytics;
    private Tracker tracker;
    private String headline;
    //whether user already earns reward
    private Boolean gotUDollar = false;
    private Call<UdollarFullPayload> call_earn; //create Udollar Http Request call
    private ULEncryptUtil uLEncryptUtil;
    private LinearLayout moreArticle;
    private SimpleDraweeView articleHeaderImage;
    private ConstraintLayout articleConstraintLayout;
    private BookMarkController bookMarkController;
    private CommAndReactController commAndReactController;
    private ArticleController articleController;
    public BaseSlidingMenuFragmentActivity.OnBookMarkCallBack onBookMarkCallBack;
    private ReactionModel reactionModel;
    private ArticleModel articleModel;
    private int viewPagerPosition;
    private WebViewSettingUtil webViewSettingUtil;
    private Resources resources;
    private LinearLayout topLayout;
    private  EpcApp application;
    private String url;
    private Boolean isAdPage;
    private WebFinishCountHolder webFinishCountHolder;
    private boolean canReSizeVideoLayout;
    private int maxVideoLayoutHeight;
    private int minVideoLayoutHeight;
    private FrameLayout animal_detail_view;
    private ValueAnimator videoReSizeAnim;
    private int lastScrollViewScrollRange;
    private ConstraintSet constraintSet;
    private String firstTag;
    private ConstraintLayout tagButton;
    private int newSeparatorTop;
    private boolean showTagButton;
    private Animation slideInBottom;
    private boolean isSlidedIn;
    private Animation slideOutBottom;
    private retrofit2.Callback<UdollarFullPayload> earnCallBack;
    private SuperSwipeRefreshLayout superSwipeRefreshLayout;
    private int screenWidth;
    private AudioControllUtil audioControllUtil;

    /**
     * @param expand == true -> expand video min layout to max layout
     */
    private void reSizeVideoLayout(boolean expand, boolean instant, int maxHeight) {
        if(canReSizeVideoLayout == false){
            return;
        }
        if(videoReSizeAnim != null && videoReSizeAnim.isRunning()){
            return;
        }

        // The instant path ignores expand. It animates from the current height to the given
        // maxHeight over 500 ms, then returns.
        if (instant) {
            videoReSizeAnim = ValueAnimator.ofInt(animal_detail_view.getLayoutParams().height, maxHeight);
            videoReSizeAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    int count = (int) animator.getAnimatedValue();
                    // Each frame clones the layout's current constraints before changing the
                    // height, so every other constraint stays as it is.
                    constraintSet.clone(articleConstraintLayout);
                    constraintSet.constrainHeight(animal_detail_view.getId(), count);
                    constraintSet.applyTo(articleConstraintLayout);
                }
            });
            videoReSizeAnim.setDuration(500);
            videoReSizeAnim.start();
            return;
        }

        // This is only reached when resizing is enabled, which needs max and min to differ, so
        // totalReSize is never zero here. For example, with max 600, min 200 and current 400, the
        // logged ratio is 200 / 400 = 0.5.
        int totalReSize = maxVideoLayoutHeight - minVideoLayoutHeight;
        Log.i("ChannelArticleFragment", "reSizeVideoLayout check ratio: " + ((float)(animal_detail_view.getLayoutParams().height - minVideoLayoutHeight)/totalReSize));

        // Expanding animates from the current height to maxVideoLayoutHeight, collapsing to
        // minVideoLayoutHeight, both over 300 ms.
        if (expand) {
            videoReSizeAnim = ValueAnimator.ofInt(animal_detail_view.getLayoutParams().height, maxVideoLayoutHeight);
        } else {
            videoReSizeAnim = ValueAnimator.ofInt(animal_detail_view.getLayoutParams().height, minVideoLayoutHeight);
        }

        videoReSizeAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int count = (int) animator.getAnimatedValue();
                Log.i("ChannelArticleFragment", "videoReSizeAnim check ratio: " + count);
                constraintSet.clone(articleConstraintLayout);
                constraintSet.constrainHeight(animal_detail_view.getId(), count);
                constraintSet.applyTo(articleConstraintLayout);
            }
        });
        videoReSizeAnim.setDuration(300);
        videoReSizeAnim.start();
    }


    /**
     * Opens tag search for the given tag and passes the tag, the search type and the click source
     * as extras.
     */
    private void goToSearchActivity(String tag) {
        Intent intent = new Intent(requireActivity(), ChannelSearchTabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle table = new Bundle();
        table.putString("tagText", tag);
        table.putString("tagType", ChannelSearchTabActivity.SEARCH_TYPE_TAG);
        table.putString("tagClickType", PointerRecycleAdapter.SEARCH_TAG_CLICK);
        intent.putExtras(table);
        requireActivity().startActivity( intent );
        requireActivity().overridePendingTransition(R.anim.slide_in_right,R.anim.fade_out);
    }

    /**
     * A plain counter with no synchronisation, so it is meant to be used from a single thread.
     */
    public static class WebFinishCountHolder {

        private int count = 0;

        public void addCount(){
            count++;
        }

        public int getCount(){
            return count;
        }

        public void resetCount(){
            count = 0;
        }
    }

    /**
     * The controllers get this page's fragment only when the host is a ChannelArticleActivity.
     * Under any other host they receive null.
     */
    private void initController(Context context) {
        ChannelArticleFragment fragment = null;
        if(context instanceof ChannelArticleActivity){
            fragment = ((ChannelArticleActivity)context).getViewPagerFragment(viewPagerPosition);
        }

        commAndReactController = new CommAndReactController(context, articleModel, reactionModel, fragment, retrofitUtil, uLEncryptUtil, preferencesUtils);
        bookMarkController = new BookMarkController(context, articleModel, fragment, retrofitUtil, uLEncryptUtil, preferencesUtils, onBookMarkCallBack);
        articleController = new ArticleController(context, articleModel, fragment, retrofitUtil);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resources = getResources();
        initView(view);
        initAppbarLayout();
        initCommentView();
        initRandomValue();
        // mContext is assigned here. Every helper fetched below depends on it, so it must not be
        // moved after them.
        audioControllUtil = AudioControllUtil.getInstance(mContext = getActivity());
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        uLEncryptUtil = ULEncryptUtil.getInstance(mContext);
        retrofitUtil = RetrofitUtil.getInstance(mContext);

        application = ((EpcApp) getActivity().getApplication());
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        tracker = application.getTracker();
        adUtil = ADUtil.getInstance(mContext);
        // earnCallBack must exist before the uDollar click handler enqueues a request. The
        // controllers also need the helpers above, so these two calls stay in this order.
        initCallBack();
        initController(mContext);
        //check is ad page or not
        if(isAdPage){
            if (publisherAdView_PageToPage.getVisibility() == View.GONE) {
                publisherAdView_PageToPage.setVisibility(View.VISIBLE);
            }

            if (publisherAdView_PageToPage.getVisibility() == View.VISIBLE) {
                publisherAdView_PageToPage.setVisibility(View.GONE);
            }
        }else{
            if (publisherAdView_PageToPage.getVisibility() == View.VISIBLE) {
                publisherAdView_PageToPage.setVisibility(View.GONE);
            }
            if (scrollView.getVisibility() == View.GONE) {
                scrollView.setVisibility(View.VISIBLE);
            }
        }

        // Every time the view is created, the stored article text size is reset to 50.
        preferencesUtils.setArticleTextSize(50);

        articleHeaderImage.setVisibility(View.GONE);
        moreArticle.setVisibility(View.GONE);
        topLayout.setVisibility(View.GONE);

        webViewSettingUtil = WebViewSettingUtil.getInstance(getActivity());

        initComment();
        initChannelArticleCollapse();
        initRefreshLoadMoreLayout();
        setReactionClick();
        setFooterClick();

        Log.d("ChannelArticleFragment", "check visible onCreate articleId = " + articleModel.getArticleId() + " " + isVisible);
        Log.i("ChannelArticleFragment", "signatureCode = " + articleModel.getSignatureCode());
        // The detail URL is the detail page base plus the article id and its signature code.
        url = Constant.DETAIL_PAGE + articleModel.getArticleId() + "&signaturecodedetail=" + articleModel.getSignatureCode();
        Log.i("ChannelArticleFragment", "detail page url = " + url);

        //load the article page if the document is not loaded yet
        if(articleModel.getAsyncUlStandardDocument() == null){
            articleController.startArticlePage();
            Log.i("test", "check visable :: " + getUserVisibleHint());
        }

        initTVAppBarSetting();

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        if(wm != null){
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);

            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            screenWidth = size.x;
        }
        // The video height limits must be set before deciding whether resizing is possible. Equal
        // limits mean there is nothing to animate.
        initVideoLayoutSize(0, 0,true);

        if(maxVideoLayoutHeight != minVideoLayoutHeight){
            canReSizeVideoLayout = true;
        }else{
            canReSizeVideoLayout = false;
        }


        scrollView.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    Log.i("test", "setOnScrollChangeListener " + scrollY + " " + oldScrollY);
                    // Only an exact top position of 0 tells the refresh layout that a pull-down
                    // refresh may start.
                    if(scrollY == 0 ){
                        superSwipeRefreshLayout.checkScrollTopOrBottom(true);
                    }else{
                        superSwipeRefreshLayout.checkScrollTopOrBottom(false);
                    }

                    //reSize video layout
                    if(canReSizeVideoLayout){
                        // Within 50 px of the top the video always expands back to full height.
                        if(scrollY <= 50){
                            reSizeVideoLayout(true, false, maxVideoLayoutHeight);
                            return;
                        }
                        int changeValue = scrollY - oldScrollY;
                        Log.i("test", "scrollRange check  " + scrollView.getScrollY());

                        // Movements of 30 px or less are ignored as jitter. For example, scrolling
                        // from 150 to 200 gives 50 and collapses the video. Scrolling back up by
                        // more than 30 px only records the change and does not expand.
                        if(changeValue > 30 || changeValue < -30) {
                            if(changeValue >= 0){
                                reSizeVideoLayout(false, false, maxVideoLayoutHeight);
                            }
                            lastScrollViewScrollRange = changeValue;
                        }
                    }

                });

        //这个监听基本上时时监听scroller view的滚动事件
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                Log.i("ChannelArticleFragment", "check video layout  onScrollChanged: " + scrollView.getScrollY());
                int probability = preferencesUtils.getProbability();
                int remain = preferencesUtils.getRemain();

                // The reward animation appears at most once per view creation. That needs four
                // things: the page has scrolled, the animation is still hidden, the per-page
                // random roll is no more than the stored probability, and no reward has been
                // earned yet.
                if (scrollView.getScrollY() > 0 && uDollar.getVisibility() == View.GONE && randomValue <= probability && !gotUDollar) {
                    // Logged-in users also need remaining rewards above zero. Guests always
                    // qualify and are asked to log in on tap.
                    if((preferencesUtils.getIsLogin() && remain > 0) || (!preferencesUtils.getIsLogin())) {
                        //log firebase pop-up event
                        if(articleModel.getAsyncUlStandardDocument() != null){
                            UlStandardDocument ulStandardDocument = articleModel.getAsyncUlStandardDocument();
                            Bundle table = new Bundle();
                            if(ulStandardDocument.getFireBaseChannelName() != null){
                                table.putString("channel", ulStandardDocument.getFireBaseChannelName());
                            }else{
                                table.putString("channel", "ulifestyle");
                            }
                            table.putString("screen_name", "detail");
                            table.putString("content_type","article");
                            table.putString("content_id",articleModel.getArticleId());
                            table.putString("title",headline);
                            firebaseAnalytics.logEvent("ufun_pop_up",table);
                        }

                        uDollar.setAnimationFromUrl(preferencesUtils.getLottiePath());
                        uDollar.setVisibility(View.VISIBLE);
                    }
                }
                // The fixed bottom ad is handled once. The flag is set when the ad slot first
                // becomes visible, whether or not the document has loaded.
                if(!isLoadFixedAD) {

                    Rect scrollBounds = new Rect();

                    scrollView.getHitRect(scrollBounds);

                    if (publisherAdView_Fixed.getLocalVisibleRect(scrollBounds)) {

                        isLoadFixedAD = true;

                        if(!(articleModel.getAsyncUlStandardDocument() == null)){
                            initFixedAD();
                        }
                    }
                }

                if(!TextUtils.isEmpty(firstTag) && scrollView.getScrollY() > 0){
                    if(showTagButton){
                        DisplayMetrics metrics = new DisplayMetrics();
                        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        // The tag button shows once the separator is within one screen height of
                        // the viewport. For example, with the separator top at 3000 and a screen
                        // height of 2000, it appears from scrollY 1000.
                        if((newSeparatorTop - metrics.heightPixels) <= scrollView.getScrollY()){
                            tagButton.setVisibility(View.VISIBLE);
                            if(!isSlidedIn){
                                tagButton.startAnimation(slideInBottom);
                            }
                        }else{
                            // The slide-out runs only if the button had slid in, so scrolling
                            // above the threshold does not replay it.
                            if(isSlidedIn){
                                tagButton.setVisibility(View.VISIBLE);
                                tagButton.startAnimation(slideOutBottom);
                            }
                        }
                    }
                }
            }
        });

        tagButton.setOnClickListener(v -> {
            // Taps do nothing when the article has no tag.
            if(!TextUtils.isEmpty(firstTag)){
                if(articleModel.getAsyncUlStandardDocument() != null){
                    UlStandardDocument ulStandardDocument = articleModel.getAsyncUlStandardDocument();
                    Bundle table = new Bundle();
                    String s = ulStandardDocument.getFireBaseChannelName();
                    table.putString("channel", (s == null) ?  "ulifestyle" : s);
                    table.putString("screen_name", "detail");
                    table.putString("content_type","article");
                    table.putString("content_id",articleModel.getArticleId());
                    table.putString("title",headline);
                    firebaseAnalytics.logEvent("related_tag_listing_tap",table);
                }
                goToSearchActivity(firstTag);
            }
        });

        uDollar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    //uDollar clicked, log firebase event
                    if(articleModel.getAsyncUlStandardDocument() != null){
                        UlStandardDocument ulStandardDocument = articleModel.getAsyncUlStandardDocument();
                        Bundle table = new Bundle();
                        if(ulStandardDocument.getFireBaseChannelName() != null){
                            table.putString("channel", ulStandardDocument.getFireBaseChannelName());
                        }else{
                            table.putString("channel", "ulifestyle");
                        }
                        table.putString("screen_name", "detail");
                        table.putString("content_type","article");
                        table.putString("content_id",articleModel.getArticleId());
                        table.putString("title",headline);
                        firebaseAnalytics.logEvent("grab_ufun",table);
                    }

                    //request to earn uDollar
                    //if user haven't logged in, log in!
                    if(preferencesUtils.getIsLogin()) {
                        Log.i("Earn url6", "run ~~~ :");
                        // While an earlier earn request has already been executed, taps only show
                        // a "connecting" toast, so no duplicate reward request is sent.
                        if(call_earn != null &&call_earn.isExecuted()){
                            ToastUtils.show("伺服器連接中");
                            return;
                        }
                        String loginType = preferencesUtils.getLoginType();
                        String authToken = preferencesUtils.getAuthToken();
                        String deviceId = SystemUtils.getUUID(getContext());
                        String activityId = preferencesUtils.getEventId();
                        // Email and member id are encrypted before they are sent.
                        String USER_EMAIL = uLEncryptUtil.getEncryptContent(preferencesUtils.getEmail());
                        String MEMBER_ID = uLEncryptUtil.getEncryptContent(preferencesUtils.getMemberId());

                        ApiService apiService = retrofitUtil.getRetrofit("https://app05.service.example/mobile-app/").create(ApiService.class);
                        // Facebook and Google logins also send the social account id and token.
                        // General logins send null for both. Any other login type sends no
                        // request.
                        if(loginType.equalsIgnoreCase("facebook") || loginType.equalsIgnoreCase("google")){
                            String socialAccountId = preferencesUtils.getSocialAcountId();
                            String socialAccountToken = preferencesUtils.getSocialAcountToken();
                            call_earn = apiService.ud_earn(Constant.APP_VERSION, authToken, "YOUR_HASH_ID", deviceId, USER_EMAIL, activityId, loginType, socialAccountId, socialAccountToken, MEMBER_ID);

                            call_earn.enqueue(earnCallBack);
                            Log.i("Earn url6", "url :"+ call_earn.request().url());
                        }else if(loginType.equalsIgnoreCase("general")){
                            call_earn = apiService.ud_earn(Constant.APP_VERSION, authToken, "YOUR_HASH_ID", deviceId, USER_EMAIL, activityId, loginType, null, null, MEMBER_ID);
                            call_earn.enqueue(earnCallBack);
                            Log.i("Earn url6", "url :"+ call_earn.request().url());
                        }


                    }else{
                        articleCallLoginActivity();
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                    call_earn = null;
                    showConnectError();
                }
            }
        });

        // The counter is created last, after all listeners are in place, so it starts at zero for
        // each new view.
        webFinishCountHolder = new WebFinishCountHolder();
    }


}
