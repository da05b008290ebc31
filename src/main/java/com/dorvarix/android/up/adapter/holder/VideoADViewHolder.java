/*
 * Binds one feed row that shows either a streamed video or a hero image for a standard document,
 * and handles taps on it. onBind first resets the per-row state, because holders are reused. It
 * then fills the title, description, date, channel icon, up to two tag tabs and the hero image,
 * and sets the row height from a ratio code. The fields it sets (currentItem, standardDocumentId,
 * signatureCodeDetail, post_type, url, shareUrl) are read by every click path, so onBind must run
 * before any tap is handled. onClick routes by view id: tag tabs open a tag search screen, the
 * mute button toggles audio, and the bookmark button fetches bookmark status, whose callback hands
 * a menu choice back through onBookMarkCallBack. Any other view opens an article pager or an
 * external link, and most taps also log events to Firebase Analytics and Matomo.
 */
package com.dorvarix.android.up.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.toast.ToastUtils;
import com.dorvarix.android.customexoplayer.CustomEXOPlayerView;
import com.dorvarix.android.ul.ezone.standard.service.StandardHeadline;
import com.dorvarix.android.ul.ezone.standard.service.StandardMediaImage;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.legacy.LegacyUlifestyleVideo;
import com.dorvarix.android.ul.util.SystemUtils;
import com.dorvarix.android.up.Constant;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.activity.ChannelArticleActivity;
import com.dorvarix.android.up.activity.ChannelSearchTabActivity;
import com.dorvarix.android.up.adapter.PointerRecycleAdapter;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.util.AudioControllUtil;
import com.dorvarix.android.up.util.ConnectivityUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.ULEncryptUtil;
import com.dorvarix.android.up.widget.GravityImage.GravityImageView;
import com.dorvarix.android.up.widget.GravityImage.GravitySensorManager;
import com.dorvarix.android.up.widget.PointerRecyclerView.PointerRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.TrackHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds view references looked up once in the constructor and per-item values that onBind
 * reassigns on each bind. It also holds three Retrofit callbacks that turn server replies into
 * activity calls, toasts or analytics.
 */
public class VideoADViewHolder extends BaseViewHolder {
    private static String TAG = "VideoADViewHolder";

    /**
     * Ratio code taken from the video information. onBind maps "1" to a square row (height equals
     * screen width), "2" to the 3:4 height and "3" to the 16:9 height. Any other value, including
     * the empty string set in image mode, gives defaultHeight.
     */
    private String heroVideoRatio = "";
    private String shareUrl = "";
    /**
     * Hero image URL: the video thumbnail in video mode, or the first media thumbnail's large
     * mobile image otherwise. The bookmark add and remove animations also receive it together with
     * standardDocumentId.
     */
    private String url = "";
    private String title = "";
    private String desc = "";
    private Boolean isAD = false;
    private String text_color = "";
    /**
     * Starts false because field initialisers run in textual order and isAD is already false at
     * this point; onBind overwrites it from the document.
     */
    private Boolean displayInFont = isAD;
    private String displayChannelValue = "";
    /**
     * Captured in the constructor before any bind changes the title, so a reused row that showed
     * an icon-font glyph can go back to the layout's own typeface.
     */
    private Typeface defaultTitleTypeface;
    /**
     * Stored in pixels, as TextView.getTextSize returns, which is why onBind restores it with
     * TypedValue.COMPLEX_UNIT_PX.
     */
    private float defaultTitleTextSize;
    private String channelSignatureCode = "";
    private String standardDocumentId = "";
    private String signatureCodeDetail = "";
    private String advTimeInterval = "";

    private String tags;
    private String[] tagList;
    private Map<String, Integer> screenSizeMap = new HashMap<String, Integer>();
    /**
     * One-based row number sent as the "row" analytics value and the Matomo event value; stays 0
     * until setFirebasePosition is called.
     */
    private int firebasePosition = 0;
    private List<UlStandardDocument> heroItemList;
    /**
     * The ratio heights come from screenSizeMap in the constructor and stay 0 when their key is
     * absent.
     */
    private int screen_3_4_height;
    private int screen_16_9_height;
    private int screen_3_2_height;
    /**
     * Set true when a tag text is written into the tab; at the end of onBind it decides whether
     * the tab is visible.
     */
    private boolean tab_1_init;
    private boolean tab_2_init;
    private boolean tab_3_init;
    private String channel_name;
    /**
     * Compared case-insensitively against the adapter's click-type constants to choose the
     * analytics screen_name. It must be non-null, since every click path dereferences it.
     */
    public String tagClickType;
    /**
     * Tag that onBind leaves out of the tag tabs; it is also reported as "main_tab" in the listing
     * analytics.
     */
    private String searchTagName;
    private boolean tagFilter;
    /**
     * Number of non-excluded tags that may be counted. Only two tabs are ever filled, so a limit
     * above 2 adds nothing.
     */
    private int tagDisplayLimit;
    private PreferencesUtils preferencesUtils;
    private ULEncryptUtil ulEncryptUtil;
    private RetrofitUtil retrofitUtil;
    /**
     * The bookmark status request currently stored. Both of its callbacks set it back to null,
     * which lets the next bookmark tap start a new request.
     */
    private Call<Map<String, Object>> callGetPostBookmarkInfos;
    private Context mContext;

    public String hero_video_url;
    /**
     * A non-empty value means the row is in video mode; onBind sets it to empty whenever the
     * document has no video information.
     */
    public String m3u8_url;

    private Tracker tracker;
    private EpcApp application;
    public RecyclerView pointerRecyclerView;

    public String post_type;
    public ProgressBar loading_hint;

