/*
 * Holds the string values allowed as a bookmark entry type. SOURCE retention keeps the annotation
 * out of compiled output.
 */
package com.dorvarix.android.up.ui.community.bookmark

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER)
annotation class BookmarkMasterEntryType {
    companion object {
        const val Deeplink = "Deeplink"
        const val ToastBtn = "ToastBtn"
        const val CollectionListing = "CollectionListing"
    }
}
