package com.dorvarix.android.up.ui.tv.series

import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import java.nio.file.Files

/**
 * A video series (D3) through the app's own TVSeriesDetailViewModel, in the app's own Application:
 * the series container of the backend stand-in names the series' detail and episode sliders, which
 * the view model then loads.
 */
@RunWith(RobolectricTestRunner::class)
class TVSeriesDetailViewModelTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        val data = Files.createTempDirectory("tv-series-data")
        Files.createDirectories(data.resolve("containers"))
        Files.writeString(
            data.resolve("containers/videoSeries.json"),
            """[{"layoutType": "videoSeriesDetail", "functionalSliderApi": "/app/functionalslider?category=videoSeriesDetail&tagId=s1"},
                {"layoutType": "videoListing", "functionalSliderApi": "/app/functionalslider?category=videoSeriesListing&tagId=s1"}]"""
        )
        Files.writeString(
            data.resolve("sliderItems.json"),
            """[{"id": "s1", "title": "Eat out", "category": "videoSeriesDetail", "tags": ["s1"]},
                {"id": "v1", "title": "Episode 1: the pier", "category": "videoSeriesListing", "tags": ["s1"]},
                {"id": "v2", "title": "Episode 2: the tram", "category": "videoSeriesListing", "tags": ["s1"]}]"""
        )
        server = BackendServer.start(data)
        // On a device Retrofit answers on the main thread; on the JVM it answers on OkHttp's, so the
        // view model's LiveData is told that thread is the main one.
        ArchTaskExecutor.getInstance().setDelegate(object : DefaultTaskExecutor() {
            override fun isMainThread() = true
        })
    }

    @After
    fun stopBackend() {
        ArchTaskExecutor.getInstance().setDelegate(null)
        server.close()
    }

    private fun <T> await(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 10_000
        while (read() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return read()
    }

    @Test
    fun aSeriesShowsItsDetailAndItsEpisodes() {
        val vm = TVSeriesDetailViewModel()

        vm.getVideoSeries("Eat out", "s1")

        assertEquals("Eat out", await { vm.videoSeriesDetailLiveData.value }!!.title)
        assertEquals(listOf("Episode 1: the pier", "Episode 2: the tram"),
            await { vm.videoListingLiveData.value }!!.sliderItems!!.map { it!!.title })
    }
}
