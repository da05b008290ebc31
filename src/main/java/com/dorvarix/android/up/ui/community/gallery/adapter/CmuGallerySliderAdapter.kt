/*
 * RecyclerView adapter for the community gallery slider. It picks an image or a video view holder
 * per item from the item's mediaType. On each bind it hands the adapter's pushLogCallBack to the
 * holder before binding that position's PostDetailMedia.
 */
package com.dorvarix.android.up.ui.community.gallery.adapter

import android.content.Context
import android.util.Log
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.gallery.viewHolder.CmuGalleryVideoViewHolder
import com.dorvarix.android.up.ui.community.gallery.viewHolder.CmuGalleryViewHolder
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailMedia
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class CmuGallerySliderAdapter(
    var context: Context,
    var mediaList: List<PostDetailMedia>,
) : RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * This is copied onto each holder at bind time. Setting it after items are bound affects only
     * holders bound later.
     */
    var pushLogCallBack: PushLogCallBack? = null
    /**
     * The ordinals serve as the integer view types: IMAGE is 0 and VIDEO is 1.
     */
    private enum class TYPE {
        IMAGE,VIDEO
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {

        // Any view type other than IMAGE's ordinal produces a video holder.
        return if (viewType == TYPE.IMAGE.ordinal) {
            CmuGalleryViewHolder.create(parent,context)
        } else {
            CmuGalleryVideoViewHolder.create(parent,context)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // With an empty list the holder is left unbound.
        if(mediaList.isNotEmpty() && mediaList[position] != null){
            Log.d("CmuGallerySliderAdapter",mediaList[position].toString())
            holder.pushLogCallBack = pushLogCallBack

            holder.onBind(position, mediaList[position])
        }

    }

    override fun getItemCount(): Int {
        if (mediaList.isNotEmpty()) {
            return mediaList.size
        }

        return 0
    }

    /**
     * Only mediaType exactly "video" maps to VIDEO. "image", any other string and an empty list
     * all map to IMAGE.
     */
    override fun getItemViewType(position: Int): Int {
        if(mediaList.isNotEmpty() && mediaList[position] != null){
            return if(getCurrentItemIsVideo(mediaList[position]) == true) {
                TYPE.VIDEO.ordinal
            } else{
                TYPE.IMAGE.ordinal
            }
            }
        return TYPE.IMAGE.ordinal
    }


    /**
     * The comparison is exact and case-sensitive, so "Video" returns false.
     */
    fun getCurrentItemIsVideo(detailMedia:PostDetailMedia): Boolean{
        return when{
            detailMedia.mediaType == "video" -> true
            else -> false
        }
    }

}
