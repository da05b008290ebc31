/*
 * Picks the source load states from combined states and ignores any mediator states.
 */
package com.dorvarix.android.up.ui.community.profileListing

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStates

internal fun loadStatesOf(states: CombinedLoadStates): LoadStates = states.source