    public GravityImageView gravityImageView;
    private TextView titleView;
    private TextView channel_line;
    private TextView descView;
    private ImageView channel_icon;
    private CustomEXOPlayerView player_view;
    private CardView tab1;
    private CardView tab2;
    private CardView tab3;
    private TextView tab1_text;
    private TextView tab2_text;
    private TextView tab3_text;
    private TextView txt_time;
    private TextView muteButton;
    private PercentRelativeLayout contant_layout;
    private ImageView bookMarkButton;
    public ImageView gradient_view;
    private int screenWidth;
    private SparseArray<Bitmap> cacheImageData;
    private int defaultHeight;
    private UlStandardDocument currentItem;
    /**
     * Starts muted, and onBind forces it back to true on every bind, so a reused row never
     * inherits the previous item's sound state.
     */
    private boolean isMute = true;
    private int position;
    private View rootView;
    private FirebaseAnalytics firebaseAnalytics;
    private String callingClassName;
    private LinearLayout layoutContent;
    private View span_view;
    public SimpleDraweeView hero_simpleDraweeView;


    private PointerRecycleAdapter pointerRecycleAdapter;
    private GravitySensorManager gravitySensorManager;

    /**
     * The Context must be an Activity whose application is EpcApp, because both casts run here.
     * The click paths also cast it to BaseSlidingMenuFragmentActivity, and pointerRecyclerView is
     * cast to PointerRecyclerView when muting.
     */
    public VideoADViewHolder(Context mContext, String callingClassName, View itemView,
                             RecyclerView pointerRecyclerView, PointerRecycleAdapter pointerRecycleAdapter, int screenWidth,
                             Map<String, Integer> screenSizeMap,
                             int defaultHeight, String searchTagName, boolean tagFilter, int tagDisplayLimit, String tagClickType) {
        super(itemView);
        this.rootView = itemView;
        this.screenWidth = screenWidth;
        this.cacheImageData = cacheImageData;
        this.defaultHeight = defaultHeight;
        this.searchTagName = searchTagName;
        this.tagFilter = tagFilter;
        this.tagDisplayLimit = tagDisplayLimit;
        this.tagClickType = tagClickType;
        this.mContext = mContext;
        this.pointerRecyclerView = pointerRecyclerView;
        this.screenSizeMap = screenSizeMap;
        this.callingClassName = callingClassName;
        this.pointerRecycleAdapter = pointerRecycleAdapter;
        // Each height is copied only when its key exists, because unboxing a null Integer into the
        // int field would throw NullPointerException.
        if (!(screenSizeMap.get("height_3_4") == null)) {
            this.screen_3_4_height = screenSizeMap.get("height_3_4");
        }
        if (!(screenSizeMap.get("height_16_9") == null)) {
            this.screen_16_9_height = (screenSizeMap.get("height_16_9"));
        }
        if (!(screenSizeMap.get("height_3_2") == null)) {
            this.screen_3_2_height = (screenSizeMap.get("height_3_2"));
        }
        // Shared helper instances for preferences, encryption, HTTP and analytics, fetched once
        // per holder and used by the bookmark requests and click logging.
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        ulEncryptUtil = ULEncryptUtil.getInstance(mContext);
        retrofitUtil = RetrofitUtil.getInstance(mContext);
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        // Matomo events go through the tracker held by the application object, so this cast needs
        // an EpcApp application.
        application = (EpcApp) ((Activity) mContext).getApplication();
        tracker = application.getTracker();

        gravityImageView = itemView.findViewById(R.id.gravityImageView);
        titleView = itemView.findViewById(R.id.txt_title);
        // Read before any bind changes the title view, so these are the typeface and size defined
        // in the layout.
        defaultTitleTypeface = titleView.getTypeface();
        defaultTitleTextSize = titleView.getTextSize();
        channel_line = itemView.findViewById(R.id.channel_line);
        descView = itemView.findViewById(R.id.txt_desc);
        channel_icon = itemView.findViewById(R.id.channel_icon);
        player_view = itemView.findViewById(R.id.player_view);
        tab1 = itemView.findViewById(R.id.tab_1);
        tab2 = itemView.findViewById(R.id.tab_2);
        tab3 = itemView.findViewById(R.id.tab_3);
        tab1_text = itemView.findViewById(R.id.tab_1_text);
        tab2_text = itemView.findViewById(R.id.tab_2_text);
        tab3_text = itemView.findViewById(R.id.tab_3_text);
        txt_time = itemView.findViewById(R.id.txt_time);
        muteButton = itemView.findViewById(R.id.muteButton);
        contant_layout = itemView.findViewById(R.id.contant_layout);
        bookMarkButton = itemView.findViewById(R.id.bookMarkButton);
        gradient_view = itemView.findViewById(R.id.gradient_view);
        layoutContent = itemView.findViewById(R.id.layoutContent);
        span_view = itemView.findViewById(R.id.span_view);
        hero_simpleDraweeView = itemView.findViewById(R.id.hero_simpleDraweeView);
    }

    /**
     * Converts the zero-based adapter position to a one-based row number; for example, position 0
     * is reported as row 1.
     */
    public void setFirebasePosition(int position) {
        this.firebasePosition = position + 1;
    }

