package com.dorvarix.android.up.ui.tv

import android.content.Context
import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.VideoSliderViewModel

/**
 * A TV list's video cell opens its video the way the video sliders do: the item's "videoDetail"
 * landing page is loaded and the article page opens on its first video.
 */
fun BaseViewHolder2.videoClick(context: Context, videoSliderItem: SliderItem?, containerItem: FuncContainerItem?) {
    VideoSliderViewModel().videoSliderOnClickHandle(context, videoSliderItem, containerItem)
}
