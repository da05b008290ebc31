/*
 * Converts a community post model into a draft list row with both selection flags false,
 * reformatting its timestamp and picking an image from the first media entry.
 */
@file:JvmName("DraftListItemKt")

package com.dorvarix.android.up.ui.community.draftList.model

import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.checkMediaListHasVideo
import com.dorvarix.android.up.util.ImageUtils

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

fun CmuPostListDataModel.toDraftListItem(dataType: Int): DraftListItem {
    return DraftListItem(
        postId = this.postId,
        date = this.postDate.postDateFormatHandling(dataType),
        imgUrl = this.getImagePath(),
        title = this.pTitle,
        content = this.pContent,
        selected = false,
        allSelected = false
    )
}

/**
 * Input must match yyyy-MM-dd HH:mm:ss; dataType 0 keeps only the date, others add hours and
 * minutes, and month and day lose leading zeros. Any parse failure returns the input unchanged.
 */
private fun String.postDateFormatHandling(dataType:Int) : String{
    try{
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val outputFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(
            when(dataType){
                0 -> "yyyy/M/d"
                else -> "yyyy/M/d HH:mm"
            }
        )
        return LocalDateTime.parse(this,formatter).format(outputFormatter)
    }catch (e:Exception){
        return this
    }
}

fun CmuPostListDataModel.getImagePath() : String {
    val media = this.pMediaList.getOrNull(0)
    // Returns an empty string when there is no first media entry, no video thumbnail, or the image
    // builder returns null.
    return if (this.checkMediaListHasVideo()){
        media?.videoThumbnail ?: return ""
    }else{
        ImageUtils.genImagePathForImageServiceV2(
            url = (media ?: return "").src,
            getWidthValue = "200",
            1, 1, "CR", false, 0, 1
        )?:return ""
    }
}
