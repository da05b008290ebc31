/*
 * Configures WebViews and decides where links tapped inside them go, for article pages,
 * mini-program pages and an in-app browser. The constructor takes a push logger, the preferences
 * and Resources from the given Context. setUpArticleWebView applies WebView settings and attaches
 * a chrome client and a view client, which getArticleWebChromeClient and getArticleWebViewClient
 * can build. Each link the view client intercepts goes to webViewOverrideUrlLoading, which,
 * depending on WebViewType, opens the image gallery, follows a deep link, opens a new WebActivity,
 * loads the link in place or hands it to an external browser. MyWebChromeClient shows at most one
 * fullscreen custom view and restores system UI flags and orientation when that view is hidden,
 * and webViewDestroy in the companion blanks, clears and destroys a WebView.
 */
package com.dorvarix.android.up.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.WebActivity
import com.dorvarix.android.up.ui.gallery.GalleryActivity
import com.dorvarix.android.up.ui.gallery.slider.GallerySliderModel
import com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectPM
import com.dorvarix.android.up.ui.search.llmSearchResult.LLMSearchResultFragment
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.SuperSwipeRefreshLayout

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * The Context is used only in init and is not kept as a property. Only the three helpers taken
 * from it stay on the instance.
 */
class WebViewSettingUtil(context: Context) {

    var pushLogUtil: PushLogUtil
    var preferencesUtils: PreferencesUtils
    var resources: Resources

    init {
        pushLogUtil = PushLogUtil.getInstance(context)
        preferencesUtils = PreferencesUtils.getInstance(context)
        resources = context.resources
    }

    /**
     * Each call returns a new MyWebChromeClient, which is an inner class and so keeps a reference
     * to this util. With a null refresh layout, reaching progress 100 only turns network images
     * back on.
     */
    fun getArticleWebChromeClient(
        activity: Activity,
        superSwipeRefreshLayout: SuperSwipeRefreshLayout?,
    ): MyWebChromeClient {
        return MyWebChromeClient(activity, superSwipeRefreshLayout)
    }

