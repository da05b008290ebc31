/*
 * Copies the paging adapter's current items, or uses an empty list when there is no adapter, and
 * derives the shared item's analytics position from that copy.
 */
package com.dorvarix.android.up.ui.general.mainList

import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GenMainListFragment.updateArtSharePosition(
    currentItem: MCListingModel,
    firebasePosition: Ref.IntRef,
    viewHolderPos: Int,
) {
    val oldList = pagingAdapter?.snapshot()?.toMutableList() ?: ArrayList<GenAdapterModel>()
    firebasePosition.element = gmlViewModel.getFirebasePosition(currentItem, oldList)
    // Logging and the share dialog run on the main thread, whatever dispatcher computed the
    // position.
    withContext(Dispatchers.Main) {
        logArtShare(currentItem, firebasePosition, viewHolderPos)
    }
}
