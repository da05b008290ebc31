/*
 * Shows a list of image URLs in a RecyclerView, one item_gallery_image layout per URL. The
 * IMAGE_TYPE given at construction decides which of the layout's two image views is shown and
 * which is hidden. Only in GIFT mode does a tap call mListener with the position and URL.
 */
package com.dorvarix.android.up.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.util.FrescoUtil

class GalleryImageAdapter(
        private var imageList: List<String>,
        private var mCtx: Context,
        private var imageType: IMAGE_TYPE) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class IMAGE_TYPE { GIFT, COUPON }
    /**
     * Read when a tap happens, not when the holder binds, so it can be set or replaced after items
     * are shown; null means taps do nothing.
     */
    var mListener: GalleryImageOnClickListener? = null

    abstract class GalleryImageOnClickListener {
        abstract fun onImageClicked(position: Int, imageUrl: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mCtx).inflate(R.layout.item_gallery_image, parent, false)
        return GalleryImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GalleryImageViewHolder) {
            holder.onBind(position, imageList[position])
        }
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    inner class GalleryImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun onBind(position: Int, imageUrl: String) {
            // Typed as SimpleDraweeView so FrescoUtil can load into it; findViewById infers that
            // type in both branches.
            val imgView: SimpleDraweeView
            if (imageType == IMAGE_TYPE.GIFT) {
                imgView = itemView.findViewById(R.id.gift_detail_image)
                imgView.visibility = View.VISIBLE
                (itemView.findViewById(R.id.coupon_detail_image) as ImageView).visibility = View.GONE
                imgView.setOnClickListener {
                    if (mListener != null) {
                        mListener?.onImageClicked(position, imageUrl)
                    }
                }
            } else {
                imgView = itemView.findViewById(R.id.coupon_detail_image)
                imgView.visibility = View.VISIBLE
                (itemView.findViewById(R.id.gift_detail_image) as ImageView).visibility = View.GONE
            }
            // An empty URL skips the Fresco load and leaves the view's current content in place.
            if (!TextUtils.isEmpty(imageUrl))
                FrescoUtil.setSimpleDraweeViewNormalCase(imgView, imageUrl)
        }
    }
}
