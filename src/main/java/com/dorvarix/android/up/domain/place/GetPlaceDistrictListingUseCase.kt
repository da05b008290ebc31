/*
 * Wraps the repository's district-listing fetch in a cold Flow that emits one result each time it
 * is collected, reducing every failure to a single timeout error.
 */
package com.dorvarix.android.up.domain.place

import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.DistrictListingModel
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.repository.PlaceRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPlaceDistrictListingUseCase @Inject constructor(
    private val placeRepository: PlaceRepository
) {
    operator fun invoke(): Flow<FetchDataResult<DistrictListingModel>> =
        flow {
            val result = placeRepository.getAppDistrictListing()
            // Any non-Success result, whatever its original error kind, is replaced by
            // Error.Timeout, so collectors see only two outcomes.
            if (result is FetchDataResult.Success) {
                // success
                emit(result)
            } else {
                // failed
                emit(FetchDataResult.Error.Timeout)
            }
        }
}
