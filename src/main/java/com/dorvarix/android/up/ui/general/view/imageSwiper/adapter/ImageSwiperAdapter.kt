/*
 * Turns each entry of the view model's media list into an image, video or voting holder, using the
 * entry type's ordinal as the RecyclerView view type. Creation picks the holder class from that
 * ordinal, and binding hands each holder the listeners it needs before calling its onBind. Voting
 * holders are also told when their view is attached to the window.
 */
package com.dorvarix.android.up.ui.general.view.imageSwiper.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.general.view.imageSwiper.ImageSwiperViewInf
import com.dorvarix.android.up.ui.general.view.imageSwiper.holder.ImageSwiperImageVH
import com.dorvarix.android.up.ui.general.view.imageSwiper.holder.ImageSwiperPollingVH
import com.dorvarix.android.up.ui.general.view.imageSwiper.holder.ImageSwiperVideoVH
import com.dorvarix.android.up.ui.general.view.imageSwiper.model.ImageSwiperViewModel
import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperItemType
import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperView

class ImageSwiperAdapter(
    private val context: Context,
    var imageSwiperViewModel: ImageSwiperViewModel,
    private val imageSwiperViewListener: ImageSwiperView.ImageSwiperViewListener?,
    private val imageLoadListener: ImageSwiperView.ImageLoadListener?,
    private var isDynamic: Boolean = false
) : RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * Read only while binding video holders, so setting it later does not reach holders that are
     * already bound.
     */
    var imageSwiperViewInf: ImageSwiperViewInf? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        // viewType comes from getItemViewType; any ordinal other than VIDEO or VOTING, IMAGE
        // included, gets an image holder.
        return if (viewType == ImageSwiperItemType.IMAGE.ordinal) {
            ImageSwiperImageVH.create(parent, context, isDynamic)
        } else if (viewType == ImageSwiperItemType.VIDEO.ordinal) {
            ImageSwiperVideoVH.create(parent, context, isDynamic)
        } else if (viewType == ImageSwiperItemType.VOTING.ordinal) {
            // The voting holder is built without the isDynamic flag.
            ImageSwiperPollingVH.create(parent, context)
        } else {
            ImageSwiperImageVH.create(parent, context, isDynamic)
        }
    }

    override fun getItemCount(): Int {
        // The count is read from the current view model on each call, so assigning a new
        // imageSwiperViewModel changes it.
        return imageSwiperViewModel.mediaDataModelList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // Listeners are assigned before onBind so the holder already has them while it binds;
        // image holders also get the load listener.
        if (holder is ImageSwiperImageVH) {
            holder.run {
                this.imageSwiperViewListener = this@ImageSwiperAdapter.imageSwiperViewListener
                this.imageLoadListener = this@ImageSwiperAdapter.imageLoadListener
                onBind(position, imageSwiperViewModel)
            }
        } else if (holder is ImageSwiperVideoVH){
            // Video holders get the swiper interface in place of the image load listener and bind
            // against the whole view model.
            holder.run {
                this.imageSwiperViewListener = this@ImageSwiperAdapter.imageSwiperViewListener
                this.imageSwiperViewInf = this@ImageSwiperAdapter.imageSwiperViewInf
                onBind(position, this@ImageSwiperAdapter.imageSwiperViewModel)
            }
        } else if (holder is ImageSwiperPollingVH) {
            holder.run {
                this.imageSwiperViewListener = this@ImageSwiperAdapter.imageSwiperViewListener
                // Voting holders get only their own entry; getOrNull yields null instead of
                // throwing when position is past the list.
                onBind(position, imageSwiperViewModel.mediaDataModelList.getOrNull(position))
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder2) {
        super.onViewAttachedToWindow(holder)
        if (holder is ImageSwiperPollingVH) {
            holder.onViewAttachedToWindow()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The position must be inside the list, and the ordinal must match one of the checks in
        // onCreateViewHolder.
        return imageSwiperViewModel.mediaDataModelList[position].type.ordinal
    }
}
