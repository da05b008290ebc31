package com.dorvarix.android.up.ui.tv.search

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
    fun theSearchPageShowsTheHotVideoWordsAndSeries() {
        val vm = TVSearchViewModel()

        vm.getTVHotTagData()
        vm.getTVHotSeriesData()

        assertEquals(listOf("night market", "hiking"), await { vm.tvSearchHotTagLiveData.value })
        assertEquals(listOf("Eat out"), await { vm.tvSearchHotSeriesLiveData.value }!!.sliderItems!!.map { it.title })
    }
}
