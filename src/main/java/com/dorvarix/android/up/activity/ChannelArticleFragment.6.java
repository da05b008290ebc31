package com.dorvarix.android.up.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.customexoplayer.CustomEXOPlayerView;
import com.dorvarix.android.customexoplayer.PlayerManager;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider;
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.legacy.LegacyUlifestyleVideo;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.EntryGiftListAdapter;
import com.dorvarix.android.up.fragment.BaseFragment;
import com.dorvarix.android.up.controller.ArticleController;
import com.dorvarix.android.up.model.ArticleModel;
import com.dorvarix.android.up.util.DisconnectUtil;
import com.dorvarix.android.up.util.MatomoLogUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.ToPageUtil;
import com.dorvarix.android.up.widget.ScrollableWebView;
import com.dorvarix.android.up.widget.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.TrackHelper;

/**
 * Article detail screen. It owns the video player, the article web view, the tag chips, the gift
 * slider and the TV channel header, and it forwards lifecycle events to the player and to the
 * Matomo log helper.
 */
public class ChannelArticleFragment extends BaseFragment implements PlayerManager.PlayerManagerCallBack {
    private LottieAnimationView uDollar;
    private ArticleModel articleModel;
    private Resources resources;
    private ArticleController articleController;
    private int maxVideoLayoutHeight, minVideoLayoutHeight, screenWidth;
    private PlayerManager player;
    private NestedScrollView scrollView;
    private RelativeLayout publisherAdView_Fixed;
    private RelativeLayout publisherAdView_PageToPage;
    private FrameLayout animal_detail_view;
    private LinearLayout topLayout;
    private FrameLayout tiny_layout;
    private SuperSwipeRefreshLayout superSwipeRefreshLayout;
    private View bottomMarginView;
    private View colorBaseLine;
    private FrameLayout customViewContainer;
    private ImageView readingIndicator;
    private TextView publishAndUpdateDate,
            editName,
            channelArticleCollapse,
            channelArticleDESC,
            channelArticleTitle,
            viewIcon,
            viewerCount,
            loading_hint,
            entryArrow;
    private CustomEXOPlayerView playerView;
    private String headline;

    //bottom part
    private RelativeLayout articleMainRelativeLayout;
    private ConstraintLayout articleConstraintLayout;
    private ImageView channelIcon;
    private FlexboxLayout tagFlexBox;
    private LinearLayout tagFlexBoxLayout;
    private ConstraintSet constraintSet;
    private SimpleDraweeView articleHeaderImage;

    //web part
    public ScrollableWebView myBrowser;
    private LinearLayout webContainer;
    private LinearLayout commentFooter;
    private RelativeLayout channelInfoLayout;


    //article part
    private LinearLayout moreArticle;
    private RecyclerView moreArticleRecyclerView;

    private LinearLayout moreArticleDialog;

    private Boolean videoPartial, isTVArticle;
    private LinearLayout header;

    private boolean canReSizeVideoLayout;

    private ConstraintLayout entryListLayout;
    private EntryGiftListAdapter entryGiftListAdapter;
    private RecyclerView entryListRecyclerView;
    private TextView entryListTitle, entryListLabel, entryListReadMore;

    private TextView tvChannelLayoutIcon, tvChannelLayoutName, tvChannelLayoutMore;
    private LinearLayout tvChannelLayout;
    private PreferencesUtils preferencesUtils;
    private Tracker tracker;
    private FirebaseAnalytics firebaseAnalytics;

    private MatomoLogUtil matomoLogUtil;
    private String firstTag;

