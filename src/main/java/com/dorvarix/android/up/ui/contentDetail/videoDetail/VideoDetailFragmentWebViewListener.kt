/*
 * Hides the fragment's loading bar once the web view reports that loading has ended.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import android.view.View

import com.dorvarix.android.up.util.WebViewSettingUtil

class VideoDetailFragmentWebViewListener(
    private val fragment: VideoDetailFragment,
) : WebViewSettingUtil.OnWebviewChangeListener {
    override fun onWebviewLoadEnd() {
        // Any exception thrown while reaching the view is caught and ignored, which leaves the bar
        // as it was.
        try {
            fragment.binding.videoContentInc.loadingStateBar.visibility = View.GONE
        } catch (_: Exception) {
        }
    }
}
