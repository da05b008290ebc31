/*
 * Loads full info for one District and returns it as a cold flow that emits a single value each
 * time it is collected.
 */
package com.dorvarix.android.up.domain.place

import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.District
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.repository.PlaceRepository
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelV2
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPlaceDistrictFullInfoUseCase @Inject constructor(
    private val placeRepository: PlaceRepository
) {
    operator fun invoke(district: District): Flow<FetchDataResult<PlaceInfoModelV2>> = flow {
        val read = placeRepository.getDistrictFullInfo(district)
        if (read is FetchDataResult.Success) {
            emit(read)
        } else {
            // Every non-Success result is emitted as Timeout whatever its cause, so collectors
            // cannot tell failure kinds apart.
            emit(FetchDataResult.Error.Timeout)
        }
    }
}
