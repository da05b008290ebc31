/*
 * Builds pages of short-video rows for a detail screen and inserts an empty DFP row after every
 * tenth video row. With no cached load-more value, one single page is built from the view model's
 * current list, or from its current model when that list is empty. Otherwise, page 0 starts with
 * the current list's items and every page then appends callShortVideo results converted to listing
 * models. On page 0, results whose id already appeared in the current list are skipped. Items are
 * filtered by ChannelArticleActivity.checkIsVideoAndNoLive, and each emitted row gets
 * videoDetailCallStatus "NotCall".
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter

import com.dorvarix.android.up.util.ModelConverter.toMCListing
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVM
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.ModelConverter

class ShortVideoPagingSource(var videoDetailVM: VideoDetailVM) :
    PagingSource<Int, GenAdapterModel>() {

    /**
     * Read once at construction. A non-empty cacheLoadMoreLandingPageApi selects the
     * callShortVideo mode and is also required for any nextKey.
     */
    var canLoadMore = if(videoDetailVM.cacheLoadMoreLandingPageApi.length>0)true else false
    val adFrequency = 10
    /**
     * Counts video rows since the last DFP row and is not reset between loads. For example, a page
     * of 7 videos and then one of 5 puts the DFP row after the second page's third video.
     */
    var dfpCount=0
    var isFirstPage = true
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GenAdapterModel> {
        return try {
            val nextPage = params.key ?: 0
            val prevKey = if (nextPage == 0) null else nextPage-1

            // load logic
            val refModelList = mutableListOf<GenAdapterModel>()
            if(!canLoadMore){
                // A null list fails this check and goes to the else branch. There the safe calls
                // add nothing, so the page is empty.
                if(videoDetailVM.currentMcListingModelList?.size == 0){
                    var mcListing = videoDetailVM.currentMcListingModel
                    // This sets the status on the view model's own instance rather than on a copy.
                    mcListing.videoDetailCallStatus = "NotCall"
                    refModelList.add(GenAdapterModel(
                        ShortVideoItemAdapter.ShortVideoItemAdapterType.ShortVideo.ordinal,mcListing
                    )
                    )
                }
                else{
                    videoDetailVM.currentMcListingModelList?.filter { ChannelArticleActivity.checkIsVideoAndNoLive(it) }
                        ?.map {
                            (it as MCListingModel).videoDetailCallStatus = "NotCall"
                            refModelList.add(GenAdapterModel(
                                ShortVideoItemAdapter.ShortVideoItemAdapterType.ShortVideo.ordinal,it
                            ))

                            // dfp
                            dfpCount += 1
                            if(dfpCount == adFrequency){
                                refModelList.add(GenAdapterModel(ShortVideoItemAdapter.ShortVideoItemAdapterType.DFP.ordinal,null))
                                dfpCount = 0
                            }
                        }
                }
            }
            else{
                // items added from the current list on the first page, used to skip duplicates
                val currentModelList = mutableListOf<MCListingModel>()
                // The current list is added only on the first page. A null list passes the != 0
                // check, but the safe calls then add nothing.
                if(nextPage == 0){
                    if(videoDetailVM.currentMcListingModelList?.size != 0){
                        videoDetailVM.currentMcListingModelList?.filter { ChannelArticleActivity.checkIsVideoAndNoLive(it) }
                            ?.map {
                                (it as MCListingModel).videoDetailCallStatus = "NotCall"
                                currentModelList.add(it)
                                refModelList.add(GenAdapterModel(
                                    ShortVideoItemAdapter.ShortVideoItemAdapterType.ShortVideo.ordinal,it
                                ))

                                // dfp
                                dfpCount += 1
                                if(dfpCount == adFrequency){
                                    refModelList.add(GenAdapterModel(ShortVideoItemAdapter.ShortVideoItemAdapterType.DFP.ordinal,null))
                                    dfpCount = 0
                                }
                            }
                    }
                }

                // A null result skips this block, which leaves only the current-list rows on page
                // 0 and nothing on later pages.
                videoDetailVM.callShortVideo(nextPage)?.run {
                    map { it.toMCListing(false) }
                        .filter { ChannelArticleActivity.checkIsVideoAndNoLive(it) }
                        .map {
                            var canAddWhenItemCompare = true

                            // currentModelList is filled only for page 0, so later pages are not
                            // checked against it.
                            if (currentModelList.isNotEmpty() && !currentModelList.none { current -> current.standardDocumentId == it.standardDocumentId }) {
                                canAddWhenItemCompare = false
                            }
                            if (canAddWhenItemCompare) {
                                val mcListingModel = (it as MCListingModel)
                                mcListingModel.videoDetailCallStatus = "NotCall"
                                refModelList.add(GenAdapterModel(
                                    ShortVideoItemAdapter.ShortVideoItemAdapterType.ShortVideo.ordinal,mcListingModel))
                                // dfp
                                dfpCount += 1
                                if (dfpCount == adFrequency) {
                                    refModelList.add(GenAdapterModel(
                                        ShortVideoItemAdapter.ShortVideoItemAdapterType.DFP.ordinal,
                                        null))
                                    dfpCount = 0
                                }
                            }

                        }
                }

            }

            // In the single-page mode, canLoadMore is false, so nextKey is always null. In the
            // load-more mode, an empty page ends paging.
            LoadResult.Page(
                data = refModelList,
                prevKey = prevKey,
                nextKey = if(refModelList.size != 0 && canLoadMore)nextPage + 1 else null
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }

    }

    override fun getRefreshKey(state: PagingState<Int, GenAdapterModel>): Int? {
        // The anchor page's own key is its prevKey + 1, or its nextKey - 1 for page 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }
}
