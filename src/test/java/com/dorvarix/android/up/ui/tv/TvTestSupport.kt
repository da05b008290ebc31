package com.dorvarix.android.up.ui.tv

import android.os.Looper
import android.view.View
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.main.MainActivity
import java.nio.file.Files
import java.nio.file.Path
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * On a device Retrofit answers on the main thread; on the JVM it answers on OkHttp's, so a view
 * model's LiveData is told that thread is the main one (until the delegate is set back to null).
 */
internal fun liveDataOnAnyThread() = ArchTaskExecutor.getInstance().setDelegate(object : DefaultTaskExecutor() {
    override fun isMainThread() = true
})

/** What [read] gives once it gives something, the main looper run meanwhile (at most 10 s). */
internal fun <T> await(read: () -> T?): T? {
    val end = System.currentTimeMillis() + 10_000
    while (read() == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    return read()
}

/** The series container of [data]: series s1's detail and episode sliders. */
internal fun writeSeriesContainer(data: Path) {
    Files.createDirectories(data.resolve("containers"))
    Files.writeString(
        data.resolve("containers/videoSeries.json"),
        """[{"layoutType": "videoSeriesDetail", "functionalSliderApi": "/app/functionalslider?category=videoSeriesDetail&tagId=s1"},
            {"layoutType": "videoListing", "functionalSliderApi": "/app/functionalslider?category=videoSeriesListing&tagId=s1"}]"""
    )
}

/**
 * MainActivity after a tap on the bottom bar's TV button: the button asks for MainActivity again
 * (single top), which is paused, given the intent and resumed.
 */
internal fun tvTabTapped(): MainActivity {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val main = controller.get()
    main.findViewById<View>(R.id.bot_bar_tv_layout).performClick()
    var intent = shadowOf(main).nextStartedActivity
    while (intent.component?.className != MainActivity::class.java.name) intent = shadowOf(main).nextStartedActivity
    controller.pause().newIntent(intent).resume()
    return main
}
