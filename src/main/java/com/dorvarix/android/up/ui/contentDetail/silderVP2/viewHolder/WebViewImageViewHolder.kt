/*
 * Shows the first thumbnail of a gallery model and opens GalleryActivity when it is tapped. onBind
 * stores the model, sets the top padding by position, then setupView loads the image and wires the
 * click. A tap builds a slider model starting at the thumbnail's position, starts the activity
 * with a slide-in transition and then notifies mListener. shareText and mListener are set by the
 * caller.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemMainlistrevampImageviewBinding
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.ChannelArticleV2ItemAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.WebViewPhotoGalleryViewHolderDataModel
import com.dorvarix.android.up.ui.gallery.GalleryActivity
import com.dorvarix.android.up.ui.gallery.slider.toGallerySliderModel

class WebViewImageViewHolder(
    val binding: ItemMainlistrevampImageviewBinding,
    val context: Context,
    val activity: Activity
) : BaseViewHolder2(binding.root) {

    companion object {
        fun create(parent: ViewGroup, activity: Activity): WebViewImageViewHolder {
            val binding = ItemMainlistrevampImageviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return WebViewImageViewHolder(
                binding,
                parent.context,
                activity
            )
        }
    }

    var shareText: String = ""
    var mWebViewImageViewHolderDataModel: WebViewPhotoGalleryViewHolderDataModel? = null
    var mListener: ChannelArticleV2ItemAdapter.ChannelArticleV2ItemListener? = null

    override fun onBind(position: Int, `object`: Any?) {
        if (`object` is WebViewPhotoGalleryViewHolderDataModel) {
            mWebViewImageViewHolderDataModel = `object`
        }
        // Both branches set the padding so a recycled holder never keeps another position's top
        // gap.
        if (absoluteAdapterPosition == 0) {
            binding.root.setPadding(binding.root.paddingLeft, 0, binding.root.paddingRight, binding.root.paddingBottom)
        }else {
            binding.root.setPadding(binding.root.paddingLeft,
                context.resources.getDimensionPixelSize(R.dimen.dp_16),
                binding.root.paddingRight, binding.root.paddingBottom )
        }
        setupView()
    }

    private fun setupView() {
        // With no thumbnail an empty URL is passed.
        setSimpleDraweeViewImage(binding.webViewImage, mWebViewImageViewHolderDataModel?.thumbnailList?.getOrNull(0)?.url ?: "", true)
        binding.webViewImage.setOnClickListener {
            openZoomActivity()
            // Fires even when there is no model and nothing was opened.
            mListener?.onImageClickedGA()
        }
    }


    private fun openZoomActivity() {
        mWebViewImageViewHolderDataModel?.let {
            // imgPos is text; "3" gives start index 3, while a missing or non-numeric value gives
            // 0.
            val gallerySliderModel = it.toGallerySliderModel(it.thumbnailList?.getOrNull(0)?.imgPos?.toIntOrNull() ?: 0, shareText)
            val intent = Intent(activity, GalleryActivity::class.java).apply {
                // GalleryActivity has to read the extra under this same key.
                putExtra("GallerySliderModelKey", gallerySliderModel)
            }
            activity.startActivity(intent)
            // Called right after startActivity so the animation applies to this launch.
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
        }

    }
}
