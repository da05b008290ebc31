/*
 * Holds an ad row in the related-article list and keeps one loaded ad view shared through the
 * adapter. On bind with an enabled Advertisement, it either moves the adapter's already loaded
 * PublisherAdView into this row, or builds a new ad view from the ad's unit path and size string.
 * When that request loads, the listener sizes and centres the view, stores it in the adapter,
 * places it in the row and asks the adapter to rebind. Later binds then take the reuse path
 * instead of requesting again.
 */
package com.dorvarix.android.up.adapter.holder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Advertisement;
import com.dorvarix.android.up.adapter.RelatedArticleAdapter;
import com.dorvarix.android.up.util.ADUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RelatedArticleDFPViewHolder extends RecyclerView.ViewHolder {
    public String TAG = "RelatedArticleDFPViewHolder";
    public Context mContext;
    public RelatedArticleAdapter relatedArticleAdapter;
    public ADUtil adUtil;
    public RelativeLayout rootView;
    public int screenWidth;
    /**
     * Replaced on every bind with an Advertisement; the load code reads its size and unit path.
     */
    public Advertisement currentAd;

    /**
     * itemView must be a RelativeLayout, since it is cast and used as the container for the ad.
     */
    public RelatedArticleDFPViewHolder(View itemView, Context context, int screenWidth, RelatedArticleAdapter relatedArticleAdapter) {
        super(itemView);
        rootView = (RelativeLayout) itemView;
        mContext = context;
        this.relatedArticleAdapter = relatedArticleAdapter;
        adUtil = ADUtil.getInstance(mContext);
        this.screenWidth = screenWidth;
    }

    /**
     * Does nothing unless item is an Advertisement whose isEnable() is true.
     */
    public void onBind(final int position, Object item) {
        if (item != null && item instanceof Advertisement) {
            currentAd = (Advertisement) item;
            if (currentAd.isEnable()) {
                if (relatedArticleAdapter.getLoadedAD() != null) {//check exist loaded ad
                    PublisherAdView loadedAD = relatedArticleAdapter.getLoadedAD();
                    // The ad is only attached when the row is empty, so the rebind requested after
                    // a load keeps the view that is already there.
                    if (rootView.getChildCount() == 0) {//check adview exist abnormal
                        ViewParent parent = loadedAD.getParent();
                        ViewGroup parentView = null;
                        // Android allows a view only one parent, so the shared ad is removed from
                        // the row holding it before being added here.
                        if (parent != null) {
                            parentView = (ViewGroup) parent;
                            parentView.removeView(loadedAD);
                        }

                        rootView.addView(loadedAD);
                    }
                } else { //not exist loaded ad
                    // run() is called directly, so this block executes at once on the calling
                    // thread and is not posted anywhere.
                    new Runnable() {
                        @Override
                        public void run() {
                            //decode size
                            ArrayList<AdSize> validAdSizeList = new ArrayList<AdSize>();
                            validAdSizeList.addAll(adUtil.getAdSizeByString(currentAd.getSize()));

                            //view
                            final RelativeLayout adLayout = rootView;
                            // The ad view is created with no custom targeting, since both maps are
                            // empty.
                            final PublisherAdView ad = adUtil.initPublisherAdView(mContext, currentAd.getAdUnitPath(), validAdSizeList, new HashMap<String, String>(), new HashMap<String, List<String>>());
                            ad.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    Log.i(TAG, "onAdLoaded run ~");
                                    super.onAdLoaded();
                                    AdSize adSize = ad.getAdSize();
                                    int adSize_width = adSize.getWidthInPixels(mContext);
                                    int adSize_height = adSize.getHeightInPixels(mContext);
                                    RelativeLayout.LayoutParams resizeParam = new RelativeLayout.LayoutParams(adSize_width, adSize_height);
                                    // Top and bottom margins are half the spare screen width, for
                                    // example screenWidth 1080 and ad width 900 give (1080 - 900)
                                    // / 2 = 90 pixels each.
                                    resizeParam.topMargin = resizeParam.bottomMargin = (screenWidth - adSize_width) / 2;
                                    // -1 is RelativeLayout.TRUE, turning the rule on.
                                    resizeParam.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                                    ad.setLayoutParams(resizeParam);

                                    // Detaching the listener stops later events from running this
                                    // resize and rebind again.
                                    ad.setAdListener(null);
                                    relatedArticleAdapter.setLoadedAD(ad);
                                    adLayout.removeAllViews();
                                    adLayout.addView(ad);
                                    // NO_POSITION means the holder is no longer placed in the
                                    // list, so no item is refreshed.
                                    int currentPosition = getAdapterPosition();
                                    if (currentPosition != RecyclerView.NO_POSITION) {
                                        relatedArticleAdapter.notifyItemChanged(currentPosition);
                                    }
                                }

                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                }

                                @Override
                                public void onAdFailedToLoad(int i) {
                                    super.onAdFailedToLoad(i);
                                    Log.i(TAG, "onAdFailedToLoad run ~");
                                }
                            });
                        }
                    }.run();
                }
            }
        }
    }
}
