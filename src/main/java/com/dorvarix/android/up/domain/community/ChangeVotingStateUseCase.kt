/*
 * Turns a vote toggle into a Flow with a single result. For a logged-in member it adds or removes
 * the vote through CmuRepository. Success from the repository maps to Success(true) after adding
 * or Success(false) after removing; anything else maps to Error.Unknown. With no member logged in
 * it emits NeedLogin and never calls the repository.
 */
package com.dorvarix.android.up.domain.community

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.repository.CmuRepository
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

class ChangeVotingStateUseCase @Inject constructor(private val cmuRepository: CmuRepository) {

    operator fun invoke(
        isLaunchToVote: Boolean,
        itemId: String,
        reactionId: String
    ): Flow<FetchDataResult<Boolean>> {
        return flow {
            if (getCatchLoginStatusObj.checkHasLogged) {
                val cmuAuthToken: String = getCatchLoginStatusObj.getMemberInfo?.cmuAuthToken ?: ""
                val authId: String = getCatchLoginStatusObj.getMemberInfo?.memberId ?: ""
                if (isLaunchToVote)
                    // firstOrNull reads only the first emission. It yields null when the
                    // repository flow is empty, and null is not Success, so that case also emits
                    // Error.Unknown.
                    cmuRepository.addVotingState(
                        itemId,
                        reactionId,
                        cmuAuthToken,
                        authId
                    )
                        .firstOrNull().let { result ->
                            if (result is FetchDataResult.Success) {
                                emit(FetchDataResult.Success(true))
                            } else {
                                emit(FetchDataResult.Error.Unknown)
                            }
                        }
                else {
                    // Removal is keyed by item alone, so reactionId is not forwarded. The Boolean
                    // emitted on success mirrors isLaunchToVote.
                    cmuRepository.removeVotingState(
                        itemId,
                        cmuAuthToken,
                        authId
                    ).firstOrNull().let { result ->
                        if (result is FetchDataResult.Success) {
                            emit(FetchDataResult.Success(false))
                        } else {
                            emit(FetchDataResult.Error.Unknown)
                        }
                    }
                }
            } else {
                emit(FetchDataResult.Error.NeedLogin)
            }
        }
    }
}
