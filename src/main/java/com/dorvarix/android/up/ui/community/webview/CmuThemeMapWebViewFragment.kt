/*
 * Adapts the shared community web view for the theme map, backed by its own view model for share
 * data. callShareMessageAPI asks the view model for the user's share message; when the observed
 * result is non-null, the topic name is stored and the share button appears. Tapping share then
 * logs that topic, and getShareText builds the message from the view model's share object.
 */
package com.dorvarix.android.up.ui.community.webview

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import com.dorvarix.android.up.util.ShareUtils

class CmuThemeMapWebViewFragment : CmuWebViewFragment() {

    override val cmuWebViewVM: CmuThemeMapWebViewVM by viewModels()

    var topicName = ""

    override fun getShareText(): String {
        val title = cmuWebViewVM.themeShareObj?.title ?: ""
        val url = cmuWebViewVM.themeShareObj?.url ?: ""
        val remarks = cmuWebViewVM.themeShareObj?.remarks ?: ""
        return ShareUtils.genShareMsgString(title, url, remarks)
    }

    override fun viewModelBinding() {
        cmuWebViewVM.themeShareMessageLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                Log.d("ShareMsgObj", it.toString())
                topicName = it.name ?: ""
                binding.cvCmuWebViewShare.visibility = View.VISIBLE
            }
        }
    }

    override fun callShareMessageAPI() {
        Log.d("CmuWebViewFragment", "callShareMessageAPI")
        cmuWebViewVM.getUserShareMessage()
    }

    override fun shareClickGA() {
        val shareButtonBundle = Bundle()
        shareButtonBundle.putString("main_topic", topicName)
        loggingEvent("share", shareButtonBundle)
    }

    override fun pageFBBundle(): Bundle {
        return Bundle()
    }

    /**
     * Only "share" events are forwarded; the passed values are added last, so a matching key
     * overrides the fixed channel or screen name.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        if (eventName == "share") {
            val bundle = Bundle()
            bundle.putString("channel", "ulifestyle")
            bundle.putString("screen_name", "comm_theme_map")
            bundle.putAll(passedValue)
            pushLogUtil?.event(eventName, bundle)
        }
    }
}
