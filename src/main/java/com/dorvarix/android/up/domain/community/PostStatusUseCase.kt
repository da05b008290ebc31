/*
 * Emits one status string for a post draft: an empty string when the draft has no schedule time,
 * otherwise "scheduled".
 */
package com.dorvarix.android.up.domain.community

import com.dorvarix.android.up.data.model.PostCreateDataModel
import com.dorvarix.android.up.data.model.getScheduleTime
import com.dorvarix.android.up.util.PreferencesUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostStatusUseCase @Inject constructor(
    private val preferencesUtils: PreferencesUtils
) {
    operator fun invoke(postCreateDataModel: PostCreateDataModel): Flow<String> = flow {
        // Null and "" both give the empty status. Any other value, even whitespace, gives
        // "scheduled".
        val postStatus = if (postCreateDataModel.getScheduleTime().isNullOrEmpty()) {
            ""
        } else {
            "scheduled"
        }
        emit(postStatus)
    }
}
