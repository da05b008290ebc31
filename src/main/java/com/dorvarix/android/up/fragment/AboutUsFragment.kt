/*
 * Shows an about screen: an embedded WebView loading a fixed about page, four text links that each
 * open a separate web activity, a link to the app's store listing, and the installed version name.
 * The root view is inflated once and cached in v. The lazy view properties read v, so they work
 * only after inflation. loadWebView picks a URL by comparing the clicked view by identity, reports
 * a screen name to MainActivity, then starts ULSettingWebActivity with the URL and the link's text
 * as its title.
 */
package com.dorvarix.android.up.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView

import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.ULSettingWebActivity
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.utilities.inflate

class AboutUsFragment : Fragment() {

    /**
     * Each lookup runs on first access and its result is then reused; the cast to non-null throws
     * if v is still null or lacks the id.
     */
    val webView: WebView by lazy { v?.findViewById<WebView>(R.id.webview) as WebView; }
    val tvDisclaimer: TextView by lazy { v?.findViewById<TextView>(R.id.tv_disclaimer) as TextView; }
    val tvTerms: TextView by lazy { v?.findViewById<TextView>(R.id.tv_terms) as TextView; }
    val tvPrivacy: TextView by lazy { v?.findViewById<TextView>(R.id.tv_privacy) as TextView; }
    val tvContactUs: TextView by lazy { v?.findViewById<TextView>(R.id.tv_contact_us) as TextView; }
    val tvRateOurApp: TextView by lazy { v?.findViewById<TextView>(R.id.tv_rate_our_app) as TextView; }
    val tvAppVersion: TextView by lazy { v?.findViewById<TextView>(R.id.tv_app_version) as TextView; }

    /**
     * Keeps the inflated root across view recreations, so inflation and listener wiring happen
     * once.
     */
    var v: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Later calls return the cached view without inflating again or adding listeners again.
        if (v == null) {
            v = container?.inflate(R.layout.fragment_about_us)
            // This must follow inflation, because the lazy properties it touches read v.
            initWebView()
            initView()
        }

        return v
    }


    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        val webSettings = webView.settings
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.javaScriptEnabled = true
        webView.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        // The page URL is two string resources joined, a base followed by a path.
        webView.loadUrl(getString(R.string.about_us_base_url) + getString(R.string.url_about_us))
    }

    fun initView() {
        tvDisclaimer.setOnClickListener {
            loadWebView(it)
        }

        tvTerms.setOnClickListener {
            loadWebView(it)
        }

        tvPrivacy.setOnClickListener {
            loadWebView(it)
        }

        tvContactUs.setOnClickListener {
            loadWebView(it)
        }

        tvRateOurApp.setOnClickListener {
            (activity as MainActivity).sendScreen(getString(R.string.screen_about_rating), true)
            val intent = Intent(Intent.ACTION_VIEW)
            // market_url is a format string filled with the application package name.
            intent.data = Uri.parse(getString(R.string.market_url, context!!.applicationContext.packageName))
            startActivity(intent)
        }

        // The version name comes from the package info of the hosting activity's own package.
        tvAppVersion.text = activity!!.getString(R.string.title_app_version,
                activity!!.packageManager.getPackageInfo(activity!!.packageName, 0).versionName)

    }

    fun loadWebView(view: View) {
        var url = ""
        // Only the four link views registered in initView call this, so one of these branches
        // matches each click.
        when {
            view === tvDisclaimer -> {
                url = getString(R.string.url_disclaimer)
                (activity as MainActivity).sendScreen(getString(R.string.screen_about_declaration), true)
            }
            view === tvTerms -> {
                url = getString(R.string.url_terms)
                (activity as MainActivity).sendScreen(getString(R.string.screen_about_terms), true)
            }
            view === tvPrivacy -> {
                url = getString(R.string.url_privacy)
                (activity as MainActivity).sendScreen(getString(R.string.screen_about_privacy), true)
            }
            view === tvContactUs -> {
                url = getString(R.string.url_contact_us)
                (activity as MainActivity).sendScreen(getString(R.string.screen_about_contact), true)
            }
        }

        //use the new activity to show the web page
        startActivity(Intent(context, ULSettingWebActivity::class.java).putExtra("url", url).putExtra("title", (view as TextView).text.toString()))
        // This class extends Fragment directly, not BaseFragment, so it sets the slide transition
        // here itself.
        activity!!.overridePendingTransition(R.anim.right_enter, R.anim.left_exit)
    }
}
