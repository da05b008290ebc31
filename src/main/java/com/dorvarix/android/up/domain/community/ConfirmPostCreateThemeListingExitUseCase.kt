/*
 * Builds the result returned when the theme-listing screen is confirmed, emitting at most one
 * PostCreateThemeListingResult. Sub-tag listings pass the selected tag list straight through.
 * Main-tag listings fetch that tag's sub-tags and return the tag paired with them. A missing
 * listing type or a missing selected main tag leaves the flow empty, so collectors must handle
 * completion without a value.
 */
package com.dorvarix.android.up.domain.community

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.repository.CmuRepository
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.CmuPostCreateThemeListingFragment
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.ThemeListingUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class ConfirmPostCreateThemeListingExitUseCase @Inject constructor(
    private val cmuRepository: CmuRepository,
    private val getPostCreateThemeListingDataUseCase: GetPostCreateThemeListingDataUseCase
) {
    operator fun invoke(themeListingUiState: ThemeListingUiState): Flow<PostCreateThemeListingResult> =
        flow {
            themeListingUiState.themeListingType?.let { themeListingType ->
                themeListingUiState.let { result ->
                    when (themeListingType) {
                        // Only subTagResult is set here; mainTagResult is left unset.
                        CmuPostCreateThemeListingFragment.ThemeListingType.SUB_TAG ->
                            emit(
                                PostCreateThemeListingResult(
                                    subTagResult = FetchDataResult.Success(result.selectedTagList)
                                )
                            )

                        // MAIN_TAG and MAIN_TAG_ALL share one path, and the sub-tag fetch is keyed
                        // by the selected main tag's id.
                        CmuPostCreateThemeListingFragment.ThemeListingType.MAIN_TAG, CmuPostCreateThemeListingFragment.ThemeListingType.MAIN_TAG_ALL -> {
                            // first() reads only the first emission and throws
                            // NoSuchElementException if the repository flow completes without
                            // emitting. A result that is neither Success nor Error falls to the
                            // else branch and emits nothing.
                            result.selectedMainTag?.let { themeDetail ->
                                cmuRepository.fetchSubTagList(themeDetail.id)
                                    .first().let { fetchResult ->
                                        when (fetchResult) {
                                            is FetchDataResult.Success -> {
                                                // Pairs the chosen main tag with its fetched
                                                // sub-tags so the caller receives both in one
                                                // result.
                                                emit(
                                                    PostCreateThemeListingResult(
                                                        mainTagResult = FetchDataResult.Success(
                                                            Pair(
                                                                themeDetail,
                                                                fetchResult.data
                                                            )
                                                        )
                                                    )
                                                )
                                            }

                                            is FetchDataResult.Error -> {
                                                // Every fetch error, whatever its kind, collapses
                                                // into one ServerError with the fixed code
                                                // ErrorSubTag, so the original error detail is not
                                                // passed on.
                                                emit(
                                                    PostCreateThemeListingResult(
                                                        mainTagResult = FetchDataResult.Error.ServerError(
                                                            statusCode = "ErrorSubTag",
                                                            errMsg = ""
                                                        )
                                                    )
                                                )
                                            }

                                            else -> {}
                                        }
                                    }
                            }
                        }
                    }
                }
            }
        }
}
