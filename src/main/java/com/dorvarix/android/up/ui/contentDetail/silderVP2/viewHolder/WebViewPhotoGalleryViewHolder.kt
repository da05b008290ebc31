/*
 * Displays a photo-gallery cell with a title, overlay text and up to three thumbnails, and opens
 * the full-screen gallery when a thumbnail is tapped. onBind stores the data model and sets the
 * top padding by position. setupView then draws the model, and setOnClickListeners routes taps on
 * the three photo views to this holder's onClick. onClick checks that the tapped slot has a
 * non-empty URL before calling openZoomActivity, which turns the same model into a
 * GallerySliderModel and starts GalleryActivity. mListener and shareText are read here but have to
 * be assigned by whoever creates the holder.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemMainlistrevampPhotoGalleryBinding
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.WebviewV2ItemAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.WebViewPhotoGalleryViewHolderDataModel
import com.dorvarix.android.up.ui.gallery.GalleryActivity
import com.dorvarix.android.up.ui.gallery.slider.GallerySliderModel
import com.dorvarix.android.up.ui.gallery.slider.toGallerySliderModel
import com.dorvarix.android.up.util.FrescoUtil

class WebViewPhotoGalleryViewHolder(
    val binding: ItemMainlistrevampPhotoGalleryBinding,
    val context: Context,
    val activity: Activity
) : BaseViewHolder2(binding.root), View.OnClickListener {
    //property
    var mWebViewPhotoGalleryViewHolderDataModel: WebViewPhotoGalleryViewHolderDataModel? = null
    /**
     * Notified on every thumbnail click before the URL check, so a tap on an empty slot is still
     * reported.
     */
    var mListener: WebviewV2ItemAdapter.WebviewV2itemListener? = null
    /**
     * Passed to the gallery as its share text; null is sent as an empty string through orEmpty().
     */
    var shareText: String? = ""

    companion object {
        fun create(parent: ViewGroup, activity: Activity): WebViewPhotoGalleryViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val v = ItemMainlistrevampPhotoGalleryBinding.inflate(inflater, parent, false)

            return WebViewPhotoGalleryViewHolder(v, parent.context, activity)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        // An item of any other type leaves the previously stored model in place, so setupView
        // redraws that one.
        if (item is WebViewPhotoGalleryViewHolderDataModel){
            mWebViewPhotoGalleryViewHolderDataModel = item
        }
        // The first cell gets no top gap and every later cell gets dp_16 above it; left, right and
        // bottom padding are kept as they are.
        if (absoluteAdapterPosition == 0) {
            binding.root.setPadding(binding.root.paddingLeft, 0, binding.root.paddingRight, binding.root.paddingBottom)
        } else {
            binding.root.setPadding(binding.root.paddingLeft, context.resources.getDimensionPixelSize(R.dimen.dp_16), binding.root.paddingRight, binding.root.paddingBottom)
        }
        setupView()
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.photo1.setOnClickListener(this)
        binding.photo2.setOnClickListener(this)
        binding.photo3.setOnClickListener(this)
    }

    private fun setupView() {
        mWebViewPhotoGalleryViewHolderDataModel?.let { webViewPhotoGalleryViewHolderDatamodel ->

            binding.apply {
                //setText
                photoGalleryText.text = webViewPhotoGalleryViewHolderDatamodel.title ?: ""
                overlayText.text = webViewPhotoGalleryViewHolderDatamodel.overlayText ?: ""

                val imgList = webViewPhotoGalleryViewHolderDatamodel.thumbnailList

                //imageAction
                photo1.apply {
                    // A missing entry becomes an empty URL rather than null before it reaches
                    // FrescoUtil.
                    val imgUrl = imgList?.getOrNull(0)?.url ?: ""
                    FrescoUtil.setSimpleDraweeViewNormalCase(this, imgUrl)
                }

                photo2.apply {
                    val imgUrl = imgList?.getOrNull(1)?.url ?: ""
                    FrescoUtil.setSimpleDraweeViewNormalCase(this, imgUrl)
                }

                // The third slot decides the overlay: with only two thumbnails getOrNull(2) is
                // null, the URL becomes empty and overlayBG is hidden; photo3 is only given an
                // image in the visible branch.
                val thirdImgUrl = imgList?.getOrNull(2)?.url ?: ""
                if (thirdImgUrl.isEmpty()) {
                    overlayBG.visibility = View.GONE
                } else {
                    overlayBG.visibility = View.VISIBLE
                    photo3.apply {
                        FrescoUtil.setSimpleDraweeViewNormalCase(
                            this,
                            webViewPhotoGalleryViewHolderDatamodel.thumbnailList?.getOrNull(2)?.url
                                ?: ""
                        )
                    }
                }
            }
        }
    }


    override fun onClick(v: View?) {
        mListener?.onWebViewPhotoGalleryClickedGA()
        // Each branch opens the gallery only when that slot's URL exists and is non-empty; a null
        // list, a missing entry or an empty URL makes the tap do nothing beyond the listener call.
        if (v == binding.photo1) {
            mWebViewPhotoGalleryViewHolderDataModel?.thumbnailList?.getOrNull(0)?.url?.let { url ->
                if (url.isEmpty()) {

                } else {
                    openZoomActivity(0)
                }
            }
        } else if (v == binding.photo2) {
            mWebViewPhotoGalleryViewHolderDataModel?.thumbnailList?.getOrNull(1)?.url?.let { url ->
                if (url.isEmpty()) {
                } else {
                    openZoomActivity(1)
                }
            }
        } else if (v == binding.photo3) {
            mWebViewPhotoGalleryViewHolderDataModel?.thumbnailList?.getOrNull(2)?.url?.let { url ->
                if (url.isEmpty()) {
                } else {
                    openZoomActivity(2)
                }
            }
        }
    }

    private fun openZoomActivity(i: Int){
        mWebViewPhotoGalleryViewHolderDataModel?.let {webViewPhotoGalleryViewHolderDatamodel ->
            val index = webViewPhotoGalleryViewHolderDatamodel.thumbnailList?.getOrNull(i)?.imgPos?.toInt() ?: 0
            val gallerySliderModel: GallerySliderModel = webViewPhotoGalleryViewHolderDatamodel.toGallerySliderModel(index, shareText.orEmpty())
            val intent = Intent(activity, GalleryActivity::class.java)
            intent.putExtra("GallerySliderModelKey", gallerySliderModel)
            activity.startActivity(intent)
            // Called right after startActivity, so the new screen slides in from the right while
            // this one fades out.
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
        }
    }
}
