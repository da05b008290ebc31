/*
 * Adapts an array of related articles for a RecyclerView and can insert one banner ad among them.
 * The constructor picks the first enabled advertisement in the ADUtil list whose zone id is
 * "UL_App_Detail_Flixed2" and takes its unit path, sizes and row index; the row index is the
 * adapter position that shows the ad. getItemCount, getItemViewType and onBindViewHolder share the
 * adEnable and row fields to shift article indexes by one after the ad slot. The device's full
 * display width is measured once and passed to each ad holder, and a loaded ad view can be stored
 * and fetched through the setter and getter.
 */
package com.dorvarix.android.up.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Advertisement;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.legacy.LegacyUlifestyleRelatedArticle;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.holder.RelatedArticleDFPViewHolder;
import com.dorvarix.android.up.adapter.holder.RelatedArticleViewHolder;
import com.dorvarix.android.up.util.ADUtil;

import java.util.ArrayList;

public class RelatedArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public enum ITEM_TYPE {
        related_article,
        ad,
    }
    public String TAG = "RelatedArticleAdapter";
    public Context mContext;
    public LegacyUlifestyleRelatedArticle.RelatedItem[] standardRelatedDocumentList;
    public UlStandardDocument ulStandardDocument;
    private final LayoutInflater mLayoutInflater;
    /**
     * The first enabled ad configuration found for the related-article zone, or null when none
     * exists.
     */
    Advertisement currentAD;
    /**
     * Set and read through the accessors below; the shown code does not fill it.
     */
    public PublisherAdView loadedAD;

    public ADUtil adUtil;
    public String adKey = "";
    /**
     * True only when an enabled matching ad was found; with false the list holds articles only.
     */
    boolean adEnable = false;
    ArrayList<AdSize> adSize = new ArrayList<>();
    /**
     * Adapter position of the ad slot; it stays 0 when the ad gives no row, putting the ad first.
     */
    int row = 0;
    public boolean video;
    public String headline;
    public String headerName;
    int screenWidth;

    public RelatedArticleAdapter(Context context,  LegacyUlifestyleRelatedArticle.RelatedItem[] standardRelatedDocumentList, UlStandardDocument ulStandardDocument, boolean video, String headline, String headerName) {
        this.mContext = context;
        this.standardRelatedDocumentList = standardRelatedDocumentList;
        this.ulStandardDocument = ulStandardDocument;
        mLayoutInflater = LayoutInflater.from(context);
        adUtil = ADUtil.getInstance(context);
        this.video = video;
        this.headline = headline;
        this.headerName = headerName;
        if(adUtil != null){
            // The break after the first enabled match means later entries for the same zone are
            // ignored; disabled matches are skipped.
            for(Advertisement ad : adUtil.getULAdsList()){
                if(ad.getZoneId().equalsIgnoreCase("UL_App_Detail_Flixed2")){
                    if(ad.isEnable()){
                        currentAD = ad;
                        adEnable = currentAD.isEnable();
                        adKey = currentAD.getAdUnitPath();
                        if(!TextUtils.isEmpty(currentAD.getSize())){
                            adSize =adUtil.getAdSizeByString(currentAD.getSize());
                        }
                        if(!TextUtils.isEmpty(currentAD.getRow())){
                            // Integer.valueOf throws NumberFormatException if the configured row
                            // is not a whole number, failing construction of the adapter.
                            row = Integer.valueOf(currentAD.getRow());
                        }
                        break;
                    }
                }
            }
        }

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // getRealSize includes areas used by system bars, so screenWidth is the full physical
        // width in pixels.
        display.getRealSize(size);
        screenWidth = size.x;
    }

    public void setLoadedAD(PublisherAdView loadedAD) {
        this.loadedAD = loadedAD;
    }

    public PublisherAdView getLoadedAD() {
        return loadedAD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.ad.ordinal()) {
            RelativeLayout banner = new RelativeLayout(mContext);
            banner.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RelatedArticleDFPViewHolder(banner, mContext,screenWidth, this);

        } else {
            View item_view = mLayoutInflater.inflate(R.layout.channel_related_article, parent, false);
            // Density scaling makes 10dp become 30px on a 480dpi screen, giving the same
            // horizontal inset on every device.
            int normal_padding = (int) convertDpToPixel(10, mContext);
            item_view.setPadding(normal_padding, 0, normal_padding, 0);
            return new RelatedArticleViewHolder(item_view, mContext, ulStandardDocument, this);
        }
    }
    public static float convertDpToPixel(float dp, Context context) {

        Resources resources = context.getResources();

        DisplayMetrics metrics = resources.getDisplayMetrics();

        // 160dpi is the Android baseline where one dp equals one pixel; e.g. 10dp at 320dpi gives
        // 10 × 2 = 20px.
        float px = dp * (metrics.densityDpi / 160f);

        return px;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof  RelatedArticleViewHolder){
            // Positions after the ad slot map back one article, e.g. with row 2 position 3 binds
            // article index 2.
            if (adEnable && position > row) {
                // The firebase row is the article's 1-based rank ignoring the ad: position 3 after
                // the ad is the third article.
                LegacyUlifestyleRelatedArticle.RelatedItem item = standardRelatedDocumentList[position - 1];
                ((RelatedArticleViewHolder) holder).setFirebaseRow(position);
                ((RelatedArticleViewHolder) holder).onBind(position - 1, item);
            } else {
                // Before the ad slot, or with ads off, article index equals position and the
                // 1-based rank is position + 1.
                LegacyUlifestyleRelatedArticle.RelatedItem item = standardRelatedDocumentList[position];
                ((RelatedArticleViewHolder) holder).setFirebaseRow(position + 1);
                ((RelatedArticleViewHolder) holder).onBind(position, item);
            }
        }else if (holder instanceof RelatedArticleDFPViewHolder) {
            Log.i(TAG, "onBindViewHolder : "+position);
            ((RelatedArticleDFPViewHolder) holder).onBind(position, currentAD);
        }
    }



    @Override
    public int getItemViewType(int position) {
        int result = ITEM_TYPE.related_article.ordinal();
        if (adEnable) {
            // Only the single position equal to row shows the ad; all other positions are
            // articles.
            if (row == position) {
                result = ITEM_TYPE.ad.ordinal();
            }
        }
        return result;
    }
    public LegacyUlifestyleRelatedArticle.RelatedItem[] getAdapterItemList() {
        return standardRelatedDocumentList;
    }

    @Override
    public int getItemCount() {
        Log.i(TAG, "getItemCount : "+standardRelatedDocumentList.length+" "+row);
        if (adEnable) {
            // The extra slot exists only if the ad row fits, e.g. 5 articles with row 2 give 6
            // items and 5 articles with row 5 give 6 with the ad last; with row 7 there is no ad
            // slot, so 5 items.
            if (standardRelatedDocumentList.length >= row) {
                return standardRelatedDocumentList.length + 1;
            } else {
                return standardRelatedDocumentList.length;
            }
        } else {
            return standardRelatedDocumentList.length;
        }
    }
}
