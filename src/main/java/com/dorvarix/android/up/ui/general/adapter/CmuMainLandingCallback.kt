/*
 * Gathers the callback interfaces used by the main landing screen's adapters and view holders into
 * one type, so a single object can act as the listener for all of them.
 */
package com.dorvarix.android.up.ui.general.adapter

import com.dorvarix.android.up.ui.community.mainLanding.adapter.CmuFocusAdapterCallback
import com.dorvarix.android.up.ui.community.profileLanding.viewHolder.CmuProfileInfoCallback
import com.dorvarix.android.up.ui.general.viewHolder.CmuLandingAdapterCallback
import com.dorvarix.android.up.ui.general.viewHolder.CmuSquareInlineTitleVHCallback
import com.dorvarix.android.up.ui.general.viewHolder.CmuSquareOutlineTitleVHCallback
import com.dorvarix.android.up.ui.general.viewHolder.container.LocationContainer

/**
 * Declares no members of its own, so an implementer must provide every method of the ten combined
 * interfaces.
 */
interface CmuMainLandingCallback :
    CmuLandingAdapterCallback,
    CmuSquareOutlineTitleVHCallback,
    CmuSquareInlineTitleVHCallback,
    CmuFocusAdapterCallback,
    CmuThemeSubscribeCallback,
    CmuSquarePostCallback,
    CmuRectanglePostCallback,
    HotUserListener,
    LocationContainer.LocationRequestGPSPermissionListener,
    CmuProfileInfoCallback
