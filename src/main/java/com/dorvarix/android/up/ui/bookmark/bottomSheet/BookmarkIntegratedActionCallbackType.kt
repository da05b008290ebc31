/*
 * Source-only annotation for value parameters and types, whose companion holds string constants,
 * each with the same text as its name. Because retention is SOURCE, the annotation is gone after
 * compilation and checks nothing at runtime. It can only mark which of these strings a String
 * parameter or type is expected to carry.
 */
package com.dorvarix.android.up.ui.bookmark.bottomSheet

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class BookmarkIntegratedActionCallbackType {
    companion object {
        const val bookmark = "bookmark"
        const val unBookmark = "unBookmark"
        const val delInColl = "delInColl"
        const val addToColl = "addToColl"
        const val editCollName = "editCollName"
        const val deleteCollName = "deleteCollName"
        const val confirmDeleteCollName = "confirmDeleteCollName"
        const val updatedCollName = "updatedCollName"
        const val newColl = "newColl"
        const val halfSheetHaveOpened = "halfSheetHaveOpened"
        const val halfSheetHaveClosed = "halfSheetHaveClosed"
        const val showMaxCreateFolderAlert = "showMaxCreateFolderAlert"
        const val launchToUnBookmarkPage = "launchToUnBookmarkPage"
    }
}
