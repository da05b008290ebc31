/*
 * Checks the gallery's page conversions on hand-built posts. A single post with an image first and
 * a video second gives both an image page and a video page. CmuGalleryPM values are copied with
 * their media lists reordered or emptied to test the video and empty checks.
 */
package com.dorvarix.android.up.ui.community.gallery.model

import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The gallery's page models: a listed post becomes one page showing its first media item, a video
 * post its first video, each with the post's data; a gallery is a video gallery when its first
 * media item is a video.
 */
@RunWith(RobolectricTestRunner::class)
class CmuGalleryModelTest {

    /**
     * Sets both fields on a default item; this.src is needed because the parameter has the
     * property's name.
     */
    private fun media(type: String, src: String) = CmuPostMediaDataModel().apply { mediaType = type; this.src = src }

    @Test
    fun listedPostsBecomeGalleryPagesWithThePostsData() {
        val post = CmuPostListDataModel(postId = "p7", uId = "u1", uName = "Ann", pTitle = "Dim sum", pMainTag = "Food", pMainTagId = "t1",
            shareRemark = "r", pLocationName = "Mong Kok",
            pMediaList = listOf(media("image", "/a.jpg"), media("video", "/b.mp4")))
        // The image is listed first, so the plain page takes /a.jpg, while the video page below
        // skips to the second item, /b.mp4.
        val image = post.toCmuGalleryHolderModel()
        assertEquals("/a.jpg", image.media.src)
        assertEquals("p7", image.cmuGalleryCoverModel.pId)
        assertEquals("Ann", image.cmuGalleryCoverModel.uName)
        assertEquals("r", image.cmuGalleryCoverModel.shareRemarks)
        assertEquals("Mong Kok", image.cmuGalleryCoverModel.locationName)
        assertEquals("t1", image.cmuGalleryCoverModel.firstMainTag!!.id)
        assertEquals("/b.mp4", post.toCmuGalleryVideoHolderModel().media.src)
        assertNull(post.copy(pMainTagId = "").toCmuGalleryHolderModel().cmuGalleryCoverModel.firstMainTag)
    }

    @Test
    fun theFirstMediaItemDecidesAVideoGalleryAndAGalleryWithoutMediaIsEmpty() {
        val video = CmuGalleryPM(pId = "p1", mediaList = mutableListOf(media("video", "/v.mp4"), media("image", "/i.jpg")))
        assertTrue(checkIsVideoPost(video))
        // The same two items swapped: only the first item counts, so a later video does not make a
        // video gallery.
        assertFalse(checkIsVideoPost(video.copy(mediaList = mutableListOf(media("image", "/i.jpg"), media("video", "/v.mp4")))))
        assertFalse(video.checkIsModelEmpty())
        // Emptiness follows the media list: keeping pId p1 does not stop the model from counting
        // as empty.
        assertTrue(video.copy(mediaList = mutableListOf()).checkIsModelEmpty())
        assertTrue(CmuGalleryPM().checkIsModelEmpty())
        assertEquals("p1", video.toCmuGalleryCoverModel().pId)
    }
}
