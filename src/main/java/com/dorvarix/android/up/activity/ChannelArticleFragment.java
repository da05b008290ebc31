/*
 * Builds and runs one page of the article pager: it turns a fetched article document into a
 * header, a body shown in web views, an optional video player, tags, related articles, ads,
 * comments, reactions and a bookmark and share footer. onCreate copies the launch arguments into a
 * new ArticleModel. onViewCreated finds the views, wires the listeners, creates the article,
 * comment-and-reaction and bookmark controllers around that shared model, and starts the fetch
 * when no document is stored yet. loadArticleHeader and loadArticleMain post handler messages, so
 * loadArticleHeaderView and loadArticleMainView build the two regions later, in the order they
 * were posted. Pager callbacks stop loading and pause the video when the page leaves view, and
 * resume or refetch when it settles; onDestroyView destroys the web views, releases the player and
 * drops the stored document. Taps and playback events are also logged to Firebase Analytics and
 * Matomo.
 */
package com.dorvarix.android.up.activity;

import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.customexoplayer.CustomEXOPlayerView;
import com.dorvarix.android.customexoplayer.PlayerManager;
import com.dorvarix.android.ul.ezone.standard.service.StandardMediaImage;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarFullPayload;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.EntryGiftListAdapter;
import com.dorvarix.android.up.adapter.ULCommentAdapter;
import com.dorvarix.android.up.fragment.BaseFragment;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.controller.ArticleController;
import com.dorvarix.android.up.controller.BookMarkController;
import com.dorvarix.android.up.controller.CommAndReactController;
import com.dorvarix.android.up.model.ArticleModel;
import com.dorvarix.android.up.model.ReactionModel;
import com.dorvarix.android.up.util.ADUtil;
import com.dorvarix.android.up.util.AudioControllUtil;
import com.dorvarix.android.up.util.ConnectivityUtil;
import com.dorvarix.android.up.util.MatomoLogUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.ULEncryptUtil;
import com.dorvarix.android.up.util.VideoPlayerHelper;
import com.dorvarix.android.up.util.WebViewOverrideUrlData;
import com.dorvarix.android.up.util.WebViewSettingUtil;
import com.dorvarix.android.up.widget.ScrollableWebView;
import com.dorvarix.android.up.widget.SuperSwipeRefreshLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import mehdi.sakout.fancybuttons.FancyButton;
import org.matomo.sdk.Tracker;
import pl.droidsonroids.gif.GifImageView;
import retrofit2.Call;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import com.hjq.toast.ToastUtils;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.ul.util.SystemUtils;
import com.dorvarix.android.up.Constant;
import com.dorvarix.android.up.adapter.PointerRecycleAdapter;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.dorvarix.android.ul.ezone.standard.service.StandardDocument;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Advertisement;
import java.util.HashMap;
import retrofit2.Response;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.dorvarix.android.ul.ezone.standard.service.StandardMedia;
import com.dorvarix.android.ul.ezone.standard.service.StandardSource;
import com.dorvarix.android.ul.ezone.standard.service.StandardSourceAuthor;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.legacy.LegacyUlifestyleVideo;
import org.matomo.sdk.extra.TrackHelper;
import android.graphics.Color;
import com.dorvarix.android.customexoplayer.VideoSizeListener;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.legacy.LegacyUlifestyleRelatedArticle;
import com.dorvarix.android.up.database.ArticleHistory.ArticleHistoryHelper;
import java.util.Arrays;
import android.app.Activity;
import android.view.Gravity;
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider;
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem;
import com.dorvarix.android.up.util.DisconnectUtil;
import com.dorvarix.android.up.util.ToPageUtil;
import com.dorvarix.android.ul.ezone.standard.service.StandardHeadline;
import com.dorvarix.android.ul.util.StringUtils;
import com.dorvarix.android.up.adapter.RelatedArticleAdapter;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import com.dorvarix.android.ul.ulifestyle.Comment;
import com.dorvarix.android.ul.ulifestyle.Reaction;
import java.util.Random;

/**
 * Implements PlayerManager.PlayerManagerCallBack, so the player created in initCustomPlayerView
 * reports each state change to playerCallBack. That method turns the changes into analytics events
 * and audio-focus changes, and moves the pager on when a video completes. Most other state lives
 * in fields shared by the scroll listeners, the handler messages and the network callbacks below.
 */
public class ChannelArticleFragment extends com.dorvarix.android.up.fragment.BaseFragment implements PlayerManager.PlayerManagerCallBack {
    private final String TAG = "ChannelArticleFragment";
    private ArticleModel articleModel;
    private String summary = null;
    private FancyButton firstCommentBtn;
    private String type = "";
    /**
     * Detail-page address built in onViewCreated from Constant.DETAIL_PAGE, the article id and the
     * signature code; the header-image tap passes it to the zoom screen as "url". Example: id 123
     * and code ABC give DETAIL_PAGE + "123&signaturecodedetail=ABC".
     */
    private String url = "";
    /**
     * Read once from the arguments in onCreate. When true, the page-to-page ad slot is shown; when
     * false, that slot is hidden and the scroll view is made visible.
     */
    private Boolean isAdPage = false;
    /**
     * Chooses where tags come from. A related article uses only the document's ad-hoc tags
     * (genVSATUrl, initFixedAD, getTagListString); any other article also uses the launch title or
     * the tag argument.
     */
    private Boolean isRelatedArticle = false;
    /**
     * Copied from the host ChannelArticleActivity in onCreate. It selects the footer layout that
     * has the extra more button, and it adds the player's back-page button.
     */
    private Boolean isTVArticle = false;
    private RelativeLayout channelInfoLayout;
    private TextView viewerCount;

    //for comment
    private GifImageView commentBtn1, commentBtn2, commentBtn3, commentBtn4;
    /**
     * editName shows the display channel value or, for blog articles, the author names;
     * commentCount1 to 4 show each reaction slot's name and count.
     */
    private TextView commentCount1, commentCount2, commentCount3, commentCount4, editName, addReaction1, addReaction2, addReaction3, addReaction4, viewIcon;

    //for footer
    private TextView footerMore;
    private TextView footerShare;
    private TextView footerBookmark;
    private GifImageView footerReactionImage;
    private TextView footerReactionText;

    //for tag
    private ConstraintLayout tagButton;
    private FlexboxLayout tagFlexBox;
    private LinearLayout tagFlexBoxLayout;


    private CoordinatorLayout coordinatorLayout;
    private AppBarLayout appBarLayout;

    /**
     * commentWrite is the text field inside the expandable input layout; commentText is the
     * collapsed comment bar that opens that layout.
     */
    private AppCompatEditText commentWrite, commentText;
    private RecyclerView commentRecycler;

    private MatomoLogUtil matomoLogUtil;
    private Tracker tracker;

    /**
     * Container into which initCommentView inflates either the TV footer or the plain footer.
     */
    private LinearLayout commentFooter;
    private NestedScrollView scrollView;
    private ULCommentAdapter ulCommentAdapter;
    private AudioControllUtil audioControllUtil;
    private LinearLayoutManager linearLayoutManager;
    private FirebaseAnalytics firebaseAnalytics;
    private EpcApp application;
    private Context mContext;
    /**
     * Single web view used for video descriptions and for the error and "no such article" pages.
     * Non-video bodies go into webContainer instead, one web view per HTML snippet, and this view
     * is then hidden.
     */
    public ScrollableWebView myBrowser;
    /**
     * Built by articleWebViewClient the first time initWebView or initWebContainer runs, then
     * shared by myBrowser and every snippet view, so all of them report to the same
     * webFinishCountHolder.
     */
    public WebViewClient myWebViewClient;
    public WebViewSettingUtil.MyWebChromeClient myWebChromeClient;
    /**
     * animal_detail_view is the video frame whose height reSizeVideoLayout animates between
     * minVideoLayoutHeight and maxVideoLayoutHeight; tiny_layout is handed to the player together
     * with it.
     */
    private FrameLayout tiny_layout, animal_detail_view, tv_animal_detail_view, customViewContainer;
    private CustomEXOPlayerView playerView;
    private WebViewSettingUtil webViewSettingUtil;
    private PlayerManager player;
    private ADUtil adUtil;
    private SimpleDraweeView articleHeaderImage, tvArticleHeaderImage;
    private TextView channelArticleTitle, channelArticleDESC, channelArticleCollapse, publishAndUpdateDate;
    private TextView tvChannelLayoutName, tvChannelLayoutMore, tvChannelLayoutIcon;
    private ConstraintLayout articleConstraintLayout;
    private ConstraintLayout comment_footer_main;
    private ConstraintLayout comment_layout;
    private ConstraintLayout fullCommentLayout;
    /**
     * Pull-to-refresh wrapper. Its onRefresh clears the body and refetches, and the scroll
     * listener tells it whether the scroll view sits at scrollY 0.
     */
    private SuperSwipeRefreshLayout superSwipeRefreshLayout;
    private ArticleController articleController;
    private AppBarLayout tvAppBarLayout;
    /**
     * Holds one web view per HTML snippet of a non-video article; its children match webViewList
     * one to one until clearWebViewList empties both.
     */
    private LinearLayout webContainer;
    private LinearLayout topLayout;

    private LinearLayout header, moreArticle, moreArticleDialog, tvChannelLayout;

    /**
     * Both controllers share articleModel with this fragment, and the comment controller also
     * shares reactionModel, so what they store there is what the update methods here read back.
     */
    private CommAndReactController commAndReactController;
    private BookMarkController bookMarkController;
    private TextView submit;

    //for submit
    private Guideline submitGuideline;

    private View colorBaseLine;
    private View separator;
    private TextView showAllComment;

    /**
     * Lottie button that the scroll listener may reveal; tapping it requests a U-dollar earn.
     */
    private LottieAnimationView uDollar;
    private LottieAnimationView tagButtonAnimView;
    private ImageView readingIndicator;
    private Animation animation;
    private TextView noOfComment;
    private TextView entryArrow;

    /**
     * Slide animations for tagButton, loaded in setTagButtonAnimation. Their listeners keep
     * isSlidedIn and the button's visibility in step: isSlidedIn changes when an animation starts,
     * and visibility when the slide-out ends.
     */
    private Animation slideOutBottom, slideInBottom;

    /**
     * Plain counter of finished page loads with add, read and reset. It has no locking, so its
     * calls have to come from a single thread.
     */
    public static class WebFinishCountHolder {
        private int count = 0;

        public void addCount() {
            count += 1;
        }

        public int getCount() {
            return count;
        }

        public void resetCount() {
            count = 0;
        }
    }

    /**
     * Public no-argument constructor, needed because the framework recreates fragments by
     * reflection. Create pages through a newInstence factory so that the arguments onCreate reads
     * are present.
     */
    public ChannelArticleFragment() {
    }

    /**
     * Factory for pages opened from an app link. It stores only the link flag, the link address
     * and the pager position, so onCreate leaves the article id null and uses defaults for every
     * other argument.
     */
    public static ChannelArticleFragment newInstence(Boolean appLinkIn, String appLinkInUrl, int position) {
        ChannelArticleFragment f = new ChannelArticleFragment();
        Bundle b = new Bundle(1);
        b.putBoolean("appLinkIn", appLinkIn);
        b.putString("appLinkInUrl", appLinkInUrl);
        b.putInt("viewPagerPosition", position);
        f.setArguments(b);
        return f;
    }

    /**
     * Factory for a normal article page; it packs every launch value into the bundle that onCreate
     * reads back. Keys must match those reads exactly: a mistyped key raises no error and just
     * yields the default value.
     */
    public static ChannelArticleFragment newInstence(String articleId, Boolean adPage, String type, String title, Boolean video, String signatureCode, String channelName,
                                                     String headline, String tag, Boolean isRelatedArticle, String appLinkInUrl, int position) {
        ChannelArticleFragment f = new ChannelArticleFragment();
        Bundle b = new Bundle(1);
        b.putString("articleId", articleId);
        b.putBoolean("adPage", adPage);
        b.putString("type", type);
        b.putString("title", title);
        b.putString("signatureCode", signatureCode);
        b.putString("tag", tag);
        b.putBoolean("isRelatedArticle", isRelatedArticle);
        b.putString("headline", headline);
        b.putString("appLinkInUrl", appLinkInUrl);
        b.putString("channelName", channelName);
        b.putBoolean("video", video);
        b.putInt("viewPagerPosition", position);
        f.setArguments(b);
        return f;
    }

    /**
     * Index of this page in the host pager. initController uses it to get, from the activity, the
     * fragment instance that the controllers report back to.
     */
    private int viewPagerPosition;
    private int position;
    /**
     * Random number from 1 to 100, drawn once per view in initRandomValue. The U-dollar button may
     * appear only when this number is not above the stored probability. Example: probability 30
     * allows 30 of the 100 possible values, so about a 30% chance per page.
     */
    private int randomValue;
    public static final String INTENTSENDER = "sender";
    private String headerName, channelName, headline;
    private String articleTag;
    private String contentImport;
    public Call<Map<String, Object>> callrelated_GetPostBookmarkInfos;
    /**
     * Response handler for a bookmark toggle, built in initCallBack; it acts on the "success" and
     * "message" entries of the returned map.
     */
    private retrofit2.Callback<Map<String, Object>> togglebookmarkinfosCallBack;
    public static final String TITLE = "TITLE";
    private String title;
    private RetrofitUtil retrofitUtil;
    /**
     * Earn request in flight. The U-dollar tap refuses to start another while this is set and
     * executed. Every outcome of earnCallBack, and the tap's own catch, set it back to null.
     */
    private Call<UdollarFullPayload> call_earn;
    private PreferencesUtils preferencesUtils;
    /**
     * Current resize animation of the video frame. reSizeVideoLayout does nothing while it is
     * still running, so at most one runs at a time.
     */
    private ValueAnimator videoReSizeAnim;
    private Resources resources;
    private ULEncryptUtil uLEncryptUtil;
    private TextView loading_hint;
    private ProgressBar loadingStateBar;
    private ProgressDialog pd;
    /**
     * Action-sheet callback created in initCallBack, before initController passes it into
     * BookMarkController; swapping those two calls would hand the controller null.
     */
    public BaseSlidingMenuFragmentActivity.OnBookMarkCallBack onBookMarkCallBack;
    /**
     * Share link taken from the document. It keeps its last non-empty value, and articleShare
     * shares nothing while it is empty.
     */
    public String shareDesktopUrl = "";
    public String shareImageUrl = "";
    /**
     * Slide-show images, replaced by the document's list in loadArticleHeaderView when the
     * document has a slide show.
     */
    public List<StandardMediaImage> mediaSlideShowList = new ArrayList<>();
    /**
     * Counts page loads finished by the web view client. The global layout listener compares it
     * with webViewList.size() to decide when to hide loadingStateBar, and clearWebViewList resets
     * it before each reload.
     */
    private com.dorvarix.android.up.util.WebFinishCountHolder webFinishCountHolder;
    private boolean onStartBufferingVideo = false;
    /**
     * True until the first video size arrives. It is set back to true whenever the player reports
     * a width or height different from the stored one, so initVideoLayoutSize reruns only on real
     * size changes.
     */
    private boolean isVideoFirstInitView = true;
    private String videoTitle = "";
    private String videoProgramName = "";
    private String video_url = "";
    /**
     * True only when the video's natural height at screen width differs from the 16:9 height; when
     * false, the scroll listener and reSizeVideoLayout leave the frame alone.
     */
    private boolean canReSizeVideoLayout = false;
    private int maxVideoLayoutHeight = 0;
    private int minVideoLayoutHeight = 0;
    private int videoHeight = 0;
    private int videoWidth = 0;

    /**
     * Last scroll step larger than 30 px in either direction; only the scroll listener writes it.
     */
    private int lastScrollViewScrollRange = 0;

    private ReactionModel reactionModel;
    private EntryGiftListAdapter entryGiftListAdapter;
    /**
     * One-shot flag for the fixed ad. It is set the first time the ad slot becomes visible while
     * scrolling, and after that the visibility check no longer runs.
     */
    private Boolean isLoadFixedAD = false;

    //comment and react layout
    private TextView entryListTitle, entryListReadMore, entryListLabel;
    private ConstraintLayout entryListLayout;
    private RecyclerView entryListRecyclerView;

    /**
     * bottomMarginView is the spacer below the body. Its height is set to 50 dp for blog articles,
     * where the comment footer is hidden.
     */
    private View rootView, bottomMarginView;

    private RecyclerView moreArticleRecyclerView;

    private RelativeLayout articleMainRelativeLayout;
    private Animation fadeIn;
    /**
     * Snippet web views created by initWebContainer. While it is empty, getMainWebView,
     * clearWebViewList and reloadWebView treat myBrowser as the body view.
     */
    private List<WebView> webViewList = new ArrayList<>();
    /**
     * Kept so that loadArticleMainView can remove its previous layout listener before adding a new
     * one.
     */
    private ViewTreeObserver.OnGlobalLayoutListener articleGlobalLayoutListener;

    /**
     * Whether the video description shows the partial HTML. initChannelArticleCollapse sets it to
     * false, and each tap on the collapse arrow flips it.
     */
    private Boolean videoPartial = true;
    private RelativeLayout publisherAdView_PageToPage, publisherAdView_Fixed;
    private Animation zoomInOut;

    /**
     * Reused on every resize animation frame: clone the current constraints, change one height,
     * apply them back.
     */
    private ConstraintSet constraintSet = new ConstraintSet();

    /**
     * First tag shown in the tag row. While it is empty, the tag button is never shown and its tap
     * does nothing.
     */
    private String firstTag = "";
    /**
     * Becomes true on the first global layout after the main view is built, once newSeparatorTop
     * has been measured; until then the scroll listener does not move the tag button.
     */
    private boolean showTagButton = false;

    /**
     * Top of the separator view in root coordinates, measured by getRelativeTop in the global
     * layout listener.
     */
    private int newSeparatorTop = 0;

    // For Player
    private boolean isSlidedIn = false;
    /**
     * True while the video plays. A check delayed by 3 seconds logs video_view only if it is still
     * true, so a pause within those 3 seconds prevents the count.
     */
    private Boolean isStillPaly =  false;

    private String matomoVideoRandomKey = "";

    private String programName = "";
    private String channelNameStr="";
    /**
     * Display channel value that marks a blog article, compared ignoring case. Such articles show
     * their author names in the channel label and hide the comment footer.
     */
    private String uBlogStr="U Blog";
    /**
     * Set after a successful earn, so the scroll listener never shows the U-dollar button again
     * for this fragment instance.
     */
    private Boolean gotUDollar = false;

    /**
     * Response handler for the earn request; created in initCallBack and passed to every enqueue.
     */
    private retrofit2.Callback<UdollarFullPayload> earnCallBack;

    /**
     * Following variables are use to control the order of View loading.
     * Since Android UI widgets are not thread safe, it is necessary to new widgets inside the UI thread.
     */
    private int MSG_SET_UP_ARTICLE_HEADER = 0;
    private int MSG_SET_UP_ARTICLE_MAIN = 1;
    // The messageHandler is used to load view whenever the MSG_SET_UP_ARTICLE_HEADER/_MAIN issued.
    private Handler loadUIHandler = new Handler() {
        // Dispatches on msg.what and ignores a value that matches neither constant.
        // onViewPagerStartScrolling and onFragmentInvisible call removeCallbacksAndMessages(null),
        // so a page swiped away before its messages run never builds those regions.
        @Override
        public void handleMessage(Message msg) {
            // The callback for loading the views components of header region
            if (msg.what == MSG_SET_UP_ARTICLE_HEADER) {
                loadArticleHeaderView();
                // The callback for loading the views components of main(body) region
            } else if (msg.what == MSG_SET_UP_ARTICLE_MAIN) {
                loadArticleMainView();
            }
        }
    };

    /**
     * Display width in pixels from Display.getRealSize, which includes the system bars. It is 0
     * until onViewCreated or initVideoLayoutSize measures it.
     */
    private int screenWidth = 0;

