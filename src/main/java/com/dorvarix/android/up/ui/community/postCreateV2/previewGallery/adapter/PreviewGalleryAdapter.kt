/*
 * Feeds a list of post media details to a RecyclerView of PreviewGalleryVH rows. updateAdapter
 * swaps the whole list, and updateAdapterByPosition swaps it and flags only chosen rows. Either
 * way, rows are bound by the payload overload of onBindViewHolder.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.previewGallery.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.ui.community.postCreateV2.previewGallery.holder.PreviewGalleryVH

class PreviewGalleryAdapter(private var mContext: Context) : RecyclerView.Adapter<BaseViewHolder2>() {
    private val TAG: String? = PreviewGalleryAdapter::class.simpleName

    /**
     * The caller's list is held as given, not copied, so a row shows whatever that list holds when
     * it binds.
     */
    private var imageDetailList: List<PostCreateMediaDetail> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return PreviewGalleryVH.create(parent, mContext)
    }

    /**
     * Left empty because RecyclerView calls the payload overload below, and that overload does all
     * the binding.
     */
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {

    }

    /**
     * Binding happens only here. A non-empty payload, as sent by updateAdapterByPosition, rebinds
     * the row in full.
     */
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int, payloads: MutableList<Any>) {
        if (holder is PreviewGalleryVH) {
            holder.onBind(position, imageDetailList[position])
        }
    }

    override fun getItemCount(): Int {
        return imageDetailList.size
    }

    fun updateAdapter(imageDetailList: List<PostCreateMediaDetail>) {
        this.imageDetailList = imageDetailList
        notifyDataSetChanged()
    }

    fun updateAdapterByPosition(imageDetailList: List<PostCreateMediaDetail>, vararg positions: Int) {
        this.imageDetailList = imageDetailList
        // Each position is read from the new list before notifying, so a position past its end
        // throws IndexOutOfBoundsException.
        positions.map {
            notifyItemChanged(it, imageDetailList[it])
        }
    }


}
