/*
 * Supplies pages of video-detail list rows to a Paging 3 pager, reading its data and the current
 * video from the shared VideoDetailVM. Each load asks the view model for either a paged series
 * list or a single related list and wraps each video as a Series row. Once three videos have been
 * counted, it adds one short-video row built from the detail's "shortVideoListing" container. The
 * instance keeps first-page and counter state across loads, so a new source must be created to
 * start the list over. The row matching the view model's current video is flagged as selected
 * before the page is returned.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVM
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.container.BaseContainer
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.VideoSliderViewModel

/**
 * Page keys are zero-based page indexes, passed straight to callVideoSeriesList.
 */
class VideoDetailSeriesListPagingSource(
    var videoDetailVM: VideoDetailVM,
) : PagingSource<Int, GenAdapterModel>() {

    /**
     * Goes false during the first item of the first series page that loads, after the current
     * video has been checked for and possibly prepended. Later items and pages then take the
     * trimming path in checkContainSelectedObject.
     */
    var isFirstPage = true

    /**
     * Both counters only grow by one and are checked for exactly 3 after each increment, so each
     * list type gets at most one short-video row per source instance, however many pages load.
     */
    var countDetailSeries = 0
    var countDetailRelated = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GenAdapterModel> {
        return try {
            // A null key means the initial load, which starts at page 0; prevKey is null there, so
            // the pager never asks for a page before 0.
            val pageIndex = params.key ?: 0
            val prevKey = if (pageIndex == 0) null else pageIndex - 1
            var newDateList = mutableListOf<GenAdapterModel>()
            // When shouldLoadRV is false the page is empty, and the empty size makes nextKey null,
            // ending the list.
            if (videoDetailVM.shouldLoadRV) {
                when(videoDetailVM.currentVideoDetailListingType) {
                    VideoDetailVM.VideoDetailListingType.DetailSeries -> {
                        videoDetailVM.callVideoSeriesList(videoDetailVM.currentMcListingModel, pageIndex).apply {
                            // Worked case for page 0 returning A, B, C without the current video
                            // X: A is added (count 1), X is inserted at index 0 (count 2), B is
                            // added (count 3) and the short-video row follows it, then C is added,
                            // giving X, A, B, short video, C.
                            this.forEachIndexed { index, mcListingModel ->
                                // On later pages the current video is already shown on page one,
                                // so a copy at the head of the page is skipped.
                                if (!isFirstPage && index == 0 &&
                                    (mcListingModel as? MCListingModel)?.standardDocumentId == videoDetailVM.currentMcListingModel.standardDocumentId &&
                                    (mcListingModel as? MCListingModel)?.signatureCodeDetail == videoDetailVM.currentMcListingModel.signatureCodeDetail
                                ) return@forEachIndexed
                                newDateList.add(GenAdapterModel(VideoDetailSeriesAdapter.VideoDetailSeriesAdapterType.Series.ordinal, mcListingModel))
                                countDetailSeries++
                                // 第三個項目後插入短片容器
                                if(countDetailSeries == 3) {
                                    (videoDetailVM.detailLiveData.value)?.let { articleModelV2 ->
                                        val videoDetailBaseContainer = articleModelV2.containers?.firstOrNull { it.layoutType == "shortVideoListing" }
                                        // determineContainerVM turns the container into a cell
                                        // view model; a missing container or a null result adds no
                                        // row.
                                        val videoDetailCVM = videoDetailBaseContainer?.let { baseModel -> BaseContainer.determineContainerVM(baseModel) }
                                        videoDetailCVM?.let {
                                            if (it is VideoSliderViewModel) {
                                                it.isVideoDetail = true
                                            }
                                            // The slider's own loading is started here, while the
                                            // page is being built, before the row reaches the
                                            // adapter.
                                            it.callSliderApiFlow()
                                            val videoDetailModel = GenAdapterModel().apply {
                                                itemType = VideoDetailSeriesAdapter.VideoDetailSeriesAdapterType.ShortVideo.ordinal
                                            }
                                            val cvmModel = GenAdapterModel().apply {
                                                itemType = VideoDetailSeriesAdapter.VideoDetailSeriesAdapterType.ShortVideo.ordinal
                                                itemData = it
                                            }
                                            // The short-video row wraps a second ShortVideo model
                                            // whose itemData is the container view model, so the
                                            // adapter reads the view model one level down.
                                            videoDetailModel.itemData = cvmModel
                                            newDateList.add(videoDetailModel)
                                        }
                                    }
                                }
                                // Because isFirstPage is cleared on the first pass, this check
                                // runs after only the first item has been added, so the current
                                // video is prepended whenever that item is not it.
                                if (isFirstPage) {
                                    // Matching uses standardDocumentId and signatureCodeDetail
                                    // together, the same key used throughout this class.
                                    val shouldLoad = newDateList.firstOrNull {
                                            it.itemData is MCListingModel &&
                                            (it.itemData as MCListingModel).standardDocumentId == videoDetailVM.currentMcListingModel.standardDocumentId &&
                                            (it.itemData as MCListingModel).signatureCodeDetail == videoDetailVM.currentMcListingModel.signatureCodeDetail
                                        }

                                    if (shouldLoad == null) {
                                        val genAdapterModel = GenAdapterModel(VideoDetailSeriesAdapter.VideoDetailSeriesAdapterType.Series.ordinal, videoDetailVM.currentMcListingModel)
                                        newDateList.add(0, genAdapterModel)
                                        // The prepended row counts toward the three-video
                                        // threshold.
                                        countDetailSeries++
                                        if(countDetailSeries == 3) {
                                            val videoDetailBaseContainer = videoDetailVM.detailLiveData.value?.containers?.firstOrNull { it.layoutType == "shortVideoListing" }
                                            // Unlike the other two short-video inserts, this row
                                            // carries the raw container as itemData and starts no
                                            // slider loading.
                                            newDateList.add(GenAdapterModel(VideoDetailSeriesAdapter.VideoDetailSeriesAdapterType.ShortVideo.ordinal, videoDetailBaseContainer))
                                        }


                                    }
                                    isFirstPage = false
                                } else {
                                    // A non-null result replaces the list; null means nothing was
                                    // removed.
                                    val listContain = checkContainSelectedObject(newDateList)
                                    if (listContain != null) newDateList = listContain
                                }
                            }
                        }
                    }
                    VideoDetailVM.VideoDetailListingType.DetailRelated -> {
                        // Related videos come back whole: this branch ignores pageIndex, and the
                        // nextKey rule below makes it a single page.
                        videoDetailVM.getRelatedVideoList().forEach {
                            newDateList.add(GenAdapterModel(VideoDetailSeriesAdapter.VideoDetailSeriesAdapterType.Series.ordinal, it))
                            countDetailRelated++
                            if(countDetailRelated == 3) {
                                val videoDetailBaseContainer = videoDetailVM.detailLiveData.value?.containers?.firstOrNull { it.layoutType == "shortVideoListing" }
                                val videoDetailCVM = videoDetailBaseContainer?.let { baseModel -> BaseContainer.determineContainerVM(baseModel) }
                                videoDetailCVM?.let { cvm ->
                                    if (cvm is VideoSliderViewModel) {
                                        cvm.isVideoDetail = true
                                    }
                                    cvm.callSliderApiFlow()
                                    val cvmModel = GenAdapterModel().apply {
                                        itemType = VideoDetailSeriesAdapter.VideoDetailSeriesAdapterType.ShortVideo.ordinal
                                        itemData = cvm
                                    }
                                    newDateList.add(GenAdapterModel().apply {
                                        itemType = VideoDetailSeriesAdapter.VideoDetailSeriesAdapterType.ShortVideo.ordinal
                                        itemData = cvmModel
                                    })
                                }
                            }
                        }
                    }
                }

            }
            //TODO: did not set selected if data is not contain
            newDateList.firstOrNull { model ->
                if (model.itemData is MCListingModel) {
                    (model.itemData as MCListingModel).standardDocumentId == videoDetailVM.currentMcListingModel.standardDocumentId && (model.itemData as MCListingModel).signatureCodeDetail == videoDetailVM.currentMcListingModel.signatureCodeDetail
                } else {
                    // Rows whose itemData is not an MCListingModel, such as short-video rows, are
                    // matched by equality with the current model.
                    model.itemData == videoDetailVM.currentMcListingModel
                }
            }?.apply {
                // Only the first matching row is flagged; if none matches, no row is selected.
                isVideoItemSelected = true
            }
            // Series pages continue while a page has rows; the related list always ends after one
            // load.
            val nextKey = if (newDateList.size != 0 && videoDetailVM.currentVideoDetailListingType == VideoDetailVM.VideoDetailListingType.DetailSeries) pageIndex + 1 else null
            LoadResult.Page(data = newDateList, prevKey, nextKey)
        } catch (e: Exception) {
            // Any exception from the view model calls becomes an error result, which the pager
            // reports instead of the load crashing.
            LoadResult.Error(e)
        }
    }

    /**
     * Works on a copy of the list. Returns null when the list has fewer than two rows, when no row
     * matches the current video by document id and signature code, or when the last entry equal to
     * the first match sits at index 0. Otherwise it returns the copy with that last equal entry
     * removed.
     */
    private fun checkContainSelectedObject(responseData: MutableList<GenAdapterModel>?): MutableList<GenAdapterModel>? {
        if (responseData != null && responseData.size > 1) {
            val newList = responseData.toMutableList()
            
            // 尋找與videoDetailVM.currentMcListingModel相同的物件
            val selectedModel = newList.firstOrNull { model ->
                model.itemData is MCListingModel &&
                (model.itemData as MCListingModel).standardDocumentId == videoDetailVM.currentMcListingModel.standardDocumentId &&
                (model.itemData as MCListingModel).signatureCodeDetail == videoDetailVM.currentMcListingModel.signatureCodeDetail
            }
            
            // 如果找到選中的物件，且其最後出現的位置不是列表首位，則移除該位置的物件
            if (selectedModel != null) {
                val lastIndex = newList.lastIndexOf(selectedModel)
                if (lastIndex != 0) {
                    newList.removeAt(lastIndex)
                    return newList
                }
            }
        }
        return null
    }

    /**
     * For an anchor page with prevKey 2 this gives 3. For page 0, prevKey is null and nextKey 1
     * gives 0. A page with neither key gives null, so the refresh starts again at page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, GenAdapterModel>): Int? {
        // The refresh key is the page index of the page closest to the anchor position.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }

}
