/*
 * Turns the repository's paged place-info query into a cold Flow that fetches on collection and
 * emits the result unchanged.
 */
package com.dorvarix.android.up.domain.place

import com.dorvarix.android.ul.ulifestyle.search.CombineSearchResult
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.repository.PlaceRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPlaceInfoPagingListUseCase @Inject constructor(
    private val placeRepository: PlaceRepository
) {
    /**
     * Null or empty defaults are passed to the repository as given; nothing is validated here.
     */
    operator fun invoke(
        districtName: String? = "",
        placeId: String? = "",
        after: String = "",
    ): Flow<FetchDataResult<CombineSearchResult>> =
        flow {
            val result = placeRepository.getPlaceInfoPagingList(districtName, placeId, after)
            emit(result)
        }

}
