/*
 * Renders one list row as either an embedded region web page or a tappable image banner, chosen by
 * the runtime type of the bound item. Holders are recycled, so onBind first hides both views and
 * clears the row click before showing anything. A RegionMenu with a non-empty url shows the
 * WebView, sizes it by its type and loads the page; a OneClickBanner with a non-empty image shows
 * the picture and forwards taps to the list listener. Any other item, or a null or empty url or
 * image, leaves the row blank.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient

import androidx.core.os.bundleOf

import com.dorvarix.android.ul.ulifestyle.OneClickBanner
import com.dorvarix.android.ul.ulifestyle.RegionMenu
import com.dorvarix.android.up.databinding.ItemOneClickBannerBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.WebViewSettingUtil
import com.dorvarix.android.up.util.appIn.AppInUtil
import com.dorvarix.android.up.util.appIn.genCheckingPath

class OneClickBannerViewHolder(val binding: ItemOneClickBannerBinding, val activity: Activity, val genListOnClickListener: GenListAdapter.GenListOnClickListener?) : GenBaseViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup, activity: Activity, genListOnClickListener: GenListAdapter.GenListOnClickListener): OneClickBannerViewHolder {
            val binding = ItemOneClickBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OneClickBannerViewHolder(binding, activity, genListOnClickListener)
        }
    }


    override fun onBind(position: Int, item: Any?) {
        try {

            // Clean all UI
            binding.oneClickBanner.visibility = View.GONE
            binding.regionWebView.visibility = View.GONE
            // Without this, a holder that last showed a banner would still forward taps after
            // being rebound to a region item.
            binding.root.setOnClickListener(null)

            if (item is RegionMenu) {
                item.url?.let { webUrl ->
                    if (webUrl.isNotEmpty()) {
                        binding.regionWebView.visibility = View.VISIBLE
                        // WebView
                        LoggerUtil.devInfoLogger("TAG", "webViewSettingUtil " + webUrl)
                        // Only "square" (85 dp) and "normal" (48 dp) change the height; any other
                        // type keeps the height left in the reused layout params, which may come
                        // from an earlier bind.
                        when (item.type) {
                            "square" -> {
                                binding.regionWebView.layoutParams.height =
                                    ScreenInfoUtil.convertDpToPixel(85f, activity).toInt()
                            }
                            "normal" -> {
                                binding.regionWebView.layoutParams.height =
                                    ScreenInfoUtil.convertDpToPixel(48f, activity).toInt()
                            }
                        }
                        initWebView(webUrl)
                    }
                }
            } else if (item is OneClickBanner) {
                // One Click Banner
                item.image?.let {
                    if (it.isNotEmpty()) {
                        binding.oneClickBanner.visibility = View.VISIBLE
                        // The image value is appended directly to the fixed host prefix, so it is
                        // used as a path on that host.
                        setSimpleDraweeViewImage(binding.oneClickBanner, "https://app05.portal.example" + item.image, true)
                        binding.root.setOnClickListener {
                            genListOnClickListener?.let { genListOnClickListener ->
                                genListOnClickListener.onOCBannerClick(layoutPosition, item.url ?: "")
                            }
                        }
                    }
                }
            }


        } catch (e: Exception) {
            e.fillInStackTrace()
            // Only the banner is hidden here; the WebView keeps whatever visibility was set before
            // the failure.
            binding.oneClickBanner.visibility = View.GONE
        }
    }

    var myWebChromeClient: WebViewSettingUtil.MyWebChromeClient? = null
    var myWebViewClient: WebViewClient? = null
    @SuppressLint("ClickableViewAccessibility")
    private fun initWebView(webUrl: String) {
        try {
            // A new helper and new clients are created on every bind, so each rebind reconfigures
            // the WebView from scratch.
            val webViewSettingUtil = WebViewSettingUtil(activity)

            val articleWebChromeClient = webViewSettingUtil.getArticleWebChromeClient(activity, null)
            val articleWebViewClient = webViewSettingUtil.getArticleWebViewClient(
                activity,
                null,
                null,
                null,
                WebViewSettingUtil.WebViewType.InAppBrowser,
                null,
                null,
                object :
                    WebViewSettingUtil.OnWebViewOverrideUrlLoadingListener {
                    // This listener only logs: a navigated url containing the "place" checking
                    // path records a place_entry event with location "top".
                    override fun onWebViewOverrideUrlLoading(url: String) {
                        if (url.contains(AppInUtil(activity).genCheckingPath("place"))) {
                            val bundle = bundleOf().apply {
                                putString("location", "top")
                            }

                            pushLogCallBack?.loggingEvent("place_entry", bundle)
                        }
                    }
                }
            )

            binding.regionWebView.let {
                webViewSettingUtil.setUpArticleWebView(
                    false,
                    it,
                    articleWebChromeClient, articleWebViewClient
                )
            }

            // On every touch the parent is asked not to intercept, so the scrolling list does not
            // take gestures from the WebView. Returning false still lets the WebView handle the
            // event itself.
            binding.regionWebView.setOnTouchListener(
                object : View.OnTouchListener {
                    var downX = 0f
                    var downY = 0f
                    var scrollFlag = false
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        try {
                            v?.parent?.requestDisallowInterceptTouchEvent(true)
                            return false
                        } catch (e: Exception) {
                        }
                        return false
                    }
                }
            )


            // The page is loaded last, after both clients are attached, so the first navigation
            // already goes through the logging listener.
            binding.regionWebView.loadUrl(webUrl)
        } catch (e: Exception) {
        }
    }
}
