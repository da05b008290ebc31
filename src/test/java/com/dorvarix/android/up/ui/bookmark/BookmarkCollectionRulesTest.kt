/*
 * Plain JUnit checks, with no Android runner, of how toBookmarkCollListingItem maps a
 * BookmarkFolder to a list row, and of a page model's JSON round trip through InternalDeepLink.
 */
package com.dorvarix.android.up.ui.bookmark

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.BookmarkFolder
import com.dorvarix.android.up.ui.bookmark.collectionList.BookmarkCollListingItem
import com.dorvarix.android.up.ui.bookmark.collectionList.BookmarkCollectionListPageModel
import com.dorvarix.android.up.ui.bookmark.collectionList.toBookmarkCollListingItem
import com.dorvarix.android.up.util.InternalDeepLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules of the bookmark collection list: which folders their owner may edit, how each
 * row shows its thumbnails, and the page model that ToPageUtil.toBookMarkPage puts in the link.
 */
class BookmarkCollectionRulesTest {

    @Test
    fun aMembersOwnFolderIsEditableAndShowsOneThumbnail() {
        // The Int folderId 12 becomes the String collId "12". The thumbnail list passes through
        // unchanged, yet a "normal" folder still uses the Single display.
        val item = BookmarkFolder(folderId = 12, userId = "u1", title = "Weekend", type = "normal",
            thumbnail = mutableListOf("a.jpg", "b.jpg")).toBookmarkCollListingItem()
        assertEquals("12", item.collId)
        assertEquals("Weekend", item.collName)
        assertEquals("u1", item.collUserId)
        assertTrue(item.editable)
        assertEquals(BookmarkCollListingItem.Single, item.displayThumbnailType)
        assertEquals(listOf("a.jpg", "b.jpg"), item.imageList)
    }

    @Test
    fun theAllBookmarksFolderIsAGridAndCannotBeEdited() {
        // A folder of type "all" has no userId here; it maps to a row that is not editable and
        // uses the Grid display.
        val item = BookmarkFolder(folderId = 0, type = "all").toBookmarkCollListingItem()
        assertFalse(item.editable)
        assertEquals(BookmarkCollListingItem.Grid, item.displayThumbnailType)
    }

    @Test
    fun missingFieldsBecomeEmpty() {
        // Every null field is mapped to "" or an empty list rather than left null, and such a
        // folder is not editable.
        val item = BookmarkFolder(id = null, userId = null, title = null, folderId = null, thumbnail = null, type = null)
            .toBookmarkCollListingItem()
        assertEquals("", item.collId)
        assertEquals("", item.collName)
        assertEquals("", item.collType)
        assertEquals(emptyList<String>(), item.imageList)
        assertFalse(item.editable)
    }

    @Test
    fun thePageModelSurvivesTheLink() {
        // The model is written to JSON and read back. convertStringToModel may return null, so the
        // !! makes the test fail if it does.
        val json = InternalDeepLink.convertModelToJsonString(BookmarkCollectionListPageModel("m-7"), BookmarkCollectionListPageModel::class.java)
        assertEquals("m-7", InternalDeepLink.convertStringToModel(json, BookmarkCollectionListPageModel::class.java)!!.bookmarkUserId)
    }
}
