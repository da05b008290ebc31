package com.dorvarix.android.up.ui.placeDB.bookmark.listing

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.BookmarkFolder
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.isAllBookmarkedCase
import com.dorvarix.android.up.repository.BookmarkRepo
import com.dorvarix.android.up.ui.placeDB.landing.`object`.PlaceDBListingObject
import com.dorvarix.android.up.ui.placeDB.landing.`object`.toPlaceDBListingObject
import java.io.IOException
import kotlinx.coroutines.flow.flow

class PlaceDBBookmarkListingPagingSource(
    var vm: PlaceDBBookmarkListingVM,
) : PagingSource<Int, PlaceDBListingObject>() {
    // for Bookmark
    val bookmarkRepo = BookmarkRepo()


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PlaceDBListingObject> {
        return try {
            val nextPage = params.key ?: 0
            // for bookmark
            val responseData = mutableListOf<PlaceDBListingObject>()
            flow {
                emit(
                    (
                        // An "all bookmarked" folder type loads every bookmarked place. Any other
                        // type loads one folder, and a null id or user falls back to an empty
                        // string.
                        if(BookmarkFolder(type = vm.folderType).isAllBookmarkedCase()) bookmarkRepo.getAllBookmarkedPlace(
                            nextPage,
                            10
                        )
                        else bookmarkRepo.getBookmarkedPlaceByFolderId(vm.folderId ?: "", vm.bookmarkUserId ?: "", nextPage, 10)
                    )
                        // The repository gives null for a failed request, which is reported as an error.
                        ?: throw IOException("Bookmarked places not loaded")
                )
            }.collect {
                // Items are marked as owned only when the logged-in member is the bookmark owner.
                val isOwnedByMe: Boolean =
                    vm.preferencesUtils.isLogin && vm.preferencesUtils.memberId == vm.bookmarkUserId
                it?.payload?.forEach {
                    responseData.add((it).toPlaceDBListingObject(isBookmarked = isOwnedByMe))
                }
            }

            // Pages start at 0 and hold 10 items each. An empty response ends paging,
            // because nextKey becomes null once no items come back.
            LoadResult.Page(
                data = responseData,
                prevKey = if (nextPage == 0) null else nextPage - 1,
                nextKey = if (responseData.size != 0) nextPage + 1 else null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PlaceDBListingObject>): Int? {
        // The anchor position is an item index, so the page key is taken from the page closest to it.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }
}
