/*
 * Renders one related-article row and wires its row tap and share-icon tap. onBind copies a
 * RelatedItem into the title, thumbnail, post-type label, date and video badge, and stores it in
 * currentRelatedItem, which the listeners and the bookmark callback read later at tap time. A row
 * tap logs Firebase and Matomo events and opens ChannelArticleActivity with index-aligned id,
 * signature-code and headline lists built from the adapter's items. A share tap logs an event and
 * fetches the item's bookmark state, then passes the result and related_onBookMarkCallBack to the
 * host activity. That callback either toggles the bookmark on the server or starts a share
 * chooser, so the context must be an Activity, and a BaseSlidingMenuFragmentActivity for the
 * bookmark path.
 */
package com.dorvarix.android.up.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.toast.ToastUtils;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.legacy.LegacyUlifestyleRelatedArticle;
import com.dorvarix.android.ul.util.SystemUtils;
import com.dorvarix.android.up.Constant;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.activity.ChannelArticleActivity;
import com.dorvarix.android.up.adapter.RelatedArticleAdapter;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.util.ADUtil;
import com.dorvarix.android.up.util.ConnectivityUtil;
import com.dorvarix.android.up.util.FrescoUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.ULEncryptUtil;

import java.util.ArrayList;
import java.util.Map;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.TrackHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RelatedArticleViewHolder extends RecyclerView.ViewHolder {
    public String TAG = this.getClass().getSimpleName();
    public Context mContext;
    public Resources resources;
    public RelatedArticleAdapter relatedArticleAdapter;
    public ImageView item_Image;
    public TextView item_Title;
    public TextView item_postTime;
    public TextView item_pointSpace;
    public TextView item_postType;
    public TextView hotTag;
    public TextView item_share;
    public ULEncryptUtil ulEncryptUtil;


    /**
     * The bookmark-info request currently in flight; while it is non-null and executed, new
     * requests are dropped, and both Retrofit callbacks set it back to null.
     */
    public Call<Map<String, Object>> callrelated_GetPostBookmarkInfos;
    public PreferencesUtils preferencesUtils;
    public RetrofitUtil retrofitUtil;
    public ADUtil adUtil;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Item from the latest bind; the listeners read this field when tapped rather than a captured
     * copy, so they act on whatever the recycled row shows now.
     */
    public LegacyUlifestyleRelatedArticle.RelatedItem currentRelatedItem;
    /**
     * Row number reported to analytics, set through setFirebaseRow and 0 until then.
     */
    public int firebaseRow = 0;
    public int position;
    public UlStandardDocument ulStandardDocument;
    public TextView videoIcon, videoTime;
    public CardView videoTimeLayout;
    public int row;
    public boolean adEnable;
    public String adKey;
    public ArrayList<AdSize> ad_size;
    private EpcApp application;
    private Tracker tracker;

    public RelatedArticleViewHolder(View itemView, Context context, UlStandardDocument ulStandardDocument, RelatedArticleAdapter relatedArticleAdapter) {
        super(itemView);
        mContext = context;
        this.ulStandardDocument = ulStandardDocument;
        this.relatedArticleAdapter = relatedArticleAdapter;
        this.resources = context.getResources();
        this.preferencesUtils = PreferencesUtils.getInstance(mContext);
        this.ulEncryptUtil = ULEncryptUtil.getInstance(mContext);
        this.adUtil = ADUtil.getInstance(mContext);
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        // Casting here means construction throws ClassCastException unless the context is an
        // Activity whose application is an EpcApp.
        application = (EpcApp) ((Activity) mContext).getApplication();
        tracker = application.getTracker();
        retrofitUtil = RetrofitUtil.getInstance(mContext);
        item_Image = itemView.findViewById(R.id.item_image);
        item_Title = itemView.findViewById(R.id.item_title);

        item_postTime = itemView.findViewById(R.id.item_postTime);
        item_pointSpace = itemView.findViewById(R.id.item_point);
        item_postType = itemView.findViewById(R.id.item_posttype);
        hotTag = itemView.findViewById(R.id.hotTag);

        item_share = itemView.findViewById(R.id.item_share);
        // The share glyph comes from this asset font and does not vary per item, so it is set once
        // here instead of on every bind.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "ul_native_app_icon.ttf");
        item_share.setTypeface(tf);
        String bookMarkStr = '\uE80D' + "";
        item_share.setText(bookMarkStr);
    }

    /**
     * Call before onBind for the row-tap event to carry the new value, because onBind snapshots it
     * into temp; the share tap reads this field live.
     */
    public void setFirebaseRow(int firebaseRow) {
        this.firebaseRow = firebaseRow;
    }

    public void setADInfo(int row, boolean adEnable, String adKey, ArrayList<AdSize> ad_size) {
        this.row = row;
        this.adEnable = adEnable;
        this.adKey = adKey;
        this.ad_size = ad_size;
    }


    /**
     * Rows are recycled, so every field written here has to be reset on each bind. The title,
     * date, thumbnail, post type and video badge are reset when the new item lacks one.
     */
    public void onBind(int position, Object value) {
        // Any exception during binding, such as a malformed hex channel value, is printed and
        // leaves the row partly bound instead of crashing the list.
        try {
            this.position = position;

            // Values that are not a RelatedItem are ignored, so the row keeps its previous content
            // and listeners.
            if (value instanceof LegacyUlifestyleRelatedArticle.RelatedItem) {
                LegacyUlifestyleRelatedArticle.RelatedItem relatedItem = (LegacyUlifestyleRelatedArticle.RelatedItem) value;
                currentRelatedItem = relatedItem;
                if (relatedItem.getTitle() != null) {
                    String title = relatedItem.getTitle();
                    item_Title.setText(title);
                } else {
                    item_Title.setText("");
                }
                if (relatedItem.getThumbnail() != null) {
                    String imageUrl = relatedItem.getThumbnail();
                    FrescoUtil.getBitmapToImageView(mContext, imageUrl, item_Image, null);
                } else {
                    item_Image.setImageDrawable(null);
                }

                Boolean isChannelInFont = relatedItem.isDisplayChannelInFonts();
                if (relatedItem.getDisplayChannelValue() != null) {
                    String channelDisplay_value = relatedItem.getDisplayChannelValue();
                    // With the font flag set, the channel value is read as a hex code point and
                    // shown as one glyph in the icon font; for example "41" parses to 65 and
                    // displays 'A', and the char cast keeps only the low 16 bits.
                    if (isChannelInFont && !TextUtils.isEmpty(channelDisplay_value)) {
                        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "ul_native_app_icon.ttf");
                        item_postType.setTypeface(tf);
                        char display_value = (char) Long.parseLong(channelDisplay_value, 16);
                        item_postType.setText(String.valueOf(display_value));
                        item_postType.bringToFront();
                    } else if (!TextUtils.isEmpty(channelDisplay_value)) {
                        // The typeface is cleared because a recycled view may still carry the icon
                        // font from an earlier font-mode bind.
                        item_postType.setTypeface(null);
                        item_postType.setText(channelDisplay_value);
                        item_postType.bringToFront();
                    } else {
                        item_postType.setText("");
                    }
                } else {
                    item_postType.setText("");
                }

                if (relatedItem.getDisplayDateString() != null) {
                    String dateString = relatedItem.getDisplayDateString();
                    // The separator dot is shown only when both a date and post-type text exist,
                    // so the post-type text must be set above before this check runs.
                    if (!item_postType.getText().toString().equalsIgnoreCase("")) {
                        item_pointSpace.setVisibility(View.VISIBLE);
                    } else {
                        item_pointSpace.setVisibility(View.GONE);
                    }
                    item_postTime.setText(dateString);
                } else {
                    item_postTime.setText("");
                    item_pointSpace.setVisibility(View.GONE);
                }

                // The video views are looked up only when a video item is first bound; for other
                // items the layout is hidden only if it was found before, otherwise it keeps its
                // layout-file visibility.
                if (relatedItem.getType() != null && relatedItem.getType().equalsIgnoreCase("video")) {
                    videoTimeLayout = itemView.findViewById(R.id.videoTimeLayout);
                    videoIcon = itemView.findViewById(R.id.videoIcon);
                    videoTime = itemView.findViewById(R.id.videoTime);
                    videoTimeLayout.setVisibility(View.VISIBLE);
                    Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "ul_native_app_icon.ttf");
                    videoIcon.setTypeface(tf);
                    // Fixed icon code point parsed from hex, drawn in the same asset font.
                    char icon = (char) Long.parseLong("e819", 16);
                    videoIcon.setText(String.valueOf(icon));

                    videoTime.setText(relatedItem.getDisplay_duration());
                } else if (videoTimeLayout != null) {
                    videoTimeLayout.setVisibility(View.GONE);
                }

                // Snapshot of the row number at bind time for the row-tap event; the share tap
                // below reads the live firebaseRow instead.
                final int temp = firebaseRow;

                // Offline, the tap only shows a toast; online, it logs "more_tap" and requests
                // bookmark state, handing over the callback that later toggles or shares.
                item_share.setOnClickListener(view -> {
                    if (!ConnectivityUtil.isConnected(mContext)) {
                        ToastUtils.show(mContext.getResources().getString(R.string.no_network_title4));
                    } else {
                        final Bundle bundle = new Bundle();
                        bundle.putString("screen_name", "detail");
                        bundle.putString("content_id", currentRelatedItem.getId());
                        bundle.putString("content_type", currentRelatedItem.getType());
                        String channel_name = "ulifestyle";
                        // Falls back to a fixed default channel name when the document has none.
                        channel_name = ulStandardDocument.getFireBaseChannelName() == null ? "ulifestyle" : ulStandardDocument.getFireBaseChannelName();
                        bundle.putString("channel", channel_name);
                        bundle.putString("title", currentRelatedItem.getTitle());
                        bundle.putString("row", String.valueOf(firebaseRow));
                        firebaseAnalytics.logEvent("more_tap", bundle);

                        related_getPostMookmarkInfos(currentRelatedItem, related_onBookMarkCallBack);
                    }
                });

                // The whole body is guarded, so a failure while building the lists or starting the
                // activity is printed and nothing opens.
                itemView.setOnClickListener(view -> {
                    try{
                        final Bundle bundle = new Bundle();
                        bundle.putString("screen_name", "detail");
                        bundle.putString("content_id", currentRelatedItem.getId());
                        bundle.putString("content_type", currentRelatedItem.getType());
                        String channel_name = "";
                        channel_name = ulStandardDocument.getFireBaseChannelName() == null ? "ulifestyle" : ulStandardDocument.getFireBaseChannelName();
                        bundle.putString("channel", channel_name);
                        bundle.putString("title", currentRelatedItem.getTitle());
                        bundle.putString("row", String.valueOf(temp));

                        firebaseAnalytics.logEvent("related_content", bundle);

                        // Matomo event whose category is built from the item's id and title, for
                        // example "/article/12/Foo".
                        TrackHelper.track().event("/article/"+currentRelatedItem.getId()+"/"+currentRelatedItem.getTitle(), "Tap on Related Content").name(currentRelatedItem.getTitle()).with(tracker);

                        String tabName = "";
                        Intent intent = new Intent(mContext, ChannelArticleActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The title prefers the sub-tab name, then the main-tab name, and is empty
                        // when neither is set.
                        if (!TextUtils.isEmpty(ulStandardDocument.getFireBaseSubTabName())) {
                            tabName = ulStandardDocument.getFireBaseSubTabName();
                        } else if (!TextUtils.isEmpty(ulStandardDocument.getFireBaseMainTabName())) {
                            tabName = ulStandardDocument.getFireBaseMainTabName();
                        } else {
                            tabName = "";
                        }
                        // Assumes the adapter hands back a RelatedItem array; any other type
                        // throws and is caught below, so no screen opens.
                        LegacyUlifestyleRelatedArticle.RelatedItem[] adapterItems = (LegacyUlifestyleRelatedArticle.RelatedItem[])relatedArticleAdapter.getAdapterItemList();
                        ArrayList<String> articleIDArrayList = new ArrayList<String>();
                        ArrayList<String> articleCaptionArrayList = new ArrayList<String>();
                        ArrayList<String> signatureCode = new ArrayList<String>();

                        // Items with an empty id are dropped, and the three lists stay
                        // index-aligned with each other. The adapter index is shifted down by
                        // the number of earlier items that were skipped.
                        int index = 0;
                        // Example: items [A, "", B, C], tap on C at position 3; the empty id at
                        // index 1 is before 3, so articlePosition drops to 2, which is C's index
                        // in the id list [A, B, C].
                        int articlePosition = position;
                        for (LegacyUlifestyleRelatedArticle.RelatedItem rrelatedItem : adapterItems) {
                            String iD = rrelatedItem.getId();
                            String signatureCodeDetail = rrelatedItem.getSignatureCodeDetail();
                            String title = rrelatedItem.getTitle();
                            if(!TextUtils.isEmpty(iD)){
                                articleIDArrayList.add(iD);
                                signatureCode.add(signatureCodeDetail);
                                articleCaptionArrayList.add(title);
                            } else if (index < position) {
                                articlePosition--;
                            }
                            index++;
                        }

                        intent.putExtra("position", articlePosition);
                        intent.putExtra("arraylist", articleIDArrayList);
                        intent.putExtra("signatureCode", signatureCode);
                        intent.putExtra("headlines", articleCaptionArrayList);
                        intent.putExtra("articleType", ChannelArticleActivity.PAGE_TYPE_ARTICLE);
                        intent.putExtra("title", tabName);
                        intent.putExtra("isRelatedArticle", true);
                        intent.putExtra("headerName", relatedArticleAdapter.headerName);
                        intent.putExtra("fireBaseChannelName", ulStandardDocument.getFireBaseChannelName());
                        intent.putExtra("menuHeader", false);

                        Bundle extras = new Bundle();
                        intent.putExtras(extras);
                        ((Activity) mContext).startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a togglebookmark request with the same identity fields as the info request plus the
     * item data; nulls in the item become empty strings, and a logged-out user sends empty email
     * and member id.
     */
    public void related_toggleBookMark(LegacyUlifestyleRelatedArticle.RelatedItem item) {
        try {
            String email = "";
            String memberId = "";
            if (preferencesUtils.getIsLogin()) {
                email = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail()); //加密Email
                memberId = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId()); //加密id
            }
            String signatureCode = item.getSignatureCodeDetail() != null ? item.getSignatureCodeDetail() : "";
            String imei = SystemUtils.getUUID(mContext);
            String keyStr = "YOUR_BOOKMARK_KEY";
            String type = item.getType() != null ? item.getType() : "";
            String thumbnail = item.getThumbnail() != null ? item.getThumbnail() : "";
            String id = item.getId() != null ? item.getId() : "";
            String add = "false";
            Call<Map<String, Object>> call = retrofitUtil
                    .getRetrofit("https://api.example/bookmark-app/")
                    .create(ApiService.class)
                    .togglebookmark(Constant.APP_VERSION, id, keyStr, imei, email, type, signatureCode, add, memberId);
            // The server decides between adding and removing: "inserted" raises the bookmark point
            // flag and animates the addition, "deleted" animates the removal, and a false success
            // shows any non-empty server message as a toast.
            call.enqueue(new Callback<Map<String, Object>>() {

                @Override
                public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                    try {
                        if (response != null && response.body() != null) {
                            if (response.body().get("success") != null) {
                                // A non-Boolean "success" value throws here and is swallowed by
                                // the catch below, so nothing is shown.
                                Boolean flag = (Boolean) response.body().get("success");
                                if (flag) {
                                    if (response.body().get("message") != null) {
                                        if (response.body().get("message").toString().equalsIgnoreCase("inserted")) {
                                            preferencesUtils.setBookMarkPointShow(true);
                                            ((BaseSlidingMenuFragmentActivity) mContext).addBookMarkDataWithAnim(mContext, thumbnail, id);
                                        } else if (response.body().get("message").toString().equalsIgnoreCase("deleted")) {
                                            ((BaseSlidingMenuFragmentActivity) mContext).removeBookMarkDataWidthAnim(mContext, thumbnail, id);
                                        }
                                    }
                                } else {
                                    if (response.body().get("message") != null && !TextUtils.isEmpty(response.body().get("message").toString())) {
                                        ToastUtils.show(response.body().get("message").toString());
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<Map<String, Object>> call, Throwable throwable) {
                }
            });
            // The URL is read from the call object after enqueueing, only for the debug log.
            Log.d(TAG, "toggleBookMark url = " + call.request().url());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Invoked with an index: 0 or 1 both toggle the bookmark, since the server response decides
     * the direction; 2 shares the item; any other value does nothing.
     */
    BaseSlidingMenuFragmentActivity.OnBookMarkCallBack related_onBookMarkCallBack = new BaseSlidingMenuFragmentActivity.OnBookMarkCallBack() {

        @Override
        public void bookMarkResponse(int index) {
            // The toggle needs a network connection; offline it only shows a toast.
            if (index == 0 || index == 1) {
                if (!ConnectivityUtil.isConnected(mContext)) {
                    ToastUtils.show(resources.getString(R.string.no_network_title4));
                } else {
                    related_toggleBookMark(currentRelatedItem);
                }
            } else if (index == 2) {
                final Bundle bundle = new Bundle();
                bundle.putString("screen_name", "detail");
                bundle.putString("content_id", currentRelatedItem.getId());
                bundle.putString("content_type", currentRelatedItem.getType());
                String channel_name = "ulifestyle";
                channel_name = ulStandardDocument.getFireBaseChannelName() == null ? "ulifestyle" : ulStandardDocument.getFireBaseChannelName();
                bundle.putString("channel", channel_name);
                bundle.putString("title", currentRelatedItem.getTitle());
                firebaseAnalytics.logEvent("share", bundle);

                TrackHelper.track().event("/article/"+currentRelatedItem.getId()+"/"+currentRelatedItem.getTitle(), "Tap on Share Button").name(currentRelatedItem.getTitle()).with(tracker);
                // native AppShare  根据后台返回数据进行分享
                String url = (currentRelatedItem.getShareDesktopUrl() != null ? currentRelatedItem.getShareDesktopUrl() : "");
                // Share text is title, URL and remarks joined with nulls as empty; for example
                // "Read: " + "u" + " more" gives "Read: u more".
                String shareUrl =  (currentRelatedItem.getShareDesktopUrlTitle() != null ? currentRelatedItem.getShareDesktopUrlTitle() : "" ) +
                        (url) +
                        (currentRelatedItem.getShareDesktopUrlRemarks() != null ? currentRelatedItem.getShareDesktopUrlRemarks() : "");
                // The chooser opens only when a URL exists; a title or remarks alone shares
                // nothing.
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(Intent.ACTION_SEND);                                                     //"android.intent.action.SEND"
                    intent.setType("text/plain");                                                                                            //纯文本
                    intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                    ((Activity)mContext).startActivity(Intent.createChooser(intent, "Share URL"));
                }
            }
        }
    };


    /**
     * Fetches whether the item is already bookmarked and forwards the answer with the given
     * callback to the host activity's bookmark view setup.
     */
    public void related_getPostMookmarkInfos(LegacyUlifestyleRelatedArticle.RelatedItem item, BaseSlidingMenuFragmentActivity.OnBookMarkCallBack onBookMarkCallBack) {
        // A second tap while a request is pending is ignored; the field is cleared in both
        // callbacks, so tapping works again once the answer or failure arrives.
        if (callrelated_GetPostBookmarkInfos != null && callrelated_GetPostBookmarkInfos.isExecuted()) {
            return;
        }
        String signatureCode = item.getSignatureCodeDetail() != null ? item.getSignatureCodeDetail() : "";
        // Unlike the toggle request, a null type is passed through here as null rather than an
        // empty string.
        String type = item.getType();
        String email = "";
        String memberId = "";

        if (preferencesUtils.getIsLogin()) {
            // Member id is encrypted first, so if email encryption fails the request still goes
            // out with the encrypted id and an empty email.
            try {
                memberId = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId());
                email = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String add = "false";
        String imei = SystemUtils.getUUID(mContext);
        String keyStr = "YOUR_BOOKMARK_KEY";
        String id = item.getId() != null ? item.getId() : "";
        callrelated_GetPostBookmarkInfos = retrofitUtil
                .getRetrofit("https://api.example/bookmark-app/")
                .create(ApiService.class)
                .getpostbookmarkinfos(Constant.APP_VERSION, id, keyStr, imei, email, type, signatureCode, add, memberId);
        callrelated_GetPostBookmarkInfos.enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                try {
                    if (response.body() != null) {
                        if (response.body().get("success") != null) {
                            Boolean aBoolean = (Boolean) response.body().get("success");
                            if (aBoolean) {
                                // The host is called only when success is true and "is_bookmarked"
                                // is present; any parse or cast error is swallowed silently.
                                if (response.body().get("is_bookmarked") != null) {
                                    Boolean bookMarkBoolean = (Boolean) response.body().get("is_bookmarked");
                                    ((BaseSlidingMenuFragmentActivity) mContext).initBookMarkViewForArticle(bookMarkBoolean, onBookMarkCallBack);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
                // Reset sits outside the try, so even a malformed response unblocks the next
                // request.
                callrelated_GetPostBookmarkInfos = null;
            }

            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                callrelated_GetPostBookmarkInfos = null;
            }
        });
    }
}
