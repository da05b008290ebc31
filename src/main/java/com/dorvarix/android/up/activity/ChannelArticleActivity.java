/*
 * Hosts a swipeable pager of article or video detail pages, built from one of three sources picked
 * from the intent extras: a single app-link URL, the video slider list held in a shared
 * ArticleListViewModel, or parallel lists of ids, signature codes, headlines and tags. onCreate
 * reads the extras, calls initView, then setUpArticleList, which builds the fragments list and
 * hands it to ArticleAdapter. The page listener keeps currentPosition equal to the selected page,
 * logs each swipe to Firebase and Matomo, and clears the WebView caches of pages three away. A TV
 * series detail fragment can slide up over the pager inside a swipe-down container, and back press
 * closes it before leaving the activity.
 */
package com.dorvarix.android.up.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.toast.ToastUtils;
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Advertisement;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.ArticleAdapter;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.ui.tv.series.TVSeriesDetailFragment;
import com.dorvarix.android.up.util.ADUtil;
import com.dorvarix.android.up.util.ConnectivityUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.viewmodel.ArticleListViewModel;
import com.dorvarix.android.up.widget.BackHandlerHelper;
import com.dorvarix.android.up.widget.SwipeDownLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.TrackHelper;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Page positions in the pager match indices in fragments, and the page helpers, the share handler
 * and the page listener all rely on that.
 */
public class ChannelArticleActivity extends BaseSlidingMenuFragmentActivity {
    /**
     * Extra key; when true the header is hidden and pages come from the shared view model instead
     * of the extras lists.
     */
    public static String TV_ARTICLE_LIST = "TVArticleList";

    public static String TAG = "ChannelArticleActivity";
    public static int REQUEST_CODE_ACTIVITY_ALL_COMMENT;
    public static String APP_LINK_IN = "applinkin";
    public static String APP_LINK_IN_URL = "applinkinUrl";
    /**
     * Left at the int default of 0, which is also the default of the "articleType" extra, so a
     * missing extra builds article pages; 1 builds video pages.
     */
    public static int PAGE_TYPE_ARTICLE;
    public static int PAGE_TYPE_VIDEO = 1;

    private ViewPager pager;

    private ArticleAdapter adapter;
    /**
     * Starts from the "position" extra, may be replaced by the matched index in TV mode, then
     * follows the selected page; onPageSelected compares it with the new page to tell swipe
     * direction.
     */
    private int currentPosition = 0;

    public TextView headerLogoButton;

    public TextView headerShare;
    private ImageView refresh;
    private AppCompatImageView headerBack;
    private LinearLayout header;

    private FirebaseAnalytics firebaseAnalytics;
    private Tracker tracker;

    private EpcApp application;
    private RetrofitUtil retrofitUtil;
    private PreferencesUtils preferencesUtils;

    private String title;
    private String fireBaseChannelName;

    private ArrayList<Map<String, Object>> output = new ArrayList<>();

    private ArrayList<String> articleItemIdList = new ArrayList<>();
    private ArrayList<SliderItem> articleVideoSliderItemList = new ArrayList<>();

    private List<Fragment> fragments = new ArrayList<Fragment>();
    private boolean appLinkIn = false;
    public boolean tvArticleIn = false;
    public boolean firstInit = true;

    private String appLinkInUrl = "";
    /**
     * Never assigned in this class after initialisation, so it stays "" and the share handler's
     * "bookmark" check never blocks.
     */
    private String type = "";
    private String channelName;

    private Handler adViewCountHandler;
    private Runnable adViewCountRunnable;

    private int articleType;

    private ADUtil adUtil;
    public Advertisement articleFixedAD;
    PublisherAdView articleFloatingExpand_AdView = null;
    PublisherAdView articleFloating_AdView = null;

    private ArrayList<String> signatureCode = new ArrayList<String>();
    private ArrayList<String> headlines = new ArrayList<String>();
    private ArrayList<String> tagList = new ArrayList<String>();
    private Boolean isRelatedArticle = false;
    private String notificationCreateTimes;
    private Boolean notificationPush;
    private Boolean deeplink;

