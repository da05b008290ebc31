/*
 * Parcelable record of one piece of post media, holding its source, size, type, ids and display
 * text, so it can travel in a Bundle or Intent.
 */
package com.dorvarix.android.up.ui.community.postDetail.`object`

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostDetailMedia(
    var src : String? = "",
    var width : Int? = 0,
    var height : Int? = 0,
    var mediaType : String? = "",
    var mediaId : String? = "",
    var pId : String = "",
    var firebaseDateStr : String = "",
    var author : String = "",
    var videoThumbnail : String = "",
    var ma_ti : String = "",
    var seriesName : String = "",
    var dimensionRatio : String = "1:1",
    var srcFullPath : String? = "",
    var description : String? = "",
    var title : String? = ""
) : Parcelable
