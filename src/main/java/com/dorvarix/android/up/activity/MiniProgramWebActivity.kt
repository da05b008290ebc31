package com.dorvarix.android.up.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.MiniProgram
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.util.EntryDataUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.appIn.AppInUtil
import java.net.URLEncoder

/**
 * A mini program (a web tool of the Tools tab) or another web page in the app's frame: the title
 * in the header, the page below. Started either with the page itself (CUSTOM_URL, CUSTOM_TITLE and
 * the flags below) or, from a link or a push, with the id of a program of the mini program list
 * (AppInUtil.PN_MINI_PROGRAM_IN and AppInUtil.PROGRAM_ID).
 * - CUSTOM_NEED_LOCATION: the page may ask for the device's location;
 * - CUSTOM_MUST_LOGIN: the page is for members; a guest is sent to the login page instead;
 * - CUSTOM_NEED_PARAM: the page is requested with the device id and, for a member, the session
 *   tokens as POST parameters.
 */
class MiniProgramWebActivity : BaseSlidingMenuFragmentActivity() {

    companion object {
        const val CUSTOM_URL = "customUrl"
        const val CUSTOM_TITLE = "customTitle"
        const val CUSTOM_NEED_LOCATION = "customNeedLocation"
        const val CUSTOM_MUST_LOGIN = "customMustLogin"
        const val CUSTOM_NEED_PARAM = "customNeedParam"
    }

    private lateinit var webView: WebView
    private lateinit var headerText: TextView
    private var needLocation = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ul_setting_web)
        headerText = findViewById(R.id.header_text)
        webView = findViewById(R.id.webView)
        findViewById<AppCompatImageView>(R.id.header_back_txt).setOnClickListener { outThisPage() }

        if (intent.getBooleanExtra(AppInUtil.PN_MINI_PROGRAM_IN, false)) {
            val programId = intent.getStringExtra(AppInUtil.PROGRAM_ID).orEmpty()
            val entryDataUtil = EntryDataUtil.getInstance(this)
            val program = findProgram(entryDataUtil, programId)
            if (program != null) {
                openProgram(program)
            } else {
                entryDataUtil.retrieveMPList(this, object : EntryDataUtil.EntryDataListCallback {
                    override fun onDataResponse() {
                        if (isFinishing || isDestroyed) return
                        findProgram(entryDataUtil, programId)?.let { openProgram(it) } ?: finish()
                    }
                })
            }
        } else {
            openPage(
                intent.getStringExtra(CUSTOM_URL).orEmpty(),
                intent.getStringExtra(CUSTOM_TITLE).orEmpty(),
                intent.getBooleanExtra(CUSTOM_NEED_LOCATION, false),
                intent.getBooleanExtra(CUSTOM_MUST_LOGIN, false),
                intent.getBooleanExtra(CUSTOM_NEED_PARAM, false)
            )
        }
    }

    private fun findProgram(entryDataUtil: EntryDataUtil, programId: String): MiniProgram? =
        entryDataUtil.miniProgramList.asSequence()
            .flatMap { it?.items.orEmpty().asSequence() }
            .firstOrNull { it.programId.toString() == programId }

    private fun openProgram(program: MiniProgram) {
        openPage(program.programUrl, program.title, program.needLocation, program.mustLogin, true)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun openPage(url: String, title: String, needLocation: Boolean, mustLogin: Boolean, needParam: Boolean) {
        val preferencesUtils = PreferencesUtils.getInstance(this)
        if (mustLogin && !preferencesUtils.isLogin) {
            ToPageUtil.toLoginPage(this)
            finish()
            return
        }
        this.needLocation = needLocation
        headerText.text = title
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.setGeolocationEnabled(needLocation)
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Web pages stay in this view; other schemes (mail, phone, the app's links) are
                // handed to the system.
                if (url.startsWith("http://") || url.startsWith("https://")) return false
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                }
                return true
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                callback?.invoke(origin, this@MiniProgramWebActivity.needLocation, false)
            }
        }
        if (url.isEmpty()) return
        if (needParam) {
            webView.postUrl(url, postParams(preferencesUtils).toByteArray())
        } else {
            webView.loadUrl(url)
        }
    }

    /** "device_id=…" and, for a member, "&authtoken=…&user_id=…&communityauthtoken=…". */
    private fun postParams(preferencesUtils: PreferencesUtils): String {
        var params = "device_id=" + URLEncoder.encode(SystemUtils.getUUID(this), "UTF-8")
        if (preferencesUtils.isLogin) {
            params += "&authtoken=" + URLEncoder.encode(preferencesUtils.authToken.orEmpty(), "UTF-8")
            params += "&user_id=" + URLEncoder.encode(preferencesUtils.memberId.orEmpty(), "UTF-8")
            params += "&communityauthtoken=" + URLEncoder.encode(preferencesUtils.communityAuthToken.orEmpty(), "UTF-8")
        }
        return params
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
