/*
 * Shows a fixed list of albums given at construction and has no method to replace it. Every holder
 * receives the same listener, so album clicks are reported from inside AlbumListItemVH. Binding
 * hands each holder its position and the matching Album.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.albumSelector.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.albumSelector.viewholder.AlbumListItemVH
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.Album

/**
 * The list is held as given. Later changes to it are never announced to the RecyclerView.
 */
class AlbumListAdapter(private val albumList: List<Album>, private val albumListAdapterListener: AlbumListAdapterListener) : RecyclerView.Adapter<BaseViewHolder2>() {

    interface AlbumListAdapterListener {
        fun onClicked(album: Album)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return AlbumListItemVH.create(parent, albumListAdapterListener)
    }

    override fun getItemCount(): Int {
        return albumList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // Safe to index because getItemCount() uses the size of this same list.
        holder.onBind(position, albumList[position])
    }
}
