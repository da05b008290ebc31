/*
 * Shows community web pages in a WebView, loading the URL held by the view model either as a POST
 * carrying device and login fields or as a plain GET, depending on needPara. onViewCreated creates
 * the helpers, wipes the WebView's cache, history and all cookies, and wires the back and share
 * buttons. It then runs viewModelBinding, setupWebView and callShareMessageAPI, and only then
 * starts the load, so the clients and settings are in place before the first request. In-page
 * navigation is handed to WebViewSettingUtil. The inner chrome client handles fullscreen video,
 * geolocation prompts and the progress bar, and subclasses adjust behaviour through the open hook
 * methods.
 */
package com.dorvarix.android.up.ui.community.webview

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentCmuWebviewBinding
import com.dorvarix.android.up.util.LocationPermissionUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ShareUtils
import com.dorvarix.android.up.util.WebViewOverrideUrlData
import com.dorvarix.android.up.util.WebViewSettingUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil

import dagger.hilt.android.AndroidEntryPoint

import java.net.URLEncoder

@AndroidEntryPoint
open class CmuWebViewFragment : Hilt_CmuWebViewFragment(), PushLogCallBack {
    companion object {
        private const val PERSONAL_MAP_URL =
            "https://www.community-portal.example/communitymap/?userId="
        private const val THEME_MAP_URL = "https://www.community-portal.example/thememap/?tagId="
        private const val CREATOR_URL = "https://www.community-portal.example/community_creator_dashboard/"
        private const val MERCHANT_URL =
            "https://www.community-portal.example/community_merchant_creator_dashboard/?=userId="
        private const val LLM_SEARCH_URL =
            "https://www.community-portal.example/llmsearch/"

        /**
         * Appends userId to the query exactly as given, without encoding; "42" gives
         * "...communitymap/?userId=42", and an empty id returns the base URL ending in "userId="
         * with no value.
         */
        @JvmStatic
        fun getPersonalMapUrl(userId: String): String {
            return if (userId.isNotEmpty()) {
                "$PERSONAL_MAP_URL$userId"
            } else {
                PERSONAL_MAP_URL
            }
        }

        /**
         * Works like getPersonalMapUrl: tagId is appended unencoded, and an empty tagId leaves the
         * "tagId=" parameter without a value.
         */
        @JvmStatic
        fun getThemeMapUrl(tagId: String): String {
            return if (tagId.isNotEmpty()) {
                "$THEME_MAP_URL$tagId"
            } else {
                THEME_MAP_URL
            }
        }

        @JvmStatic
        fun getLLMSearchUrl(searchHint: String, remainQuota: String): String {
            // searchHint and remainQuota are URL-encoded before they are inserted into the query
            // string.
            return "$LLM_SEARCH_URL?app=1&input=${URLEncoder.encode(searchHint, "UTF-8")}&remainQuota=${URLEncoder.encode(remainQuota, "UTF-8")}"
        }

        /**
         * Appends userId unencoded after the base URL's "?=userId=" query; an empty id returns
         * that base unchanged.
         */
        @JvmStatic
        fun getMerchantUrl(userId: String): String {
            return if (userId.isNotEmpty()) {
                "$MERCHANT_URL$userId"
            } else {
                MERCHANT_URL
            }
        }

        @JvmStatic
        fun getCreatorUrl(): String {
            return CREATOR_URL
        }
    }

    /**
     * A flag for the sub class to enable or skip the location permission check in setupWebView
     * Sub classes may override this flag
     */
    open fun enableLocationPermission(): Boolean {
        return true
    }

    /**
     * Open so that subclasses can supply their own view model; everything here reads url,
     * pageModel and shareMessageObj through this property.
     */
    open val cmuWebViewVM: CmuWebViewVM by viewModels()
    private var preferencesUtils: PreferencesUtils? = null
    private var shareUtils: ShareUtils? = null
    val args: CmuWebViewFragmentArgs by navArgs()
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * When true, the page is requested by POST with generatePostPara as the body; when false, by
     * loadUrl. It must be set before onViewCreated runs, because the choice is made only once,
     * there.
     */
    var needPara = true
    /**
     * Set to true when any page finishes loading and never reset.
     */
    private var isWebViewLoaded = false
    /**
     * Created in onViewCreated only when a context is available; loggingEvent skips the send while
     * it is null.
     */
    var pushLogUtil: PushLogUtil? = null

