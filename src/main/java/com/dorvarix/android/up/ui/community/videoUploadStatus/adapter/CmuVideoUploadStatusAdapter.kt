/*
 * Shows pages of GenAdapterModel rows, each bound to a CmuVideoUploadStatusVH through its
 * itemData. It passes the adapter's listener to every holder it creates; the listener's interface
 * declares the update and delete callbacks.
 */
package com.dorvarix.android.up.ui.community.videoUploadStatus.adapter

import android.app.Activity
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.videoUploadStatus.viewHolder.CmuVideoUploadStatusVH
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

class CmuVideoUploadStatusAdapter(
    val activity: Activity
) : PagingDataAdapter<GenAdapterModel, BaseViewHolder2>(
    POST_COMPARATOR
) {

    companion object {
        /**
         * Both checks are plain equality, so an edited item looks like a removal plus an
         * insertion, never an in-place change.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<GenAdapterModel>() {
            override fun areItemsTheSame(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean =
                oldItem == newItem

            override fun getChangePayload(oldItem: GenAdapterModel, newItem: GenAdapterModel): Any? = null
        }
    }

    var listener: CmuVideoUploadStatusListener? = null // Listener

    // interface, declare the method for handling button action click, provide the data which you need
    interface CmuVideoUploadStatusListener{
        fun onUpdateButtonActivated(postId: String, postTitle: String)
        fun onDeleteButtonActivated(postId: String, postTitle: String)
        fun onDeleteButtonClicked(position: Int, postId: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmuVideoUploadStatusVH {
        return CmuVideoUploadStatusVH.create(parent, activity).apply {
            // The listener is copied once, when the holder is created, so assign it before the
            // list creates holders; holders made earlier keep the old value.
            listener = this@CmuVideoUploadStatusAdapter.listener
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        val item = getItem(position)
        // getItem gives null for a placeholder row, so onBind may receive null itemData.
        holder.onBind(position, item?.itemData)
    }
}
