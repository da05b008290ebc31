/*
 * Renders the video listing's tag row as a RecyclerView with one VideoListingTagViewHolder per
 * VideoListTypeObject in tagList. Taps go to a VideoListingTagListener, which receives the
 * position and the tag object. Each holder receives the listener when it is created, not when it
 * is bound.
 */
package com.dorvarix.android.up.ui.tv.videoListing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.tv.videoListing.adapter.viewHolder.VideoListingTagViewHolder
import com.dorvarix.android.up.ui.tv.videoListing.data.VideoListTypeObject

class VideoListingTagAdapter(var context: Context): RecyclerView.Adapter<BaseViewHolder2>() {
    abstract class VideoListingTagListener {

        abstract fun onTabClicked(position: Int, videoDetailTypeObject: VideoListTypeObject)
    }

    var mListener: VideoListingTagListener? = null

    val mLayoutInflater = LayoutInflater.from(context)

    var tagList = mutableListOf<VideoListTypeObject>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        val holder = VideoListingTagViewHolder.create(parent, context)
        // The listener is copied only at creation, so mListener must be set before the
        // RecyclerView creates its holders. Holders created earlier keep the old or null listener.
        holder.mListener = mListener

        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        if (holder is VideoListingTagViewHolder) {
            holder.onBind(position, tagList[position])
        }
    }

    override fun getItemCount(): Int {
        return tagList.size
    }

}
