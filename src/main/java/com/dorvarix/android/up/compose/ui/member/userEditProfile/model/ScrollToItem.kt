/*
 * Requests an instant, unanimated jump of the lazy list to the given index and pixel offset.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile.model

import androidx.compose.foundation.lazy.LazyListState

internal fun scrollToItem(lazyListState: LazyListState, index: Int, offset: Int) {
            lazyListState.requestScrollToItem(index, offset)
        }
