/*
 * Loads one page of community posts for a tag and emits it to the collector. One of three AppSync
 * queries is chosen from the tag's flags, and each query's result is mapped into
 * CmuPostListDataModel items. Every item is then marked with a display type derived from pageType
 * and has its image-resize and title flags turned on before the list is emitted. Query or mapping
 * failures are logged and emitted as null, while coroutine cancellation is rethrown.
 */
package com.dorvarix.android.up.ui.community.postListing

import android.util.Log
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.postListingSlider.model.CmuTagItem
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelList
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.cancellation.CancellationException

internal suspend inline fun FlowCollector<List<CmuPostListDataModel>?>.callPostListByMainTab(
    tagItem: CmuTagItem,
    preferencesUtils: PreferencesUtils,
    appSyncRepoImpl: AppSyncRepoImpl,
    page: Int,
    pageType: String
) {
    try {
        LoggerUtil.devInfoLogger("TAG", "check tagItem $tagItem")
        // Branch order matters: a tag that is both a default tag and a theme-recommend case takes
        // the followed-tags query.
        val model = when {
            tagItem.isDefaultTag -> {
                val memberId = if (preferencesUtils.isLogin) {
                    preferencesUtils.memberId
                } else ""
                // For example, a logged-in member whose tag has isNonUserIdDefaultCase still sends
                // an empty uid filter, as does any logged-out user.
                val uidFilter = if (tagItem.isNonUserIdDefaultCase) "" else memberId
                // The page size is fixed at 10 for this query only; the other two queries pass no
                // size.
                appSyncRepoImpl.queryCmuSearchCommunityPostsByUserFollowedTags(
                    page,
                    uidFilter,
                    10
                ).data?.searchCommunityPostsByUserFollowedTags()?.toCmuPostListDataModelList()
            }
            tagItem.isThemeRecommendCase -> {
                appSyncRepoImpl.queryCmuPostListingCombinedByTheme(
                    page,
                    tagItem.mainTagId
                ).data?.searchCombinedListPostsByTheme()?.toCmuPostListDataModelList()
            }
            else -> {
                appSyncRepoImpl.queryCmuPostListing(
                    page,
                    tagItem.mainTagId,
                    tagItem.subTagId
                ).data?.searchCommunityPostsByTagAndSubtagId()?.toCmuPostListDataModelList()
            }
        }
        // If the response has no data, model is null, this loop is skipped and null is emitted as
        // if the load had failed.
        model?.forEach {
            // Only the exact string "MainLand_In" gives "mainLanding"; any other pageType,
            // including a differently cased one, gives "themeLanding".
            it.displayType = when (pageType) {
                "MainLand_In" -> {
                    "mainLanding"
                }
                else -> {
                    "themeLanding"
                }
            }
            it.isResizeImageLayout = true
            it.isDisplayTitleInfo = true
        }
        emit(model)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("CmuPostListing", "Failed to load posts by main tab", e)
        emit(null)
    }
}
