package com.dorvarix.android.up.ui.tv

import android.view.View
import com.dorvarix.android.up.R
import com.dorvarix.android.up.started
import com.dorvarix.android.up.ui.main.MainActivity
import org.robolectric.Robolectric

/**
 * MainActivity after a tap on the bottom bar's TV button: the button asks for MainActivity again
 * (single top), which is paused, given the intent and resumed.
 */
internal fun tvTabTapped(): MainActivity {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val main = controller.get()
    main.findViewById<View>(R.id.bot_bar_tv_layout).performClick()
    controller.pause().newIntent(started(main, MainActivity::class.java)).resume()
    return main
}
