/*
 * Passes the name of a UFun event to the fragment's pingGAEventGetUfun.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import com.dorvarix.android.up.database.uFunEvent.UFunEventDBM

class VideoDetailFragmentUFunListener(
    private val fragment: VideoDetailFragment,
) : (UFunEventDBM?) -> Unit {
    override fun invoke(dbm: UFunEventDBM?) {
        // A null event is passed on as an empty string rather than skipped.
        val name = dbm?.name ?: ""
        fragment.pingGAEventGetUfun(name)
    }
}
