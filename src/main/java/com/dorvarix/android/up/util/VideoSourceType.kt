/*
 * Defines a source-only string annotation that limits annotated parameters and types to the five
 * tags below. Lint checks callers against the set, and the annotation is dropped after
 * compilation.
 */
package com.dorvarix.android.up.util

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@StringDef(VideoSourceType.NON, VideoSourceType.Live, VideoSourceType.Article, VideoSourceType.Community, VideoSourceType.SpecialCaseHardCode )
@Target( AnnotationTarget.VALUE_PARAMETER , AnnotationTarget.TYPE )
@Retention(AnnotationRetention.SOURCE)
annotation class VideoSourceType {
    /**
     * The tags sit in the companion so that callers and the StringDef list share the same
     * constants.
     */
    companion object {
        const val NON = "NON"
        const val Live = "Live"
        const val Article = "Article"
        const val Community = "Community"
        const val SpecialCaseHardCode = "SpecialCaseHardCode"
    }
}
