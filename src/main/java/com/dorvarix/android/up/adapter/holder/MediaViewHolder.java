/*
 * Binds one content document to a list row and handles taps on that row. onBind copies the
 * document's headline, thumbnail, date, up to two ad-hoc tags, channel title or icon glyph and
 * bookmark state into the views, and into public fields that callers read. onClick routes a tap by
 * view id to tag search, sharing, bookmarking or the article pager. A bookmark tap first asks the
 * server for the item's status, and that reply decides whether toggleBookMark sends the change and
 * updates the adapter's record, the footer icon and the hosting activity. Click and reply code
 * read currentItem and standardDocumentId, so they act on the document bound most recently, and
 * onBind must run before any click.
 */
package com.dorvarix.android.up.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.toast.ToastUtils;
import com.dorvarix.android.customexoplayer.PlayerManager;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.TrackHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter drives this holder through the overridden onBind and onClick. onClick also receives
 * the adapter's whole document list, so a tap on the row body can hand the full list to the
 * article pager.
 */
public class MediaViewHolder extends BaseViewHolder {
   private static String TAG = MediaViewHolder.class.getSimpleName();
   private View rootView;
   private Context mContext;
   private Fragment fragment;
   private PointerRecycleAdapter pointerRecycleAdapter;
   private PreferencesUtils preferencesUtils;
   private ULEncryptUtil ulEncryptUtil;
   private RetrofitUtil retrofitUtil;
   private FirebaseAnalytics firebaseAnalytics;
   private EpcApp application;
   private Tracker tracker;
   /**
    * Set while a status request is pending. getPostBookMarkInfos returns early when it is non-null
    * and already executed, and both branches of its callback set it back to null.
    */
   private Call<Map<String, Object>> callGetPostBookmarkInfos;

   private UlStandardDocument currentItem;
   public ImageView imageView;
   private TextView titleView;
   private TextView txt_time;
   private TextView channel_line;
   private TextView descView;
   private LinearLayout descViewContainer;
   private View marginSpace;
   private ImageView channel_icon;
   private TextView videoPlayer_btn;
   private PercentRelativeLayout media_detail;
   private CardView tab1;
   private CardView tab2;
   private CardView tab3;
   private TextView tab1_text;
   private TextView tab2_text;
   private TextView tab3_text;
   private ProgressBar loading_hint;
   public SimpleDraweeView simpleDraweeView;
   private TextView bookMarkButton;
   private TextView shareButton;
   /**
    * Width passed in by the adapter. updateRecordedItemSize measures against the system display
    * width and does not read this field.
    */
   private double screenWidth;
   private MEDIA_TYPE currentHolderType;
   private SparseArray<Bitmap> preloadImageData;
   private String searchTagName;
   private boolean tagFilter;
   /**
    * Upper bound on tags written to the chips in onBind. Only two chips are filled, so a limit
    * above two acts like two, and zero or less shows no chips.
    */
   private int tagDisplayLimit;
   /**
    * Compared without case against the adapter's click constants to pick the analytics
    * screen_name. onBind also tests it to force the bookmarked icon in the bookmark listing.
    */
   public String tagClickType;
   private ResizeOptions resizeOptions;
   private GravityImageView gravityImageView;
   private GravitySensorManager gravitySensorManager;
   private PlayerManager player;
   private Typeface defaultTitleTypeface;
   private float defaultTitleTextSize;

   private int defaultHeight;
   private int screen_16_9_height;
   private int screen_3_4_height;
   private int screen_3_2_height;
   private Map<String, Integer> screenSizeMap = new HashMap<>();
   /**
    * Row height measured once, in the constructor, by updateRecordedItemSize.
    */
   private int itemHeight;
   /**
    * Adapter position from the last onBind. The shown code uses it only in a log line.
    */
   private int position;
   private String postType;
   /**
    * Reset at the start of each onBind and set when a tag is written to the matching chip, so chip
    * visibility reflects only the current document.
    */
   private boolean tab_1_init;
   private boolean tab_2_init;
   private boolean tab_3_init;
   /**
    * Id of the bound document, copied in onBind. It is the key for the adapter's bookmark records
    * and the analytics content_id, and it is used to find the tapped item's index for the pager.
    */
   private String standardDocumentId = "";
   /**
    * One-based row number set by setFirebasePosition and sent as the analytics row.
    */
   private int firebasePosition = 0;
   /**
    * imageUrl and the public strings below are refilled in onBind for readers outside this class.
    * imageUrl is also passed to the activity's bookmark add and remove animations.
    */
   public String imageUrl = "";
   public String shareUrl = "";
   public boolean isFirstNativeAD = false;
   public String desc = "";
   public String seriesName = "";
   public String hero_video_url = "";
   /**
    * Replaced in onBind by the document's tag list when it has one; otherwise it keeps the list
    * from the previous bind.
    */
   private List<String> tagList = new ArrayList<>();
   /**
    * True only when a tap on the bookmark icon started the status request. The status callback
    * calls toggleBookMark only while it is set, and onBind clears it, so a rebind before the reply
    * arrives cancels the toggle.
    */
   private boolean isToggleBookmark = false;


   /**
    * Kind of row the adapter built this holder for; kept in currentHolderType.
    */
   public enum MEDIA_TYPE {
      VIDEO,
      IMAGE
   }