    fun getArticleWebViewClient(
        activity: Activity,
        firebaseAnalytics: FirebaseAnalytics?,
        webViewOverrideUrlData: WebViewOverrideUrlData?,
        calendarModel: CalendarModel?,
        webViewType: WebViewType,
        webFinishCountHolder: WebFinishCountHolder?,
        mListener: OnWebviewChangeListener?,
        onWebViewOverrideUrlLoadingListener: OnWebViewOverrideUrlLoadingListener?,
    ): android.webkit.WebViewClient {
        // The anonymous client captures every argument. Null holders and listeners are skipped
        // through safe calls.
        return object : android.webkit.WebViewClient() {
            override fun shouldOverrideKeyEvent(view: WebView, event: KeyEvent): Boolean {
                return super.shouldOverrideKeyEvent(view, event)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The count rises once for each onPageFinished callback, and the load-end listener
                // is called after it.
                webFinishCountHolder?.addCount()
                mListener?.onWebviewLoadEnd()
            }

            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest,
            ): WebResourceResponse? {
                // True only when an Accept header exists and contains "text/html" and no header
                // name equals "cache-control" in any letter case. Example: Accept
                // "text/html,application/xhtml+xml" with no cache header gives true, while a
                // request that already has "Cache-Control: no-store" gives false, so an existing
                // value is not overwritten.
                val needsCacheControl =
                    request.requestHeaders["Accept"] != null
                            && request.requestHeaders["Accept"]?.contains("text/html") == true
                            && request.requestHeaders
                        ?.keys
                        ?.find { it.lowercase() == "cache-control" }
                        .isNullOrEmpty()

                if (needsCacheControl) {
                    // Article HTML requests get max-age=30, and every other type (MiniProgram,
                    // InAppBrowser) gets no-cache.
                    if (webViewType == WebViewType.Article) {
                        // cache for 30 seconds
                        request.requestHeaders.put("Cache-Control", "max-age=30")
                    } else {
                        request.requestHeaders.put("Cache-Control", "no-cache")
                    }
                }

                // Always returns the superclass result, so this method never supplies a response
                // of its own.
                return super.shouldInterceptRequest(view, request)
            }

            /**
             * Always returns true, so the WebView never follows a link by itself and
             * webViewOverrideUrlLoading makes every navigation decision, including loadUrl for
             * MiniProgram. The listener is told first, then any fullscreen video is dismissed so
             * it does not stay over the content, and then the link is routed. Because the fragment
             * argument is null, the LLM search branch never runs from here, and missing data is
             * replaced with a default WebViewOverrideUrlData.
             */
            override fun shouldOverrideUrlLoading(
                view: WebView,
                urlLink: String,
            ): Boolean {
                try {
                    onWebViewOverrideUrlLoadingListener?.onWebViewOverrideUrlLoading(urlLink)
                    (view.webChromeClient as? WebViewSettingUtil.MyWebChromeClient)?.dismissCustomView()

                    webViewOverrideUrlLoading(
                        activity, null, calendarModel, view, webViewType, urlLink, firebaseAnalytics, webViewOverrideUrlData ?: WebViewOverrideUrlData())

                } catch (e: Exception) {
                    // Any exception from the listener or the routing is caught here, and the
                    // method still returns true.
                    e.fillInStackTrace()
                }

                return true
            }

            override fun onLoadResource(view: WebView, url: String) {
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError,
            ) {
            }
        }
    }


    /**
     * Called from onPageFinished after the finish count has been raised.
     */
    interface OnWebviewChangeListener {
        fun onWebviewLoadEnd()
    }

    /**
     * Returns true when the link was handled. It returns false for an empty URL, for a cancelled
     * LLM search link that is not a deep link, or when an exception is thrown. Steps run in this
     * order: type-specific interception, logging of Article links, the deep link check, and then a
     * fallback for each type.
     */
    fun webViewOverrideUrlLoading(
        activity: Activity,
        fragment: Fragment?,
        calendarModel: CalendarModel?,
        webView: WebView,
        webViewType: WebViewType,
        urlLink: String, firebaseAnalytics: FirebaseAnalytics?,
        webViewOverrideUrlData: WebViewOverrideUrlData,
    ): Boolean {
        val uri = Uri.parse(urlLink)
        val removeInAppBrowserArr = resources.getStringArray(R.array.openExternalBrowserCase)
        try {
            // Set only for an InAppBrowser hosted by LLMSearchResultFragment. When the link is not
            // a deep link, the method then returns false instead of opening an external browser.
            var isCancel = false
            LoggerUtil.devInfoLogger("WebViewSettingUtil", "webViewOverrideUrlLoading url: $urlLink")

            // This runs after Uri.parse and the resource lookup above, so those still run for an
            // empty link.
            if (urlLink.isEmpty()) {
                return false
            }

            when (webViewType) {
                WebViewType.Article -> {
                    val checkThis = urlLink.trim { it <= ' ' }.lowercase()
                    if (checkThis.contains(".jpeg") || checkThis.contains(".gif") || checkThis.contains(".jpg") || checkThis.contains(".png") || checkThis.contains(".jfif")) {
                        val intent = Intent(activity, GalleryActivity::class.java)
                        val gs = GallerySliderModel()
                        // The slideshow is split into parallel URL and caption lists. The position
                        // is found by exact match against the untrimmed urlLink: with [a.jpg,
                        // b.jpg], tapping b.jpg gives index 1. Without an exact match, the lists
                        // and index are left unset and only imageName below carries the image.
                        if (webViewOverrideUrlData.mediaSlideShowList.isNotEmpty()) {
                            val imageUrlList = webViewOverrideUrlData.mediaSlideShowList.map {
                                it.imgUrl
                            }.toMutableList()
                            val captionList = webViewOverrideUrlData.mediaSlideShowList.map {
                                it.caption
                            }.toMutableList()
                            val mapData = imageUrlList.find {
                                it == urlLink
                            }
                            mapData?.let {
                                // For duplicate URLs, indexOf returns the first occurrence.
                                gs.index = imageUrlList.indexOf(it)
                                gs.imageUrlList = imageUrlList
                                gs.captionList = captionList
                            }
                        }
                        gs.imageName = urlLink
                        gs.fireBaseChannelName = webViewOverrideUrlData.fireBaseChannelName
                        gs.articleId = webViewOverrideUrlData.articleId
                        gs.title = webViewOverrideUrlData.headline
                        gs.mainTab = webViewOverrideUrlData.title

                        gs.signatureCodeDetail = webViewOverrideUrlData.signatureCodeDetail
                        gs.tagListString = webViewOverrideUrlData.TagListString
                        gs.publishDateStr = webViewOverrideUrlData.published_date

                        intent.putExtra(
                            "GallerySliderModelKey",
                            gs
                        )
                        activity.startActivity(intent)
                        activity.overridePendingTransition(
                            R.anim.slide_in_right, R.anim.fade_out
                        )
                        // Image links return here, so they are neither logged nor checked as deep
                        // links.
                        return true
                    }
                }
                // Mini-program links have no pre-check and go straight to the deep link test.
                WebViewType.MiniProgram -> {

                }
                WebViewType.InAppBrowser -> {
                    if (fragment is LLMSearchResultFragment) {
                        isCancel = true
                        val checkThis = urlLink.trim().lowercase()
                        // The link is lowercased before comparison, so this matches only if the
                        // resource string is itself lowercase.
                        if (checkThis == activity.resources.getString(R.string.internal_deeplink_ai_search_close)) {
                            // The back navigation happens first, and the destination check then
                            // reads whatever is on top afterwards. If that is not the direct
                            // search screen, the code navigates there with an empty query.
                            fragment.navBackPressed()
                            if (fragment.findNavController().currentBackStackEntry?.destination?.id != R.id.llmSearchDirectFragment) {
                                InternalDeepLink(fragment.binding.root).goLLMSearchDirectFragment(
                                    LLMSearchDirectPM("")
                                )
                            }
                            return true
                        }
                    }
                }
            }

            // Only Article links that are not images reach this log call.
            if (webViewType == WebViewType.Article) {
                pushLogUtil.articleDetailLinksClick(
                    webViewOverrideUrlData.fireBaseChannelName,
                    webViewOverrideUrlData.headline,
                    webViewOverrideUrlData.articleId,
                    urlLink
                )
            }

            // check deep link
            if (ToPageUtil.toWebViewDeepLink(urlLink, activity, calendarModel)) {
                // When a deep link handles the URL inside the in-app browser, the hosting
                // WebActivity is closed as well.
                if (webViewType == WebViewType.InAppBrowser) {
                    if (activity is WebActivity) {
                        activity.finish()
                    }
                }
                return true
            } else if (isCancel) {
                // A cancelled LLM search link that is not a deep link stops here without any
                // fallback.
                return false
            }

            when (webViewType) {
                WebViewType.Article -> {
                    // The link opens in a new WebActivity without the menu header. The request
                    // code 124 comes back in the calling activity's onActivityResult.
                    val intent = Intent(activity, WebActivity::class.java)
                    intent.putExtra("menuHeader", false)
                    intent.putExtra("url", urlLink)
                    activity.startActivityForResult(intent, 124)
                    activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                    return true
                }
                WebViewType.MiniProgram -> {
                    // The link loads in the same WebView. Because shouldOverrideUrlLoading returns
                    // true, this call is the only navigation that happens.
                    webView.loadUrl(urlLink)
                    return true
                }
                WebViewType.InAppBrowser -> {
                    // open the link in an external browser
                    try {
                        // ACTION_VIEW lets the system choose a handler. If startActivity throws,
                        // for example because no app handles the link, the WebActivity is not
                        // finished, and true is still returned.
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(urlLink)
                            )
                        )
                        if (activity is WebActivity) {
                            activity.finish()
                        }
                    } catch (e: Exception) {
                    }
                    return true
                }
            }
        } catch (e: Exception) {
            // Any failure during routing reports the link as not handled.
            return false
        }
    }

    // chrome client
    open inner class MyWebChromeClient(
        private val activity: Activity,
        private val superSwipeRefreshLayout: SuperSwipeRefreshLayout?
    ) : WebChromeClient() {
        private var mOriginalSystemUiVisibility // Original decor view system UI visibility for fullscreen
                = 0
        private var mOriginalOrientation // Original screen orientation to prefer for fullscreen
                = 0
        private var mCustomView // Fullscreen video view (when playing or buffering, otherwise null)
                : View? = null
        private var customViewCallback // Callback to be invoked if the client dismisses fullscreen
                : WebChromeClient.CustomViewCallback? = null
        /**
         * Inflated on the first request and reused after that.
         */
        private var mVideoProgressView: View? = null

        /**
         * Gets every progress value before the completion handling in onProgressChanged.
         */
        var onProgressChangedListener: OnProgressChangedListener? = null

        /**
         * Returns the fullscreen view that is currently shown, or null when none is shown.
         */
        fun getmCustomView(): View? {
            return mCustomView
        }

        /**
         * The requested orientation is ignored, and the two-argument overload does the work, so
         * showing a view never changes orientation.
         */
        override fun onShowCustomView(
            view: View,
            requestedOrientation: Int,
            callback: CustomViewCallback
        ) {
            onShowCustomView(view, callback)
        }

        /**
         * Does nothing when no view is shown, so shouldOverrideUrlLoading can call it on every
         * link.
         */
        fun dismissCustomView() {
            if (mCustomView != null) {
                onHideCustomView()
            }
        }

        /**
         * A second show request while one custom view is up dismisses the current one instead of
         * showing the new one, and tells the new one's callback that its view is hidden.
         */
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            if (mCustomView != null) {
                onHideCustomView()
                callback.onCustomViewHidden()
                return
            }
            // The current UI flags and orientation are recorded before the view is added, so
            // onHideCustomView can put them back.
            mCustomView = view
            mOriginalSystemUiVisibility = activity.window.decorView.systemUiVisibility
            mOriginalOrientation = activity.requestedOrientation
            customViewCallback = callback
            val decor =
                activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)

            // The view is given a black background and added at full size on top of the
            // android.R.id.content container.
            mCustomView!!.setBackgroundColor(activity.resources.getColor(R.color.black))
            decor.addView(mCustomView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }

        // Get whole video progress when loading....
        override fun getVideoLoadingProgressView(): View? {
            if (mVideoProgressView == null) {
                val inflater = LayoutInflater.from(activity)
                mVideoProgressView = inflater.inflate(R.layout.video_progress, null)
            }
            return mVideoProgressView
        }

        /**
         * Removes the view, restores the recorded UI flags and orientation, and then tells the
         * callback. Clearing the callback afterwards means a later call does not notify it twice.
         */
        override fun onHideCustomView() {
            super.onHideCustomView()
            activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                .removeView(mCustomView)
            mCustomView = null
            activity.window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
            // Orientation goes back to mOriginalOrientation, recorded when the view was shown.
            activity.requestedOrientation = mOriginalOrientation
            if (customViewCallback != null) customViewCallback!!.onCustomViewHidden()
            customViewCallback = null
        }

        /**
         * At 100 the refresh spinner stops and network images are turned back on.
         * setUpArticleWebView blocks them when isArticleDetailConfig is false.
         */
        override fun onProgressChanged(view: WebView, progress: Int) {
            onProgressChangedListener?.onProgressChanged(progress)
            // check if the page is loaded
            if (progress == 100) {
                superSwipeRefreshLayout?.isRefreshing = false

                if (view.settings.blockNetworkImage) {
                    view.settings.blockNetworkImage = false
                }
            }
        }
    }

    interface OnProgressChangedListener {
        fun onProgressChanged(progress: Int)
    }

    /**
     * With isArticleDetailConfig true, images load at once and the cache mode is LOAD_DEFAULT.
     * With false, images stay blocked until progress reaches 100 and the mode is LOAD_NO_CACHE.
     * Both clients are attached last, after all settings are applied.
     */
    fun setUpArticleWebView(
        isArticleDetailConfig: Boolean,
        webView: WebView,
        customWebChromeClient: WebViewSettingUtil.MyWebChromeClient,
        mWebViewClient: WebViewClient,
    ) {

        // WebView related setting
        webView.setOnLongClickListener { true }

        webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = true
        webView.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS

        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

        val articleTextSize = preferencesUtils.getArticleTextSize()
        webView.settings.apply {
            // the zoom level is read here but not applied to the settings
            val currentTextZoom = if (articleTextSize == 99999) textZoom else 100
            setSupportZoom(false) // zoom off
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
            builtInZoomControls = false
            allowFileAccess = true
            javaScriptEnabled = true
            // Blocked images are turned back on only by MyWebChromeClient.onProgressChanged, so
            // another chrome client leaves them blocked.
            blockNetworkImage = !isArticleDetailConfig
            cacheMode = WebSettings.LOAD_DEFAULT

            saveFormData = true
            defaultTextEncodingName = "utf-8"
        }

        // This replaces the cache mode set inside apply, so the final mode depends only on
        // isArticleDetailConfig.
        if (isArticleDetailConfig) {
            webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        } else {
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        }


        webView.webChromeClient = customWebChromeClient
        webView.webViewClient = mWebViewClient
    }

    /**
     * Selects both the Cache-Control value for HTML requests and the routing branch for tapped
     * links.
     */
    enum class WebViewType {
        Article,
        MiniProgram,
        InAppBrowser
    }

    /**
     * Declared as a fun interface, so a lambda can be passed. It receives the raw link before any
     * routing.
     */
    open fun interface OnWebViewOverrideUrlLoadingListener {
        fun onWebViewOverrideUrlLoading(url: String)
    }

    companion object {
        /**
         * An empty page is loaded first to replace the current content, then the history is
         * cleared. destroy comes last because the WebView cannot be used after it.
         */
        fun webViewDestroy(webView: WebView) {
            webView.apply {
                loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                clearHistory()
                destroy()
            }
        }
    }

    /**
     * Flag 0 requests no extra package details. Only NameNotFoundException produces false, and any
     * other exception propagates.
     */
    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Compresses at quality 80 into memory and returns a stream over a copy of the bytes, so the
     * whole encoded image is held in memory. For PNG, Android ignores the quality value.
     */
    private fun getBitmapInputStream(bitmap: Bitmap, compressFormat: Bitmap.CompressFormat): InputStream {
        val outputStream = ByteArrayOutputStream()

        bitmap.compress(compressFormat, 80, outputStream)
        val outputByteArray = outputStream.toByteArray()

        return ByteArrayInputStream(outputByteArray)
    }

    /**
     * Looks up the platform dimension by name. getIdentifier returns 0 when no such resource
     * exists, and the method then returns 0.
     */
    private fun getNavigationBarHeight(activity: Activity): Int {
        val resources = activity.resources
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")

        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }
}
