/*
 * Fetches places near a coordinate pair, paged by after, as a cold flow that emits one value per
 * collection: Success unchanged or FetchDataResult.Error.Timeout.
 */
package com.dorvarix.android.up.domain.place

import com.dorvarix.android.ul.ulifestyle.search.CombineSearchResult
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.repository.PlaceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetNearByListUseCase @Inject constructor(
    private val placeRepository: PlaceRepository
) {
    /**
     * The coordinates are strings and go to getNearByList in lat, long, after order without
     * parsing or range checks.
     */
    operator fun invoke(lat: String = "", long: String = "", after: String ="" ): Flow<FetchDataResult<CombineSearchResult>> = flow {
        val nearByListResult = placeRepository.getNearByList(lat,long,after)
        if (nearByListResult is FetchDataResult.Success) {
            emit(nearByListResult)
        } else {
            emit(FetchDataResult.Error.Timeout)
        }
    }
}
