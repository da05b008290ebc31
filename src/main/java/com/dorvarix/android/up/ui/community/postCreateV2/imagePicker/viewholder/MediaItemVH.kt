/*
 * Shows one square media thumbnail in the image picker grid. create inflates the cell and sizes it
 * square, and onBind loads the image with Glide, dims the item that is currently displayed and
 * shows its one-based selection number. A tap sends the bound media and this holder's position to
 * the adapter listener.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemImagePickerMediaBinding
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.adapter.MediaItemAdapter
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.Media
import com.dorvarix.android.up.widget.setSafeOnClickListener

class MediaItemVH(
    val binding: ItemImagePickerMediaBinding,
    val context: Context,
    private val mediaItemAdapterListener: MediaItemAdapter.MediaItemAdapterListener,

    ) : BaseViewHolder2(binding.root) {
    /**
     * Set on every bind and read by clickAction, so a tap reports the item bound most recently.
     */
    var media: Media? = null

    override fun onBind(position: Int, item: Any?) {
        with(binding) {
            // item must be a Media, because any other type fails this cast.
            media = item as Media
            context.let {
                Glide.with(it).asBitmap().load(media?.uri).into(imageView)
            }
            // Both branches set alpha because holders are recycled, so a reused view would
            // otherwise keep the previous item's dimming.
            if (media?.isCurrentDisplay ==true) {
                imageView.alpha = 0.5f
            }else{
                imageView.alpha = 1f
            }
            // A selected index of -1 means the item is not selected
            if (media?.selectedIndex != -1) {
                selectIndex.visibility = View.VISIBLE
                // selectedIndex is zero-based and is shown from one, so index 0 displays "1".
                selectIndex.text = media?.selectedIndex?.plus(1).toString()
            }else {
                selectIndex.visibility = View.GONE
                selectIndex.text = ""

            }


            root.setSafeOnClickListener {
                clickAction()
            }
        }

    }
    companion object{

        fun create(
            parent: ViewGroup,
            context: Context,
            containerItemWidth: Int,
            mediaItemAdapterListener: MediaItemAdapter.MediaItemAdapterListener,
        ): MediaItemVH {
            val binding =
                ItemImagePickerMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .apply {
                        // Width and height both come from containerItemWidth, which keeps every
                        // cell square.
                        root.layoutParams.width = containerItemWidth
                        root.layoutParams.height = containerItemWidth
                    }

            return MediaItemVH(binding, context,mediaItemAdapterListener)
        }


    }

    fun clickAction() {
        // position is read at tap time, not stored during bind.
        mediaItemAdapterListener.onClicked(media!!,position)
    }
}
