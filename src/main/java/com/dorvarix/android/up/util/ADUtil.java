/*
 * Loads ad configuration and shows Google Ad Manager banner and interstitial ads. initAdsMap
 * fetches the advertisement list into ul_adList asynchronously.
 * checkAudienceExpireWithOpeningSplash then reuses a cached audience set from preferences or
 * requests a fresh one, and both routes end in initInterstitialAd. initInterstitialAd finds the
 * opening zone in ul_adList, creates the interstitial and starts a one-second polling loop that
 * shows the ad once it has loaded. The current audience set is added as "audience" targeting to
 * interstitial requests and to the banner requests built by both initPublisherAdView methods; the
 * size helpers parse "WxH" strings for those banners.
 */
package com.dorvarix.android.up.util;

import android.content.Context;
import android.location.Location;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Advertisement;
import com.dorvarix.android.ul.util.SystemUtils;
import com.dorvarix.android.up.Constant;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ADUtil {

    public static String CHANNEL = "Channel";
    public static String SECTION = "Section";

    /**
     * Static, so every ADUtil instance shares the same map.
     */
    public static Map<String, Map<String, Object>> adsMap = new HashMap<>();
    private String TAG = "ADUtil";
    public ArrayList<Map<String, Object>> adList = new ArrayList<>();
    /**
     * Set to true when an interstitial request starts and to false on load, failure or close. It
     * is public, so callers can read whether the opening ad is still pending.
     */
    public boolean checkAdIsLoading = true;
    public PublisherInterstitialAd mInterstitialAd;
    /**
     * Guards startAdRequest so that no second loadAd is issued while one is in flight. Only
     * onAdLoaded and onAdFailedToLoad clear it.
     */
    private boolean mAdIsLoading;
    private CountDownTimer mCountDownTimer;
    /**
     * Holds the remaining countdown; each 50 ms tick refreshes it.
     */
    private long mTimerMilliseconds;
    /**
     * The delay in milliseconds between attempts to show the interstitial.
     */
    private static final long InterstitialAd_startTime = 1000;
    /**
     * The audience IDs used for targeting. initInterstitialAd replaces the whole set, and later
     * requests read it.
     */
    private Set<String> audienceValueList = new HashSet<>();
    public boolean onKeyPass = false;
    public boolean extendAdControll = false;
    public LinkedHashMap<Integer,Map<String, Object>> adListMap = new LinkedHashMap<>();
    public ArrayList<Advertisement> ul_adList = new ArrayList<>();
    private Context mContext;
    public String callerClassName;
    ArrayList<String[]> one_position_ad = new ArrayList<>();
    ArrayList<String[]> two_position_ad = new ArrayList<>();
    ArrayList<String[]> four_position_ad = new ArrayList<>();
    private Location currentlocation;

    private static ADUtil adUtil;

    /**
     * Synchronized, so concurrent first calls create a single instance. The context from the first
     * call is kept, and contexts passed later are ignored.
     */
    public static synchronized ADUtil getInstance(Context context) {
        if (adUtil == null) {
            adUtil = new ADUtil(context);
        }
        return adUtil;
    }


    public ADUtil(Context context) {
        mContext = context;
    }

    public void setextendAdControll(boolean extendAdControll){
        this.extendAdControll = extendAdControll;
    }

    public boolean getextendAdControll(){
        return this.extendAdControll;
    }

    public void initAdsMap() {
        Log.d("test", "init ad map");
        try {
            // Skips the request once the list holds ads, so a later call does not append the same
            // ads again.
            if (ul_adList.size() == 0) {
                RetrofitUtil retrofitUtil = RetrofitUtil.getInstance(mContext);
                Retrofit retrofit = retrofitUtil.getRetrofit("https://ads-api.example/app-service/");
                ApiService service = retrofit.create(ApiService.class);
                // The result arrives asynchronously. Until it does, ul_adList is empty, and
                // initInterstitialAd and getFixedAdInCampaignList find nothing.
                service.ads(Constant.APP_VERSION, "YOUR_CLIENT_KEY").enqueue(new Callback<List<Advertisement>>() {
                    @Override
                    public void onResponse(Call<List<Advertisement>> call, Response<List<Advertisement>> response) {

                        try {
                            // An empty body returns with the list unchanged. A null body makes
                            // size() throw, and the catch below absorbs it with the same result.
                            if(response==null||response.body().size()==0){
                                return;
                            }
                            List<Advertisement> ads = response.body();
                            if (ads != null && ads.size() != 0) {
                                ul_adList.addAll(response.body());
                            }
                            Log.d("test", "init ad map " + ul_adList.size());
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                    }
                    // On failure the list stays empty, so the next initAdsMap call requests the
                    // ads again.
                    @Override
                    public void onFailure(Call<List<Advertisement>> call, Throwable t) {
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<Advertisement> getULAdsList(){
        return ul_adList;
    }

    public Map<String, Map<String, Object>> getAdsMap() {
        return adsMap;
    }

    /**
     * Parses one "WxH" size or a comma-separated list of them. For example, "300x250,320x50" gives
     * two sizes, while null or "" gives an empty list. Parts are not trimmed, so " 320x50" or a
     * part without "x" throws to the caller.
     */
    public ArrayList<AdSize> getAdSizeByString(String adz) {
        ArrayList<AdSize> mPublisherAdSize = new ArrayList<>();
        if (!TextUtils.isEmpty(adz)) {
            if (!adz.contains(",")) {
                String[] temp = adz.split("x");
                AdSize adSize = new AdSize(Integer.parseInt(temp[0]), Integer.parseInt(temp[1]));
                mPublisherAdSize.add(adSize);
            } else {
                String[] temp = adz.split(",");
                for (int i = 0; i < temp.length; i++) {
                    String[] temp2 = temp[i].split("x");
                    AdSize adSize = new AdSize(Integer.parseInt(temp2[0]), Integer.parseInt(temp2[1]));
                    mPublisherAdSize.add(adSize);
                }
            }
        }
        return mPublisherAdSize;
    }


    /**
     * Uses the same parsing as getAdSizeByString on the map's "size" entry. A null map gives an
     * empty list, and a map without "size" throws.
     */
    public ArrayList<AdSize> getAdSize(Map<String, Object> map) {
        ArrayList<AdSize> mPublisherAdSize = new ArrayList<>();
        if (map != null){
            if (!map.get("size").toString().contains(",")) {
                String[] temp = map.get("size").toString().split("x");
                AdSize adSize = new AdSize(Integer.parseInt(temp[0]), Integer.parseInt(temp[1]));
                mPublisherAdSize.add(adSize);
            } else {
                String[] temp = map.get("size").toString().split(",");
                for (int i = 0; i < temp.length; i++) {
                    String[] temp2 = temp[i].split("x");
                    AdSize adSize = new AdSize(Integer.parseInt(temp2[0]), Integer.parseInt(temp2[1]));
                    mPublisherAdSize.add(adSize);
                }
            }
        }

        return mPublisherAdSize;
    }

    /**
     * Does not set the ad unit or sizes; the view must already carry them before loadAd. adKey and
     * adsize are only logged, yet null values still throw at the log line. The request has no
     * custom targeting and no audience.
     */
    public void initULListingPublisherAdView(PublisherAdView adView, String adKey, ArrayList<AdSize> adsize){
        if(adView != null){
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            adView.setLayoutParams(params);
            Log.i("test", "into enable = true ad key"+adKey.toString()+" ad size"+adsize.toString());
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            adView.loadAd(adRequest);
            // Blocking descendant focus keeps key and D-pad focus out of the ad's child views.
            adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
    }

    /**
     * Sets the unit and sizes, adds each customTargeting pair, and then adds the audience set.
     * customTargeting must be non-null because isEmpty is called on it.
     */
    public void initPublisherAdView(PublisherAdView adView, String adKey, ArrayList<AdSize> adsize, Map<String, String> customTargeting) {
        if(adView != null) {
            adView.setAdUnitId(adKey.toString());
            adView.setAdSizes(adsize.toArray(new AdSize[adsize.size()]));

            PublisherAdRequest.Builder builder;
            if (!customTargeting.isEmpty()) {
                builder = new PublisherAdRequest.Builder();
                for (String paramKey : customTargeting.keySet()) {
                    // A null value in the map throws on toString, and the outer method then ends
                    // without loading.
                    builder.addCustomTargeting(paramKey, customTargeting.get(paramKey).toString());
                }
            } else {
                builder = new PublisherAdRequest.Builder();
            }
            if (!audienceValueList.isEmpty()) {
                List<String> audienceNames = new ArrayList<>();
                for(String name:audienceValueList){
                    audienceNames.add(name);
                }
                // All audience IDs go under the single key "audience" as one multi-value entry.
                builder.addCustomTargeting("audience", audienceNames);
            }
            adView.loadAd(builder.build());
            adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }

    }

    /**
     * Creates a new banner view that is not attached to any layout, so the caller must add the
     * returned view to display it. Both maps must be non-null. listTargeting adds multi-value
     * entries, and the audience set is added afterwards.
     */
    public PublisherAdView initPublisherAdView(Context context, String adKey, ArrayList<AdSize> adsize, Map<String, String> customTargeting, Map<String, List<String>> listTargeting) {
        PublisherAdView mPublisherAdView = new PublisherAdView(context);
        mPublisherAdView.setAdUnitId(adKey.toString());
        mPublisherAdView.setAdSizes(adsize.toArray(new AdSize[adsize.size()]));

        PublisherAdRequest.Builder builder;
        if (customTargeting.isEmpty() && listTargeting.isEmpty()) {
            builder = new PublisherAdRequest.Builder();
        } else {
            builder = new PublisherAdRequest.Builder();
            if (!customTargeting.isEmpty()) {
                for (String paramKey : customTargeting.keySet()) {
                    builder.addCustomTargeting(paramKey, customTargeting.get(paramKey).toString());
                }
            }
            if (!listTargeting.isEmpty()) {
                for (String paramKey : listTargeting.keySet()) {
                    builder.addCustomTargeting(paramKey, listTargeting.get(paramKey));
                }
            }
        }
        if (!audienceValueList.isEmpty()) {
            List<String> audienceNames = new ArrayList<>();
            for(String name:audienceValueList){
                audienceNames.add(name);
            }
            builder.addCustomTargeting("audience", audienceNames);
        }
        mPublisherAdView.loadAd(builder.build());
        mPublisherAdView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return mPublisherAdView;
    }

    /**
     * Returns a new list, so changes to it do not affect audienceValueList. The list is empty when
     * no audiences are set.
     */
    public List<String> getAudienceValueList() {
        List<String> listValue = new ArrayList<>();
        if (!audienceValueList.isEmpty()) {
            for(String name:audienceValueList){
                listValue.add(name);
            }
        }
        return listValue;
    }

    /**
     * The stored value is an expiry in yyyyMMddHHmm form. If it is missing or the current time is
     * past it, a fresh audience is fetched; otherwise the cached IDs are used directly. Every path
     * ends in initInterstitialAd, either here or in the fetch callback.
     */
    public void checkAudienceExpireWithOpeningSplash(Context context) {
        PreferencesUtils mPreferencesUtils = PreferencesUtils.getInstance(context);
        Log.i(TAG, "checkAudienceExpireWithOpeningSplash call~");
        if (!TextUtils.isEmpty(mPreferencesUtils.getDFPAudienceTM())) {
            Long t = System.currentTimeMillis() / 1000;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmm");
            Date date = new Date();
            try {
                Date d1 = simpleDateFormat.parse(mPreferencesUtils.getDFPAudienceTM()); //将字符串转成date类
                // past the stored expiry time: fetch a new audience, otherwise reuse the cached one
                if (date.getTime() > d1.getTime()) {
                    callAudienceWithOpeningSplash(context);
                } else {
                    initInterstitialAd(mPreferencesUtils.getDFPAudienceValue());
                }
            } catch (ParseException ex) {
                ex.printStackTrace();
                // Clearing the expiry makes the next launch take the fetch path, because an empty
                // value leads to callAudienceWithOpeningSplash.
                mPreferencesUtils.setDFPAudienceTM("");
                mPreferencesUtils.setDFPAudienceValue(new ArrayList<>());
                initInterstitialAd(mPreferencesUtils.getDFPAudienceValue());
            }
        } else {
            callAudienceWithOpeningSplash(context);
        }
    }
    /**
     * Requests this device's audience, keyed by its UUID, as plain text. A response that is not
     * successful leaves the cached expiry and IDs untouched, and the callback then uses them.
     */
    public void callAudienceWithOpeningSplash(Context context) {
        RetrofitUtil retrofitUtil = RetrofitUtil.getInstance(context);
        PreferencesUtils mPreferencesUtils =  PreferencesUtils.getInstance(context);
        Retrofit retrofit = retrofitUtil.getStringConnectRetrofit("https://audience.example/");
        ApiService service = retrofit.create(ApiService.class);
        service.getDFPAudience(SystemUtils.getUUID(context))
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        try {
                            if (response.isSuccessful()) {
                                // comma-separated: first field is the expiry time, the rest are audience IDs
                                String tempData = response.body().toString();
                                Log.i(TAG, "test getDFPAudience result " + tempData.toString());
                                if (tempData.contains(",")) {
                                    //save audience ID
                                    String[] tempValueList = tempData.split(",");
                                    String audienceTM = tempValueList[0];
                                    mPreferencesUtils.setDFPAudienceTM(audienceTM);
                                    List<String> audienceIDList = new ArrayList<>();
                                    // Index 0 holds the expiry, so it is skipped. For example,
                                    // "T,a,b" stores T as the expiry and [a, b] as the IDs.
                                    for (int i = 0; i < tempValueList.length; i++) {
                                        if (i != 0) {
                                            audienceIDList.add(tempValueList[i]);
                                        }
                                    }
                                    mPreferencesUtils.setDFPAudienceValue(audienceIDList);
                                } else {
                                    // A body with no comma is stored whole as the expiry with no
                                    // audiences. An empty body stores "", which forces a fresh
                                    // fetch next time.
                                    if (!TextUtils.isEmpty(tempData)) {
                                        mPreferencesUtils.setDFPAudienceTM(tempData);
                                    } else {
                                        mPreferencesUtils.setDFPAudienceTM("");
                                    }
                                    mPreferencesUtils.setDFPAudienceValue(new ArrayList<>());
                                }
                            }
                        } catch (Exception e) {
                            // Any exception, such as a null body, clears both cached values, and
                            // the ad still loads without audiences.
                            mPreferencesUtils.setDFPAudienceTM("");
                            mPreferencesUtils.setDFPAudienceValue(new ArrayList<>());
                        }
                        // Goes through the static singleton rather than this instance, so the
                        // result reaches whichever ADUtil getInstance created.
                        adUtil.initInterstitialAd(mPreferencesUtils.getDFPAudienceValue());
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        mPreferencesUtils.setDFPAudienceTM("");
                        mPreferencesUtils.setDFPAudienceValue(new ArrayList<>());
                        adUtil.initInterstitialAd(mPreferencesUtils.getDFPAudienceValue());
                    }
                });
    }

    /**
     * Returns the first ad whose zone ID matches "UL_App_Member_Fixed1", ignoring case. It returns
     * null when the list is empty, when no ad matches, or when any zone ID in the scan throws.
     */
    public Advertisement getFixedAdInCampaignList() {
        try {
            if (ul_adList != null && !ul_adList.isEmpty()) {
                for (Advertisement ad:ul_adList){
                    if (ad.getZoneId().equalsIgnoreCase("UL_App_Member_Fixed1")) {
                        return ad;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }




    /**
     * Needs ul_adList to be populated by initAdsMap first; with an empty list, or with no
     * "UL_App_Homepage_Opening" zone, the method does nothing beyond storing the audiences.
     */
    public void initInterstitialAd(Set<String> audiences) {
        Log.i("test", "openingAdvertisement initInterstitialAd");
        try {
            // Stores the set by reference; startAdRequest reads it for every later request.
            audienceValueList = audiences;
            if (!ul_adList.isEmpty()) {
                Advertisement ad = null;
                for (Advertisement containItem : ul_adList) {
                    if (containItem.getZoneId().equalsIgnoreCase("UL_App_Homepage_Opening")) {
                        ad = containItem;
                        break;
                    }
                }
                if (ad != null) {
                    boolean enable = ad.isEnable();
                    String adKeyShortBO = ad.getAdUnitPath();
                    Log.i("test", "openingAdvertisement call");
                    // A disabled zone creates no new interstitial. If mInterstitialAd is still
                    // null, setAdListener throws, and the catch below ends the method without
                    // loading.
                    if(enable) {
                        mInterstitialAd = new PublisherInterstitialAd(mContext);
                        mInterstitialAd.setAdUnitId(adKeyShortBO);
                    }
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Nulling the reference ends the polling loop, because startAdRequest
                            // does nothing when it finds no interstitial.
                            checkAdIsLoading = false;
                            if (mInterstitialAd != null) {
                                mInterstitialAd = null;
                            }
                        }

                        @Override
                        public void onAdLoaded() {
                            checkAdIsLoading = false;
                            mAdIsLoading = false;
                            // Code to be executed when an ad finishes loading.
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            // After a failure the reference is nulled. The next timer finish calls
                            // startAdRequest, which then does nothing, so the loop stops without a
                            // retry.
                            checkAdIsLoading = false;
                            mAdIsLoading = false;
                            if (mInterstitialAd != null) {
                                mInterstitialAd = null;
                            }
                            // Code to be executed when an ad request fails.
                        }
                    });
                    // The first startAdRequest issues loadAd and starts the timer.
                    // showInterstitial then finds the ad not yet loaded and calls startAdRequest
                    // again, which skips loadAd because mAdIsLoading is set but restarts the
                    // one-second timer.
                    startAdRequest();
                    showInterstitial();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancelling the previous timer keeps only one countdown pending, so repeated calls do not
     * stack show attempts.
     */
    private void createTimer(long milliseconds) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        mCountDownTimer = new CountDownTimer(milliseconds, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimerMilliseconds = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                showInterstitial();
            }
        };
    }

    /**
     * A loaded ad is shown, and that ends the loop. Otherwise startAdRequest restarts the
     * one-second timer, whose onFinish comes back here, so the ad is polled every second until it
     * loads, fails or is closed.
     */
    private void showInterstitial() {
        try {
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                startAdRequest();
            }
        } catch (Exception e) {
            Log.e("ADUtil", "showInterstitial startAdRequest error : " + e.toString());
        }
    }

    /**
     * Does nothing when there is no interstitial. When there is one, it restarts the timer even if
     * a load is already in flight, so polling continues while the ad loads.
     */
    private void startAdRequest() {
        if (mInterstitialAd != null) {
            if (!mAdIsLoading && !mInterstitialAd.isLoaded()) {
                mAdIsLoading = true;
                checkAdIsLoading = true;
                PublisherAdRequest.Builder builder = null;
                if (!audienceValueList.isEmpty()) {
                    List<String> audienceNames = new ArrayList<>();
                    for(String name:audienceValueList){
                        audienceNames.add(name);
                    }
                    builder = new PublisherAdRequest.Builder();
                    builder.addCustomTargeting("audience", audienceNames);
                } else {
                    builder = new PublisherAdRequest.Builder();
                }
                mInterstitialAd.loadAd(builder.build());
            }
            resumeAdRequest(InterstitialAd_startTime);
        }
    }

    private void resumeAdRequest(long milliseconds) {
        mTimerMilliseconds = milliseconds;
        createTimer(milliseconds);
        mCountDownTimer.start();
    }

    /**
     * Returns ad slots in the combined list of content and ads. Each configured position below
     * index is shifted by i, the number of entries before it, which assumes list_position is
     * ascending. For example, positions [3, 8, 15] with index 10 give 3 + 0 = 3 and 8 + 1 = 9; 15
     * is not below 10, so the result is [3, 9].
     */
    public ArrayList<Integer> getListADPosition(int index, List<Integer> list_position) {
        ArrayList<Integer> newADPos = new ArrayList<>();
        for (int i = 0; i < list_position.size(); i++) {
            if (index > list_position.get(i)) {
                int adPos = list_position.get(i) + i;
                newADPos.add(adPos);
            }
        }
        return newADPos;
    }
}