    /**
     * Copies the launch arguments into a fresh ArticleModel and into fields. getArguments() must
     * not be null, so the fragment has to come from a newInstence factory. Absent keys take the
     * defaults given here, except type and articleId, which become null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reactionModel = new ReactionModel();

        articleModel = new ArticleModel();
        articleModel.setArticleId(getArguments().getString("articleId"));
        articleModel.setAppLinkIn(getArguments().getBoolean("appLinkIn", false));
        articleModel.setAppLinkInUrl(getArguments().getString("appLinkInUrl", ""));
        articleModel.setCheckIsVideoArticle(getArguments().getBoolean("video", false));
        articleModel.setSignatureCode(getArguments().getString("signatureCode", ""));
        viewPagerPosition = getArguments().getInt("viewPagerPosition", 0);
        type = getArguments().getString("type");
        title = getArguments().getString("title", "");
        headerName = getArguments().getString("headerName", "");
        articleTag = getArguments().getString("tag", "");
        headline = getArguments().getString("headline", "");
        isAdPage = getArguments().getBoolean("adPage", false);
        channelName = getArguments().getString("channelName", "");
        isRelatedArticle = getArguments().getBoolean("isRelatedArticle", false);

        if (articleModel.getArticleId() != null) {
            Log.d(TAG, articleModel.getArticleId() + " - onCreate");
        }
        Log.i(TAG, "check is video " + articleModel.getCheckIsVideoArticle());

        //get back article Type to decide show different layout
        if (getActivity() instanceof ChannelArticleActivity){
            // The host activity says whether this is a TV article; with any other host,
            // isTVArticle stays false.
            isTVArticle =((ChannelArticleActivity) getActivity()).tvArticleIn;
        }


    }

    /**
     * Returns a new list, so callers may change it: the snippet views when there are any,
     * otherwise myBrowser alone. Before onViewCreated, myBrowser is still null and the list holds
     * a single null.
     */
    public List<WebView> getMainWebView() {
        List<WebView> articleTypeWebView = new ArrayList<>();
        if (!webViewList.isEmpty()) {
            articleTypeWebView.addAll(webViewList);
        } else {
            articleTypeWebView.add(myBrowser);
        }
        return articleTypeWebView;
    }

    /**
     * Called when the pager starts to move. It stops every body web view and drops the queued
     * header and main messages, so no view building runs during the swipe; the document and the
     * player are left untouched.
     */
    @Override
    public void onViewPagerStartScrolling() {
        if (myBrowser != null) {
            myBrowser.stopLoading();
        }

        if (!webViewList.isEmpty()) {
            for (WebView webView : webViewList) {
                webView.stopLoading();
            }
        }

        if (loadUIHandler != null) {
            loadUIHandler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * Called when the pager settles on this page. Online, it resumes a video player, then either
     * resumes the page from the stored document or clears the body and starts a fresh fetch, and
     * always reloads comments and reactions. Offline, it only asks the controller to show the
     * no-network state.
     */
    @Override
    public void onViewPagerScrollFinish() {
        if (ConnectivityUtil.isConnected(getActivity())) {
            if (articleModel.getCheckIsVideoArticle()) {
                if (player != null) {
                    player.onVideoResume();
                }
            }

            if (articleModel.getAsyncUlStandardDocument() != null) {
                articleController.resumeArticlePage();
            } else {
                clearWebViewList();
                articleController.startArticlePage();
            }
            loadCommentAndReaction();
        } else {
            articleController.noNetWorkshow();
        }

    }

    /**
     * Resets the body for a reload. Snippet views are destroyed before they are detached and
     * forgotten; when there are none, myBrowser is blanked instead. Then the loading bar is shown
     * and the finish counter zeroed. The view must already be built, since webContainer,
     * loadingStateBar and webFinishCountHolder are used without checks.
     */
    public void clearWebViewList() {
        if (this.webViewList != null) {
            if (!this.webViewList.isEmpty()) {
                // destroy() releases each view's internal resources before the container lets go
                // of it.
                for (WebView webView : this.webViewList) {
                    webView.destroy();
                }
                webContainer.removeAllViews();
                this.webViewList.clear();
            } else {
                myBrowser.clearView();
            }
            loadingStateBar.setVisibility(View.VISIBLE);
            // Zeroed so that the layout listener counts only the loads of the next body.
            webFinishCountHolder.resetCount();
        }
    }

    /**
     * Reloads whatever is on screen: for a video article only myBrowser, otherwise every snippet
     * view. A non-video article with no snippet views reloads nothing.
     */
    public void reloadWebView() {
        if (articleModel.getCheckIsVideoArticle()) {
            if (myBrowser != null) {
                myBrowser.reload();
            }
        } else {
            if (!this.webViewList.isEmpty()) {
                for (WebView webView : webViewList) {
                    webView.reload();
                }
            }
        }
    }

    /**
     * Loads the comments and reactions of the article.
     */
    public void loadCommentAndReaction() {
        commAndReactController.getArticleInformation();
    }

    /**
     * Called when this page stops being the visible one. It stops loading as
     * onViewPagerStartScrolling does, and for a video it also stores the playback position before
     * pausing.
     */
    @Override
    public void onFragmentInvisible() {
        Log.i(TAG, "onFragmentInvisible articleId " + articleModel.getArticleId());
        if (myBrowser != null) {
            myBrowser.stopLoading();
        }
        if (!webViewList.isEmpty()) {
            for (WebView webView : webViewList) {
                webView.stopLoading();
            }
        }
        if (loadUIHandler != null) {
            loadUIHandler.removeCallbacksAndMessages(null);
        }

        if (articleModel.getCheckIsVideoArticle()) {
            if (player != null) {
                lastPlayTime = player.getSeekTime();
                player.onVideoPause();
            }
        }
    }

    private long lastPlayTime;
    private ImageView channelIcon;



    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_channel_article, container, false);
    }

