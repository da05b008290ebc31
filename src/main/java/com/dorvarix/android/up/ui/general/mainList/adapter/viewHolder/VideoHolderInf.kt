/*
 * Contract for list holders that can host video: they supply a playback source with two strings,
 * layout containers, and whether their item is video.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvarix.android.up.util.VideoPlayerSource

interface VideoHolderInf {
    fun getVideoInfo(): Triple<VideoPlayerSource, String, String>?

    fun getVideoLayout(): Pair<ConstraintLayout?, FrameLayout?>

    fun checkIsVideoItem() : Boolean
}
