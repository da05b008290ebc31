package com.dorvarix.android.up.util.dfp

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.database.ad.AdvDBM
import com.dorvarix.android.up.util.LoggerUtil
import java.util.Date

/** Loads and shows app open ads. */
class AppOpenManager(private var myApplication: EpcApp) : LifecycleObserver,
    Application.ActivityLifecycleCallbacks {

    /**
     * Non-null means an unused loaded ad is held; isAdAvailable relies on this alone.
     */
    private var appOpenAd: AppOpenAd? = null
    private lateinit var loadCallback: AppOpenAd.AppOpenAdLoadCallback
    private var loadTime: Long = 0
    private var audienceValueList: Set<String> = setOf()

    private var isShowingAd = false
    private var serverOpeningAdUnitModel: AdvDBM? = null

    /** LifecycleObserver method that logs when the app moves to foreground. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        LoggerUtil.devInfoLogger(LOG_TAG, "onStart")
    }

    /** Shows the ad if one isn't already showing. */
    fun showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            LoggerUtil.devInfoLogger(
                LOG_TAG,
                "Will show ad."
            )

            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    // Clearing the ad before fetchAd is required, since fetchAd returns early
                    // while an ad is still held.
                    override fun onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        isShowingAd = false
                        fetchAd()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        appOpenAd = null
                        fetchAd()
                    }

                    override fun onAdShowedFullScreenContent() {
                        // The flag is set only once the ad is actually on screen, not when show is
                        // called.
                        isShowingAd = true
                    }
                }
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            (EpcApp.getContext() as EpcApp).currentActivity?.let {
                LoggerUtil.devInfoLogger(
                    LOG_TAG,
                    "run show ad."
                )
                appOpenAd?.show(it)
            }
        } else {
            LoggerUtil.devInfoLogger(
                LOG_TAG,
                "Can not show ad."
            )

            fetchAd()
        }
    }

    /** Request an ad. */
    fun fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return
        }

        // Replaced on every fetch; the result arrives asynchronously and only onAdLoaded sets
        // appOpenAd.
        loadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                /**
                 * Called when an app open ad has loaded.
                 *
                 * @param ad the loaded app open ad.
                 */
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    // Load time in epoch milliseconds, the base for wasLoadTimeLessThanNHoursAgo.
                    loadTime = Date().time
                }

                /**
                 * Called when an app open ad has failed to load.
                 *
                 * @param loadAdError the error.
                 */
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Handle the error.
                    LoggerUtil.devInfoLogger(
                        LOG_TAG,
                        "onAdFailedToLoad adPath ${this@AppOpenManager.getAdUnitId()} "
                    )

                    LoggerUtil.devInfoLogger(LOG_TAG, "onAdFailedToLoad ${loadAdError.responseInfo} | ${loadAdError.message}")
                }
            }
        val request = getAdRequest()
        AppOpenAd.load(
            myApplication, getAdUnitId(), request, loadCallback
        )
    }

    /**
     * The audience set is always replaced; the ad unit model is only replaced when a
     * "UL_App_App_Open" zone is present, otherwise the previous one is kept.
     */
    fun setServerReturnData(adList: List<AdvDBM>, audienceValueList: Set<String>) {
        this.audienceValueList = audienceValueList
        adList.firstOrNull { it.zoneId == "UL_App_App_Open" }?.let { adm ->
            serverOpeningAdUnitModel = adm
        }
    }

    private fun getAdRequest(): AdManagerAdRequest {
        return ADUtil.genOpeningAdRequest(audienceValueList)
    }

    /**
     * Empty when no server model has been set, so the load request then goes out with an empty ad
     * unit id.
     */
    private fun getAdUnitId(): String {
        return serverOpeningAdUnitModel?.let { model -> model.adUnitPath } ?: run { "" }
    }

    /** Check if ad exists and can be shown. */
    fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    companion object {
        private const val LOG_TAG = "AppOpenManager"
        private const val AD_UNIT_ID = "/6499/example/app-open"
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /** Check if ad was loaded less than n hours ago. */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }
}
