package com.dorvarix.android.up.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.customexoplayer.PlayerManager;
import com.dorvarix.android.ul.ezone.standard.service.StandardMedia;
import com.dorvarix.android.ul.ezone.standard.service.StandardMediaImage;
import com.dorvarix.android.ul.ezone.standard.service.StandardSource;
import com.dorvarix.android.ul.ezone.standard.service.StandardSourceAuthor;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.legacy.LegacyUlifestyleVideo;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.fragment.BaseFragment;
import com.dorvarix.android.up.model.ArticleModel;
import com.dorvarix.android.up.widget.ScrollableWebView;
import com.dorvarix.android.up.widget.SuperSwipeRefreshLayout;
import java.util.List;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.TrackHelper;

public class ChannelArticleFragment extends BaseFragment implements PlayerManager.PlayerManagerCallBack {

    private String url;
    private Boolean isTVArticle;
    public ScrollableWebView myBrowser;
    public List<StandardMediaImage> mediaSlideShowList;
    private FirebaseAnalytics firebaseAnalytics;
    private SuperSwipeRefreshLayout superSwipeRefreshLayout;
    private LinearLayout moreArticle;
    private LinearLayout topLayout;
    private LinearLayout webContainer;
    private RelativeLayout publisherAdView_Fixed;
    private TextView viewerCount, viewIcon, editName, channelArticleTitle;
    private ImageView channelIcon;
    private FrameLayout animal_detail_view;
    private SimpleDraweeView articleHeaderImage;
    private ArticleModel articleModel;
    private String headline, contentImport, title;
    private Context mContext;
    private LinearLayout tvChannelLayout;
    private TextView tvChannelLayoutName;
    private TextView tvChannelLayoutIcon;
    private RelativeLayout channelInfoLayout;
    private String channelNameStr;
    private String uBlogStr;
    private int MSG_SET_UP_ARTICLE_HEADER;
    private int MSG_SET_UP_ARTICLE_MAIN;
    private Tracker tracker;
    private Handler loadUIHandler;

