/*
 * Checks that toMCListing turns a slider video into the listing row the lists read. Id, images,
 * video URL, series name and landing API are copied across, and the title becomes the row's
 * description. The share message joins the share title and URL, a null main tab gives a fixed tab
 * name, and the bookmark and live flags carry over.
 */
package com.dorvarix.android.up.util

import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.ui.general.mainList.adapter.model.isLive
import com.dorvarix.android.up.util.ModelConverter.toMCListing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home feed and the video lists show a slider item through the listing row that
 * ModelConverter makes of it: the row's fields are the ones the list cells and the article pager read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ModelConverterListingTest {
    @Test
    fun aSliderVideoBecomesTheRowThatTheListShowsAndOpens() {
        val item = SliderItem(
            id = "42", type = "video", title = "Night market", description = "Ten stalls",
            image = "https://img.example/42.jpg", videoUrl = "https://video.example/42.m3u8",
            series_name = "Eat out", series_id = "7", landingPageApi = "/functionalslider?category=videoDetail",
            live = true, shareTitle = "Night market", shareUrl = "https://share.example/42"
        )

        // firebaseMainTab is null here, so the row's tab name comes out as the fixed fallback
        // checked below.
        val row = item.toMCListing(bookmarkStatus = true, firebaseMainTab = null)

        assertEquals("42", row.standardDocumentId)
        // desc takes the item's title, not its description field.
        assertEquals("Night market", row.desc)
        assertEquals("https://img.example/42.jpg", row.imageUrl)
        assertEquals("https://video.example/42.m3u8", row.videoUrl)
        assertEquals("Eat out", row.seriesName)
        assertEquals("/functionalslider?category=videoDetail", row.langPageApi)
        // The share message is the share title, a space, the share URL and a trailing space.
        assertEquals("Night market https://share.example/42 ", row.shareMsg)
        assertEquals("ulifestyle", row.fireBaseMainTabName)
        assertTrue(row.isBookMarked)
        // isLive reads the converted row, so this shows that live = true on the slider item
        // survives the conversion.
        assertTrue(row.isLive())
    }
}
