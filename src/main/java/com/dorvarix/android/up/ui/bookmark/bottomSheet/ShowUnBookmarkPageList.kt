/*
 * Publishes the list from genUnBookmarkPageList through listingLD, replacing the list it held.
 */
package com.dorvarix.android.up.ui.bookmark.bottomSheet

fun BookmarkIntegratedBSVM.showUnBookmarkPageList() {
    listingLD.value = genUnBookmarkPageList()
}
