/*
 * Selects the refresh state reported by the PagingSource, leaving out any RemoteMediator state.
 */
package com.dorvarix.android.up.ui.general.mainList

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal val refreshLoadStateSelector: (CombinedLoadStates) -> LoadState = { it.source.refresh }
