package com.dorvarix.android.up.ui.tv.videoListing.data

/**
 * [VideoListType] for Tv/Tv video listing normal/update tag
 */
enum class VideoListType {
    /**
     * Marks an entry as the update tag, as opposed to a normal listing entry.
     */
    Update,
    Normal
}
