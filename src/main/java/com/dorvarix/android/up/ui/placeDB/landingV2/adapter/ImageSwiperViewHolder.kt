/*
 * Shows an ImageSwiper item as an auto-swiping image carousel inside a RecyclerView row. onBind
 * stores the item, then initView fixes the view to a 4:5 ratio, turns the item into media models
 * at that same ratio, and hands them to the swiper with a listener. Of the listener callbacks,
 * only image clicks act: they open the clicked image's web_url in an external app.
 * getFirstImageSize asks Fresco for a decoded image and reports its pixel size as a "width:height"
 * string.
 */
package com.dorvarix.android.up.ui.placeDB.landingV2.adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.dorvarix.android.up.databinding.ItemImageSwiperBinding
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailV2Fragment
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.view.imageSwiper.ImageSwiperViewInf
import com.dorvarix.android.up.ui.general.view.imageSwiper.model.ImageSwiperViewModel
import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperView
import com.dorvarix.android.up.ui.placeDB.landingV2.`object`.ImageSwiper
import com.dorvarix.android.up.ui.placeDB.landingV2.`object`.toListOfCmuPostMediaDataModel

class ImageSwiperViewHolder(val binding: ItemImageSwiperBinding) :
    GenBaseViewHolder(binding.root) {
    /**
     * Set by onBind and read by initView; if it is null, the swiper gets an empty media list.
     */
    var imageSwiper: ImageSwiper? = null
    /**
     * Passed unchanged into setup on every bind, so it must be assigned before onBind for the
     * swiper to receive it.
     */
    var imageSwiperViewInf: ImageSwiperViewInf? = null

    override fun onBind(pos: Int, item: Any?) {
        // A null item or another type is ignored, so the view keeps whatever it showed from its
        // last bind.
        if (item != null && item is ImageSwiper) {
            imageSwiper = item
            initView()
        }
    }

    private fun initView() {
        // The cast throws ClassCastException if the swiper's parent is not a ConstraintLayout.
        val params = binding.imageSwiperView.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = "4:5"
        // The params are assigned back so the view requests a new layout with the new ratio.
        // Editing the params object alone may not trigger one.
        binding.imageSwiperView.layoutParams = params
        //set up image swiper
        binding.imageSwiperView.setup(
            model = ImageSwiperViewModel(
                pageType = ImageSwiperView.PageType.PlaceListing,
                mediaDataModelList = imageSwiper?.toListOfCmuPostMediaDataModel(dimensionRatio = "4:5")?.toMutableList() ?: mutableListOf(),
                position = 0
            ),
            listener = object : ImageSwiperView.ImageSwiperViewListener() {
                override fun getRelatedFragment(): Fragment? {
                    // findFragment throws when no fragment owns this view or when the owner has
                    // another type. Both cases yield null here.
                    return try { binding.root.findFragment<CmuPostDetailV2Fragment>() } catch (e: Exception) {
                        null
                    }
                }

                override fun onCmuCampaignClicked(
                    imageSwiperViewModel: ImageSwiperViewModel,
                    position: Int
                ) = Unit

                override fun onTagOnCoverClicked(
                    photoList: List<CmuPostMediaDataModel>,
                    position: Int
                ) = Unit

                override fun onImageSwiped(
                    photoList: List<CmuPostMediaDataModel>,
                    position: Int,
                    prevPosition: Int
                ) = Unit

                override fun onImageClicked(
                    photoList: List<CmuPostMediaDataModel>,
                    position: Int
                ) {
                    // getOrNull returns null for an out-of-range position, so a bad index or a
                    // null or empty URL leads to nothing.
                    if (photoList.getOrNull(position)?.web_url?.isNotEmpty() == true){
                        openExternalBrowser(photoList.getOrNull(position)?.web_url!!)
                    }
                }

            },
            inf = imageSwiperViewInf
        )

        // Auto-swipe is switched on again at every bind, after setup.
        binding.imageSwiperView.setUpAutoSwipe(true)
    }

    private fun openExternalBrowser(url: String){
        Log.d("ImageSwiperViewHolder", "openExternalBrowser: url = $url")
        // Uri.parse does not validate, so a malformed URL reaches startActivity, which throws if
        // no activity handles the intent; that case is logged and nothing opens.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            binding.root.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("ImageSwiperViewHolder", "openExternalBrowser: no activity for url = $url", e)
        }
    }

    /**
     * Delivers results through CallerThreadExecutor, so the callback runs on whichever thread
     * Fresco reports on, not necessarily the main thread. For example, a 1080×1350 bitmap yields
     * "1080:1350", which is the same format as dimensionRatio.
     */
    private fun getFirstImageSize(url: String, callback: (String?) -> Unit) {
        val imagePipeline = Fresco.getImagePipeline()
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build()
        val dataSource: DataSource<CloseableReference<CloseableImage>> =
            imagePipeline.fetchDecodedImage(imageRequest, null)

        dataSource.subscribe(object : BaseBitmapDataSubscriber() {
            override fun onNewResultImpl(bitmap: Bitmap?) {
                // A null bitmap on success calls neither branch, so the callback never fires in
                // that case.
                bitmap?.let {
                    val width = it.width
                    val height = it.height
                    Log.d("ImageSize", "Width: $width, Height: $height")
                    callback("$width:$height")
                }
            }

            // On failure the callback receives null rather than a size.
            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                Log.e("ImageSize", "Failed to get image size")
                callback(null)
            }
        }, CallerThreadExecutor.getInstance())
    }

    companion object {
        /**
         * Inflates without attaching to parent, because RecyclerView attaches the row itself.
         */
        fun create(parent: ViewGroup): ImageSwiperViewHolder {
            return ImageSwiperViewHolder(
                ItemImageSwiperBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
