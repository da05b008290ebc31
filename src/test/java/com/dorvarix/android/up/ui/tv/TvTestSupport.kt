package com.dorvarix.android.up.ui.tv

import android.view.View
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.main.MainActivity
import java.nio.file.Files
import java.nio.file.Path
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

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
