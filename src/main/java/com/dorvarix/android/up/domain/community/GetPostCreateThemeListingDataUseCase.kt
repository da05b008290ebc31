/*
 * Wraps two repository flows used by post creation's theme listing, passing a successful result
 * through only when it carries data and replacing empty or failed results with a server error. The
 * no-argument invoke loads the theme selection; the overload loads sub-tags for a chosen main tag.
 * Each upstream result yields exactly one emission.
 */
package com.dorvarix.android.up.domain.community

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.repository.CmuRepository
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.model.ThemeSelection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import javax.inject.Inject

class GetPostCreateThemeListingDataUseCase @Inject constructor(
    private val cmuRepository: CmuRepository
) {

    operator fun invoke(): Flow<FetchDataResult<ThemeSelection>> {
        return cmuRepository.fetchThemeSelection().transform { themeSelectionResponse ->
            when (themeSelectionResponse) {
                is FetchDataResult.Success -> {
                    // An empty category list counts as failure, so callers never receive a Success
                    // without categories.
                    if (themeSelectionResponse.data.categoryList.isNotEmpty()) {
                        themeSelectionResponse
                    } else {
                        FetchDataResult.Error.ServerError("ErrorMainTag", "")
                    }
                }
                else -> {
                    // Every non-Success result is replaced, so the upstream error detail is
                    // dropped.
                    FetchDataResult.Error.ServerError("ErrorMainTag", "")
                }
            }.apply {
                // The receiver is the when result, so whichever branch won is emitted.
                emit(this)
            }
        }
    }

    operator fun invoke(mainTag: PostCreateTagDetail): Flow<FetchDataResult<List<PostCreateTagDetail>>> {
        // Only the main tag's id is sent upstream.
        return cmuRepository.fetchSubTagList(mainTag.id).transform { subTagListResponse ->
            when (subTagListResponse) {
                is FetchDataResult.Success -> {
                    if (subTagListResponse.data.isNotEmpty()) {
                        subTagListResponse
                    } else {
                        FetchDataResult.Error.ServerError("ErrorSubTag", "")
                    }
                }
                else -> {
                    FetchDataResult.Error.ServerError("ErrorSubTag", "")
                }
            }.apply {
                emit(this)
            }
        }
    }
}
