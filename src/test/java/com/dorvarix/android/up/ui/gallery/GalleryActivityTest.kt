package com.dorvarix.android.up.ui.gallery

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dorvarix.android.up.click
import com.dorvarix.android.up.fingerTap
import com.dorvarix.android.up.shippedDataCopy
import com.dorvarix.android.up.shownView
import com.dorvarix.android.up.shows
import com.dorvarix.android.up.textOnScreen
import com.dorvarix.android.up.waitUntil
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.ToPageUtil
import com.google.gson.JsonParser
import java.nio.file.Files
import standin.backend.BackendServer
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.gallery.slider.GallerySliderFragment
import com.dorvarix.android.up.ui.gallery.slider.GallerySliderModel
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Advertisement
import com.dorvarix.android.up.database.ad.ADHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The full-screen article gallery: an article's image tap starts GalleryActivity with a
 * GallerySliderModel under "GallerySliderModelKey"; the gallery opens on the tapped image and
 * counts the images; an article's top image opens it on the article's image.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {
    // three pictures, opened on the middle one, as an article's image tap opens them
    private fun galleryOnTheMiddleOfThree(): GalleryActivity {
        val model = GallerySliderModel(
            index = 1,
            imageUrlList = mutableListOf("https://img.example/1.jpg", "https://img.example/2.jpg", "https://img.example/3.jpg"),
            captionList = mutableListOf("Pier", "Tram", "Noodles"),
            title = "Harbour walk at dawn", articleId = "a1"
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), GalleryActivity::class.java)
            .putExtra(GallerySliderFragment.KN_GallerySliderMKey, model)

        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        // (the pages come once the ad zones are read from the database, off the main thread)
        waitUntil("the gallery's counter") { gallery.findViewById<TextView>(R.id.imageCount).text.isNotEmpty() }
        return gallery
    }

    @Test
    fun theGalleryOpensOnTheTappedImageAndCountsTheImages() {
        val gallery = galleryOnTheMiddleOfThree()
        assertNotNull(gallery.supportFragmentManager.findFragmentByTag(GallerySliderFragment.TAG))
        assertEquals("2 / 3", gallery.findViewById<TextView>(R.id.imageCount).text.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun onTheMiddleOfThreePicturesTappingPreviousShowsTheFirst() {
        val gallery = galleryOnTheMiddleOfThree()
        assertEquals(View.GONE, gallery.findViewById<View>(R.id.ad_root_layout).visibility)

        // a finger on the word where it shows (tap() would click the word's own parent, whatever lies over it)
        fingerTap(textOnScreen(gallery.window.decorView, "Previous")!!)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1 / 3", gallery.findViewById<TextView>(R.id.imageCount).text.toString())
    }

    @Test
    fun withAnAdAfterEveryFourthImageTheCounterCountsTheImagesOnly() {
        // the gallery's page-flip ad zone is on, so an ad page follows the fourth image
        runBlocking(Dispatchers.IO) {
            ADHelper.insertAllAdvDBM(RuntimeEnvironment.getApplication(), listOf(Advertisement().apply {
                id = 1
                zoneId = "UL_App_Detail_Lightboxflip"
                adUnitPath = "/1234/gallery"
                isEnable = true
                size = "300x250"
                row = "1"
            }))
        }
        // five pictures, opened on the last one
        val model = GallerySliderModel(
            index = 4,
            imageUrlList = (1..5).map { "https://img.example/$it.jpg" }.toMutableList(),
            captionList = mutableListOf("Pier", "Tram", "Noodles", "Market", "Ferry"),
            title = "Harbour walk at dawn", articleId = "a1"
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), GalleryActivity::class.java)
            .putExtra(GallerySliderFragment.KN_GallerySliderMKey, model)
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        waitUntil("the gallery on its last image") { shows(gallery, "Ferry") }
        assertEquals("5 / 5", gallery.findViewById<TextView>(R.id.imageCount).text.toString())
    }

    @Test
    fun anArticlesTopImageOpensTheGalleryOnItsImage() {
        // the shipped article 101 (a thumbnail) with two images
        val data = shippedDataCopy("gallery-data")
        val articles = JsonParser.parseString(Files.readString(data.resolve("articles.json"))).asJsonArray
        articles[0].asJsonObject.getAsJsonObject("standardMedia").add("mediaImages", JsonParser.parseString(
            """{"items": [{"large": "https://images.example/articles/life.png", "caption": "Eggs"},
                {"large": "https://images.example/articles/travel.png", "caption": "Coffee"}]}"""))
        Files.writeString(data.resolve("articles.json"), articles.toString())
        val server = BackendServer.start(data)
        try {
            val list = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val row = MCListingModel(postType = "article", standardDocumentId = "101", signatureCodeDetail = "ul-channel")
            ToPageUtil.toArticlePage(list, row, arrayListOf(row), "Home", false)
            val article = Robolectric.buildActivity(ChannelArticleActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
            waitUntil("the top image") { shownView(article.window.decorView, R.id.topImage) != null }
            click(shownView(article.window.decorView, R.id.topImage)!!)
            val intent = shadowOf(article).nextStartedActivity
            assertEquals(GalleryActivity::class.java.name, intent.component!!.className)

            val gallery = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
            // the article's full image, fetched for the one page, which fills the gallery (Fresco's native decoder is not
            // here, so no bitmap is drawn)
            waitUntil("the article's image, counted") {
                server.received().any { it.endsWith("/articles/life.png") } &&
                    gallery.findViewById<TextView>(R.id.imageCount).text.toString() == "1 / 1"
            }
            assertTrue(gallery.findViewById<View>(R.id.viewpager).height > 0)
        } finally {
            server.close()
        }
    }
}
