package com.dorvarix.android.up.helper

val BookmarkIntegralModel.FBBookmarkSegmentType get() = getFBBookmarkSegmentType(bookmarkType)

/**
 * Any bookmark type other than the four listed maps to an empty string.
 */
fun getFBBookmarkSegmentType(bookmarkType: BookmarkHelper.BookmarkType): String = when (bookmarkType) {
    BookmarkHelper.BookmarkType.Article -> "影片文章"
    BookmarkHelper.BookmarkType.Place -> "景點"
    BookmarkHelper.BookmarkType.Community -> "社群"
    BookmarkHelper.BookmarkType.JetSo -> "優惠"
    else -> ""
}
