/*
 * Shows a web page inside a view holder by POSTing a form with the device id and, when logged in,
 * the account tokens. Each bind creates new preference and web-view helpers and makes the chrome
 * client only once. It builds a fresh web view client, configures the web view, and then replaces
 * that client with a plain WebViewClient. It turns off caching and posts the form. The bound item
 * is not used to build the page.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuLevelUpgradeWebviewBinding
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.LevelObject
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.WebViewSettingUtil
import java.net.URLEncoder

class CmuLevelUpgradeWebviewViewHolder(val binding: ItemCmuLevelUpgradeWebviewBinding, val context: Context, var activity: Activity):
    BaseViewHolder2(binding.root) {
    //------------------------------- Variables -------------------------------//
    var levelObject: LevelObject? = null
    /**
     * Assigned in updateView before generatePostPara runs, which depends on it through !!.
     */
    private var preferencesUtils: PreferencesUtils? = null

    // Webview
    private var webViewSettingUtil: WebViewSettingUtil? = null
    var myWebChromeClient: WebViewSettingUtil.MyWebChromeClient? = null
    var myWebViewClient: WebViewClient? = null

    companion object {
        fun create(parent: ViewGroup, context: Context, activity: Activity): CmuLevelUpgradeWebviewViewHolder {
            val binding = ItemCmuLevelUpgradeWebviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CmuLevelUpgradeWebviewViewHolder(binding, context, activity)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        if (item is LevelObject) {

        }

        updateView()
    }

    //------------------------------- Initialization -------------------------------//
    private fun updateView() {
        preferencesUtils = PreferencesUtils(context)
        webViewSettingUtil = WebViewSettingUtil(context)

        // The chrome client survives rebinds, so its progress listener is attached only once per
        // holder.
        if (myWebChromeClient == null) {
            myWebChromeClient = webViewSettingUtil?.getArticleWebChromeClient(
                ToPageUtil.findActivity(context) as Activity, null
            )
            myWebChromeClient?.onProgressChangedListener = (object :
                WebViewSettingUtil.OnProgressChangedListener {
                override fun onProgressChanged(progress: Int) {
                    // The bar hides only at 100; nothing here shows it again on a later bind.
                    if (progress > 99) {
                        binding.pbCmuLevelUpgradeWebview.visibility = View.GONE
                    }
                }
            })
        }

        myWebViewClient = webViewSettingUtil?.getArticleWebViewClient(activity, null, null,
            null, WebViewSettingUtil.WebViewType.Article, null, null, null)

        // Setup is skipped entirely when no chrome client could be made.
        if (myWebChromeClient != null) webViewSettingUtil?.setUpArticleWebView(false, binding.wvCmuLevelUpgrade, myWebChromeClient!!, myWebViewClient!!)
        // Assigned after setup, so this empty client replaces any client set earlier on the web
        // view.
        binding.wvCmuLevelUpgrade.webViewClient = object : WebViewClient() {
        }

        // Set after setup, so every load bypasses the cache whatever setup chose.
        binding.wvCmuLevelUpgrade.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        val strUrl = "https://community.example/communitymission/listing/"
        val strPara = generatePostPara()
        Log.d("CmuLevelUpgradeWebviewVH", "url: $strUrl")
        // The body is form-encoded text; toByteArray uses UTF-8, and the encoded values are plain
        // ASCII anyway.
        binding.wvCmuLevelUpgrade.postUrl(strUrl, strPara.toByteArray())
    }

    // region ----- Function Helper -----
    private fun generatePostPara(): String {
        // Encoding escapes characters such as & and = so a value cannot split or add form fields.
        val deviceToken = URLEncoder.encode(SystemUtils.getUUID(context), "UTF-8")
        var result = "device_id=$deviceToken"

        preferencesUtils!!.run {
            // Logged out gives only "device_id=X"; logged in appends
            // "&authtoken=A&user_id=U&communityauthtoken=C" in that order.
            if (getIsLogin()) {
                val authToken = URLEncoder.encode(getAuthToken(), "UTF-8")
                val userId = URLEncoder.encode(getMemberId(), "UTF-8")
                val communityAuth = URLEncoder.encode(getCommunityAuthToken(), "UTF-8")
                result += "&authtoken=$authToken&user_id=$userId&communityauthtoken=$communityAuth"
            }
        }
        return result
    }
    // endregion
}
