/*
 * Wraps a WebView so that it never follows a tapped link itself and routes each one elsewhere. The
 * inner WebClient first asks the optional onUrlLoading callback. Only when that callback returns
 * false does the view act: a Play listing link that has an id goes to the store, and any other
 * link opens in WebActivity. Each constructor installs the client and, outside the layout editor,
 * turns on JavaScript, single-column layout and overlay scrollbars.
 */
package com.dorvarix.android.up.widget

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.WebActivity

class MyWebView : WebView {

    /**
     * All three constructors repeat the same setup, so a change to the settings must be made in
     * each of them.
     */
    constructor(context: Context) : super(context) {
        this.setWebViewClient(WebClient())
        // In the layout editor's preview isInEditMode is true, so the settings are skipped there
        // while the client is still set.
        if (!isInEditMode) {
            val webSettings = this.settings
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webSettings.javaScriptEnabled = true
            this.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.setWebViewClient(WebClient())
        if (!isInEditMode) {
            val webSettings = this.settings
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webSettings.javaScriptEnabled = true
            this.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        this.setWebViewClient(WebClient())
        if (!isInEditMode) {
            val webSettings = this.settings
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webSettings.javaScriptEnabled = true
            this.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        }
    }

    // Returning false lets this view handle the link itself
    var onUrlLoading: ((String) -> Boolean)? = null

    inner class WebClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

            // Starting at true means that when no callback is set, every link is swallowed and
            // nothing opens.
            var booleanValue = true
            if (onUrlLoading != null) {
                booleanValue = onUrlLoading?.invoke(url) as Boolean
            }

            if (!booleanValue) {
                val uri = Uri.parse(url)
                // Only a link whose host and path both match the Play listing is sent to the
                // store, and only when it carries an "id" query parameter.
                if (uri.host == context.getString(R.string.google_play_host) && uri.path == context.getString(R.string.google_play_path)) {
                    val appPackageName: String? = uri.getQueryParameter("id")
                    if (appPackageName != null) {
                        openGooglePlay(appPackageName)
                    }
                }
                else {
                    // A link equal to this exact local URL is consumed without opening anything.
                    if (url != "http://localhost/?call=PhotoViewController") {
                        // The link is handed to WebActivity under the extra key "url".
                        val intent = Intent(context, WebActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("url", url)
                        intent.putExtras(bundle)
                        // The cast that follows requires the context to be an Activity so the
                        // enter and exit animations can be applied.
                        context.startActivity(intent)
                        (context as Activity).overridePendingTransition(R.anim.push_enter, R.anim.pull_exit)
                    }
                }
            }

            // Returning true on every path cancels the WebView's own load, so this view stays on
            // its current page.
            return true
        }

    }

    fun openGooglePlay(appPackageName: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }
}
