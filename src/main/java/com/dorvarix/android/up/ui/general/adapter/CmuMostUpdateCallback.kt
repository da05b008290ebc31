/*
 * Combines the square title, landing adapter and hot user listener interfaces into one member-less
 * type for a single implementer.
 */
package com.dorvarix.android.up.ui.general.adapter

import com.dorvarix.android.up.ui.general.viewHolder.CmuLandingAdapterCallback
import com.dorvarix.android.up.ui.general.viewHolder.CmuSquareInlineTitleVHCallback
import com.dorvarix.android.up.ui.general.viewHolder.CmuSquareOutlineTitleVHCallback

interface CmuMostUpdateCallback : CmuSquareOutlineTitleVHCallback, CmuSquareInlineTitleVHCallback,
    CmuLandingAdapterCallback, HotUserListener
