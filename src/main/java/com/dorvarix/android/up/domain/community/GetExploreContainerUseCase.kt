/*
 * Turns the explore-container fetch into a cold flow that emits one result: a new Success with the
 * fetched data, or a ServerError with empty fields for any other outcome.
 */
package com.dorvarix.android.up.domain.community

import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.repository.CmuRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetExploreContainerUseCase @Inject constructor(
    private val cmuRepository: CmuRepository,
) {
    operator fun invoke(): Flow<FetchDataResult<GeneralFunctionalContainer>> = flow {
        // Runs inside the flow builder, so each collector starts its own fetch.
        val result = cmuRepository.fetchExploreContainer()
        when (result) {
            is FetchDataResult.Success -> emit(FetchDataResult.Success(result.data))
            else -> {
                // Any non-success result is reported as a generic server error
                emit(FetchDataResult.Error.ServerError("", ""))
            }
        }
    }
}
