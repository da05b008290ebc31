/*
 * When a KOL follow button is tapped, opens its deep link from the activity and records an author
 * tap for analytics on the current short video fragment.
 */
package com.dorvarix.android.up.ui.combinedDetail

import android.net.Uri
import com.dorvarix.android.up.ui.tv.videoListing.adapter.ShortVideoKOLAdapter
import com.dorvarix.android.up.util.ToPageUtil.toNormalDeepLink

class KolFollowListener(
    private val page: CombinedDetailPage,
    private val view: CombinedDetailPage.ShortVideoHalfSupView
) : ShortVideoKOLAdapter.ShortVideoKOLListener {

    override fun onKOLFollowClicked(deeplink: String, authorName: String) {
        val url = Uri.parse(deeplink)?.toString() ?: ""
        // Navigation is skipped when there is no activity, but the tap is still recorded.
        page.activity?.let {
            toNormalDeepLink(url, it)
        }
        view.requestCurrentShortVideoCoreFragment()?.pingShortVideoGA?.pingGAAuthorTap(authorName)
    }
}
