/*
 * Loads a user's community posts for the profile feed, one page at a time, using a page number
 * starting at zero as the key. Each load works out the user id, queries the repository for that
 * page and wraps each post as a ProfileFeed adapter item. Posts are dropped if the profile is
 * blocked or deleted. The first page also reports its item count to the header through the view
 * model. An empty page ends paging, and any exception becomes LoadResult.Error.
 */
package com.dorvarix.android.up.ui.community.profileLanding.adapter

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingVM
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelList
import com.dorvarix.android.up.util.SocialLoginUtil

class CmuProfileListPagingSource(var context: Context, var cmuProfileLandingVM: CmuProfileLandingVM) : PagingSource<Int, GenAdapterModel>() {


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GenAdapterModel> {

        // A null key means the initial load, so it starts at page 0.
        val currentPage = params.key ?: 0
        // Page 0 has no previous page; for example, key 3 gives prevKey 2.
        val prevPage = if (currentPage != 0) currentPage - 1 else null

        val list = ArrayList<GenAdapterModel>()

        try {
            // This is a var because the self case below may replace an empty id with the member
            // id.
            var searchUserId = cmuProfileLandingVM.pageModel.searchUserId
            when {
                SocialLoginUtil.cmuCheckIsSelfAndLoggerCase(
                    searchUserId = searchUserId,
                    preferencesUtils = cmuProfileLandingVM.preferencesUtils
                ) || SocialLoginUtil.cmuCheckIsSearchUserCase(
                    searchUserId = searchUserId,
                    preferencesUtils = cmuProfileLandingVM.preferencesUtils
                ) -> {

                    // Self case without a search id: load the logged-in member's own posts
                    if (SocialLoginUtil.cmuCheckIsSelfAndLoggerCase(
                            searchUserId = searchUserId,
                            preferencesUtils = cmuProfileLandingVM.preferencesUtils
                        ) && searchUserId.isEmpty()
                    ) {
                        searchUserId = cmuProfileLandingVM.preferencesUtils.memberId
                    }

                    // The query receives the current page number and the resolved user id.
                    val cmuSearchCommunityPostsByUserIdQueryResponse =
                        cmuProfileLandingVM.appSyncRepoImpl.queryCmuSearchCommunityPostsByUserId(
                            currentPage,
                            searchUserId
                        )

                    // A missing data or result object becomes an empty list, which ends paging
                    // further down.
                    val dataModelList =
                        cmuSearchCommunityPostsByUserIdQueryResponse.data?.searchCommunityPostsByUserId()?.toCmuPostListDataModelList()
                            ?: ArrayList()


                    // For blocked or deleted profiles the query still runs, but its posts are
                    // discarded, so the page is empty and paging stops.
                    if (!cmuProfileLandingVM.isBlocked() && !cmuProfileLandingVM.isDeletedUser()) {
                        dataModelList.forEach {
                            it.displayType = "ProfileLanding"
                            it.isResizeImageLayout = true
                            it.isDisplayTitleInfo = true
                            list.add(
                                GenAdapterModel(
                                    CmuLandingAdapter.CmuLandingAdapterType.ProfileFeed.ordinal,
                                    it,
                                    false,
                                    "",
                                    "",
                                    false
                                )
                            )
                        }
                    }

                }

                // Neither case applies: nothing is loaded
                else -> {
                }
            }
            // Only the first load updates the header, using that page's item count rather than a
            // total; blocked or deleted profiles report 0.
            if (currentPage == 0) {
                cmuProfileLandingVM.updatePostListStatusInHeader(
                    if (!cmuProfileLandingVM.isBlocked() && !cmuProfileLandingVM.isDeletedUser()) list.size else 0
                )
            }


            // An empty page stops further loads; for example, a non-empty page 2 gives nextKey 3.
            val nextPage = if (list.isNotEmpty()) currentPage + 1 else null

            return LoadResult.Page(
                data = list,
                prevKey = prevPage,
                nextKey = nextPage
            )
        } catch (e: Exception) {
            e.fillInStackTrace()
            // Returning Error lets the Paging library show the failure instead of the exception
            // escaping the load.
            return LoadResult.Error(e)
        }


    }

    /**
     * Returns the page number of the page closest to the anchor item position, so a refresh
     * starts from that page.
     */
    override fun getRefreshKey(state: PagingState<Int, GenAdapterModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // A page with prevKey 1 gives key 2; the first page has a null prevKey, so nextKey 1
            // minus 1 gives 0.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
