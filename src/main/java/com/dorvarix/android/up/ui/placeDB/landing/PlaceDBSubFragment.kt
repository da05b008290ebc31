/*
 * Declares an empty theme fragment that adds nothing to its base class.
 */
package com.dorvarix.android.up.ui.placeDB.landing

import com.dorvarix.android.up.base.BaseThemeFragment

class PlaceDBSubFragment : BaseThemeFragment() {

}
