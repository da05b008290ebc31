/*
 * A mutable list of landing-page section items; its remove and size overrides only hand off to
 * ArrayList's own versions.
 */
package com.dorvarix.android.ul.ulifestyle.tv

class VideoLandingContainer: ArrayList<VideoLandingContainerItem>()
{
    override fun remove(element: VideoLandingContainerItem): Boolean {
        return super.remove(element)
    }

    override val size: Int
        get() = super.size
}
