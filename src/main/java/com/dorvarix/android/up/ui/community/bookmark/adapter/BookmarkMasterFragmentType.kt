/*
 * Defines named integer positions 0 to 3 for the bookmark pager tabs. The IntDef annotation lets
 * lint flag other ints passed where it is applied, and source retention leaves no runtime trace.
 */
package com.dorvarix.android.up.ui.community.bookmark.adapter

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@IntDef(
    BookmarkMasterFragmentType.article,
    BookmarkMasterFragmentType.cmu,
    BookmarkMasterFragmentType.jetSo,
    BookmarkMasterFragmentType.place
)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
annotation class BookmarkMasterFragmentType {
    companion object {
        const val article = 0
        const val cmu = 1
        const val jetSo = 2
        const val place = 3
    }
}
