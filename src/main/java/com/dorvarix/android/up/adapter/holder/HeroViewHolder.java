/*
 * Binds one hero document to a list row and handles the taps on that row. onBind copies the
 * document's values into fields (currentItem, standardDocumentId, url, post_type, tags) and fills
 * the views, so the click handlers must run after a bind. onClick routes on the tapped view's id.
 * Tag chips open the tag search screen, the share icon opens a share chooser, and the bookmark
 * icon first asks the server for the current bookmark state and may then toggle it. Any other tap
 * builds parallel lists from the adapter's data and opens the article pager. Most taps also log
 * Firebase Analytics events, and tag and content taps also log Matomo events.
 */
package com.dorvarix.android.up.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.toast.ToastUtils;
import com.dorvarix.android.ul.ezone.standard.service.StandardHeadline;
import com.dorvarix.android.ul.ezone.standard.service.StandardMediaImage;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Slider;
import com.dorvarix.android.ul.util.SystemUtils;
import com.dorvarix.android.up.Constant;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.activity.BookMarkFragment;
import com.dorvarix.android.up.activity.ChannelArticleActivity;
import com.dorvarix.android.up.activity.ChannelSearchTabActivity;
import com.dorvarix.android.up.adapter.PointerRecycleAdapter;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.util.ConnectivityUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.ULEncryptUtil;
import com.dorvarix.android.up.widget.GravityImage.GravityImageView;
import com.dorvarix.android.up.widget.GravityImage.GravitySensorManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.TrackHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HeroViewHolder extends BaseViewHolder {
    /**
     * Log tag built from the class's simple name.
     */
    private static String TAG = HeroViewHolder.class.getSimpleName();
    private GravitySensorManager gravitySensorManager;
    /**
     * The bookmark lookup that is in flight. getPostBookMarkInfos returns early while this is
     * non-null and executed, and both lookup callbacks set it back to null, so only one lookup
     * runs at a time.
     */
    private Call<Map<String, Object>> callGetPostBookmarkInfos;
    /**
     * Ad-hoc tags of the bound document joined with commas, for example "a,b,c". It is rebuilt
     * from an empty string on each bind.
     */
    private String tags = "";
    private String[] tagList;
    /**
     * Document from the last bind. The click handlers and both bookmark requests read it. If
     * onBind receives data that is not a UlStandardDocument, the previous document is kept.
     */
    private UlStandardDocument currentItem;
    private List<UlStandardDocument> heroItemList;
    private String channel_name;
    private TextView descView;
    private TextView titleView;
    /**
     * Title font and pixel size as inflated, captured in the constructor before any bind changes
     * them. onBind uses them to restore the title after it has shown an icon-font glyph.
     */
    private Typeface titleTypeface;
    private float titleTextSize;
    private String shareUrl = "";
    private ImageView channel_icon;
    /**
     * Mobile-large URL of the first thumbnail, or "" when there is none. It feeds the image view
     * and the bookmark add and remove animations.
     */
    private String url = "";
    private String title = "";
    /**
     * First headline name of the bound document, or "" when it has no headlines.
     */
    public String desc = "";
    public String hero_video_url;
    public SimpleDraweeView hero_simpleDraweeView;
    public String seriesName = "";
    public String m3u8_url;
    public String post_type;
    private Boolean isAD = false;
    private String text_color = "";
    private CardView tab1;
    private CardView tab2;
    private CardView tab3;

    private TextView tab1_text;
    private TextView tab2_text;
    private TextView tab3_text;

    /**
     * Whether tab 1 or tab 2 received text during the current bind. These flags decide the
     * visibility of the chips.
     */
    private boolean tab_1_init;
    private boolean tab_2_init;
    private boolean tab_3_init;
    /**
     * When true and displayChannelValue is not empty, the title shows displayChannelValue as a
     * single glyph from the icon font. It is overwritten from each bound document.
     */
    private Boolean displayInFont = isAD;
    private String displayChannelValue = "";
    private TextView txt_time;
    public GravityImageView gravityImageView;
    public ImageView gradient_view;
    public ProgressBar loading_hint;

    private TextView bookMarkButton;
    private TextView shareButton;
    private EpcApp application;
    private Tracker tracker;

    private String channelSignatureCode = "";
    /**
     * Id of the bound document. It is used as the analytics content_id, as the key for local
     * bookmark records, and to find the tapped document's index in defaultOnClick.
     */
    private String standardDocumentId = "";
    private String signatureCodeDetail = "";
    private String advTimeInterval = "";
    /**
     * One-based row of this holder, set through setFirebasePosition and sent as "row" in
     * analytics.
     */
    private int firebasePosition = 0;
    public String tagClickType;
    private Context mContext;
    private Fragment fragment;
    private PointerRecycleAdapter pointerRecycleAdapter;
    private int position;
    /**
     * True only after a tap on the bookmark icon, and cleared on every bind. The lookup callback
     * calls toggleBookMark only when it is set, so a lookup that a tap did not start never changes
     * the server state.
     */
    private boolean isToggleBookmark = false;
    private PreferencesUtils preferencesUtils;
    private ULEncryptUtil ulEncryptUtil;
    private RetrofitUtil retrofitUtil;
    private FirebaseAnalytics firebaseAnalytics;
    private View rootView;
    private String searchTagName;
    private boolean tagFilter;
    /**
     * Maximum number of non-matching tags that the chip loop in onBind counts before it stops.
     */
    private int tagDisplayLimit;

    /**
     * Casts the context to Activity to reach the EpcApp application and its Matomo tracker, so the
     * context must be an Activity whose application is EpcApp. It finds every view once so that
     * binds and clicks reuse them.
     */
    public HeroViewHolder(Context mContext, Fragment fragment, View itemView, PointerRecycleAdapter pointerRecycleAdapter, String searchTagName, boolean tagFilter, int tagDisplayLimit, String tagClickType) {
        super(itemView);
        rootView = itemView;
        this.searchTagName = searchTagName;
        this.tagFilter = tagFilter;
        this.tagDisplayLimit = tagDisplayLimit;
        this.tagClickType = tagClickType;
        this.mContext = mContext;
        this.fragment = fragment;
        this.pointerRecycleAdapter = pointerRecycleAdapter;
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        ulEncryptUtil = ULEncryptUtil.getInstance(mContext);
        retrofitUtil = RetrofitUtil.getInstance(mContext);
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        application = (EpcApp) ((Activity) mContext).getApplication();
        tracker = application.getTracker();
        gravityImageView = itemView.findViewById(R.id.gravityImageView);
        descView = itemView.findViewById(R.id.txt_desc);
        titleView = itemView.findViewById(R.id.txt_title);
        titleTypeface = titleView.getTypeface();
        titleTextSize = titleView.getTextSize();
        channel_icon = itemView.findViewById(R.id.channel_icon);
        tab1 = itemView.findViewById(R.id.tab_1);
        tab2 = itemView.findViewById(R.id.tab_2);
        tab3 = itemView.findViewById(R.id.tab_3);
        tab1_text = itemView.findViewById(R.id.tab_1_text);
        tab2_text = itemView.findViewById(R.id.tab_2_text);
        tab3_text = itemView.findViewById(R.id.tab_3_text);
        txt_time = itemView.findViewById(R.id.txt_time);

        gradient_view = itemView.findViewById(R.id.gradient_view);

        bookMarkButton = itemView.findViewById(R.id.bookmark_icon);
        // Both footer icons are text set in the icon font. The bookmark icon starts with the same
        // glyph and font that setFooterBookmark uses for the not-bookmarked state.
        bookMarkButton.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "ul_native_app_icon.ttf"));
        bookMarkButton.setText(String.valueOf((char) 0xe828));
        shareButton = itemView.findViewById(R.id.share_icon);
        shareButton.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "ul_native_app_icon.ttf"));
        shareButton.setText(String.valueOf((char) 0xe840));

        hero_simpleDraweeView = itemView.findViewById(R.id.hero_simpleDraweeView);
    }

    /**
     * Reloads the icon font and sets the glyph and text color for the bookmark state: one glyph in
     * blue for bookmarked, and the constructor's glyph in grey for not bookmarked.
     */
    public void setFooterBookmark(boolean isInFavorite) {
        bookMarkButton.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "ul_native_app_icon.ttf"));
        if (isInFavorite) {
            bookMarkButton.setText(String.valueOf((char) 0xe845));
            bookMarkButton.setTextColor(Color.parseColor("#3087d9"));
        } else {
            bookMarkButton.setText(String.valueOf((char) 0xe828));
            bookMarkButton.setTextColor(Color.parseColor("#A2A2A2"));
        }
    }

    /**
     * Dispatches on the tapped view's id. dataList is the adapter's documents, and only the
     * default branch uses it. The bookmark branch only sets the tap flag and starts a lookup;
     * whether a toggle follows depends on the lookup callback.
     */
    @Override
    public void onClick(View v, SparseArray<UlStandardDocument> dataList) {
        Log.i(TAG, "tagClickType :" + tagClickType);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.bookmark_icon:
                isToggleBookmark = true;
                getPostBookMarkInfos();
                break;

            // Each tag chip logs "tag_tap" with a screen_name chosen from tagClickType, the chip
            // index 1 to 3, the chip text and the one-based row. If tagClickType matches none of
            // the three constants, screen_name is left out. It then opens the tag search for that
            // text.
            case R.id.tab_1: {
                Log.i(TAG, "onClick : tab 1 " + tab1_text.getText().toString());

                if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.MAIN_TAG_CLICK)) {
                    bundle.putString("screen_name", "listing");
                    bundle.putString("main_tab", searchTagName);
                } else if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.SEARCH_TAG_CLICK)) {
                    bundle.putString("screen_name", "keyword");
                } else if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.TAG_CLICK)) {
                    bundle.putString("screen_name", "tag");
                }
                bundle.putString("channel", "ulifestyle");
                bundle.putString("position", "1");
                bundle.putString("tag", tab1_text.getText().toString());
                bundle.putString("row", String.valueOf(firebasePosition));
                firebaseAnalytics.logEvent("tag_tap", bundle);
                // Matomo screen view sent with every chip tap, whatever the screen_name.
                TrackHelper.track().screen("/listing").title("listing").with(tracker);

                tabOnClick(tab1_text.getText().toString());
            }
            break;

            case R.id.tab_2: {

                Bundle bundle1 = new Bundle();
                if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.MAIN_TAG_CLICK)) {
                    bundle1.putString("screen_name", "listing");
                    bundle1.putString("main_tab", searchTagName);
                } else if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.SEARCH_TAG_CLICK)) {
                    bundle1.putString("screen_name", "keyword");
                } else if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.TAG_CLICK)) {
                    bundle1.putString("screen_name", "tag");
                }
                bundle1.putString("channel", "ulifestyle");
                bundle1.putString("position", "2");
                bundle1.putString("tag", tab2_text.getText().toString());
                bundle1.putString("row", String.valueOf(firebasePosition));
                firebaseAnalytics.logEvent("tag_tap", bundle1);
                TrackHelper.track().screen("/listing").title("listing").with(tracker);

                Log.i(TAG, "onClick : tab 2 " + tab2_text.getText().toString());
                tabOnClick(tab2_text.getText().toString());
            }
            break;

            case R.id.tab_3: {
                Bundle bundle1 = new Bundle();
                if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.MAIN_TAG_CLICK)) {
                    bundle1.putString("screen_name", "listing");
                    bundle1.putString("main_tab", searchTagName);
                } else if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.SEARCH_TAG_CLICK)) {
                    bundle1.putString("screen_name", "keyword");
                } else if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.TAG_CLICK)) {
                    bundle1.putString("screen_name", "tag");
                }
                bundle1.putString("channel", "ulifestyle");
                bundle1.putString("position", "3");
                bundle1.putString("tag", tab3_text.getText().toString());
                bundle1.putString("row", String.valueOf(firebasePosition));
                firebaseAnalytics.logEvent("tag_tap", bundle1);
                TrackHelper.track().screen("/listing").title("listing").with(tracker);

                Log.i(TAG, "onClick : tab 3 " + tab3_text.getText().toString());
                tabOnClick(tab3_text.getText().toString());
            }
            break;

            // Searches for the title's current text. When the title shows an icon-font glyph, that
            // text is the single glyph character.
            case R.id.channel_layout: {
                tabOnClick(titleView.getText().toString());
            }
            break;
            // Logs "share" with the document's ids, then builds the share text by joining title,
            // URL and remarks with no separators. For example, title "T", URL "U" and remarks "R"
            // give "TUR". The chooser opens only when the share URL is non-empty, but the event is
            // logged either way.
            case R.id.share_icon: {
                if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.MAIN_TAG_CLICK)) {
                    bundle.putString("screen_name", "listing");
                } else if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.SEARCH_TAG_CLICK)) {
                    bundle.putString("screen_name", "keyword");
                } else if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.TAG_CLICK)) {
                    bundle.putString("screen_name", "tag");
                } else if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.BOOKMARK_CLICK)) {
                    bundle.putString("screen_name", "jetso");
                }
                bundle.putString("channel", "ulifestyle");
                bundle.putString("content_id", standardDocumentId);
                bundle.putString("row", String.valueOf(firebasePosition));
                bundle.putString("content_type", "");

                // The title is logged only when the document has at least one headline.
                bundle.putString("main_tab", currentItem.getFireBaseMainTabName());
                List<StandardHeadline> shareHeadlines = currentItem.getHeadlines().getItems();
                if (shareHeadlines != null && !shareHeadlines.isEmpty()) {
                    bundle.putString("title", shareHeadlines.get(0).getName());
                }
                bundle.putString("content_id", standardDocumentId);
                firebaseAnalytics.logEvent("share", bundle);
                // This local shareUrl hides the field of the same name and is read fresh from
                // currentItem at tap time.
                String shareUrl = "";

                if (!TextUtils.isEmpty(currentItem.getShareDesktopUrl())) {
                    shareUrl = currentItem.getShareDesktopUrl();
                }
                String shareContent = "";

                if (!TextUtils.isEmpty(currentItem.getShareDesktopUrlTitle())) {
                    shareContent += currentItem.getShareDesktopUrlTitle();
                }
                shareContent += shareUrl;
                if (!TextUtils.isEmpty(currentItem.getShareDesktopUrlRemarks())) {
                    shareContent += currentItem.getShareDesktopUrlRemarks();
                }
                if (!TextUtils.isEmpty(shareUrl)) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
                    mContext.startActivity(Intent.createChooser(sendIntent, "Share URL"));
                }
            }
            break;
            default:
                Log.i(TAG, "onClick : call detault");
                defaultOnClick(dataList);
                break;
        }
    }

    /**
     * Opens ChannelSearchTabActivity in tag-search mode for the given text, with a slide-in
     * transition. The context must be an Activity.
     */
    private void tabOnClick(String tagText) {
        Intent intent = new Intent(mContext, ChannelSearchTabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("tagText", tagText);
        bundle.putString("tagType", ChannelSearchTabActivity.SEARCH_TYPE_TAG);
        intent.putExtras(bundle);
        ((Activity) mContext).startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * Logs the content tap to Matomo and Firebase. Then, on a new thread, it gathers four parallel
     * lists from dataList and opens the article pager at the index of the tapped document. Only
     * documents that have both an id and a signature code are kept, so index i refers to the same
     * document in all four lists.
     */
    private void defaultOnClick(SparseArray<UlStandardDocument> dataList) {

        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "listing");
        bundle.putString("content_type", post_type);
        // The Matomo event value is the one-based row as a float.
        TrackHelper.track().event("listing", "Tap on " + post_type + " listing").name("content_tap").value((float) firebasePosition).with(tracker);
        if (currentItem.getFireBaseChannelName() != null) {
            bundle.putString("channel", currentItem.getFireBaseChannelName());
        } else {
            bundle.putString("channel", "ulifestyle");
        }
        bundle.putString("main_tab", searchTagName);
        bundle.putInt("row", firebasePosition);
        // The title is logged only when the document has at least one headline.
        List<StandardHeadline> items = currentItem.getHeadlines().getItems();
        if (items != null && !items.isEmpty()) {
            String title = items.get(0).getName();
            bundle.putString("title", title);
        }
        if (currentItem != null && currentItem.getStandardDocumentId() != null) {
            String content_id = standardDocumentId;
            bundle.putString("content_id", content_id);
        }

        firebaseAnalytics.logEvent("content_tap", bundle);

        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> stringArrayListID = new ArrayList<>();
                ArrayList<String> stringArrayListSignatureCode = new ArrayList<>();
                ArrayList<String> stringArrayListHeadline = new ArrayList<>();
                ArrayList<String> stringArrayListTagInfomation = new ArrayList<>();
                // SparseArray.valueAt walks the entries in ascending key order, so the lists
                // follow the adapter's key order, not the order in which items were inserted.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.valueAt(i) != null) {
                        UlStandardDocument document = dataList.valueAt(i);
                        // Documents without an id or a signature code are skipped entirely. For
                        // example, with A (no signature), B and C in dataList, the lists hold B
                        // and C only, and a tap on C gives position 1.
                        if (!TextUtils.isEmpty(document.getStandardDocumentId()) && !TextUtils.isEmpty(document.getSignatureCodeDetail())) {
                            stringArrayListID.add(document.getStandardDocumentId());
                            stringArrayListSignatureCode.add(document.getSignatureCodeDetail());
                            List<StandardHeadline> headlinesItems = document.getHeadlines().getItems();
                            // A document without headlines gets an empty headline so the lists
                            // stay aligned.
                            String headlines = (headlinesItems != null && !headlinesItems.isEmpty()) ? headlinesItems.get(0).getName() : "";
                            stringArrayListHeadline.add(headlines);
                            String tagInfo = "";
                            // Joins the ad-hoc tags with commas and no trailing comma, for example
                            // ["a","b"] gives "a,b". A document without tags adds "" so the lists
                            // stay the same length.
                            if (document.getTags() != null && document.getTags().getAdHocTags() != null && document.getTags().getAdHocTags().getTag() != null && document.getTags().getAdHocTags().getTag().getValue() != null) {
                                List<String> val = document.getTags().getAdHocTags().getTag().getValue();
                                if (null != val && val.size() != 0) {
                                    for (int j = 0; j < val.size(); j++) {
                                        if (j == val.size() - 1) {
                                            tagInfo = tagInfo + val.get(j);
                                        } else {
                                            tagInfo = tagInfo + val.get(j) + ",";
                                        }
                                    }
                                }
                            }
                            stringArrayListTagInfomation.add(tagInfo);
                        }
                    }
                }

                // Index of the tapped document in the collected list, 0 if not found
                int pos_tmp = 0;
                // The comparison ignores case, and the first match wins if the same id appears
                // twice.
                for (int i = 0; i < stringArrayListID.size(); i++) {
                    if (!TextUtils.isEmpty(stringArrayListID.get(i))) {
                        if (stringArrayListID.get(i).equalsIgnoreCase(standardDocumentId)) {
                            pos_tmp = i;
                            break;
                        }
                    }

                }
                Log.i(TAG, "defaultOnClick : " + pos_tmp);

                // The pager title is the sub-tab name if present, otherwise the main-tab name,
                // otherwise "".
                String title = "";
                if (!TextUtils.isEmpty(currentItem.getFireBaseSubTabName())) {
                    title = currentItem.getFireBaseSubTabName();
                } else if (!TextUtils.isEmpty(currentItem.getFireBaseMainTabName())) {
                    title = currentItem.getFireBaseMainTabName();
                }

                Log.i("test", "ChannelPageMoreAdapter onClick : " + position + " " + pos_tmp + " " + pos_tmp + " " + stringArrayListID.size() + " " + dataList.size());
                Intent i = new Intent(mContext, ChannelArticleActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("position", pos_tmp);
                i.putExtra("arraylist", stringArrayListID);
                i.putExtra("signatureCode", stringArrayListSignatureCode);
                i.putExtra("headlines", stringArrayListHeadline);
                i.putExtra("tagList", stringArrayListTagInfomation);
                i.putExtra("title", title);
                i.putExtra("fireBaseChannelName", currentItem.getFireBaseChannelName());
                // The lists go to the pager as ArrayList extras under the keys "arraylist",
                // "signatureCode", "headlines" and "tagList", with "position" indexing into all of
                // them.
                i.putExtra("menuHeader", false);
                // This bundle is empty, so putExtras adds nothing to the intent.
                Bundle bundle = new Bundle();
                i.putExtras(bundle);
                ((Activity) mContext).startActivity(i);
                ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
            }
        }).start();
    }

    /**
     * Turns the adapter's zero-based position into the one-based row used in analytics, so 0
     * becomes 1.
     */
    public void setFirebasePosition(int pos) {
        firebasePosition = pos + 1;
    }

    /**
     * Copies the document's fields into holder state, then updates the title, description, tag
     * chips, image, gradient and bookmark icon in that order. Any exception stops the bind at that
     * step, logs the stack trace, and leaves the later views showing the previous row's content.
     */
    @Override
    public void onBind(int position, Object data) {
        // Tags the row view with this holder so that code which has the view can get the holder
        // back.
        rootView.setTag(this);
        this.position = position;
        isToggleBookmark = false;
        if (data instanceof UlStandardDocument) {
            currentItem = (UlStandardDocument) data;
        }

        // Only these fields are reset on each bind. text_color and the tab texts keep their
        // previous values until the new document supplies them.
        hero_video_url = "";
        url = "";
        tab_1_init = false;
        tab_2_init = false;
        tags = "";
        tagList = new String[0];
        try {
            if (currentItem != null) {
                // The text color and hero video URL are read only when the document has a post
                // type. Otherwise hero_video_url stays "" and the gradient is shown.
                if (currentItem.getPost_type() != null) {
                    post_type = currentItem.getPost_type();
                    Slider.Data sliderInformation = currentItem.getSliderInformation();
                    if (sliderInformation != null) {
                        text_color = TextUtils.isEmpty(sliderInformation.getText_color()) ? "" : sliderInformation.getText_color();
                        hero_video_url = TextUtils.isEmpty(sliderInformation.getHero_video_url()) ? "" : sliderInformation.getHero_video_url();
                    }
                }

                if (currentItem.getShareDesktopUrl() != null) {
                    shareUrl = currentItem.getShareDesktopUrl();
                } else {
                    shareUrl = "";
                }
                List<StandardHeadline> items = currentItem.getHeadlines().getItems();
                if (items != null && !items.isEmpty()) {
                    String title = items.get(0).getName();
                    Log.i(TAG, "title : " + title + " " + position);
                    desc = title;
                } else {
                    desc = "";
                }

                // Every link in the chain is checked. With no thumbnail, url stays at the "" set
                // above, and the image controller is cleared further down.
                if (currentItem.getStandardMedia() != null && currentItem.getStandardMedia().getMediaThumbnail() != null && currentItem.getStandardMedia().getMediaThumbnail().getItems() != null) {
                    List<StandardMediaImage> thumbnailItems = currentItem.getStandardMedia().getMediaThumbnail().getItems();
                    if (thumbnailItems != null && !thumbnailItems.isEmpty()) {
                        StandardMediaImage standardMediaImage = thumbnailItems.get(0);
                        url = standardMediaImage.getMobileLarge();
                    }
                }

                if (currentItem.getUlifestyleVideoInformation() != null) {
                    if (currentItem.getUlifestyleVideoInformation().getSeries_name() != null) {
                        seriesName = currentItem.getUlifestyleVideoInformation().getSeries_name();
                    } else {
                        seriesName = "";
                    }
                } else {
                    seriesName = "";
                }

                // Same comma join as in defaultOnClick. The result feeds the tag chips below.
                if (currentItem.getTags() != null && currentItem.getTags().getAdHocTags() != null && currentItem.getTags().getAdHocTags().getTag() != null && currentItem.getTags().getAdHocTags().getTag().getValue() != null) {
                    List<String> val = currentItem.getTags().getAdHocTags().getTag().getValue();
                    if (null != val && val.size() != 0) {
                        for (int i = 0; i < val.size(); i++) {
                            if (i == val.size() - 1) {
                                tags = tags + val.get(i);
                            } else {
                                tags = tags + val.get(i) + ",";
                            }
                        }
                    }
                }

                // A null or empty display date clears the time text so that a recycled row does
                // not keep the old date.
                if (currentItem.getDisplayDateString() != null) {
                    String time = currentItem.getDisplayDateString();
                    if (!time.equalsIgnoreCase("")) {
                        txt_time.setText(time);
                    } else {
                        txt_time.setText("");
                    }
                } else {
                    txt_time.setText("");
                }

                // Maps the channel name, ignoring case, to one of the bundled drawables. Any other
                // value, or null, clears the icon.
                if (currentItem.getDisplayChannalIcon() != null) {
                    String displayChannalIcon = currentItem.getDisplayChannalIcon();
                    if (displayChannalIcon.equalsIgnoreCase("uhk")) {
                        channel_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.uhk));
                    } else if (displayChannalIcon.equalsIgnoreCase("ufood")) {
                        channel_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ufood));
                    } else if (displayChannalIcon.equalsIgnoreCase("ubeauty")) {
                        channel_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ubeauty));
                    } else if (displayChannalIcon.equalsIgnoreCase("utravel")) {
                        channel_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.utravel));
                    } else if (displayChannalIcon.equalsIgnoreCase("ezone")) {
                        channel_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ezone));
                    } else if (displayChannalIcon.equalsIgnoreCase("ublog")) {
                        channel_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ublog));
                    } else if (displayChannalIcon.equalsIgnoreCase("skypost")) {
                        channel_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.skypost));
                    } else if (displayChannalIcon.equalsIgnoreCase("umagazine")) {
                        channel_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.umagazine));
                    } else {
                        channel_icon.setImageDrawable(null);
                    }
                } else {
                    channel_icon.setImageDrawable(null);
                }
                // These copies are what the click handlers and bookmark requests use after the
                // bind.
                signatureCodeDetail = currentItem.getSignatureCodeDetail();
                standardDocumentId = currentItem.getStandardDocumentId();
                displayInFont = currentItem.isDisplayChannelInFonts();
                displayChannelValue = currentItem.getDisplayChannelValue();
            }

            // Unboxes the document's flag. Glyph mode sets the size to 25 in the default unit, sp.
            // The other branch restores the cached size with COMPLEX_UNIT_PX because getTextSize
            // returns pixels, so the original size comes back exactly.
            if (displayInFont && !TextUtils.isEmpty(displayChannelValue)) {
                titleView.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "ul_native_app_icon.ttf"));

                // The channel value is a hex code point of a glyph in the icon font
                titleView.setText(String.valueOf((char) Long.parseLong(displayChannelValue, 16)));
                titleView.setTextSize(25);
            } else {
                titleView.setTypeface(titleTypeface);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
                if (!TextUtils.isEmpty(displayChannelValue)) {
                    titleView.setText(displayChannelValue);
                } else {
                    titleView.setText("");
                }
            }

            // An empty headline clears the description text.
            if (!desc.equalsIgnoreCase("")) {
                descView.setText(desc);
            } else {
                descView.setText("");
            }

            // With several tags, any tag equal to searchTagName (ignoring case) is skipped, and
            // the loop stops once tagDisplayLimit other tags have been counted. Only the first two
            // fill chips. For example, "Food,Travel,Park" with search tag "travel" and limit 3
            // gives tab 1 "Food" and tab 2 "Park". A limit of 0 fills nothing.
            if (!TextUtils.isEmpty(tags)) {
                if (tags.contains(",")) {
                    tagList = tags.split(",");
                    if (tagList.length != 0) {
                        int index = 0;
                        for (String tag : tagList) {
                            if (!tag.equalsIgnoreCase(searchTagName)) {
                                if (index >= tagDisplayLimit) {
                                    break;
                                }

                                if (!tab_1_init) {
                                    tab1_text.setText(tag);
                                    tab_1_init = true;
                                } else if (!tab_2_init) {
                                    tab2_text.setText(tag);
                                    tab_2_init = true;
                                }
                                index++;
                            }
                        }
                    }
                } else {
                    // A single tag fills tab 1 only when it differs from the search tag. Otherwise
                    // both flags stay false from the reset above.
                    if (!tags.equalsIgnoreCase(searchTagName)) {

                        tab1_text.setText(tags);
                        tab_1_init = true;
                        tab_2_init = false;
                    }
                }
                // Chip visibility follows the filled chips. With no tags, both chips are hidden.
                // tab3 is never changed here.
                tab1.setVisibility(tab_1_init ? View.VISIBLE : View.GONE);
                tab2.setVisibility(tab_2_init ? View.VISIBLE : View.GONE);
            } else {
                tab1.setVisibility(View.GONE);
                tab2.setVisibility(View.GONE);
            }

            // Passing the old controller lets Fresco reuse it for the recycled view. Animated
            // images start on their own.
            if (!TextUtils.isEmpty(url)) {
                ImageRequest imageRequest = ImageRequest.fromUri(Uri.parse(url));
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).setAutoPlayAnimations(true).setOldController(hero_simpleDraweeView.getController()).build();
                hero_simpleDraweeView.setController(controller);
            } else {
                hero_simpleDraweeView.setController(null);
            }

            // The gradient overlay is hidden when the document has a hero video URL and shown
            // otherwise. Its background is set again on every bind.
            if (!TextUtils.isEmpty(hero_video_url)) {
                gradient_view.setVisibility(View.GONE);
            } else {
                gradient_view.setVisibility(View.VISIBLE);
            }
            gradient_view.setBackground(mContext.getDrawable(R.drawable.gradient_bg_hero));
            // On the bookmark screen the icon always shows the bookmarked state. Elsewhere it
            // follows the adapter's local record for this id, and shows not bookmarked when there
            // is no adapter.
            if (tagClickType == PointerRecycleAdapter.BOOKMARK_CLICK) {
                setFooterBookmark(true);
            } else {
                if (pointerRecycleAdapter != null) {
                    if (pointerRecycleAdapter.checkIsBookMarked(standardDocumentId)) {
                        setFooterBookmark(true);
                    } else {
                        setFooterBookmark(false);
                    }
                } else {
                    setFooterBookmark(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server whether the bound document is bookmarked. The callback decides whether to
     * toggle. It sends the app version, document id, device UUID, post type, signature code, and
     * the encrypted member id and email when logged in, with empty strings otherwise.
     */
    public void getPostBookMarkInfos() {
        try {
            if (callGetPostBookmarkInfos != null && callGetPostBookmarkInfos.isExecuted()) {
                return;
            }

            String signatureCode = "";
            if (currentItem.getSignatureCodeDetail() != null) {
                signatureCode = currentItem.getSignatureCodeDetail();
            }

            String deviceId = SystemUtils.getUUID(mContext);
            String cms = "CMS_KEY_PLACEHOLDER";
            String email = "";
            String member_id = "";
            if (preferencesUtils.getIsLogin()) {
                // If encryption fails, the fields it has not yet set stay empty and the lookup is
                // still sent.
                try {
                    member_id = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId());
                    email = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String is_api = "false";
            callGetPostBookmarkInfos = retrofitUtil.getRetrofit("https://app.example/ulifestyle-app/").create(ApiService.class).getpostbookmarkinfos(Constant.APP_VERSION, standardDocumentId, cms, deviceId, email, post_type, signatureCode, is_api, member_id);
            // The callback runs later and clears callGetPostBookmarkInfos, which lets the next tap
            // start a new lookup.
            callGetPostBookmarkInfos.enqueue(callGetPostBookmarkInfosCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to flip the bookmark state of the bound document, with the same parameters
     * as the lookup. Unlike the lookup, there is no in-flight check, and an encryption failure
     * here makes the outer catch abort the whole request.
     */
    public void toggleBookMark() {
        try {
            String email = "";
            String member_id = "";
            if (preferencesUtils.getIsLogin()) {
                email = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail());
                member_id = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId());
            }

            String signatureCode = "";
            if (currentItem.getSignatureCodeDetail() != null) {
                signatureCode = currentItem.getSignatureCodeDetail();
            }
            String deviceId = SystemUtils.getUUID(mContext);
            String is_api = "false";
            String cms = "CMS_KEY_PLACEHOLDER";
            Call<Map<String, Object>> call = retrofitUtil.getRetrofit("https://app.example/ulifestyle-app/").create(ApiService.class).togglebookmark(Constant.APP_VERSION, standardDocumentId, cms, deviceId, email, post_type, signatureCode, is_api, member_id);
            call.enqueue(togglebookmarkinfosCallBack);
            // Logs the request URL built by Retrofit. This runs after enqueue, which does not
            // block.
            Log.d(TAG, "toggleBookMark url = " + call.request().url());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the toggle response. When success is true, message "inserted" records the bookmark,
     * sets the bookmark-point preference, fills the icon and plays the add animation. Message
     * "deleted" removes the record, resets the icon and plays the remove animation. When success
     * is false, any non-empty server message is shown as a toast.
     */
    private Callback<Map<String, Object>> togglebookmarkinfosCallBack = new Callback<Map<String, Object>>() {
        @Override
        public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
            try {
                if (response == null || response.body() == null) {
                    return;
                }
                Map<String, Object> body = response.body();

                if (body.get("success") == null) {
                    return;
                }

                // The cast needs "success" to be a Boolean. Any other type throws, and the catch
                // below logs it, so the UI is left unchanged.
                if ((boolean) body.get("success") == true){
                    if (body.get("message") != null) {
                        if(body.get("message").toString().equalsIgnoreCase("inserted")){
                            preferencesUtils.setBookMarkPointShow(true);
                            if (pointerRecycleAdapter != null) {
                                pointerRecycleAdapter.addBookMarkRecord(standardDocumentId);
                            }
                            // The context must be a BaseSlidingMenuFragmentActivity, which plays
                            // the bookmark animation using the image URL and document id.
                            setFooterBookmark(true);
                            ((BaseSlidingMenuFragmentActivity) mContext).addBookMarkDataWithAnim(mContext, url,standardDocumentId);
                        }else if(body.get("message").toString().equalsIgnoreCase("deleted")){
                            if (pointerRecycleAdapter != null) {
                                pointerRecycleAdapter.removeBookMarkRecord(standardDocumentId);
                            }
                            setFooterBookmark(false);
                            ((BaseSlidingMenuFragmentActivity)mContext).removeBookMarkDataWidthAnim(mContext,url,standardDocumentId);
                        }
                    }
                }else{
                    if (body.get("message") != null && !TextUtils.isEmpty(body.get("message").toString())){
                        ToastUtils.show(body.get("message").toString());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A failed toggle request changes nothing, so the icon keeps its current state.
        @Override
        public void onFailure(Call<Map<String, Object>> call, Throwable t) {

        }
    };

    /**
     * Handles the bookmark lookup. If the document is already bookmarked, it logs
     * "bookmark_delete" and, when online, removes the bookmark. If it is not bookmarked, it logs
     * "bookmark_tap" and, when online, adds it. Either way, the server toggle runs only if a tap
     * started the lookup. Offline, a network toast is shown instead.
     */
    private Callback<Map<String, Object>> callGetPostBookmarkInfosCallBack = new Callback<Map<String, Object>>() {
        @Override
        public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
            try {
                if (response != null && response.body() != null && response.body().get("success") != null) {
                    if ((boolean) response.body().get("success") == true) {
                        Bundle bundle = new Bundle();
                        if (response.body().get("is_bookmarked") != null) {
                            if ((boolean) response.body().get("is_bookmarked")) {
                                if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.MAIN_TAG_CLICK)) {
                                    bundle.putString("screen_name", "listing");
                                } else if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.SEARCH_TAG_CLICK)) {
                                    bundle.putString("screen_name", "keyword");
                                } else if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.TAG_CLICK)) {
                                    bundle.putString("screen_name", "tag");
                                } else if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.BOOKMARK_CLICK)) {
                                    bundle.putString("screen_name", "jetso");
                                }
                                bundle.putString("channel", "ulifestyle");
                                firebaseAnalytics.logEvent("bookmark_delete", bundle);

                                if (!ConnectivityUtil.isConnected(mContext)) {
                                    ToastUtils.show(mContext.getResources().getString(R.string.no_network_title4));
                                } else if (fragment != null && fragment instanceof BookMarkFragment) {
                                    if (isToggleBookmark) {
                                        toggleBookMark();
                                    }
                                } else {
                                    // Outside the bookmark screen, a locally known bookmark is
                                    // toggled on tap; otherwise the item is re-added locally and
                                    // shown as filled. Nothing happens here when there is no adapter.
                                    boolean isContained = false;
                                    // Outside the bookmark screen, a locally known bookmark is
                                    // toggled on tap. Otherwise the item is re-added locally and
                                    // shown as filled, with no server call. Nothing happens here
                                    // when there is no adapter.
                                    if (pointerRecycleAdapter != null) {
                                        isContained = pointerRecycleAdapter.checkIsBookMarked(standardDocumentId);
                                        if (isContained) {
                                            if (isToggleBookmark) {
                                                toggleBookMark();
                                            }
                                        } else {
                                            pointerRecycleAdapter.addBookMarkRecord(standardDocumentId);
                                            setFooterBookmark(true);

                                            ((BaseSlidingMenuFragmentActivity) mContext).addBookMarkDataWithAnim(mContext, url,standardDocumentId);
                                        }
                                    }
                                }
                            } else {
                                // Only the main-tab case adds row, content type, main tab, title
                                // and the document's getId value to the event. A main tab named
                                // exactly "TV" is logged as video content, and any other name as
                                // an article.
                                if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.MAIN_TAG_CLICK)) {
                                    bundle.putString("screen_name", "listing");
                                    bundle.putString("row", String.valueOf(firebasePosition));
                                    if (currentItem.getFireBaseMainTabName().equals("TV")) {
                                        bundle.putString("content_type", "video");
                                    } else {
                                        bundle.putString("content_type", "article");
                                    }
                                    bundle.putString("main_tab", currentItem.getFireBaseMainTabName());
                                    List<StandardHeadline> bookmarkHeadlines = currentItem.getHeadlines().getItems();
                                    if (bookmarkHeadlines != null && !bookmarkHeadlines.isEmpty()) {
                                        bundle.putString("title", bookmarkHeadlines.get(0).getName());
                                    }
                                    bundle.putString("content_id", String.valueOf(currentItem.getId()));
                                } else if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.SEARCH_TAG_CLICK)) {
                                    bundle.putString("screen_name", "keyword");
                                } else if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.TAG_CLICK)) {
                                    bundle.putString("screen_name", "tag");
                                } else if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.BOOKMARK_CLICK)) {
                                    bundle.putString("screen_name", "jetso");
                                }
                                bundle.putString("channel", "ulifestyle");
                                firebaseAnalytics.logEvent("bookmark_tap", bundle);
                                if (!ConnectivityUtil.isConnected(mContext)) {
                                    ToastUtils.show(mContext.getResources().getString(R.string.no_network_title4));
                                } else if (isToggleBookmark) {
                                    toggleBookMark();
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
            // Cleared after every response, including ones whose handling threw, so that a later
            // tap can start a new lookup.
            callGetPostBookmarkInfos = null;
        }

        @Override
        public void onFailure(Call<Map<String, Object>> call, Throwable t) {
            // A failed lookup also clears the call, with no message and no change to the icon.
            callGetPostBookmarkInfos = null;
        }
    };
}
