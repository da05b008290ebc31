package com.dorvarix.android.up.ui.tv

import android.view.View
import com.dorvarix.android.up.R
import com.dorvarix.android.up.started
import com.dorvarix.android.up.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * MainActivity ([controller], by default one as the program opens it) after a tap on the bottom bar's TV button: the
 * button asks for MainActivity again (single top), which is paused, given the intent and resumed.
 */
internal fun tvTabTapped(
    controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
): MainActivity {
    val main = controller.get()
    main.findViewById<View>(R.id.bot_bar_tv_layout).performClick()
    controller.pause().newIntent(started(main, MainActivity::class.java)).resume()
    return main
}
