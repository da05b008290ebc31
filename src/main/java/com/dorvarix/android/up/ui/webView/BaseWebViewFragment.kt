package com.dorvarix.android.up.ui.webView

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.viewbinding.ViewBinding
import com.dorvarix.android.up.base.BaseThemeFragment
import com.dorvarix.android.up.util.LocationPermissionUtil
import com.dorvarix.android.up.util.WebViewJSInf

/**
 * A screen that shows one web page. The subclass gives the binding, the WebView in it and the
 * loading view shown until the page has loaded, then calls [setUpWebViewFirstEntry] with the URL.
 * With [keepWebViewStatusWhenScreenOut] the same view (and so the loaded page) is shown again
 * when the user comes back to the screen, and [getWebViewHasLoaded] stays true.
 */
abstract class BaseWebViewFragment<VB : ViewBinding> : BaseThemeFragment() {

    private var _binding: VB? = null

    /** Only valid between onCreateView and onDestroyView (or for the fragment's life when kept). */
    val binding: VB get() = _binding!!

    /** True once a page was loaded into this screen's WebView. */
    var getWebViewHasLoaded = false

    /** The page's JavaScript interface, when [enableWebViewCustomInterfaceFlow] is on. */
    var webViewJSInf: WebViewJSInf? = null

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VB

    abstract fun getWebView(): WebView

    abstract fun getLoadingView(): View

    /** Whether the page may ask for the device's location. */
    open fun enableLocationPermission(): Boolean = false

    /** Whether the page gets the app's JavaScript interface ([WebViewJSInf]). */
    open fun enableWebViewCustomInterfaceFlow(): Boolean = false

    /** Whether the loaded page survives the screen's view being destroyed (back stack). */
    open fun keepWebViewStatusWhenScreenOut(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val kept = _binding
        if (kept != null && keepWebViewStatusWhenScreenOut()) {
            (kept.root.parent as? ViewGroup)?.removeView(kept.root)
            return kept.root
        }
        getWebViewHasLoaded = false
        _binding = getViewBinding(inflater, container, savedInstanceState)
        return binding.root
    }

    /** Sets the WebView up and loads [url]; the loading view shows until the page has finished. */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun setUpWebViewFirstEntry(url: String) {
        val webView = getWebView()
        if (enableLocationPermission()) {
            LocationPermissionUtil(this).deviceLocationPermissionCallBack(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                object : LocationPermissionUtil.OnLocationPermissionGrandCallback {
                    override fun appPermissionGrandStatus(
                        allGrant: Boolean,
                        permissionList: Set<Map.Entry<String, Boolean>>
                    ) {
                    }
                }
            )
        }
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            defaultTextEncodingName = "utf-8"
            setGeolocationEnabled(enableLocationPermission())
        }
        if (enableWebViewCustomInterfaceFlow()) {
            val jsInf = webViewJSInf ?: WebViewJSInf(requireContext()).also { webViewJSInf = it }
            webView.addJavascriptInterface(jsInf, JS_INTERFACE_NAME)
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                getLoadingView().visibility = View.GONE
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                callback?.invoke(origin, enableLocationPermission(), false)
            }
        }
        getLoadingView().visibility = View.VISIBLE
        webView.loadUrl(url)
        getWebViewHasLoaded = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (!keepWebViewStatusWhenScreenOut()) {
            _binding = null
        }
    }

    override fun onDestroy() {
        _binding?.let { getWebView().destroy() }
        _binding = null
        super.onDestroy()
    }

    companion object {
        /** The name under which pages reach [WebViewJSInf]. */
        const val JS_INTERFACE_NAME = "Android"
    }
}
