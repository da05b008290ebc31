/*
 * Exposes the repository's draft-list flow for a user, typed through the post-checking base class.
 */
package com.dorvarix.android.up.domain.community

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.repository.CmuRepository
import com.dorvarix.android.up.domain.base.ModPostCheckingBaseUseCase
import com.dorvarix.android.up.util.PreferencesUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DisplayDraftButtonUserCase @Inject constructor(
    private val cmuRepository: CmuRepository,
    preferencesUtils: PreferencesUtils
) : ModPostCheckingBaseUseCase<Boolean>(preferencesUtils) {

    override val preferencesUtils: PreferencesUtils = preferencesUtils

    /**
     * Not an operator, so callers must call invoke by name. The flow is returned unchanged, with
     * no permission check applied.
     */
    fun invoke(userId: String): Flow<FetchDataResult<Boolean>> {
        return cmuRepository.fetchDraftList(userId)
    }

}