    /**
     * Loads the image into the view through Fresco and, once the final image arrives, sets the
     * view's aspect ratio to match it. For example, a 1200 by 675 image gives a ratio of about
     * 1.78. The old controller is handed over so Fresco can reuse it.
     */
    public DraweeController loadArticleHeaderImage(final SimpleDraweeView imageView, String url) {
        BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                if (imageInfo != null) {
                    // Both sides are cast to float first, because integer division would cut
                    // 1200/675 down to 1.
                    float aspectRatio = (float) imageInfo.getWidth() / (float) imageInfo.getHeight();
                    imageView.setAspectRatio(aspectRatio);
                }
            }
        };

        // A null or empty url becomes an empty Uri rather than being passed to Uri.parse as null.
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
     * The series bar is shown only when both the series name and the series id are present.
     * Otherwise it is hidden.
     */
    private void initVideoSeriesBar(LegacyUlifestyleVideo.Data data) {
        if (!TextUtils.isEmpty(data.getSeries_name()) && !TextUtils.isEmpty(data.getSeries_id())) {
            tvChannelLayout.setVisibility(View.VISIBLE);
            if (tvChannelLayoutName != null && !TextUtils.isEmpty(data.getSeries_name())) {
                tvChannelLayoutName.setText(data.getSeries_name());
            }
            // The icon font is loaded from assets every time this runs. The character below is a
            // glyph in that font.
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "ul_native_app_icon.ttf");
            tvChannelLayoutIcon.setTypeface(tf);
            tvChannelLayoutIcon.setText(String.valueOf('\ue83f'));
            tvChannelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap does nothing unless the host activity is a ChannelArticleActivity,
                    // because that activity opens the series detail.
                    if (getActivity() instanceof ChannelArticleActivity) {
                        // A missing article id becomes an empty string, so the analytics event and
                        // the series screen never receive null.
                        String articleUrl = articleModel.getArticleId() != null ? articleModel.getArticleId() : "";
                        String series_name = "";
                        String series_id = "";
                        String header = "";
                        if (!TextUtils.isEmpty(articleUrl)) {
                            header = articleUrl;
                        }
                        // Series values are read again from the model when the tap happens, not
                        // from the data passed in when the bar was built. This way they reflect
                        // the document current at tap time.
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
     * Builds the header area from the model's document. There are three cases: a missing document,
     * a failed load, or a video or article document. Each case sets the visibility of the header
     * views to match.
     */
    public void loadArticleHeaderView() {
        try {
            UlStandardDocument ulStandardDocument = articleModel.getAsyncUlStandardDocument();
            if (ulStandardDocument != null) {
                // A document with no id but with an error message counts as a failed load. That
                // branch hides the header, the top bar and the related list, and shows the message
                // centred in the web view instead.
                if (ulStandardDocument.getStandardDocumentId() == null && ulStandardDocument.getErrorMessage() != null) {
                    String errorMessage = ulStandardDocument.getErrorMessage();
                    articleHeaderImage.setVisibility(View.GONE);
                    moreArticle.setVisibility(View.GONE);
                    topLayout.setVisibility(View.GONE);
                    // The error text is HTML-encoded before it is spliced into the page, so markup
                    // or ampersands in a server message show as literal text instead of being
                    // parsed by the web view.
                    String summary = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" /></head><body><div style=\" margin: 0; padding: 100px 0; text-align: center\"><p id=\"article_mainHeadline_17\" class=\"article_detail_headline_main\">" + TextUtils.htmlEncode(errorMessage) + "</p></div></body></html>";
                    myBrowser.loadDataWithBaseURL(null, summary, "text/html; charset=utf-8", "utf-8", null);
                    // Video articles keep the web view hidden even for the error page, because the
                    // video layout owns that area of the screen.
                    myBrowser.setVisibility(articleModel.isVideo() ? View.GONE : View.VISIBLE);
                    animal_detail_view.setVisibility(View.GONE);
                    webContainer.setVisibility(View.GONE);
                } else {
                    // The post type from the server overrides whatever video flag the model
                    // already held. When the post type is null, the earlier flag is kept and
                    // decides which branch runs below.
                    if (ulStandardDocument.getPost_type() != null) {
                        if (ulStandardDocument.getPost_type().equalsIgnoreCase("video")) {
                            articleModel.setVideo(true);
                            initWebView(ulStandardDocument.getContent().getHtmlFull());
                        } else {
                            articleModel.setVideo(false);
                        }
                    }

                    // This check must come after the post-type step above, since that step can
                    // flip the flag for this same document.
                    if (articleModel.isVideo()) {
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
                            // The top layout is filled only when video information exists. A video
                            // document without it leaves the top bar in its earlier state.
                            initTopLayout(ulStandardDocument);
                        }
                    } else {
                        initTopLayout(ulStandardDocument);
                        topLayout.setVisibility(View.VISIBLE);
                        if (ulStandardDocument.getStandardMedia() != null) {
                            StandardMedia standardMedia = ulStandardDocument.getStandardMedia();
                            if (standardMedia.getMediaSlideShow() != null) {
                                mediaSlideShowList = standardMedia.getMediaSlideShow().getItems(); //slide show method
                            }
                            // Only the first thumbnail is used. Its large size becomes the share
                            // image and header, while the click handler passes the small size of
                            // that same item as the image name.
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
                                        i.putExtra("imageName", standardMediaImageList.get(0).getSmall());
                                        i.putExtra("contentImport", contentImport);
                                        i.putExtra("type", "thumbnail");
                                        i.putExtra("signatureCodeDetail", articleModel.getSignatureCodeDetail());
                                        i.putExtra("mainTab", title);

                                        List<String> tagList = getTagListString();
                                        String tagListString = "";
                                        if (tagList != null && tagList.size() != 0) {
                                            for (String tag : tagList) {
                                                // This joins the tags with commas and no separator
                                                // before the first, so tags a, b and c become
                                                // "a,b,c". A tag that is itself empty leaves the
                                                // result empty, so the next tag is added without a
                                                // comma.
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
                // Channel name and icon are filled for both the video and the article branches,
                // but not for the failed-load branch, which returns through the same path.
                if (ulStandardDocument.getDisplayChannelValue() != null) {
                    try {
                        // For the channel matching uBlogStr, the author names take the place of
                        // the channel name.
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
                                                // The comma is chosen by list index, not by how many
                                                // names were added. If the first author has an empty
                                                // name, the result starts with ", ". Authors with
                                                // empty names are skipped.
                                                authorName = j == 0 ? (authorName + standardSource.getName()) : (authorName + ", " + standardSource.getName());
                                            }
                                        }
                                        // channelNameStr is also the search term used when the
                                        // name or the icon is tapped, so it must hold what is
                                        // shown.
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


                // The listener is attached only to a visible icon, and to a non-empty name. Both
                // open a search for channelNameStr.
                if (channelIcon.getVisibility() != View.GONE) {
                    channelIcon.setOnClickListener(view -> onClickChannelIcon());
                }

                if (!TextUtils.isEmpty(editName.getText().toString())) {
                    editName.setOnClickListener(view -> onClickChannelIcon());
                }


            } else {
                // With no document at all, the channel info row is hidden as well, which the
                // failed-load branch does not do.
                channelInfoLayout.setVisibility(View.GONE);
                articleHeaderImage.setVisibility(View.GONE);
                moreArticle.setVisibility(View.GONE);
                topLayout.setVisibility(View.GONE);
                animal_detail_view.setVisibility(View.GONE);
                //no document: show a "no such article" message in the web view
                myBrowser.loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" /></head><body><div style=\" margin: 0; padding: 100px 0; text-align: center\"><p id=\"article_mainHeadline_17\" class=\"article_detail_headline_main\">沒有此文章</p></div></body></html>", "text/html; charset=utf-8", "utf-8", null);
                myBrowser.setVisibility(articleModel.isVideo() ? View.GONE : View.VISIBLE);
            }

            //stop the refresh indicator for video articles
            if (articleModel.isVideo() && superSwipeRefreshLayout != null) {
                superSwipeRefreshLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the tap only when a document is present, but the search opens whenever there is a
     * channel name.
     */
    private void onClickChannelIcon() {
        if (!TextUtils.isEmpty(channelNameStr)) {
            UlStandardDocument ulStandardDocument = articleModel.getAsyncUlStandardDocument();
            if (ulStandardDocument != null) {
                Bundle bundle = new Bundle();
                bundle.putString("channel", ulStandardDocument.getFireBaseChannelName() != null ? ulStandardDocument.getFireBaseChannelName() : "ulifestyle");
                bundle.putString("screen_name", "detail");
                bundle.putString("content_type", articleModel.isVideo() ? "video" : "article");
                bundle.putString("content_id", articleModel.getArticleId());
                bundle.putString("title", headline);
                bundle.putString("author", channelNameStr);
                firebaseAnalytics.logEvent("author_tap", bundle);
            }

            goToSearchActivity(channelNameStr);
        }
    }

    /**
     * Cuts a string that contains CJK text and is longer than 16 chars down to its first 15 chars
     * plus an ellipsis. A 20-char string becomes 15 chars plus "……". Strings without CJK text are
     * never cut.
     */
    private String truncateExceedLengthString(String input) {
        if (containsChineseCharacter(input) && input.length() > 16) {
            return input.substring(0, 15) + "……";
        } else {
            return input;
        }
    }

    /**
     * Before API level N, this checks three CJK UTF-16 blocks one char at a time. From N onward,
     * it checks whole code points against the Han script, which also covers supplementary
     * ideographs.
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
        // When no handler is set, the request is dropped silently rather than queued.
        if (loadUIHandler != null) {
            // Message.obtain reuses a pooled message. The handler picks the work to run from its
            // what code.
            Message globMessage = Message.obtain();
            globMessage.what = MSG_SET_UP_ARTICLE_HEADER;
            loadUIHandler.sendMessage(globMessage);
        }

    }

    //notify fragment to load up main article data
    public void loadArticleMain() {
        Log.i("ChannelArticleFragment", "getComment call !!! main");
        if (loadUIHandler != null) {
            Message globMessage = Message.obtain();
            globMessage.what = MSG_SET_UP_ARTICLE_MAIN;
            loadUIHandler.sendMessage(globMessage);
        }

    }

}
