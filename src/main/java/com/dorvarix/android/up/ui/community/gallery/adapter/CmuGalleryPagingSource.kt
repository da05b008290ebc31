/*
 * Supplies gallery pages to Paging 3 from a CmuGalleryVM. Page 0 comes from the view model's local
 * galleryDataList; in the video flow it holds only that list's first entry. In the video flow,
 * each later key n fetches similar video posts for remote page n - 1 through the view model's
 * repository, and paging stops at the first empty page. Outside the video flow, nextKey stays
 * null, so no further pages load. Each item is a GenAdapterModel whose itemType ordinal later
 * picks the slider adapter's view holder, and any exception during a load is returned as
 * LoadResult.Error.
 */
package com.dorvarix.android.up.ui.community.gallery.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvarix.android.up.ui.community.gallery.CmuGalleryVM
import com.dorvarix.android.up.ui.community.gallery.model.toCmuGalleryHolderModel
import com.dorvarix.android.up.ui.community.gallery.model.toCmuGalleryVideoHolderModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.model.isVideo
import com.dorvarix.android.up.ui.general.model.isVideoItem
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelList
import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperItemType
import com.dorvarix.android.up.util.LoggerUtil

class CmuGalleryPagingSource(
    val cmuGalleryVM: CmuGalleryVM,
) : PagingSource<Int, GenAdapterModel>() {
    /**
     * Uses the page key closest to the anchor position as the refresh key, so a refresh reloads the
     * page holding the last viewed item.
     */
    override fun getRefreshKey(state: PagingState<Int, GenAdapterModel>): Int? = state.anchorPosition?.let { anchor ->
        state.closestPageToPosition(anchor)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
    }


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GenAdapterModel> {
        return try {
            val cmuPostListDataModelList = mutableListOf<GenAdapterModel>()
            // Start at page 0 if undefined.
            val pageNum = params.key ?: 0
            // Keys start at 0, so page 0 has no previous page; a key of 3 gives a prevKey of 2.
            val prevKey = if (pageNum == 0) null else pageNum - 1

            // "PlaceInfo" takes the full local list on page 0 only.
            when(cmuGalleryVM.cmuGalleryPM?.entryType){
                "PlaceInfo"->{
                    // A PlaceInfo load with any key other than 0 yields an empty page, which also
                    // leaves nextKey null.
                    if (pageNum == 0) cmuPostListDataModelList.addAll(placeGalleryLogic())
                }
                else->{
                    cmuPostListDataModelList.addAll(cmuGalleryLogic(pageNum))
                }
            }

            // Only the video flow pages further
            val nextKey = if (cmuPostListDataModelList.isNotEmpty()&&cmuGalleryVM.checkIsVideoFlow()) pageNum + 1 else null

            LoadResult.Page(data = cmuPostListDataModelList, prevKey = prevKey, nextKey = nextKey)
        } catch (e: Exception) {
            // The error is returned as the page result rather than thrown, so Paging reports it
            // through the load state.
            LoadResult.Error(e)
        }
    }

    /**
     * Only a CmuProfile entry with a known uId passes that uId to the similar-post query; every
     * other entry passes an empty string.
     */
    private fun getSimilarPostsUserId(): String {
        return if (cmuGalleryVM.cmuGalleryPM?.entryType == "CmuProfile" && cmuGalleryVM.cmuGalleryPM?.uId != null) {
            cmuGalleryVM.cmuGalleryPM?.uId!!
        } else {
            ""
        }
    }

    /**
     * Wraps every local gallery item unchanged and takes itemType from the ordinal of its media
     * type; a null list gives an empty page.
     */
    private fun placeGalleryLogic(): MutableList<GenAdapterModel> {
        return cmuGalleryVM.galleryDataList?.map { it ->
            GenAdapterModel().also { model ->
                model.itemType = it.media.type.ordinal

                model.itemData = it
            }
        }?.toMutableList() ?: mutableListOf()
    }


    private suspend fun cmuGalleryLogic(pageNum: Int): MutableList<GenAdapterModel> {
        return if (cmuGalleryVM.checkIsVideoFlow().not()) {
            genImageLogic()

        } else {
            genVideoPagingLogic(pageNum)

        }

    }

    private suspend fun genVideoPagingLogic(pageNum: Int): MutableList<GenAdapterModel> {

        val listing = arrayListOf<GenAdapterModel>()

        if (pageNum == 0) {
            // First page holds the currently selected item
            val selectedItem = GenAdapterModel().apply {

                val curHolderModel = cmuGalleryVM.galleryDataList?.firstOrNull()

                // A missing entry or missing media does not equal true, so it falls to IMAGE.
                itemType = if (curHolderModel?.media?.isVideo() == true) {
                    ImageSwiperItemType.VIDEO.ordinal
                } else {
                    ImageSwiperItemType.IMAGE.ordinal
                }
                itemData = curHolderModel
            }
            listing.add(selectedItem)
        } else {
            val similarPagingList =
                cmuGalleryVM.run {
                    appSyncRepoImpl.queryCmuSearchSimilarPosts(
                        cmuGalleryPM?.pId ?: "",
                        (pageNum - 1).takeIf { it >= 0 } ?: return listing,
                        "video",
                        getSimilarPostsUserId()
                    )
                }

            val data = similarPagingList.data?.searchSimilarPosts()?.toCmuPostListDataModelList()
                ?.map {
                    GenAdapterModel().apply {

                        // Video posts get the video holder model; other posts take their type from
                        // their first media entry and get the plain holder model.
                        if (it.isVideoItem()) {
                            itemType = if (it.isVideoItem()) {
                                ImageSwiperItemType.VIDEO.ordinal
                            } else {
                                ImageSwiperItemType.IMAGE.ordinal
                            }

                            itemData = it.toCmuGalleryVideoHolderModel()
                        } else {
                            itemType = if (it.pMediaList.firstOrNull()?.isVideo() == true) {
                                ImageSwiperItemType.VIDEO.ordinal
                            } else {
                                ImageSwiperItemType.IMAGE.ordinal
                            }

                            itemData = it.toCmuGalleryHolderModel()

                        }
                    }
                }

            // A null response or search result adds nothing, and the resulting empty page ends
            // paging.
            data?.let {
                listing.addAll(it)
            }


        }

        LoggerUtil.devInfoLogger("TAG", "check listing ${listing}")

        return listing
    }


    /**
     * Outside the video flow, the whole local list is returned for whatever key is requested.
     */
    private fun genImageLogic(): MutableList<GenAdapterModel> {
        val listing = mutableListOf<GenAdapterModel>()
        listing.addAll(placeGalleryLogic())
        return listing
    }
}
