/*
 * Fetches the creative editor template and reports it as a flow with a single emission.
 */
package com.dorvarix.android.up.domain.community

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.repository.CmuRepository
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.CeTemplateModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTemplateUseCase @Inject constructor(
    private val cmuRepository: CmuRepository
) {

    operator fun invoke(): Flow<FetchDataResult<CeTemplateModel>> {
        // The repository call runs only when the flow is collected, and runs again on each new
        // collection.
        return flow {
            cmuRepository.getCeTemplate()
                .apply {
                    // Any result that is not Success, whatever its error kind, becomes a generic
                    // ServerError, so callers cannot tell failure causes apart.
                    when (this) {
                        is FetchDataResult.Success -> {
                            emit(FetchDataResult.Success(data))
                        }
                        else -> {
                            emit(FetchDataResult.Error.ServerError("", ""))
                        }
                    }
                }
        }
    }
}
