/*
 * Exposes the repository's hot district data as a single-value cold flow, passing Success through
 * and turning every other result into FetchDataResult.Error.Timeout.
 */
package com.dorvarix.android.up.domain.place

import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.HotDistrictModel
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.repository.PlaceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHotDistrictUseCase @Inject constructor(
    private val placeRepository: PlaceRepository
) {
    operator fun invoke(): Flow<FetchDataResult<HotDistrictModel>> = flow {
        // Exceptions thrown here are not caught and reach the collector.
        val read = placeRepository.getHotDistrict()
        if (read is FetchDataResult.Success) {
            emit(read)
        } else {
            emit(FetchDataResult.Error.Timeout)
        }
    }
}
