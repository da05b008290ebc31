/*
 * Shows a Google Mobile Ads PublisherAdView banner in ad_layout for positions that have an
 * advertisement entry. addDetailMap first records, per position, the advertisement for zone
 * "UL_App_Listing_Fixed1". onBind then either moves an existing ad view for that position into the
 * layout, or builds one through ADUtil, caches it in adViewMap and adds it once the ad loads,
 * scaled to the screen width. Both maps can be replaced through their setters, so several holders
 * can work from the same caches. A failed load drops the cached view, so the next bind tries
 * again.
 */
package com.dorvarix.android.up.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Advertisement;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.util.ADUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;

public class DFPViewHolder extends BaseViewHolder{
    private View rootView;
    private RelativeLayout ad_layout;
    private Handler handler;
    private Context mContext;
    private int screenWidth;
    /**
     * Holds the last bound adapter position; it is public so code that finds this holder through
     * the view's tag can read it.
     */
    public int position;
    /**
     * Both maps are keyed by adapter position: one holds the advertisement to show, the other the
     * ad view already built for it.
     */
    private Map<Integer,Advertisement> adDetailMap = new HashMap<>();
    private Map<Integer,PublisherAdView> adViewMap = new HashMap<>();
    private ADUtil adUtil;
    private String searchTagName;

    public DFPViewHolder(View view, Context mContext, ADUtil adUtil, int screenWidth, String searchTagName) {
        super(view);
        rootView = view;
        ad_layout = (RelativeLayout) view.findViewById(R.id.ad_layout);
        this.mContext =mContext;
        this.screenWidth = screenWidth;
        this.adUtil = adUtil;
        this.searchTagName = searchTagName;
    }

    public void getAdView(){

    }

    public void initAdView() {

    }

    public Map<Integer, PublisherAdView> getAdViewMap() {
        return adViewMap;
    }

    public void addDetailMap(int pos, List<Advertisement> adDetaile){
        // Only the first advertisement for the zone is kept for a position. The zone match ignores
        // case, and a null list adds nothing.
        if(adDetaile != null) {
            for (Advertisement a : adDetaile) {
                if (a.getZoneId().equalsIgnoreCase("UL_App_Listing_Fixed1") && adDetailMap.get(pos)==null) {
                    adDetailMap.put(pos, a);
                }
            }
        }
    }

    public void setAdDetailMap(Map<Integer, Advertisement> adDetailMap) {
        this.adDetailMap = adDetailMap;
    }

    public void setAdViewMap(Map<Integer, PublisherAdView> adViewMap) {
        this.adViewMap = adViewMap;
    }

    @Override
    public void onBind(final int position, Object object) {
        try {
            // The holder is stored as the root view's tag, so the view can be mapped back to it.
            rootView.setTag(this);
            this.position = position;
            // A position with no entry, or whose advertisement is not enabled, leaves ad_layout as
            // it was.
            if(adDetailMap!=null && adDetailMap.size()!=0){
                for(Integer pos : adDetailMap.keySet()) {
                    if (pos==position && adDetailMap.get(pos)!=null) {
                        final Advertisement ad = adDetailMap.get(pos);
                        if (ad.isEnable()) {
                            for(Integer id : adViewMap.keySet()) {
                                if(id == position) {
                                    PublisherAdView adView = adViewMap.get(id);
                                    if(adView!=null){
                                        // A view can have only one parent, so the cached ad view
                                        // is detached from whatever layout held it before it is
                                        // added here; otherwise addView throws
                                        // IllegalStateException.
                                        ViewGroup parent  = (ViewGroup) adView.getParent();
                                        if(parent != null){
                                            parent.removeView(adView);
                                        }
                                    }
                                    // Any view left in the layout by another position is cleared
                                    // before the cached view is added.
                                    ad_layout.removeAllViews();
                                    ad_layout.addView(adView);
                                    return;
                                }
                            }

                            Thread t = new Thread(new Runnable() {
                                @Override
                                public void run() {

                                    Log.i("test","ChannelADHolder run ad " + position);

                                    // The ad sizes come from the advertisement's size string, as
                                    // interpreted by ADUtil.
                                    final ArrayList<AdSize> mAdSizes = new ArrayList<>(adUtil.getAdSizeByString(ad.getSize()));

                                    final int id = position;
                                    final RelativeLayout l = ad_layout;

                                    HashMap<String, String> tagsMap = new HashMap<String, String>();
                                    // The "Section" targeting key is sent only when a search tag
                                    // was given, and contentUrlsMap goes in empty.
                                    if(!TextUtils.isEmpty(searchTagName)) tagsMap.put("Section", searchTagName);
                                    HashMap<String, List<String>> contentUrlsMap = new HashMap<String, List<String>>();
                                    final PublisherAdView adView = adUtil.initPublisherAdView(mContext,ad.getAdUnitPath(),mAdSizes,tagsMap,contentUrlsMap);
                                    // The view is cached before its load completes, so a rebind of
                                    // this position in the meantime reuses the same view instead
                                    // of requesting a second ad.
                                    adViewMap.put(id,adView);
                                    adView.setAdListener(new AdListener() {
                                         @Override
                                         public void onAdLoaded() {
                                             super.onAdLoaded();

                                             try {
                                                 AdSize currentAdSize = adView.getAdSize();
                                                 int adViewWidthdp = currentAdSize.getWidthInPixels(mContext);
                                                 int adViewHeightdp = currentAdSize.getHeightInPixels(mContext);

                                                 // Example: a 1080 px screen and an ad reporting
                                                 // 960x150 px give a factor of 1.125, so the params
                                                 // become 1080x168 px. The width ends up at the
                                                 // screen width and the height keeps the ad's
                                                 // proportions.
                                                 float FactorByAdView = ((float) screenWidth) / adViewWidthdp;

                                                 int fixedWidth = (int) (FactorByAdView * adViewWidthdp);
                                                 int fixedHeight = (int) (FactorByAdView * adViewHeightdp);
                                                 RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(fixedWidth, fixedHeight);
                                                 params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                                                 adView.setLayoutParams(params);

                                                 // Removing the listener means later loads on the
                                                 // same view neither resize it nor add it again.
                                                 adView.setAdListener(null);

                                                 // The view is added only to an empty layout, so a
                                                 // view already placed through the cached path is not
                                                 // added twice.
                                                 if(l.getChildCount()==0) l.addView(adView);
                                             }catch (Exception e){
                                                 Log.e("test", "ChannelADHolder ad layout failed " + id, e);
                                                 return ;
                                             }

                                         }

                                         @Override
                                         public void onAdClosed() {
                                             super.onAdClosed();
                                         }



                                         @Override
                                         public void onAdFailedToLoad(int i) {
                                             super.onAdFailedToLoad(i);

                                             // Dropping the cache entry makes the next bind of
                                             // this position create and load a new ad view.
                                             adViewMap.remove(position);
                                         }
                                     });
                                }
                            });
                            // run() is called directly, so the Runnable executes synchronously on
                            // the binding thread before onBind returns.
                            t.run();
                        }
                    }
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Taps are not handled by this holder.
     */
    @Override
    public void onClick(View v, SparseArray<UlStandardDocument> ULArticles) {

    }


}
