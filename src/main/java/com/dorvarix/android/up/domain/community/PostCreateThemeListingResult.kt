/*
 * Holds the main and sub tag fetch results for listing post-creation themes; both stay null until
 * assigned.
 */
package com.dorvarix.android.up.domain.community

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail

import kotlin.Pair

data class PostCreateThemeListingResult(
    var mainTagResult: FetchDataResult<Pair<PostCreateTagDetail, List<PostCreateTagDetail>>?>? = null,
    var subTagResult: FetchDataResult<List<PostCreateTagDetail>>? = null
)
