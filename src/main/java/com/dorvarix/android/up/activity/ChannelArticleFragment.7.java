package com.dorvarix.android.up.activity;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.customexoplayer.PlayerManager;
import com.dorvarix.android.ul.ezone.standard.service.StandardHeadline;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.legacy.LegacyUlifestyleRelatedArticle;
import com.dorvarix.android.ul.util.StringUtils;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.RelatedArticleAdapter;
import com.dorvarix.android.up.fragment.BaseFragment;
import com.dorvarix.android.up.model.ArticleModel;
import com.dorvarix.android.up.util.AudioControllUtil;
import com.dorvarix.android.up.util.MatomoLogUtil;
import com.dorvarix.android.up.util.WebViewSettingUtil;
import com.dorvarix.android.up.widget.ScrollableWebView;
import com.dorvarix.android.up.widget.SuperSwipeRefreshLayout;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.TrackHelper;

import pl.droidsonroids.gif.GifImageView;

public class ChannelArticleFragment extends BaseFragment implements PlayerManager.PlayerManagerCallBack {

    private String title;
    private String contentImport;
    private String headline;
    private String headerName;
    private String url;
    private String uBlogStr;

    private ArticleModel articleModel;
    private Resources resources;
    private AudioControllUtil audioControllUtil;
    private Boolean isStillPaly;
    private Boolean isTVArticle;
    private boolean onStartBufferingVideo;

    // header
    private LinearLayout topLayout;
    private TextView channelArticleTitle;
    private TextView channelArticleDESC;
    private TextView publishAndUpdateDate;
    private TextView viewIcon;
    private TextView viewerCount;

    // related articles
    private LinearLayout moreArticle;
    private LinearLayout moreArticleDialog;
    private RecyclerView moreArticleRecyclerView;

    // web content
    public ScrollableWebView myBrowser;
    private LinearLayout webContainer;
    private List<WebView> webViewList;
    private WebViewSettingUtil webViewSettingUtil;
    private WebFinishCountHolder webFinishCountHolder;
    private SuperSwipeRefreshLayout superSwipeRefreshLayout;

    //comment
    private RecyclerView commentRecycler;
    private GifImageView commentBtn1, commentBtn2, commentBtn3, commentBtn4;
    private TextView commentCount1, commentCount2, commentCount3, commentCount4;
    private TextView noOfComment, showAllComment;
    private TextView addReaction1, addReaction2, addReaction3, addReaction4;
    private ConstraintLayout comment_footer_main;
    private LinearLayout commentFooter;
    private TextView footerMore, footerBookmark, footerShare;
    private GifImageView footerReactionImage;
    private TextView footerReactionText;
    private AppCompatEditText commentText, commentWrite;
    private ConstraintLayout comment_layout, fullCommentLayout;
    private TextView submit;
    private Guideline submitGuideline;
    private FancyButton firstCommentBtn;
    private ConstraintLayout tagButton;
    private LottieAnimationView tagButtonAnimView;
    private View separator;

    private ProgressBar loadingStateBar;


    public WebViewSettingUtil.myWebChromeClient myWebChromeClient;
    public WebViewClient myWebViewClient;

    // Ads and Trackers
    private FirebaseAnalytics firebaseAnalytics;
    private MatomoLogUtil matomoLogUtil;
    private Tracker tracker;

