/*
 * A mutable list of series items; its remove and size overrides only hand off to ArrayList's own
 * versions.
 */
package com.dorvarix.android.ul.ulifestyle.tv

class VideoSeriesContainer: ArrayList<VideoSeriesContainerItem>()
{
    override fun remove(element: VideoSeriesContainerItem): Boolean {
        return super.remove(element)
    }

    override val size: Int
        get() = super.size
}
