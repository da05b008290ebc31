package com.dorvarix.android.up.ui.gallery

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.gallery.slider.GallerySliderFragment
import com.dorvarix.android.up.ui.gallery.slider.GallerySliderModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The full-screen article gallery (C5): an article's image tap starts GalleryActivity with a
 * GallerySliderModel under "GallerySliderModelKey"; the gallery opens on the tapped image and
 * counts the images.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {
    @Test
    fun theGalleryOpensOnTheTappedImageAndCountsTheImages() {
        val model = GallerySliderModel(
            index = 1,
            imageUrlList = mutableListOf("https://img.example/1.jpg", "https://img.example/2.jpg", "https://img.example/3.jpg"),
            captionList = mutableListOf("Pier", "Tram", "Noodles"),
            title = "Harbour walk at dawn", articleId = "a1"
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), GalleryActivity::class.java)
            .putExtra(GallerySliderFragment.KN_GallerySliderMKey, model)

        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(gallery.supportFragmentManager.findFragmentByTag(GallerySliderFragment.TAG))
        assertEquals("2 / 3", gallery.findViewById<TextView>(R.id.imageCount).text.toString())
    }
}
