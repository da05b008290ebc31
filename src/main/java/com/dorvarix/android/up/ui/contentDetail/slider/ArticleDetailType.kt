/*
 * Defines a source-only annotation that limits annotated parameters and types to five string
 * constants, so tooling can flag any other string.
 */
package com.dorvarix.android.up.ui.contentDetail.slider

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * With SOURCE retention, the check exists only at compile and lint time.
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    ArticleDetailType.Article,
    ArticleDetailType.Video,
    ArticleDetailType.ShortVideo,
    ArticleDetailType.Live,
    ArticleDetailType.NON,
)
annotation class ArticleDetailType {
    companion object {
        const val Article = "Article"   /*normal article*/
        const val Video = "Video"   /*video article*/
        const val ShortVideo = "ShortVideo" /*short video article*/
        const val Live = "Live" /*live article*/
        const val NON = "NON"/*unknown*/
    }
}
