/*
 * Shows a web page inside a bottom-sheet dialog, with a close button, a loading bar and a chat
 * container that moves up above the soft keyboard. onCreateDialog makes the sheet non-draggable,
 * and onStart sets its height and expands it. onViewCreated logs a screen view, configures the
 * WebView, loads webUrl and installs a window-insets listener. Link taps go to WebViewSettingUtil
 * and downloads go to an ACTION_VIEW intent. The inner chrome client puts full-screen video on the
 * current activity's decor view and restores that activity's UI state on hide, while onDestroyView
 * removes the insets listener before dropping the binding.
 */
package com.dorvarix.android.up.ui.contentDetail.bottomSheet

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.databinding.FragmentContentDetailUchatBottomSheetWebviewBinding
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.WebViewOverrideUrlData
import com.dorvarix.android.up.util.WebViewSettingUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil

/**
 * webUrl is the only source of the page address. loadWebView loads it, and isWebUrlOrigin compares
 * geolocation requests against it.
 */
class ContentDetailUChatBottomSheetWebViewFragment(var webUrl: String = ""): BottomSheetDialogFragment(), PushLogCallBack {
    private var mRootView: View? = null
    private var _binding: FragmentContentDetailUchatBottomSheetWebviewBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView. Reading it
     * outside that window throws NullPointerException.
     */
    private val binding get() = _binding!!
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var globalLayoutChangeListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var isWebViewLoaded: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The behaviour lookup runs in the show listener, on the shown dialog's sheet container.
        // With isDraggable false, the sheet cannot be swiped down.
        dialog.setOnShowListener {
            val bottomSheet: FrameLayout? = dialog.findViewById(R.id.design_bottom_sheet)
            val behaviour = bottomSheet?.let { BottomSheetBehavior.from(it) }
            behaviour?.isDraggable = false
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContentDetailUchatBottomSheetWebviewBinding.inflate(inflater, container, false)

        firebaseAnalytics = context?.let {
            PushLogUtil.getFirebaseAnalytics(it)
        }

        return binding.root
    }

    override fun onDestroyView() {
        //Clear the listener for keyboard resize
        binding.root.rootView.let { rootView ->
            ViewCompat.setOnApplyWindowInsetsListener(rootView.rootView, null)
        }

        // This runs after the listener removal above, because that removal still reads binding.
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val bottomSheet = dialog!!.findViewById<View>(R.id.design_bottom_sheet)
            val height = context?.let {
                // Height is the usable screen height minus 70dp in pixels. For example, 2000px
                // usable and 70dp at density 3 (210px) gives 1790px. With no context the result is
                // null, and the it!! below throws.
                ScreenInfoUtil.getAppUsableScreenSize(it).y - ScreenInfoUtil.convertDpToPixel(70f, context).toInt()
            }
            height.let {
                Log.d("CmuMentionBottomSheetFragment", "height: " + it)
                bottomSheet!!.layoutParams.height = it!!
            }

            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            // Expanded so the sheet opens at the full height set above instead of a peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            behavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Any move to half-expanded or collapsed closes the sheet rather than leaving
                    // it partly visible. Other states are ignored.
                    when (newState) {
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            dismiss()
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            dismiss()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet the framework rebuilds (a turn, a process restore) has lost the caller's chat
        // address, so it closes.
        if (savedInstanceState != null) dismiss()

        // Settings and clients are applied before loadUrl so that the first load already runs with
        // JavaScript and the custom clients.
        pingGAScreenView()
        setupWebView()
        loadWebView()

        getKeyboardHeightV2()

        binding.ivUChatWVClose.setOnClickListener {
            this.dismiss()
        }
    }

    private fun setupWebView() {
        context?.let {
            val webViewSettingUtil = WebViewSettingUtil(it)
            val myWebChromeClient = MyWebChromeClient(it)
            val myWebViewClient = object: WebViewClient() {

                // Always returns true, so the WebView never follows a link itself. Each URL is
                // passed to webViewOverrideUrlLoading as a MiniProgram type with fresh
                // WebViewOverrideUrlData. If there is no activity, or the call throws, the tap
                // does nothing.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    try{
                        activity?.let {
                            webViewSettingUtil.webViewOverrideUrlLoading(
                                it,
                                this@ContentDetailUChatBottomSheetWebViewFragment,
                            null,
                            view,
                            WebViewSettingUtil.WebViewType.MiniProgram,
                            url,
                                firebaseAnalytics,
                            WebViewOverrideUrlData()
                        )}
                    }catch (e:Exception){e.fillInStackTrace()}

                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    isWebViewLoaded = true
                }
            }
            binding.wvUChatWV.webViewClient = myWebViewClient
            binding.wvUChatWV.webChromeClient = myWebChromeClient
            // Every download URL is passed to an ACTION_VIEW intent. If no activity can handle it,
            // the exception is swallowed and nothing happens.
            binding.wvUChatWV.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                try {
                    LoggerUtil.devInfoLogger("test","setDownloadListener $url")
                    this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }catch (e:java.lang.Exception){
                }
            }
            val setting = binding.wvUChatWV.settings
            setting.javaScriptEnabled = true
            setting.useWideViewPort = true
            setting.saveFormData = true
            setting.defaultTextEncodingName = "utf-8"
            setting.javaScriptCanOpenWindowsAutomatically = true
            setting.builtInZoomControls = true
            setting.displayZoomControls = false
            // Geolocation is switched on here, but each request is still allowed or refused per
            // origin in onGeolocationPermissionsShowPrompt.
            setting.setGeolocationEnabled(true)
            // Clearing the cache together with LOAD_NO_CACHE makes each load fetch the page from
            // the network instead of reusing stored copies.
            binding.wvUChatWV.clearCache(true)
            binding.wvUChatWV.clearFormData()
            setting.setRenderPriority(WebSettings.RenderPriority.HIGH)
            setting.cacheMode = WebSettings.LOAD_NO_CACHE
            binding.wvUChatWV.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

