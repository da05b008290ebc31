/*
 * A paging load-state callback that ignores every update it receives.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.paging.CombinedLoadStates

private object EmptyLoadStateListener : (CombinedLoadStates) -> Unit {
    override fun invoke(loadStates: CombinedLoadStates) {

    }
}
