/*
 * Loads the post list for one community slider container and wraps it in a
 * GeneralFunctionalSlider. The container's layoutType picks a branch, and for two layouts
 * functionalSliderApi then picks the AppSync query. Page, size and tag values come from the
 * container's paramMap, with a default for each missing value. Each result is converted to a
 * CmuPostListDataModel list. containerItem and sliderResponse are not declared here and come from
 * BaseCellViewModel.
 */
package com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel

import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImplEntryPoint
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelList
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerLayoutType
import com.dorvarix.android.up.util.LoggerUtil

import dagger.hilt.EntryPoints

import javax.inject.Inject

class CmuSliderViewModel @Inject constructor(): BaseCellViewModel() {
    /**
     * Resolved through a Hilt entry point rather than injected, so EpcApp's context must already
     * exist when this view model is constructed.
     */
    private var appSyncRepoImpl: AppSyncRepoImpl = EntryPoints.get(EpcApp.getContext(), AppSyncRepoImplEntryPoint::class.java).appSyncRepoImpl

    override suspend fun callSliderApiLogic(): GeneralFunctionalSlider? {
        LoggerUtil.devInfoLogger("personalMenuSetting","personalMenuSetting callSliderApiLogic run ~ ${containerItem?.layoutType}")
        // Stays null when no branch matches or a query throws; the returned slider then carries a
        // null post list, except after a failed reload, which returns null.
        var response: Any? = null
        // Only the searchPostsByMostLiked branch sets this. It becomes an empty list when the
        // query returns no hashtag data, and it stays null for every other branch.
        var hhashtagResponse: List<String>? = null
        try {
            when (containerItem?.layoutType) {
                ContainerLayoutType.COMMUNITY_POST_LISTING_WITH_HASHTAG.layoutType -> {
                    when (containerItem?.functionalSliderApi) {
                        "searchPostsByMostLiked" -> {
                            val paramMap = containerItem?.paramMap
                            // Missing values default to page 0, 8 posts, and an empty tagId and
                            // interval. The interval is taken from paramMap.hours.
                            val page = paramMap?.page ?: 0
                            val pageSize = paramMap?.size ?: 8
                            val tagId = paramMap?.tagId ?: ""
                            val interval = paramMap?.hours ?: ""

                            val queryData = appSyncRepoImpl.queryCmuPostListingWithHashTag(tagId = tagId, page = page, pageSize = pageSize, interval = interval)
                            hhashtagResponse = queryData.data?.searchCommunityTagDetail()?.hotHashtag() ?: arrayListOf()
                            response = queryData.data?.searchPostsByMostLiked()?.toCmuPostListDataModelList()
                        }
                        "searchRecommendCommunityPosts" -> {
                            val page = containerItem?.paramMap?.page ?: 0
                            val pageSize = containerItem?.paramMap?.size ?: 8
                            response = appSyncRepoImpl.queryCmuSearchRecommendPosts(page, pageSize).data?.searchRecommendCommunityPosts()?.toCmuPostListDataModelList()
                        }
                    }
                }
                ContainerLayoutType.COMMUNITY_4_GRID.layoutType -> {
                    when (containerItem?.functionalSliderApi) {
                        "searchFunctionalSliderCommunityPosts" -> {
                            val page = containerItem?.paramMap?.page ?: 0
                            val pageSize = containerItem?.paramMap?.size ?: 4
                            val tagId = containerItem?.paramMap?.tagId ?: ""
                            // The 4-grid shows at most four posts, even when paramMap.size asks
                            // for more. For example, 6 results are cut to the first 4. subList
                            // returns a view backed by the converted list, not a copy.
                            response = appSyncRepoImpl.queryCmuSearchFunctionalSliderPosts(page, pageSize, tagId).data?.searchFunctionalSliderCommunityPosts()?.toCmuPostListDataModelList()?.let {
                                if (it.size > 4) it.subList(0, 4) else it
                            }
                        }
                        "searchCommunityPosts" -> {
                            val paramMap = containerItem?.paramMap
                            val page = paramMap?.page ?: 0
                            val pageSize = paramMap?.size ?: 4
                            val recommendListId = paramMap?.recommendListId ?: ""
                            response = appSyncRepoImpl.queryCmuSearchPostsByRecommendListId(page, pageSize, recommendListId).data?.searchCommunityPosts()?.toCmuPostListDataModelList()?.let {
                                if (it.size > 4) it.subList(0, 4) else it
                            }
                        }
                    }
                }
                ContainerLayoutType.COMMUNITY_PERSONAL_MENU.layoutType -> {
                    // Logged-out users get the banner result from MainContentRepo instead of their
                    // own posts. That result is stored untyped and only survives if it passes the
                    // MutableList cast below.
                    response = if (!getCatchLoginStatusObj.checkHasLogged) {
                        MainContentRepo().getCmuBanner("", "")?.payload?.result
                    } else {
                        // Without member info the query runs with an empty memberId, and it always
                        // asks for page 0.
                        val memberId = getCatchLoginStatusObj.getMemberInfo?.memberId ?: ""
                        appSyncRepoImpl.queryCmuSearchCommunityPostsByUserId(0 ,memberId).data?.searchCommunityPostsByUserId()?.toCmuPostListDataModelList()
                    }
                }
                else -> {
                    // Any other layout uses the functionalSliderApi string itself as the tag id
                    // and requests page 0 with 6 posts.
                    val functionalSliderApi = containerItem?.functionalSliderApi ?: ""
                    response = appSyncRepoImpl.queryCmuSearchFunctionalSliderPosts(page = 0, pageSize = 6, tagId = functionalSliderApi).data?.searchFunctionalSliderCommunityPosts()?.toCmuPostListDataModelList()
                }
            }
        } catch (e: Exception) {
            // A failed first query leaves the slider without posts. A failed reload returns null,
            // which the base class drops, so the posts already shown stay.
            if (sliderResponse.value != null) return null
        }

        return GeneralFunctionalSlider().apply {
            layoutType = containerItem?.layoutType
            // The as? cast yields null for anything that is not a MutableList. Because element
            // types are erased, it does not check that the elements are CmuPostListDataModel.
            this.containerResponseList = response as? MutableList<CmuPostListDataModel>
            this.containerHashtagList = hhashtagResponse
        }
    }

    /**
     * This is a plain string literal, so renaming or moving CmuSliderContainer will not update it.
     */
    override fun getContainerType(): String {
        return "com.dorvarix.android.up.ui.general.viewHolder.container.CmuSliderContainer"
    }


}
