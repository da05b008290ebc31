/*
 * Reacts to each paging load-state change of the gallery list. It first reloads the cover view
 * from the item at the RecyclerView's current position. Once the refresh load is no longer
 * loading, it also restores a position saved in the fragment's page model.
 */
package com.dorvarix.android.up.ui.community.gallery

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import com.dorvarix.android.up.ui.community.gallery.model.CmuGalleryHolderModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.LoggerUtil

import kotlinx.coroutines.flow.FlowCollector

class CmuGalleryLoadStateCollector(
  private val fragment: CmuGalleryFragment
) : FlowCollector<CombinedLoadStates> {
  override suspend fun emit(value: CombinedLoadStates) {
    try {
      LoggerUtil.devInfoLogger("TAG", "check loadStateFlow $value")
      val pos = fragment.getRVCurrentPosition()
      // peek reads the item without triggering a page load; the cast, like the rest of the body,
      // sits inside the try block.
      val genAdapterModel = fragment.pagingDataAdapter?.peek(pos) as GenAdapterModel?
      LoggerUtil.devInfoLogger(
        "TAG", "check genAdapterModelData " + "${value.source.refresh.endOfPaginationReached} $pos | $genAdapterModel ")
      genAdapterModel?.itemData?.let {
        if (it is CmuGalleryHolderModel) {
          fragment.cmuGalleryCover.initCoverView(it, pos)
        }
      }
      if (value.source.refresh is LoadState.NotLoading) {
        val paginationPos = fragment.cmuGalleryPM?.currentPosition ?: 0
        // A saved position of 0 means there is nothing to restore. For example, a saved position
        // of 5 scrolls the list to item 5 and redraws the cover for it, then the position is reset
        // to 0, so later refreshes leave the scroll alone.
        if (paginationPos != 0) {
          fragment.binding.rv.scrollToPosition(paginationPos)
          val genAdapterModelScrollToPos =
            fragment.pagingDataAdapter?.peek(paginationPos) as GenAdapterModel?
          (genAdapterModelScrollToPos?.itemData as? CmuGalleryHolderModel)?.let {
            fragment.cmuGalleryCover.initCoverView(it, paginationPos)
          }
          fragment.cmuGalleryPM?.currentPosition = 0
        }
      }
    } catch (exception: Exception) {
    }
  }
}
