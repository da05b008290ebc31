/*
 * Renders one video-listing filter tag as a TextView built in code inside a flexbox cell. Each
 * bind stores the VideoListTypeObject and the position, then setupView clears the cell, builds a
 * fresh tab with createTab, styles it with setTagSelected and adds it. The tab's click handler
 * reads the stored object and position when tapped and reports them to mListener, which the
 * adapter assigns.
 */
package com.dorvarix.android.up.ui.tv.videoListing.adapter.viewHolder

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayout
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemVideoListingTagBinding
import com.dorvarix.android.up.ui.tv.videoListing.adapter.VideoListingTagAdapter
import com.dorvarix.android.up.ui.tv.videoListing.data.VideoListTypeObject
import com.dorvarix.android.up.util.ScreenInfoUtil

class VideoListingTagViewHolder(val binding: ItemVideoListingTagBinding, var context: Context) :
    BaseViewHolder2(binding.root) {

    private var videoDetailTypeObject: VideoListTypeObject? = null
    var mListener: VideoListingTagAdapter.VideoListingTagListener? = null

    /**
     * Holds the position from the most recent bind and is sent with tab clicks; it is -1 until
     * onBind first runs.
     */
    var mPosition = -1

    override fun onBind(position: Int, item: Any?) {
        if (item is VideoListTypeObject) {
            videoDetailTypeObject = item
        }
        mPosition = position
        setupView()
    }

    /**
     * Replaced on every setupView. setTagSelected styles whatever this points to, so it must be
     * assigned before that call.
     */
    var tab: TextView? = null

    private fun setupView() {
        // Clearing first means that a row rebound with no display text shows nothing, rather than
        // a tab left over from an earlier bind.
        binding.llVideoListingTagCell.removeAllViews()
        if (videoDetailTypeObject == null || videoDetailTypeObject?.displayText.isNullOrEmpty()) {
            return
        }
        val tagName = videoDetailTypeObject?.displayText ?: ""
        tab = createTab(tagName)
        setTagSelected(videoDetailTypeObject?.isSelected ?: false)
        binding.llVideoListingTagCell.addView(tab)
    }

    private fun createTab(tagName: String): TextView {
        val newTab = TextView(context)
        // The height is a fixed 100 pixels while the width wraps the text. The padding and the
        // left, top and bottom margins are raw pixel values, and only the right margin is
        // converted from 10dp.
        val params = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT, 100
        )
        newTab.setPadding(35, 0, 35, 0)
        params.alignSelf = AlignSelf.FLEX_START
        newTab.text = tagName
        params.flexGrow = 0f
        newTab.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        newTab.setTextColor(context.resources.getColor(R.color.tv_listing_tab_unselected_text_color))
        newTab.textSize = 16f
        newTab.background =
            context.resources.getDrawable(R.drawable.video_listing_tab_unselected)
        params.setMargins(4, 6, ScreenInfoUtil.convertDpToPixel(10f, context).toInt(), 6)
        newTab.layoutParams = params
        // Both the listener and the bound object are looked up at tap time, so the tab does
        // nothing until a listener is set.
        newTab.setOnClickListener {
            mListener?.let {
                videoDetailTypeObject?.let {
                    mListener?.onTabClicked(mPosition, it)
                }
            }
        }
        return newTab
    }

    private fun setTagSelected(setToSelected: Boolean) {
        // Selection swaps the background between the selected and unselected drawables, replacing
        // the unselected one that createTab applied.
        if (setToSelected) {
            tab?.setTextColor(context.resources.getColor(R.color.tv_listing_tab_unselected_text_color))
            tab?.background = context.resources.getDrawable(R.drawable.video_listing_tab_selected)
        } else {
            tab?.setTextColor(context.resources.getColor(R.color.tv_listing_tab_unselected_text_color))
            tab?.background =
                context.resources.getDrawable(R.drawable.video_listing_tab_unselected)
        }
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): VideoListingTagViewHolder {
            val binding = ItemVideoListingTagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return VideoListingTagViewHolder(binding, context)
        }
    }
}
