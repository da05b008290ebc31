/*
 * Shows post-creation media in a pager where each page is a PostCreateImageGalleryViewHolder. Each
 * holder receives the whole media list plus the remove callback in a string-keyed map rather than
 * a single item. The list starts out null, which yields zero pages, and updateAdapter swaps it and
 * redraws every page.
 */
package com.dorvarix.android.up.ui.community.postCreate.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.ui.community.postCreate.viewHolder.PostCreateImageGalleryViewHolder

class PostCreateImageGalleryViewPagerAdapter(
    private var mContext: Context,
    private var imageDetailList: List<PostCreateMediaDetail>? = null,
    private val removeButtonCallback: RemoveButtonListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = PostCreateImageGalleryViewPagerAdapter::class.simpleName

    interface RemoveButtonListener {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return PostCreateImageGalleryViewHolder.create(parent, mContext)
    }

    override fun getItemCount(): Int {
        return imageDetailList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PostCreateImageGalleryViewHolder -> {
                // The holder gets the full list, not its own item, so it must pick the entry for
                // position itself; the map is rebuilt on every bind.
                holder.onBind(position, hashMapOf("imageDetailList" to imageDetailList, "callback" to removeButtonCallback))
            }
        }
    }

    fun updateAdapter(imageDetailList: List<PostCreateMediaDetail>){
        this.imageDetailList = imageDetailList
        // No diff is computed, so every page is rebound even if only one item changed.
        notifyDataSetChanged()
    }
}
