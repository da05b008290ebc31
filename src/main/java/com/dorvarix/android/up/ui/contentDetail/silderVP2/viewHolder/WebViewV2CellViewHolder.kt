/*
 * Shows one block of HTML content in a WebView cell of a list and forwards lifecycle calls to that
 * WebView. onBind keeps the item's content and sets the top padding. initView then builds a chrome
 * client from webViewSettingUtil, configures the WebView only when the chrome client,
 * myWebViewClient and webViewSettingUtil are all set, sends downloads to an external viewer, and
 * loads the content after shaping it into an HTML page. webViewSettingUtil and myWebViewClient are
 * public fields that the owner has to assign before binding, or the setup step is skipped.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemMainlistrevampWebviewItemBinding
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.WebviewV2ItemAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.WebViewV2CellViewHolderDataModel
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.WebViewSettingUtil

class WebViewV2CellViewHolder(val binding: ItemMainlistrevampWebviewItemBinding,
        var context: Context,
        var activity: Activity ): BaseViewHolder2(binding.root) {
    //property
    var mListener : WebviewV2ItemAdapter.WebviewV2itemListener?= null

    var myWebChromeClient : WebViewSettingUtil.MyWebChromeClient? = null

    var myWebViewClient : WebViewClient? = null
    var webViewSettingUtil: WebViewSettingUtil? = null
    private var webViewCellContent: String? = ""

    override fun onBind(position: Int, item: Any?) {
        LoggerUtil.devInfoLogger("TAG", "WebViewV2CellViewHolder onBind run ! " + bindingAdapterPosition + " " + absoluteAdapterPosition + " || " + item)
        // A null item or one of another type returns before anything changes, which leaves the
        // previous content and padding in place.
        if ( item == null || item !is WebViewV2CellViewHolderDataModel) return

            webViewCellContent = item.content

            // Position 0 in this adapter gets no top gap, and later cells get dp_16.
            if (bindingAdapterPosition == 0){
                binding.root.setPadding(binding.root.paddingLeft, 0, binding.root.paddingRight, binding.root.paddingBottom)
            } else {
                binding.root.setPadding(binding.root.paddingLeft, context.resources.getDimensionPixelSize(R.dimen.dp_16), binding.root.paddingRight, binding.root.paddingBottom)
            }
            initView()
    }

    companion object {
        fun create(parent: ViewGroup, activity: Activity): WebViewV2CellViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val v = ItemMainlistrevampWebviewItemBinding.inflate(inflater, parent, false)

            return WebViewV2CellViewHolder(
                v,
                parent.context,
                activity
            )
        }
    }

    private fun initView() {
        // When webViewSettingUtil is null this yields null, so the progress listener below is
        // never attached and the setup step is skipped.
        myWebChromeClient = webViewSettingUtil?.getArticleWebChromeClient(activity, null)
        myWebChromeClient?.onProgressChangedListener = object : WebViewSettingUtil.OnProgressChangedListener{
            override fun onProgressChanged(progress: Int) {
                try {
                    // The GONE check makes this a one-time switch: once progress reaches 80 the
                    // spinner is hidden and the WebView is shown, and later callbacks change
                    // nothing.
                    if (progress >= 80 &&
                            binding.swvWebviewItem.visibility == View.GONE
                    ) {
                        binding.webViewProgressBar.visibility = View.GONE
                        binding.swvWebviewItem.visibility = View.VISIBLE
                    }
                } catch (_: Exception) {
                }
            }
        }

        binding.swvWebviewItem.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
        if (myWebChromeClient != null && myWebViewClient != null) {
            if (webViewSettingUtil != null) {
                webViewSettingUtil?.setUpArticleWebView(
                        true,
                        binding.swvWebviewItem as WebView,
                        myWebChromeClient!!,
                        myWebViewClient!!
                )
            }
        }

        // Any download link is handed to the system as an ACTION_VIEW intent for its URL;
        // exceptions, for example when no app can open it, are swallowed.
        binding.swvWebviewItem.setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            try {
                LoggerUtil.devInfoLogger("test", "setDownloadListener " + url)
                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                activity.startActivity(intent)
            } catch (_: Exception) {
            }
        })

        webViewCellContent?.let {
            var data = it

                // Content is sorted by three case-sensitive markers (viewport, <html>, </html>).
                // With all three present it loads as-is, and with none present it is wrapped in a
                // full page with a fixed, non-scalable viewport and a 30-second cache hint. Any
                // mix of the markers goes to the last branch.
                if (data.contains("viewport") && data.contains("<html>") && data.contains("</html>")) {
                    binding.swvWebviewItem.loadDataWithBaseURL(null, data, "text/html; charset=utf-8", "utf-8", null)

                } else if (!data.contains("viewport") && !data.contains("<html>") && !data.contains("</html>")) {
                    data = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\" /><meta http-equiv=\"Cache-Control\" content=\"max-age=30\"/></head><body>" + data + "</body></html>"

                    binding.swvWebviewItem.loadDataWithBaseURL(null, data, "text/html; charset=utf-8", "utf-8", null)
                } else {
                    // Only mixed content has its data-href attributes turned into href.
                    data = data.replace("data-href", "href")

                    if (!data.contains("viewport")) {
                        // The viewport tag is inserted only when '<head>' occurs exactly once:
                        // '<html><head></head><body>x</body></html>' splits into two parts and
                        // gains the tag, while a page without '<head>' gives one part and loads
                        // unchanged.
                        val s = data.split("<head>".toRegex()).toTypedArray()
                        if (s.size == 2) {
                            data = (s[0] + "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\" />" + s[1])
                        }
                    }
                    binding.swvWebviewItem.loadDataWithBaseURL(null, data, "text/html; charset=utf-8", "utf-8", null)
                }

        } ?: run {
            // Loading an empty page clears whatever a recycled cell showed before.
            binding.swvWebviewItem.loadDataWithBaseURL(null, "", "text/html; charset=utf-8", "utf-8", null)
        }
    }

    fun stopAllVideoOnWebView() {
    }

    fun resumeWebView() {
        binding.swvWebviewItem.onResume()
    }

    fun pauseWebView() {
        stopAllVideoOnWebView()
        binding.swvWebviewItem.onPause()
    }

    fun destroyWebView() {
        WebViewSettingUtil.webViewDestroy(binding.swvWebviewItem as WebView)
    }
}
