/*
 * Reads only the source refresh state from combined load states and ignores mediator refresh.
 */
package com.dorvarix.android.up.ui.community.profileListing

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal fun refreshStateOf(states: CombinedLoadStates): LoadState = states.source.refresh
