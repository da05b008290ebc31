/*
 * Feeds a RecyclerView with a list of UlStandardDocument items, with ad rows mixed in at positions
 * chosen by ADUtil. addRefreshData and addLoadData put documents at the front or the end, then
 * rebuild adDetailMap, which maps an adapter position to the Advertisement placed there.
 * getItemCount, getItemViewType and the offset in onBindViewHolder all read that map, so an
 * article row is found by taking away the ad rows before it. A tapped article row logs to Firebase
 * and Matomo, then opens ChannelArticleActivity with parallel lists of ids, signature codes and
 * headlines. An ad row builds a PublisherAdView, caches it by position in adViewMap once loaded,
 * and reuses it on later binds.
 */
package com.dorvarix.android.up.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.ul.ezone.standard.service.StandardHeadline;
import com.dorvarix.android.ul.ezone.standard.service.StandardMediaImage;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Advertisement;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.legacy.LegacyUlifestyleVideo;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.activity.ChannelArticleActivity;
import com.dorvarix.android.up.util.ADUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.widget.RecyclerViewClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.TrackHelper;

/**
 * Ad rows are laid out only while ad_enable is true and simple mode is off; otherwise every row is
 * an article row.
 */
public class ChannelPageMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private int articleType;
    /**
     * Static, so it is shared by every instance of this adapter; the constructor overwrites it
     * only when it is given a non-null activity.
     */
    private static EpcApp application;
    private String keyword,type,title,channelName,channelCode,sectionCode,signatureCode;
    /**
     * Documents in display order, without the ad rows; adapter positions are mapped back to this
     * list by taking away the ad rows before them.
     */
    private List<UlStandardDocument> articleItemList = new ArrayList<>();
    private RecyclerViewClickListener itemListener;
    private Date currentSelectDate;
    private static Activity mActivity;
    private int screenWidth;
    private RelativeLayout ad_layout;


    public Boolean realTime;
    private ArrayList<Map<String, Object>> output;
    private LinkedHashMap<Integer, Map<String, Object>> adListMap = new LinkedHashMap<>();
    /**
     * The caller's list is kept by reference; a null or empty list means addRefreshData and
     * addLoadData place no ads.
     */
    private List<Integer> fixed_adPosition = new ArrayList<>();
    /**
     * Adapter positions returned by ADUtil for the current item total; recomputed on each refresh
     * or load.
     */
    private ArrayList<Integer>list_adPosition = new ArrayList<>();
    /**
     * Key is an adapter position and value is the Advertisement shown there; its size is the
     * number of ad rows counted by getItemCount.
     */
    private Map<Integer,Advertisement> adDetailMap = new HashMap<>();
    /**
     * Loaded ad views keyed by adapter position, filled in onAdLoaded and reused when that
     * position is bound again.
     */
    private Map<Integer, PublisherAdView> adViewMap = new HashMap<>();
    private Map<String, Object> advanceStatus;
    private int size;
    private Boolean checkSimpleMode;
    private Boolean checkAdType;
    private Boolean ad_enable=true;
    private Boolean isAdvanceSearch;
    private PublisherAdView recycleAdView;
    public ADUtil adUtil;
    private int currentPosition;
    private PreferencesUtils preferencesUtils;

    public static final int DIALOG_FRAGMENT = 1;
    private FirebaseAnalytics firebaseAnalytics;
    private Tracker tracker;

    /**
     * The ordinals serve as the int view types; getItemViewType returns only the AD or ARTICLE
     * ordinal.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_VIDEO,
        ITEM_TYPE_AD,
        ITEM_TYPE_ARTICLE,
    }

    /**
     * The tracker is read from the static application right after it is set, so a null activity
     * depends on an application stored by an earlier instance.
     */
    public ChannelPageMoreAdapter(final Context ctx, Activity activity , int articleType , String title, String channelName, List<Integer> fixed_adPosition, String channelCode, String sectionCode, String signatureCode){
        Log.d("test", " create recycle");
        this.mContext = ctx;
        this.mActivity = activity;
        if (activity!=null){
            application = (EpcApp) activity.getApplication();
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);

        tracker = application.getTracker();

        this.articleType=articleType;
        this.mLayoutInflater = LayoutInflater.from(ctx);
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        // Read once here, so a change to the preference takes effect only in a new adapter; true
        // when the stored value equals the fixed literal, ignoring case.
        checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");
        this.type = type;this.keyword = keyword;
        this.isAdvanceSearch = false;
        this.realTime = realTime;
        this.title = title;
        this.signatureCode = signatureCode;

        if (channelName!=null){
            this.channelName = channelName;
        }
        adUtil = ADUtil.getInstance(mContext);
        this.channelCode = channelCode;
        this.sectionCode = sectionCode;

        // getRealSize gives the full display width in pixels, which onAdLoaded uses as the target
        // width when it scales ads up.
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point p = new Point();
        display.getRealSize(p);
        screenWidth=p.x;

        this.fixed_adPosition = fixed_adPosition;



    }

    /**
     * Turns the ordinal view type back into a holder that matches its layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.ITEM_TYPE_ARTICLE.ordinal()) {
            return new ChannelPageMoreAdapter.ChannelMoreArticleHolder(mLayoutInflater.inflate(R.layout.item_channel_more, parent, false));
        }
        if (viewType == ITEM_TYPE.ITEM_TYPE_AD.ordinal()) {
            return new ChannelPageMoreAdapter.ChannelADHolder(mLayoutInflater.inflate(R.layout.item_channel_more_ad, parent, false));

        }
        return null;
    }


    /**
     * Holds the views of one article row, looked up once so binding does not search the layout
     * again.
     */
    public static class ChannelMoreArticleHolder extends RecyclerView.ViewHolder{
        public ImageView item_Image;
        public TextView item_Title;
        public TextView item_Channel_Title;
        public TextView item_postType;
        public TextView item_postTime;
        public TextView videoTime,video_icon;
        public CardView videoTimeLayout;
        public TextView hotTag;


        public ChannelMoreArticleHolder(View v){
            super(v);
            item_Image = (ImageView) v.findViewById(R.id.item_Image);
            item_Title = (TextView) v.findViewById(R.id.item_Title);
            item_postTime = (TextView) v.findViewById(R.id.item_postTime);
            item_postType = (TextView) v.findViewById(R.id.item_postType);
            videoTimeLayout = (CardView) v.findViewById(R.id.videoTimeLayout);
            videoTime = (TextView) v.findViewById(R.id.videoTime);
            video_icon = (TextView) v.findViewById(R.id.video_icon);
            hotTag = (TextView) v.findViewById(R.id.hotTag);
            item_Channel_Title = (TextView) v.findViewById(R.id.item_Channel_Title);

        }
    }

    public static class ChannelVideoHolder extends RecyclerView.ViewHolder{


        public ChannelVideoHolder(View v){
            super(v);
        }
    }

    /**
     * ad_layout is the container that one PublisherAdView is added to.
     */
    public static class ChannelADHolder extends RecyclerView.ViewHolder{
        public RelativeLayout ad_layout;


        public ChannelADHolder(View v){
            super(v);
            ad_layout = (RelativeLayout) v.findViewById(R.id.ad_layout);

        }
    }

    /**
     * Empties the articles and the ad slots, so getItemCount drops to 0; list_adPosition and
     * adViewMap keep their contents.
     */
    public void clearAllData(){
        articleItemList.clear();
        adDetailMap.clear();
        notifyDataSetChanged();
    }

    /**
     * Puts the new documents in front of the old ones, then rebuilds every ad slot for the new
     * total size, because each existing position moves.
     */
    public void addRefreshData(List<UlStandardDocument> articleItemList1){
        articleItemList.addAll(0,articleItemList1);
        adDetailMap.clear();
        if (fixed_adPosition!=null&&fixed_adPosition.size()!=0){
            if (articleItemList!=null && ad_enable){
                list_adPosition = adUtil.getListADPosition(articleItemList.size(),fixed_adPosition);
                List<Advertisement> ad_details;
                ad_details = adUtil.getULAdsList();

                // For each slot the inner loop checks every ad, and a later match overwrites an
                // earlier one, so the last ad whose zone id matches wins. An articleType other
                // than 0 or 1 matches nothing, and the slot gets no ad row.
                for (int pos:list_adPosition){
                    for (Advertisement advertisement:ad_details){
                        if (!TextUtils.isEmpty(advertisement.getZoneId())){
                            if (articleType==0){
                                if (advertisement.getZoneId().contains("UL_App_Listing_Article_Fixed")){
                                    adDetailMap.put(pos,advertisement);
                                }
                            }else if (articleType==1){
                                if (advertisement.getZoneId().contains("UL_App_Listing_Video_Fixed")){
                                    adDetailMap.put(pos,advertisement);
                                }
                            }

                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Adds the new documents at the end and rebuilds the ad slots in the same way as
     * addRefreshData, so the ad positions follow the new total.
     */
    public void addLoadData(List<UlStandardDocument> articleItemList1){
        articleItemList.addAll(articleItemList1);
        adDetailMap.clear();
        if (fixed_adPosition!=null&&fixed_adPosition.size()!=0){
            if (articleItemList!=null&&ad_enable){
                list_adPosition = adUtil.getListADPosition(articleItemList.size(),fixed_adPosition);
                List<Advertisement> ad_details;
                ad_details = adUtil.getULAdsList();

                for (int pos:list_adPosition){
                    for (Advertisement advertisement:ad_details){

                        if (!TextUtils.isEmpty(advertisement.getZoneId())){
                            if (articleType==0){
                                if (advertisement.getZoneId().contains("UL_App_Listing_Article_Fixed")){
                                    adDetailMap.put(pos,advertisement);
                                }
                            }else if (articleType==1){
                                if (advertisement.getZoneId().contains("UL_App_Listing_Video_Fixed")){
                                    adDetailMap.put(pos,advertisement);
                                }
                            }

                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Binds article rows and ad rows by holder type; article binding is done inside a try block
     * that swallows any exception.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


        if (holder instanceof ChannelPageMoreAdapter.ChannelMoreArticleHolder) {
            try {
                // Count the ad rows before this position to map it back to the article list
                int adCount =0;
                // Follows the same condition as getItemViewType and getItemCount, so the offset is
                // used only when ad rows exist. Example: with ads at 3 and 10, position 12 counts
                // two earlier ads and reads articleItemList index 10.
                if (ad_enable&&!checkSimpleMode){
                    if (adDetailMap.size()!=0){
                        for (int i:adDetailMap.keySet()){
                            if (i<position){
                                adCount+=1;
                            }
                        }
                    }
                }
                // Index of this row's item in articleItemList, with the ad rows removed.
                int withOutADPosition = position-adCount;

                // Safe to cast here because the instanceof check above chose this branch.
                ChannelPageMoreAdapter.ChannelMoreArticleHolder articleHolder = (ChannelPageMoreAdapter.ChannelMoreArticleHolder) holder;

                // Any exception in this block is caught and ignored below. The row is then left
                // partly bound with whatever the recycled holder showed before.
                final UlStandardDocument currentItem = articleItemList.get(withOutADPosition);
                String headline_Text="";

                // getHeadlines() is used without a null check; if it returns null, the exception
                // ends binding for this row.
                List<StandardHeadline> headline = currentItem.getHeadlines().getItems();
                // The title is set from the first headline, or cleared when there is none.
                if(headline != null && !headline.isEmpty()){

                    headline_Text = headline.get(0).getName();

                    ((ChannelMoreArticleHolder) holder).item_Title.setText(headline_Text);

                }else{
                    ((ChannelMoreArticleHolder) holder).item_Title.setText("");
                }

                List<StandardMediaImage> mediaImageList = currentItem.getStandardMedia() != null && currentItem.getStandardMedia().getMediaThumbnail() != null
                        ? currentItem.getStandardMedia().getMediaThumbnail().getItems() : null;
                if (mediaImageList != null && !mediaImageList.isEmpty()) {

                }

                // Cleared when there is no date, so a recycled row does not keep the previous
                // item's time.
                if(currentItem.getDisplayDateString() !=null){

                    ((ChannelMoreArticleHolder) holder).item_postTime.setText(currentItem.getDisplayDateString());
                }else{
                    ((ChannelMoreArticleHolder) holder).item_postTime.setText("");
                }




                ((ChannelMoreArticleHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("ChannlPageRecyc","itemView onClick");
                        // Firebase gets screen, content type, channel, main tab and row, and the
                        // channel falls back to "ulifestyle" when the item has none.
                        if(currentItem !=null){
                            Bundle params = new Bundle();
                            params.putString("screen_name", "listing");
                            if(articleType== 0){
                                params.putString("content_type","article");
                                // The event value is the adapter position, so it counts the ad
                                // rows before it.
                                TrackHelper.track().event("listing", "Tap on Article listing").name("content_tap").value((float) position).with(tracker);
                            }else if(articleType== 1){
                                params.putString("content_type","video");
                                TrackHelper.track().event("listing", "Tap on Video listing").name("content_tap").value((float) position).with(tracker);
                            }
                            if(currentItem.getFireBaseChannelName()!=null){
                                params.putString("channel",currentItem.getFireBaseChannelName());
                            }else{
                                params.putString("channel","ulifestyle");
                            }
                            params.putString("main_tab",currentItem.getFireBaseMainTabName());
                            // row is also the adapter position, not the index in articleItemList.
                            params.putInt("row",position);
                            firebaseAnalytics.logEvent("content_tap", params);

                            List<String> arraylist = new ArrayList<>();
                            List<String> signatureCode =new ArrayList<>();
                            List<String> headlines = new ArrayList<>();
                            // Index of the tapped item among the included items only. Example: if
                            // the item at index 0 has an empty id, tapping the item at index 2
                            // sends 1.
                            int idPosition = 0;
                            // Builds parallel lists of ids, signature codes and headlines for
                            // items with a non-empty document id. The index passed below counts
                            // only included items. An included item without a headline adds an
                            // empty headline.
                            for (UlStandardDocument it : articleItemList) {
                                String ststandardDocumentId = it.getStandardDocumentId();
                                if (!TextUtils.isEmpty(ststandardDocumentId)) {
                                    if (it == currentItem) {
                                        idPosition = arraylist.size();
                                    }
                                    arraylist.add(ststandardDocumentId);
                                    signatureCode.add(it.getSignatureCodeDetail());

                                    List<StandardHeadline> itHeadlines = it.getHeadlines().getItems();
                                    headlines.add(itHeadlines != null && !itHeadlines.isEmpty() ? itHeadlines.get(0).getName() : "");

                                }
                            }
                            // The title sent prefers the sub-tab name, falls back to the main tab
                            // name, and is empty when both are empty.
                            String fireBaseMainTabName = "";
                            if (!TextUtils.isEmpty(currentItem.getFireBaseSubTabName())) {
                                fireBaseMainTabName = currentItem.getFireBaseSubTabName();
                            } else if (!TextUtils.isEmpty(currentItem.getFireBaseMainTabName())) {
                                fireBaseMainTabName = currentItem.getFireBaseMainTabName();
                            }

                            Log.i("test","ChannelPageMoreAdapter onClick : "+withOutADPosition+" "+fireBaseMainTabName);
                            // The later casts of mContext need the constructor's ctx to be an
                            // Activity; the slide and fade transition is applied after
                            // startActivity.
                            Intent i = new Intent(mContext, ChannelArticleActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.putExtra("position", idPosition);
                            i.putExtra("arraylist",  (Serializable) arraylist);
                            i.putExtra("signatureCode", (Serializable) signatureCode);
                            i.putExtra("headlines", (Serializable) headlines);
                            i.putExtra("articleType", articleType);
                            i.putExtra("title", fireBaseMainTabName);
                            i.putExtra("channelName", channelName);
                            i.putExtra("fireBaseChannelName",currentItem.getFireBaseChannelName());
                            i.putExtra("menuHeader", false);

                            i.putExtras(new Bundle());
                            ((Activity) mContext).startActivity(i);
                            ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
                        }

                    }
                });
                // Video rows show an icon glyph from the asset font and the item's duration text;
                // every other row hides the duration box.
                if(articleType== ChannelArticleActivity.PAGE_TYPE_VIDEO){
                    articleHolder.video_icon.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "ul_native_app_icon.ttf"));
                    articleHolder.video_icon.setText(String.valueOf('\ue819'));


                    // When the item has no video information, the duration is cleared, but the box
                    // stays visible.
                    if(currentItem.getUlifestyleVideoInformation()!=null){
                        LegacyUlifestyleVideo.Data data = currentItem.getUlifestyleVideoInformation();


                        String time = "";
                        if(data.getDisplay_duration()!=null){
                            time = data.getDisplay_duration();
                        }
                        ((ChannelMoreArticleHolder) holder).videoTime.setText(time);
                    }else{
                        ((ChannelMoreArticleHolder) holder).videoTime.setText("");
                    }
                    ((ChannelMoreArticleHolder) holder).videoTimeLayout.setVisibility(View.VISIBLE);
                }else{
                    ((ChannelMoreArticleHolder) holder).videoTimeLayout.setVisibility(View.GONE);
                }

                // Joins at most the first three tag entries with " | " and skips empty ones.
                // Example: ["A", "", "B", "C"] gives "A | B", while ["", "B"] gives " | B". A
                // missing level anywhere in the chain clears and hides the tag view.
                if(currentItem.getTags()!=null){
                    if(currentItem.getTags().getAdHocTags()!=null){
                        if(currentItem.getTags().getAdHocTags().getTag()!=null){
                            if(currentItem.getTags().getAdHocTags().getTag().getValue()!=null){
                                List<String> hotTags = currentItem.getTags().getAdHocTags().getTag().getValue();
                                String tagName ="";
                                if(hotTags!=null&&hotTags.size()!=0){
                                    for(int i=0;i<hotTags.size();i++){
                                        String tag = hotTags.get(i);
                                        if(i>=3){
                                            break;
                                        }
                                        if(i==0){
                                            if(!TextUtils.isEmpty(tag)){
                                                tagName+=tag;
                                            }
                                        }else if(i>=3){
                                            break;
                                        }else{
                                            if(!TextUtils.isEmpty(tag)){
                                                tagName+=" | "+tag;
                                            }
                                        }

                                    }
                                }
                                ((ChannelMoreArticleHolder) holder).hotTag.setText(tagName);
                                ((ChannelMoreArticleHolder) holder).hotTag.setVisibility(View.VISIBLE);

                            }else{
                                ((ChannelMoreArticleHolder) holder).hotTag.setText("");
                                ((ChannelMoreArticleHolder) holder).hotTag.setVisibility(View.GONE);
                            }
                        }else{
                            ((ChannelMoreArticleHolder) holder).hotTag.setText("");
                            ((ChannelMoreArticleHolder) holder).hotTag.setVisibility(View.GONE);
                        }
                    }else{
                        ((ChannelMoreArticleHolder) holder).hotTag.setText("");
                        ((ChannelMoreArticleHolder) holder).hotTag.setVisibility(View.GONE);
                    }
                }else{
                    ((ChannelMoreArticleHolder) holder).hotTag.setText("");
                    ((ChannelMoreArticleHolder) holder).hotTag.setVisibility(View.GONE);
                }
                // displayValue is read as a hex number and cast to a char, so "41" shows the
                // character 'A' in the icon font. A value that is not hex throws, and the catch
                // below ends binding for this row.
                Boolean displayValueInFonts = currentItem.isDisplayChannelInFonts();
                String displayValue = currentItem.getDisplayChannelValue();

                if(displayValueInFonts && !TextUtils.isEmpty(displayValue)){
                    ((ChannelMoreArticleHolder) holder).item_postType.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "ul_native_app_icon.ttf"));
                    ((ChannelMoreArticleHolder) holder).item_postType.setText(String.valueOf((char) Long.parseLong(displayValue, 16)));
                    ((ChannelMoreArticleHolder) holder).item_postType.bringToFront();

                }else if(!TextUtils.isEmpty(displayValue)){
                    ((ChannelMoreArticleHolder) holder).item_postType.setTypeface(null);
                    ((ChannelMoreArticleHolder) holder).item_postType.setText(displayValue);
                    ((ChannelMoreArticleHolder) holder).item_postType.bringToFront();

                }else{
                    ((ChannelMoreArticleHolder) holder).item_postType.setText("");
                }
            }catch (Exception e){
            }


        }

        // Looks for the ad at this position; a disabled ad or a position with no entry leaves the
        // layout empty.
        if(holder instanceof ChannelPageMoreAdapter.ChannelADHolder) {
            if (adDetailMap.size()!=0){
                for (int ad_pos:adDetailMap.keySet()){
                    if (ad_pos==position){
                        Advertisement ulAds = adDetailMap.get(ad_pos);
                        if (ulAds.isEnable()){
                            // When a cached view exists for this position, it is taken off its old
                            // parent and added only if the layout is empty, and then the method
                            // returns without building a new view.
                            for (int vgId : adViewMap.keySet()){
                                if (vgId==position){
                                    PublisherAdView cacheAdView = adViewMap.get(vgId);
                                    if (cacheAdView!=null){
                                        ViewGroup parent =  (ViewGroup) cacheAdView.getParent();
                                        if (parent!=null){
                                            parent.removeView(cacheAdView);
                                        }
                                    }
                                    ChannelADHolder articleHolder = (ChannelPageMoreAdapter.ChannelADHolder) holder;
                                    if (articleHolder.ad_layout.getChildCount()==0){
                                        ((ChannelADHolder) holder).ad_layout.addView(cacheAdView);

                                    }
                                    Log.i("test","ChannelADHolder run ad on cache");

                                    return;
                                }

                            }
                            Log.i("test","ChannelADHolder run ad ");

                            ArrayList<AdSize> sizeArray = new ArrayList<>();
                            // The size string is turned into AdSize values by ADUtil, and every
                            // one of them is passed to the ad view.
                            List<AdSize> adSizes = adUtil.getAdSizeByString(ulAds.getSize());

                            sizeArray.addAll(adSizes);
                            RelativeLayout ad_layout = ((ChannelADHolder) holder).ad_layout;

                            // A new view is created on each bind until one has loaded and been
                            // cached for this position.
                            PublisherAdView ad_view = adUtil.initPublisherAdView(mContext, ulAds.getAdUnitPath(), sizeArray, new HashMap<>(), new HashMap<>());
                            ad_view.setAdListener(new AdListener(){

                                // Runs later than the bind, so ad_layout and position are the
                                // values captured when this listener was made.
                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    // Scale the ad up to screen width, cache it and put it into ad_layout
                                    AdSize adSize = ad_view.getAdSize();

                                    int width = adSize.getWidthInPixels(mContext);
                                    int height = adSize.getHeightInPixels(mContext);
                                    // Only narrower ads are scaled up, and both axes use the same
                                    // factor. Example: a 960-pixel wide, 150-pixel high ad on a
                                    // 1080-pixel screen gets a factor of 1.125 and a 1080 by 168
                                    // pixel layout. Wider ads keep their own size.
                                    if(width<screenWidth){
                                        float scaseX = (float)screenWidth /adSize.getWidthInPixels(mContext);
                                        width = screenWidth;
                                        height = (int) (adSize.getHeightInPixels(mContext)*scaseX);

                                        ad_view.setScaleX(scaseX);
                                        ad_view.setScaleY(scaseX);

                                    }

                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                                    params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                                    ad_view.setLayoutParams(params);
                                    // From here on, binding this position takes the cache branch
                                    // above.
                                    adViewMap.put(position,ad_view);
                                    // The holder may already hold a view from an earlier bind, so
                                    // a second view is not added.
                                    if (ad_layout.getChildCount()==0){
                                        ad_layout.addView(ad_view);
                                    }

                                }

                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    super.onAdFailedToLoad(errorCode);

                                }
                            });

                        }
                    }

                }
            }


        }
    }

    /**
     * Every position that is not a key of adDetailMap is an article row.
     */
    @Override
    public int getItemViewType(int position) {
        int item_type = ITEM_TYPE.ITEM_TYPE_ARTICLE.ordinal();

        // Simple mode is checked here, as in getItemCount and the article offset in
        // onBindViewHolder.
        if (ad_enable&&!checkSimpleMode){
            if (adDetailMap.size()!=0){
                for (int ad_pos:adDetailMap.keySet()){
                    if (position==ad_pos){
                        item_type = ITEM_TYPE.ITEM_TYPE_AD.ordinal();
                        return  item_type;
                    }
                }
            }
        }

        return  item_type;
    }

    /**
     * Ad rows are added to the count only under the same condition that getItemViewType uses to
     * return ad rows, so positions and counts stay in step. Example: 20 documents and 2 ad slots
     * give 22 rows, or 20 in simple mode.
     */
    @Override
    public int getItemCount() {
        int Articlesize =0 ;
        if (ad_enable&&!checkSimpleMode){
            int ad_size =0;
            if(articleItemList!=null){
                Articlesize = articleItemList.size();
            }
            ad_size = adDetailMap.size();
            return Articlesize+ad_size;
        }else {
            if(articleItemList!=null){
                Articlesize = articleItemList.size();
            }
            return Articlesize;
        }

    }

    /**
     * Clearing the layout frees the cached ad view from this holder, so it can be added again when
     * its position is bound in another holder.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof ChannelADHolder){
            ((ChannelADHolder) holder).ad_layout.removeAllViews();
        }

    }
}
