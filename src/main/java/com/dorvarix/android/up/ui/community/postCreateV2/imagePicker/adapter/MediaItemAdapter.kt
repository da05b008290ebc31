/*
 * Feeds a list of Media items into MediaItemVH holders for a RecyclerView. The list starts empty
 * and is swapped in whole through notifyDataSetChanged(mediaList), which redraws every row. Each
 * holder gets containerItemWidth and the listener when it is created, so clicks are reported from
 * inside the holder.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.Media
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.viewholder.MediaItemVH
import android.view.ViewGroup

class MediaItemAdapter (val containerItemWidth: Int, private val mediaItemAdapterListener: MediaItemAdapterListener): RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * Starts empty, so getItemCount() returns 0 until the first notifyDataSetChanged(mediaList)
     * call.
     */
    var mediaList: List<Media> = ArrayList()

    interface MediaItemAdapterListener {
        fun onClicked(media: Media, position: Int)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataSetChanged(mediaList: List<Media>) {
        this.mediaList = mediaList

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return MediaItemVH.create(parent, parent.context, containerItemWidth, mediaItemAdapterListener)
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // The position always falls inside mediaList because getItemCount() reads the size of the
        // same list.
        holder.onBind(position, mediaList.get(position))
    }
}
