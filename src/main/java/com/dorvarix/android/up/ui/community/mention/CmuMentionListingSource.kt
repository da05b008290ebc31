/*
 * Loads pages of users matching the current search text for a Paging 3 list, reading the search
 * text, login state and page model from the view model it is given. Each load runs the repository
 * query for one page number, maps the response into user models and returns a page. The page has a
 * next key only when users came back. Loading page 0 first resets the view model's page counter.
 */
package com.dorvarix.android.up.ui.community.mention

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvarix.android.up.ui.community.mention.data.CmuMentionUserDataModel
import com.dorvarix.android.up.ui.community.mention.data.toCmuMentionResponseDataModel
import kotlinx.coroutines.flow.flow

class CmuMentionListingSource(var context: Context, var cmuMentionVM: CmuMentionVM) :
    PagingSource<Int, CmuMentionUserDataModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CmuMentionUserDataModel> {
        return try {
            // A null key marks the first load, so paging starts at 0. For example, key 3 gives a
            // previous key of 2, while page 0 has none.
            val nextPage = params.key ?: 0
            val prevPage = if (nextPage == 0) null else nextPage - 1
            // Stays null (end of list) unless this page returned users
            var nextKey: Int? = null

            var array = ArrayList<CmuMentionUserDataModel>()

            if (nextPage == 0) {
                cmuMentionVM.resetPageNum()
            }
            flow {
                // Query failures are rethrown here so they reach the Error branch.
                val slotCareerListingResp = kotlin.runCatching {
                    // Logged-out users send an empty member id.
                    val userIdCheckFollowed = if (cmuMentionVM.preferencesUtils.isLogin) cmuMentionVM.preferencesUtils.memberId else ""

                    cmuMentionVM.appSyncRepoImpl.querySearchRelatedUser(
                        nextPage,
                        cmuMentionVM.userInputSearchUserName,
                        userIdCheckFollowed
                      )
                }

                emit(slotCareerListingResp.getOrThrow())

            }.collect {
                // A null response or null data leaves the array empty and nextKey null, which ends
                // the list.
                it?.data?.let{
                    val resultModel = it.toCmuMentionResponseDataModel(cmuMentionVM.pageModel)
                    resultModel?.cmuMentionUserList?.let{ cmuMentionUserList ->
                        array.addAll(cmuMentionUserList)
                    }
                    if (resultModel != null && !resultModel.cmuMentionUserList.isNullOrEmpty()) {
                        // For example, page 2 returning users gives next key 3.
                        nextKey = nextPage + 1
                    }
                }
            }

            LoadResult.Page(
                array,
                prevPage,
                nextKey
            )
        } catch (e: Exception) {
            // Any exception, including a rethrown query failure, becomes an error result that the
            // paging list can show or retry.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CmuMentionUserDataModel>): Int? {
        // With no refresh key, a refresh loads again from a null key, which is page 0.
        return null
    }

}