    private var _binding: FragmentCmuWebviewBinding? = null

    // This property is only valid after onCreateView.
    val binding: FragmentCmuWebviewBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCmuWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * _binding is nulled here, so callbacks that can arrive later, such as onProgressChanged, go
     * through _binding? instead of binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(it)
            preferencesUtils = PreferencesUtils.getInstance(it)
            shareUtils = ShareUtils(it)
            pushLogUtil = PushLogUtil(it)
        }

        // Cache, history and every cookie are wiped each time the view is created, so a page never
        // starts with stored state; the login fields travel in the POST body instead.
        binding.apply {
            wvCmuWebView.clearCache(true)
            wvCmuWebView.clearHistory()
            clearCookies(context)
            cvCmuWebViewBack.setOnClickListener {
                navBackPressed()
            }
            // The share text comes from shareMessageObj, which callShareMessageAPI requests only
            // later in onViewCreated, so an early tap may share whatever that object holds before
            // the reply arrives.
            cvCmuWebViewShare.setOnClickListener {
                shareClickGA()
                shareUtils?.apply {
                    showSystemShareDialogWithCallBack(
                        shareText = getShareText(),
                        shareUrl = cmuWebViewVM.url ?: ""
                    )
                }
            }
        }

        // The WebView clients and settings are applied in setupWebView before the load below, so
        // the first request already uses them.
        viewModelBinding()
        setupWebView()
        callShareMessageAPI()
        // A null or empty url leaves the WebView blank; nothing else is loaded.
        cmuWebViewVM.url.let {
            if (it?.isNotEmpty() == true) {
                // The parameter string is built even when needPara is false; this needs
                // preferencesUtils to have been set above.
                val para = generatePostPara()
                if (needPara) {
                    Log.d("CmuWebViewFragment", "pass para -> url: $it")
                    binding.wvCmuWebView.postUrl(it, para.toByteArray())
                } else {
                    Log.d("CmuWebViewFragment", "no para -> url: $it")
                    binding.wvCmuWebView.loadUrl(it)
                }
            }
        }
    }

    /**
     * Supplies an empty bundle for the page-level log data.
     */
    override fun pageFBBundle(): Bundle {
        return Bundle()
    }

    /**
     * Sends the share event with the page model's GA bundle, or with an empty bundle when there is
     * none; loggingEvent then adds the owner, channel and screen fields.
     */
    open fun shareClickGA() {
        cmuWebViewVM.pageModel.gaBundle?.let {
            loggingEvent("personal_map_share", it)
        } ?: kotlin.run {
            loggingEvent("personal_map_share", Bundle())
        }
    }

    open fun callShareMessageAPI() {
        Log.d("CmuWebViewFragment", "callShareMessageAPI")
        cmuWebViewVM.getUserShareMessage()
    }

    open fun getShareText(): String {
        return "${cmuWebViewVM.shareMessageObj.title}\n${cmuWebViewVM.shareMessageObj.url}\n${cmuWebViewVM.shareMessageObj.remarks}"
    }

    /**
     * The share button is shown only when the user's post count is above zero. A null count
     * throws, because of the !! operator.
     */
    open fun viewModelBinding() {
        cmuWebViewVM.userShareMessageLiveData.observe(viewLifecycleOwner){
            //no action
        }
        cmuWebViewVM.userPostCountLiveData.observe(viewLifecycleOwner) {
            if (it!! > 0) {
                binding.cvCmuWebViewShare.visibility = View.VISIBLE
            } else {
                binding.cvCmuWebViewShare.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a form-encoded body. A signed-out user gets only "device_id=<encoded uuid>". A
     * signed-in user also gets authtoken, user_id and communityauthtoken, in that order. It throws
     * if preferencesUtils was never set, because of the !! operator.
     */
    private fun generatePostPara(): String {
        var para = "device_id=" + URLEncoder.encode(
            SystemUtils.getUUID(context),
            "UTF-8"
        )
        if (preferencesUtils!!.isLogin) {
            para += "&authtoken=" + URLEncoder.encode(
                preferencesUtils!!.authToken,
                "UTF-8"
            )
            para += "&user_id=" + URLEncoder.encode(
                preferencesUtils!!.memberId,
                "UTF-8"
            )
            para += "&communityauthtoken=" + URLEncoder.encode(
                preferencesUtils!!.communityAuthToken,
                "UTF-8"
            )
        }
        return para
    }

    open fun setupWebView() {
        // Subclasses that return false from enableLocationPermission skip the runtime permission
        // request, but geolocation stays enabled in the settings below.
        if (enableLocationPermission()) {
            checkLocationPermission()
        }
        context?.let {
            var webViewSettingUtil = WebViewSettingUtil(it)
            val webViewClient: WebChromeClient = MyWebChromeClient(it)
            // Nothing in this block runs without a context, so no clients or settings are
            // installed then.
            binding.wvCmuWebView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    isWebViewLoaded = true
                }
                // Returning true stops the WebView from loading the URL itself, so every link goes
                // through webViewOverrideUrlLoading. If there is no activity, or that call throws,
                // the tap does nothing apart from the log entry. Returning false when the subclass
                // hook asks for it lets the WebView load the URL normally.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    Log.d("CmUWebViewFragment", "shouldOverrideUrlLoading: $url")
                    if(tempOffShouldOverrideUrlLoading(url)) return false
                    try {
                        activity?.let { activity ->
                            webViewSettingUtil.webViewOverrideUrlLoading(
                                activity,
                                this@CmuWebViewFragment,
                                null,
                                view,
                                WebViewSettingUtil.WebViewType.InAppBrowser,
                                url,
                                firebaseAnalytics,
                                WebViewOverrideUrlData()
                            )
                        }
                    } catch (e: Exception) {
                        Log.e("CmuWebViewFragment", "shouldOverrideUrlLoading failed: $url", e)
                    }
                    return true
                }
            }

            binding.wvCmuWebView.webChromeClient = webViewClient
            // Downloads are handed to an external app via ACTION_VIEW; if no app can handle the
            // URL, the failure is logged.
            binding.wvCmuWebView.setDownloadListener { url, _, _, _, _ ->
                try {
                    LoggerUtil.devInfoLogger("test", "setDownloadListener $url")
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    Log.e("CmuWebViewFragment", "setDownloadListener failed: $url", e)
                }
            }

            // JavaScript, DOM storage and pop-up windows are enabled, and pinch zoom works without
            // the on-screen zoom buttons.
            val settings = binding.wvCmuWebView.settings
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.saveFormData = true
            settings.defaultTextEncodingName = "utf-8"
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.setGeolocationEnabled(true)

            // The cache is cleared again and cacheMode is LOAD_NO_CACHE, so every load in this
            // WebView goes to the network.
            binding.wvCmuWebView.clearCache(true)
            binding.wvCmuWebView.clearFormData()
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            binding.wvCmuWebView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            settings.domStorageEnabled = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        }
    }

    /**
     * For the sub class that want to avoid the shouldOverrideUrlLoading action affection
     */
    open fun tempOffShouldOverrideUrlLoading(url: String): Boolean{
        // The default false sends every URL through the override path in setupWebView.
        return false
    }

    /**
     * Holds the fullscreen video state: the custom view, its callback and the window values saved
     * when it appeared. It reaches the activity through EpcApp.currentActivity and not through the
     * fragment.
     */
    inner class MyWebChromeClient(private val context: Context) : WebChromeClient() {
        private var mCustomView: View? = null
        private var customViewCallback: CustomViewCallback? = null
        /**
         * Saved in onShowCustomView and written back to the activity in onHideCustomView.
         */
        private var mOriginalOrientation = 0
        private var mOriginalSystemUiVisibility = 0
        private var mVideoProgressView: View? = null
        fun getmCustomView(): View? {
            return mCustomView
        }


        /**
         * Grants location only to the origin of the page that was loaded (same scheme, host and
         * port), and passes false so the grant is not retained and the check runs on every
         * request.
         */
        override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
            callback?.invoke(origin, isOriginOfLoadedPage(origin), false)
        }

        /**
         * The orientation the page asks for is ignored; the request is treated as a plain show.
         */
        override fun onShowCustomView(view: View, requestedOrientation: Int, callback: CustomViewCallback) {
            onShowCustomView(view, callback)
        }

        /**
         * A second show request while a custom view is already up hides the current one instead of
         * replacing it, and tells the new one's callback that its view is hidden. Nothing is shown
         * when the app has no current activity.
         */
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            val activity = (context.applicationContext as EpcApp).currentActivity
            if (activity != null) {
                if (mCustomView != null) {
                    onHideCustomView()
                    callback.onCustomViewHidden()
                    return
                }
                mCustomView = view
                // The window's UI visibility and orientation are only saved here, not changed;
                // onHideCustomView writes them back.
                mOriginalSystemUiVisibility = activity.window.decorView.systemUiVisibility
                mOriginalOrientation = activity.requestedOrientation
                customViewCallback = callback
                val decor = activity.window.decorView as FrameLayout
                mCustomView!!.setBackgroundColor(resources.getColor(R.color.black))
                // keep the video clear of the system navigation bar
                mCustomView!!.setPadding(0, 0, 0, getNavigationBarHeight())
                decor.addView(mCustomView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            }
        }

        /**
         * Inflated on the first request and reused after that.
         */
        override fun getVideoLoadingProgressView(): View? {
            if (mVideoProgressView == null) {
                val inflater = LayoutInflater.from(context)
                mVideoProgressView = inflater.inflate(R.layout.video_progress, null)
            }
            return mVideoProgressView
        }

        /**
         * Expects a current activity and a stored callback; both are dereferenced without checks.
         * Orientation goes back to the saved mOriginalOrientation.
         */
        override fun onHideCustomView() {
            super.onHideCustomView()
            val activity = (context.applicationContext as EpcApp).currentActivity!!
            val decor = activity.window.decorView as FrameLayout
            decor.removeView(mCustomView)
            mCustomView = null
            activity.window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
            activity.requestedOrientation = mOriginalOrientation
            customViewCallback!!.onCustomViewHidden()
            customViewCallback = null
        }

        /**
         * The progress bar stays visible for any value below 100 and hides at 100. It does nothing
         * once the view is destroyed.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress != 100) {
                _binding?.pbLoading?.visibility = View.VISIBLE
            } else {
                _binding?.pbLoading?.visibility = View.GONE
            }
        }
    }

    private fun isOriginOfLoadedPage(origin: String?): Boolean {
        if (origin.isNullOrEmpty()) return false
        val page = cmuWebViewVM.url?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) } ?: return false
        val requester = Uri.parse(origin)
        val pageHost = page.host ?: return false
        return requester.scheme.equals(page.scheme, ignoreCase = true) &&
            pageHost.equals(requester.host, ignoreCase = true) &&
            requester.port == page.port
    }

    /**
     * Reads the platform's navigation_bar_height dimension in pixels, and falls back to 0 when the
     * identifier lookup returns 0.
     */
    private fun getNavigationBarHeight(): Int {
        val resourceId: Int =
            resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    /**
     * Asks for fine and coarse location. The result is ignored, so whether location works still
     * rests on the grant and on onGeolocationPermissionsShowPrompt.
     */
    private fun checkLocationPermission() {
        val locationPermissionHelper = LocationPermissionUtil(this)
        locationPermissionHelper.deviceLocationPermissionCallBack(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            object : LocationPermissionUtil.OnLocationPermissionGrandCallback {
                override fun appPermissionGrandStatus(
                    allGrant: Boolean,
                    permissionList: Set<Map.Entry<String, Boolean>>
                ) {
                    //no action
                }
            }
        )
    }

    /**
     * The context argument is unused. CookieManager is shared by the app's WebViews, so this
     * removes cookies for all of them, and flush writes the change to storage.
     */
    fun clearCookies(context: Context?) {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    /**
     * Only "personal_map_share" is sent; every other event name is dropped. Owner is "1" only when
     * the signed-in member id equals the view model's urlUserId, and "0" otherwise.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        var from = "0"
        if (eventName == "personal_map_share") {
            if (preferencesUtils?.isLogin == true) {
                if (preferencesUtils?.memberId == cmuWebViewVM.urlUserId){
                    from = "1"
                }
            }

            val bundle = Bundle()
            bundle.putString("owner", from)
            bundle.putString("channel", "ulifestyle")
            bundle.putString(
                "screen_name",
                "comm_profile"
            )
            // Added last, so any owner, channel or screen_name key in passedValue replaces the
            // value set above.
            bundle.putAll(passedValue)

            pushLogUtil?.event(eventName, bundle)
        }
    }
}
