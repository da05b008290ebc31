/*
 * Shows an article's header image in a list row, loads it through Fresco, and resizes the view to
 * the image's aspect ratio once the final image arrives. Tapping the image notifies the item
 * listener and opens the gallery screen. onBind stores the model, then setupView loads the image,
 * and finally the click listener is attached. cacheImageUrl carries over between binds, so
 * rebinding the same URL skips the reload.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemMainlistrevampTopImageviewBinding
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.ChannelArticleV2ItemAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.TopImageV2ViewHolderDataModel
import com.dorvarix.android.up.ui.gallery.GalleryActivity
import com.dorvarix.android.up.ui.gallery.slider.toGallerySliderModel
import com.dorvarix.android.up.util.FrescoUtil

class TopImageV2ViewHolder(
    val binding: ItemMainlistrevampTopImageviewBinding,
    val context: Context,
    var activity: Activity
) : BaseViewHolder2(binding.root), View.OnClickListener {

    /**
     * Last model accepted by onBind. Data of any other type leaves this unchanged, so setupView
     * reuses the previous model and usually hits the cache check.
     */
    var mTopImageV2ViewHolderDataModel: TopImageV2ViewHolderDataModel? = null
    var mListener : ChannelArticleV2ItemAdapter.ChannelArticleV2ItemListener? = null

    /**
     * URL most recently sent to the loader. It starts empty, and an empty value never counts as a
     * match, so a null or empty imageUrl is loaded again on every bind.
     */
    private var cacheImageUrl =""

    /**
     * Passed into the gallery model; null becomes an empty string when the gallery opens.
     */
    var shareText: String? =""

    override fun onBind(position: Int, data: Any?) {
        if (data is TopImageV2ViewHolderDataModel) {
            mTopImageV2ViewHolderDataModel = data
        }
        setupView()
        setOnclickListeners()
    }

    private fun setupView(){
        mTopImageV2ViewHolderDataModel?.let {
            binding.topImage.apply {
                // Skip reloading when the same image is already shown
                if(cacheImageUrl.isNotEmpty() && cacheImageUrl == (it.imageUrl ?: "")){
                    return
                }
                // Recorded before the load starts, so a rebind that arrives while the image is
                // still loading does not start a second request.
                cacheImageUrl = it.imageUrl ?: ""
                loadArticleHeaderImage(this, it.imageUrl)
            }
        }
    }


    fun setOnclickListeners(){
        binding.topImage.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        if(v == binding.topImage){
            // The listener, when set, is told before the gallery opens; a null listener skips only
            // this step.
            mListener?.onImageClickedGA()
            openZoomActivity()
        }
    }

    private fun openZoomActivity(){
        mTopImageV2ViewHolderDataModel?.let {
            var intent = Intent(activity, GalleryActivity::class.java);
            // The extra key must match the key the gallery screen reads this model from.
            intent.putExtra("GallerySliderModelKey", it.toGallerySliderModel(shareText.orEmpty()))
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.slide_in_right,R.anim.fade_out)
        }
    }

    companion object{

        fun create(parent: ViewGroup, activity: Activity): TopImageV2ViewHolder {
            val binding = ItemMainlistrevampTopImageviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )

            return TopImageV2ViewHolder(binding, parent.context, activity)
        }

    }


    /**
     * Once the final image is set, the view's aspect ratio becomes width divided by height. For
     * example, a 1200×800 image gives 1.5, so the view's height follows from its laid-out width.
     */
    private fun loadArticleHeaderImage(imageView: SimpleDraweeView, imageUrl: String?){
        FrescoUtil.setSimpleDraweeViewImageWithReturnImageInfo(
            imageView,
            if(TextUtils.isEmpty(imageUrl)) "" else imageUrl,
            object: BaseControllerListener<ImageInfo>(){
                override fun onFinalImageSet(
                    id: String?,
                    imageInfo: ImageInfo?,
                    anim: Animatable?
                ) {
                    imageInfo?.let {
                        val width = it.width
                        val height = it.height
                        val imagePercentage = width.toFloat() / height.toFloat()
                        imageView.aspectRatio = imagePercentage
                    }
                }
            }
        )
    }
}
