/*
 * Wraps the sub-tab list, which starts empty but may be set to null.
 */
package com.dorvarix.android.up.ui.calandar.calandarList.`object`

import java.util.ArrayList

data class CalendarSubTab (
        var listOfSubTab : List<CalendarSubTabItem>? = ArrayList()
        )
