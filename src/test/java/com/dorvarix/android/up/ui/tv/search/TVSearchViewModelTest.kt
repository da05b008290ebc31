package com.dorvarix.android.up.ui.tv.search

import androidx.arch.core.executor.ArchTaskExecutor
import com.dorvarix.android.up.ui.tv.await
import com.dorvarix.android.up.ui.tv.liveDataOnAnyThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendServer
import java.nio.file.Files

/**
 * The video search page (D2) through the app's own TVSearchViewModel, in the app's own
 * Application: its hot search words and hot video series come from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TVSearchViewModelTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        val data = Files.createTempDirectory("tv-search-data")
        Files.writeString(data.resolve("hotSearch.json"), """{"default": ["sale"], "video": ["night market", "hiking"]}""")
        Files.writeString(
            data.resolve("sliderItems.json"),
            """[{"id": "s1", "title": "Eat out", "layout": "videoSeries", "landingPage": "videoListing"},
                {"id": "v1", "title": "One clip", "layout": "videoListing"}]"""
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
    fun theSearchPageShowsTheHotVideoWordsAndSeries() {
        val vm = TVSearchViewModel()

        vm.getTVHotTagData()
        vm.getTVHotSeriesData()

        assertEquals(listOf("night market", "hiking"), await { vm.tvSearchHotTagLiveData.value })
        assertEquals(listOf("Eat out"), await { vm.tvSearchHotSeriesLiveData.value }!!.sliderItems!!.map { it.title })
    }
}
