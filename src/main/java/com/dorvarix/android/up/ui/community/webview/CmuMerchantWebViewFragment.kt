/*
 * Adapts the shared community web view screen for merchant community data: after the base setup it
 * hides sharing, shows the header with a fixed background colour and title, and sets the web
 * view's height to zero.
 */
package com.dorvarix.android.up.ui.community.webview

import android.graphics.Color
import android.view.View

class CmuMerchantWebViewFragment : CmuWebViewFragment() {

    override fun setupWebView() {
        super.setupWebView()
        logScreenView()
        binding.cvCmuWebViewShare.visibility = View.GONE
        binding.tvCmuWebViewClose.text = "\ue801"
        binding.clWebView.visibility = View.VISIBLE
        binding.clWebView.setBackgroundColor(Color.parseColor("#47267C"))
        binding.tvCmuWebViewTitle.text = "社群數據"
        val params = binding.wvCmuWebView.layoutParams
        params.height = 0
        binding.wvCmuWebView.layoutParams = params
    }

    /**
     * Returns true whenever the URL contains this text anywhere.
     */
    override fun tempOffShouldOverrideUrlLoading(url: String): Boolean = url.contains("community_merchant_creator_dashboard")

    private fun logScreenView() {
    }

    override fun enableLocationPermission(): Boolean = false

    override fun getShareText(): String = "社群數據"
}
