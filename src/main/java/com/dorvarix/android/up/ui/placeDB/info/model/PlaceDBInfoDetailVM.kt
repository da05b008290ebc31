/*
 * Holds one nullable place payload, which stays null until something assigns it.
 */
package com.dorvarix.android.up.ui.placeDB.info.model

import androidx.lifecycle.ViewModel

class PlaceDBInfoDetailVM : ViewModel() {
    var payload: PlaceInfoModelPayload? = null
}
