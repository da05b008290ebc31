/*
 * Fetches one page of search content templates for a theme through the repository and returns that
 * flow as is.
 */
package com.dorvarix.android.up.domain.community

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.repository.CmuRepository
import com.dorvarix.android.up.ui.community.postDetail.`object`.SearchContentTemplateData
import com.dorvarix.android.up.util.PreferencesUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

class EnableTemplateUseCase @Inject constructor(
    private val cmuRepository: CmuRepository,
    private val preferencesUtils: PreferencesUtils
) {
    /**
     * page defaults to 0; themeId and page are forwarded unchanged, so the caller drives paging.
     */
    operator fun invoke(themeId: String, page: Int = 0): Flow<FetchDataResult<SearchContentTemplateData?>> {
        return cmuRepository.fetchSearchContentTemplate(themeId, page).onStart {
        }
    }

}
