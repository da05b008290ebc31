/*
 * Turns picked image or video URIs into PostCreateMediaDetail entries, matches an item's pixel
 * size to the nearest ImagePickerRatio, and serializes image paths to a JSON string. Images are
 * first converted through LyImgPhotoEditorUtil, while videos keep only their URI string. The ratio
 * lookup feeds every ratio's float value into findClosestFloatValue and then maps the winning
 * value back to its enum constant.
 */
package com.dorvarix.android.up.ui.community.postCreate.`object`

import android.content.Context
import android.net.Uri

import com.dorvarix.android.up.data.model.gsonToString
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerRatio
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.PhotoEditor.LyImgPhotoEditorUtil
import kotlin.math.abs

/**
 * Each URI's list position becomes its index. The file field holds the converted image path,
 * imageModel keeps the original URI string, and isCacheFile is set true for every item.
 */
fun List<Uri>.toPostCreateMediaDetailList(context: Context) = mapIndexed { index, uri ->
    val imageRawUrl = LyImgPhotoEditorUtil.getInstance(context).convertImageToJPG(uri)
    PostCreateMediaDetail(
        index = index,
        mediaType = "image",
        file = imageRawUrl,
        isCacheFile = true,
        imageModel = ImageModel(src = uri.toString())
    )
}.filterNotNull().toMutableList()


/**
 * No conversion is done here, and the index follows the list order.
 */
fun List<Uri>.toPostCreateMediaDetailListForVideo() = mapIndexed { index, uri ->
    PostCreateMediaDetail(index = index, mediaType = "video", videoModel = VideoModel(uri.toString()))
}.filterNotNull().toMutableList()


/**
 * Returns null when width or height is null, because the !! throws and the catch swallows it. With
 * a zero height the ratio becomes Infinity or NaN, so no difference beats Float.MAX_VALUE and the
 * result is also null. For example, 1080x1350 gives a ratio of 0.8.
 */
fun PostCreateMediaDetail.calculateImagePickerRatio(): ImagePickerRatio? {
    try {
        val imagePickerRatioList = mutableListOf<Float>()
        val imageRatio = this.width!!.toFloat() / this.height!!.toFloat()

        ImagePickerRatio.values().forEach {
            imagePickerRatioList.add(it.aspectRatioInFloat)
        }

        val aspectRatioInFloat = findClosestFloatValue(imagePickerRatioList, imageRatio)

        // Float equality is reliable here because the winning value was copied from these same
        // aspectRatioInFloat values. If two constants share a value, the first one declared wins.
        return ImagePickerRatio.values().firstOrNull { aspectRatioInFloat == it.aspectRatioInFloat }
    } catch (e: Exception) {
        // missing or unparsable size: no ratio
    }
    return null
}


/**
 * Linear scan. Because the comparison is strictly less-than, the earlier value is kept on a tie.
 * An empty list, or a NaN target, returns null. Example: with [1.0, 0.75] and target 0.8, the
 * differences are 0.2 and 0.05, so the result is 0.75.
 */
fun findClosestFloatValue(floatList: List<Float>, targetValue: Float): Float? {
    var closestValue: Float? = null
    var smallestDifference = Float.MAX_VALUE

    for (value in floatList) {
        val difference = abs(value - targetValue)
        if (difference < smallestDifference) {
            smallestDifference = difference
            closestValue = value
        }
    }

    return closestValue
}


/**
 * A missing src becomes an empty string and a missing size becomes 0. Each path is generated with
 * getWidthValue "1024", then the list is serialized to JSON.
 */
fun List<PostCreateMediaDetail>.toUrlListString() = gsonToString.toJson(mapIndexed { index, it ->
    ImageUtils.genImagePathForFI(url = it.imageModel?.src ?: "",width = it.width?.toInt()?:0,height = it.height?.toInt()?:0, getWidthValue = "1024")
})