    /**
     * Sizes the video container to the full screen width, with a height that follows the video's
     * aspect ratio. The screen width is read once from the real display size and then cached, so
     * later calls reuse it. In full screen the width and height are both set to the screen width,
     * which gives a 1:1 ratio and a square container.
     */
    public void initVideoLayoutSize(int videoWidth, int videoHeight, boolean isFullScreen) {
        // Only the first call queries the display. If that query throws, screenWidth stays 0 and
        // every height computed below becomes 0.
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

        // A videoHeight of 0 gives an infinite ratio, or NaN when the width is also 0. The cast
        // then turns maxVideoLayoutHeight into 0.
        float ratio = (float) videoWidth / (float) videoHeight;
        // 16:9 layout height
        minVideoLayoutHeight = (int) (screenWidth / 1.777778F);
        // Example: a 4:3 video gives 1080 / 1.3333 = 810, and a 16:9 video gives 607, the same as
        // the minimum.
        maxVideoLayoutHeight = (int) (screenWidth / ratio);

        // Resizing is only possible when the video's own ratio gives a height different from the
        // 16:9 height.
        if (maxVideoLayoutHeight != minVideoLayoutHeight) {
            canReSizeVideoLayout = true;
        } else {
            canReSizeVideoLayout = false;
        }

        // Both branches write the same width and height. The cast only matters when the container
        // sits in a CoordinatorLayout.
        if (animal_detail_view.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) animal_detail_view.getLayoutParams()).width = screenWidth;
            ((CoordinatorLayout.LayoutParams) animal_detail_view.getLayoutParams()).height = maxVideoLayoutHeight;
        } else {
            animal_detail_view.getLayoutParams().width = screenWidth;
            animal_detail_view.getLayoutParams().height = maxVideoLayoutHeight;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The player is paused and resumed only for video articles. It may still be null if it has
        // not been created yet.
        if (articleModel.isVideo()) {
            if (player != null) {
                player.onVideoResume();
            }
        }
        // Runs on every resume so the U-dollar badge reflects the balance after the user returns
        // from another screen.
        checkUFunShowLogic();
    }

    /**
     * Hides the U-dollar badge only when it is showing, the user is logged in, and the remaining
     * count is zero or less. It never makes the badge visible again.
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

    public void setPlayerVolume(int volume) {
        if (player != null) {
            player.setVolume(volume);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (articleModel.isVideo()) {
            if (player != null) {
                player.onVideoPause();
            }
        }
        if (matomoLogUtil != null) {
            matomoLogUtil.onPauseLog();
        }
    }

    /**
     * Stops the pull-to-refresh spinner first so it does not keep spinning behind the dialog.
     * Choosing to try again clears the web views before reloading, so the reload starts from an
     * empty list.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Comments and reactions are reloaded only when the all-comments screen returns, whatever
        // its result code.
        if (requestCode == ChannelArticleActivity.REQUEST_CODE_ACTIVITY_ALL_COMMENT) {
            loadCommentAndReaction();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Teardown order: web views are cleared and the loaded flag is reset first, so that a
        // recreated view loads the article again. Then the player and Matomo handlers are
        // released, the article request is stopped, and the cached document is dropped.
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
        // constraintSet must already be created before initView runs, because it is cloned here
        // straight from the inflated layout.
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
        // The toolbar belongs to the host activity, not to this fragment's view, so it is looked
        // up on getActivity().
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
     * Shown only for TV articles. Missing ids and series names are passed on as empty strings,
     * never as null.
     */
    private void initTvChannelHeader() {
        if (isTVArticle) {
            tvChannelLayout.setVisibility(View.VISIBLE);
            tvChannelLayoutIcon.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "ul_native_app_icon.ttf"));
            tvChannelLayoutIcon.setText(String.valueOf((char) 0xe83f));
            tvChannelLayoutMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The series layout can only be opened when the host is a
                    // ChannelArticleActivity. With any other host the tap does nothing.
                    if (getActivity() instanceof ChannelArticleActivity) {
                        String seasonId1 = "";
                        String seriesName1 = "";

                        String articleId = "";

                        if (articleModel.getArticleId() != null) {
                            articleId = articleModel.getArticleId();
                        }
                        if (articleModel.getAsyncUlStandardDocument() != null) {
                            LegacyUlifestyleVideo.Data ulifestyleVideoInformation = articleModel.getAsyncUlStandardDocument().getUlifestyleVideoInformation();
                            if (ulifestyleVideoInformation != null) {
                                if (ulifestyleVideoInformation.getSeries_name() != null) {
                                    seriesName1 = ulifestyleVideoInformation.getSeries_name();
                                }

                                if (ulifestyleVideoInformation.getSeries_id() != null) {
                                    seasonId1 = ulifestyleVideoInformation.getSeries_id();
                                }

                            }
                        }
                        ((ChannelArticleActivity) getActivity()).openVideoSeriesDetailLayout(seriesName1, seasonId1, articleId);
                    }
                }
            });
        } else {
            tvChannelLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the horizontal gift slider. The analytics channel falls back to "ulifestyle" when the
     * document or its channel name is missing. Any exception is caught and the layout is left as
     * it was.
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
                // A null item list is not hidden here: an empty list reaches the adapter and the
                // layout is shown with no items. Only a non-null list with fewer than 3 items
                // hides the layout.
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
                entryGiftListAdapter = new EntryGiftListAdapter(getContext(), sliderItems, channel, articleModel.getArticleId(), articleModel.isVideo() ? "video" : "article", layoutType);
                entryListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                entryListRecyclerView.setAdapter(entryGiftListAdapter);
                entryListLayout.setVisibility(View.VISIBLE);
                entryArrow.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "ul_native_app_icon.ttf"));
                entryArrow.setText(String.valueOf((char) 0xe802));
                entryListTitle.setText(R.string.entry_gift_text);
                entryListReadMore.setOnClickListener(v -> {
                    Context context = getContext();
                    ToPageUtil.toRewardListPage(context, false, false, "", "", "");
                    Bundle bundle = new Bundle();
                    // This reads the document without a null check, unlike the channel lookup
                    // above. It runs at tap time, so it sees the current document, not the one
                    // present at setup.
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
                // The arrow opens the same reward list as "read more", but logs no analytics
                // event.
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
     * Starts in the expanded state, with the full HTML and the arrow rotated 180 degrees. The
     * control is shown only for video articles.
     */
    private void initChannelArticleCollapse() {
        videoPartial = false;
        channelArticleCollapse.setRotation(180);
        channelArticleCollapse.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "ul_native_app_icon.ttf"));
        channelArticleCollapse.setText(String.valueOf((char) 0xe800));
        channelArticleCollapse.setVisibility(articleModel.isVideo() ? View.VISIBLE : View.GONE);
        channelArticleCollapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UlStandardDocument ulStandardDocument = articleModel.getAsyncUlStandardDocument();
                Bundle firebaseBundle = new Bundle();
                if (articleModel.isVideo()) {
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

                // Each tap flips between the full HTML and the partial HTML and rotates the arrow
                // to match. Both branches read the content without a null check on the document.
                if (videoPartial) {
                    firebaseBundle.putString("expand_button", "expand");
                    initWebView(ulStandardDocument.getContent().getHtmlFull());
                    channelArticleCollapse.setRotation(180);
                    videoPartial = false;
                } else {
                    // In the collapse branch this replaces the headline that was stored under
                    // "title" just above.
                    firebaseBundle.putString("title", "collapse");
                    initWebView(ulStandardDocument.getContent().getHtmlPartial());
                    channelArticleCollapse.setRotation(0);
                    videoPartial = true;
                }
            }
        });
    }

    /**
     * The chips are rebuilt from scratch each time, so calling this again does not add duplicates.
     * An empty list hides the whole tag row.
     */
    private void initTag(List<String> tagArray) {
        tagFlexBox.removeAllViews();
        if (tagArray.size() != 0) {
            tagFlexBoxLayout.setVisibility(View.VISIBLE);
            // Positions are 1-based and are sent to analytics as strings. firstTag is overwritten
            // only when the list is non-empty, so an empty list keeps the previous value.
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

    private void initTagSupView(String tag, String position) {
        Log.i("ChannelArticleFragment", "initTag : " + tag);
        // The height of 100, and the padding and margins below, are raw pixels, so the chip size
        // changes with screen density.
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                100
        );

        TextView tagTextView = new TextView(getContext());
        tagTextView.setPadding(35, 0, 35, 0);
        // An align-self value of 0 and a flex-grow of 0 keep each chip at its own content width.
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
            if (articleModel.isVideo()) {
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

            // Each tag tap is reported to both Firebase and Matomo before the search screen opens.
            TrackHelper.track().event("detail", "Tap on related tag").name("related_tag_tap").with(tracker);

            Intent intent = new Intent(getContext(), ChannelSearchTabActivity.class);
            // FLAG_ACTIVITY_NEW_TASK allows the start even when the context is not an activity.
            // The cast to Activity on the next line still requires an activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putString("tagText", tag);
            bundle.putString("tagType", ChannelSearchTabActivity.SEARCH_TYPE_TAG);
            intent.putExtras(bundle);
            startActivity(intent);
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
        });
    }
}
