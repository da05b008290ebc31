/*
 * Shows a bound HTML string inside a WebView that sits in a video-detail list row. A String passed
 * to onBind is stored in rewardHtml and gets a fresh WebViewSettingUtil. initWebView then builds
 * the chrome and view clients on the first bind only and reuses them on later binds. It configures
 * the WebView and loads the HTML with no base URL. Nothing loads unless the application reports a
 * current activity, and any exception during setup is caught and dropped.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemVideoJetsoBinding
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.VideoDetailAdapter
import com.dorvarix.android.up.util.WebViewSettingUtil

class VideoJetSoViewHolder(val binding:ItemVideoJetsoBinding, val context:Context , val videoDetailOnClickListener: VideoDetailAdapter.VideoDetailOnClickListener) : BaseViewHolder2(binding.root) {
    /**
     * HTML markup shown in the WebView; it stays empty until a String payload is bound.
     */
    var rewardHtml = ""

    private var webViewSettingUtil:WebViewSettingUtil? = null

    var myWebChromeClient: WebViewSettingUtil.MyWebChromeClient? = null
    var myWebViewClient: WebViewClient? = null

    /**
     * A payload that is not a String leaves the previous HTML and helper in place, so the old
     * content is loaded again. If nothing was bound before, the helper is null and initWebView
     * does nothing.
     */
    override fun onBind(position: Int, obj: Any?) {
        (obj as? String)?.let {
            webViewSettingUtil = WebViewSettingUtil(context)
            rewardHtml = it
        }
        // JavaScript is switched on for every bind, before the setup in initWebView runs.
        binding.wvVideoJetso.settings.javaScriptEnabled = true
        initWebView()
    }

    private fun getReward():String{
        return if (rewardHtml.isNotEmpty()) rewardHtml else ""
    }

    private fun initWebView(){
        try{
            webViewSettingUtil?.let{
                // Both clients are created from the activity, so with no current activity the
                // whole setup and the page load are skipped.
                val activity = ((context.applicationContext as EpcApp)).currentActivity ?: return@let
                // The client fields persist across binds, so a recycled holder keeps the clients
                // made from its first helper, even when onBind creates a new helper.
                if(myWebChromeClient == null) {
                    myWebChromeClient = it.getArticleWebChromeClient(activity, null)

                }
                if(myWebViewClient == null) {
                    myWebViewClient = it.getArticleWebViewClient(activity,
                            null,
                            null, null,
                            WebViewSettingUtil.WebViewType.Article, null, null, null)

                }
                it.setUpArticleWebView(false, binding.wvVideoJetso, myWebChromeClient!!, myWebViewClient!!)
                // A null base URL loads the markup without an origin, so relative links and
                // resources in it have nothing to resolve against.
                binding.wvVideoJetso.loadDataWithBaseURL(null,
                        getReward(), "text/html; charset=utf-8", "utf-8", null)
            }
        }catch (e:Exception){

        }
    }
    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            videoDetailOnClickListener: VideoDetailAdapter.VideoDetailOnClickListener

        ): VideoJetSoViewHolder {
            val binding =  ItemVideoJetsoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return VideoJetSoViewHolder(binding, context, videoDetailOnClickListener)
        }
    }
}
