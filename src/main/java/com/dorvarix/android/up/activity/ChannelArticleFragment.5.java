package com.dorvarix.android.up.activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.customexoplayer.CustomEXOPlayerView;
import com.dorvarix.android.customexoplayer.PlayerManager;
import com.dorvarix.android.customexoplayer.VideoSizeListener;
import com.dorvarix.android.ul.ezone.standard.service.StandardDocument;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.legacy.LegacyUlifestyleRelatedArticle;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.legacy.LegacyUlifestyleVideo;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.fragment.BaseFragment;
import com.dorvarix.android.up.controller.ArticleController;
import com.dorvarix.android.up.database.ArticleHistory.ArticleHistoryHelper;
import com.dorvarix.android.up.model.ArticleModel;
import com.dorvarix.android.up.util.AudioControllUtil;
import com.dorvarix.android.up.util.MatomoLogUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.widget.ScrollableWebView;
import com.dorvarix.android.up.widget.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.TrackHelper;

public class ChannelArticleFragment extends BaseFragment
        implements PlayerManager.PlayerManagerCallBack {

    private ArticleController articleController;
    private PreferencesUtils preferencesUtils;
    private ArticleModel articleModel;

    private String videoTitle, videoProgramName, video_url;
    private TextView channelArticleCollapse;

    //EXO_Player
    private CustomEXOPlayerView playerView;
    private PlayerManager player;
    private boolean isVideoFirstInitView;

    private LinearLayout moreArticle, topLayout, commentFooter, webContainer;
    private View bottomMarginView, colorBaseLine, separator;
    private FrameLayout animal_detail_view, tiny_layout;
    private ConstraintLayout articleConstraintLayout, comment_footer_main, comment_layout;
    private SimpleDraweeView articleHeaderImage;
    private ImageView readingIndicator;
    private ProgressBar loadingStateBar;
    private NestedScrollView scrollView;
    private SuperSwipeRefreshLayout superSwipeRefreshLayout;
    public ScrollableWebView myBrowser;
    private List<WebView> webViewList;
    private WebFinishCountHolder webFinishCountHolder;

    private AudioControllUtil audioControllUtil;

    private MatomoLogUtil matomoLogUtil;
    private String matomoVideoRandomKey;

    private FirebaseAnalytics firebaseAnalytics;

    private String programName;
    private String headline;
    private String title;
    private String articleTag;
    public String shareDesktopUrl;

    private Boolean isRelatedArticle;
    private Boolean isTVArticle;
    private Boolean videoPartial;
    private boolean showTagButton;
    private int newSeparatorTop;

    private RelativeLayout channelInfoLayout, publisherAdView_Fixed;

    private Tracker tracker;

    private int videoWidth, videoHeight;
    private String uBlogStr;

    public void loadArticleMainView() {
        try {
            if(getContext() instanceof ChannelArticleActivity) {
                Boolean noMoreArticle = ((ChannelArticleActivity) getContext()).noMoreArticle;
                readingIndicator.setVisibility(noMoreArticle?View.GONE:View.VISIBLE);
            }

            UlStandardDocument ulStandardDocument = articleModel.getAsyncUlStandardDocument();
            String articleId = articleModel.getArticleId();
            if (ulStandardDocument != null) {
                if(ulStandardDocument.getPost_type() != null){
                    // A "video" post_type marks the model as video before anything else reads
                    // isVideo(); without post_type the earlier video flag is kept as it was.
                    if(ulStandardDocument.getPost_type().equalsIgnoreCase("video")){
                        articleModel.setVideo(true);
                        // For video posts the full HTML is loaded here and again further down,
                        // where the partial HTML is used when videoPartial is set.
                        initWebView(ulStandardDocument.getContent().getHtmlFull());
                    }else{
                        articleModel.setVideo(false);
                    }
                }
                Bundle params = new Bundle();
                params.putString("screen_name", "detail");

                if(articleModel.isVideo()){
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
                List<String> tagList = getTagListString();
                if (tagList != null && tagList.size() != 0) {
                    for (String str : tagList) {
                        // Joins the tags with commas and no spaces, e.g. ["a","b","c"] gives
                        // "a,b,c"; an empty list gives "".
                        tagName += (tagName.equalsIgnoreCase("") ? "" : ",") + str;
                    }
                }
                articleModel.setTagListString(tagName);
                params.putString("tag_list", tagName);
                params.putString("content_id", articleId);
                params.putString("channel_code", articleModel.getSignatureCodeDetail());
                firebaseAnalytics.logEvent("sv", params);

                String matomoChannelCode = "";
                // Empty string keeps the Matomo dimension set even when the document has no
                // channel code.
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
                // History is written each time the main view loads, not only on first display.
                articleHistoryHelper.addToArticleHistory(articleHistoryHelper.getArticleHistoryDB(getContext()), getArticleId(), getSignatureCodeDetail());

                // Content is set up when the document has an id, or when it carries no error
                // message, so a document with neither an id nor an error still gets this path.
                if (ulStandardDocument.getStandardDocumentId() != null
                        || ulStandardDocument.getErrorMessage() == null) {

                    videoArticleSetUp();

                    if(articleModel.isVideo())
                    {
                        StandardDocument.StandardContent contentModule = ulStandardDocument.getContent();
                        String html = contentModule.getHtmlFull();
                        // videoPartial is a Boolean, so a null value would throw here and the
                        // outer catch would skip every remaining step of the method.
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
                                myBrowser.setVisibility(articleModel.isVideo()?View.GONE:View.VISIBLE);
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

                    // Color.parseColor needs a leading '#', so a code such as "ff0000" becomes
                    // "#ff0000"; a code that holds '#' anywhere is left as it is.
                    if (!color.contains("#")) {
                        color = "#" + color;
                    }
                    colorBaseLine.setBackgroundColor(Color.parseColor(color));
                }

                if(ulStandardDocument.getShareDesktopUrl() != null && !TextUtils.isEmpty(ulStandardDocument.getShareDesktopUrl())){
                    shareDesktopUrl = ulStandardDocument.getShareDesktopUrl();
                }

                initTag(tagList);

                articleController.setIsDataLoaded(true);

                //寫ublog時article_detail_comment_footer_main
                boolean isVisiable = true;
                // For posts whose display channel matches uBlogStr (case-insensitive), the comment
                // footer and comment layout are hidden and the bottom margin is fixed at 50dp
                // instead.
                if(ulStandardDocument.getDisplayChannelValue() != null && !TextUtils.isEmpty(ulStandardDocument.getDisplayChannelValue()) && ulStandardDocument.getDisplayChannelValue().equalsIgnoreCase(uBlogStr)){
                    comment_footer_main.setVisibility(View.GONE);
                    comment_layout.setVisibility(View.GONE);

                    //底部留白設為50dp
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomMarginView.getLayoutParams();

                    // 50dp turned into pixels with the system density; at density 3.0 this gives
                    // 150px.
                    float px = 50 *(Resources.getSystem().getDisplayMetrics().density);
                    int marginTop = (int) px;
                    layoutParams.height = marginTop;
                    bottomMarginView.setLayoutParams(layoutParams);
                    isVisiable = false;
                }

                // Both comment views are shown again on every other load, so a fragment reused
                // after a uBlog article gets them back.
                if(isVisiable) {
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
                myBrowser.setVisibility(articleModel.isVideo()?View.GONE:View.VISIBLE);
                webContainer.setVisibility(View.GONE);
            }

            // Only video articles stop the pull-to-refresh spinner here.
            if (articleModel.isVideo() && superSwipeRefreshLayout != null) {
                superSwipeRefreshLayout.setRefreshing(false);
            }

            loadCommentAndReaction();
            // The listener is added on every call and never removed, so it keeps running on each
            // later layout pass and each reload adds another one.
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    showTagButton = true;
                    newSeparatorTop = getRelativeTop(separator);
                    if (webContainer.getChildCount() > 0) {
                        // The loading bar hides only once every WebView in webViewList has
                        // reported finishing; with no snippet views, a single finished load of
                        // myBrowser is enough.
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
            });

            Log.i("ChannelArticleFragment", "article main load :: " + articleModel.getArticleId() + " " + articleModel.getSignatureCodeDetail());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds each view's top offset up the parent chain until the root view is reached, giving the
     * view's top within the root; e.g. tops 40 and 300 in two nested parents give 340.
     */
    private int getRelativeTop(View myView) {
        if (myView.getParent() == myView.getRootView()) {
            return myView.getTop();
        } else {
            return myView.getTop() + getRelativeTop((View) myView.getParent());
        }
    }

    /**
     * Builds the tag list: related articles use only the document's ad-hoc tags; otherwise the
     * comma-separated articleTag entries come first, followed by the ad-hoc tags left after
     * removing those that equal an entry, ignoring case.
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
                    arr = ulStandardDocument.getTags().getAdHocTags().getTag().getValue();
                }
            }

            // isRelatedArticle is a Boolean; null would throw here and the catch would return the
            // empty list.
            if (isRelatedArticle) {
                articleTagList.addAll(arr);
            } else {
                List<String> articleTag_list = new ArrayList<>();
                if (!TextUtils.isEmpty(articleTag)) {
                    if (articleTag.contains(",")) { //多過一個運用"," 做分別
                        // Splitting on "," keeps any spaces around each entry, so " b" will not
                        // match the ad-hoc tag "b".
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
                                                // Removing while indexing forward skips the element
                                                // that moves into slot j.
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
        // On any exception the list built so far is returned, possibly empty, never null.
        return articleTagList;
    }

    /**
     * A new MatomoLogUtil is made on each call, and its pending push-log data is reset.
     */
    public void matomoDataSetUp() {
        matomoLogUtil = new MatomoLogUtil(getActivity(), tracker);
        matomoLogUtil.resetPushLogData();

        Log.i("ChannelArticleFragment","matomoVideoRandomKey : "+matomoVideoRandomKey);
    }

    /**
     * Clears the previous Matomo handler before any new video is set up, so an earlier article's
     * logging does not run on.
     */
    public void videoArticleSetUp() {
        if (matomoLogUtil != null) {
            matomoLogUtil.matomoHandlerClear();
        }
        UlStandardDocument ulStandardDocument = articleModel.getAsyncUlStandardDocument();

        if(articleModel.isVideo()) {
            // The ad request URL is passed through genVSATUrl before it reaches the player.
            String vast = "https://pubads.g.doubleclick.net/gampad/ads?sz=640x480|640x360|400x300&iu=/YOUR_AD_NETWORK_CODE/ul_app_detail_video&impl=s&gdfp_req=1&env=vp&output=vast&unviewed_position_start=1";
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
                // With no video information the player still starts, with empty ad tag and content
                // URL.
                initCustomPlayerView("", "", null);
            }

            channelArticleCollapse.setVisibility(View.VISIBLE);
        }else {
            channelArticleCollapse.setVisibility(View.GONE);
        }
    }

    public void initCustomPlayerView(String tag, String video_m3u8, LegacyUlifestyleVideo.Data videoInformation) {

        String appName = getString(R.string.application_name);

        // One PlayerManager is kept per fragment; later loads only swap the ad tag and content
        // URL.
        if (player == null) {
            player = new PlayerManager(getActivity(), tag, appName, video_m3u8, this);
        } else {
            player.setAdTag(tag);
            player.setContentURL(video_m3u8);
        }

        Boolean autoNext = preferencesUtils.getVideoAutoPlay();

        player.setVideoSizeListener(new VideoSizeListener() {
            @Override
            public void getVideoSize(int width, int height) {
                Log.i("test", "getVideoSize width " + width + " " + height);
                if (matomoLogUtil != null) {
                    matomoLogUtil.setMaHeight(height);
                    matomoLogUtil.setMaWidth(width);
                }

                // A size change after the first known size forces the layout to be resized again;
                // zero sizes mean no size is known yet.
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
                        // Zero volume calls muteAudioFocus with false; any other volume calls it
                        // with true.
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

        // The back-page button is set up only for TV articles; isTVArticle must not be null here.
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
        // matomoLogUtil is null only if videoArticleSetUp never created it, which happens when
        // there is no video information.
        if (matomoLogUtil != null) {
            matomoLogUtil.setUpPushLogData(player, video_m3u8, videoTitle, videoProgramName);
        }
        animal_detail_view.setVisibility(View.VISIBLE);
        playerView.setVisibility(View.VISIBLE);
        articleHeaderImage.setVisibility(View.GONE);
    }

}