    /**
     * @param expand == true -> expand video min layout to max layout
     */
    private void reSizeVideoLayout(boolean expand, boolean instant, int maxHeight) {
        // Both guards return silently: nothing happens when the video height and the 16:9 height
        // match, or while another resize animation is still running.
        if(canReSizeVideoLayout == false){
            return;
        }
        if(videoReSizeAnim != null && videoReSizeAnim.isRunning()){
            return;
        }

        // The instant path ignores expand. It always animates from the current height to the given
        // maxHeight, over 500 ms instead of 300.
        if (instant) {
            videoReSizeAnim = ValueAnimator.ofInt(animal_detail_view.getLayoutParams().height, maxHeight);
            videoReSizeAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    int count = (int) animator.getAnimatedValue();
                    // Cloning on every frame picks up any constraints changed since the previous
                    // frame, so only this view's height is overridden.
                    constraintSet.clone(articleConstraintLayout);
                    constraintSet.constrainHeight(animal_detail_view.getId(), count);
                    constraintSet.applyTo(articleConstraintLayout);
                }
            });
            videoReSizeAnim.setDuration(500);
            videoReSizeAnim.start();
            return;
        }

        // Only used in the log below. It cannot be zero here, because canReSizeVideoLayout is
        // false whenever the two heights are equal. Example: max 1920 and min 607 give 1313, and a
        // frame height of 1263 logs a ratio of about 0.5.
        int totalReSize = maxVideoLayoutHeight - minVideoLayoutHeight;
        Log.i("ChannelArticleFragment", "reSizeVideoLayout check ratio: " + ((float)(animal_detail_view.getLayoutParams().height - minVideoLayoutHeight)/totalReSize));

        // Expanding animates to the natural video height, shrinking to the 16:9 height. Either way
        // the animation starts from the frame's current height, so a reversed gesture continues
        // from wherever the previous animation stopped.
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
     * Opens the search screen in tag mode for the given text and marks the click as a tag search
     * click. requireActivity() throws IllegalStateException if the fragment is no longer attached.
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
     * The controllers get the fragment instance the host activity holds for this pager position;
     * that is null when the host is not ChannelArticleActivity. Must run after retrofitUtil,
     * uLEncryptUtil, preferencesUtils and onBookMarkCallBack are set, because all of them are
     * passed in here.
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

    /**
     * Order matters here. resources is needed by initCommentView; the views must be found before
     * anything touches them; the singletons must exist before initCallBack and initController; and
     * the controllers must exist before the first fetch. The listeners wired at the end depend on
     * all of these.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resources = getResources();
        initView(view);
        initAppbarLayout();
        initCommentView();
        initRandomValue();
        // mContext is assigned inside this call and reused by the singleton lookups that follow.
        audioControllUtil = AudioControllUtil.getInstance(mContext = getActivity());
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        uLEncryptUtil = ULEncryptUtil.getInstance(mContext);
        retrofitUtil = RetrofitUtil.getInstance(mContext);

        application = ((EpcApp) getActivity().getApplication());
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        tracker = application.getTracker();
        adUtil = ADUtil.getInstance(mContext);
        // initCallBack must come before initController, which hands onBookMarkCallBack to
        // BookMarkController.
        initCallBack();
        initController(mContext);
        //check is ad page or not
        if(isAdPage){
            if (publisherAdView_PageToPage.getVisibility() == View.GONE) {
                publisherAdView_PageToPage.setVisibility(View.VISIBLE);
            }
        }else{
            if (publisherAdView_PageToPage.getVisibility() == View.VISIBLE) {
                publisherAdView_PageToPage.setVisibility(View.GONE);
            }
            if (scrollView.getVisibility() == View.GONE) {
                scrollView.setVisibility(View.VISIBLE);
            }
        }

        // Resets the stored article text size to 50 each time the view is created.
        preferencesUtils.setArticleTextSize(50);

        articleHeaderImage.setVisibility(View.GONE);
        moreArticle.setVisibility(View.GONE);
        topLayout.setVisibility(View.GONE);

        webViewSettingUtil = new WebViewSettingUtil(getActivity());

        initComment();
        initChannelArticleCollapse();
        initRefreshLoadMoreLayout();
        setReactionClick();
        setFooterClick();

        Log.d("ChannelArticleFragment", "check visible onCreate articleId = " + articleModel.getArticleId() + " " + isVisible);
        Log.i("ChannelArticleFragment", "signatureCode = " + articleModel.getSignatureCode());
        url = Constant.DETAIL_PAGE + articleModel.getArticleId() + "&signaturecodedetail=" + articleModel.getSignatureCode();
        Log.i("ChannelArticleFragment", "detail page url = " + url);

        //load the article page if the document is not loaded yet
        if(articleModel.getAsyncUlStandardDocument() == null){
            // onDestroyView clears the stored document, so a recreated view fetches again here.
            articleController.startArticlePage();
            Log.i("test", "check visable :: " + getUserVisibleHint());
        }

        initTVAppBarSetting();

        // Measures the display width used to size the video frame.
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        if(wm != null){
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);

            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            screenWidth = size.x;
        }
        // Starts with a square frame, because the full-screen path uses screenWidth for both width
        // and height, giving ratio 1. Example: screenWidth 1080 gives maxVideoLayoutHeight 1080
        // and minVideoLayoutHeight 607 (1080 / 1.777778), so resizing stays enabled until the real
        // video size arrives.
        initVideoLayoutSize(0, 0,true);

        if(maxVideoLayoutHeight != minVideoLayoutHeight){
            canReSizeVideoLayout = true;
        }else{
            canReSizeVideoLayout = false;
        }


        // Tells the refresh layout whether the scroll view is exactly at the top, then drives the
        // video frame size from the scroll movement.
        scrollView.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    Log.i("test", "setOnScrollChangeListener " + scrollY + " " + oldScrollY);
                    if(scrollY == 0 ){
                        superSwipeRefreshLayout.checkScrollTopOrBottom(true);
                    }else{
                        superSwipeRefreshLayout.checkScrollTopOrBottom(false);
                    }

                    //reSize video layout
                    if(canReSizeVideoLayout){
                        // Within 50 px of the top, the frame always expands back to its natural
                        // height.
                        if(scrollY <= 50){
                            reSizeVideoLayout(true, false, maxVideoLayoutHeight);
                            return;
                        }
                        // Steps of 30 px or less are ignored. A downward step over 30 px shrinks
                        // the frame to 16:9; an upward step over 30 px is only recorded. Example:
                        // scrollY 400 after 350 shrinks the frame, while 400 after 380 does
                        // nothing.
                        int changeValue = scrollY - oldScrollY;
                        Log.i("test", "scrollRange check  " + scrollView.getScrollY());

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
                // Runs on every scroll change, in three parts: the first may reveal the U-dollar
                // button, the second requests the fixed ad once, and the third slides the tag
                // button in or out.
                int probability = preferencesUtils.getProbability();
                int remain = preferencesUtils.getRemain();

                // The button is shown only after some scrolling, only while it is hidden, only
                // when this page's random draw is within the stored probability, and only when
                // nothing has been earned yet.
                if (scrollView.getScrollY() > 0 && uDollar.getVisibility() == View.GONE && randomValue <= probability && !gotUDollar) {
                    // A logged-in user also needs a remaining earn count above zero. A guest
                    // always sees the button, and tapping it sends them to login.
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

                        // The button is shown even when no document is stored; in that case the
                        // pop-up event above is not logged.
                        uDollar.setAnimationFromUrl(preferencesUtils.getLottiePath());
                        uDollar.setVisibility(View.VISIBLE);
                    }
                }
                if(!isLoadFixedAD) {

                    Rect scrollBounds = new Rect();

                    scrollView.getHitRect(scrollBounds);

                    // getLocalVisibleRect overwrites scrollBounds and returns true when any part
                    // of the ad slot is on screen. The flag is set before the document check, so
                    // this check succeeds at most once per view.
                    if (publisherAdView_Fixed.getLocalVisibleRect(scrollBounds)) {

                        isLoadFixedAD = true;

                        if(!(articleModel.getAsyncUlStandardDocument() == null)){
                            initFixedAD();
                        }
                    }
                }

                // The tag button appears once the separator's top has come within one screen
                // height, which is when it reaches the bottom edge. Example: separator top 3000 px
                // and screen height 2000 px show it from scrollY 1000; above that point it slides
                // out if it had slid in.
                if(!TextUtils.isEmpty(firstTag) && scrollView.getScrollY() > 0){
                    if(showTagButton){
                        DisplayMetrics metrics = new DisplayMetrics();
                        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        if((newSeparatorTop - metrics.heightPixels) <= scrollView.getScrollY()){
                            tagButton.setVisibility(View.VISIBLE);
                            if(!isSlidedIn){
                                tagButton.startAnimation(slideInBottom);
                            }
                        }else{
                            if(isSlidedIn){
                                tagButton.setVisibility(View.VISIBLE);
                                tagButton.startAnimation(slideOutBottom);
                            }
                        }
                    }
                }
            }
        });

        // Logs the tap when a document is stored, then opens a tag search for the first tag; with
        // no first tag the tap does nothing.
        tagButton.setOnClickListener(v -> {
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

        // Logs the grab, then either sends an earn request for a logged-in user or opens the login
        // screen. Any exception while building the request clears call_earn and shows the
        // connection error.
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
                        // While a request is pending, the tap only shows a toast. isExecuted stays
                        // true once a call has been enqueued, so this check relies on earnCallBack
                        // setting call_earn back to null.
                        if(call_earn != null &&call_earn.isExecuted()){
                            ToastUtils.show("伺服器連接中");
                            return;
                        }
                        String loginType = preferencesUtils.getLoginType();
                        String authToken = preferencesUtils.getAuthToken();
                        String deviceId = SystemUtils.getUUID(getContext());
                        String activityId = preferencesUtils.getEventId();
                        // The email and member id are encrypted before they go into the request.
                        String USER_EMAIL = uLEncryptUtil.getEncryptContent(preferencesUtils.getEmail());
                        String MEMBER_ID = uLEncryptUtil.getEncryptContent(preferencesUtils.getMemberId());

                        ApiService apiService = retrofitUtil.getRetrofit("https://app05.service.example/mobile-app/").create(ApiService.class);
                        // The two social login types also send the stored social account id and
                        // token; the general type sends nulls in those slots. Any other login type
                        // sends nothing and leaves call_earn as it was.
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

        webFinishCountHolder = new com.dorvarix.android.up.util.WebFinishCountHolder();
        // The web view client is made again on next use, so it reports to this counter.
        myWebViewClient = null;
    }

    /**
     * Builds the ad request URL by appending one "cust_params" query parameter whose value is
     * itself a key/value list, so its separators are pre-encoded: "%3D" for "=", "%26" for "&" and
     * "%2C" for ",". For example, with Section "Food" and article_id "123" the result is baseURL +
     * "&cust_params=Section%3DFood%26article_id%3D123". The tag and channel values are encoded
     * twice, once inside cust_params and once for the outer query; the id and audience values are
     * appended exactly as they are.
     */
    public String genVSATUrl(String baseURL) {
        // A null or empty base is returned as it is, with no parameters added.
        if (TextUtils.isEmpty(baseURL)) {
            return baseURL;
        }
        String tagName = "";
        String category = "";
        String cust_params = "";
        UlStandardDocument ul_doc = articleModel.getAsyncUlStandardDocument();
        String articleId = articleModel.getArticleId();
        // Section value: a related article uses its first ad-hoc tag, any other article the launch
        // title.
        if (isRelatedArticle) {
            if (ul_doc != null && ul_doc.getTags() != null &&
                    ul_doc.getTags().getAdHocTags() != null && ul_doc.getTags().getAdHocTags().getTag() != null &&
                    ul_doc.getTags().getAdHocTags().getTag().getValue() != null) {
                List<String> list = ul_doc.getTags().getAdHocTags().getTag().getValue();
                if (list != null && list.size() != 0 && !TextUtils.isEmpty(list.get(0))) {
                    tagName = list.get(0);
                }
            }
        } else {
            if (!TextUtils.isEmpty(title)) {
                tagName = title;
            }
        }
        if (ul_doc != null && !TextUtils.isEmpty(ul_doc.getFireBaseChannelName())){
            category = ul_doc.getFireBaseChannelName();
        }

        // Formal tags with an empty name are skipped.
        List<String> forMalTagList = new ArrayList<>();
        if (ul_doc != null && ul_doc.getTags() != null &&
                ul_doc.getTags().getFormalTags() != null && ul_doc.getTags().getFormalTags().getFormalTag() != null &&
                ul_doc.getTags().getFormalTags().getFormalTag().getValue() != null){
            for (StandardDocument.FormalTagObject obj : ul_doc.getTags().getFormalTags().getFormalTag().getValue()) {
                if (!TextUtils.isEmpty(obj.getNames())) {
                    forMalTagList.add(obj.getNames());
                }
            }
        }

        if (!TextUtils.isEmpty(tagName)) {
            // Each part after the first is preceded by "%26", so the list never starts or ends
            // with a separator.
            cust_params += (!TextUtils.isEmpty(cust_params)?"%26" : "");
            cust_params += "Section" + "%3D" + VideoPlayerHelper.encodeCustValue(tagName);
        }
        if (!TextUtils.isEmpty(category)) {
            cust_params += (!TextUtils.isEmpty(cust_params)?"%26" : "");
            cust_params += "channel_id" + "%3D" + VideoPlayerHelper.encodeCustValue(category);
        }
        if (!TextUtils.isEmpty(articleId)) {
            cust_params += (!TextUtils.isEmpty(cust_params)?"%26" : "");
            cust_params += "article_id" + "%3D" + articleId;
        }
        // Formal tag names are joined with "%2C", each passed through encodeCustValue. Example:
        // names A and B give formal_tag%3DA%2CB.
        if (forMalTagList.size() != 0) {
            cust_params += (!TextUtils.isEmpty(cust_params)?"%26" : "");
            cust_params += "formal_tag" + "%3D";
            String formTagString = "";
            for (int i = 0; i < forMalTagList.size(); i++) {
                String tag = forMalTagList.get(i);
                formTagString += (i == 0 ? "" : "%2C") + VideoPlayerHelper.encodeCustValue(tag);
            }
            cust_params += formTagString;
        }
        // Audience values from ADUtil are joined the same way but appended without
        // encodeCustValue. Example: values x and y add audience%3Dx%2Cy.
        List<String> audienceList = adUtil.getAudienceValueList();
        if (!audienceList.isEmpty()) {
            cust_params += (TextUtils.isEmpty(cust_params)?"" : "%26");
            cust_params += "audience" + "%3D";
            String audienceListString = "";
            for (int i = 0; i <audienceList.size() ; i++) {
                String aud = audienceList.get(i);
                audienceListString += (i == 0 ? "" : "%2C") + aud;
            }
            cust_params += audienceListString;
        }

        // With no parameters at all, the base is returned unchanged instead of with an empty
        // cust_params.
        if (!TextUtils.isEmpty(cust_params)) {
            return baseURL + "&cust_params=" + cust_params;
        }
        return baseURL;
    }

    /**
     * Requests the fixed ad unit described by the host activity's articleFixedAD. It uses the same
     * section, channel, article id and formal tag targeting as genVSATUrl, but passes them to
     * ADUtil as maps instead of an encoded string. Nothing happens when that ad is absent or
     * disabled. The host must be ChannelArticleActivity, because getActivity() is cast without a
     * check.
     */
    public void initFixedAD() {

        if (((ChannelArticleActivity) getActivity()).articleFixedAD != null) {
            Advertisement fixedAD = ((ChannelArticleActivity) getActivity()).articleFixedAD;
            if (fixedAD.isEnable()) {
                UlStandardDocument ul_doc = articleModel.getAsyncUlStandardDocument();
                String articleId = articleModel.getArticleId();
                String category = "";
                String tagName = "";
                // The size string from the ad configuration becomes the list of allowed ad sizes.
                ArrayList<AdSize> adSize = adUtil.getAdSizeByString(fixedAD.getSize());
                if (isRelatedArticle) {
                    if (ul_doc != null && ul_doc.getTags() != null &&
                            ul_doc.getTags().getAdHocTags() != null && ul_doc.getTags().getAdHocTags().getTag() != null &&
                            ul_doc.getTags().getAdHocTags().getTag().getValue() != null) {
                        List<String> list = ul_doc.getTags().getAdHocTags().getTag().getValue();
                        if (list != null && list.size() != 0 && !TextUtils.isEmpty(list.get(0))) {
                            tagName = list.get(0);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(title)) {
                        tagName = title;
                    }
                }
                if (ul_doc != null && !TextUtils.isEmpty(ul_doc.getFireBaseChannelName())){
                    category = ul_doc.getFireBaseChannelName();
                }

                List<String> forMalTagList = new ArrayList<>();
                if (ul_doc != null && ul_doc.getTags() != null &&
                        ul_doc.getTags().getFormalTags() != null && ul_doc.getTags().getFormalTags().getFormalTag() != null &&
                        ul_doc.getTags().getFormalTags().getFormalTag().getValue() != null){
                    for (StandardDocument.FormalTagObject obj : ul_doc.getTags().getFormalTags().getFormalTag().getValue()) {
                        if (!TextUtils.isEmpty(obj.getNames()))
                            forMalTagList.add(obj.getNames());
                    }
                }

                // Empty values are left out of the map instead of being sent as empty targeting.
                HashMap<String, String> params = new HashMap<>();
                if (!TextUtils.isEmpty(tagName))
                    params.put("Section", tagName);
                if (!TextUtils.isEmpty(category))
                    params.put("channel_id", category);
                if (!TextUtils.isEmpty(articleId))
                    params.put("article_id", articleId);

                HashMap<String, List<String>> listParam = new HashMap<>();
                if (forMalTagList.size() != 0) {
                    listParam.put("formal_tag",forMalTagList);
                }

                // ADUtil builds the view; the slot receives it only in onAdLoaded.
                PublisherAdView publisherAdView = adUtil.initPublisherAdView(getContext(), fixedAD.getAdUnitPath(), adSize, params, listParam);
                publisherAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        RelativeLayout.LayoutParams params;
                        try {
                            AdSize adSize = publisherAdView.getAdSize();
                            // Sizes the view to the served ad in pixels. Any failure here falls
                            // back to match-parent width and wrap-content height.
                            int adViewWidth = adSize.getWidthInPixels(getActivity());
                            int adViewHeight = adSize.getHeightInPixels(getActivity());
                            WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
                            Display display = windowManager.getDefaultDisplay();
                            Point point = new Point();
                            display.getRealSize(point);
                            int screenWidth = point.x;
                            params = new RelativeLayout.LayoutParams(adViewWidth, adViewHeight);
                            // The margin is half of the horizontal free space but is applied above
                            // and below the ad. Example: a 1080 px screen and a 900 px ad give 90
                            // px top and bottom.
                            int hMargin = (screenWidth-adViewWidth)/2;
                            params.topMargin = params.bottomMargin = hMargin;
                        } catch (Exception e) {
                            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        }

                        // -1 is RelativeLayout.TRUE, so the ad is centred in the slot.
                        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                        publisherAdView.setLayoutParams(params);

                        // Only the first loaded ad is added, so repeated onAdLoaded calls do not
                        // stack views.
                        if (publisherAdView_Fixed.getChildCount() == 0) {
                            publisherAdView_Fixed.addView(publisherAdView);
                            publisherAdView_Fixed.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        // A failed load empties the slot; the slot's visibility is left as it was.
                        if (publisherAdView_Fixed.getChildCount() != 0) {
                            publisherAdView_Fixed.removeAllViews();
                        }
                    }
                });
            }
        }
    }

    /**
     * Pull-to-refresh logs a refresh event when a document is stored, clears the body and starts a
     * new fetch. onStartBufferingVideo is reset first so the reloaded video can set it again.
     */
    public void initRefreshLoadMoreLayout() {

        superSwipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                onStartBufferingVideo = false;
                // Firebase refresh event
                if (articleModel.getAsyncUlStandardDocument() != null) {
                    UlStandardDocument doc = articleModel.getAsyncUlStandardDocument();
                    Bundle bundle = new Bundle();
                    bundle.putString("screen_name", "detail");
                    if (doc != null && doc.getFireBaseChannelName() != null) {
                        bundle.putString("channel", doc.getFireBaseChannelName());
                    } else {
                        bundle.putString("channel", "ulifestyle");
                    }
                    firebaseAnalytics.logEvent("refresh", bundle);
                }
                clearWebViewList();
                articleController.startArticlePage();
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
    }

    /**
     * Reads the title back from the header TextView, so it is empty until a header has been shown.
     */
    public String getTitleName() {
        return channelArticleTitle.getText().toString();
    }

    public String getShareDesktopUrl() {
        return shareDesktopUrl;
    }

    /**
     * Text placed before the share URL in articleShare; empty when no document is stored or the
     * value is null.
     */
    public String getShareDesktopUrlTitle() {
        UlStandardDocument ul_doc = articleModel.getAsyncUlStandardDocument();
        if (ul_doc != null && ul_doc.getShareDesktopUrlTitle() != null) {
            return ul_doc.getShareDesktopUrlTitle();
        }
        return "";
    }

    /**
     * Text placed after the share URL in articleShare, with the same empty-string fallback.
     */
    public String getShareDesktopUrlRemarks() {
        UlStandardDocument ul_doc = articleModel.getAsyncUlStandardDocument();
        if (ul_doc != null && ul_doc.getShareDesktopUrlRemarks() != null) {
            return ul_doc.getShareDesktopUrlRemarks();
        }
        return "";
    }

    public String getArticleId() {
        return articleModel.getArticleId();
    }

    /**
     * Signature code from the stored document, or an empty string when there is no document or the
     * value is empty.
     */
    public String getSignatureCodeDetail() {
        UlStandardDocument ul_doc = articleModel.getAsyncUlStandardDocument();
        if (ul_doc != null && !TextUtils.isEmpty(ul_doc.getSignatureCodeDetail())){
            return ul_doc.getSignatureCodeDetail();
        }
        return "";
    }

    public boolean getIsVideo() {
        return articleModel.getCheckIsVideoArticle();
    }

    /**
     * Never returns null: a missing document or an empty value gives an empty string.
     */
    public String getFireBaseChannelName() {
        UlStandardDocument ul_doc = articleModel.getAsyncUlStandardDocument();
        if (ul_doc != null && !TextUtils.isEmpty(ul_doc.getFireBaseChannelName())){
            return ul_doc.getFireBaseChannelName();
        }
        return "";
    }

    /**
     * Reads through the document and its slider information without checks, so it throws
     * NullPointerException unless both are present.
     */
    public String getChannelName() {
        return articleModel.getAsyncUlStandardDocument().getSliderInformation().getChannel_name();
    }

    /**
     * Creates three callbacks: the bookmark action-sheet handler, the bookmark toggle response
     * handler and the U-dollar earn response handler. Must run before initController and before
     * any earn request.
     */
    private void initCallBack() {

        onBookMarkCallBack = new BaseSlidingMenuFragmentActivity.OnBookMarkCallBack() {
            @Override
            public void bookMarkResponse(int position) {
                // The position is the action-sheet row. Each handled row logs an event with the
                // same bundle. Both bookmark rows call toggleBookMark when online, since the
                // toggle itself decides between adding and removing. A position with no case, such
                // as 3, logs nothing.
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "detail");
                bundle.putString("content_id", articleModel.getArticleId());
                // Video articles also carry the program name that loadArticleMainView stored.
                if (articleModel.getCheckIsVideoArticle()) {
                    bundle.putString("program", programName);
                    bundle.putString("content_type", "video");
                } else {
                    bundle.putString("content_type", "article");
                }

                if (!TextUtils.isEmpty(articleModel.getFireBaseChannelName())) {
                    bundle.putString("channel", articleModel.getFireBaseChannelName());
                } else {
                    bundle.putString("channel", "ulifestyle");
                }

                bundle.putString("title", getTitleName());

                // 0: bookmark tap, 1: bookmark delete, 2: share, 4: cancel
                switch (position) {
                    case 0:
                        firebaseAnalytics.logEvent("bookmark_tap", bundle);
                        if (!ConnectivityUtil.isConnected(getActivity())) {
                            ToastUtils.show(mContext.getResources().getString(R.string.no_network_title4));
                        } else {
                            toggleBookMark();
                        }
                        break;
                    case 1:
                        firebaseAnalytics.logEvent("bookmark_delete", bundle);
                        if (!ConnectivityUtil.isConnected(getActivity())) {
                            ToastUtils.show(mContext.getResources().getString(R.string.no_network_title4));
                        } else {
                            toggleBookMark();
                        }
                        break;
                    case 2:
                        firebaseAnalytics.logEvent("share", bundle);
                        articleShare();
                        break;
                    case 4:
                        firebaseAnalytics.logEvent("cancel", bundle);
                        break;
                }
            }
        };

        togglebookmarkinfosCallBack = new retrofit2.Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                // "inserted" and "deleted" messages run the host's add or remove animation with
                // the share image and the document id; a failed toggle shows the server message
                // when there is one. Any exception is caught and printed, including a non-boolean
                // success value or a host that is not BaseSlidingMenuFragmentActivity.
                UlStandardDocument ul_doc = articleModel.getAsyncUlStandardDocument();
                try {
                    if (response != null && response.body() != null) {
                        Map resultMap = response.body();
                        if (resultMap.get("success") != null) {

                            boolean success = (boolean) resultMap.get("success");
                            if (success) {
                                if (resultMap.get("message") != null) {
                                    if (resultMap.get("message").toString().equalsIgnoreCase("inserted")) {
                                        preferencesUtils.setBookMarkPointShow(true);
                                        ((BaseSlidingMenuFragmentActivity) getActivity()).addBookMarkDataWithAnim(getActivity(), shareImageUrl, ul_doc.getStandardDocumentId());
                                    } else if (resultMap.get("message").toString().equalsIgnoreCase("deleted")) {
                                        ((BaseSlidingMenuFragmentActivity) getActivity()).removeBookMarkDataWidthAnim(getActivity(), shareImageUrl, ul_doc.getStandardDocumentId());
                                    }
                                }
                            } else {
                                if (resultMap.get("message") != null && !TextUtils.isEmpty(resultMap.get("message").toString())) {
                                    ToastUtils.show(resultMap.get("message").toString());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network failures are not reported to the user.
            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
            }
        };

        // Checks the earn response in stages. An HTTP failure, an absent body, a status other than
        // "ok" and a null payload each show an error or the server message and clear call_earn.
        // Only a full success hides the button, blocks it for this page, stores the remaining
        // count, logs an "sv" event and asks the host to show the reward.
        earnCallBack = new retrofit2.Callback<UdollarFullPayload>() {
            @Override
            public void onResponse(Call<UdollarFullPayload> call, Response<UdollarFullPayload> response) {
                try {
                    Log.i("ChannelArticleFragment", "earnCallBack : " + response.code());
                    if (!response.isSuccessful()) {
                        showConnectError();
                        call_earn = null;
                        return;
                    }
                    if (response == null || response.body() == null) {
                        showConnectError();
                        call_earn = null;
                        return;
                    }

                    UdollarFullPayload resData = response.body();
                    if (!resData.getStatus().equalsIgnoreCase("ok")) {
                        if (resData.getMsg() != null) {
                            ToastUtils.show(resData.getMsg());
                        } else {
                            showConnectError();
                        }
                        call_earn = null;
                        return;
                    }
                    if (resData.getPayload() == null) {
                        if (resData.getMsg() == null) {
                            showConnectError();
                        } else {
                            ToastUtils.show(resData.getMsg());
                        }
                        call_earn = null;
                        return;
                    }

                    //check remain in preference
                    if (resData.getPayload().getEvents() != null &&
                            resData.getPayload().getEvents()[0] != null &&
                            resData.getPayload().getEvents()[0].getData() != null &&
                            resData.getPayload().getEvents()[0].getData().getRemain() != null) {
                        // The remaining count comes from the first event only; if any link in that
                        // chain is null, the stored count is left as it was. An empty events array
                        // throws here, and the outer catch shows the connection error.
                        preferencesUtils.setRemain(resData.getPayload().getEvents()[0].getData().getRemain());
                    }

                    uDollar.setVisibility(View.GONE);

                    gotUDollar = true;

                    if (resData.getPayload() == null) {
                        call_earn = null;
                        return;
                    }

                    // Firebase sv event
                    UlStandardDocument doc = articleModel.getAsyncUlStandardDocument();
                    if (doc != null) {
                        Bundle bundle = new Bundle();
                        if (doc.getFireBaseChannelName() != null) {
                            bundle.putString("channel", doc.getFireBaseChannelName());
                        } else {
                            bundle.putString("channel", "ulifestyle");
                        }
                        bundle.putString("screen_name", "grab_ufun");
                        firebaseAnalytics.logEvent("sv", bundle);
                    }

                    try {
                        // The reward text is head, amount and tail joined without spaces. Example:
                        // head "Got ", earned 5 and tail " coins" give "Got 5 coins". Failures in
                        // this block are swallowed, since the earn itself has already succeeded.
                        String toastMsg = resData.getPayload().getEarnedDisplayHead() + resData.getPayload().getEarned() + resData.getPayload().getEarnedDisplayTail();
                        String lottiePath = "";
                        if (resData.getPayload().getLottiePath() != null) {
                            lottiePath = resData.getPayload().getLottiePath();
                        }
                        ((BaseSlidingMenuFragmentActivity)getActivity()).initUDollarViewForArticle(toastMsg, lottiePath);
                    } catch (Exception e) {

                    }
                } catch (Exception e) {
                    showConnectError();
                    e.printStackTrace();
                }
                // Reached after success and after the outer catch, so call_earn is cleared once
                // any response arrives.
                call_earn = null;
            }

            @Override
            public void onFailure(Call<UdollarFullPayload> call, Throwable t) {
                // Network failure: shows the connection error and allows a new tap.
                showConnectError();
                call_earn = null;
            }
        };
    }

    /**
     * Loads the image at url into the given view through Fresco, reusing the view's old
     * controller. Once the final image is set, it gives the view the image's aspect ratio.
     * Example: a 1200 x 800 image gives 1.5, so the view's height becomes two thirds of its width.
     * A null url is parsed as an empty string.
     */
    public DraweeController loadArticleHeaderImage(final SimpleDraweeView imageView, String url) {
        BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                if (imageInfo != null) {
                    float aspectRatio = (float) imageInfo.getWidth() / (float) imageInfo.getHeight();
                    imageView.setAspectRatio(aspectRatio);
                }
            }
        };

        Uri uri = Uri.parse(TextUtils.isEmpty(url) ? "" : url);
        ImageRequest imageRequest = ImageRequest.fromUri(uri);
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setImageRequest(imageRequest);
        builder.setAutoPlayAnimations(true);
        AbstractDraweeController controller = builder.setControllerListener(listener)
                .setOldController(imageView.getController())
                .build();
        imageView.setController(controller);
        return controller;
    }

    /**
     * Shows the series bar only when the video has both a series name and a series id. A tap logs
     * playlist_tap and asks the host activity to open that series; the tap reads the name and id
     * again from the stored document, not from the data passed in here.
     */
    private void initVideoSeriesBar(LegacyUlifestyleVideo.Data data) {
        if (!TextUtils.isEmpty(data.getSeries_name()) && !TextUtils.isEmpty(data.getSeries_id())) {
            tvChannelLayout.setVisibility(View.VISIBLE);
            if (tvChannelLayoutName != null && !TextUtils.isEmpty(data.getSeries_name())) {
                tvChannelLayoutName.setText(data.getSeries_name());
            }
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "ul_native_app_icon.ttf");
            tvChannelLayoutIcon.setTypeface(tf);
            tvChannelLayoutIcon.setText(String.valueOf('\ue83f'));
            tvChannelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() instanceof ChannelArticleActivity) {
                        String articleUrl = articleModel.getArticleId() != null ? articleModel.getArticleId() : "";
                        String series_name = "";
                        String series_id = "";
                        String header = "";
                        if (!TextUtils.isEmpty(articleUrl)) {
                            header = articleUrl;
                        }
                        if (articleModel.getAsyncUlStandardDocument() != null) {
                            LegacyUlifestyleVideo.Data ulifestyleVideoInformation = articleModel.getAsyncUlStandardDocument().getUlifestyleVideoInformation();
                            if (ulifestyleVideoInformation != null) {
                                series_name = ulifestyleVideoInformation.getSeries_name() != null ? ulifestyleVideoInformation.getSeries_name() : "";
                                series_id = ulifestyleVideoInformation.getSeries_id() != null ? ulifestyleVideoInformation.getSeries_id() : "";
                            }
                        }
                        String titleValue = channelArticleTitle.getText().toString();
                        Bundle bundle = new Bundle();
                        if (articleModel.getFireBaseChannelName() != null) {
                            bundle.putString("channel", articleModel.getFireBaseChannelName());
                        } else {
                            bundle.putString("channel", "ulifestyle");
                        }
                        bundle.putString("screen_name", "detail");
                        bundle.putString("content_tap", "video");
                        bundle.putString("content_id", header);
                        bundle.putString("program", series_name);
                        bundle.putString("title", titleValue);
                        firebaseAnalytics.logEvent("playlist_tap", bundle);
                        ((ChannelArticleActivity) getActivity()).openVideoSeriesDetailLayout(series_name, series_id, header);
                    }
                }
            });
        } else {
            tvChannelLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the header region from the stored document, with three outcomes. No document shows a
     * "no such article" page and hides the header. A document with an error message and no id
     * shows that message, HTML-escaped, in myBrowser. Any other document fills the title, image or
     * video bar, view count, channel label and icon. Exceptions are caught and printed, leaving
     * the header partly built.
     */
    public void loadArticleHeaderView() {
        try {
            UlStandardDocument ulStandardDocument = articleModel.getAsyncUlStandardDocument();
            if (ulStandardDocument != null) {
                if (ulStandardDocument.getStandardDocumentId() == null && ulStandardDocument.getErrorMessage() != null) {
                    String errorMessage = ulStandardDocument.getErrorMessage();
                    articleHeaderImage.setVisibility(View.GONE);
                    moreArticle.setVisibility(View.GONE);
                    topLayout.setVisibility(View.GONE);
                    String summary = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" /></head><body><div style=\" margin: 0; padding: 100px 0; text-align: center\"><p id=\"article_mainHeadline_17\" class=\"article_detail_headline_main\">" + TextUtils.htmlEncode(errorMessage) + "</p></div></body></html>";
                    myBrowser.loadDataWithBaseURL(null, summary, "text/html; charset=utf-8", "utf-8", null);
                    myBrowser.setVisibility(articleModel.getCheckIsVideoArticle() ? View.GONE : View.VISIBLE);
                    animal_detail_view.setVisibility(View.GONE);
                    webContainer.setVisibility(View.GONE);
                } else {
                    if (ulStandardDocument.getPost_type() != null) {
                        // The post type in the document overrides the launch video flag, and a
                        // video post at once loads the full description HTML into myBrowser.
                        if (ulStandardDocument.getPost_type().equalsIgnoreCase("video")) {
                            articleModel.setCheckIsVideoArticle(true);
                            initWebView(ulStandardDocument.getContent().getHtmlFull());
                        } else {
                            articleModel.setCheckIsVideoArticle(false);
                        }
                    }

                    if (articleModel.getCheckIsVideoArticle()) {
                        LegacyUlifestyleVideo.Data ulifestyleVideoInformation = ulStandardDocument.getUlifestyleVideoInformation();
                        if (ulifestyleVideoInformation != null) {
                            //step one show image
                            if (ulifestyleVideoInformation.getThumbnail_url() != null) {
                                articleModel.setShareImageUrl(ulifestyleVideoInformation.getThumbnail_url());
                                isTVArticle.booleanValue();
                                loadArticleHeaderImage(articleHeaderImage, articleModel.getShareImageUrl());
                            }

                            initVideoSeriesBar(ulifestyleVideoInformation);
                            //step two show view
                            topLayout.setVisibility(View.VISIBLE);
                            publisherAdView_Fixed.setVisibility(View.VISIBLE);
                            if (ulifestyleVideoInformation.getTitle() != null) {
                                String titleValue = ulifestyleVideoInformation.getTitle();
                                titleValue = TextUtils.isEmpty(titleValue) ? "" : titleValue;
                                channelArticleTitle.setText(titleValue);
                            }
                            // A view count that is null, blank or only whitespace hides both the
                            // count and its icon.
                            if (ulifestyleVideoInformation.getTotal_view() != null) {
                                String count = ulifestyleVideoInformation.getTotal_view();
                                String formatCount = count.trim();
                                if (!TextUtils.isEmpty(formatCount)) {
                                    viewerCount.setText(count);
                                } else {
                                    viewerCount.setVisibility(View.GONE);
                                    viewIcon.setVisibility(View.GONE);
                                }

                            } else {
                                viewerCount.setVisibility(View.GONE);
                                viewIcon.setVisibility(View.GONE);
                            }
                            initTopLayout(ulStandardDocument);
                        }
                    } else {
                        initTopLayout(ulStandardDocument);
                        topLayout.setVisibility(View.VISIBLE);
                        // For a normal article, keeps the slide-show items, then uses the first
                        // thumbnail's large image as both header image and share image. With no
                        // thumbnail, the header image and the video frame are hidden.
                        if (ulStandardDocument.getStandardMedia() != null) {
                            StandardMedia standardMedia = ulStandardDocument.getStandardMedia();
                            if (standardMedia.getMediaSlideShow() != null) {
                                mediaSlideShowList = standardMedia.getMediaSlideShow().getItems(); //slide show method
                            }
                            List<StandardMediaImage> standardMediaImageList = standardMedia.getMediaThumbnail().getItems();
                            if (standardMediaImageList != null && standardMediaImageList.size() != 0) {
                                StandardMediaImage mediaImage = standardMediaImageList.get(0);
                                articleModel.setShareImageUrl(mediaImage.getLarge());
                                articleHeaderImage.setVisibility(View.VISIBLE);
                                loadArticleHeaderImage(articleHeaderImage, articleModel.getShareImageUrl());
                                Log.i("ChannelArticleFragment", "shareImageUrl : " + articleModel.getShareImageUrl());

                                animal_detail_view.setVisibility(View.GONE);

                                articleHeaderImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UlStandardDocument detailDoc = articleModel.getAsyncUlStandardDocument();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("screen_name", "detail");
                                        bundle.putString("content_type", "article");
                                        if (detailDoc != null && detailDoc.getFireBaseChannelName() != null) {
                                            bundle.putString("channel", detailDoc.getFireBaseChannelName());
                                        } else {
                                            bundle.putString("channel", "ulifestyle");
                                        }
                                        bundle.putString("title", headline);
                                        firebaseAnalytics.logEvent("image_tap", bundle);

                                        TrackHelper.track().event("/article/" + articleModel.getArticleId() + "/" + headline, "Tap on Image").name("image_tap").with(tracker);
                                        Intent i = new Intent(getContext(), ImageZoomActivity.class);
                                        i.putExtra("url", url);
                                        if (detailDoc != null && detailDoc.getFireBaseChannelName() != null) {
                                            i.putExtra("channel", detailDoc.getFireBaseChannelName());
                                        }
                                        i.putExtra("articleId", articleModel.getArticleId());
                                        i.putExtra("title", headline);
                                        // The zoom screen gets the small variant of the first
                                        // thumbnail, while the header shows the large one.
                                        i.putExtra("imageName", standardMediaImageList.get(0).getSmall());
                                        i.putExtra("contentImport", contentImport);
                                        i.putExtra("type", "thumbnail");
                                        i.putExtra("signatureCodeDetail", articleModel.getSignatureCodeDetail());
                                        i.putExtra("mainTab", title);

                                        // Tags are joined with commas and also stored on the
                                        // model. Example: tags A, B and C give "A,B,C".
                                        List<String> tagList = getTagListString();
                                        String tagListString = "";
                                        if (tagList != null && tagList.size() != 0) {
                                            for (String tag : tagList) {
                                                tagListString = tagListString + (tagListString.equalsIgnoreCase("") ? tag : ("," + tag));
                                            }
                                        }
                                        articleModel.setTagListString(tagListString);
                                        i.putExtra("tagList", tagListString);

                                        getActivity().startActivity(i);
                                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
                                    }
                                });
                            } else {
                                animal_detail_view.setVisibility(View.GONE);
                                articleHeaderImage.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                if (ulStandardDocument.getDisplayChannelValue() != null) {
                    try {
                        // For blog articles, the label shows every non-empty author name joined by
                        // ", "; for example, authors Ann and Bo give "Ann, Bo". Other articles
                        // show the display channel value. A null anywhere in the author chain, or
                        // an exception, leaves the label empty.
                        if (ulStandardDocument.getDisplayChannelValue().equalsIgnoreCase(uBlogStr)) {
                            if (ulStandardDocument.getSource() != null) {
                                if (ulStandardDocument.getSource().getStandardAuthors() != null) {
                                    StandardSource.StandardAuthors standardSourceStandardAuthors = ulStandardDocument.getSource().getStandardAuthors();
                                    if (standardSourceStandardAuthors.getItems() != null) {
                                        List<StandardSourceAuthor> autherList = standardSourceStandardAuthors.getItems();
                                        String authorName = "";
                                        for (int j = 0; j < autherList.size(); j++) {
                                            StandardSourceAuthor standardSource = autherList.get(j);
                                            if (!TextUtils.isEmpty(standardSource.getName())) {
                                                authorName = j == 0 ? (authorName + standardSource.getName()) : (authorName + ", " + standardSource.getName());
                                            }
                                        }
                                        channelNameStr = authorName;
                                        editName.setText(channelNameStr);
                                    } else {
                                        editName.setText("");
                                    }
                                } else {
                                    editName.setText("");
                                }
                            } else {
                                editName.setText("");
                            }
                        } else {
                            channelNameStr = ulStandardDocument.getDisplayChannelValue();
                            editName.setText(channelNameStr);
                        }
                    } catch (Exception e) {
                        editName.setText("");
                        e.fillInStackTrace();
                    }
                }

                // Known icon keys map to bundled drawables, compared ignoring case; an unknown or
                // null key removes the image and hides the icon.
                if (ulStandardDocument.getDisplayChannalIcon() != null) {
                    String displayChannalIcon = ulStandardDocument.getDisplayChannalIcon();
                    if (displayChannalIcon.equalsIgnoreCase("uhk")) {
                        channelIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.uhk));
                    } else if (displayChannalIcon.equalsIgnoreCase("ufood")) {
                        channelIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ufood));
                    } else if (displayChannalIcon.equalsIgnoreCase("ubeauty")) {
                        channelIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ubeauty));
                    } else if (displayChannalIcon.equalsIgnoreCase("utravel")) {
                        channelIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.utravel));
                    } else if (displayChannalIcon.equalsIgnoreCase("ezone")) {
                        channelIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ezone));
                    } else if (displayChannalIcon.equalsIgnoreCase("ublog")) {
                        channelIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ublog));
                    } else if (displayChannalIcon.equalsIgnoreCase("skypost")) {
                        channelIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.skypost));
                    } else if (displayChannalIcon.equalsIgnoreCase("umagazine")) {
                        channelIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.umagazine));
                    } else {
                        channelIcon.setImageDrawable(null);
                        channelIcon.setVisibility(View.GONE);
                    }
                } else {
                    channelIcon.setImageDrawable(null);
                    channelIcon.setVisibility(View.GONE);
                }


                // The channel tap is wired only when the icon is visible or the label has text;
                // both lead to the same author search.
                if (channelIcon.getVisibility() != View.GONE) {
                    channelIcon.setOnClickListener(view -> onClickChannelIcon());
                }

                if (!TextUtils.isEmpty(editName.getText().toString())) {
                    editName.setOnClickListener(view -> onClickChannelIcon());
                }


            } else {
                channelInfoLayout.setVisibility(View.GONE);
                articleHeaderImage.setVisibility(View.GONE);
                moreArticle.setVisibility(View.GONE);
                topLayout.setVisibility(View.GONE);
                animal_detail_view.setVisibility(View.GONE);
                //no document: show a "no such article" message in the web view
                myBrowser.loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" /></head><body><div style=\" margin: 0; padding: 100px 0; text-align: center\"><p id=\"article_mainHeadline_17\" class=\"article_detail_headline_main\">沒有此文章</p></div></body></html>", "text/html; charset=utf-8", "utf-8", null);
                myBrowser.setVisibility(articleModel.getCheckIsVideoArticle() ? View.GONE : View.VISIBLE);
            }

            //stop the refresh indicator for video articles
            if (articleModel.getCheckIsVideoArticle() && superSwipeRefreshLayout != null) {
                superSwipeRefreshLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a tag search for the current channel or author label, logging author_tap when a
     * document is stored. Does nothing while the label text is empty.
     */
    private void onClickChannelIcon() {
        if (!TextUtils.isEmpty(channelNameStr)) {
            UlStandardDocument ulStandardDocument = articleModel.getAsyncUlStandardDocument();
            if (ulStandardDocument != null) {
                Bundle bundle = new Bundle();
                bundle.putString("channel", ulStandardDocument.getFireBaseChannelName() != null ? ulStandardDocument.getFireBaseChannelName() : "ulifestyle");
                bundle.putString("screen_name", "detail");
                bundle.putString("content_type", articleModel.getCheckIsVideoArticle() ? "video" : "article");
                bundle.putString("content_id", articleModel.getArticleId());
                bundle.putString("title", headline);
                bundle.putString("author", channelNameStr);
                firebaseAnalytics.logEvent("author_tap", bundle);
            }

            goToSearchActivity(channelNameStr);
        }
    }

    /**
     * Shortens text that contains a Han character and is longer than 16 chars, keeping the first
     * 15 and adding "……". Example: a 20-char title gives 15 chars plus the ellipsis; a 16-char
     * title, or text without Han characters, is returned unchanged.
     */
    private String truncateExceedLengthString(String input) {
        if (containsChineseCharacter(input) && input.length() > 16) {
            return input.substring(0, 15) + "……";
        } else {
            return input;
        }
    }

    /**
     * Below API 24, each char is tested against three CJK ideograph blocks. From API 24 on, the
     * code points are streamed and checked for the Han script; String.codePoints is the call that
     * needs API 24.
     */
    private boolean containsChineseCharacter(String str) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            int length = str.length();
            for (int i = 0; i < length; i++) {
                char ch = str.charAt(i);
                Character.UnicodeBlock ub = Character.UnicodeBlock.of(ch);
                if (Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS.equals(ub) ||
                        Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS.equals(ub) ||
                        Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A.equals(ub)) {
                    return true;
                }
            }
            return false;
        } else {
            return str.codePoints()
                    .anyMatch(codepoint ->
                            Character.UnicodeScript.of(codepoint) == Character.UnicodeScript.HAN);
        }
    }


    //notify fragment to load up top bar data
    public void loadArticleHeader() {
        // Queues the header build instead of running it, and Message.obtain reuses a pooled
        // message. The queue is FIFO, so calling this before loadArticleMain builds the header
        // first.
        if (loadUIHandler != null) {
            Message globMessage = Message.obtain();
            globMessage.what = MSG_SET_UP_ARTICLE_HEADER;
            loadUIHandler.sendMessage(globMessage);
        }

    }

    //notify fragment to load up main article data
    public void loadArticleMain() {
        // Queues the main build; the same ordering and dropping rules as for loadArticleHeader
        // apply.
        Log.i("ChannelArticleFragment", "getComment call !!! main");
        if (loadUIHandler != null) {
            Message globMessage = Message.obtain();
            globMessage.what = MSG_SET_UP_ARTICLE_MAIN;
            loadUIHandler.sendMessage(globMessage);
        }

    }

    /**
     * Builds the body region from the stored document: analytics and history, then either the
     * player and description for a video or the snippet web views for an article, then related
     * articles, tags, colour line, share link and comment footer. After that it reloads comments
     * and installs the layout listener that hides the loading bar. Exceptions are caught and
     * printed, so a failure partway through skips the remaining steps.
     */
    public void loadArticleMainView() {
        try {
            // The reading indicator is hidden when the host reports there is no further article to
            // swipe to.
            if(getContext() instanceof ChannelArticleActivity) {
                Boolean noMoreArticle = ((ChannelArticleActivity) getContext()).noMoreArticle;
                readingIndicator.setVisibility(noMoreArticle?View.GONE:View.VISIBLE);
            }

            UlStandardDocument ulStandardDocument = articleModel.getAsyncUlStandardDocument();
            String articleId = articleModel.getArticleId();
            if (ulStandardDocument != null) {
                // Repeats the header's post-type check. For a video it loads the full description
                // again, and the partial or full choice further down may replace it.
                if(ulStandardDocument.getPost_type() != null){
                    if(ulStandardDocument.getPost_type().equalsIgnoreCase("video")){
                        articleModel.setCheckIsVideoArticle(true);
                        initWebView(ulStandardDocument.getContent().getHtmlFull());
                    }else{
                        articleModel.setCheckIsVideoArticle(false);
                    }
                }
                Bundle params = new Bundle();
                params.putString("screen_name", "detail");

                if(articleModel.getCheckIsVideoArticle()){
                    if (ulStandardDocument != null) {
                        LegacyUlifestyleVideo.Data videoInformation = ulStandardDocument.getUlifestyleVideoInformation();
                        if (videoInformation != null) {
                            if (videoInformation.getSeries_name() != null) {
                                programName = videoInformation.getSeries_name();
                            }
                        }
                    }
                    params.putString("program", programName);
                    params.putString("content_type", "video");
                }else{
                    params.putString("content_type", "article");
                }

                if (ulStandardDocument != null && ulStandardDocument.getFireBaseChannelName() != null) {
                    params.putString("channel", ulStandardDocument.getFireBaseChannelName());
                } else {
                    params.putString("channel", "ulifestyle");
                }

                params.putString("title", headline);
                Log.i("test", "main_tab checl : " + title);
                params.putString("main_tab", title);
                String tagName = "";
                // The tag list is computed once here and reused for the analytics bundle, the
                // model and initTag.
                List<String> tagList = getTagListString();
                if (tagList != null && tagList.size() != 0) {
                    for (String str : tagList) {
                        tagName += (tagName.equalsIgnoreCase("") ? "" : ",") + str;
                    }
                }
                articleModel.setTagListString(tagName);
                params.putString("tag_list", tagName);
                params.putString("content_id", articleId);
                params.putString("channel_code", articleModel.getSignatureCodeDetail());
                firebaseAnalytics.logEvent("sv", params);

                // Matomo screen view with the channel code as custom dimension 1; the code is
                // empty when the document has none.
                String matomoChannelCode = "";
                if (ulStandardDocument.getMatomoChannelCode() != null) {
                    matomoChannelCode = ulStandardDocument.getMatomoChannelCode();
                }

                Log.i("ChannelArticleFragment", "article load  check : " + articleId + " " + ulStandardDocument.getSignatureCodeDetail());
                TrackHelper.track().screen("/article/" + articleId + "/" + headline)
                        .title(headline + "|" + ulStandardDocument.getFireBaseChannelName())
                        .dimension(1, matomoChannelCode)
                        .with(tracker);

                // insertToArticleHistory
                ArticleHistoryHelper.Companion articleHistoryHelper = ArticleHistoryHelper.Companion;
                // Records the visit in the local article-history database by article id and
                // signature code.
                articleHistoryHelper.addToArticleHistory(articleHistoryHelper.getArticleHistoryDB(getContext()), getArticleId(), getSignatureCodeDetail());

                // Skips the body only when the document has no id and carries an error message,
                // which is the case the header turned into an error page.
                if (ulStandardDocument.getStandardDocumentId() != null
                        || ulStandardDocument.getErrorMessage() == null) {

                    videoArticleSetUp();

                    if(articleModel.getCheckIsVideoArticle())
                    {
                        StandardDocument.StandardContent contentModule = ulStandardDocument.getContent();
                        String html = contentModule.getHtmlFull();
                        // videoPartial picks the partial or the full description; it starts false,
                        // so the first build shows the full text.
                        if (videoPartial) {
                            html = contentModule.getHtmlPartial();
                        }
                        initWebView(html);
                        if (ulStandardDocument.getUlifestyleRelatedArticle() != null) {
                            LegacyUlifestyleRelatedArticle.RelatedItem[] items = ulStandardDocument.getUlifestyleRelatedArticle().getItem();
                            if (items != null) {
                                initRelatedArticle(items,ulStandardDocument);
                                moreArticle.setVisibility(View.VISIBLE);
                            } else {
                                moreArticle.setVisibility(View.GONE);
                            }
                        } else {
                            moreArticle.setVisibility(View.GONE);
                        }
                        webContainer.setVisibility(View.GONE);
                    }else {
                        // Each snippet becomes its own web view. A document without snippets gets
                        // the "no such article" page in myBrowser instead, and a document without
                        // content leaves the body as it was.
                        if (ulStandardDocument.getContent() != null) {
                            List htmlSnippets = ulStandardDocument.getHtmlSnippets();
                            if (htmlSnippets != null) {
                                articleHeaderImage.setVisibility(View.VISIBLE);
                                moreArticle.setVisibility(View.VISIBLE);
                                topLayout.setVisibility(View.VISIBLE);
                                publisherAdView_Fixed.setVisibility(View.VISIBLE);

                                Log.i("ChannelArticleFragment", "putAsyncDataToView htmlSnippets : " + htmlSnippets);
                                initWebContainer(htmlSnippets);
                                myBrowser.setVisibility(View.GONE);

                            } else {
                                articleHeaderImage.setVisibility(View.GONE);
                                moreArticle.setVisibility(View.GONE);
                                topLayout.setVisibility(View.GONE);

                                String text = "<html><head>"
                                        + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" />"
                                        + "</head><body><div style=\" margin: 0; padding: 100px 0; text-align: center\"><p id=\"article_mainHeadline_17\" class=\"article_detail_headline_main\">沒有此文章</p>"
                                        + "</div></body></html>";
                                myBrowser.loadDataWithBaseURL(null, text, "text/html; charset=utf-8", "utf-8", null);
                                myBrowser.setVisibility(articleModel.getCheckIsVideoArticle()?View.GONE:View.VISIBLE);
                                webContainer.setVisibility(View.GONE);
                            }
                        }
                        if (ulStandardDocument.getUlifestyleRelatedArticle() != null) {
                            LegacyUlifestyleRelatedArticle.RelatedItem[] items = ulStandardDocument.getUlifestyleRelatedArticle().getItem();
                            if (items != null) {
                                initRelatedArticle(items, ulStandardDocument);
                                moreArticle.setVisibility(View.VISIBLE);
                            } else {
                                moreArticle.setVisibility(View.GONE);
                            }
                        } else {
                            moreArticle.setVisibility(View.GONE);
                        }
                    }
                }
                if (ulStandardDocument.getColorCode() != null) {
                    String color = ulStandardDocument.getColorCode();

                    // A colour without "#" gets one prefixed, so "ff6600" becomes "#ff6600".
                    // Color.parseColor throws IllegalArgumentException on text it cannot read, and
                    // the outer catch then ends this method.
                    if (!color.contains("#")) {
                        color = "#" + color;
                    }
                    colorBaseLine.setBackgroundColor(Color.parseColor(color));
                }

                // The share URL keeps its previous value when the document has none.
                if(ulStandardDocument.getShareDesktopUrl() != null && !TextUtils.isEmpty(ulStandardDocument.getShareDesktopUrl())){
                    shareDesktopUrl = ulStandardDocument.getShareDesktopUrl();
                }

                initTag(tagList);

                // Tells the controller the page now has its data; onDestroyView sets this back to
                // false.
                articleController.setIsDataLoaded(true);

                //寫ublog時article_detail_comment_footer_main
                boolean isVisiable = true;
                if(ulStandardDocument.getDisplayChannelValue() != null && !TextUtils.isEmpty(ulStandardDocument.getDisplayChannelValue()) && ulStandardDocument.getDisplayChannelValue().equalsIgnoreCase(uBlogStr)){
                    comment_footer_main.setVisibility(View.GONE);
                    comment_layout.setVisibility(View.GONE);

                    //底部留白設為50dp
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomMarginView.getLayoutParams();

                    // Converts 50 dp to pixels with the system display density. Example: density
                    // 3.0 gives 150 px.
                    float px = 50 *(Resources.getSystem().getDisplayMetrics().density);
                    int marginTop = (int) px;
                    layoutParams.height = marginTop;
                    bottomMarginView.setLayoutParams(layoutParams);
                    isVisiable = false;
                }

                // Non-blog articles make all three footer parts visible again.
                if(isVisiable) {
                    comment_footer_main.setVisibility(View.VISIBLE);
                    commentFooter.setVisibility(View.VISIBLE);
                    comment_layout.setVisibility(View.VISIBLE);
                }

            } else {
                //沒有此文章
                channelInfoLayout.setVisibility(View.GONE);
                articleHeaderImage.setVisibility(View.GONE);
                moreArticle.setVisibility(View.GONE);
                topLayout.setVisibility(View.GONE);

                animal_detail_view.setVisibility(View.GONE);
                String text = "<html><head>"
                        + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" />"
                        + "</head><body><div style=\" margin: 0; padding: 100px 0; text-align: center\"><p id=\"article_mainHeadline_17\" class=\"article_detail_headline_main\">沒有此文章</p>"
                        + "</div></body></html>";
                myBrowser.loadDataWithBaseURL(null, text, "text/html; charset=utf-8", "utf-8", null);
                myBrowser.setVisibility(articleModel.getCheckIsVideoArticle()?View.GONE:View.VISIBLE);
                webContainer.setVisibility(View.GONE);
            }

            if (articleModel.getCheckIsVideoArticle() && superSwipeRefreshLayout != null) {
                superSwipeRefreshLayout.setRefreshing(false);
            }

            // Comments and reactions are requested again on every main build, including after a
            // refresh.
            loadCommentAndReaction();
            // The listener from an earlier call is removed before a new one is added, so only one
            // runs on each later layout pass.
            if (articleGlobalLayoutListener != null) {
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(articleGlobalLayoutListener);
            }
            // Runs after every layout pass of the scroll view. It enables the tag button logic,
            // measures the separator and hides the loading bar once loading is done. With snippet
            // views, that is when the finish count equals the number of views, so 3 snippets need
            // 3 finishes; with myBrowser alone, it is after its first finish.
            articleGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    showTagButton = true;
                    newSeparatorTop = getRelativeTop(separator);
                    if (webContainer.getChildCount() > 0) {
                        if (webFinishCountHolder.getCount() == webViewList.size()) {
                            loadingStateBar.setVisibility(View.GONE);
                            setWebViewCanCheckSwipe();
                        }
                    } else {
                        if (webFinishCountHolder.getCount() > 0) {
                            loadingStateBar.setVisibility(View.GONE);
                            setWebViewCanCheckSwipe();
                        }
                    }
                }
            };
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(articleGlobalLayoutListener);

            Log.i("ChannelArticleFragment", "article main load :: " + articleModel.getArticleId() + " " + articleModel.getSignatureCodeDetail());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds up getTop of the view and of each ancestor until the parent is the root view, which
     * gives the top in root coordinates. Example: top 200 inside a parent whose top in the root is
     * 1500 gives 1700. These are layout positions, so scrolling does not change the result.
     */
    private int getRelativeTop(View myView) {
        if (myView.getParent() == myView.getRootView()) {
            return myView.getTop();
        } else {
            return myView.getTop() + getRelativeTop((View) myView.getParent());
        }
    }

    /**
     * Builds the tag list shown and logged for the page. A related article uses the document's
     * ad-hoc tags as they are. Otherwise the comma-separated tag argument comes first, followed by
     * each document tag that differs, ignoring case, from all of them. Example: argument
     * "Food,Travel" with document tags travel and Cafe gives Food, Travel, Cafe. Exceptions are
     * swallowed, and whatever was collected so far is returned.
     */
    public List<String> getTagListString() {
        List<String> arr = new ArrayList<>();
        List<String> articleTagList = new ArrayList<>();
        try {
            UlStandardDocument ulStandardDocument = articleModel.getAsyncUlStandardDocument();
            if (ulStandardDocument != null) {
                if (ulStandardDocument.getTags() != null && ulStandardDocument.getTags().getAdHocTags() != null &&
                        ulStandardDocument.getTags().getAdHocTags().getTag() != null &&
                        ulStandardDocument.getTags().getAdHocTags().getTag().getValue() != null) {
                    // Copied into a new list because matching entries are removed from it below.
                    arr = new ArrayList<>(ulStandardDocument.getTags().getAdHocTags().getTag().getValue());
                }
            }

            if (isRelatedArticle) {
                articleTagList.addAll(arr);
            } else {
                List<String> articleTag_list = new ArrayList<>();
                if (!TextUtils.isEmpty(articleTag)) {
                    if (articleTag.contains(",")) { //多過一個運用"," 做分別
                        articleTag_list = Arrays.asList(articleTag.split(","));
                    } else {
                        articleTag_list.add(articleTag);
                    }
                    if (articleTag_list != null && articleTag_list.size() != 0) {
                        for (int i = 0; i < articleTag_list.size(); i++) {
                            if (articleTag_list.get(i) != null) {
                                String articleTagString = articleTag_list.get(i);
                                if (arr != null && arr.size() != 0) {
                                    for (int j = 0; j < arr.size(); j++) {
                                        if (arr.get(j) != null) {
                                            if (articleTagString.equalsIgnoreCase(arr.get(j))) {
                                                arr.remove(j);
                                            }
                                        } else {
                                            arr.remove(j);
                                        }
                                    }
                                }
                            } else {
                                articleTag_list.remove(i);
                            }
                        }
                    }
                    articleTagList.addAll(articleTag_list);
                    articleTagList.addAll(arr);
                } else {
                    articleTagList.addAll(arr);
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return articleTagList;
    }

    /**
     * Starts a fresh Matomo logger for the video and clears its pending push data.
     */
    public void matomoDataSetUp() {
        matomoLogUtil = new MatomoLogUtil(getActivity(), tracker);
        matomoLogUtil.resetPushLogData();

        Log.i("ChannelArticleFragment","matomoVideoRandomKey : "+matomoVideoRandomKey);
    }

    /**
     * For a video article: stops the previous logger's handler, builds the ad tag, stores title,
     * program and stream URL, and sets up the player; the collapse arrow is shown only in this
     * case. Expects a stored document, which loadArticleMainView has already checked.
     */
    public void videoArticleSetUp() {
        if (matomoLogUtil != null) {
            matomoLogUtil.matomoHandlerClear();
        }
        UlStandardDocument ulStandardDocument = articleModel.getAsyncUlStandardDocument();

        if(articleModel.getCheckIsVideoArticle()) {
            String vast = "https://pubads.g.doubleclick.net/gampad/ads?sz=640x480|640x360|400x300&iu=/YOUR_AD_NETWORK_CODE/ul_app_detail_video&impl=s&gdfp_req=1&env=vp&output=vast&unviewed_position_start=1";
            // The VAST request template gets this page's targeting appended by genVSATUrl.
            String tag = genVSATUrl(vast);

            LegacyUlifestyleVideo.Data videoInformation = ulStandardDocument.getUlifestyleVideoInformation();
            if (videoInformation != null) {
                matomoDataSetUp();
                if (videoInformation.getTitle() != null) {
                    videoTitle = videoInformation.getTitle();
                }

                if (videoInformation.getSeries_name() != null) {
                    videoProgramName = videoInformation.getSeries_name();
                }

                if (videoInformation.getUrl_m3u8() != null) {
                    video_url = videoInformation.getUrl_m3u8();
                }

                Log.i("ChannelArticleFragment","video videoInformation : "+videoInformation.getTitle());
                String video_m3u8 = videoInformation.getUrl_m3u8();
                Log.i("ChannelArticleFragment","video_m3u8 : "+video_m3u8);
                initCustomPlayerView(tag, video_m3u8, videoInformation);
            } else {
                // Without video information the player is still set up, with an empty ad tag and
                // an empty stream.
                initCustomPlayerView("", "", null);
            }

            channelArticleCollapse.setVisibility(View.VISIBLE);
        }else {
            channelArticleCollapse.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the player on first use and afterwards only swaps its ad tag and stream. Then it
     * wires the size, audio, next, previous and, for TV articles, back-page callbacks, and finally
     * shows the player frame and hides the header image.
     */
    public void initCustomPlayerView(String tag, String video_m3u8, LegacyUlifestyleVideo.Data videoInformation) {

        String appName = getString(R.string.application_name);

        if (player == null) {
            player = new PlayerManager(getActivity(), tag, appName, video_m3u8, this);
        } else {
            player.setAdTag(tag);
            player.setContentURL(video_m3u8);
        }

        // The stored video auto-play preference is passed to player.init.
        Boolean autoNext = preferencesUtils.getVideoAutoPlay();

        player.setVideoSizeListener(new VideoSizeListener() {
            @Override
            public void getVideoSize(int width, int height) {
                Log.i("test", "getVideoSize width " + width + " " + height);
                if (matomoLogUtil != null) {
                    matomoLogUtil.setMaHeight(height);
                    matomoLogUtil.setMaWidth(width);
                }

                // A size different from the stored one marks the layout for recalculation.
                // Example: stored 1920 x 1080 and a new 1080 x 1920 rebuild the frame as portrait;
                // the same size reported again is ignored.
                if (videoHeight != 0 && videoWidth != 0) {
                    if (width != videoWidth || height != videoHeight) {
                        isVideoFirstInitView = true;
                    }
                }

                if (isVideoFirstInitView) {
                    videoHeight = height;
                    videoWidth = width;

                    initVideoLayoutSize(videoWidth, videoHeight, false);
                    isVideoFirstInitView = false;
                }
            }
        });
        player.init(getActivity(), playerView, articleConstraintLayout, animal_detail_view, tiny_layout, autoNext,
                new PlayerManager.PlayerAudioCallBack() {
                    @Override
                    public void playerAudioCallBack(float volume) {
                        Log.i("ChannelArticleFragment", "playerAudioCallBack " + volume);
                        // Passes false to muteAudioFocus at volume zero and true for any other
                        // volume.
                        if (volume == 0) {
                            audioControllUtil.muteAudioFocus(getContext(), false);
                        } else {
                            audioControllUtil.muteAudioFocus(getContext(), true);
                        }
                    }
                });

        player.setGoNext(new PlayerManager.PlayerNextCallBack() {
            @Override
            public void onNext() {
                //play next
                if (getActivity() instanceof ChannelArticleActivity) {
                    ((ChannelArticleActivity) getActivity()).goNextPage();
                }
            }
        });

        player.setGoPrevious(new PlayerManager.PlayerPreviousCallBack() {
            @Override
            public void onPrevious() {
                //play previous
                if (getActivity() instanceof ChannelArticleActivity) {
                    ((ChannelArticleActivity) getActivity()).goPreviousPage();
                }
            }
        });

        // Only TV articles get a back-page button, which asks the host to leave the TV view.
        if (isTVArticle) {
            player.setUpBackPageButton(new PlayerManager.PlayerBackPageCallBack() {
                @Override
                public void onBackPage() {
                    if (getActivity() instanceof ChannelArticleActivity) {
                        ((ChannelArticleActivity) getActivity()).tvBackOut();
                    }
                }
            });
        }
        // When a logger exists, it is attached to this player together with the stream URL and
        // titles.
        if (matomoLogUtil != null) {
            matomoLogUtil.setUpPushLogData(player, video_m3u8, videoTitle, videoProgramName);
        }
        animal_detail_view.setVisibility(View.VISIBLE);
        playerView.setVisibility(View.VISIBLE);
        articleHeaderImage.setVisibility(View.GONE);
    }

    /**
     * Sets the video frame to screen width and to the height that matches the video's ratio, and
     * records the 16:9 height as the minimum. Example: screen 1080 and a 1080 x 1920 video give
     * ratio 0.5625, max 1920 and min 607, so resizing is enabled; a 1920 x 1080 video gives 607
     * for both and disables it. isFullScreen replaces the size with a square of screen width.
     */
    public void initVideoLayoutSize(int videoWidth, int videoHeight, boolean isFullScreen) {
        // Measures the width here if onViewCreated has not done so yet; a failure leaves it at 0
        // with no message.
        if (screenWidth == 0) {
            try {
                WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
                if (wm != null) {
                    Display display = wm.getDefaultDisplay();
                    Point size = new Point();
                    display.getRealSize(size);

                    //get screen width
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    screenWidth = size.x;
                }
            } catch (Exception e) {
            }
        }

        if (isFullScreen) {
            videoWidth = screenWidth;
            videoHeight = videoWidth;
        }

        float ratio = (float) videoWidth / (float) videoHeight;
        // 16:9 layout height
        minVideoLayoutHeight = (int) (screenWidth / 1.777778F);
        maxVideoLayoutHeight = (int) (screenWidth / ratio);

        if (maxVideoLayoutHeight != minVideoLayoutHeight) {
            canReSizeVideoLayout = true;
        } else {
            canReSizeVideoLayout = false;
        }

        if (animal_detail_view.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) animal_detail_view.getLayoutParams()).width = screenWidth;
            ((CoordinatorLayout.LayoutParams) animal_detail_view.getLayoutParams()).height = maxVideoLayoutHeight;
        } else {
            animal_detail_view.getLayoutParams().width = screenWidth;
            animal_detail_view.getLayoutParams().height = maxVideoLayoutHeight;
        }
    }

    /**
     * Resumes a video, then checks again whether the U-dollar button should still be shown,
     * because the stored remaining count may have changed meanwhile.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (articleModel.getCheckIsVideoArticle()) {
            if (player != null) {
                player.onVideoResume();
            }
        }
        checkUFunShowLogic();
    }

    /**
     * Hides a visible U-dollar button for a logged-in user whose remaining earn count is zero or
     * less; guests keep it.
     */
    public void checkUFunShowLogic() {
        if (uDollar != null && uDollar.getVisibility() == View.VISIBLE) {
            if (preferencesUtils.getIsLogin()) {
                int remain = preferencesUtils.getRemain();
                if (remain <= 0) {
                    uDollar.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Forwards a volume to the player; ignored while no player exists.
     */
    public void setPlayerVolume(int volume) {
        if (player != null) {
            player.setVolume(volume);
        }
    }

    /**
     * Pauses a video and lets the logger record the pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (articleModel.getCheckIsVideoArticle()) {
            if (player != null) {
                player.onVideoPause();
            }
        }
        if (matomoLogUtil != null) {
            matomoLogUtil.onPauseLog();
        }
    }

    /**
     * Stops the refresh spinner and shows the disconnect dialog; choosing to try again clears the
     * body and refetches.
     */
    public void noWorkCheckingAlert(Context context) {
        if (superSwipeRefreshLayout != null) {
            superSwipeRefreshLayout.setRefreshing(false);
        }

        DisconnectUtil.showDisconnectDialogFragment(getActivity(), null, new ULDisconnectDialogFragment.DisconnectDialogCallback() {
            @Override
            public void callback(Boolean tryAgain) {
                if (tryAgain) {
                    //clean and reload
                    clearWebViewList();
                    articleController.startArticlePage();
                }
            }
        });
    }

    /**
     * Returning from the all-comments screen, started with this request code, reloads comments and
     * reactions.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ChannelArticleActivity.REQUEST_CODE_ACTIVITY_ALL_COMMENT) {
            loadCommentAndReaction();
        }
    }

    /**
     * Tears the view down in a set order: destroy the body web views while they still exist, mark
     * the data as not loaded, release the player, stop the logger handler and the fetch, then drop
     * the document so the next onViewCreated fetches again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearWebViewList();
        articleController.setIsDataLoaded(false);

        if (player != null) {
            player.release();
        }
        if (matomoLogUtil != null) {
            matomoLogUtil.matomoHandlerClear();
        }
        articleController.stopGetArticleAPI();
        articleModel.setAsyncUlStandardDocument(null);
        Log.i("ChannelArticleFragment", "onDestroyView " + articleModel.getArticleId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("ChannelArticleFragment", "onDestroy " + articleModel.getArticleId());
    }

    /**
     * Looks up the views by id; header comes from the activity's layout, not from this fragment's.
     * Must run before anything else in onViewCreated touches a view.
     */
    private void initView(View view) {
        superSwipeRefreshLayout = view.findViewById(R.id.layout_main);
        scrollView = view.findViewById(R.id.scrollView);
        topLayout = view.findViewById(R.id.topLayout);
        publisherAdView_PageToPage = view.findViewById(R.id.publisherAdView_PageToPage);
        animal_detail_view = view.findViewById(R.id.animal_detail_view);
        channelArticleCollapse = view.findViewById(R.id.channelArticleCollapse);
        tiny_layout = view.findViewById(R.id.tiny_layout);
        articleHeaderImage = view.findViewById(R.id.articleHeaderImage);
        playerView = view.findViewById(R.id.player_view);

        channelArticleTitle = view.findViewById(R.id.channelArticleTitle);
        channelArticleDESC = view.findViewById(R.id.channelArticleDESC);
        tagFlexBox = view.findViewById(R.id.tag_flex_box);
        tagFlexBoxLayout = view.findViewById(R.id.tagFlexBoxLayout);

        //viewIcon
        viewIcon = view.findViewById(R.id.viewIcon);
        readingIndicator = view.findViewById(R.id.reading_indicator);

        //channelView
        articleConstraintLayout = view.findViewById(R.id.articleConstraintLayout);
        // Takes the initial constraints; each animation frame clones them again anyway.
        constraintSet.clone(articleConstraintLayout);

        articleMainRelativeLayout = view.findViewById(R.id.articleMainRelativeLayout);


        //Set font
        viewIcon.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "ul_native_app_icon.ttf"));
        viewIcon.setText(String.valueOf((char) 0xe81a));


        // publish date, editor name and channel
        publishAndUpdateDate = view.findViewById(R.id.publishAndUpdateDate);
        editName = view.findViewById(R.id.channelName);
        channelIcon = view.findViewById(R.id.channelIcon);
        viewerCount = view.findViewById(R.id.viewerCount);
        channelInfoLayout = view.findViewById(R.id.channelInfoLayout);

        //web part
        myBrowser = (ScrollableWebView) view.findViewById(R.id.mainWebView);
        webContainer = (LinearLayout) view.findViewById(R.id.webContainer);

        //article part
        moreArticle = (LinearLayout) view.findViewById(R.id.moreArticle);
        moreArticleRecyclerView = (RecyclerView) view.findViewById(R.id.moreArticleRecyclerView);

        publisherAdView_Fixed = view.findViewById(R.id.publisherAdView_Fixed);
        moreArticleDialog = view.findViewById(R.id.moreArticleDialog);
        loading_hint = view.findViewById(R.id.loading_hint);
        customViewContainer = view.findViewById(R.id.customViewContainer);
        header = getActivity().findViewById(R.id.topToolbar);

        //prevent focus to the webView immediately
        animal_detail_view.requestFocus();
        myBrowser.setFocusable(false);
        webContainer.setFocusable(false);

        //comment footer
        commentFooter = view.findViewById(R.id.comment_footer);
        bottomMarginView = view.findViewById(R.id.bottomMarginView);

        //base line
        colorBaseLine = view.findViewById(R.id.color_base_line);

        //uDollar
        uDollar = view.findViewById(R.id.uDollar);

        // tv channel header
        tvChannelLayout = view.findViewById(R.id.tvChannelLayout);
        tvChannelLayoutIcon = view.findViewById(R.id.tvChannelLayoutIcon);
        tvChannelLayoutName = view.findViewById(R.id.tvChannelLayoutName);
        tvChannelLayoutMore = view.findViewById(R.id.tvChannelLayoutMore);

        // entry gift list layout
        entryListLayout = view.findViewById(R.id.entryListLayout);
        entryListTitle = view.findViewById(R.id.entryListTitle);
        entryListLabel = view.findViewById(R.id.entryListLabel);
        entryListReadMore = view.findViewById(R.id.entryListReadMore);
        entryArrow = view.findViewById(R.id.entryArrow);
        entryListRecyclerView = view.findViewById(R.id.entryListRecyclerView);

    }

    /**
     * For TV articles, shows the series bar with a more button that opens the current series; the
     * series name and id are read from the stored document and fall back to empty strings. For
     * other articles, hides the bar.
     */
    private void initTvChannelHeader() {
        if (isTVArticle) {
            tvChannelLayout.setVisibility(View.VISIBLE);
            tvChannelLayoutIcon.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "ul_native_app_icon.ttf"));
            tvChannelLayoutIcon.setText(String.valueOf((char) 0xe83f));
            tvChannelLayoutMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() instanceof ChannelArticleActivity) {
                        String seriesId = "";
                        String seriesName = "";

                        String articleId = "";

                        if (articleModel.getArticleId() != null) {
                            articleId = articleModel.getArticleId();
                        }
                        if (articleModel.getAsyncUlStandardDocument() != null) {
                            LegacyUlifestyleVideo.Data ulifestyleVideoInformation = articleModel.getAsyncUlStandardDocument().getUlifestyleVideoInformation();
                            if (ulifestyleVideoInformation != null) {
                                if (ulifestyleVideoInformation.getSeries_name() != null) {
                                    seriesName = ulifestyleVideoInformation.getSeries_name();
                                }

                                if (ulifestyleVideoInformation.getSeries_id() != null) {
                                    seriesId = ulifestyleVideoInformation.getSeries_id();
                                }

                            }
                        }
                        ((ChannelArticleActivity) getActivity()).openVideoSeriesDetailLayout(seriesName, seriesId, articleId);
                    }
                }
            });
        } else {
            tvChannelLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the gift slider when the model carries one with at least three items, otherwise hides
     * it. The channel for the adapter and for analytics falls back to a default name. Exceptions
     * are swallowed.
     */
    public void initGiftList() {
        try {
            String channel;
            if (articleModel.getAsyncUlStandardDocument() != null && articleModel.getAsyncUlStandardDocument().getFireBaseChannelName() != null) {
                channel = articleModel.getAsyncUlStandardDocument().getFireBaseChannelName();
            } else {
                channel = "ulifestyle";
            }

            if (articleModel.getGeneralFunctionalSlider() == null) {
                entryListLayout.setVisibility(View.GONE);
            } else {
                //need at least 3 items
                GeneralFunctionalSlider generalFunctionalSlider = articleModel.getGeneralFunctionalSlider();
                Log.i("ChannelArticleFragment", "initGiftList call have data ");
                List<SliderItem> sliderItems = new ArrayList<>();
                if (generalFunctionalSlider.getSliderItems() != null) {
                    sliderItems = generalFunctionalSlider.getSliderItems();
                    if (sliderItems.size() < 3) {
                        entryListLayout.setVisibility(View.GONE);
                        return;
                    }
                }
                String layoutType = "";
                if (generalFunctionalSlider.getLayoutType() != null) {
                    layoutType = generalFunctionalSlider.getLayoutType();
                }
                entryGiftListAdapter = new EntryGiftListAdapter(getContext(), sliderItems, channel, articleModel.getArticleId(), articleModel.getCheckIsVideoArticle() ? "video" : "article", layoutType);
                entryListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                entryListRecyclerView.setAdapter(entryGiftListAdapter);
                entryListLayout.setVisibility(View.VISIBLE);
                entryArrow.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "ul_native_app_icon.ttf"));
                entryArrow.setText(String.valueOf((char) 0xe802));
                entryListTitle.setText(R.string.entry_gift_text);
                // See-all opens the reward list and logs see_all_gift; the arrow opens the same
                // list without logging.
                entryListReadMore.setOnClickListener(v -> {
                    Context context = getContext();
                    ToPageUtil.toRewardListPage(context, false, false, "", "", "");
                    Bundle bundle = new Bundle();
                    bundle.putString("channel", articleModel.getAsyncUlStandardDocument().getFireBaseChannelName() != null ? articleModel.getAsyncUlStandardDocument().getFireBaseChannelName() : "ulifestyle");
                    if (getIsVideo()) {
                        bundle.putString("screen_name", "video");
                    } else {
                        bundle.putString("screen_name", "detail");
                    }
                    bundle.putString("content_type", "article");
                    bundle.putString("content_id", articleModel.getArticleId());
                    firebaseAnalytics.logEvent("see_all_gift", bundle);
                });
                entryArrow.setOnClickListener(v -> {
                    Context context = getContext();
                    ToPageUtil.toRewardListPage(context, false, false, "", "", "");
                });
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Starts the collapse arrow in the full-text state (videoPartial false, rotated 180 degrees).
     * Each tap switches between the full and the partial description and reloads myBrowser. The
     * arrow is visible only for video articles.
     */
    private void initChannelArticleCollapse() {
        videoPartial = false;
        channelArticleCollapse.setRotation(180);
        channelArticleCollapse.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "ul_native_app_icon.ttf"));
        channelArticleCollapse.setText(String.valueOf((char) 0xe800));
        channelArticleCollapse.setVisibility(articleModel.getCheckIsVideoArticle() ? View.VISIBLE : View.GONE);
        channelArticleCollapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UlStandardDocument ulStandardDocument = articleModel.getAsyncUlStandardDocument();
                Bundle firebaseBundle = new Bundle();
                if (articleModel.getCheckIsVideoArticle()) {
                    firebaseBundle.putString("screen", "video_detail");
                } else {
                    firebaseBundle.putString("screen", "article_detail");
                }

                if (ulStandardDocument != null && ulStandardDocument.getFireBaseChannelName() != null) {
                    firebaseBundle.putString("channel", ulStandardDocument.getFireBaseChannelName());
                } else {
                    firebaseBundle.putString("channel", "ulifestyle");
                }
                firebaseBundle.putString("title", headline);

                // Going from partial to full loads the full HTML and rotates the arrow to 180; the
                // other way loads the partial HTML and rotates it to 0.
                if (videoPartial) {
                    firebaseBundle.putString("expand_button", "expand");
                    initWebView(ulStandardDocument.getContent().getHtmlFull());
                    channelArticleCollapse.setRotation(180);
                    videoPartial = false;
                } else {
                    firebaseBundle.putString("title", "collapse");
                    initWebView(ulStandardDocument.getContent().getHtmlPartial());
                    channelArticleCollapse.setRotation(0);
                    videoPartial = true;
                }
            }
        });
    }

    /**
     * Rebuilds the tag row: clears the old chips, remembers the first tag for the tag button and
     * numbers the chips from 1 for analytics. An empty list hides the row and leaves firstTag as
     * it was.
     */
    private void initTag(List<String> tagArray) {
        tagFlexBox.removeAllViews();
        if (tagArray.size() != 0) {
            tagFlexBoxLayout.setVisibility(View.VISIBLE);
            int position = 1;
            for (String tag : tagArray) {
                if (position == 1) {
                    firstTag = tag;
                }
                initTagSupView(tag, String.valueOf(position));
                position++;
            }
        } else {
            tagFlexBoxLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Creates one tag chip with a fixed 100 px height, 35 px side padding and small pixel margins,
     * none of them scaled by density. A tap logs related_tag_tap with the 1-based position and
     * opens the tag search, without the click-type extra that goToSearchActivity adds.
     */
    private void initTagSupView(String tag, String position) {
        Log.i("ChannelArticleFragment", "initTag : " + tag);
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                100
        );

        TextView tagTextView = new TextView(getContext());
        tagTextView.setPadding(35, 0, 35, 0);
        params.setAlignSelf(0);
        tagTextView.setText(tag);
        params.setFlexGrow(0f);
        tagTextView.setGravity(Gravity.CENTER);
        tagTextView.setTextColor(resources.getColor(R.color.black));
        tagTextView.setTextSize(16);
        tagTextView.setBackground(resources.getDrawable(R.drawable.hot_word_shape));
        params.setMargins(4, 6, 4, 6);
        tagTextView.setLayoutParams(params);

        tagFlexBox.addView(tagTextView);

        tagTextView.setOnClickListener(view -> {
            UlStandardDocument ulStandardDocument = articleModel.getAsyncUlStandardDocument();
            Bundle firebaseBundle = new Bundle();
            firebaseBundle.putString("screen_name", "detail");
            if (articleModel.getCheckIsVideoArticle()) {
                firebaseBundle.putString("content_type", "video");
            } else {
                firebaseBundle.putString("content_type", "article");
            }

            if (ulStandardDocument != null && ulStandardDocument.getFireBaseChannelName() != null) {
                firebaseBundle.putString("channel", ulStandardDocument.getFireBaseChannelName());
            } else {
                firebaseBundle.putString("channel", "ulifestyle");
            }
            firebaseBundle.putString("title", headline);
            firebaseBundle.putString("content_id", articleModel.getArticleId());
            firebaseBundle.putString("tag", tag);
            firebaseBundle.putString("position", position);
            firebaseAnalytics.logEvent("related_tag_tap", firebaseBundle);

            TrackHelper.track().event("detail", "Tap on related tag").name("related_tag_tap").with(tracker);

            Intent intent = new Intent(getContext(), ChannelSearchTabActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putString("tagText", tag);
            bundle.putString("tagType", ChannelSearchTabActivity.SEARCH_TYPE_TAG);
            intent.putExtras(bundle);
            startActivity(intent);
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
        });
    }

    /**
     * Fills the title, tag line and date. For non-video articles the title is the launch headline
     * or, when that is empty, the first headline of type "main", which also replaces the headline
     * field used in analytics. The tag line joins ad-hoc tags with " | ", so A, B, C give "A | B |
     * C". Blog articles hide the view count and its icon.
     */
    private void initTopLayout(UlStandardDocument ulStandardDocument) {
        if (ulStandardDocument != null) {
            if (!articleModel.getCheckIsVideoArticle()) {
                viewIcon.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(headline)) {
                    channelArticleTitle.setText(headline);
                } else {
                    if (ulStandardDocument.getHeadlines() != null && ulStandardDocument.getHeadlines().getItems() != null) {
                        for (StandardHeadline standardHeadline : ulStandardDocument.getHeadlines().getItems()) {
                            if (standardHeadline.getType().equalsIgnoreCase("main")) {
                                if (standardHeadline.getName() != null) {
                                    headline = standardHeadline.getName();
                                    channelArticleTitle.setText(headline);
                                }
                                break;
                            }
                        }
                    }
                }

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("");
                if (ulStandardDocument.getTags() != null && ulStandardDocument.getTags().getAdHocTags() != null && ulStandardDocument.getTags().getAdHocTags().getTag() != null && ulStandardDocument.getTags().getAdHocTags().getTag().getValue() != null) {
                    List<String> tagArr = ulStandardDocument.getTags().getAdHocTags().getTag().getValue();
                    if (tagArr != null && tagArr.size() != 0) {
                        for (String str : tagArr) {
                            if (str.equals(tagArr.get(tagArr.size() - 1))) {
                                stringBuilder.append(str);
                            } else {
                                stringBuilder.append(str);
                                stringBuilder.append(" | ");
                            }
                        }
                    }
                    channelArticleDESC.setText(stringBuilder);
                }
            }

            if (ulStandardDocument.getDisplayDateString() != null) {
                publishAndUpdateDate.setText(ulStandardDocument.getDisplayDateString());
            } else {
                publishAndUpdateDate.setText("");
            }

            if (ulStandardDocument.getDisplayChannelValue() != null && ulStandardDocument.getDisplayChannelValue().equalsIgnoreCase(uBlogStr)) {
                viewIcon.setVisibility(View.GONE);
                viewerCount.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Sets the activity's header text to the launch title or, when that is empty, to the channel
     * name StringUtils derives from the given code; does nothing when the header view is absent.
     */
    public void initHeaderName(String ab_channel) {
        TextView headerView = getActivity().findViewById(R.id.headerText);
        if (headerView != null) {
            if (title != null && !title.equalsIgnoreCase("")) {
                headerView.setText(title);
            } else {
                headerView.setText(StringUtils.getChannelName(ab_channel));
            }
        }
    }


    /**
     * Shows the related-article list with a vertical layout manager and hides the dialog view in
     * that area.
     */
    public void initRelatedArticle(LegacyUlifestyleRelatedArticle.RelatedItem[] relatedItems, UlStandardDocument ulStandardDocument) {
        moreArticle.setVisibility(View.VISIBLE);
        moreArticleDialog.setVisibility(View.GONE);
        moreArticleRecyclerView.setVisibility(View.VISIBLE);

        RelatedArticleAdapter relatedArticleAdapter = new RelatedArticleAdapter(getContext(), relatedItems, ulStandardDocument, articleModel.getCheckIsVideoArticle(), headline, headerName);
        moreArticleRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        moreArticleRecyclerView.setAdapter(relatedArticleAdapter);
    }

    /**
     * Loads an HTML string into myBrowser, creating the shared chrome client and view client on
     * first use.
     */
    protected void initWebView(String html) {
        // For WebView setting
        if (myWebChromeClient == null) {
            myWebChromeClient = webViewSettingUtil.getArticleWebChromeClient(getActivity(), superSwipeRefreshLayout);
        }
        if (myWebViewClient == null) {
            myWebViewClient = articleWebViewClient();
        }

        // The cast requires a ChannelArticleActivity host; any other host throws
        // ClassCastException here.
        myBrowser.setActivity((ChannelArticleActivity) getActivity());
        myBrowser.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        webViewSettingUtil.setUpArticleWebView(true, myBrowser, myWebChromeClient, myWebViewClient);

        // The hardware layer is set only around the setup calls and switched back to none before
        // returning.
        myBrowser.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Fragments without an "<html" tag are wrapped in a page that carries a fixed,
        // non-zoomable viewport. Null or empty input loads an empty page so old content does not
        // stay visible.
        if (!TextUtils.isEmpty(html)) {
            if (!html.toLowerCase().contains("<html")) {
                html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" /></head><body>" + html + "</body></html>";
                myBrowser.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "utf-8", null);
            } else {
                myBrowser.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "utf-8", null);
            }
        } else {
            myBrowser.loadDataWithBaseURL(null, "", "text/html; charset=utf-8", "utf-8", null);
        }

        topLayout.requestFocus();

        myBrowser.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    /**
     * The article web view client, given this article's channel, id, headline and title for the
     * links it opens.
     */
    private WebViewClient articleWebViewClient() {
        WebViewOverrideUrlData data = new WebViewOverrideUrlData();
        data.setFireBaseChannelName(articleModel.getFireBaseChannelName() != null ? articleModel.getFireBaseChannelName() : "");
        data.setArticleId(articleModel.getArticleId() != null ? articleModel.getArticleId() : "");
        data.setSignatureCodeDetail(articleModel.getSignatureCodeDetail() != null ? articleModel.getSignatureCodeDetail() : "");
        data.setHeadline(headline != null ? headline : "");
        data.setTitle(title != null ? title : "");
        return webViewSettingUtil.getArticleWebViewClient(getActivity(), firebaseAnalytics, data, null,
                WebViewSettingUtil.WebViewType.Article, webFinishCountHolder, null, null);
    }

    /**
     * For each snippet, appends one configured web view to webContainer and webViewList; all of
     * them share the same chrome client, view client and finish counter. "data-href" attributes
     * become "href", and a viewport tag is inserted right after "<head>" when the snippet has
     * none. A null snippet gets a blank page.
     */
    private void initWebContainer(List<String> articleStrArr) {
        // For WebView setting
        if (myWebChromeClient == null) {
            myWebChromeClient = webViewSettingUtil.getArticleWebChromeClient(getActivity(), superSwipeRefreshLayout);
        }
        if (myWebViewClient == null) {
            myWebViewClient = articleWebViewClient();
        }

        for (String str : articleStrArr) {
            ScrollableWebView articleWebview = new ScrollableWebView(getActivity());

            articleWebview.setActivity((ChannelArticleActivity) getActivity());
            articleWebview.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
            webViewSettingUtil.setUpArticleWebView(true, articleWebview, myWebChromeClient, myWebViewClient);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            webViewList.add(articleWebview);

            webContainer.addView(articleWebview, params);
            articleWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);

            if (str != null) {
                str = str.replace("data-href", "href");
                if (!str.contains("viewport")) { //add viewport meta if not exist
                    String[] strArr = str.split("<head>");
                    // The split gives exactly two parts only when "<head>" occurs once and
                    // something follows it; otherwise the snippet is loaded without the inserted
                    // tag.
                    if (strArr.length == 2) {
                        String viewportMeta = "\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" /> \n";
                        str = strArr[0] + "<head> " + viewportMeta + strArr[1];
                    }
                }
                articleWebview.loadDataWithBaseURL(null, str, "text/html; charset=utf-8", "utf-8", null);
            } else {
                //fail case
                String failtHtml = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" /></head><body><div style=\" margin: 0; padding: 100px 0; text-align: center\"><p id=\"article_mainHeadline_17\" class=\"article_detail_headline_main\"></p></div></body></html>";
                articleWebview.loadDataWithBaseURL(null, failtHtml, "text/html; charset=utf-8", "utf-8", null);
            }

            topLayout.requestFocus();

            articleWebview.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    /**
     * Looks up the platform's navigation_bar_height dimension and returns 0 when that identifier
     * does not exist.
     */
    private int getNavigationBarHeight() {
        Resources resources = getActivity().getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }


    /**
     * Maps player events to analytics and side effects. All events share a bundle of screen,
     * content type, id, channel and headline. Pause and resume drive the Matomo logs and audio
     * focus. Resume and start schedule a video_view event 3 seconds later if playback is still
     * going. Completion moves the pager on, and buffering sets a flag once per load.
     */
    @Override
    public void playerCallBack(PlayerManager.PlayerStatus playerStatus, boolean isFullScreen, long startPosition, long postion, boolean isMute) {
        final UlStandardDocument ulStandardDocument = articleModel.getAsyncUlStandardDocument();
        final String standardDocumentId = articleModel.getArticleId();
        Log.i("ChannelArticleFragment", "playerCallBack : " + playerStatus + " isFullScreen : " + isFullScreen + " startPosition : " + startPosition + " postion : " + postion + " isMute : " + isMute);

        Bundle videoTrackerBundle = new Bundle();
        videoTrackerBundle.putString("screen_name", "detail");
        videoTrackerBundle.putString("content_type", "video");
        videoTrackerBundle.putString("content_id", standardDocumentId);

        if (ulStandardDocument != null && ulStandardDocument.getFireBaseChannelName() != null) {
            videoTrackerBundle.putString("channel", ulStandardDocument.getFireBaseChannelName());
        } else {
            videoTrackerBundle.putString("channel", "ulifestyle");
        }

        videoTrackerBundle.putString("title", headline);
        if (playerStatus == PlayerManager.PlayerStatus.FULLSCREEN) {
            if (isFullScreen) {
                firebaseAnalytics.logEvent("full_screen", videoTrackerBundle);
                String fullCategory = "/article/" + standardDocumentId + "/" + headline;
                TrackHelper.track().event(fullCategory, "Tap on Full screen").name("full_screen").with(tracker);

            }
        } else if (playerStatus == PlayerManager.PlayerStatus.ON_PAUSE) {
            audioControllUtil.muteAudioFocus(getContext(), false);
            firebaseAnalytics.logEvent("pause", videoTrackerBundle);
            isStillPaly = false;
            String fullCategory = "/article/" + standardDocumentId + "/" + headline;
            TrackHelper.track().event(fullCategory, "Tap on Pause Video").name("pause").with(tracker);

            if (matomoLogUtil != null) {

                matomoLogUtil.onPauseLog();
            }

        } else if (playerStatus == PlayerManager.PlayerStatus.ON_RESUME) {

            // Audio focus gets the inverse of the mute flag: muted passes false, unmuted passes
            // true.
            if (isMute) {
                audioControllUtil.muteAudioFocus(getContext(), false);
            } else {
                audioControllUtil.muteAudioFocus(getContext(), true);
            }

            firebaseAnalytics.logEvent("play", videoTrackerBundle);
            isStillPaly = true;
            // count a video view once playback has lasted 3 seconds
            new Handler().postDelayed(new Runnable() {
                // Uses the document captured when the event arrived; the fresh bundle here has no
                // content_id or title.
                @Override
                public void run() {
                    if (isStillPaly) {
                        Log.d("ChannelArticleFragment", "playerCallBack test post delay");
                        Bundle videoTrackerBundle = new Bundle();
                        videoTrackerBundle.putString("screen_name", "detail");
                        videoTrackerBundle.putString("content_type", "video");
                        if (ulStandardDocument != null && ulStandardDocument.getFireBaseChannelName() != null) {
                            videoTrackerBundle.putString("channel", ulStandardDocument.getFireBaseChannelName());
                        } else {
                            videoTrackerBundle.putString("channel", "ulifestyle");
                        }
                        firebaseAnalytics.logEvent("video_view", videoTrackerBundle);
                    }
                }
            }, 3000);

            String fullCategory = "/article/" + standardDocumentId + "/" + headline;
            TrackHelper.track().event(fullCategory, "Tap on Play Video").name("play").with(tracker);

            if (matomoLogUtil != null) {

                matomoLogUtil.onResumeLog();
            }

        } else if (playerStatus == PlayerManager.PlayerStatus.ON_SEEK) {
            firebaseAnalytics.logEvent("video_progress", videoTrackerBundle);
            String fullCategory = "/article/" + standardDocumentId + "/" + headline;
            TrackHelper.track().event(fullCategory, "Slide on Progress bar").name("video_progress").with(tracker);

        } else if (playerStatus == PlayerManager.PlayerStatus.IS_MUTE) {
            Log.i("ChannelArticleFragment", "isMute : " + isMute);

            if (isMute) {
                firebaseAnalytics.logEvent("mute", videoTrackerBundle);
                String fullCategory = "/article/" + standardDocumentId + "/" + headline;
                TrackHelper.track().event(fullCategory, "Tap on mute").name("mute").with(tracker);

            } else {
                firebaseAnalytics.logEvent("unmute", videoTrackerBundle);
                String fullCategory = "/article/" + standardDocumentId + "/" + headline;
                TrackHelper.track().event(fullCategory, "Tap on unmute").name("unmute").with(tracker);

            }
        } else if (playerStatus == PlayerManager.PlayerStatus.ON_LOAD_COMPLETION) {
            Log.i("ChannelArticleFragment", "isLoadComplete : ");

            if (matomoLogUtil != null) {

                matomoLogUtil.onLoadCompletionLog();
            }
        } else if (playerStatus == PlayerManager.PlayerStatus.ON_START) {

            if (isMute) {
                audioControllUtil.muteAudioFocus(getContext(), false);
            } else {
                audioControllUtil.muteAudioFocus(getContext(), true);
            }

            isStillPaly = true;
            // count a video view once playback has lasted 3 seconds
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isStillPaly) {
                        Log.d("ChannelArticleFragment", "playerCallBack test post delay");
                        Bundle videoTrackerBundle = new Bundle();
                        videoTrackerBundle.putString("screen_name", "detail");
                        videoTrackerBundle.putString("content_type", "video");
                        // Unlike the resume path, this delayed event also carries the document id
                        // as content_id.
                        if (ulStandardDocument != null && ulStandardDocument.getStandardDocumentId() != null) {
                            videoTrackerBundle.putString("content_id", ulStandardDocument.getStandardDocumentId());
                        }
                        if (ulStandardDocument != null && ulStandardDocument.getFireBaseChannelName() != null) {
                            videoTrackerBundle.putString("channel", ulStandardDocument.getFireBaseChannelName());
                        } else {
                            videoTrackerBundle.putString("channel", "ulifestyle");
                        }
                        firebaseAnalytics.logEvent("video_view", videoTrackerBundle);
                    }
                }
            }, 3000);

            if (matomoLogUtil != null) {

                matomoLogUtil.onStartLog();
            }
        } else if (playerStatus == PlayerManager.PlayerStatus.ON_COMPLETION) {
            audioControllUtil.muteAudioFocus(getContext(), false);

            if (matomoLogUtil != null) {

                matomoLogUtil.onCompletionLog();
            }

            // A finished video moves to the next page when the host is ChannelArticleActivity.
            if (getActivity() instanceof ChannelArticleActivity) {
                ((ChannelArticleActivity) getActivity()).goNextPage();
            }
        } else if (playerStatus == PlayerManager.PlayerStatus.ON_BUFFERING) {
            // Set only on the first buffering event of a loaded video that has video information;
            // the refresh listener sets it back to false.
            if (articleModel.getAsyncUlStandardDocument() != null && articleModel.getAsyncUlStandardDocument().getUlifestyleVideoInformation() != null && !onStartBufferingVideo){
                onStartBufferingVideo = true;
            }
        }
    }


    /**
     * Finds the comment, reaction and footer views through getView(), so it must run from
     * onViewCreated or later. It inflates either the TV footer, with its more button, or the plain
     * one, sets the icon-font glyphs, starts loading the tag button's Lottie animation, and
     * prepares the animations and comment listeners.
     */
    private void initCommentView() {
        commentRecycler = getView().findViewById(R.id.comment_recycler);
        commentBtn1 = getView().findViewById(R.id.comment_btn1);
        commentBtn2 = getView().findViewById(R.id.comment_btn2);
        commentBtn3 = getView().findViewById(R.id.comment_btn3);
        commentBtn4 = getView().findViewById(R.id.comment_btn4);
        commentCount1 = getView().findViewById(R.id.comment_count1);
        commentCount2 = getView().findViewById(R.id.comment_count2);
        commentCount3 = getView().findViewById(R.id.comment_count3);
        commentCount4 = getView().findViewById(R.id.comment_count4);
        noOfComment = getView().findViewById(R.id.no_of_comment);

        // The count label starts at zero until comments arrive.
        noOfComment.setText("0" + resources.getString(R.string.no_of_comment));

        showAllComment = getView().findViewById(R.id.show_all_comment);
        addReaction1 = getView().findViewById(R.id.add_reaction1);
        addReaction2 = getView().findViewById(R.id.add_reaction2);
        addReaction3 = getView().findViewById(R.id.add_reaction3);
        addReaction4 = getView().findViewById(R.id.add_reaction4);

        if (isTVArticle) {
            // Inflating with a null parent drops the root's XML layout params; addView then gives
            // the footer default ones.
            View footerView = LayoutInflater.from(getContext()).inflate(R.layout.comment_footer3, null);
            commentFooter.addView(footerView);
            footerMore = getView().findViewById(R.id.footer_more_btn);
            Typeface font = Typeface.createFromAsset(getContext().getAssets(), "ul_native_app_icon.ttf");
            footerMore.setTypeface(font);
            footerMore.setText(String.valueOf('\ue80d'));
        } else {
            View footerView = LayoutInflater.from(getContext()).inflate(R.layout.comment_footer2, null);
            commentFooter.addView(footerView);
        }
        footerReactionImage = getView().findViewById(R.id.footer_reaction_image);
        footerReactionImage.setImageDrawable(resources.getDrawable(R.drawable.bottom_unselect_clap));
        footerReactionText = getView().findViewById(R.id.footer_reaction_text);
        footerBookmark = getView().findViewById(R.id.footer_bookmark_btn);
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "ul_native_app_icon.ttf");
        footerBookmark.setTypeface(font);
        footerBookmark.setText(String.valueOf('\ue828'));

        footerShare = getView().findViewById(R.id.footer_share_btn);
        font = Typeface.createFromAsset(getContext().getAssets(), "ul_native_app_icon.ttf");
        footerShare.setTypeface(font);
        footerShare.setText(String.valueOf('\ue840'));

        commentText = getView().findViewById(R.id.comment_text);
        commentWrite = getView().findViewById(R.id.comment_write);
        fullCommentLayout = getView().findViewById(R.id.full_comment_layout);
        comment_layout = getView().findViewById(R.id.comment_layout);
        comment_footer_main = getView().findViewById(R.id.comment_footer_main);
        submit = getView().findViewById(R.id.submit);
        submitGuideline = getView().findViewById(R.id.guideline8);
        firstCommentBtn = getView().findViewById(R.id.first_comment_btn);
        tagButton = getView().findViewById(R.id.tagButton);
        tagButtonAnimView = getView().findViewById(R.id.tagButtonAnimView);
        separator = getView().findViewById(R.id.separator);
        loadingStateBar = getView().findViewById(R.id.loadingStateBar);

        // Loading the remote animation may throw; a failure only leaves the button without its
        // arrow animation.
        try {
            tagButtonAnimView.setAnimationFromUrl("https://app05.media-portal.example/images/lottie/button-arrow.json");
        } catch (Exception e){

        }

        setAnimation();
        setTagButtonAnimation();
        setComment();
    }

    /**
     * Loads the tag button's slide animations. isSlidedIn changes at the start of each animation,
     * so the scroll listener sees the new state at once; visibility changes at the end, so a
     * slide-out finishes with the button gone.
     */
    private void setTagButtonAnimation() {
        slideInBottom = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_bottom);
        slideInBottom.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isSlidedIn = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tagButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        slideOutBottom = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_bottom);
        slideOutBottom.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isSlidedIn = false;

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tagButton.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * fadeIn hides the reaction text when it ends, so the text is visible only during the
     * animation that startReactionAnimation starts; zoomInOut is played on the footer image.
     */
    private void setAnimation() {
        fadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_out);
        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                footerReactionText.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        zoomInOut = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom_in_out);
    }

    /**
     * Wires comment entry. The first-comment button and the comment bar both scroll to just below
     * myBrowser, open the input layout and show the keyboard. Losing focus hides them, typing
     * shows the send button, and sending posts the comment or opens login.
     */
    private void setComment() {
        // comment

        firstCommentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UlStandardDocument ulStandardDocument = articleModel.getAsyncUlStandardDocument();

                // Posted so that the scroll happens after the current layout pass, when
                // myBrowser's bottom is known.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(0, myBrowser.getBottom());
                    }
                });
                // GA
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "detail");
                if (articleModel.getCheckIsVideoArticle()) {
                    bundle.putString("content_type", "video");
                } else {
                    bundle.putString("content_type", "article");
                }
                if (ulStandardDocument != null && ulStandardDocument.getFireBaseChannelName() != null) {
                    bundle.putString("channel", ulStandardDocument.getFireBaseChannelName());
                } else {
                    bundle.putString("channel", "ulifestyle");
                }
                bundle.putString("title", headline);
                bundle.putString("content_id", articleModel.getArticleId());
                // comment
                firebaseAnalytics.logEvent("first_comment_tap", bundle);


                fullCommentLayout.setVisibility(View.VISIBLE);

                // click button 就彈keyboard
                commentWrite.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(commentWrite, 0);

            }
        });

        commentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UlStandardDocument ulStandardDocument = articleModel.getAsyncUlStandardDocument();

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(0, myBrowser.getBottom());
                    }
                });

                fullCommentLayout.setVisibility(View.VISIBLE);

                // click button 就彈keyboard
                commentWrite.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(commentWrite, 0);

                // GA
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "detail");
                if (articleModel.getCheckIsVideoArticle()) {
                    bundle.putString("content_type", "video");
                } else {
                    bundle.putString("content_type", "article");
                }
                if (ulStandardDocument != null && ulStandardDocument.getFireBaseChannelName() != null) {
                    bundle.putString("channel", ulStandardDocument.getFireBaseChannelName());
                } else {
                    bundle.putString("channel", "ulifestyle");
                }
                bundle.putString("title", headline);
                bundle.putString("content_id", articleModel.getArticleId());
                // comment
                firebaseAnalytics.logEvent("comment_trigger", bundle);

                TrackHelper.track().event("detail", "Tap on comment bar")
                        .name("comment_trigger").with(tracker);
            }
        });

        commentWrite.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard();
                }
            }
        });

        commentWrite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text made only of whitespace counts as empty. With text, the guideline moves to
                // 90% of the width to make room for the send button; when empty, it moves back to
                // 100%.
                if (!TextUtils.isEmpty(s.toString().trim())){
                    submit.setVisibility(View.VISIBLE);
                    if (submitGuideline.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) submitGuideline.getLayoutParams();
                        layoutParams.guidePercent = 0.9f; // range: 0 <-> 1
                        submitGuideline.setLayoutParams(layoutParams);
                    }
                } else {
                    submit.setVisibility(View.GONE);
                    if (submitGuideline.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) submitGuideline.getLayoutParams();
                        layoutParams.guidePercent = 1.0f; // range: 0 <-> 1
                        submitGuideline.setLayoutParams(layoutParams);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        submit.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "ul_native_app_icon.ttf"));
        submit.setText(String.valueOf((char) 0xe824));
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A guest is sent to the login screen and the typed text is kept. A logged-in
                // user's tap logs the event, hands the text to the controller, closes the input
                // and clears the field.
                if (preferencesUtils.getIsLogin()) {
                    UlStandardDocument ulStandardDocument = articleModel.getAsyncUlStandardDocument();
                    String articleId = articleModel.getArticleId();

                    // GA
                    Bundle bundle = new Bundle();
                    bundle.putString("screen_name", "detail");
                    if (articleModel.getCheckIsVideoArticle()) {
                        bundle.putString("content_type", "video");
                    } else {
                        bundle.putString("content_type", "article");
                    }
                    if (ulStandardDocument != null && ulStandardDocument.getFireBaseChannelName() != null) {
                        bundle.putString("channel", ulStandardDocument.getFireBaseChannelName());
                    } else {
                        bundle.putString("channel", "ulifestyle");
                    }
                    bundle.putString("title", headline);
                    bundle.putString("contentId", articleId);
                    // comment
                    firebaseAnalytics.logEvent("comment", bundle);
                    TrackHelper.track().event("detail", "Post a comment")
                            .name("comment").with(tracker);

                    commAndReactController.addComment(commentWrite.getText().toString());
                    hideKeyboard();
                    commentWrite.setText("");
                } else {
                    // call login activity.
                    articleCallLoginActivity();
                }


            }
        });
    }

    /**
     * Closes the comment input layout first, then the keyboard; HIDE_NOT_ALWAYS hides the keyboard
     * unless it was shown with SHOW_FORCED.
     */
    public void hideKeyboard() {
        fullCommentLayout.setVisibility(View.GONE);

        if (commentWrite != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(commentWrite.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Sets up the short comment list. The layout manager refuses to scroll in both directions, so
     * the list lays out inside the page's own scroll view. See-all opens the comment screen for a
     * result, which onActivityResult uses to reload.
     */
    private void initComment() {
        // comment
        ulCommentAdapter = new ULCommentAdapter(getActivity(), commentWrite, fullCommentLayout);
        linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

        };
        commentRecycler.setLayoutManager(linearLayoutManager);
        commentRecycler.setAdapter(ulCommentAdapter);

        showAllComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UlStandardDocument ulStandardDocument = articleModel.getAsyncUlStandardDocument();

                String articleId = articleModel.getArticleId();

                // GA
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "detail");
                if (articleModel.getCheckIsVideoArticle()) {
                    bundle.putString("content_type", "video");
                } else {
                    bundle.putString("content_type", "article");
                }
                if (ulStandardDocument != null && ulStandardDocument.getFireBaseChannelName() != null) {
                    bundle.putString("channel", ulStandardDocument.getFireBaseChannelName());
                } else {
                    bundle.putString("channel", "ulifestyle");
                }
                bundle.putString("title", headline);
                bundle.putString("contentId", articleId);
                // comment
                firebaseAnalytics.logEvent("see_all_comment", bundle);

                TrackHelper.track().event("detail", "Tap on see all comments")
                        .name("see_all_comment").with(tracker);

                // call another activity
                Intent intent = new Intent(getContext(), ArticleAllCommentActivity.class);
                if (ulStandardDocument != null && ulStandardDocument.getFireBaseChannelName() != null) {
                    intent.putExtra("fireBaseChannelName", ulStandardDocument.getFireBaseChannelName());
                }
                intent.putExtra("articleId", articleId);
                intent.putExtra("ugc", "false");
                intent.putExtra("postType", articleModel.getCheckIsVideoArticle() ? "video" : "article");
                startActivityForResult(intent, ChannelArticleActivity.REQUEST_CODE_ACTIVITY_ALL_COMMENT);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
            }
        });
    }


    // 係咪有機會用緊Reaction
    public void previousUpdateFooterReaction(String reactionId, Drawable drawable, boolean isDefault) {
        // Updates the footer icon before the reaction request returns. With no current reaction,
        // the footer gets the clap for a footer tap, or else the tapped button's drawable. With a
        // current reaction, a footer tap or a tap on that same reaction shows the unselected clap,
        // and any other reaction shows its own drawable. resetFooterReaction undoes this when the
        // tapped slot has no id.
        if (TextUtils.isEmpty(commAndReactController.getCurrentReactionId())) {
            // 重來都冇揀
            if (isDefault) {
                // 預設用 bottom_clap
                footerReactionImage.setImageDrawable(resources.getDrawable(R.drawable.bottom_clap));
            } else {
                // 用番原本個 drawable
                footerReactionImage.setImageDrawable(drawable);
            }

        } else {
            // 有用緊其他Reaction
            if (isDefault || commAndReactController.getCurrentReactionId().equalsIgnoreCase(reactionId)) {
                footerReactionImage.setImageDrawable(resources.getDrawable(R.drawable.bottom_unselect_clap));

            } else {
                footerReactionImage.setImageDrawable(drawable);
            }
        }
    }

    /**
     * Restores the footer drawable saved before the last tap, or the unselected clap when none was
     * saved, then forgets the saved drawable.
     */
    public void resetFooterReaction() {
        Log.i("ChannelArticleFragment", "resetFooterReaction");
        if (commAndReactController.getPreviousFooterReaction() != null) {
            footerReactionImage.setImageDrawable(commAndReactController.getPreviousFooterReaction());
        } else {
            footerReactionImage.setImageDrawable(resources.getDrawable(R.drawable.bottom_unselect_clap));
        }

        // reset
        commAndReactController.setPreviousFooterReaction(null);
    }

    /**
     * Switches the bookmark glyph and colour between the active state, in blue, and the inactive
     * state, in dark grey; the icon font is applied again on each call.
     */
    public void setFooterBookmark(boolean isActive) {
        Log.i("test", "setFooterBookmark " + isActive);
        footerBookmark.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "ul_native_app_icon.ttf"));
        if (isActive) {
            footerBookmark.setText(String.valueOf((char) 0xe845));
            footerBookmark.setTextColor(Color.parseColor("#3087d9"));
        } else {
            footerBookmark.setText(String.valueOf((char) 0xe828));
            footerBookmark.setTextColor(Color.parseColor("#333333"));
        }
    }

    // comment

    public void setCommentRecyclerView(List<Comment> list) {
        // Shows at most four comments inline. Example: 7 comments show the first 4, while the
        // count and see-all labels say 7. An empty or null list keeps the section visible and does
        // not update the adapter. The first-comment button is hidden in every case.
        if (list != null) {
            int sizeOfComment = list.size();
            if (sizeOfComment != 0) {
                commentRecycler.setVisibility(View.VISIBLE);
                noOfComment.setVisibility(View.VISIBLE);
                showAllComment.setVisibility(View.VISIBLE);
                firstCommentBtn.setVisibility(View.GONE);

                noOfComment.setText(sizeOfComment + resources.getString(R.string.no_of_comment));
                showAllComment.setText(resources.getString(R.string.show_all_comment_prefix) + sizeOfComment + resources.getString(R.string.show_all_comment_suffix));

                List<Comment> newList = new ArrayList<>();
                // 直入最多4個comment
                if (sizeOfComment < 4) {
                    newList.addAll(list);
                } else {
                    for (int i = 0; i < 4; i++) {
                        newList.add(list.get(i));
                    }
                }

                ulCommentAdapter.setUpCommentData(newList);

            } else {
                // empty view display for click
                commentRecycler.setVisibility(View.VISIBLE);
                noOfComment.setVisibility(View.VISIBLE);
                showAllComment.setVisibility(View.VISIBLE);
                firstCommentBtn.setVisibility(View.GONE);
            }
        } else {
            commentRecycler.setVisibility(View.VISIBLE);
            noOfComment.setVisibility(View.VISIBLE);
            showAllComment.setVisibility(View.VISIBLE);
            firstCommentBtn.setVisibility(View.GONE);

        }
    }

    // Animation

    public void startReactionAnimation() {
        // Plays the zoom on the footer icon and fades in the reaction text only when the current
        // reaction matches one of the four slots; empty slots are skipped.
        Log.i("ChannelArticleFragment", "startReactionAnimation check run ~~~ ");
        String reactionId = commAndReactController.getCurrentReactionId();
        List<String> reactionIds = new ArrayList<>();
        reactionIds.add(reactionModel.getReactionId_1());
        reactionIds.add(reactionModel.getReactionId_2());
        reactionIds.add(reactionModel.getReactionId_3());
        reactionIds.add(reactionModel.getReactionId_4());
        for (String s : reactionIds) {
            if (TextUtils.isEmpty(s)) {
                continue;
            }

            if (s.equalsIgnoreCase(reactionId)) {
                footerReactionImage.startAnimation(zoomInOut);
                footerReactionText.setVisibility(View.VISIBLE);
                footerReactionText.startAnimation(fadeIn);
                break;
            }
        }
    }


    /**
     * Picks an icon by looking for Clap, Oh, Punch or Scared in the icon type, in that order, so
     * the first match wins. The main view gets the icon only when it has none yet. When asked, the
     * footer gets that icon if isDefault is true, and the unselected clap otherwise. An unknown
     * type changes nothing.
     */
    private void setUpReactionImage(ImageView mainView, ImageView footerView, String type, boolean isDefault, boolean needFooterView) {
        if (type.contains("Clap")) {
            if (mainView != null) {
                if (mainView.getDrawable() == null) {
                    mainView.setImageDrawable(resources.getDrawable(R.drawable.bottom_clap));
                }
            }
            if (needFooterView) {
                footerView.setImageDrawable(resources.getDrawable(isDefault ? R.drawable.bottom_clap : R.drawable.bottom_unselect_clap));
            }
        } else if (type.contains("Oh")) {
            if (mainView != null) {
                if (mainView.getDrawable() == null) {
                    mainView.setImageDrawable(resources.getDrawable(R.drawable.bottom_oh));
                }
            }
            if (needFooterView) {
                footerView.setImageDrawable(resources.getDrawable(isDefault ? R.drawable.bottom_oh : R.drawable.bottom_unselect_clap));
            }

        } else if (type.contains("Punch")) {
            if (mainView != null) {
                if (mainView.getDrawable() == null) {
                    mainView.setImageDrawable(resources.getDrawable(R.drawable.bottom_punch));
                }
            }
            if (needFooterView) {
                footerView.setImageDrawable(resources.getDrawable(isDefault ? R.drawable.bottom_punch : R.drawable.bottom_unselect_clap));
            }

        } else if (type.contains("Scared")) {
            if (mainView != null) {
                if (mainView.getDrawable() == null) {
                    mainView.setImageDrawable(resources.getDrawable(R.drawable.bottom_scared));
                }
            }
            if (needFooterView) {
                footerView.setImageDrawable(resources.getDrawable(isDefault ? R.drawable.bottom_scared : R.drawable.bottom_unselect_clap));
            }
        }
    }

    /**
     * Sets the footer text to the reaction name directly followed by totalNo; for example, "Wow"
     * and "+1" give "Wow+1". When not default and there is more than one reaction, the icon type
     * comes from the first reaction in the list; otherwise from this reaction.
     */
    public void updateFooterReactionView(String reactionId, Reaction reaction, String totalNo, boolean isDefault) {

        footerReactionText.setText(reaction.getName() + totalNo);
        if (!isDefault) {
            List<Reaction> reactionList = reactionModel.getReactionList();
            if (reactionList.size() > 1 && reactionList.get(0) != null) {
                setUpReactionImage(null, footerReactionImage, reactionList.get(0).getIcon(), isDefault, true);
            } else {
                setUpReactionImage(null, footerReactionImage, reaction.getIcon(), isDefault, true);
            }
        } else {
            setUpReactionImage(null, footerReactionImage, reaction.getIcon(), isDefault, true);
        }
    }


    private void initRandomValue() {
        //random value in 1..100
        Random rand = new Random();
        randomValue = rand.nextInt(100) + 1;
    }

    /**
     * Updates the slot whose id matches, checking slots 1 to 4 in order. addCount picks the
     * selected or unselected colour and is passed on as the footer's default flag. A count of "0"
     * shows just the name, and any other count shows "name x count", for example "Wow x 12". The
     * footer is updated only when setFooterReaction is true.
     */
    public void updateReactionView(String countReactionId, Reaction reaction, String countNum, boolean addCount, boolean setFooterReaction) {
        String reac1Id = reactionModel.getReactionId_1();
        String reac2Id = reactionModel.getReactionId_2();
        String reac3Id = reactionModel.getReactionId_3();
        String reac4Id = reactionModel.getReactionId_4();

        if (countReactionId.equalsIgnoreCase(reac1Id)) {
            commentCount1.setTextColor(resources.getColor(addCount ? R.color.ul_reaction_selected : R.color.ul_reaction_unselected));

            if (reaction.getCount().equalsIgnoreCase("0")) {
                commentCount1.setText(reaction.getName());
            } else {
                commentCount1.setText(reaction.getName() + " x " + reaction.getCount());
            }

            if (setFooterReaction) {
                updateFooterReactionView(countReactionId, reaction, countNum, addCount);
            }
            setUpReactionImage(commentBtn1, footerReactionImage, reaction.getIcon(), addCount, false);

        } else if (countReactionId.equalsIgnoreCase(reac2Id)) {
            commentCount2.setTextColor(resources.getColor(addCount ? R.color.ul_reaction_selected : R.color.ul_reaction_unselected));

            if (reaction.getCount().equalsIgnoreCase("0")) {
                commentCount2.setText(reaction.getName());
            } else {
                commentCount2.setText(reaction.getName() + " x " + reaction.getCount());
            }

            if (setFooterReaction) {
                updateFooterReactionView(countReactionId, reaction, countNum, addCount);
            }
            setUpReactionImage(commentBtn2, footerReactionImage, reaction.getIcon(), addCount, false);

        } else if (countReactionId.equalsIgnoreCase(reac3Id)) {
            commentCount3.setTextColor(resources.getColor(addCount ? R.color.ul_reaction_selected : R.color.ul_reaction_unselected));

            if (reaction.getCount().equalsIgnoreCase("0")) {
                commentCount3.setText(reaction.getName());
            } else {
                commentCount3.setText(reaction.getName() + " x " + reaction.getCount());
            }

            if (setFooterReaction) {
                updateFooterReactionView(countReactionId, reaction, countNum, addCount);
            }
            setUpReactionImage(commentBtn3, footerReactionImage, reaction.getIcon(), addCount, false);

        } else if (countReactionId.equalsIgnoreCase(reac4Id)) {
            commentCount4.setTextColor(resources.getColor(addCount ? R.color.ul_reaction_selected : R.color.ul_reaction_unselected));

            if (reaction.getCount().equalsIgnoreCase("0")) {
                commentCount4.setText(reaction.getName());
            } else {
                commentCount4.setText(reaction.getName() + " x " + reaction.getCount());
            }

            if (setFooterReaction) {
                updateFooterReactionView(countReactionId, reaction, countNum, addCount);
            }
            setUpReactionImage(commentBtn4, footerReactionImage, reaction.getIcon(), addCount, false);
        }
    }

    /**
     * Applies a reaction change to the counts held in reactionModel, then refreshes the views. A
     * new reaction gets one added; tapping the current reaction again removes one from it;
     * switching removes one from the old reaction and adds one to the new. Example: old at 3 and
     * new at 5 become 2 and 6. Counts never go below zero and must be decimal strings, since
     * Integer.parseInt throws otherwise.
     */
    public void updateReactionViewCountNum(String cancelReactionId, String addReactionId) {
        List<String> reactionIdList = new ArrayList<>();
        List<Reaction> reactionList = reactionModel.getReactionList();
        if (TextUtils.isEmpty(cancelReactionId)) {
            boolean setFooterView = true; //update the footer only for the first match
            for (Reaction reaction : reactionList) {
                if (reaction.getId().equalsIgnoreCase(addReactionId)) {
                    reaction.setCount(String.valueOf(Integer.parseInt(reaction.getCount()) + 1));
                    updateReactionView(addReactionId, reaction, "+1", true, false);

                    if (setFooterView) {
                        updateFooterReactionView(addReactionId, reaction, "+1", true);
                        setFooterView = false;
                    }
                } else {
                    updateReactionView(reaction.getId(), reaction, "+1", false, false);
                }
            }
        } else {
            if (cancelReactionId.equalsIgnoreCase(addReactionId)) {
                boolean setFooterView = true; //update the footer only for the first match
                for (Reaction reaction : reactionList) {
                    if (reaction.getId().equalsIgnoreCase(addReactionId)) {
                        int countNum = Integer.parseInt(reaction.getCount());
                        if (countNum >= 1) {
                            countNum--;
                            reaction.setCount(String.valueOf(countNum));
                        }

                        if (setFooterView) {
                            updateFooterReactionView(addReactionId, reaction, "-1", false);
                            setFooterView = false;
                        }
                    }
                    updateReactionView(reaction.getId(), reaction, "-1", true, false);
                }
            } else {
                boolean setFooterView = true;
                for (Reaction reaction : reactionList) {
                    if (reaction.getId().equalsIgnoreCase(cancelReactionId)) {
                        int countNum = Integer.parseInt(reaction.getCount());
                        if (countNum >= 1) {
                            countNum--;
                            reaction.setCount(String.valueOf(countNum));
                        }
                        updateReactionView(cancelReactionId, reaction, "-1", false, false);
                    }
                    if (reaction.getId().equalsIgnoreCase(addReactionId)) {
                        reaction.setCount(String.valueOf(Integer.parseInt(reaction.getCount()) + 1));
                        updateReactionView(addReactionId, reaction, "+1", true, false);
                        if (setFooterView) {
                            updateFooterReactionView(addReactionId, reaction, "+1", true);
                            setFooterView = false;
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the login screen marked as started from an article, with a slide-up transition.
     */
    public void articleCallLoginActivity() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("inProfileLogin", false);
        intent.putExtra("inArticleLogin", true);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
    }

    /**
     * Wires the footer buttons that exist in the inflated layout. Bookmark ignores taps while a
     * toggle is running and flips the icon before the request is sent. Share shares the link. More
     * logs more_tap and, when online, fetches the bookmark status.
     */
    private void setFooterClick() {

        if (footerBookmark != null) {
            footerBookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // skip while a toggle is in progress
                    if (!bookMarkController.isCallingToggleBookMark()) {

                        setFooterBookmark(!articleModel.isBookmark());

                        toggleBookMark();
                    }
                }
            });
        }

        if (footerShare != null) {
            footerShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    articleShare();
                }
            });
        }

        if (footerMore != null) {
            footerMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("screen_name", "detail");
                    bundle.putString("content_id", getArticleId());

                    if (getIsVideo()) {
                        bundle.putString("content_type", "video");
                    } else {
                        bundle.putString("content_type", "article");
                    }
                    if (getFireBaseChannelName() != null) {
                        bundle.putString("channel", getFireBaseChannelName());
                    } else {
                        bundle.putString("channel", "ulifestyle");
                    }

                    bundle.putString("title", getTitleName());
                    bundle.putString("row", "0");

                    firebaseAnalytics.logEvent("more_tap", bundle);

                    TrackHelper.track().event("detail", "Tap on Share Button").name(title).with(tracker);

                    String articleId = getArticleId();
                    String signatureCode = getSignatureCodeDetail();
                    boolean isVideo = getIsVideo();

                    if (!ConnectivityUtil.isConnected(getContext())) {
                        ToastUtils.show(getResources().getString(R.string.no_network_title4));
                    } else {
                        //fetch bookmark status
                        getBookMarkStatus();
                    }
                }
            });
        }
    }

    /**
     * The local title holds the share URL and hides the field of the same name. The shared text is
     * prefix, URL and suffix joined as they are; nothing is shared while the URL is empty.
     * Example: prefix "See: ", URL U and suffix " now" give "See: U now".
     */
    private void articleShare() {
        String title = getShareDesktopUrl();
        String shareUrl = getShareDesktopUrlTitle() + title + getShareDesktopUrlRemarks();
        if (!TextUtils.isEmpty(title)) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, shareUrl);
            startActivity(Intent.createChooser(share, "Share URL"));
        }
    }

    /**
     * For a logged-in user, each reaction button saves the footer drawable, updates the footer at
     * once, logs the tap with its slot number and sends the slot's reaction; when the slot has no
     * id, the footer is restored instead. Guests go to login. The footer icon sends the current
     * reaction again, or the first slot's reaction when there is none.
     */
    private void setReactionClick() {

        if (commentBtn1 != null) {
            commentBtn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("ChannelArticleFragment", "check commentBtn ~~ ");
                    if (preferencesUtils.getIsLogin()) {
                        commAndReactController.setPreviousFooterReaction(footerReactionImage.getDrawable());
                        previousUpdateFooterReaction(reactionModel.getReactionId_1(), commentBtn1.getDrawable(), false);
                        setReactionFirebase(1, reactionModel.getReactionStr1(), false);
                        if (!TextUtils.isEmpty(reactionModel.getReactionId_1())) {
                            commAndReactController.addReaction(reactionModel.getReactionId_1());
                        } else {
                            resetFooterReaction();
                        }
                    } else {
                        articleCallLoginActivity();
                    }
                }
            });
        }

        if (commentBtn2 != null) {
            commentBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (preferencesUtils.getIsLogin()) {
                        commAndReactController.setPreviousFooterReaction(footerReactionImage.getDrawable());
                        previousUpdateFooterReaction(reactionModel.getReactionId_2(), commentBtn2.getDrawable(), false);
                        setReactionFirebase(2, reactionModel.getReactionStr2(), false);
                        if (!TextUtils.isEmpty(reactionModel.getReactionId_2())) {
                            commAndReactController.addReaction(reactionModel.getReactionId_2());
                        } else {
                            resetFooterReaction();
                        }
                    } else {
                        articleCallLoginActivity();
                    }
                }
            });
        }

        if (commentBtn3 != null) {
            commentBtn3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (preferencesUtils.getIsLogin()) {
                        commAndReactController.setPreviousFooterReaction(footerReactionImage.getDrawable());
                        previousUpdateFooterReaction(reactionModel.getReactionId_3(), commentBtn3.getDrawable(), false);
                        setReactionFirebase(3, reactionModel.getReactionStr3(), false);
                        if (!TextUtils.isEmpty(reactionModel.getReactionId_3())) {
                            commAndReactController.addReaction(reactionModel.getReactionId_3());
                        } else {
                            resetFooterReaction();
                        }
                    } else {
                        articleCallLoginActivity();
                    }
                }
            });
        }

        if (commentBtn4 != null) {
            commentBtn4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (preferencesUtils.getIsLogin()) {
                        commAndReactController.setPreviousFooterReaction(footerReactionImage.getDrawable());
                        previousUpdateFooterReaction(reactionModel.getReactionId_4(), commentBtn4.getDrawable(), false);
                        setReactionFirebase(4, reactionModel.getReactionStr4(), false);
                        if (!TextUtils.isEmpty(reactionModel.getReactionId_4())) {
                            commAndReactController.addReaction(reactionModel.getReactionId_4());
                        } else {
                            resetFooterReaction();
                        }
                    } else {
                        articleCallLoginActivity();
                    }
                }
            });
        }

        if (footerReactionImage != null) {
            footerReactionImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("ChannelArticleFragment", "check footerReactionImage ~~ ");
                    if (preferencesUtils.getIsLogin()) {
                        commAndReactController.setPreviousFooterReaction(footerReactionImage.getDrawable());
                        previousUpdateFooterReaction(null, footerReactionImage.getDrawable(), true);

                        if (!TextUtils.isEmpty(commAndReactController.getCurrentReactionId())) {
                            String reactionName = "";
                            int reactionId = 0;
                            // Finds the current reaction's name and numeric id for analytics; a
                            // non-numeric id is logged as 0, and the last match wins.
                            for (Reaction reaction : reactionModel.getReactionList()) {
                                if (reaction.getId().equalsIgnoreCase(commAndReactController.getCurrentReactionId())) {
                                    reactionName = reaction.getName();
                                    try {
                                        reactionId = Integer.parseInt(reaction.getId());
                                    } catch (Exception ignored) {
                                    }
                                }
                            }

                            setReactionFirebase(reactionId, reactionName, true);
                            commAndReactController.addReaction(commAndReactController.getCurrentReactionId());
                        } else {
                            if (!TextUtils.isEmpty(reactionModel.getReactionId_1())) {
                                int reactionId = 0;
                                try {
                                    reactionId = Integer.parseInt(reactionModel.getReactionId_1());
                                } catch (Exception ignored) {
                                }
                                setReactionFirebase(reactionId, reactionModel.getReactionStr1(), true);
                                commAndReactController.addReaction(reactionModel.getReactionId_1());
                            } else {
                                resetFooterReaction();
                            }
                        }
                    } else {
                        articleCallLoginActivity();
                    }
                }
            });
        }
    }

    public void getBookMarkStatus() {
        Log.i("ChannelArticleFragment", "API_GET_BOOKMARK  " + getSignatureCodeDetail());

        bookMarkController.getBookmarkStatus();
    }


    public void toggleBookMark() {
        bookMarkController.toggleBookmark();
    }

    /**
     * Logs a reaction tap to Firebase with the position and emotion name, as emotion_tap for the
     * buttons or comment_bar_emotion_tap for the footer. It also logs it to Matomo as emotion_tap,
     * with the position as the event value.
     */
    private void setReactionFirebase(int reactionId, String reactionStr, Boolean isFooter) {

        UlStandardDocument ulstd = articleModel.getAsyncUlStandardDocument();

        String articleId = articleModel.getArticleId();

        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "detail");
        bundle.putInt("position", reactionId);


        if (articleModel.getCheckIsVideoArticle()) {
            bundle.putString("content_type", "video");
        } else {
            bundle.putString("content_type", "article");
        }

        if (ulstd != null && ulstd.getFireBaseChannelName() != null) {
            bundle.putString("channel", ulstd.getFireBaseChannelName());
        } else {
            bundle.putString("channel", "ulifestyle");
        }

        bundle.putString("title", headline);
        bundle.putString("content_id", articleId);
        bundle.putString("emotion", reactionStr);

        Log.i("ChannelArticleFragment", "check reaction : " + reactionStr);

        if (!isFooter) {
            firebaseAnalytics.logEvent("emotion_tap", bundle);
        } else {
            firebaseAnalytics.logEvent("comment_bar_emotion_tap", bundle);
        }

        TrackHelper.track().event("detail", "Tap on emotion button on article").name("emotion_tap").value((float) reactionId).with(tracker);
    }

    public void initAppbarLayout() {

    }

    /**
     * Both loading hooks of the base class are empty; loading starts from onViewCreated and the
     * pager callbacks.
     */
    @Override
    public void requestData() {

    }


    @Override
    protected void lazyLoad() {

    }

    /**
     * Handles back in order: first it closes the comment input, then it leaves a full-screen
     * custom view shown by the web chrome client. It returns false, leaving back to the host, when
     * neither is showing.
     */
    @Override
    public boolean interceptBackPressed() {
        Log.d("ChannelArticleFragment", "interceptBackPressed");

        if (fullCommentLayout.getVisibility() == View.VISIBLE) {
            hideKeyboard();
            return true;
        } else if (myWebChromeClient != null && myWebChromeClient.getmCustomView() != null) {
            myWebChromeClient.onHideCustomView();
            return true;
        }

        return false;
    }

    private void initTVAppBarSetting() {
    }

    private void setWebViewCanCheckSwipe() {
    }

    /**
     * Tells the user, through the host screen's error dialog, that the U-dollar earn request failed
     * or came back without a usable answer.
     */
    private void showConnectError() {
        ((BaseSlidingMenuFragmentActivity) requireActivity()).showConnectError();
    }
}
