/*
 * Defines string codes for kinds of detail page, and a source-only annotation that marks
 * parameters or types meant to hold one of these codes.
 */
package com.dorvarix.android.up.ui.general.base.coreVP2

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/** represent the detailPage setting */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER,  AnnotationTarget.TYPE)
annotation class DetailPageType {
    /**
     * The codes are plain strings, so nothing checks them at runtime.
     */
    companion object {
        //ADS placeholder for diff ads
        const val DFP = "DFP"

        //display type = content type
        const val NON = "NON"
        const val Article = "Article"
        const val ArticleDeeplink = "ArticleDeeplink"
        const val Video = "Video"
        const val ShortVideo = "ShortVideo"
        const val Live = "Live"
        const val CmuPost = "CmuPost"
        const val CmuPostGallery = "CmuPostGallery"
    }
}
