/*
 * Reads a video series name from the launching intent and, when one is present, sets the deep-link
 * navigation graph in the fragment container with that name and a content-only flag as its start
 * arguments.
 */
package com.dorvarix.android.up.activity

import android.os.Bundle
import androidx.navigation.findNavController
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity

class DeepLinkActivity : BaseSlidingMenuFragmentActivity () {

    var videoSeriesName: String? = null

    companion object {
        const val DATA_VIDEO_SERIES = "videoSeries"
        const val DATA_VIDEO_IS_ONLY_CONTENT = "isOnlyContent"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deep_link);

        val bundle = intent.extras
        if (bundle != null) {
            // A missing key gives an empty string rather than null, so any intent with extras sets
            // the graph; only an intent without extras leaves the name null and skips it.
            videoSeriesName = bundle.getString(DATA_VIDEO_SERIES, "")
        }

        if (videoSeriesName != null) {
            val deepLinkBundle = Bundle()
            deepLinkBundle.putString(DATA_VIDEO_SERIES, videoSeriesName)
            deepLinkBundle.putBoolean(DATA_VIDEO_IS_ONLY_CONTENT, true)
            val navController = findNavController(R.id.deepLinkFragmentContainer)
            navController.setGraph(R.navigation.nav_deep_link, deepLinkBundle)
        }
    }
}
