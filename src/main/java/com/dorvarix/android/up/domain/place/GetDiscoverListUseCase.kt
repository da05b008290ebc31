/*
 * Fetches one discover list page, keyed by after, as a cold flow that logs the raw result and
 * emits it once per collection.
 */
package com.dorvarix.android.up.domain.place

import android.util.Log
import com.dorvarix.android.ul.ulifestyle.search.CombineSearchResult
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.repository.PlaceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDiscoverListUseCase @Inject constructor(
    private val placeRepository: PlaceRepository
) {
    /**
     * Nothing runs until the flow is collected, and each collection repeats the repository call
     * with this after value.
     */
    operator fun invoke(after:String = ""): Flow<FetchDataResult<CombineSearchResult>> = flow {
        val discoverListResult = placeRepository.getDiscoverList(after)
        Log.d("GetDiscoverListUseCase", "discoverListResult 2 : ${discoverListResult}")
        if (discoverListResult is FetchDataResult.Success) {
            emit(discoverListResult)
        } else {
            // Non-Success results become Timeout.
            emit(FetchDataResult.Error.Timeout)
        }
    }
}
