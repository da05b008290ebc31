/*
 * Source-retained marker for value parameters and types; its companion object holds a constant
 * album id of -1 and a constant album name.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
annotation class TotalAlbum {
    companion object {
        const val albumId: Long = -1
        const val albumName: String = "最近"
    }
}