    /**
     * Dispatches by view id. Ids other than the bookmark button, the mute button and the three
     * tabs fall through to defaultOnClick with the adapter's data, so taps elsewhere on the row
     * open its content.
     */
    @Override
    public void onClick(View view, SparseArray<UlStandardDocument> dataList) {
        Bundle fireBaseBundle = new Bundle();

        switch (view.getId()) {
            // Only fetches the current bookmark state here. The menu offering bookmark, delete,
            // share or cancel is opened by the status callback through the activity, and the
            // user's choice comes back in onBookMarkCallBack.
            case R.id.bookMarkButton:
                // When tagClickType matches none of the four constants, the event is logged
                // without a screen_name.
                if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.MAIN_TAG_CLICK)) {
                    fireBaseBundle.putString("screen_name", "listing");
                } else if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.SEARCH_TAG_CLICK)) {
                    fireBaseBundle.putString("screen_name", "keyword");
                } else if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.TAG_CLICK)) {
                    fireBaseBundle.putString("screen_name", "tag");
                } else if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.BOOKMARK_CLICK)) {
                    fireBaseBundle.putString("screen_name", "jetso");

                }
                fireBaseBundle.putString("channel", "ulifestyle");
                firebaseAnalytics.logEvent("more_tap", fireBaseBundle);
                // Offline, a toast is shown and no request is made.
                if (ConnectivityUtil.isConnected(mContext)) {
                    getPostBookMarkInfos();
                } else {
                    ToastUtils.show(mContext.getResources().getString(R.string.no_network_title4));
                }

                break;

            case R.id.muteButton:
                muteOnClick();
                break;
            // Tab taps log "tag_tap" with the tab's position (1 to 3), its text and the row,
            // record a Matomo listing screen view, and then open a tag search for the tab's text.
            case R.id.tab_1:
                Log.i(TAG, "onClick : tab 1 " + tab1_text.getText().toString());
                if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.MAIN_TAG_CLICK)) {
                    fireBaseBundle.putString("screen_name", "listing");
                    // Only the main-listing click type adds main_tab. The bookmark click type gets
                    // no screen_name in the tab cases.
                    fireBaseBundle.putString("main_tab", this.searchTagName);
                } else if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.SEARCH_TAG_CLICK)) {
                    fireBaseBundle.putString("screen_name", "keyword");
                } else if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.TAG_CLICK)) {
                    fireBaseBundle.putString("screen_name", "tag");
                }
                fireBaseBundle.putString("channel", "ulifestyle");
                fireBaseBundle.putString("position", "1");
                fireBaseBundle.putString("tag", tab1_text.getText().toString());
                fireBaseBundle.putString("row", String.valueOf(this.firebasePosition));
                firebaseAnalytics.logEvent("tag_tap", fireBaseBundle);

                // Matomo screen view sent with the fixed "/listing" path, whatever tagClickType
                // is.
                TrackHelper.track().screen("/listing")
                        .title("listing")
                        .with(tracker);

                tabOnClick(tab1_text.getText().toString());
                break;
            // Same steps as tab 1, with position "2" and a fresh Bundle.
            case R.id.tab_2:
                Bundle fireBaseBundle2 = new Bundle();
                if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.MAIN_TAG_CLICK)) {
                    fireBaseBundle2.putString("screen_name", "listing");
                    fireBaseBundle2.putString("main_tab", this.searchTagName);
                } else if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.SEARCH_TAG_CLICK)) {
                    fireBaseBundle2.putString("screen_name", "keyword");
                } else if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.TAG_CLICK)) {
                    fireBaseBundle2.putString("screen_name", "tag");
                }
                fireBaseBundle2.putString("channel", "ulifestyle");
                fireBaseBundle2.putString("position", "2");
                fireBaseBundle2.putString("tag", tab2_text.getText().toString());
                fireBaseBundle2.putString("row", String.valueOf(this.firebasePosition));
                firebaseAnalytics.logEvent("tag_tap", fireBaseBundle2);

                TrackHelper.track().screen("/listing")
                        .title("listing")
                        .with(tracker);
                Log.i(TAG, "onClick : tab 2 " + tab2_text.getText().toString());
                tabOnClick(tab2_text.getText().toString());
                break;
            // Same steps as tab 1, with position "3".
            case R.id.tab_3:
                Bundle fireBaseBundle3 = new Bundle();
                if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.MAIN_TAG_CLICK)) {
                    fireBaseBundle3.putString("screen_name", "listing");
                    fireBaseBundle3.putString("main_tab", this.searchTagName);
                } else if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.SEARCH_TAG_CLICK)) {
                    fireBaseBundle3.putString("screen_name", "keyword");
                } else if (tagClickType.equalsIgnoreCase(PointerRecycleAdapter.TAG_CLICK)) {
                    fireBaseBundle3.putString("screen_name", "tag");
                }
                fireBaseBundle3.putString("channel", "ulifestyle");
                fireBaseBundle3.putString("position", "3");
                fireBaseBundle3.putString("tag", tab3_text.getText().toString());
                fireBaseBundle3.putString("row", String.valueOf(this.firebasePosition));
                firebaseAnalytics.logEvent("tag_tap", fireBaseBundle3);

                TrackHelper.track().screen("/listing")
                        .title("listing")
                        .with(tracker);
                Log.i(TAG, "onClick : tab 3 " + tab3_text.getText().toString());
                tabOnClick(tab3_text.getText().toString());
                break;
            // Any other clicked view, typically the row itself, opens the item.
            default:
                Log.i(TAG, "onClick : call detault");
                defaultOnClick(dataList);
                break;
        }
    }

    /**
     * A non-empty signatureCodeDetail marks an in-app article: the tap is logged and an article
     * pager opens at this item's index. Otherwise shareUrl is opened with ACTION_VIEW, and nothing
     * happens when shareUrl is empty as well.
     */
    private void defaultOnClick(SparseArray<UlStandardDocument> dataList) {

        if (!TextUtils.isEmpty(this.signatureCodeDetail)) {
            Bundle fireBaseBundle = new Bundle();
            fireBaseBundle.putString("screen_name", "listing");
            fireBaseBundle.putString("content_type", this.post_type);
            // The Matomo event value is the one-based row number converted to float; for example,
            // row 3 becomes 3.0.
            TrackHelper.track().event("listing", "Tap on " + this.post_type + " listing")
                    .name("content_tap")
                    .value((float) this.firebasePosition)
                    .with(tracker);

            // The channel reported is the document's analytics channel name when it has one, and
            // the fixed default channel otherwise.
            if (this.currentItem.getFireBaseChannelName() != null)
                fireBaseBundle.putString("channel", this.currentItem.getFireBaseChannelName());
            else
                fireBaseBundle.putString("channel", "ulifestyle");

            fireBaseBundle.putString("main_tab", this.searchTagName);
            fireBaseBundle.putInt("row", this.firebasePosition);

            // Only the first headline's name is reported as the title. getHeadlines() must return
            // non-null here.
            List<StandardHeadline> headlineList = this.currentItem.getHeadlines().getItems();
            if (headlineList != null && !headlineList.isEmpty()) {
                StandardHeadline headline = headlineList.get(0);
                String headlineName = headline.getName();
                fireBaseBundle.putString("title", headlineName);
            }
            if (this.currentItem != null && this.currentItem.getStandardDocumentId() != null) {
                // Sends the standardDocumentId field, which onBind set from this same document.
                fireBaseBundle.putString("content_id", this.standardDocumentId);
            }
            firebaseAnalytics.logEvent("content_tap", fireBaseBundle);

            // Builds the pager's parallel lists from the whole adapter data on a separate thread,
            // then starts the activity from that thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ArrayList<String> articleIdList = new ArrayList<String>();
                    ArrayList<String> signatureCodeList = new ArrayList<String>();
                    ArrayList<String> headlineList = new ArrayList<String>();
                    ArrayList<String> articleTagList = new ArrayList<String>();
                    // Indexing with valueAt walks the SparseArray in ascending key order, so list
                    // order follows adapter keys; null entries are skipped.
                    for (int i = 0; i < dataList.size(); i++) {
                        if (!(dataList.valueAt(i) == null)) {
                            UlStandardDocument articleListData = dataList.valueAt(i);
                            // Only documents with both an id and a signature code are added, and
                            // each added document contributes one entry to every list. This keeps
                            // all four lists the same length, so index i describes the same
                            // document in each.
                            if (!TextUtils.isEmpty(articleListData.getStandardDocumentId()) && !TextUtils.isEmpty(articleListData.getSignatureCodeDetail())) {
                                articleIdList.add(articleListData.getStandardDocumentId());
                                signatureCodeList.add(articleListData.getSignatureCodeDetail());
                                // The first headline name is used, or an empty string when the
                                // document has no headline, so the lists still line up.
                                List<StandardHeadline> docHeadlines = articleListData.getHeadlines().getItems();
                                String headline = docHeadlines.isEmpty() ? "" : docHeadlines.get(0).getName();
                                headlineList.add(headline);
                                // Joins the ad-hoc tag values with commas and no trailing comma;
                                // for example, values a, b, c give "a,b,c". A document without
                                // tags contributes an empty string.
                                String tagsStr = "";
                                if (articleListData.getTags() != null && articleListData.getTags().getAdHocTags() != null
                                        && articleListData.getTags().getAdHocTags().getTag() != null
                                        && articleListData.getTags().getAdHocTags().getTag().getValue() != null) {
                                    List<String> adHocTagValues = articleListData.getTags().getAdHocTags().getTag().getValue();
                                    if (adHocTagValues != null && adHocTagValues.size() != 0) {
                                        for (int j = 0; j < adHocTagValues.size(); j++) {
                                            if (j == adHocTagValues.size() - 1) {
                                                tagsStr = tagsStr + adHocTagValues.get(j);
                                            } else {
                                                tagsStr = tagsStr + adHocTagValues.get(j) + ",";
                                            }
                                        }
                                    }
                                }

                                articleTagList.add(tagsStr);
                            }
                        }
                    }

                    // Finds the first case-insensitive id match for this item. If there is no
                    // match, pos stays 0 and the pager opens at the first collected article.
                    int pos = 0;
                    for (int i = 0; i < articleIdList.size(); i++) {
                        if (!TextUtils.isEmpty(articleIdList.get(i))) {
                            String articleDocId = articleIdList.get(i);
                            if (articleDocId.equalsIgnoreCase(standardDocumentId)) {
                                pos = i;
                                break;
                            }
                        }
                    }
                    Log.i(TAG, "defaultOnClick : " + pos);
                    // The pager title prefers the sub-tab name, then the main-tab name, and is
                    // empty when both are empty.
                    String title = "";
                    if (!TextUtils.isEmpty(currentItem.getFireBaseSubTabName())) {
                        title = currentItem.getFireBaseSubTabName();
                    } else if (!TextUtils.isEmpty(currentItem.getFireBaseMainTabName())) {
                        title = currentItem.getFireBaseMainTabName();
                    }
                    Log.i("test", "ChannelPageMoreAdapter onClick : " + position + " " + pos + " " + pos + " " + articleIdList.size() + " " + dataList.size());
                    Intent intent = new Intent(mContext, ChannelArticleActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is set on the intent before startActivity is called.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The pager receives the start index and the four parallel lists, with the id
                    // list under "arraylist".
                    intent.putExtra("position", pos);
                    intent.putExtra("arraylist", articleIdList);
                    intent.putExtra("signatureCode", signatureCodeList);
                    intent.putExtra("headlines", headlineList);
                    intent.putExtra("tagList", articleTagList);
                    intent.putExtra("title", title);
                    intent.putExtra("fireBaseChannelName", currentItem.getFireBaseChannelName());
                    intent.putExtra("menuHeader", false);
                    Bundle bundle = new Bundle();
                    intent.putExtras(bundle);
                    ((Activity) mContext).startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
                }
            }).start();

        } else {
            // Documents without a signature code are treated as external links and opened in
            // whatever app handles the URL.
            if (!TextUtils.isEmpty(this.shareUrl)) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(this.shareUrl));
                mContext.startActivity(i);
            }
        }
    }

    /**
     * Flips isMute and pushes the new state to the audio focus helper, the button glyph and the
     * RecyclerView's current player manager, so all three agree.
     */
    private void muteOnClick() {
        this.isMute = this.isMute ? false : true;
        // Passes the inverse of isMute, so the helper receives true once sound is turned on.
        AudioControllUtil.getInstance(mContext).muteAudioFocus(mContext, !this.isMute);
        muteButton.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "ul_native_app_icon.ttf"));
        // The icon font is loaded before the glyph is set, because the two code points only render
        // as icons in that font; which one is shown follows isMute.
        muteButton.setText(String.valueOf(this.isMute ? '\uE81E' : '\uE81B'));
        ((PointerRecyclerView) pointerRecyclerView).getCurrentPlayerManager().setIsMute(this.isMute);
    }

    /**
     * Forces the muted state instead of toggling it, using the same three updates as muteOnClick.
     */
    public void defaultMute() {
        this.isMute = true;
        AudioControllUtil.getInstance(mContext).muteAudioFocus(mContext, !this.isMute);
        muteButton.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "ul_native_app_icon.ttf"));
        muteButton.setText(String.valueOf(this.isMute ? '\uE81E' : '\uE81B'));
        ((PointerRecyclerView) pointerRecyclerView).getCurrentPlayerManager().setIsMute(this.isMute);
    }

    /**
     * Resets per-row state first, because the holder is reused for other items. It then fills
     * views from the document inside a try block, so an exception stops the bind part-way and is
     * only printed.
     */
    @Override
    public void onBind(int position, Object object) {
        Log.i(TAG, "onBind() run ~~~~  ");
        // Stores this holder on the root view, so code that has the view can get back to the
        // holder.
        this.rootView.setTag(this);
        this.position = position;
        // When the object is not a UlStandardDocument, currentItem keeps the previous item.
        if (object instanceof UlStandardDocument)
            currentItem = (UlStandardDocument) object;
        // These resets make sure values from the previously bound item never carry over when the
        // new document lacks them.
        hero_video_url = "";
        url = "";
        tab_1_init = false;
        tab_2_init = false;
        tags = "";
        tagList = new String[]{};
        isMute = true;
        try {

            // With no current item the whole document section is skipped. The title, description
            // and tag steps below still run, using the values left in the fields.
            if (this.currentItem != null) {
                if (this.currentItem.getPost_type() != null) {
                    this.post_type = this.currentItem.getPost_type();
                } else {
                    this.post_type = "";
                }
                // Video information takes priority: the id, title, channel, stream URL, thumbnail
                // and ratio all come from it, and the content layout is hidden.
                if (this.currentItem.getUlifestyleVideoInformation() != null) {
                    Log.i(TAG, "getUlifestyleVideoInformation() not null");
                    LegacyUlifestyleVideo.Data ulifestyleVideoInfoData = this.currentItem.getUlifestyleVideoInformation();
                    standardDocumentId = ulifestyleVideoInfoData.getId();
                    title = ulifestyleVideoInfoData.getTitle();
                    channelSignatureCode = ulifestyleVideoInfoData.getChannel();
                    m3u8_url = ulifestyleVideoInfoData.getUrl_m3u8();
                    url = ulifestyleVideoInfoData.getThumbnail_url();
                    heroVideoRatio = ulifestyleVideoInfoData.getHero_video_ratio();
                    contant_layout.setVisibility(View.GONE);
                } else {
                    m3u8_url = "";
                }

                // An empty stream URL means image mode. The ratio is cleared so the default height
                // applies, the content layout shows only when a signature code exists, and the
                // thumbnail comes from the first media item.
                if (TextUtils.isEmpty(m3u8_url)) {
                    gradient_view.setVisibility(View.VISIBLE);
                    muteButton.setVisibility(View.VISIBLE);
                    heroVideoRatio = "";
                    m3u8_url = "";
                    if (this.currentItem.getSignatureCodeDetail() != null) {
                        this.signatureCodeDetail = this.currentItem.getSignatureCodeDetail();
                        contant_layout.setVisibility(View.VISIBLE);
                    } else {
                        this.signatureCodeDetail = "";
                        contant_layout.setVisibility(View.GONE);
                    }
                    // This overrides the VISIBLE set just above, so the mute button ends up hidden
                    // in image mode.
                    muteButton.setVisibility(View.GONE);

                    if (this.currentItem.getStandardMedia() != null
                            && this.currentItem.getStandardMedia().getMediaThumbnail() != null
                            && this.currentItem.getStandardMedia().getMediaThumbnail().getItems() != null) {
                        List<StandardMediaImage> standardMediaImageList = this.currentItem.getStandardMedia().getMediaThumbnail().getItems();
                        if (standardMediaImageList != null && !standardMediaImageList.isEmpty()) {
                            StandardMediaImage standardMediaImage = standardMediaImageList.get(0);
                            url = standardMediaImage.getMobileLarge();
                        }
                    }
                } else {
                    // Video mode: the gradient is hidden and the mute button is shown.
                    gradient_view.setVisibility(View.GONE);
                    muteButton.setVisibility(View.VISIBLE);
                }

                // Example: ratio "3" sets the row height to screen_16_9_height, while an empty
                // ratio falls through to defaultHeight.
                if (heroVideoRatio.equalsIgnoreCase("1")) {
                    rootView.getLayoutParams().height = screenWidth;
                } else if (heroVideoRatio.equalsIgnoreCase("2")) {
                    rootView.getLayoutParams().height = screen_3_4_height;
                } else if (heroVideoRatio.equalsIgnoreCase("3")) {
                    rootView.getLayoutParams().height = screen_16_9_height;
                } else {
                    rootView.getLayoutParams().height = defaultHeight;
                }
                // isMute was reset to true above, so a fresh bind always shows the muted glyph.
                muteButton.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "ul_native_app_icon.ttf"));
                muteButton.setText(isMute ? String.valueOf('\uE81E') : String.valueOf('\uE81B'));

                // shareUrl is the fallback target of defaultOnClick when the document has no
                // signature code.
                if (this.currentItem.getShareDesktopUrl() != null) {
                    shareUrl = this.currentItem.getShareDesktopUrl();
                } else {
                    shareUrl = "";
                }

                // The description is the first headline's name, or empty when there is none;
                // getHeadlines() must be non-null.
                List<StandardHeadline> headlineList = this.currentItem.getHeadlines().getItems();
                if (headlineList != null && !headlineList.isEmpty()) {
                    StandardHeadline headline = headlineList.get(0);
                    desc = headline.getName();
                } else {
                    desc = "";
                }

                // Builds the comma-joined tags string that the tab step below splits again.
                if (this.currentItem.getTags() != null && this.currentItem.getTags().getAdHocTags() != null
                        && this.currentItem.getTags().getAdHocTags().getTag() != null
                        && this.currentItem.getTags().getAdHocTags().getTag().getValue() != null) {
                    List<String> adHocTagValues = this.currentItem.getTags().getAdHocTags().getTag().getValue();
                    if (adHocTagValues != null && adHocTagValues.size() != 0) {
                        for (int i = 0; i < adHocTagValues.size(); i++) {
                            if (i == adHocTagValues.size() - 1) {
                                tags = tags + adHocTagValues.get(i);
                            } else {
                                tags = tags + adHocTagValues.get(i) + ",";
                            }
                        }
                    }
                }

                // A null date and an empty date both clear the time text, so a reused row does not
                // keep the old date.
                if (this.currentItem.getDisplayDateString() != null) {
                    String dateStr = this.currentItem.getDisplayDateString();
                    if (!dateStr.equalsIgnoreCase("")) {
                        txt_time.setText(dateStr);
                    } else {
                        txt_time.setText("");
                    }
                } else {
                    txt_time.setText("");
                }

                // Only a fixed set of recognised channel keys map to bundled drawables. An unknown
                // or null key clears the icon rather than leaving the previous item's icon.
                if (this.currentItem.getDisplayChannalIcon() != null) {
                    String icon = this.currentItem.getDisplayChannalIcon();
                    if (icon.equalsIgnoreCase("uhk")) {
                        channel_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.uhk));
                    } else if (icon.equalsIgnoreCase("ufood")) {
                        channel_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ufood));
                    } else if (icon.equalsIgnoreCase("ubeauty")) {
                        channel_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ubeauty));
                    } else if (icon.equalsIgnoreCase("utravel")) {
                        channel_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.utravel));
                    } else if (icon.equalsIgnoreCase("ezone")) {
                        channel_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ezone));
                    } else if (icon.equalsIgnoreCase("ublog")) {
                        channel_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ublog));
                    } else if (icon.equalsIgnoreCase("skypost")) {
                        channel_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.skypost));
                    } else if (icon.equalsIgnoreCase("umagazine")) {
                        channel_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.umagazine));
                    } else {
                        channel_icon.setImageDrawable(null);
                    }
                } else {
                    channel_icon.setImageDrawable(null);
                }

                // These assignments run after both branches above, so the document's own id and
                // signature code replace any values taken from video information.
                // signatureCodeDetail may become null here, which TextUtils.isEmpty in
                // defaultOnClick treats as empty.
                this.signatureCodeDetail = this.currentItem.getSignatureCodeDetail();
                this.standardDocumentId = this.currentItem.getStandardDocumentId();
                // Unboxed into displayInFont, which picks how displayChannelValue is drawn below.
                displayInFont = this.currentItem.isDisplayChannelInFonts();
                displayChannelValue = this.currentItem.getDisplayChannelValue();


            }

            // Icon-font mode parses the channel value as hexadecimal and draws that code point as
            // a single char; for example, "41" gives the char 0x41. The cast keeps only the low 16
            // bits, and a non-hex value throws NumberFormatException, which the catch block
            // prints.
            if (displayInFont && !TextUtils.isEmpty(displayChannelValue)) {
                titleView.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "ul_native_app_icon.ttf"));
                // the channel value is a hex code point of a glyph in the icon font
                String unicodenew = displayChannelValue;
                titleView.setText(String.valueOf((char) Long.parseLong(unicodenew, 16)));
                // The one-argument setTextSize uses scaled pixels, so the icon is drawn at 25sp.
                titleView.setTextSize(25);
            } else if (!TextUtils.isEmpty(displayChannelValue)) {
                // The typeface and size are restored because this row may last have shown an icon
                // glyph.
                titleView.setTypeface(defaultTitleTypeface);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTitleTextSize);
                titleView.setText(displayChannelValue);
            } else {
                titleView.setText("");
            }
            // An empty description sets empty text explicitly, so the previous item's text is
            // cleared.
            if (!desc.equalsIgnoreCase("")) {
                descView.setText(desc);
            } else {
                descView.setText("");
            }

            if (!text_color.equalsIgnoreCase("")) {
                titleView.setTextColor(Color.parseColor(text_color));
                channel_line.setBackgroundColor(Color.parseColor(text_color));
            }

            // Tags equal to searchTagName are skipped and do not count toward tagDisplayLimit; the
            // rest fill tab 1, then tab 2. Example: tags "a,b,c" with searchTagName "b" and a
            // limit of 2 fill tab 1 with "a" and tab 2 with "c". With a limit of 1, the loop stops
            // at "c" and tab 2 stays hidden.
            if (!TextUtils.isEmpty(tags)) {
                if (tags.contains(",")) {
                    tagList = tags.split(",");
                    if (tagList.length != 0) {
                        int count = 0;
                        for (String tag : tagList) {
                            if (!tag.equalsIgnoreCase(this.searchTagName)) {
                                count = count + 1;
                                if (count <= this.tagDisplayLimit) {
                                    if (!tab_1_init) {
                                        tab1_text.setText(tag);
                                        tab_1_init = true;
                                    } else if (!tab_2_init) {
                                        tab2_text.setText(tag);
                                        tab_2_init = true;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    // A single tag with no comma goes into tab 1 only, unless it equals the
                    // excluded tag.
                    if (!tags.equalsIgnoreCase(this.searchTagName)) {
                        tab1_text.setText(tags);
                        tab_1_init = true;
                        tab_2_init = false;
                    }
                }
            }
            // The tab visibility is updated on every bind, so an item without tags hides both tabs.
            tab1.setVisibility(tab_1_init ? View.VISIBLE : View.GONE);
            tab2.setVisibility(tab_2_init ? View.VISIBLE : View.GONE);

            // Fresco's SimpleDraweeView loads the URL. Passing null clears the image, so a row
            // without a URL does not show the previous item's picture.
            if(!TextUtils.isEmpty(url)){
                hero_simpleDraweeView.setImageURI(Uri.parse(url));
            } else {
                hero_simpleDraweeView.setImageURI((Uri) null);
            }
            gradient_view.setBackground(mContext.getDrawable(R.drawable.gradient_bg_hero));

            // Applied only when the content layout sits in a PercentRelativeLayout: the content is
            // moved from the bottom to the top of the parent and its padding is removed.
            if (layoutContent.getLayoutParams() instanceof PercentRelativeLayout.LayoutParams) {
                ((PercentRelativeLayout.LayoutParams) layoutContent.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                ((PercentRelativeLayout.LayoutParams) layoutContent.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutContent.setPadding(0, 0, 0, 0);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void tabOnClick(String searchLabel) {
        Intent intent = new Intent(mContext, ChannelSearchTabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("tagText", searchLabel);
        bundle.putString("tagType", ChannelSearchTabActivity.SEARCH_TYPE_TAG);
        intent.putExtras(bundle);
        ((Activity) mContext).startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * Handles the toggle reply. A success with message "inserted" sets the bookmark-dot preference
     * and runs the activity's add animation, and a success with "deleted" runs the remove
     * animation. A reply whose success flag is false shows its message as a toast when the message
     * is non-empty.
     */
    private Callback<Map<String, Object>> togglebookmarkinfosCallBack = new Callback<Map<String, Object>>() {
        @Override
        public void onResponse(Call<Map<String, Object>> pCall, Response<Map<String, Object>> pResponse) {

            try {
                if (pResponse != null && pResponse.body() != null) {
                    Map<String, Object> responseBody = pResponse.body();
                    if (responseBody.get("success") != null) {
                        // A "success" value that is not a Boolean throws ClassCastException, which
                        // the catch block prints.
                        if ((boolean) responseBody.get("success")) {
                            if (responseBody.get("message") != null) {
                                if (responseBody.get("message").toString().equalsIgnoreCase("inserted")) {
                                    preferencesUtils.setBookMarkPointShow(true);
                                    ((BaseSlidingMenuFragmentActivity) mContext).addBookMarkDataWithAnim(mContext, url, standardDocumentId);
                                } else if (responseBody.get("message").toString().equalsIgnoreCase("deleted")) {
                                    ((BaseSlidingMenuFragmentActivity) mContext).removeBookMarkDataWidthAnim(mContext, url, standardDocumentId);
                                    if (callingClassName == "com.dorvarix.android.up.activity.BookMarkFragment") {
                                        Log.i("test", "check DefaultPostResponse BookMarkActivity");
                                    }
                                }
                            }
                        } else {
                            if (responseBody.get("message") != null && !TextUtils.isEmpty(responseBody.get("message").toString())) {
                                ToastUtils.show(responseBody.get("message").toString());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Transport failures of the toggle request give the user no message.
        @Override
        public void onFailure(Call<Map<String, Object>> pCall, Throwable pThrowable) {
        }
    };

    /**
     * Handles the status reply: when it succeeds and includes "is_bookmarked", the activity
     * receives that flag together with onBookMarkCallBack. A failed or incomplete reply does
     * nothing visible.
     */
    private Callback<Map<String, Object>> callGetPostBookmarkInfosCallBack = new Callback<Map<String, Object>>() {
        @Override
        public void onResponse(Call<Map<String, Object>> pCall, Response<Map<String, Object>> pResponse) {
            try {

                if (pResponse.body() != null) {
                    if (pResponse.body().get("success") != null && (boolean) (pResponse.body().get("success"))) {
                        if (pResponse.body().get("is_bookmarked") != null) {
                            ((BaseSlidingMenuFragmentActivity) mContext).initBookMarkViewForArticle((Boolean) pResponse.body().get("is_bookmarked"), onBookMarkCallBack);
                        }
                    }
                }
            } catch (Exception e) {
            }
            // Cleared on every response, whatever its content, so a later bookmark tap can send a
            // new request.
            callGetPostBookmarkInfos = null;
        }

        @Override
        public void onFailure(Call<Map<String, Object>> pCall, Throwable pThrowable) {
            // Also cleared on failure; otherwise the executed call would keep blocking new
            // requests.
            callGetPostBookmarkInfos = null;
        }
    };

    /**
     * Requests this item's bookmark state, using the values onBind stored, so it must run after a
     * bind.
     */
    public void getPostBookMarkInfos() {
        try {
            // A new request is sent when no call is stored or the stored one has not executed.
            // While an executed call is still stored, a repeated tap is ignored.
            if (callGetPostBookmarkInfos == null || (callGetPostBookmarkInfos != null && !callGetPostBookmarkInfos.isExecuted())) {
                String signatureCode = "";
                if (currentItem.getSignatureCodeDetail() != null) {
                    signatureCode = currentItem.getSignatureCodeDetail();
                }
                String uuid = SystemUtils.getUUID(mContext);
                String platformType = post_type;
                String email = "";
                String memberId = "";
                // Logged-in users send their encrypted member id and email, while logged-out users
                // send empty strings. If encryption throws, any value set before the error is kept
                // and the request is still sent.
                if (preferencesUtils.getIsLogin()) {
                    try {
                        memberId = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId());
                        email = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                String url = "https://api.example/app/";

                // The request carries the app version, this document's id, the device UUID, the
                // post type as platform type and the signature code, plus the fixed literal
                // "false".
                Call bookmarkInfoCall = retrofitUtil.getRetrofit(url).create(ApiService.class).getpostbookmarkinfos(Constant.APP_VERSION, standardDocumentId, "YOUR_APP_KEY", uuid, email, platformType, signatureCode, "false", memberId);
                // Stored before enqueueing, so the guard above sees it as soon as the call starts.
                callGetPostBookmarkInfos = bookmarkInfoCall;
                bookmarkInfoCall.enqueue(callGetPostBookmarkInfosCallBack);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the menu choice from the activity: 0 adds a bookmark, 1 deletes it, 2 shares and 4
     * cancels. Any other code does nothing, not even logging.
     */
    private BaseSlidingMenuFragmentActivity.OnBookMarkCallBack onBookMarkCallBack = new BaseSlidingMenuFragmentActivity.OnBookMarkCallBack() {
        @Override
        public void bookMarkResponse(int responseInt) {
            Bundle bundle = new Bundle();
            switch (responseInt) {
                // Logs "bookmark_tap" with the row, content type, main tab, title and content id,
                // and then sends the toggle request when a network is available.
                case 0:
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
                    bundle.putString("row", String.valueOf(firebasePosition));
                    bundle.putString("content_type", "video");
                    bundle.putString("main_tab", currentItem.getFireBaseMainTabName());
                    // The title is sent only when the item has at least one headline.
                    if (!currentItem.getHeadlines().getItems().isEmpty()) {
                        bundle.putString("title", currentItem.getHeadlines().getItems().get(0).getName());
                    }
                    // Unlike the share event, content_id here comes from currentItem.getId()
                    // rather than standardDocumentId.
                    bundle.putString("content_id", String.valueOf(currentItem.getId()));
                    firebaseAnalytics.logEvent("bookmark_tap", bundle);
                    if (ConnectivityUtil.isConnected(mContext)) {

                        // Adding and deleting call the same toggle endpoint; the server's reply
                        // message tells the callback which of the two happened.
                        toggleBookMark();
                    } else {
                        ToastUtils.show(mContext.getResources().getString(R.string.no_network_title4));
                    }
                    break;

                // Logs "bookmark_delete" with only the screen and channel, then sends the same
                // toggle request as the add choice.
                case 1:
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
                    if (ConnectivityUtil.isConnected(mContext)) {
                        toggleBookMark();
                    } else {
                        ToastUtils.show(mContext.getResources().getString(R.string.no_network_title4));
                    }
                    break;

                // Builds the share text by joining the title, the URL and the remarks with no
                // separators; for example, "A", "B" and "C" give "ABC". Missing parts are simply
                // left out.
                case 2:
                    // share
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
                    firebaseAnalytics.logEvent("share", bundle);

                    String articleUrl = "";
                    if (!TextUtils.isEmpty(currentItem.getShareDesktopUrl())) {
                        articleUrl = currentItem.getShareDesktopUrl();
                    }
                    String shareText = "";
                    if (!TextUtils.isEmpty(currentItem.getShareDesktopUrlTitle())) {
                        shareText = currentItem.getShareDesktopUrlTitle();
                    }
                    shareText += articleUrl;
                    if (!TextUtils.isEmpty(currentItem.getShareDesktopUrlRemarks())) {
                        shareText += currentItem.getShareDesktopUrlRemarks();
                    }
                    // The chooser opens only when the item has a share URL; otherwise only the
                    // share event is logged.
                    if (!TextUtils.isEmpty(articleUrl)) {
                        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                        ((Activity) mContext).startActivity(Intent.createChooser(shareIntent, "Share URL"));
                    }
                    break;

                // Cancelling only logs an event.
                case 4:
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
                    firebaseAnalytics.logEvent("cancel", bundle);
                    break;
            }
        }
    };

    /**
     * Sends the same parameters as the status request to the toggle endpoint, and
     * togglebookmarkinfosCallBack handles the reply. There is no in-flight guard here. Because one
     * try block covers everything, an exception while encrypting skips the request entirely.
     */
    public void toggleBookMark() {
        try {
            String signatureCode = "";
            String email = "";
            String memberId = "";
            if (preferencesUtils.getIsLogin()) {
                email = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail());
                memberId = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId());
            }
            if (currentItem.getSignatureCodeDetail() != null) {
                signatureCode = currentItem.getSignatureCodeDetail();
            }
            String uuid = SystemUtils.getUUID(mContext);
            String platformType = post_type;
            String url = "https://api.example/app/";

            Call pCall = retrofitUtil.getRetrofit(url).create(ApiService.class).togglebookmark(Constant.APP_VERSION, standardDocumentId, "YOUR_APP_KEY", uuid, email, platformType, signatureCode, "false", memberId);
            pCall.enqueue(togglebookmarkinfosCallBack);
            // request() gives the URL Retrofit built for this call, which is logged for debugging.
            Log.d(TAG, "toggleBookMark url = " + pCall.request().url());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
