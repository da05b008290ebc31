package com.dorvarix.android.up.ui.tv.series

import androidx.arch.core.executor.ArchTaskExecutor
import com.dorvarix.android.up.ui.tv.await
import com.dorvarix.android.up.ui.tv.liveDataOnAnyThread
import com.dorvarix.android.up.ui.tv.writeSeriesContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        writeSeriesContainer(data)
        Files.writeString(
            data.resolve("sliderItems.json"),
            """[{"id": "s1", "title": "Eat out", "category": "videoSeriesDetail", "tags": ["s1"]},
                {"id": "v1", "title": "Episode 1: the pier", "category": "videoSeriesListing", "tags": ["s1"]},
                {"id": "v2", "title": "Episode 2: the tram", "category": "videoSeriesListing", "tags": ["s1"]}]"""
        )
        server = BackendServer.start(data)
        liveDataOnAnyThread()
    }

    @After
    fun stopBackend() {
        ArchTaskExecutor.getInstance().setDelegate(null)
        server.close()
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