    // Swipe down layout
    public SwipeDownLayout videoSeriesDetailLayout;
    public FrameLayout videoSeriesDetailContainer;

    private Boolean checkSimpleMode;

    /**
     * True when the pager holds at most one page; set in initViewPager.
     */
    public Boolean noMoreArticle = true;

    public Callback<Map<String, Object>> callGetPostBookmarkInfosCallBack;
    public Call<Map<String, Object>> callGetPostBookmarkInfos;
    public OnBookMarkCallBack onBookMarkCallBack;

    Handler getClosebtnPaddingHandler;
    Runnable getClosebtnPaddingRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_channel_article);

        //unlock rotation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        // With no extras every field keeps its initial value, so articleItemIdList stays empty and
        // the extras branch of getFragments adds no pages.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            tvArticleIn = extras.getBoolean(TV_ARTICLE_LIST, false);
            appLinkIn = extras.getBoolean(APP_LINK_IN, false);
            appLinkInUrl = extras.getString(APP_LINK_IN_URL, "");
            Log.i(TAG, "appLinkInUrl: check : " + appLinkInUrl);
            currentPosition = extras.getInt("position");

            // Keeps the empty list when the extra is missing, so later loops just run zero times.
            if (extras.getStringArrayList("arraylist") != null) {
                articleItemIdList = extras.getStringArrayList("arraylist");
            }

            // getFragments reads signatureCode and headlines at every index of articleItemIdList,
            // so these must be non-null and at least as long; tagList may be null.
            signatureCode = extras.getStringArrayList("signatureCode");
            tagList = extras.getStringArrayList("tagList");
            headlines = extras.getStringArrayList("headlines");
            title = extras.getString("title", "");
            fireBaseChannelName = extras.getString("fireBaseChannelName", "ulifestyle");
            channelName = extras.getString("channelName", "");
            articleType = extras.getInt("articleType", 0);

            // Both flags read false when absent, but stay null when there are no extras at all,
            // which the getters below map to false.
            notificationPush = extras.getBoolean("notificationPush");
            notificationCreateTimes = extras.getString("notificationCreateTimes");
            deeplink = extras.getBoolean("deeplink");

            isRelatedArticle = extras.getBoolean("isRelatedArticle", false);
        }
        application = (EpcApp) this.getApplication();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        tracker = application.getTracker();
        retrofitUtil = RetrofitUtil.getInstance(this);
        preferencesUtils = PreferencesUtils.getInstance(this);


        // Simple mode is on only when the stored setting equals this literal, ignoring case.
        checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");


        adUtil = ADUtil.getInstance(this);

        // The first ad whose zone id matches is kept; articleFixedAD stays null when none matches.
        if (adUtil != null) {
            for (Advertisement ad : adUtil.getULAdsList()) {
                if (ad.getZoneId().equalsIgnoreCase("UL_App_Detail_Flixed1")) {
                    articleFixedAD = ad;
                    break;
                }
            }
        }

        // Must run before setUpArticleList, which uses pager, header, headerShare and
        // headerLogoButton.
        initView();

        setUpArticleList();
        pager.getAdapter().notifyDataSetChanged();

        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
            }
        });
    }

    /**
     * Leaves with a slide-down exit, unlike the slide-right used by the header back button and
     * back press.
     */
    public void tvBackOut() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom);
    }

    /**
     * Builds the pages and share handler; the header is hidden in TV list mode.
     */
    public void setUpArticleList() {
        if (tvArticleIn) {
            header.setVisibility(View.GONE);
        } else {
            header.setVisibility(View.VISIBLE);
        }

        Log.i(TAG, "check nomore :: " + articleItemIdList + " " + noMoreArticle);

        initViewPager(articleItemIdList);
        initShare();

        // The header keeps its layout text unless a non-empty title was passed.
        if(!TextUtils.isEmpty(title)) {
            headerLogoButton.setText(title);
        }
    }

    /**
     * Bounded by fragments.size(), so on the last page this does nothing.
     */
    public void goNextPage() {
        if (pager != null && pager.getAdapter() != null) {
            int currentItem = pager.getCurrentItem() + 1;

            if (currentItem < fragments.size()) {
                pager.setCurrentItem(currentItem, true);
            }
        }
    }

    /**
     * On page 0 this does nothing.
     */
    public void goPreviousPage() {
        if (pager != null && pager.getAdapter() != null) {
            int currentItem = pager.getCurrentItem();

            if (currentItem != 0) {
                pager.setCurrentItem(currentItem - 1, true);
            }
        }
    }

    /**
     * Restarts this activity with only the TV flag, so the new instance builds its pages from the
     * view model, then closes the current one.
     */
    public void videoSeriesRelatedArticleIn() {
        Intent intent = new Intent(ChannelArticleActivity.this, ChannelArticleActivity.class);
        intent.putExtra(TV_ARTICLE_LIST, true);
        startActivity(intent);
        finish();
    }

    /**
     * Order matters: an open series detail overlay slides down first, then child back handlers get
     * a chance, and only if none consumes the press does the activity finish.
     */
    @Override
    public void onBackPressed() {
        TVSeriesDetailFragment tvSeriesDetailFragment = (TVSeriesDetailFragment) getSupportFragmentManager().findFragmentByTag("TVSeriesDetailFragment");
        if (tvSeriesDetailFragment != null && tvSeriesDetailFragment.isVisible()) {
            videoSeriesDetailLayout.onViewSlideDown();
        } else if (!BackHandlerHelper.handleBackPress(this)) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
        }
    }

    private void initView() {
        pager = (ViewPager) findViewById(R.id.articleDetailViewPager);

        videoSeriesDetailLayout = findViewById(R.id.videoSeriesDetailLayout);
        videoSeriesDetailContainer = findViewById(R.id.videoSeriesDetailContainer);

        header = (LinearLayout) findViewById(R.id.id_header);

        headerBack = (AppCompatImageView) findViewById(R.id.header_back);

        headerShare = (TextView) findViewById(R.id.headerShare);
        // The share label is a character drawn from this icon font loaded from assets; without the
        // typeface it would not show as the icon.
        Typeface myTypeface = Typeface.createFromAsset(getAssets(),
                "ul_native_app_icon.ttf");
        headerShare.setTypeface(myTypeface);
        headerShare.setText(String.valueOf('\ue80d'));
        headerLogoButton = (TextView) findViewById(R.id.headerLogoButton);
    }

    /**
     * Shows a TVSeriesDetailFragment in the overlay container and slides the overlay up.
     */
    public void openVideoSeriesDetailLayout(String bookmarkTypeId, String videoTitle, String seriesId) {
        TVSeriesDetailFragment tvSeriesDetailFragment = TVSeriesDetailFragment.newInstance(bookmarkTypeId, videoTitle, seriesId);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Adding to the back stack lets the swipe-down callback remove the fragment by popping.
        transaction.addToBackStack(null);

        transaction.replace(R.id.videoSeriesDetailContainer, tvSeriesDetailFragment, "TVSeriesDetailFragment");
        transaction.commit();

        videoSeriesDetailLayout.setUpSwipeDownCallBack(new SwipeDownLayout.SwipeDownCallBack() {
            @Override
            public void onSwipeDown() {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry, removing
                // the detail fragment.
                ChannelArticleActivity.this.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });

        videoSeriesDetailLayout.onViewSlideUp();
    }

    /**
     * Returns the page list for the source picked by the flags; app link wins over TV mode, and
     * both win over the extras lists.
     */
    private List<Fragment> getFragments(ArrayList<String> articleItemIdList, Boolean isPushAd) {
        List<Fragment> fList = new ArrayList<Fragment>();

        if (appLinkIn) {
            // App-link mode always yields exactly one page, at position 0.
            fList.add(ChannelArticleFragment.newInstence(appLinkIn, appLinkInUrl, 0));
        } else if (tvArticleIn) {

            ArticleListViewModel viewModel = application.getAppViewModelProvider(ChannelArticleActivity.this).get(ArticleListViewModel.class);

            String articleId = viewModel.getCurrentArticleId();
            String articleTitle = viewModel.getCurrentArticleTitle();

            boolean find = false;

            int currentIndex = 0;
            // The cast assumes the view model hands back an ArrayList of SliderItem.
            articleVideoSliderItemList = (ArrayList<SliderItem>) viewModel.getArticleListLiveData();
            // currentIndex counts only items that become pages, so skipped web items do not shift
            // positions; for [web item with no id, item with id "5", another], articleId "5" gives
            // currentPosition 0.
            for (SliderItem s : articleVideoSliderItemList) {
                // items without an id that link to a web page are skipped
                if (s.getId() == null && s.getLandingPageApi() != null && s.getLandingPageApi().trim().startsWith("http")) {
                    continue;
                }
                // match by title when the item has no id, otherwise by id
                if (s.getId() == null || s.getId().equals("")) {
                    // The !find check keeps the first match only; if nothing matches,
                    // currentPosition keeps the value from the extras.
                    if (s.getTitle() != null && Objects.requireNonNull(s.getTitle()).equalsIgnoreCase(articleTitle) && !find) {
                        find = true;
                        currentPosition = currentIndex;
                    }
                } else if (Objects.requireNonNull(s.getId()).equalsIgnoreCase(articleId) && !find) {
                    find = true;
                    currentPosition = currentIndex;
                }

                // Null fields become empty strings before being passed to the fragment.
                String id = s.getId() != null ? s.getId() : "";
                String signatureCodeDetail = s.getSignatureCodeDetail() != null ? s.getSignatureCodeDetail() : "";
                String tag = s.getTag() != null ? s.getTag() : "";

                String landingPageApi = "";
                if (s.getLandingPageApi() != null) {
                    landingPageApi = s.getLandingPageApi();
                    // Removes every occurrence of the app scheme prefix, leaving the rest of the
                    // path.
                    if (landingPageApi.startsWith("ulapp://")) {
                        landingPageApi = landingPageApi.replace("ulapp://", "");
                    }
                }

                fList.add(ChannelArticleFragment.newInstence(id, false, type, title, false, signatureCodeDetail, channelName, "", tag, isRelatedArticle, landingPageApi, currentIndex));
                currentIndex++;
            }
        } else {
            // Extras mode walks the parallel lists by index.
            Log.i(TAG, "get articleItemIdList : " + articleItemIdList.size());
            for (int i = 0; i < articleItemIdList.size(); i++) {
                String articleItemId = articleItemIdList.get(i);
                String s = signatureCode.get(i);
                String articleTitle = headlines.get(i);
                String tag = "";

                if(tagList != null && !TextUtils.isEmpty(tagList.get(i))) {
                    tag = tagList.get(i);
                }

                // Entries with an empty id add no page, yet the next page still receives its list
                // index i, so i and the page index differ after a skip.
                if (!TextUtils.isEmpty(articleItemId)) {
                    Log.i(TAG, "get hero list : " + articleItemId);

                    // Any articleType other than 0 or 1 adds no page for the entry.
                    if(articleType == PAGE_TYPE_ARTICLE) {
                        fList.add(ChannelArticleFragment.newInstence(articleItemId, false, type, title, false, s, channelName, articleTitle, tag, isRelatedArticle, "", i));
                    } else if(articleType == PAGE_TYPE_VIDEO) {
                        fList.add(ChannelArticleFragment.newInstence(articleItemId, false, type, title, true, s, channelName, articleTitle, tag, isRelatedArticle, "", i));
                    }
                }
            }

            // initViewPager passes false, so this only runs for other callers; the loop re-reads
            // the growing size, so with 14 pages ads land at indices 7 and 14.
            if (isPushAd) {
                for (int i = 0; i < fList.size(); i++) {
                    if (i != 0 && i % 7 == 0) {
                        fList.add(i, ChannelArticleFragment.newInstence("", true, title, "", false, "", channelName, "", "", isRelatedArticle, "", i));
                    }
                }
            }
        }

        return fList;
    }

    private void initShare() {
        this.getFragmentManager();

        // On tap, logs the share event and asks the visible current page for its bookmark status.
        headerShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int currentIndex = 0;

                if (fragments != null && !type.equalsIgnoreCase("bookmark")) {
                    for (Fragment f : fragments) {

                        // currentIndex advances for every entry, nulls included, so it stays equal
                        // to the pager index; the casts assume each page is a
                        // ChannelArticleFragment.
                        if (f != null && f.isVisible() && currentIndex == pager.getCurrentItem()) {
                            //add firebase log
                            Bundle bundle = new Bundle();
                            bundle.putString("screen_name", "detail");
                            bundle.putString("content_id", ((ChannelArticleFragment) f).getArticleId());
                            if (((ChannelArticleFragment) f).getIsVideo()) {
                                bundle.putString("content_type", "video");
                            } else {
                                bundle.putString("content_type", "article");
                            }

                            if (((ChannelArticleFragment) f).getFireBaseChannelName() != null)
                                bundle.putString("channel", ((ChannelArticleFragment) f).getFireBaseChannelName());
                            else bundle.putString("channel", "ulifestyle");
                            bundle.putString("title", ((ChannelArticleFragment) f).getTitleName());
                            bundle.putString("row", "0");
                            firebaseAnalytics.logEvent("more_tap", bundle);

                            TrackHelper.track()
                                    .event("detail", "Tap on Share Button")
                                    .name(title)
                                    .with(tracker);

                            String articleId = ((ChannelArticleFragment) f).getArticleId();
                            String signature = ((ChannelArticleFragment) f).getSignatureCodeDetail();
                            Boolean isVideo = ((ChannelArticleFragment) f).getIsVideo();


                            // Offline, a toast is shown instead of fetching bookmark status.
                            if (ConnectivityUtil.isConnected(ChannelArticleActivity.this)) {
                                ((ChannelArticleFragment) f).getBookMarkStatus();
                            } else {
                                ToastUtils.show(getResources().getString(R.string.no_network_title4));
                            }
                            break;
                        }
                        currentIndex++;
                    }
                }
            }
        });
    }

    /**
     * get throws when position is outside fragments; returns null when that page is not a
     * ChannelArticleFragment.
     */
    public ChannelArticleFragment getViewPagerFragment(int position) {
        if (pager != null && pager.getAdapter() != null && fragments.get(position) instanceof ChannelArticleFragment) {
            return (ChannelArticleFragment) fragments.get(position);
        }
        return null;
    }

    /**
     * Needs pager set by initView; uses the pager's current item as the index into fragments.
     */
    public ChannelArticleFragment getCurrentFragment() {
        if (pager.getAdapter() != null && fragments.get(pager.getCurrentItem()) instanceof ChannelArticleFragment)
            return (ChannelArticleFragment) fragments.get(pager.getCurrentItem());
        return null;
    }

    private void initViewPager(ArrayList<String> articleItemIdList) {
        fragments = getFragments(articleItemIdList, false);
        Log.i(TAG, "initViewPager fragments : " + fragments.size());

        // One page gives true, two or more give false.
        noMoreArticle = fragments == null || !(fragments.size() > 1);

        adapter = new ArticleAdapter(getSupportFragmentManager(), fragments, true);
        pager.setAdapter(adapter);

        // Keeps three pages on each side alive, so their WebViews persist between swipes.
        pager.setOffscreenPageLimit(3);
        // ViewPager clamps an out-of-range position, so reading it back keeps currentPosition
        // equal to the page actually shown.
        pager.setCurrentItem(currentPosition);
        currentPosition = pager.getCurrentItem();

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Distance at which a page's WebView cache is cleared on each selection.
            private int clearWebViewCachePeriod = 3;
            private int lastOnPageSelected = 0;

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                //add firebase log
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "detail");
                if (articleType == PAGE_TYPE_VIDEO) {
                    bundle.putString("content_type", "video");
                } else {
                    bundle.putString("content_type", "article");
                }

                if (fireBaseChannelName != null)
                    bundle.putString("channel", fireBaseChannelName);
                else bundle.putString("channel", "ulifestyle");
                // Moving to a lower index logs "0", otherwise "1"; this must run before
                // currentPosition is updated below.
                if (currentPosition > i) {
                    bundle.putString("swipe", "0");
                } else {
                    bundle.putString("swipe", "1");
                }
                firebaseAnalytics.logEvent("content_swipe", bundle);

                TrackHelper.track()
                        .event("detail", "Swipe to next or previous videos")
                        .name("content_swipe")
                        .with(tracker);

                // Updated before cache clearing and before the idle branch below, both of which
                // read it.
                currentPosition = i;

                // clear the WebView cache of pages that are clearWebViewCachePeriod away
                if (currentPosition - clearWebViewCachePeriod >= 0) {

                    // With 10 pages, selecting page 5 clears pages 2 and 8; page 1 clears only
                    // page 4; page 8 clears only page 5, since 11 exceeds the last index 9.
                    ChannelArticleFragment targetfragment = (ChannelArticleFragment) fragments.get(currentPosition - clearWebViewCachePeriod);

                    List<WebView> targetWebViewList = targetfragment.getMainWebView();
                    if (targetWebViewList != null) {
                        for (WebView v : targetWebViewList) {
                            if (v != null) {
                                v.clearCache(true);
                            }
                        }
                    }

                }
                if (currentPosition + clearWebViewCachePeriod <= fragments.size() - 1) {

                    ChannelArticleFragment targetfragment = (ChannelArticleFragment) fragments.get(currentPosition + clearWebViewCachePeriod);
                    List<WebView> targetWebViewList = targetfragment.getMainWebView();
                    if (targetWebViewList != null) {
                        for (WebView v : targetWebViewList) {
                            if (v != null) {
                                v.clearCache(true);
                            }
                        }
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // At drag start currentPosition is still the page being left, so that page is told
                // scrolling began.
                if (i == ViewPager.SCROLL_STATE_DRAGGING) {
                    ((ChannelArticleFragment) fragments.get(currentPosition)).onViewPagerStartScrolling();

                } else if (i == ViewPager.SCROLL_STATE_SETTLING) {  //do nt change this condition

                } else if (i == ViewPager.SCROLL_STATE_IDLE) {

                    // Calls scroll-finish only when the page differs from the one recorded at the
                    // last idle; lastOnPageSelected starts at 0.
                    if ((lastOnPageSelected != currentPosition))
                        ((ChannelArticleFragment) fragments.get(currentPosition)).onViewPagerScrollFinish();


                    lastOnPageSelected = currentPosition;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        Log.d("test", "pagerA in destroy");
        // Removes any pending runnable so it cannot run after the activity is destroyed.
        if (adViewCountHandler != null && adViewCountRunnable != null) {
            adViewCountHandler.removeCallbacks(adViewCountRunnable);
        }

        super.onDestroy();
    }

    /**
     * Null when there were no extras, reported as false.
     */
    public Boolean getNotificationPush() {
        return notificationPush != null ? notificationPush : false;
    }

    public Boolean getDeeplink() {
        return deeplink != null ? deeplink : false;
    }

    /**
     * May return null when the extra was not passed.
     */
    public String getNotificationCreateTimes() {
        return notificationCreateTimes;
    }
}
