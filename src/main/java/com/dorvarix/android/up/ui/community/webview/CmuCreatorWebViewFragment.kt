/*
 * Adapts the shared community web view screen for the creator dashboard: after the base setup it
 * logs a screen view, hides the share button, replaces the close label, shows the header container
 * and sets the web view's height to zero.
 */
package com.dorvarix.android.up.ui.community.webview

import android.os.Bundle
import android.view.View
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class CmuCreatorWebViewFragment : CmuWebViewFragment() {
    override fun setupWebView() {
        super.setupWebView()
        logScreenView()
        binding.cvCmuWebViewShare.visibility = View.GONE
        binding.tvCmuWebViewClose.text = "\ue801"
        binding.clWebView.visibility = View.VISIBLE
        val params = binding.wvCmuWebView.layoutParams
        params.height = 0
        binding.wvCmuWebView.layoutParams = params
    }

    /**
     * Plain substring match, so any URL containing this text anywhere returns true.
     */
    override fun tempOffShouldOverrideUrlLoading(url: String): Boolean = url.contains("community_creator_dashboard")

    private fun logScreenView() {
        val buttonBundle = Bundle()
        buttonBundle.putString("channel", "ulifestyle")
        buttonBundle.putString("screen_name", "comm_creator_insight")
        PushLogUtil.getInstance(requireContext()).sv(buttonBundle)
    }

    override fun enableLocationPermission(): Boolean = false

    override fun getShareText(): String = "創作者中心"
}
