/*
 * Holds the theme and source flag that BadgeListDetailFragment reads when building its view.
 */
package com.dorvarix.android.up.ui.community.badgeList

import androidx.lifecycle.ViewModel
import com.dorvarix.android.up.ui.community.badgeList.`object`.ThemeDataModel

class BadgeListDetailVM : ViewModel() {

    var THEME_DATA_MODEL:ThemeDataModel? = null
    var fromV2BadgeListing = false
}
