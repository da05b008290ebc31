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

public class ChannelArticleFragment extends com.dorvarix.android.up.fragment.BaseFragment implements PlayerManager.PlayerManagerCallBack {
    private final String TAG = "ChannelArticleFragment";
    private ArticleModel articleModel;
    private String summary = null;
    private FancyButton firstCommentBtn;
    private String type = "";
    private String url = "";
    private Boolean isAdPage = false;
    private Boolean isRelatedArticle = false;
    private Boolean isTVArticle = false;
    private RelativeLayout channelInfoLayout;
    private TextView viewerCount;

    //for comment
    private GifImageView commentBtn1, commentBtn2, commentBtn3, commentBtn4;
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

    private AppCompatEditText commentWrite, commentText;
    private RecyclerView commentRecycler;

    private MatomoLogUtil matomoLogUtil;
    private Tracker tracker;

    private LinearLayout commentFooter;
    private NestedScrollView scrollView;
    private ULCommentAdapter ulCommentAdapter;
    private AudioControllUtil audioControllUtil;
    private LinearLayoutManager linearLayoutManager;
    private FirebaseAnalytics firebaseAnalytics;
    private EpcApp application;
    private Context mContext;
    public ScrollableWebView myBrowser;
    public WebViewClient myWebViewClient;
    public WebViewSettingUtil.myWebChromeClient myWebChromeClient;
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
    private SuperSwipeRefreshLayout superSwipeRefreshLayout;
    private ArticleController articleController;
    private AppBarLayout tvAppBarLayout;
    private LinearLayout webContainer;
    private LinearLayout topLayout;

    private LinearLayout header, moreArticle, moreArticleDialog, tvChannelLayout;

    private CommAndReactController commAndReactController;
    private BookMarkController bookMarkController;
    private TextView submit;

    //for submit
    private Guideline submitGuideline;

    private View colorBaseLine;
    private View separator;
    private TextView showAllComment;

    private LottieAnimationView uDollar;
    private LottieAnimationView tagButtonAnimView;
    private ImageView readingIndicator;
    private Animation animation;
    private TextView noOfComment;
    private TextView entryArrow;

    private Animation slideOutBottom, slideInBottom;

    /**
     * Counts WebView load completions for the current article. clearWebViewList resets it to zero
     * before a fresh load, so counts from a previous load are never carried over.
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

    public ChannelArticleFragment() {
    }

    /**
     * Each factory writes its arguments into a Bundle, so they are kept when the system re-creates
     * the fragment; onCreate reads every one of them back. This overload sets only the app-link
     * fields, so articleId is left unset and onCreate reads it back as null.
     */
    public static ChannelArticleFragment newInstence(Boolean appLinkIn, String appLinkInUrl, int position) {
        ChannelArticleFragment f = new ChannelArticleFragment();
        // The 1 is only the initial capacity. The Bundle grows as more keys are put in, which is
        // why the second factory can store twelve keys in it.
        Bundle b = new Bundle(1);
        b.putBoolean("appLinkIn", appLinkIn);
        b.putString("appLinkInUrl", appLinkInUrl);
        b.putInt("viewPagerPosition", position);
        f.setArguments(b);
        return f;
    }