    /**
     * Fills the header from the document. A null document leaves every header view untouched.
     */
    private void initTopLayout(UlStandardDocument ulStandardDocument) {
        if (ulStandardDocument != null) {
            // The title, tag line and hidden view icon apply only to non-video articles. Video
            // articles keep whatever the layout shows for these views.
            if (!articleModel.isVideo()) {
                viewIcon.setVisibility(View.GONE);
                // A headline passed in takes priority over the document's own headlines. When one
                // is found in the document it is also stored in the field, so later tracking calls
                // and the related-article adapter see it.
                if (!TextUtils.isEmpty(headline)) {
                    channelArticleTitle.setText(headline);
                } else {
                    if (ulStandardDocument.getHeadlines() != null && ulStandardDocument.getHeadlines().getItems() != null) {
                        for (StandardHeadline standardHeadline : ulStandardDocument.getHeadlines().getItems()) {
                            // Only the first headline whose type is "main" (case-insensitive) is
                            // considered. If its name is null the loop still stops, so the title
                            // stays unset.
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

                // Tags are joined with " | ", for example ["food","travel"] gives "food | travel".
                // The description is only set when the tag chain is fully non-null, so otherwise
                // the previous text stays.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("");
                if (ulStandardDocument.getTags() != null && ulStandardDocument.getTags().getAdHocTags() != null && ulStandardDocument.getTags().getAdHocTags().getTag() != null && ulStandardDocument.getTags().getAdHocTags().getTag().getValue() != null) {
                    List<String> tagArr = ulStandardDocument.getTags().getAdHocTags().getTag().getValue();
                    if (tagArr != null && tagArr.size() != 0) {
                        for (String str : tagArr) {
                            // Matches by value, not position: any tag equal to the last one gets
                            // no trailing separator. Tags ["a","b","a"] give "ab | a", not "a | b
                            // | a".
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

            // When the display channel matches uBlogStr, both the view icon and the viewer count
            // are hidden, including for video articles.
            if (ulStandardDocument.getDisplayChannelValue() != null && ulStandardDocument.getDisplayChannelValue().equalsIgnoreCase(uBlogStr)) {
                viewIcon.setVisibility(View.GONE);
                viewerCount.setVisibility(View.GONE);
            }

        }
    }

    /**
     * A non-empty title always wins over the channel name derived from ab_channel. Nothing happens
     * if the activity's layout has no header text view.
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
     * Shows the related-article list and hides the related-article dialog. A new adapter is
     * created on every call, so repeated calls replace the list rather than append to it.
     */
    public void initRelatedArticle(LegacyUlifestyleRelatedArticle.RelatedItem[] relatedItems, UlStandardDocument ulStandardDocument) {
        moreArticle.setVisibility(View.VISIBLE);
        moreArticleDialog.setVisibility(View.GONE);
        moreArticleRecyclerView.setVisibility(View.VISIBLE);

        RelatedArticleAdapter relatedArticleAdapter = new RelatedArticleAdapter(getContext(), relatedItems, ulStandardDocument, articleModel.isVideo(), headline, headerName);
        moreArticleRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        moreArticleRecyclerView.setAdapter(relatedArticleAdapter);
    }

    /**
     * Loads a single HTML string into myBrowser. The chrome and web view clients are created once
     * and reused, so arguments captured on the first call stay fixed for later loads.
     */
    protected void initWebView(String html) {
        // For WebView setting
        if (myWebChromeClient == null) {
            myWebChromeClient = webViewSettingUtil.getArticleWebChromeClient(getContext(), superSwipeRefreshLayout);
        }
        if (myWebViewClient == null) {
            myWebViewClient = webViewSettingUtil.getArticleWebViewClient(firebaseAnalytics, articleModel, contentImport, headline, title, url, webFinishCountHolder);
        }

        myBrowser.setActivity((ChannelArticleActivity) getActivity());
        myBrowser.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        webViewSettingUtil.setUpArticleWebView(myBrowser, myWebChromeClient, myWebViewClient);

        // Hardware layering is switched on only around setup and loading, then switched off again
        // at the end of the method.
        myBrowser.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Fragments without the text "html" are wrapped in a page that carries a fixed,
        // non-zoomable viewport. Null or empty input loads an empty page so old content does not
        // stay visible.
        if (!TextUtils.isEmpty(html)) {
            if (!html.contains("html")) {
                html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" /></head><body>" + html + "</body></html>";
                myBrowser.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "utf-8", null);
            } else {
                myBrowser.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "utf-8", null);
            }
        } else {
            myBrowser.loadDataWithBaseURL(null, "", "text/html; charset=utf-8", "utf-8", null);
        }

        // Moves focus back to the header so the newly loaded web view does not take focus.
        topLayout.requestFocus();

        myBrowser.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    /**
     * Adds one web view to webContainer for each string, in list order, and records each view in
     * webViewList. All views share the same pair of clients.
     */
    private void initWebContainer(List<String> articleStrArr) {
        // For WebView setting
        if (myWebChromeClient == null) {
            myWebChromeClient = webViewSettingUtil.getArticleWebChromeClient(getContext(), superSwipeRefreshLayout);
        }
        if (myWebViewClient == null) {
            myWebViewClient = webViewSettingUtil.getArticleWebViewClient(firebaseAnalytics, articleModel, contentImport, headline, title, url, webFinishCountHolder);
        }

        for (String str : articleStrArr) {
            ScrollableWebView articleWebview = new ScrollableWebView(getActivity());

            articleWebview.setActivity((ChannelArticleActivity) getActivity());
            articleWebview.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
            webViewSettingUtil.setUpArticleWebView(articleWebview, myWebChromeClient, myWebViewClient);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            webViewList.add(articleWebview);

            webContainer.addView(articleWebview, params);
            articleWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);

            if (str != null) {
                // Turns data-href attributes into real links before loading.
                str = str.replace("data-href", "href");
                // A viewport meta is inserted only when the page has exactly one "<head>". With
                // none or several, the page is loaded as it is.
                if (!str.contains("viewport")) { //add viewport meta if not exist
                    String[] strArr = str.split("<head>");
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
     * Returns 0 when the platform defines no navigation bar height.
     */
    private int getNavigationBarHeight() {
        Resources resources = getActivity().getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }


    @Override
    public void playerCallBack(PlayerManager.PlayerStatus playerStatus, boolean isFullScreen, long startPosition, long postion, boolean isMute) {
        final UlStandardDocument ulStandardDocument = articleModel.getAsyncUlStandardDocument();
        final String standardDocumentId = articleModel.getArticleId();
        Log.i("ChannelArticleFragment", "playerCallBack : " + playerStatus + " isFullScreen : " + isFullScreen + " startPosition : " + startPosition + " postion : " + postion + " isMute : " + isMute);

        Bundle videoTrackerBundle = new Bundle();
        videoTrackerBundle.putString("screen_name", "detail");
        videoTrackerBundle.putString("content_type", "video");
        videoTrackerBundle.putString("content_id", standardDocumentId);

        // Events fall back to the channel "ulifestyle" when the document or its channel name is
        // missing.
        if (ulStandardDocument != null && ulStandardDocument.getFireBaseChannelName() != null) {
            videoTrackerBundle.putString("channel", ulStandardDocument.getFireBaseChannelName());
        } else {
            videoTrackerBundle.putString("channel", "ulifestyle");
        }

        videoTrackerBundle.putString("title", headline);
        // Only entering full screen is logged. Leaving full screen sends nothing.
        if (playerStatus == PlayerManager.PlayerStatus.FULLSCREEN) {
            if (isFullScreen) {
                firebaseAnalytics.logEvent("full_screen", videoTrackerBundle);
                String fullCategory = "/article/" + standardDocumentId + "/" + headline;
                TrackHelper.track().event(fullCategory, "Tap on Full screen").name("full_screen").with(tracker);

            }
        } else if (playerStatus == PlayerManager.PlayerStatus.ON_PAUSE) {
            audioControllUtil.muteAudioFocus(getContext(), false);
            firebaseAnalytics.logEvent("pause", videoTrackerBundle);
            // Clearing this flag stops any pending 3-second video_view callback from logging.
            isStillPaly = false;
            String fullCategory = "/article/" + standardDocumentId + "/" + headline;
            TrackHelper.track().event(fullCategory, "Tap on Pause Video").name("pause").with(tracker);

            if (matomoLogUtil != null) {

                matomoLogUtil.onPauseLog();
            }

        } else if (playerStatus == PlayerManager.PlayerStatus.ON_RESUME) {

            // Audio focus follows mute state. A muted player releases focus (false), and a player
            // with sound requests it (true).
            if (isMute) {
                audioControllUtil.muteAudioFocus(getContext(), false);
            } else {
                audioControllUtil.muteAudioFocus(getContext(), true);
            }

            firebaseAnalytics.logEvent("play", videoTrackerBundle);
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

            // When playback completes, the activity moves to the next page, but only when it is a
            // ChannelArticleActivity.
            if (getActivity() instanceof ChannelArticleActivity) {
                ((ChannelArticleActivity) getActivity()).goNextPage();
            }
        } else if (playerStatus == PlayerManager.PlayerStatus.ON_BUFFERING) {
            // Sets the flag on the first buffering event of a document that has video information.
            // The flag is never cleared here.
            if (articleModel.getAsyncUlStandardDocument() != null && articleModel.getAsyncUlStandardDocument().getUlifestyleVideoInformation() != null && !onStartBufferingVideo){
                onStartBufferingVideo = true;
            }
        }
    }


    /**
     * Must run after the view exists and after commentFooter has been assigned, because the footer
     * layout is inflated into it.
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

        // Shows a zero count until real comment data arrives.
        noOfComment.setText("0" + resources.getString(R.string.no_of_comment));

        showAllComment = getView().findViewById(R.id.show_all_comment);
        addReaction1 = getView().findViewById(R.id.add_reaction1);
        addReaction2 = getView().findViewById(R.id.add_reaction2);
        addReaction3 = getView().findViewById(R.id.add_reaction3);
        addReaction4 = getView().findViewById(R.id.add_reaction4);

        // TV articles use a footer layout that has an extra "more" button. Both layouts must
        // provide the reaction, bookmark and share ids used below, which are looked up after
        // inflation.
        if (isTVArticle) {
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

        // Failures while loading the remote animation are ignored, so setup continues with the
        // animations and comments below.
        try {
            tagButtonAnimView.setAnimationFromUrl("https://app05.media-portal.example/images/lottie/button-arrow.json");
        } catch (Exception e){

        }

        setAnimation();
        setTagButtonAnimation();
        setComment();
    }
}