            setting.domStorageEnabled = true
            setting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

        }
    }

    private fun loadWebView() {
        // Remote debugging of web contents is on only when the app's ApplicationInfo carries
        // FLAG_DEBUGGABLE.
        WebView.setWebContentsDebuggingEnabled((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        binding.wvUChatWV.loadUrl(webUrl)
    }

    private fun getKeyboardHeightV2() {
        // The listener sits on the window's root view, so it receives the insets for the whole
        // window, including the keyboard (ime) inset.
        binding.root.rootView.let { rootView ->
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
                val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
                val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val navBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

                Log.d("ContentDetailWebview", "keyboard height: " + imeHeight)

                if (imeVisible) {
                    binding.cvUChat.layoutParams = (binding.cvUChat.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // The ime bottom inset includes the navigation bar area, so that height is
                        // subtracted. For example, ime 900px and nav bar 48px give a bottom margin
                        // of 852px. Reassigning layoutParams makes the container lay itself out
                        // again.
                        setMargins(0, 0, 0, imeHeight - navBarHeight)
                    }
                } else {
                    binding.cvUChat.layoutParams = (binding.cvUChat.layoutParams as ConstraintLayout.LayoutParams).apply {
                        setMargins(0, 0, 0, 0)
                    }
                }
                // The insets are returned unconsumed, so other views still receive them.
                insets
            }
        }
    }

    /**
     * Inner class, so it can reach binding, resources, webUrl and the fragment's helper methods.
     */
    inner class MyWebChromeClient(private val context: Context): WebChromeClient() {
        private var mCustomView: View? = null
        private var mVideoProgressView: View? = null
        private var customViewCallback: CustomViewCallback? = null
        private var mOriginalOrientation: Int = 0
        private var mOriginalSystemUiVisibility: Int = 0


        /**
         * Getter for the mCustomView value.
         *
         * @return View View
         */
        fun getmCustomView(): View? {
            return mCustomView
        }

        override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
            // Geolocation is granted only to the loaded page's own origin. retain is false, so the
            // answer is not remembered and the WebView asks again on the next request.
            callback?.invoke(origin, isWebUrlOrigin(origin), false)
        }

        override fun onShowCustomView(view: View, requestedOrientation: Int, callback: CustomViewCallback) {
            // The requested orientation is ignored, and both overloads share one path.
            onShowCustomView(view, callback)
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            val app = context.applicationContext as EpcApp
            // The video goes on the window of whatever activity EpcApp reports as current. If
            // there is none, nothing is shown and the callback is not called.
            val currentActivity = app.currentActivity

            //this will be the activity where the webview is called
            if (currentActivity != null) {
                // A second show request while a custom view is already up hides the current one
                // and returns. The new view is not shown; its callback is told it is hidden.
                if (mCustomView != null) {
                    onHideCustomView()
                    callback.onCustomViewHidden()
                    return
                }
                mCustomView = view
                // The system UI flags and orientation are saved here so onHideCustomView can put
                // them back.
                mOriginalSystemUiVisibility = currentActivity.window.decorView.systemUiVisibility
                mOriginalOrientation = currentActivity.requestedOrientation
                customViewCallback = callback
                val decorView = currentActivity.window.decorView as FrameLayout
                // A black background fills any space around the video. Bottom padding equal to the
                // navigation bar height keeps its lower edge clear of that bar.
                mCustomView!!.setBackgroundColor(resources.getColor(com.dorvarix.android.up.R.color.black))
                val navigationBarHeight = getNavigationBarHeight()
                mCustomView!!.setPadding(0, 0, 0, navigationBarHeight)
                decorView.addView(
                    mCustomView,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
            }
        }

        override fun getVideoLoadingProgressView(): View? {
            // Inflated once on first request and then reused for later requests.
            if (mVideoProgressView == null) {
                val inflater =
                    LayoutInflater.from(context)
                mVideoProgressView = inflater.inflate(com.dorvarix.android.up.R.layout.video_progress, null)
            }
            return mVideoProgressView
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
            //this will be the activity where the webview is called
            val app = context.applicationContext as EpcApp
            // This needs an earlier successful onShowCustomView, because currentActivity and
            // customViewCallback are both asserted non-null here.
            val currentActivity = app.currentActivity!!
            val decorView = currentActivity.window.decorView as FrameLayout
            decorView.removeView(mCustomView)
            mCustomView = null
            currentActivity.window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
            // Orientation is restored from mOriginalOrientation, saved when the view was shown.
            currentActivity.requestedOrientation = mOriginalOrientation
            // The WebView is told the custom view is gone only after the activity's UI state is
            // restored, and then the callback is cleared.
            customViewCallback!!.onCustomViewHidden()
            customViewCallback = null
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            try {
               // The bar shows for any progress below 100 and hides at 100. The try guards the
               // binding access if progress arrives after the view is destroyed.
               if(newProgress!=100){
                   binding.pbLoading.visibility = View.VISIBLE
               }else{
                   binding.pbLoading.visibility = View.GONE
               }

            }catch (e:Exception){}
        }
    }


    /**
     * Logs an "sv" event with a fixed channel and screen name. It does nothing when analytics was
     * not created because there was no context.
     */
    private fun pingGAScreenView(){
        Bundle().apply {
            putString("channel", "ulifestyle")
            putString("screen_name", "chat_bot")
        }.also {
            firebaseAnalytics?.let { firebaseAnalytics->
                firebaseAnalytics.logEvent("sv", it)
            }
        }
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        TODO("Not yet implemented")
    }

    /**
     * Supplies an empty bundle for PushLogCallBack.
     */
    override fun pageFBBundle(): Bundle {
        return Bundle()
    }

    private fun isWebUrlOrigin(origin: String?): Boolean {
        if (origin.isNullOrEmpty()) return false
        val requested = Uri.parse(origin)
        val loaded = Uri.parse(webUrl)
        val scheme = requested.scheme ?: return false
        val host = requested.host ?: return false
        return scheme.equals(loaded.scheme, ignoreCase = true) &&
                host.equals(loaded.host, ignoreCase = true) &&
                requested.port == loaded.port
    }

    private fun getNavigationBarHeight(): Int {
        val resources: Resources = this.resources
        // Reads the platform's navigation_bar_height dimension. If that resource does not exist,
        // the height is 0.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }
}
