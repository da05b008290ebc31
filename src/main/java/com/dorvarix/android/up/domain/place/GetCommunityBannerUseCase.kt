/*
 * Turns the repository's community banner fetch into a cold flow that emits one value per
 * collection: the Success result as returned, otherwise FetchDataResult.Error.Timeout.
 */
package com.dorvarix.android.up.domain.place

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.repository.PlaceRepository
import com.dorvarix.android.up.ui.placeDB.landingV2.`object`.ImageSwiperViewResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCommunityBannerUseCase @Inject constructor(
    private val placeRepository: PlaceRepository
) {
    operator fun invoke(): Flow<FetchDataResult<ImageSwiperViewResponse>> = flow {
        val read = placeRepository.getCommunityBanner()
        if (read is FetchDataResult.Success) {
            emit(read)
        } else {
            // Every non-Success result becomes Timeout, and its original detail is dropped.
            emit(FetchDataResult.Error.Timeout)
        }
    }
}
