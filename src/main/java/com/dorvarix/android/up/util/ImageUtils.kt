/*
 * Gathers image helpers around Fresco drawee views, Glide thumbnail loading, bitmap and file
 * conversion, and URL rewriting for an image resize service. Several loaders attach a controller
 * listener that, once the final image is known, divides its pixel width by its height and sets
 * that as the view's aspect ratio, sometimes also changing the layout params. The path helpers all
 * insert a dash-joined resize segment before the last slash of a URL, and the tag, listing, badge
 * and bookmark variants feed fixed widths into them. The remaining functions move bitmaps into
 * MediaStore or the cache directory, and stream an HTTP GET response into a file.
 */
package com.dorvarix.android.up.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Animatable
import android.net.Uri
import android.provider.MediaStore
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class ImageUtils {
    companion object {

        /**
         * Width values are strings because they are spliced straight into the resize path segment;
         * this file itself uses only 100, 300 and 600.
         */
        const val ImageWidth_100: String = "100"
        const val ImageWidth_200: String = "200"
        const val ImageWidth_1024: String = "1024"
        const val ImageWidth_300: String = "300"
        const val ImageWidth_600: String = "600"
        const val ImageWidth_800: String = "800"
        /**
         * Draws the colour first and the receiver on top, so the colour shows through transparent
         * pixels only. The receiver is recycled before returning, so callers must use only the
         * returned bitmap afterwards.
         */
        fun Bitmap.changeBackgroundColor(color: Int): Bitmap {
            val bitmap = Bitmap.createBitmap(width, height, config)
            val canvas = Canvas(bitmap)
            canvas.drawColor(color)
            canvas.drawBitmap(this, 0f, 0f, null)
            recycle()
            return bitmap
        }
        @JvmStatic
        fun imagePathVerify(serverImagePath: String): String {
            var trueImagePath = serverImagePath
            if (serverImagePath.startsWith("http", ignoreCase = true).not()) {
                if (serverImagePath.isNotEmpty()) {
                    trueImagePath = "https://media.example" + serverImagePath
                }
            }
            return trueImagePath
        }

        @JvmStatic
        fun setUpImageFromResourcesHeightWrapContent(
            resStringPath: String, simpleDraweeView: SimpleDraweeView
        ) {
            // Width fills the parent and height wraps, so the aspect ratio alone fixes the height:
            // an 800x400 image gives ratio 2.0 and a view half as tall as it is wide.
            val listener: BaseControllerListener<ImageInfo?> =
                object : BaseControllerListener<ImageInfo?>() {
                    override fun onFinalImageSet(
                        id: String, imageinfo: ImageInfo?, animatable: Animatable?
                    ) {
                        if (imageinfo != null) {
                            val w = imageinfo.width.toFloat()
                            val h = imageinfo.height.toFloat()
                            val ratio = w / h
                            simpleDraweeView.layoutParams.width =
                                ViewGroup.LayoutParams.MATCH_PARENT
                            simpleDraweeView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            simpleDraweeView.aspectRatio = ratio
                        }
                    }
                }
            // The string becomes the path of a res-scheme URI, which FrescoUtil loads with the
            // listener above.
            val res = Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME) // "res"
                .path(
                    resStringPath
                ).build()

            FrescoUtil.setSimpleDraweeViewImageWithResourcePath(simpleDraweeView, res, listener)
        }

        @JvmStatic
        fun setUpImageFromResources(
            resStringPath: String,
            simpleDraweeView: SimpleDraweeView,
            isWrapContent: Boolean,
            isGifCase: Boolean
        ) {
            val listener: BaseControllerListener<ImageInfo?> =
                object : BaseControllerListener<ImageInfo?>() {
                    override fun onFinalImageSet(
                        id: String, imageinfo: ImageInfo?, animatable: Animatable?
                    ) {
                        if (imageinfo != null) {
                            val w = imageinfo.width.toFloat()
                            val h = imageinfo.height.toFloat()
                            val ratio = w / h


                            // With wrap content the width is pinned to the image's pixel width,
                            // not the parent's width; the aspect ratio is set in both cases.
                            if (isWrapContent) {
                                simpleDraweeView.layoutParams.width = imageinfo.width
                                simpleDraweeView.layoutParams.height =
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                            simpleDraweeView.aspectRatio = ratio
                        }
                    }
                }


            // The GIF branch hands the raw path string to FrescoUtil, while the other branch first
            // wraps it in a res-scheme URI.
            if (isGifCase) {
                FrescoUtil.setSimpleDraweeViewResourceGif(
                    simpleDraweeView, resStringPath, listener
                )
            } else {
                val res = Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME) // "res"
                    .path(
                        resStringPath
                    ).build()
                FrescoUtil.setSimpleDraweeViewImageWithResourcePath(simpleDraweeView, res, listener)
            }
        }

        @JvmStatic
        fun setSimpleDraweeViewImage(
            simpleDraweeView: SimpleDraweeView,
            imageUrl: String?,
            shouldUpdateViewHeight: Boolean
        ) {
            // A null imageUrl gives a null uri, so no image request is made.
            val uri = if (imageUrl == null) null else Uri.parse(imageUrl)
            val listener: BaseControllerListener<ImageInfo?> =
                object : BaseControllerListener<ImageInfo?>() {
                    // Resizing is opt-in, and a null ImageInfo leaves the view as it is.
                    override fun onFinalImageSet(
                        id: String, imageinfo: ImageInfo?, animatable: Animatable?
                    ) {
                        if (imageinfo != null) {
                            if (shouldUpdateViewHeight) {
                                updateViewSize(simpleDraweeView, imageinfo)
                            }
                        }
                    }

                    // Failures are only logged, after the base listener has had the callback;
                    // nothing is retried.
                    override fun onFailure(id: String?, throwable: Throwable?) {
                        super.onFailure(id, throwable)
                        LoggerUtil.devInfoLogger(
                            "TAG", "check onImageFailure " + throwable.toString()
                        )
                    }
                }
            val request = ImageRequest.fromUri(uri)
            val controller = Fresco.newDraweeControllerBuilder().setImageRequest(request)
                .setControllerListener(listener).build()
            simpleDraweeView.controller = controller

        }

        @JvmStatic
        fun setSimpleDraweeViewImageWithCallback(
            simpleDraweeView: SimpleDraweeView,
            imageUrl: String?,
            callback: BaseControllerListener<ImageInfo?>
        ) {
            // Unlike setSimpleDraweeViewImage, no listener is built here, so any resizing or error
            // handling is up to the caller's callback.
            val request = ImageRequest.fromUri(Uri.parse(imageUrl))

            val controller =
                (Fresco.newDraweeControllerBuilder() as PipelineDraweeControllerBuilder).setImageRequest(
                    request
                ).setControllerListener(callback).build()
            simpleDraweeView.controller = controller
        }


        /**
         * Returns the ratio it set so callers can reuse it: a 1200x900 image gives about 1.333.
         */
        @JvmStatic
        fun updateViewSize(
            simpleDraweeView: SimpleDraweeView,
            imageInfo: ImageInfo
        ): Float {
            val w = imageInfo.width.toFloat()
            val h = imageInfo.height.toFloat()
            val ratio = w / h
            simpleDraweeView.aspectRatio = ratio

            return ratio
        }

        @JvmStatic
        fun setUpImageFromUrl(
            url: String?, simpleDraweeView: SimpleDraweeView, isWrapContent: Boolean
        ) {

            val listener: BaseControllerListener<ImageInfo?> =
                object : BaseControllerListener<ImageInfo?>() {
                    override fun onFinalImageSet(
                        id: String, imageinfo: ImageInfo?, animatable: Animatable?
                    ) {

                        if (imageinfo != null) {
                            val w = imageinfo.width.toFloat()
                            val h = imageinfo.height.toFloat()
                            val ratio = w / h
                            if (isWrapContent) {
                                simpleDraweeView.layoutParams.width =
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                simpleDraweeView.layoutParams.height =
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                            simpleDraweeView.aspectRatio = ratio
                        }
                    }
                }
            // Autoplay is turned off, so an animated image shows but does not start by itself.
            val controller = Fresco.newDraweeControllerBuilder().setUri(url)
                .setAutoPlayAnimations(false)
            simpleDraweeView.controller =
                (controller as PipelineDraweeControllerBuilder).setControllerListener(listener)
                    .build()
        }

        fun genThumbnailFromVideo(
            context: Context,
            uri: String,
            imageView: SimpleDraweeView,
            customTargetCallback: RequestListener<Bitmap>
        ) {
            // Glide decodes the URI as a centre-cropped bitmap into the view, and the callback
            // sees success or failure before the view is updated.
            Glide.with(context).asBitmap()
                .load(uri).centerCrop()
                .listener(customTargetCallback).into(imageView)
        }

        fun getThumbnailFileFromVideo(
            context: Context,
            uri: String,
            imageView: SimpleDraweeView,
            customTargetCallback: RequestListener<File>
        ) {
            // submit() starts the load with no target and nothing is returned, so the file reaches
            // the caller only through the listener.
            Glide.with(context).asFile()
                .load(uri).centerCrop()
                .listener(customTargetCallback).submit()

        }


        fun setSimpleDraweeViewImageWithBitmap(
            simpleDraweeView: SimpleDraweeView, uri: Uri,
            controllerListener: BaseControllerListener<ImageInfo?>
        ) {
            // Same controller setup as setUpImageFromUrl, except the caller supplies the listener
            // and a parsed Uri.
            val controller = Fresco.newDraweeControllerBuilder().setUri(uri)
                .setAutoPlayAnimations(false)
            simpleDraweeView.controller =
                (controller as PipelineDraweeControllerBuilder).setControllerListener(controllerListener)
                    .build()
        }

        fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {
            val bytes = ByteArrayOutputStream()
            // This JPEG output in bytes is not passed to insertImage, which takes the bitmap
            // directly.
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            // Inserts the bitmap into the shared image collection under the title "Title" with no
            // description.
            val path = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
            // insertImage returns null when the insert fails, and null is returned then.
            return path?.let { Uri.parse(it) }
        }

        fun convertBitmapToFile(context: Context, bitmap: Bitmap): File {
            //create a file to write bitmap data
            val file = File(context.cacheDir, System.currentTimeMillis().toString())
            file.createNewFile()
            //Convert bitmap to byte array
            val bos = ByteArrayOutputStream()
            // Quality 100 is the highest JPEG setting, and the whole image is held in memory
            // before it is written.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            val bitmapdata = bos.toByteArray()
            //write the bytes in file
            FileOutputStream(file).use { fos ->
                fos.write(bitmapdata)
                fos.flush()
            }
            // The stream is closed even when write or flush throws.
            return file
        }

        // Inserts the resize segment in front of the last path component of the url
        fun genImagePathForImageServiceV2(
            url: String,
            getWidthValue: String,
            width: Int,
            height: Int,
            resizeMethod: String = "CR",
            watermark: Boolean = false,
            watermarkPosition: Int = 0,
            outputFormat: Int = 0,
        ): String {
            val globalIdx = url.lastIndexOf("/")
            // A URL with no slash has nowhere to put the segment and is returned unchanged.
            return if (globalIdx == -1) {
                url
            } else
                StringBuffer(url)
                    .insert(
                        globalIdx,
                        "/$getWidthValue-$width-$height-$resizeMethod-${if (watermark) 1 else 0}-$watermarkPosition-${outputFormat}"
                    )
                    .toString()

        }

        fun genImagePathForImageService(
            url: String, width: Int, height: Int, getWidthValue: String,
            isRB: Boolean = false, lastPara: String = ""
        ): String {
            // Example: "600", 4, 3 and isRB true insert "/600-4-3-CR-1-RB". lastPara is appended
            // with no separator, so it must bring its own leading dash.
            val globalIdx = url.lastIndexOf("/")
            return if (globalIdx == -1) {
                url
            } else
                StringBuffer(url)
                    .insert(
                        globalIdx,
                        "/$getWidthValue-$width-$height-CR" + (if (isRB) "-1-RB" else "") + lastPara
                    )
                    .toString()

        }

        /**
         * Same insertion as genImagePathForImageService, but with "FI" where the others put "CR",
         * and no optional parts.
         */
        fun genImagePathForFI(url: String, width: Int, height: Int, getWidthValue: String) : String {
            val globalIdx = url.lastIndexOf("/")
            return if (globalIdx == -1) {
                url
            } else
                StringBuffer(url)
                    .insert(
                        globalIdx,
                        "/$getWidthValue-$width-$height-FI"
                    )
                    .toString()
        }

        /**
         * Uses width value 100 and the V2 defaults, so 50x50 gives "/100-50-50-CR-0-0-0";
         * genBadgeImagePath builds the same string.
         */
        fun genTagImagePath(url: String, width: Int, height: Int): String {
            return genImagePathForImageServiceV2(url, ImageWidth_100, width, height)
        }

        /**
         * Listings use the older segment format, with width value 600 and no RB or extra suffix.
         */
        fun genListingImagePath(url: String, width: Int, height: Int): String {
            val widthValue = ImageWidth_600
            return genImagePathForImageService(
                url,
                width,
                height,
                widthValue
            )
        }

        fun genBadgeImagePath(url: String, width: Int, height: Int): String {
            return genImagePathForImageServiceV2(url, ImageWidth_100, width, height)
        }


        fun genBookmarkImagePath(
            url: String,
        ): String {
            // Size is fixed at 16x9 and only outputFormat moves off its default, giving the
            // segment "/300-16-9-CR-0-0-1".
            return genImagePathForImageServiceV2(url, ImageWidth_300, 16, 9, "CR", false, 0, 1)
        }

        // Saves the response body to destinationFile; IO errors are printed and passed on to the caller
        @Throws(IOException::class)
        fun downloadFileFromUrl(url: String, destinationFile: File) {
            var outputStream: FileOutputStream? = null
            var connection: HttpURLConnection? = null
            try {
                val downloadUrl = URL(url)
                connection = (downloadUrl.openConnection() as HttpURLConnection)
                connection!!.requestMethod = "GET"
                // Reading responseCode sends the request, and the steps below run only on 200.
                val responseCode = connection.responseCode
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    val inputStream = connection.inputStream
                    // The destination file is opened only on success, so any other response code
                    // leaves it untouched.
                    outputStream = FileOutputStream(destinationFile)
                    // The body is copied in 1024-byte chunks until read returns -1 at end of
                    // stream.
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                } else {
                    // A non-200 response is only printed; the function then returns normally, so
                    // the caller cannot tell it apart from a success by the return alone.
                    println("Download failed. Response code: $responseCode")
                }
            } catch (e: IOException) {
                // A failed connection or read reaches the caller, as the Throws declaration says.
                e.printStackTrace()
                throw e
            } finally {
                // The connection is dropped and the output stream closed on success, on a non-200
                // response and after an IOException.
                connection?.disconnect()
                if (outputStream != null) {
                    outputStream.close()
                }
            }
        }

    }
}
