/*
 * Adapts a fixed list of GenAdapterModel entries into the video detail screen, choosing a view
 * holder for each entry from its itemType, which is read as a VideoDetailType ordinal. Every
 * holder reports clicks to the one VideoDetailOnClickListener, and the listing title holder also
 * gets the view model. Title holders listen on a LiveDataBus channel tied to the fragment's view
 * lifecycle, so the fragment's view must exist when holders are created. Binding reads itemData at
 * bind time, so data replaced by updateSelectedTitleModel appears on the next bind.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter

import android.content.Context
import android.util.Log
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVM
import com.dorvarix.android.up.ui.contentDetail.videoDetail.holder.VideoCommentViewHolder
import com.dorvarix.android.up.ui.contentDetail.videoDetail.holder.VideoGetUFunViewHolder
import com.dorvarix.android.up.ui.contentDetail.videoDetail.holder.VideoJetSoViewHolder
import com.dorvarix.android.up.ui.contentDetail.videoDetail.holder.VideoListingTitleViewHolder
import com.dorvarix.android.up.ui.contentDetail.videoDetail.model.VideoListingTitleModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus

class VideoDetailAdapter(
    val context: Context,
    private val adapterItemList: List<GenAdapterModel>,
    private val videoDetailOnClickListener: VideoDetailOnClickListener,
    private val vm: VideoDetailVM,
    val fragment: Fragment
) : RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * The title and item callbacks carry the holder's adapter position so the receiver can tell
     * which row was tapped.
     */
    interface VideoDetailOnClickListener {
        fun onVideoGetUFunClick()

        fun onVideoCommentClick(commentOnClickState: VideoCommentViewHolder.CommentOnClickState)

        fun onVideoListTitleClick(viewHolderPos: Int, videoDetailListingType: VideoDetailVM.VideoDetailListingType, segment: String)
        fun onVideoListItemClick(viewHolderPos: Int, currentItem: MCListingModel)

    }

    /**
     * Sets data only on the first entry whose type is ListingTitle, and changes nothing if there
     * is none. No notify call is made, so the caller must trigger a rebind.
     */
    fun updateSelectedTitleModel(videoListingTitleModel: VideoListingTitleModel) {
       adapterItemList.firstOrNull{it.itemType == VideoDetailType.ListingTitle.ordinal}.apply {
            this?.itemData = videoListingTitleModel
       }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return when(viewType) {
            VideoDetailType.GetUFun.ordinal ->{
                VideoGetUFunViewHolder.create(parent, context, videoDetailOnClickListener)
            }
            VideoDetailType.JetSo.ordinal ->{
                VideoJetSoViewHolder.create(parent, context, videoDetailOnClickListener)
            }
            VideoDetailType.Comment.ordinal ->{
                VideoCommentViewHolder.create(parent, context, videoDetailOnClickListener)
            }
            // Each title holder subscribes to the KolTitle channel. A String message sets its
            // title to that text plus a fixed suffix, and other payloads are ignored.
            VideoDetailType.ListingTitle.ordinal ->{
               VideoListingTitleViewHolder.create(parent, context, videoDetailOnClickListener, vm).apply {
                   LiveDataBus.get().with("KolTitle")
                       .observe(fragment.viewLifecycleOwner, Observer {
                           if (it is String) {
                               title = "${it}相關"
                           }
                       })
               }
            }
            else ->{
                VideoCommentViewHolder.create(parent, context, videoDetailOnClickListener)
            }

        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // Binding errors are logged and not rethrown so one bad item does not break the list
        try {
            holder.onBind(position, adapterItemList[position].itemData)
        } catch (e: Exception) {
            Log.e("VideoDetailAdapter", "Failed to bind item at position $position", e)
        }
    }

    /**
     * The stored type is returned unchanged, so stored values must equal VideoDetailType ordinals,
     * for example 2 for ListingTitle.
     */
    override fun getItemViewType(position: Int): Int {
        return adapterItemList[position].itemType
    }

    override fun getItemCount(): Int {
        return adapterItemList.size
    }

    /**
     * The order sets the view type numbers: GetUFun 0, Comment 1, ListingTitle 2, JetSo 3.
     * Reordering changes which holder a stored itemType maps to.
     */
    enum class VideoDetailType{
        GetUFun,
        Comment,
        ListingTitle,
        JetSo
    }

}