   /**
    * Gathers the shared helpers, reaches the analytics tracker through the application object,
    * finds every child view, sets the icon-font glyphs on the footer buttons, and measures the row
    * once. The context must be an Activity whose application is EpcApp, or the cast below throws.
    */
   public MediaViewHolder(
           Context context,
           Fragment fragment,
           View itemView,
           PointerRecycleAdapter pointerRecycleAdapter,
           double mScreenWidth,
           Map<String, Integer> screenSizeMap,
           MEDIA_TYPE holderType,
           SparseArray<Bitmap> preloadImageData,
           String searchTagName,
           boolean tagFilter,
           int tagDisplayLimit,
           String tagClickType,
           ResizeOptions resizeOptions)
   {
      super(itemView);

      this.rootView = itemView;
      this.mContext = context;
      this.screenSizeMap = screenSizeMap;
      this.fragment = fragment;
      this.pointerRecycleAdapter = pointerRecycleAdapter;

      preferencesUtils = PreferencesUtils.getInstance(context);
      ulEncryptUtil = ULEncryptUtil.getInstance(context);
      retrofitUtil = RetrofitUtil.getInstance(context);
      firebaseAnalytics = FirebaseAnalytics.getInstance(context);
      // Throws ClassCastException unless context is an Activity whose application is an EpcApp.
      application = (EpcApp) ((Activity)context).getApplication();
      tracker = application.getTracker();

      imageView = (ImageView) itemView.findViewById(R.id.item_imageview);
      titleView = (TextView) itemView.findViewById(R.id.txt_title);
      // The title's font and pixel size are saved so that onBind can restore them after switching
      // the title to the icon font for glyph channels.
      defaultTitleTypeface = titleView.getTypeface();
      defaultTitleTextSize = titleView.getTextSize();
      txt_time = (TextView) itemView.findViewById(R.id.txt_time);
      channel_line = (TextView) itemView.findViewById(R.id.channel_line);
      descView = (TextView) itemView.findViewById(R.id.txt_desc);
      descViewContainer = (LinearLayout) itemView.findViewById(R.id.txt_desc_container);
      marginSpace = itemView.findViewById(R.id.margin_space);
      channel_icon = (ImageView) itemView.findViewById(R.id.channel_icon);
      videoPlayer_btn = (TextView) itemView.findViewById(R.id.videoPlayer_btn);
      media_detail = (PercentRelativeLayout) itemView.findViewById(R.id.media_detail);
      tab1 = (CardView) itemView.findViewById(R.id.tab_1);
      tab2 = (CardView) itemView.findViewById(R.id.tab_2);
      tab3 = (CardView) itemView.findViewById(R.id.tab_3);
      tab1_text = (TextView) itemView.findViewById(R.id.tab_1_text);
      tab2_text = (TextView) itemView.findViewById(R.id.tab_2_text);
      tab3_text = (TextView) itemView.findViewById(R.id.tab_3_text);
      loading_hint = (ProgressBar)itemView.findViewById(R.id.loading_hint);
      simpleDraweeView = (SimpleDraweeView) itemView.findViewById(R.id.imageViewtest);
      bookMarkButton = (TextView) itemView.findViewById(R.id.bookmark_icon);
      // The private-use characters set on these buttons display as the intended glyphs only with
      // this asset typeface applied.
      bookMarkButton.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "ul_native_app_icon.ttf"));
      bookMarkButton.setText(String.valueOf('\ue828'));
      shareButton = (TextView) itemView.findViewById(R.id.share_icon);
      shareButton.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "ul_native_app_icon.ttf"));
      shareButton.setText(String.valueOf('\ue840'));

      screenWidth = mScreenWidth;
      currentHolderType = holderType;
      this.preloadImageData = preloadImageData;
      this.searchTagName = searchTagName;
      this.tagFilter = tagFilter;
      this.tagDisplayLimit = tagDisplayLimit;
      this.tagClickType = tagClickType;
      this.resizeOptions = resizeOptions;

      // Runs after every view is found, so the measured height reflects the fully inflated layout.
      updateRecordedItemSize();

   }

   /**
    * Switches the bookmark icon between two glyph and colour pairs, one for bookmarked and one for
    * not. It is called from onBind, from the status reply and from the toggle reply, so the icon
    * follows the adapter's record.
    */
   public void setFooterBookmark(boolean isBookmark) {
      // The typeface is reapplied on every call, so the glyph shows correctly even if the font was
      // changed elsewhere.
      bookMarkButton.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "ul_native_app_icon.ttf"));
      if (isBookmark) {
         bookMarkButton.setText(String.valueOf('\ue845'));
         bookMarkButton.setTextColor(Color.parseColor("#3087d9"));
      } else {
         bookMarkButton.setText(String.valueOf('\ue828'));
         bookMarkButton.setTextColor(Color.parseColor("#A2A2A2"));
      }
   }

   /**
    * Measures the row at exactly the full display width with no height limit, so itemHeight is the
    * height the row wants at that width. For example, on a 1080-pixel-wide display the width spec
    * is EXACTLY 1080 and the height spec is UNSPECIFIED 0.
    */
   private void updateRecordedItemSize(){
      int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
      int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
      int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
      itemView.measure(widthMeasureSpec, heightMeasureSpec);
      itemHeight = itemView.getMeasuredHeight();
   }

   /**
    * Dispatches on the tapped view's id. A bookmark tap only starts the status query; tag chips
    * and the channel layout open tag search; share opens a text chooser; every other id opens the
    * article pager. The tab_1 branch fills the Bundle created above, and the other branches create
    * a new one.
    */
   @Override
   public void onClick(View v, SparseArray<UlStandardDocument> mStandardDocumentList) {
      Log.i(TAG, "tagClickType :" + tagClickType);
      Bundle bundle = new Bundle();
      switch (v.getId()) {
         case R.id.bookmark_icon:
            // Marks the coming status reply as tap-driven, so the callback goes on to toggle.
            isToggleBookmark = true;
            getPostBookMarkInfos();
            break;
         case R.id.channel_layout:
            // Passes the title's current text as the tag, so for glyph channels the tag is the
            // single glyph character.
            tabOnClick(titleView.getText().toString());
            break;
         case R.id.tab_1:
            Log.i(TAG, "onClick : tab 1 " + tab1_text.getText().toString());
            // screen_name depends on the listing that hosts the row. If tagClickType matches none
            // of the constants, the key is left out of the event.
            if(tagClickType.equalsIgnoreCase(PointerRecycleAdapter.MAIN_TAG_CLICK)){
               bundle.putString("screen_name", "listing");
               bundle.putString("main_tab", searchTagName);
            }else if(tagClickType.equalsIgnoreCase(PointerRecycleAdapter.SEARCH_TAG_CLICK)){
               bundle.putString("screen_name", "keyword");
            }else if(tagClickType.equalsIgnoreCase(PointerRecycleAdapter.TAG_CLICK)){
               bundle.putString("screen_name", "tag");
            }
            bundle.putString("channel", "ulifestyle");
            bundle.putString("position", "1");
            bundle.putString("tag", tab1_text.getText().toString());
            // Sends the one-based value stored by setFirebasePosition.
            bundle.putString("row", String.valueOf(firebasePosition));
            firebaseAnalytics.logEvent("tag_tap", bundle);

            // Records a Matomo screen view for the listing before the tag screen opens.
            TrackHelper.track()
                    .screen("/listing")
                    .title("listing")
                    .with(tracker);
            tabOnClick(tab1_text.getText().toString());
            break;
         case R.id.tab_2:
            bundle = new Bundle();
            if(tagClickType.equalsIgnoreCase(PointerRecycleAdapter.MAIN_TAG_CLICK)){
               bundle.putString("screen_name", "listing");
               bundle.putString("main_tab", searchTagName);
            }else if(tagClickType.equalsIgnoreCase(PointerRecycleAdapter.SEARCH_TAG_CLICK)){
               bundle.putString("screen_name", "keyword");
            }else if(tagClickType.equalsIgnoreCase(PointerRecycleAdapter.TAG_CLICK)){
               bundle.putString("screen_name", "tag");
            }
            bundle.putString("channel", "ulifestyle");
            bundle.putString("position", "2");
            bundle.putString("tag", tab2_text.getText().toString());
            bundle.putString("row", String.valueOf(firebasePosition));
            firebaseAnalytics.logEvent("tag_tap", bundle);

            TrackHelper.track()
                    .screen("/listing")
                    .title("listing")
                    .with(tracker);
            Log.i(TAG, "onClick : tab 2 " + tab2_text.getText().toString());
            tabOnClick(tab2_text.getText().toString());
            break;
         case R.id.tab_3:
            bundle = new Bundle();
            if(tagClickType.equalsIgnoreCase(PointerRecycleAdapter.MAIN_TAG_CLICK)){
               bundle.putString("screen_name", "listing");
               bundle.putString("main_tab", searchTagName);
            }else if(tagClickType.equalsIgnoreCase(PointerRecycleAdapter.SEARCH_TAG_CLICK)){
               bundle.putString("screen_name", "keyword");
            }else if(tagClickType.equalsIgnoreCase(PointerRecycleAdapter.TAG_CLICK)){
               bundle.putString("screen_name", "tag");
            }
            bundle.putString("channel", "ulifestyle");
            bundle.putString("position", "3");
            bundle.putString("tag", tab3_text.getText().toString());
            bundle.putString("row", String.valueOf(firebasePosition));
            firebaseAnalytics.logEvent("tag_tap", bundle);

            TrackHelper.track()
                    .screen("/listing")
                    .title("listing")
                    .with(tracker);
            Log.i(TAG, "onClick : tab 3 " + tab3_text.getText().toString());
            tabOnClick(tab3_text.getText().toString());
            break;
         case R.id.share_icon:
            bundle = new Bundle();
            // Unlike the tag chip events, the share event also maps the bookmark listing to a
            // screen_name.
            if(tagClickType.equalsIgnoreCase(PointerRecycleAdapter.MAIN_TAG_CLICK)){
               bundle.putString("screen_name", "listing");
            }else if(tagClickType.equalsIgnoreCase(PointerRecycleAdapter.SEARCH_TAG_CLICK)){
               bundle.putString("screen_name", "keyword");
            }else if(tagClickType.equalsIgnoreCase(PointerRecycleAdapter.TAG_CLICK)){
               bundle.putString("screen_name", "tag");
            }else if(tagClickType.equalsIgnoreCase(PointerRecycleAdapter.BOOKMARK_CLICK)){
               bundle.putString("screen_name", "jetso");
            }
            bundle.putString("channel", "ulifestyle");
            bundle.putString("content_id", standardDocumentId);
            bundle.putString("row", String.valueOf(firebasePosition));
            bundle.putString("content_type", "");
            // Analytics reads the first headline when the document has one.
            bundle.putString("main_tab", currentItem.getFireBaseMainTabName());
            List<StandardHeadline> shareHeadlines = currentItem.getHeadlines() != null ? currentItem.getHeadlines().getItems() : null;
            if (shareHeadlines != null && !shareHeadlines.isEmpty()) {
               bundle.putString("title", shareHeadlines.get(0).getName());
            }
            firebaseAnalytics.logEvent("share", bundle);

            String shareText = "";
            // This local shadows the public shareUrl field and is read again from the document
            // here, not taken from the value onBind stored.
            String shareUrl = "";
            String shareDesktopUrlTitle = "";
            String shareDesktopUrlRemarks = "";

            if (!TextUtils.isEmpty(currentItem.getShareDesktopUrl())) {
               shareUrl = currentItem.getShareDesktopUrl();
            }
            if (!TextUtils.isEmpty(currentItem.getShareDesktopUrlTitle())) {
               shareDesktopUrlTitle = currentItem.getShareDesktopUrlTitle();
            }
            if (!TextUtils.isEmpty(currentItem.getShareDesktopUrlRemarks())) {
               shareDesktopUrlRemarks = currentItem.getShareDesktopUrlRemarks();
            }
            // Joins title, URL and remarks with no separator. For example, title "Read: ", URL "u"
            // and remarks " now" give "Read: u now".
            shareText = shareDesktopUrlTitle + shareUrl + shareDesktopUrlRemarks;
            // Without a share URL no chooser opens, but the share event above has already been
            // logged.
            if (!TextUtils.isEmpty(shareUrl)) {
               Intent share = new Intent(Intent.ACTION_SEND);
               share.setType("text/plain");
               share.putExtra(Intent.EXTRA_TEXT, shareText);
               mContext.startActivity(Intent.createChooser(share, "Share URL"));
            }
            break;
          default:
            Log.i(TAG, "onClick : call detault");
            // Taps on the card body, or on any id not listed above, end up here.
            defaultOnClick(mStandardDocumentList);
            break;
      }
   }

   /**
    * Opens the tag search screen for tagName with the tag search type and a slide-in transition.
    * Both casts require mContext to be an Activity.
    */
   private void tabOnClick(String tagName){
      Log.i(TAG, "onClick test001: " + tagClickType);
      Intent mIntent = new Intent(mContext, ChannelSearchTabActivity.class);
      mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      Bundle mBundle = new Bundle();
      mBundle.putString("tagText", tagName);
      mBundle.putString("tagType", ChannelSearchTabActivity.SEARCH_TYPE_TAG);
      mIntent.putExtras(mBundle);
      ((Activity)mContext).startActivity(mIntent);
      ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
   }

   /**
    * Logs the tap, then on a background thread builds parallel lists of ids, signatures, first
    * headlines and joined tags from every document that has both an id and a signature. It finds
    * the tapped item's index in those lists and starts the article pager at that index. The tapped
    * id and item are copied into finals first, so a rebind before the thread runs cannot change
    * which document is opened.
    */
   private void defaultOnClick(SparseArray<UlStandardDocument> mStandardDocumentList){
      try {
         // The event value is the one-based row.
         TrackHelper.track().event("listing", "Tap on " + postType + " listing").name("content_tap").value((float) firebasePosition).with(tracker);
         Bundle bundle = new Bundle();
         bundle.putString("screen_name", "listing");
         bundle.putString("content_type", postType);
         // Falls back to the "ulifestyle" channel name when the document carries none.
         bundle.putString("channel", currentItem.getFireBaseChannelName() != null ? currentItem.getFireBaseChannelName() : "ulifestyle");
         bundle.putString("main_tab", searchTagName);
         bundle.putInt("row", firebasePosition);
         List<StandardHeadline> headlineList = currentItem.getHeadlines() != null ? currentItem.getHeadlines().getItems() : null;
         if (headlineList != null && !headlineList.isEmpty()) {
            bundle.putString("title", headlineList.get(0).getName());
         }
         if (currentItem != null && currentItem.getStandardDocumentId() != null) {
            bundle.putString("content_id", standardDocumentId);
         }
         firebaseAnalytics.logEvent("content_tap", bundle);

         final String tappedDocumentId = standardDocumentId;
         final UlStandardDocument tappedItem = currentItem;
         Thread img_thread = new Thread(() -> {
            ArrayList<String> standardDocumentList = new ArrayList();
            ArrayList<String> signatureCodeList = new ArrayList<>();
            ArrayList<String> headlinesList = new ArrayList<>();
            ArrayList<String> tagList = new ArrayList<>();
            // SparseArray index order follows ascending keys, so the pager lists keep the
            // adapter's key order.
            for (int i = 0; i < mStandardDocumentList.size(); i++) {
               if (mStandardDocumentList.valueAt(i) != null) {
                  UlStandardDocument standardDocument = mStandardDocumentList.valueAt(i);
                  // Documents without an id or a signature are skipped entirely, so list indices
                  // can differ from adapter positions. For example, if the first of three rows has
                  // no signature, a tap on the third row gives index 1.
                  if (!TextUtils.isEmpty(standardDocument.getStandardDocumentId()) &&
                          !TextUtils.isEmpty(standardDocument.getSignatureCodeDetail())
                  ) {
                     standardDocumentList.add(standardDocument.getStandardDocumentId());
                     signatureCodeList.add(standardDocument.getSignatureCodeDetail());
                     // Takes the first headline of each included document, or "" when it has none,
                     // which keeps the lists aligned.
                     List<StandardHeadline> docHeadlines = standardDocument.getHeadlines() != null ? standardDocument.getHeadlines().getItems() : null;
                     headlinesList.add(docHeadlines != null && !docHeadlines.isEmpty() ? docHeadlines.get(0).getName() : "");

                     // Tags are joined by commas with no trailing comma, so [food, cafe, hk]
                     // becomes "food,cafe,hk". A document without tags adds "", which keeps all
                     // four lists the same length.
                     String tagListString = "";
                     if (standardDocument.getTags() != null && standardDocument.getTags().getAdHocTags() != null && standardDocument.getTags().getAdHocTags().getTag() != null && standardDocument.getTags().getAdHocTags().getTag().getValue() != null) {
                        List<String> tags = standardDocument.getTags().getAdHocTags().getTag().getValue();
                        if (tags != null && tags.size() != 0) {
                           for (int j = 0; j < tags.size(); j++) {
                              if (j == tags.size() - 1) {
                                 tagListString += tags.get(j);
                              } else {
                                 tagListString += tags.get(j) + ",";
                              }
                           }
                        }
                     }
                     tagList.add(tagListString);
                  }
               }
            }
            // Stays 0 when the tapped id is not among the included documents, so the pager then
            // opens at the first one. Ids are matched without case.
            int positionIndex = 0;
            for (int k = 0; k < standardDocumentList.size(); k++) {
               if (!TextUtils.isEmpty(standardDocumentList.get(k))) {
                  if (standardDocumentList.get(k).equalsIgnoreCase(tappedDocumentId)) {
                     positionIndex = k;
                     break;
                  }
               }
            }

            Log.i(TAG, "defaultOnClick : " + positionIndex);

            // The pager title prefers the sub-tab name, then the main tab name, and is otherwise
            // empty.
            String objectKey = "";
            if (tappedItem != null) {
               if (!TextUtils.isEmpty(tappedItem.getFireBaseSubTabName())) {
                  objectKey = tappedItem.getFireBaseSubTabName();
               } else if (!TextUtils.isEmpty(tappedItem.getFireBaseMainTabName())) {
                  objectKey = tappedItem.getFireBaseMainTabName();
               }
            }

            Log.i("test", "ChannelPageMoreAdapter onClick : " + position + " " + positionIndex + " " + objectKey);

            Intent mIntent = new Intent(mContext, ChannelArticleActivity.class);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            mIntent.putExtra("position", positionIndex);
            mIntent.putExtra("arraylist", standardDocumentList);
            mIntent.putExtra("signatureCode", (ArrayList<String>) signatureCodeList);
            mIntent.putExtra("headlines", (ArrayList<String>) headlinesList);
            mIntent.putExtra("tagList", (ArrayList<String>) tagList);
            mIntent.putExtra("title", objectKey);
            mIntent.putExtra("fireBaseChannelName", tappedItem.getFireBaseChannelName());
            mIntent.putExtra("menuHeader", false);

            // The empty Bundle adds nothing, so the extras set above are unchanged.
            Bundle mBundle = new Bundle();
            mIntent.putExtras(mBundle);
            ((Activity) mContext).startActivity(mIntent);
            (((Activity) mContext)).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
         });

         // The surrounding catch covers only the work up to this start. Anything thrown on the new
         // thread is outside it.
         img_thread.start();
      }catch (Exception e){
         Log.e(TAG, "defaultOnClick failed", e);
      }

   }

   public void setIsFirstNativeAD(boolean isFirstNativeAD) {
      this.isFirstNativeAD = isFirstNativeAD;
   }

   /**
    * Stores position + 1, so adapter position 0 is reported as row 1.
    */
   public void setFirebasePosition(int position) {
      this.firebasePosition = position + 1;
   }

   /**
    * Copies one document into the views. Most views and public fields are reset when their data is
    * missing, so a recycled row does not show the previous document's values. Any exception stops
    * the rest of the bind and is only printed.
    */
   @Override
   public void onBind(int position, Object item) {

      // The tag lets code holding the row view get back to this holder.
      rootView.setTag(this);

      this.position = position;

      Log.i(TAG, "check run position :: " + position);

      // A status reply that arrives after this rebind will not trigger a toggle.
      isToggleBookmark = false;

      //get data from json
      if (item instanceof UlStandardDocument) {

         // If the item is not a document, currentItem keeps the document from the previous bind.
         currentItem = (UlStandardDocument) item;

      }

      loading_hint.setVisibility(View.GONE);
      // Chip flags start false so that the tag loop below fills from the first chip.
      tab_1_init = false;
      tab_2_init = false;
      try {
         standardDocumentId = currentItem.getStandardDocumentId();

         Log.i(TAG, "check onBind :: " + standardDocumentId);
         List<StandardHeadline> headlineList = currentItem.getHeadlines().getItems();
         if (headlineList != null && !headlineList.isEmpty()) {
            desc = headlineList.get(0).getName();
            descView.setText(desc);
         } else {
            desc = "";
            descView.setText("");
         }

         if(currentItem.getUlifestyleVideoInformation() != null){
            if (currentItem.getUlifestyleVideoInformation().getSeries_name() != null) {
               seriesName = currentItem.getUlifestyleVideoInformation().getSeries_name();
            }else{
               seriesName = "";
            }
         }else{
            seriesName = "";
         }

         if (currentItem.getPost_type() != null) {
            postType = currentItem.getPost_type();
            // The play glyph is shown only for post type "video" (compared without case); any
            // other type hides it.
            if (postType.equalsIgnoreCase("video")) {
               videoPlayer_btn.setVisibility(View.VISIBLE);
               videoPlayer_btn.bringToFront();
               videoPlayer_btn.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "ul_native_app_icon.ttf"));
               videoPlayer_btn.setText(String.valueOf('\ue80c'));
               videoPlayer_btn.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
               videoPlayer_btn.setVisibility(View.GONE);
            }
         }

         // Cleared first so the check after the thumbnail block can tell whether this document
         // supplied an image.
         imageUrl = "";
         //get image from json
         if (currentItem.getStandardMedia() != null && currentItem.getStandardMedia().getMediaThumbnail() != null && currentItem.getStandardMedia().getMediaThumbnail().getItems() != null) {
            List<StandardMediaImage> imgList = currentItem
                    .getStandardMedia()
                    .getMediaThumbnail()
                    .getItems();

            // The image is replaced only when a thumbnail exists. Passing the old controller lets
            // Fresco reuse it for the recycled view. Without a thumbnail, the image and imageUrl
            // are cleared.
            if (imgList != null && !imgList.isEmpty()) {

               // Only the first thumbnail's mobile-large URL is used.
               imageUrl = imgList.get(0).getMobileLarge();

               ImageRequest imageRequest = ImageRequest.fromUri(Uri.parse(imageUrl));

               AbstractDraweeController builder = Fresco.newDraweeControllerBuilder()
                       .setImageRequest(imageRequest)
                       .setAutoPlayAnimations(true)
                       .setOldController(simpleDraweeView.getController()).build();

               simpleDraweeView.setController(builder);
            }
         }
         if (TextUtils.isEmpty(imageUrl)) {
            simpleDraweeView.setController(null);
         }

         // Feeds the public shareUrl; a null value becomes "".
         if(currentItem.getShareDesktopUrl() != null){
            shareUrl = currentItem.getShareDesktopUrl();
         }else{
            shareUrl = "";
         }

         Slider.Data sliderInfo = currentItem.getSliderInformation();
         // hero_video_url is updated only when the document has slider data.
         if(sliderInfo != null){
            if (!TextUtils.isEmpty(sliderInfo.getHero_video_url())){
               hero_video_url = sliderInfo.getHero_video_url();
            }else{
               hero_video_url = "";
            }
         }


         // A null date and an empty date both blank the time view.
         if (currentItem.getDisplayDateString() != null) {
            String displayDateStr = currentItem.getDisplayDateString();
            if(!displayDateStr.equalsIgnoreCase("")){
               txt_time.setText(displayDateStr);
            }
            else{
               txt_time.setText("");
            }
         }else{
            txt_time.setText("");
         }

         // Fills at most two chips, skipping any tag equal (ignoring case) to the listing's search
         // tag, and stops when tagDisplayLimit is reached. With tags [Cafe, Food, Dessert],
         // searchTagName "food" and limit 3, tab1 gets Cafe and tab2 gets Dessert. With limit 1,
         // only tab1 gets Cafe and the loop breaks at Dessert.
         if (currentItem.getTags() != null && currentItem.getTags().getAdHocTags() != null && currentItem.getTags().getAdHocTags().getTag() != null && currentItem.getTags().getAdHocTags().getTag().getValue() != null) {
            tagList = currentItem.getTags().getAdHocTags().getTag().getValue();
            if (tagList != null && tagList.size() != 0) {
               int addIndex = 0;
               for (String tag : tagList) {
                  if (!tag.equalsIgnoreCase(searchTagName)) {
                     if(addIndex < tagDisplayLimit) {
                        if (!tab_1_init) {
                           tab1_text.setText(tag);
                           tab_1_init = true;
                           addIndex += 1;
                        } else if (!tab_2_init) {
                           tab2_text.setText(tag);
                           tab_2_init = true;
                           addIndex += 1;
                        } else {
                           break;
                        }
                     }else{
                        break;
                     }

                  }
               }
            }
         }
         // Visibility is set on every bind, so without tags tab1 and tab2 are hidden.
         tab1.setVisibility(tab_1_init ? View.VISIBLE : View.GONE);
         tab2.setVisibility(tab_2_init ? View.VISIBLE : View.GONE);
         // Three title cases: the channel shown as a glyph, the channel shown as plain text in the
         // saved default font, or a blank title.
         Boolean isDisplayColor = currentItem.isDisplayChannelInFonts();
         String displayChannelName = currentItem.getDisplayChannelValue();
         if (isDisplayColor && !TextUtils.isEmpty(displayChannelName)) {
            // the channel value is a hex code point in the icon font
            titleView.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "ul_native_app_icon.ttf"));
            // Parses the value as base 16 and narrows it to a char, so only the low 16 bits
            // remain; for example "41" parses to 65. A value that is not hex throws, and the catch
            // skips the rest of the bind.
            titleView.setText(String.valueOf((char) Long.parseLong(displayChannelName, 16)));
            // This size is in sp. The next branch restores the saved size with COMPLEX_UNIT_PX
            // because getTextSize returned pixels.
            titleView.setTextSize(25);
         }else if(!TextUtils.isEmpty(displayChannelName)){
            titleView.setTypeface(defaultTitleTypeface);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTitleTextSize);
            titleView.setText(displayChannelName);
         } else {
            titleView.setText("");
         }

         if(!TextUtils.isEmpty(currentItem.getColorCode())){
            if(currentItem.getColorCode().contains("#")) {
            }
         }

         // Maps known channel keys, ignoring case, to bundled drawables. Any other key, or no key,
         // clears the icon.
         if (currentItem.getDisplayChannalIcon() != null) {
            String channelIcon =  currentItem.getDisplayChannalIcon();
            if (channelIcon.equalsIgnoreCase("uhk")) {
               channel_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.uhk));
            } else if (channelIcon.equalsIgnoreCase("ufood")) {
               channel_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ufood));
            } else if (channelIcon.equalsIgnoreCase("ubeauty")) {
               channel_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ubeauty));
            } else if (channelIcon.equalsIgnoreCase("utravel")) {
               channel_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.utravel));
            } else if (channelIcon.equalsIgnoreCase("ezone")) {
               channel_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ezone));
            } else if (channelIcon.equalsIgnoreCase("ublog")) {
               channel_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ublog));
            } else if (channelIcon.equalsIgnoreCase("skypost")) {
               channel_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.skypost));
            } else if (channelIcon.equalsIgnoreCase("umagazine")) {
               channel_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.umagazine));
            } else {
               channel_icon.setImageDrawable(null);
            }
         } else {
            channel_icon.setImageDrawable(null);
         }

         // The bookmark listing always shows the bookmarked icon. Elsewhere the adapter's local
         // record decides, and with no adapter the icon shows not bookmarked.
         if(tagClickType == PointerRecycleAdapter.BOOKMARK_CLICK){
            setFooterBookmark(true);
         }else {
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

   public void testResize(){
   }

   /**
    * Blanks the description, the time and the plain image view. The Fresco view, title and chips
    * are left unchanged.
    */
   public void clearHolderView(){
      descView.setText("");
      txt_time.setText("");
      imageView.setImageBitmap(null);
   }

   /**
    * Asks the server for the bound document's bookmark status; callGetPostBookmarkInfosCallBack
    * handles the reply. It returns at once while an earlier request is still held, so repeated
    * taps before a reply send only one request.
    */
   public void getPostBookMarkInfos()
   {
      try {
         if(callGetPostBookmarkInfos != null && callGetPostBookmarkInfos.isExecuted())
         {
            return;
         }

         String action = Constant.APP_VERSION;
         String devicetoken = SystemUtils.getUUID(mContext);
         String signaturecodedetail = "";
         if(currentItem.getSignatureCodeDetail() != null) {
            signaturecodedetail = currentItem.getSignatureCodeDetail();
         }
         String email = "";
         String token = "";
         boolean isLogin = preferencesUtils.getIsLogin();
         // Logged-out users send an empty email and token. If encryption fails, any value already
         // set stays and the request is still sent.
         if(isLogin)
         {
            try {
               token = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId());
               email = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail());
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
         String contentDocumentId = standardDocumentId;
         String login_access_token_Key = "YOUR_ACCESS_TOKEN_KEY";
         String contentType = postType;
         String isLatest = "false";



         // The arguments are positional, so their order must match the ApiService method's
         // parameter order.
         callGetPostBookmarkInfos = retrofitUtil.getRetrofit("https://app.example/api/")
                 .create(ApiService.class)
                 .getpostbookmarkinfos(action, contentDocumentId, login_access_token_Key,
                         devicetoken, email, contentType, signaturecodedetail, isLatest, token);


         // Asynchronous. On Android, Retrofit delivers the callback on the main thread, so the
         // callback can touch views.
         callGetPostBookmarkInfos.enqueue(callGetPostBookmarkInfosCallBack);
      }catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Handles a toggle reply. On success, "inserted" turns on the bookmark point flag and plays the
    * activity's add animation; "deleted" plays the remove animation and, inside the bookmark list
    * fragment, removes the row. A failed reply that has a message shows it as a toast.
    */
   private Callback<Map<String, Object>> togglebookmarkinfosCallBack = new Callback<Map<String, Object>>() {

      @Override
      public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response)
      {
         try
         {
            if(response != null && response.body() != null){
               Map<String, Object> mMap = response.body();
               if(mMap.get("success") != null) {
                  // A success value that is not a Boolean throws ClassCastException, which the
                  // catch swallows.
                  if ((Boolean) mMap.get("success")) {
                     if(mMap.get("message") != null) {
                        if (mMap.get("message").toString().equalsIgnoreCase("inserted")) {
                           preferencesUtils.setBookMarkPointShow(true);
                           ((BaseSlidingMenuFragmentActivity) mContext).addBookMarkDataWithAnim(mContext, imageUrl, standardDocumentId);
                        } else if (mMap.get("message").toString().equalsIgnoreCase("deleted")) {
                           ((BaseSlidingMenuFragmentActivity) mContext).removeBookMarkDataWidthAnim(mContext, imageUrl, standardDocumentId);
                           if (fragment != null && fragment instanceof BookMarkFragment) {
                              ((BookMarkFragment) fragment).removeBookMarkItem(currentItem.getStandardDocumentId());
                           }
                        }
                     }
                  }else if(mMap.get("message") != null && !TextUtils.isEmpty(mMap.get("message").toString())) {
                     ToastUtils.show(mMap.get("message").toString());
                  }
               }
            }
         }catch(Exception e)
         {e.printStackTrace();}
      }
      @Override
      public void onFailure(Call<Map<String, Object>> call, Throwable t)
      {
      }
   };

   /**
    * Interprets a status reply. If the server reports the item already bookmarked, the code logs
    * bookmark_delete; otherwise it logs bookmark_tap with full content details. Either path shows
    * a toast when offline and otherwise may call toggleBookMark when a tap started the request.
    * The call field is cleared on every outcome so that a later tap can query again.
    */
   private Callback<Map<String, Object>> callGetPostBookmarkInfosCallBack = new Callback<Map<String, Object>>() {

      @Override
      public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response)
      {
         try
         {
            // Nothing happens unless the body carries success set to true, and is_bookmarked must
            // also be present before any branch runs.
            if(response.body() != null && response.body().get("success") != null && (Boolean)response.body().get("success")) {
               Bundle bundle = new Bundle();
               if (response.body().get("is_bookmarked") != null) {
                  if ((Boolean) response.body().get("is_bookmarked")) {
                     if(tagClickType.equalsIgnoreCase(PointerRecycleAdapter.MAIN_TAG_CLICK)){
                        bundle.putString("screen_name", "listing");
                     }else if(tagClickType.equalsIgnoreCase(PointerRecycleAdapter.SEARCH_TAG_CLICK)){
                        bundle.putString("screen_name", "keyword");
                     }else if(tagClickType.equalsIgnoreCase(PointerRecycleAdapter.TAG_CLICK)){
                        bundle.putString("screen_name", "tag");
                     }else if(tagClickType.equalsIgnoreCase(PointerRecycleAdapter.BOOKMARK_CLICK)){
                        bundle.putString("screen_name", "jetso");
                     }
                     bundle.putString("channel", "ulifestyle");
                     firebaseAnalytics.logEvent("bookmark_delete", bundle);

                     if (!ConnectivityUtil.isConnected(mContext)) {
                        ToastUtils.show(mContext.getResources().getString(R.string.no_network_title4));
                     } else if (fragment != null && fragment instanceof BookMarkFragment) {
                        // Inside the bookmark list, a tap on an item the server reports as
                        // bookmarked sends the toggle.
                        if (isToggleBookmark) {
                           toggleBookMark();
                        }

                     } else {
                        if (pointerRecycleAdapter != null) {
                           if (pointerRecycleAdapter.checkIsBookMarked(standardDocumentId)) {
                              if (isToggleBookmark) {
                                 toggleBookMark();
                              }
                           }
                           pointerRecycleAdapter.addBookMarkRecord(standardDocumentId);
                           setFooterBookmark(true);
                           ((BaseSlidingMenuFragmentActivity) mContext).addBookMarkDataWithAnim(mContext, imageUrl, standardDocumentId);
                        }
                     }
                  }else{
                     // Not bookmarked on the server: the full-detail analytics event is built
                     // before the connectivity check, so it is logged even when offline.
                     if(tagClickType.equalsIgnoreCase(PointerRecycleAdapter.MAIN_TAG_CLICK)){
                        bundle.putString("screen_name", "listing");
                     }else if(tagClickType.equalsIgnoreCase(PointerRecycleAdapter.SEARCH_TAG_CLICK)){
                        bundle.putString("screen_name", "keyword");
                     }else if(tagClickType.equalsIgnoreCase(PointerRecycleAdapter.TAG_CLICK)){
                        bundle.putString("screen_name", "tag");
                     }else if(tagClickType.equalsIgnoreCase(PointerRecycleAdapter.BOOKMARK_CLICK)){
                        bundle.putString("screen_name", "jetso");
                     }
                     bundle.putString("channel", "ulifestyle");
                     bundle.putString("row", String.valueOf(firebasePosition));
                     bundle.putString("content_type", "article");
                     bundle.putString("main_tab", currentItem.getFireBaseMainTabName());
                     List<StandardHeadline> tapHeadlines = currentItem.getHeadlines() != null ? currentItem.getHeadlines().getItems() : null;
                     if (tapHeadlines != null && !tapHeadlines.isEmpty()) {
                        bundle.putString("title", tapHeadlines.get(0).getName());
                     }
                     bundle.putString("content_id", standardDocumentId);
                     firebaseAnalytics.logEvent("bookmark_tap", bundle);

                     if (!ConnectivityUtil.isConnected(mContext)) {
                        ToastUtils.show(mContext.getResources().getString(R.string.no_network_title4));
                     } else {
                        if (isToggleBookmark) {
                           toggleBookMark();
                        }
                     }
                  }
               }

            }
         }catch(Exception e)
         {e.printStackTrace();}
         // Cleared after handling, including after a caught exception, so getPostBookMarkInfos
         // accepts the next tap.
         callGetPostBookmarkInfos = null;
      }
      @Override
      public void onFailure(Call<Map<String, Object>> call, Throwable t)
      {
         callGetPostBookmarkInfos = null;
      }
   };


   /**
    * Sends the toggle request with the same fields as the status query and applies the reply.
    * "inserted" adds the local record, sets the icon and plays the add animation; "deleted"
    * removes the record, resets the icon and plays the remove animation; a failed reply with a
    * message shows a toast. It has no in-flight check, so each call sends a request.
    */
   public void toggleBookMark() {
      try {

         String action = Constant.APP_VERSION;
         String email = "";
         String token = "";
         // Email and token are encrypted before sending. If encryption throws, control jumps to
         // the outer catch and no request is sent.
         if (preferencesUtils.getIsLogin()) {
            email = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail());
            token = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId());
         }
         String signaturecodedetail = "";
         if(currentItem.getSignatureCodeDetail() != null) {
            signaturecodedetail = currentItem.getSignatureCodeDetail();
         }
         String devicetoken = SystemUtils.getUUID(mContext);
         String contentDocumentId = standardDocumentId;
         String login_access_token_Key = "YOUR_ACCESS_TOKEN_KEY";
         String contentType = postType;
         String isLatest = "false";



         Call<Map<String, Object>> call = retrofitUtil.getRetrofit("https://app.example/api/")
                 .create(ApiService.class)
                 .togglebookmark(action, contentDocumentId, login_access_token_Key,
                         devicetoken, email, contentType, signaturecodedetail, isLatest, token);


         // The anonymous callback reads standardDocumentId and imageUrl when the reply arrives, so
         // a rebind in between applies the result to the newly bound document's id.
         call.enqueue(new Callback<Map<String, Object>>() {

            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response)
            {
               try
               {
                  if(response != null && response.body() != null){
                     Map<String, Object> mMap = response.body();
                     if(mMap.get("success") != null) {
                        if ((Boolean) mMap.get("success")) {
                           if(mMap.get("message") != null) {
                              // Messages are compared without case; any message other than
                              // "inserted" or "deleted" changes nothing.
                              if (mMap.get("message").toString().equalsIgnoreCase("inserted")) {
                                 preferencesUtils.setBookMarkPointShow(true);
                                 if(pointerRecycleAdapter != null){
                                    pointerRecycleAdapter.addBookMarkRecord(standardDocumentId);
                                 }
                                 setFooterBookmark(true);
                                 ((BaseSlidingMenuFragmentActivity) mContext).addBookMarkDataWithAnim(mContext, imageUrl, standardDocumentId);
                              } else if (mMap.get("message").toString().equalsIgnoreCase("deleted")) {

                                 if(pointerRecycleAdapter != null){
                                    pointerRecycleAdapter.removeBookMarkRecord(standardDocumentId);
                                 }
                                 setFooterBookmark(false);
                                 ((BaseSlidingMenuFragmentActivity) mContext).removeBookMarkDataWidthAnim(mContext, imageUrl, standardDocumentId);
                              }
                           }
                        }else if(mMap.get("message") != null && !TextUtils.isEmpty(mMap.get("message").toString())) {

                           ToastUtils.show(mMap.get("message").toString());
                        }
                     }

                  }
               }catch(Exception e)
               {e.printStackTrace();}
            }
            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t)
            {
            }
         });

         // call.request() builds the request from the call without waiting for the reply, so the
         // URL can be logged right after enqueueing.
         Log.d(TAG, "toggleBookMark url = " + call.request().url());
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
