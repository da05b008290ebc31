/*
 * Rewards card that reuses the tutorial card layout with its own web page. updateView sets up the
 * layout's WebView through WebViewSettingUtil and loads the address from getWebviewURL. The chrome
 * client is created once per holder and kept. The settings helper and the view client are rebuilt
 * on every call. Caching is turned off, so each bind reloads the page.
 */
package com.dorvarix.android.up.ui.referral.holder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.dorvarix.android.up.databinding.ItemReferralTutorialBinding
import com.dorvarix.android.up.util.EnvCheckUtil
import com.dorvarix.android.up.util.WebViewSettingUtil

class ReferralRewardsHolder(
    private val bindingView: ItemReferralTutorialBinding,
    context: Context,
    val activity: Activity
) : ReferralTutorialHolder(bindingView, context) {

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            activity: Activity
        ): ReferralRewardsHolder {
            val inflaterView = LayoutInflater.from(parent.context)
            val binding = ItemReferralTutorialBinding.inflate(inflaterView, parent, false)
            return ReferralRewardsHolder(binding, context, activity)
        }
    }

    private var webViewSettingUtil: WebViewSettingUtil? = null
    var myWebChromeClient: WebViewSettingUtil.MyWebChromeClient? = null
    var myWebViewClient: WebViewClient? = null


    override fun updateView() {
        webViewSettingUtil = WebViewSettingUtil(context)

        // The chrome client is kept across binds. It casts context to Activity, so a non-Activity
        // context throws here on the first bind.
        if (myWebChromeClient == null) {
            myWebChromeClient = webViewSettingUtil?.getArticleWebChromeClient(context as Activity, null)
        }

        myWebViewClient = webViewSettingUtil?.getArticleWebViewClient(
            activity,
            null,
            null,
            null,
            WebViewSettingUtil.WebViewType.Article,
            null,
            null,
            null
        )

        // The WebView is wired up only when both the helper and the chrome client exist.
        if (myWebChromeClient != null && webViewSettingUtil != null) {
            webViewSettingUtil?.setUpArticleWebView(
                false,
                bindingView.wvReferralTutorial,
                myWebChromeClient!!,
                myWebViewClient!!
            )
        }

        // Set after setup, so this last write leaves the WebView in no-cache mode.
        bindingView.wvReferralTutorial.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        bindingView.wvReferralTutorial.loadUrl(getWebviewURL())

    }

    override fun getWebviewURL(): String {
        // The environment check picks the production or the test host for the same reward page
        // path.
        return if (EnvCheckUtil.isProdEnv()){
            "https://www.portal.example/res/static/referral/reward/reward.html"
        } else {
            "https://wwwtest.portal.example/res/static/referral/reward/reward.html"
        }
    }
}
