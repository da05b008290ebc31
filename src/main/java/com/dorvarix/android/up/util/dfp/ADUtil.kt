/*
 * Keeps one shared helper that loads Google Ad Manager ads from a server-side list of ad slots,
 * each keyed by a zone id. initAdsMap fetches that list once, stores it in the local database
 * through ADHelper, keeps it in cacheAdList and sends it on adListChannel.
 * checkAudienceExpireWithOpeningSplash decides whether the stored audience values need a new
 * fetch, then calls initInterstitialAd, which waits for a non-empty list from the database or the
 * channel before loading the opening interstitial and handing the list to appOpenManager. The
 * audience set stored by initInterstitialAd is shared state that genAdManagerAdRequestBuilder adds
 * to every later banner request. Banners requested before that point carry no audience targeting.
 */
package com.dorvarix.android.up.util.dfp

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Advertisement
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.database.ad.ADHelper
import com.dorvarix.android.up.database.ad.AdvDBM
import com.dorvarix.android.up.util.EnvCheckUtil
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.MainContentService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

/**
 * getInstance passes the application context, so the shared instance holds no Activity;
 * appOpenManager is read from that context when the instance is built.
 */
class ADUtil constructor(
    @ApplicationContext
    val context: Context
) {

    companion object {

        const val TAG = "ADUtil"
        const val CHANNEL = "Channel"
        const val SECTION = "Section"
        val ADCheckDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        /**
         * Read once, when the companion object is first initialised, from the system display
         * metrics, in pixels; later rotation does not update it.
         */
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels

        /**
         * Only requestAdManagerAdViewWithCallback calls these, once per load result.
         */
        interface AdCallback {
            fun onAdLoadSuccess()
            fun onAdLoadFail()
        }

        @Volatile
        private var instance: ADUtil? = null

        fun getInstance(context: Context) =
            instance ?: synchronized(this) {
                // The second null check stops two threads that both passed the first check from
                // creating two instances.
                instance ?: ADUtil(context.applicationContext).also { instance = it }
            }

        /**
         * Builds the request for the opening interstitial. The audience key is added only for a
         * non-empty set, copied into an ArrayList because the list overload is used. Example:
         * audience {a, b} outside production gives audience=[a, b] and environment=testing.
         */
        fun genOpeningAdRequest(audienceValueList: Set<String>): AdManagerAdRequest {
            val adManagerAdRequestBuilder = AdManagerAdRequest.Builder()
            if (audienceValueList.isNotEmpty())
                adManagerAdRequestBuilder.addCustomTargeting("audience", ArrayList(audienceValueList))
            if (!EnvCheckUtil.isProdEnv())
                adManagerAdRequestBuilder.addCustomTargeting("environment", "testing")
            return adManagerAdRequestBuilder.build()
        }

    }

    /**
     * Plain field, not volatile; only initAdsMap sets and clears it.
     */
    var isCallingAPI = false

    /**
     * Null until the first successful fetch; while it is null or empty, getAdvDBMByZoneId reads
     * from the database instead.
     */
    private var cacheAdList: MutableList<AdvDBM>? = null

    /**
     * The cast requires the application class to be EpcApp, or building this instance throws.
     */
    var appOpenManager: AppOpenManager? = (context.applicationContext as EpcApp).appOpenManager

    /**
     * Set before an interstitial load starts and cleared in both load callbacks, so
     * callInterstitialAd never starts a second load while one is pending.
     */
    var checkInterstitialAdIsLoading = false

    /**
     * isCallingAPI is set inside the flow and cleared once the request job it emits has finished,
     * so a second call while the first request is running returns early. The check and set are not
     * atomic across threads.
     */
    fun initAdsMap() {
        // Each call makes its own scope and Job that nothing else holds, so no caller can cancel
        // it.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            try {
                if (isCallingAPI)
                    return@launch
                LoggerUtil.devInfoLogger(TAG, "call ad map")
                // The flow is cold, so isCallingAPI becomes true only when collectLatest below
                // starts the body.
                val responseResultList = flow {
                    isCallingAPI = true
                    // The value emitted is the Job of the request, returned at once, not its
                    // result.
                    emit(getADResponseFromServer())
                }
                responseResultList.collectLatest {
                    // Waiting on the Job keeps isCallingAPI true until the fetch, database insert
                    // and channel send finish. Because the request catches its own errors, the
                    // flag is also cleared after a failed request.
                    it.join()
                    isCallingAPI = false
                }
            } catch (e: Exception) {
                // The failure is dropped here apart from the log line; no retry is made.
                e.fillInStackTrace()
                LoggerUtil.devInfoLogger(TAG, "init ad map fail")
            }
        }
    }

    /**
     * The request runs in a fresh scope, not as a child of the caller, so cancelling the caller's
     * coroutine does not stop it.
     */
    private suspend fun getADResponseFromServer() = CoroutineScope(Dispatchers.IO).launch {
        try {
            // A Retrofit instance and service proxy are built on every call.
            val apiService = RetrofitUtil.getInstance(context).getRetrofit("https://content-api.example/app/").create(MainContentService::class.java)
            //call api
            val response = apiService.ads() as ArrayList<Advertisement>
            // The ADHelper.toDBM extension converts each server item into the cached row type; the
            // database insert on the next line takes the raw items.
            val dbmList = response.map { with(ADHelper) { it.toDBM() } }.toMutableList()
            ADHelper.insertAllAdvDBM(context, response)
            // Assigned after the insert, so lookups by zone id switch to memory only once the
            // database also holds the list.
            cacheAdList = dbmList
            // Wakes any initInterstitialAd collector that found the database empty.
            adListChannel.send(dbmList)
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    /**
     * Parses a size list such as "300x250,320x50" into [AdSize(300, 250), AdSize(320, 50)]; an
     * empty string gives an empty list. Each piece must be digits, a lowercase x, then digits.
     * Spaces or other text make toInt or the index throw, and nothing here catches it.
     */
    fun getAdSizeByString(adSizeString: String): ArrayList<AdSize> {
        val responseAdSizeList = ArrayList<AdSize>()
        if (adSizeString.isNotEmpty()) {
            if (adSizeString.contains(",")) {
                val addSizes = adSizeString.split(",".toRegex()).toTypedArray()
                for (adSizeSplitString in addSizes) {
                    val adSize = adSizeSplitString.split("x".toRegex()).toTypedArray()
                    responseAdSizeList.add(AdSize(adSize[0].toInt(), adSize[1].toInt()))
                }
            } else {
                val addSize = adSizeString.split("x".toRegex()).toTypedArray()
                responseAdSizeList.add(AdSize(addSize[0].toInt(), addSize[1].toInt()))
            }
        }
        return responseAdSizeList
    }

    /**
     * Same parsing as getAdSizeByString, applied to the "size" entry. A missing key becomes the
     * text "null" through toString, which is not empty, so it is parsed like a size and throws.
     */
    fun getAdSize(adMap: Map<String, Any>): ArrayList<AdSize> {
        val responseAdSizeList = ArrayList<AdSize>()
        val adSizeString = adMap["size"].toString()
        if (adSizeString.isNotEmpty()) {
            if (adSizeString.contains(",")) {
                val addSizes = adSizeString.split(",".toRegex()).toTypedArray()
                for (adSizeSplitString in addSizes) {
                    val adSize = adSizeSplitString.split("x".toRegex()).toTypedArray()
                    responseAdSizeList.add(AdSize(adSize[0].toInt(), adSize[1].toInt()))
                }
            } else {
                val addSize = adSizeString.split("x".toRegex()).toTypedArray()
                responseAdSizeList.add(AdSize(addSize[0].toInt(), addSize[1].toInt()))
            }
        }
        return responseAdSizeList
    }


    /**
     * Prefers the in-memory list once it has items. That branch emits a single value, the first
     * entry with a matching zone id, or null when none matches. Otherwise the database flow from
     * ADHelper is returned.
     */
    fun getAdvDBMByZoneId(zoneId: String): Flow<AdvDBM?> {
            return if (cacheAdList == null || cacheAdList!!.isEmpty()) {
                ADHelper.getAdvByZoneId(context, zoneId)
            } else {
                flow {
                    emit(cacheAdList?.find { it.zoneId == zoneId })
                }
            }
    }

    fun getULAdsList(): LiveData<List<AdvDBM>> {
        LoggerUtil.devInfoLogger(TAG, "getULAdsList : ${ADHelper.getAllAdvDBM(context).asLiveData()}")
        // Each call wraps a new database flow in a new LiveData, so observers of separate calls do
        // not share one collection.
        return ADHelper.getAllAdvDBM(context).asLiveData()
    }

    /**
     * Fetches the audience string for this device's UUID and stores it in preferences, then always
     * goes on to initInterstitialAd.
     */
    private fun callAudienceWithOpeningSplash(context: Context) {
        try {
            LoggerUtil.devInfoLogger(TAG, "callAudienceWithOpeningSplash call")
            val retrofitUtil = RetrofitUtil.getInstance(context)
            val preferencesUtils = PreferencesUtils.getInstance(context)
            val apiService = retrofitUtil.getStringConnectRetrofit("https://audience-api.example/").create(MainContentService::class.java)
            val uuid = SystemUtils.getUUID(context)
            CoroutineScope(Job() + Dispatchers.IO).launch {
                try {
                    val response = apiService.getDFPAudience(uuid)
                    if (response != null) {
                        // Preference writes are moved to the main thread; the network call stays
                        // on IO.
                        withContext(Dispatchers.Main) {
                            // Example: "T,a,b" stores T as the audience TM and [a, b] as the
                            // values. A reply with no comma is stored whole as the TM, with an
                            // empty value list.
                            if (response.contains(",")) {
                                val audienceList = response.split(",".toRegex())
                                preferencesUtils.setDFPAudienceTM(audienceList[0])
                                preferencesUtils.setDFPAudienceValue(audienceList.drop(1))
                            } else {
                                preferencesUtils.setDFPAudienceTM(if(response.isNotEmpty())response else "")
                                preferencesUtils.setDFPAudienceValue(arrayListOf())
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Clearing the TM makes the next checkAudienceExpireWithOpeningSplash fetch
                    // again, through its empty-TM branch.
                    e.fillInStackTrace()
                    withContext(Dispatchers.Main) {
                        preferencesUtils.setDFPAudienceTM("")
                        preferencesUtils.setDFPAudienceValue(arrayListOf())
                    }
                }

                // Reached after success, failure or a null reply, so the interstitial setup runs
                // in every case with whatever values are now stored.
                initInterstitialAd(preferencesUtils.getDFPAudienceValue())
            }
        } catch (e: Exception) {
            // Catches only failures in the setup before the launch, such as building Retrofit or
            // reading the UUID; in that case initInterstitialAd is not called.
            e.fillInStackTrace()
        }
    }

    /**
     * The stored TM is treated as an expiry time. A passed or missing TM triggers a new audience
     * fetch, and a TM still in the future reuses the stored values. Both paths end in
     * initInterstitialAd.
     */
    fun checkAudienceExpireWithOpeningSplash(context: Context) {
        val preferencesUtils = PreferencesUtils.getInstance(context)
        LoggerUtil.devInfoLogger(TAG, "checkAudienceExpireWithOpeningSplash call")
        if (preferencesUtils.getDFPAudienceTM().isNotEmpty()) {
            try {
                // Pattern is year, month, day, hour, minute digits; with no locale or zone given,
                // it uses the device's defaults. Text that does not parse throws into the catch
                // below.
                val dfpDateTime = SimpleDateFormat("yyyyMMddHHmm").parse((preferencesUtils.getDFPAudienceTM()))
                val currentDateTime = Date()
                if (currentDateTime.time > dfpDateTime.time) {
                    callAudienceWithOpeningSplash(context)
                } else {
                    initInterstitialAd(preferencesUtils.getDFPAudienceValue())
                }
            } catch (e: Exception) {
                e.fillInStackTrace()
                // An unreadable TM is cleared and the interstitial is set up without audience
                // values; no fetch is made on this path.
                preferencesUtils.setDFPAudienceTM("")
                preferencesUtils.setDFPAudienceValue(arrayListOf())
                initInterstitialAd(preferencesUtils.getDFPAudienceValue())
            }
        } else {
            callAudienceWithOpeningSplash(context)
        }
    }

    fun showAppOpeningAds() {
        LoggerUtil.devInfoLogger(TAG, "showAppOpeningAds call ")
        // Does nothing when the application provided no AppOpenManager.
        appOpenManager?.showAdIfAvailable()
    }

    /**
     * Written by initInterstitialAd and read by genAdManagerAdRequestBuilder, so banners requested
     * afterwards carry the same audience set.
     */
    var audienceValueList: Set<String> = hashSetOf()

    /**
     * Non-null only inside onAdLoaded; it is cleared right after show, so the ad is never kept for
     * later display.
     */
    var mInterstitialAd : AdManagerInterstitialAd? = null
    /**
     * Conflated, so getADResponseFromServer never suspends when nobody is collecting; a second send
     * before a receive replaces the list not yet received.
     */
    val adListChannel = Channel<List<AdvDBM>>(Channel.CONFLATED)

    private fun initInterstitialAd(audienceValueList: Set<String>) {
        try {
            LoggerUtil.devInfoLogger(TAG, "initInterstitialAd call ")
            // Stored before the launch so banner requests made meanwhile already use these values.
            this.audienceValueList = audienceValueList
            CoroutineScope(Job() + Dispatchers.IO).launch {
                // Each database emission is handled on the main thread, since it starts ad loads
                // and touches appOpenManager. Every call to this method starts one more collector.
                ADHelper.getAllAdvDBM(context).collect { adList ->
                    withContext(Dispatchers.Main) {
                        if (adList.isNotEmpty()) {
                            callInterstitialAd(adList, audienceValueList)
                            appOpenManager?.setServerReturnData(adList, audienceValueList)
                        } else {
                            // database is still empty, wait for the list fetched from the server
                            adListChannel.receiveAsFlow().collect {
                                if (it.isNotEmpty()) {
                                    callInterstitialAd(it, audienceValueList)
                                    appOpenManager?.setServerReturnData(it, audienceValueList)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    private fun callInterstitialAd(adList: List<AdvDBM>, audienceValueList: Set<String>) {
        // The opening slot is the first entry with the fixed opening zone id; with no such entry
        // nothing is loaded.
        val adMap = (adList.firstOrNull() { ad -> ad.zoneId == "UL_App_Homepage_Opening" })
        adMap?.let {
            // A null enable counts as off and a null ad unit path as empty.
            val enable = adMap.enable ?: false
            val adUnit = adMap.adUnitPath ?: ""
            LoggerUtil.devInfoLogger(TAG, "openingAdvertisement call")
            if (enable && !checkInterstitialAdIsLoading) {
                checkInterstitialAdIsLoading = true
                AdManagerInterstitialAd.load(
                    context, adUnit,
                    genOpeningAdRequest(audienceValueList),
                    object : AdManagerInterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                            super.onAdLoaded(interstitialAd)
                            LoggerUtil.devInfoLogger(TAG, "openingAdvertisement onAdLoaded")
                            mInterstitialAd = interstitialAd
                            val applicationContext = context.applicationContext as EpcApp
                            val currentActivity = applicationContext.currentActivity
                            // The ad is shown at once on the activity EpcApp reports as current.
                            // With no current activity it is dropped when the reference is cleared
                            // below.
                            currentActivity?.let { mInterstitialAd?.show(it) }
                            checkInterstitialAdIsLoading = false
                            mInterstitialAd = null
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            LoggerUtil.devInfoLogger(TAG, "openingAdvertisement onAdFailedToLoad $loadAdError")
                            checkInterstitialAdIsLoading = false
                            mInterstitialAd = null
                        }
                    })
            }
        }
    }

    //apply adManagerAdView to UI (using when initiate adManagerAdView instance first time)
    fun initAdManagerAdView(
        context: Context,
        adKey: String,
        adSize: ArrayList<AdSize>,
        adTarget: Map<String, String>,
        adTargetList: Map<String, List<String>>
    ): AdManagerAdView {
        // Makes a new view, sets its unit and sizes and starts loading without a listener, so no
        // result reaches the caller.
        LoggerUtil.devInfoLogger(TAG, "initAdManagerAdView run")
        val adManagerAdView = AdManagerAdView(context)
        setUpAdManagerAdViewKeyAndSize(adManagerAdView, adKey, adSize)
        adManagerAdView.loadAd(genAdManagerAdRequestBuilder(adTarget, adTargetList).build())
        // Blocking descendant focus stops focus moving into the ad's child views.
        adManagerAdView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        return adManagerAdView
    }

    //apply adManagerAdView to UI (using when reuse adManagerAdView)
    fun requestAdManagerAdViewWithCallback(
        adManagerAdView: AdManagerAdView,
        screenWidth: Int,
        adKey: String,
        adSize: ArrayList<AdSize>,
        adTarget: Map<String, String>,
        adTargetList: Map<String, List<String>>,
        adCallback: AdCallback?
    ) {
        // Replaces any earlier listener on a reused view. The view's tag records the last result
        // as a Boolean: false and removed from its parent on failure, true on success.
        LoggerUtil.devInfoLogger(TAG, "requestAdManagerAdView run")
        setUpAdManagerAdViewKeyAndSize(adManagerAdView, adKey, adSize)
        adManagerAdView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                try {
                    adManagerAdView.tag = false
                    if (adManagerAdView.parent != null) {
                        (adManagerAdView.parent as ViewGroup).removeView(adManagerAdView)
                    }
                } catch (e: Exception) {
                    e.fillInStackTrace()
                }
                // Called after the removal attempt, even if the removal threw.
                adCallback?.onAdLoadFail()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                try {
                    LoggerUtil.devInfoLogger(TAG, "requestAdManagerAdView onAdLoaded")
                    adManagerAdView.tag = true
                    // -1 marks an unknown size when the view reports no AdSize; that case falls
                    // back to match-parent width and wrap-content height.
                    var adWidth = adManagerAdView.adSize?.getWidthInPixels(adManagerAdView.context) ?: -1
                    var adHeight = adManagerAdView.adSize?.getHeightInPixels(adManagerAdView.context) ?: -1
                    // Scales both sides so the width fills screenWidth. Example: a 320x50 dp ad at
                    // density 2 is 640x100 px; with screenWidth 1080 the ratio is 1.6875, giving
                    // 1080x168.
                    val ratioDiff = screenWidth.toFloat() / adWidth.toFloat()
                    if (adWidth != -1 && adHeight != -1) {
                        adWidth = (adWidth * ratioDiff).toInt()
                        adHeight = (adHeight * ratioDiff).toInt()
                    }
                    // New params are applied only inside a RelativeLayout; any other parent keeps
                    // the view's current params.
                    if (adManagerAdView.parent != null && adManagerAdView.parent is RelativeLayout) {
                        val layoutParams = if (adWidth != -1 && adHeight != -1) {
                            RelativeLayout.LayoutParams(adWidth, adHeight)
                        } else {
                            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                        adManagerAdView.layoutParams = layoutParams
                    }
                } catch (e: Exception) {
                    e.fillInStackTrace()
                }
                // Reported as success even when resizing above threw.
                adCallback?.onAdLoadSuccess()
            }
        }
        adManagerAdView.loadAd(genAdManagerAdRequestBuilder(adTarget, adTargetList).build())
        adManagerAdView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    //apply adManagerAdView to UI (using when reuse adManagerAdView)
    fun requestAdManagerAdView(
        adManagerAdView: AdManagerAdView,
        screenWidth: Int,
        adKey: String,
        adSize: ArrayList<AdSize>,
        adTarget: Map<String, String>,
        adTargetList: Map<String, List<String>>
    ) {
        // Same flow as requestAdManagerAdViewWithCallback without a callback; screenWidth 0 skips
        // scaling.
        LoggerUtil.devInfoLogger(TAG, "requestAdManagerAdView run")
        setUpAdManagerAdViewKeyAndSize(adManagerAdView, adKey, adSize)
        adManagerAdView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                try {
                    adManagerAdView.tag = false
                    if (adManagerAdView.parent != null) {
                        (adManagerAdView.parent as ViewGroup).removeView(adManagerAdView)
                    }
                } catch (e: Exception) {
                    e.fillInStackTrace()
                }
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                try {
                    LoggerUtil.devInfoLogger(TAG, "requestAdManagerAdView onAdLoaded")
                    adManagerAdView.tag = true
                    // The ratio is computed only for a known width, so an unknown size never
                    // reaches the division.
                    if (screenWidth != 0) {
                        var adWidth = adManagerAdView.adSize?.getWidthInPixels(adManagerAdView.context) ?: -1
                        var adHeight = adManagerAdView.adSize?.getHeightInPixels(adManagerAdView.context) ?: -1
                        if (adWidth != -1 && adHeight != -1) {
                            val ratioDiff = screenWidth.toFloat() / adWidth.toFloat()
                            adWidth = (adWidth * ratioDiff).toInt()
                            adHeight = (adHeight * ratioDiff).toInt()
                        }
                        if (adManagerAdView.parent != null && adManagerAdView.parent is RelativeLayout) {
                            val layoutParams = if (adWidth != -1 && adHeight != -1) {
                                RelativeLayout.LayoutParams(adWidth, adHeight)
                            } else {
                                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            }
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                            adManagerAdView.layoutParams = layoutParams
                        }
                    } else {
                        // With no screen width, the view takes the parent's own layout params
                        // object and adds the centre rule to that same object. If the parent does
                        // not sit in a RelativeLayout, the cast throws and is caught, and the view
                        // keeps its params.
                        if (adManagerAdView.parent != null && adManagerAdView.parent is RelativeLayout) {
                            val layoutParams =
                                (adManagerAdView.parent as RelativeLayout).layoutParams as RelativeLayout.LayoutParams
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                            adManagerAdView.layoutParams = layoutParams
                        }
                    }
                } catch (e: Exception) {
                    e.fillInStackTrace()
                }
            }
        }
        adManagerAdView.loadAd(genAdManagerAdRequestBuilder(adTarget, adTargetList).build())
        adManagerAdView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    //apply adManagerAdView to UI (using when reuse adManagerAdView)
    fun requestAdManagerAdViewForShortVideo(
        adManagerAdView: AdManagerAdView,
        screenWidth: Int,
        adKey: String,
        adSize: ArrayList<AdSize>,
        adTarget: Map<String, String>,
        adTargetList: Map<String, List<String>>,
        gallerySwipe: SimpleDraweeView
    ) {
        // Same as requestAdManagerAdView, but also switches gallerySwipe: on failure it shows the
        // GIF there, and on success it hides it.
        LoggerUtil.devInfoLogger(TAG, "requestAdManagerAdView run")
        setUpAdManagerAdViewKeyAndSize(adManagerAdView, adKey, adSize)
        adManagerAdView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                try {
                    // The drawable resource id is passed to FrescoUtil as text.
                    FrescoUtil.setSimpleDraweeViewResourceGif(gallerySwipe, R.drawable.gallery_swipe.toString())
                    gallerySwipe.visibility = View.VISIBLE
                    adManagerAdView.tag = false
                    if (adManagerAdView.parent != null) {
                        (adManagerAdView.parent as ViewGroup).removeView(adManagerAdView)
                    }
                } catch (e: Exception) {
                    e.fillInStackTrace()
                }
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                try {
                    // Hidden before any sizing, so a later exception in this block still leaves it
                    // hidden.
                    gallerySwipe.visibility = View.GONE
                    LoggerUtil.devInfoLogger(TAG, "requestAdManagerAdView onAdLoaded")
                    adManagerAdView.tag = true
                    if (screenWidth != 0) {
                        var adWidth = adManagerAdView.adSize?.getWidthInPixels(adManagerAdView.context) ?: -1
                        var adHeight = adManagerAdView.adSize?.getHeightInPixels(adManagerAdView.context) ?: -1
                        if (adWidth != -1 && adHeight != -1) {
                            val ratioDiff = screenWidth.toFloat() / adWidth.toFloat()
                            adWidth = (adWidth * ratioDiff).toInt()
                            adHeight = (adHeight * ratioDiff).toInt()
                        }
                        if (adManagerAdView.parent != null && adManagerAdView.parent is RelativeLayout) {
                            val layoutParams = if (adWidth != -1 && adHeight != -1) {
                                RelativeLayout.LayoutParams(adWidth, adHeight)
                            } else {
                                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            }
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                            adManagerAdView.layoutParams = layoutParams
                        }
                    } else {
                        if (adManagerAdView.parent != null && adManagerAdView.parent is RelativeLayout) {
                            val layoutParams =
                                (adManagerAdView.parent as RelativeLayout).layoutParams as RelativeLayout.LayoutParams
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                            adManagerAdView.layoutParams = layoutParams
                        }
                    }
                } catch (e: Exception) {
                    e.fillInStackTrace()
                }
            }
        }
        adManagerAdView.loadAd(genAdManagerAdRequestBuilder(adTarget, adTargetList).build())
        adManagerAdView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    /**
     * Example: adTarget {section: news, tag: ""}, adTargetList {kw: [a, b]} and audience {x} give
     * section=news, kw=[a, b] and audience=[x]. The key with an empty value is skipped. A builder
     * is returned so callers can add more before build.
     */
    fun genAdManagerAdRequestBuilder(adTarget: Map<String, String>, adTargetList: Map<String, List<String>>): AdManagerAdRequest.Builder {
        val adManagerAdRequestBuilder = AdManagerAdRequest.Builder()
        if (adTarget.isNotEmpty()) {
            for (targetKey in adTarget.keys) {
                val target = adTarget[targetKey]
                if (target != null && target.isNotEmpty()) {
                    adManagerAdRequestBuilder.addCustomTargeting(targetKey, target)
                }
            }
        }
        if (adTargetList.isNotEmpty()) {
            for (targetKey in adTargetList.keys) {
                val targetList = adTargetList[targetKey]
                if (targetList != null && targetList.isNotEmpty()) {
                    adManagerAdRequestBuilder.addCustomTargeting(targetKey, targetList)
                }
            }
        }
        if (audienceValueList.isNotEmpty())
            adManagerAdRequestBuilder.addCustomTargeting("audience", ArrayList(audienceValueList))
        return adManagerAdRequestBuilder
    }

    private fun setUpAdManagerAdViewKeyAndSize(adManagerAdView: AdManagerAdView, adKey: String, adSize: ArrayList<AdSize>) {
        // Called before every load, so a reused view takes the unit and sizes of the current
        // request.
        adManagerAdView.adUnitId = adKey
        adManagerAdView.setAdSizes(*adSize.toTypedArray())
    }

    /**
     * Looks only at the first child and returns it only when it is an AdManagerAdView; deeper
     * views are not searched.
     */
    fun findADView(view: ViewGroup): AdManagerAdView? {
        if (view.childCount == 0)
            return null
        val adView = view.getChildAt(0)
        if (adView is AdManagerAdView) {
            return adView
        }
        return null
    }

}