    /**
     * The keys written here must match the keys that onCreate reads. "headerName" is never written
     * by either factory, so headerName always falls back to "".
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

    private int viewPagerPosition;
    private int position;
    private int randomValue;
    public static final String INTENTSENDER = "sender";
    private String headerName, channelName, headline;
    private String articleTag;
    private String contentImport;
    public Call<Map<String, Object>> callrelated_GetPostBookmarkInfos;
    private retrofit2.Callback<Map<String, Object>> togglebookmarkinfosCallBack;
    public static final String TITLE = "TITLE";
    private String title;
    private RetrofitUtil retrofitUtil;
    private Call<UdollarFullPayload> call_earn;
    private PreferencesUtils preferencesUtils;
    private ValueAnimator videoReSizeAnim;
    private Resources resources;
    private ULEncryptUtil uLEncryptUtil;
    private TextView loading_hint;
    private ProgressBar loadingStateBar;
    private ProgressDialog pd;
    public BaseSlidingMenuFragmentActivity.OnBookMarkCallBack onBookMarkCallBack;
    public String shareDesktopUrl = "";
    public String shareImageUrl = "";
    public List<StandardMediaImage> mediaSlideShowList = new ArrayList<>();
    private WebFinishCountHolder webFinishCountHolder;
    private boolean onStartBufferingVideo = false;
    private boolean isVideoFirstInitView = true;
    private String videoTitle = "";
    private String videoProgramName = "";
    private String video_url = "";
    private boolean canReSizeVideoLayout = false;
    private int maxVideoLayoutHeight = 0;
    private int minVideoLayoutHeight = 0;
    private int videoHeight = 0;
    private int videoWidth = 0;

    private int lastScrollViewScrollRange = 0;

    private ReactionModel reactionModel;
    private EntryGiftListAdapter entryGiftListAdapter;
    private Boolean isLoadFixedAD = false;

    //comment and react layout
    private TextView entryListTitle, entryListReadMore, entryListLabel;
    private ConstraintLayout entryListLayout;
    private RecyclerView entryListRecyclerView;

    private View rootView, bottomMarginView;

    private RecyclerView moreArticleRecyclerView;

    private RelativeLayout articleMainRelativeLayout;
    private Animation fadeIn;
    private List<WebView> webViewList = new ArrayList<>();

    private Boolean videoPartial = true;
    private RelativeLayout publisherAdView_PageToPage, publisherAdView_Fixed;
    private Animation zoomInOut;

    private ConstraintSet constraintSet = new ConstraintSet();

    private String firstTag = "";
    private boolean showTagButton = false;

    private int newSeparatorTop = 0;

    // For Player
    private boolean isSlidedIn = false;
    private Boolean isStillPaly =  false;

    private String matomoVideoRandomKey = "";

    private String programName = "";
    private String channelNameStr="";
    private String uBlogStr="U Blog";
    private Boolean gotUDollar = false;

    private retrofit2.Callback<UdollarFullPayload> earnCallBack;

    /**
     * Following variables are use to control the order of View loading.
     * Since Android UI widgets are not thread safe, it is necessary to new widgets inside the UI thread.
     */
    private int MSG_SET_UP_ARTICLE_HEADER = 0;
    private int MSG_SET_UP_ARTICLE_MAIN = 1;
    // The messageHandler is used to load view whenever the MSG_SET_UP_ARTICLE_HEADER/_MAIN issued.
    private Handler loadUIHandler = new Handler() {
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

    private int screenWidth = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reactionModel = new ReactionModel();

        articleModel = new ArticleModel();
        // getArguments() is assumed to be non-null, so the fragment must be created through a
        // newInstence factory. A plain constructor followed by attach would fail here. articleId
        // has no default because the app-link factory leaves it out.
        articleModel.setArticleId(getArguments().getString("articleId"));
        articleModel.setAppLinkIn(getArguments().getBoolean("appLinkIn", false));
        articleModel.setAppLinkInUrl(getArguments().getString("appLinkInUrl", ""));
        articleModel.setVideo(getArguments().getBoolean("video", false));
        articleModel.setSignatureCode(getArguments().getString("signatureCode", ""));
        viewPagerPosition = getArguments().getInt("viewPagerPosition", 0);
        // This is the only string read without a default, so type is null when the app-link
        // factory was used. Any later use of type must allow for null, not "".
        type = getArguments().getString("type");
        title = getArguments().getString("title", "");
        headerName = getArguments().getString("headerName", "");
        articleTag = getArguments().getString("tag", "");
        headline = getArguments().getString("headline", "");
        isAdPage = getArguments().getBoolean("adPage", false);
        channelName = getArguments().getString("channelName", "");
        isRelatedArticle = getArguments().getBoolean("isRelatedArticle", false);

        // articleId is null for fragments opened from an app link, which is why it is only logged
        // when present.
        if (articleModel.getArticleId() != null) {
            Log.d(TAG, articleModel.getArticleId() + " - onCreate");
        }
        Log.i(TAG, "check is video " + articleModel.isVideo());

        //get back article Type to decide show different layout
        if (getActivity() instanceof ChannelArticleActivity){
            isTVArticle =((ChannelArticleActivity) getActivity()).tvArticleIn;
        }


    }

    /**
     * When the article is split across several WebViews, all of them are returned. Otherwise the
     * list holds only myBrowser, which can be null if the view has not been set up yet.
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
     * Loading is stopped on both the single browser and the WebView list because either one may
     * hold the article. Removing callbacks and messages with null clears every queued header and
     * main message.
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
     * When offline, nothing is reloaded and only the no-network state is shown. If the article
     * document was already fetched, the page is resumed instead of restarted. Otherwise the stale
     * WebViews are destroyed first, so the fresh load does not add to the old ones.
     */
    @Override
    public void onViewPagerScrollFinish() {
        if (ConnectivityUtil.isConnected(getActivity())) {
            if (articleModel.isVideo()) {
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
     * Listed WebViews are destroyed before the container's children are removed and the list is
     * cleared, so no destroyed WebView stays reachable through webViewList. When the list is
     * empty, only myBrowser's content is cleared. This path assumes webContainer, myBrowser,
     * loadingStateBar and webFinishCountHolder have all been set.
     */
    public void clearWebViewList() {
        if (this.webViewList != null) {
            if (!this.webViewList.isEmpty()) {
                for (WebView webView : this.webViewList) {
                    webView.destroy();
                }
                webContainer.removeAllViews();
                this.webViewList.clear();
            } else {
                myBrowser.clearView();
            }
            loadingStateBar.setVisibility(View.VISIBLE);
            webFinishCountHolder.resetCount();
        }
    }

    /**
     * A video article reloads only myBrowser. Other articles reload every WebView in the list, and
     * do nothing when the list is empty.
     */
    public void reloadWebView() {
        if (articleModel.isVideo()) {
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
     * Stops loading and queued view building in the same way as onViewPagerStartScrolling. For
     * video articles it also saves the playback position in lastPlayTime before pausing, so the
     * position is read while the player still holds it.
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

        if (articleModel.isVideo()) {
            if (player != null) {
                lastPlayTime = player.getSeekTime();
                player.onVideoPause();
            }
        }
    }

    private long lastPlayTime;
    private ImageView channelIcon;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_channel_article, container, false);
    }

}
