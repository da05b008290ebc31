/*
 * Combines five callback interfaces into one type, so a single implementing object can receive the
 * events of all five.
 */
package com.dorvarix.android.up.ui.general.adapter

import com.dorvarix.android.up.ui.general.viewHolder.CmuLandingAdapterCallback
import com.dorvarix.android.up.ui.general.viewHolder.CmuSquareInlineTitleVHCallback

interface CmuThemeLandingCallback: CmuLandingAdapterCallback, CmuSquareInlineTitleVHCallback, CmuThemeSubscribeCallback, CmuSquarePostCallback, CmuRectanglePostCallback {
}
