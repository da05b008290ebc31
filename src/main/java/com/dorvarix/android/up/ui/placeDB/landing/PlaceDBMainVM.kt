/*
 * Keeps the selected pager page index, 0 or 1, across view recreation.
 */
package com.dorvarix.android.up.ui.placeDB.landing

import androidx.lifecycle.ViewModel

class PlaceDBMainVM: ViewModel() {
    var tabPosition = 0
}
