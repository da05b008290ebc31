/*
 * Builds the ordered rows for the community search landing list and emits them once to the
 * collector. It reads banners, hashtags, explore containers, the query response, informative
 * banners and search results, plus the view model's liked-item list. Each input becomes a
 * GenAdapterModel whose view type comes from the ordinal of a CmuLandingAdapterType. The order
 * rows are added in is the order they appear on screen. If building throws, the partial list is
 * dropped and null is emitted instead.
 */
package com.dorvarix.android.up.ui.community.mainLanding

import com.amazonaws.appSync.model.CmuMainLandingSearchFragmentQuery
import com.apollographql.apollo.api.Response
import com.dorvarix.android.ul.ulifestyle.UlCombinedDocumentList
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer
import com.dorvarix.android.up.model.CmuBanner
import com.dorvarix.android.up.model.StatusPayload
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter
import com.dorvarix.android.up.ui.general.model.ContainerHeaderDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.model.toCmuRectanglePostModel
import com.dorvarix.android.up.ui.general.model.toCmuThemeSubscribeModelList
import com.dorvarix.android.up.ui.general.model.toLocationListingModel
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.CmuSliderViewModel
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.HotLocationViewModel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MutableList<GenAdapterModel>?>.genAdapterListForSearch(
    cmuBannerResponse: StatusPayload<List<CmuBanner>>?,
    campaignHashtagList: List<String>?,
    exploreContainerData: GeneralFunctionalContainer?,
    response: Response<CmuMainLandingSearchFragmentQuery.Data>,
    cmuInformativeBannerData:StatusPayload<List<CmuBanner>>?,
    searchResponse: UlCombinedDocumentList?,
    vm: CmuMainLandingVM
){
    val list = mutableListOf<GenAdapterModel>()
    try {
        // The campaign banner row is added only when the banner result is present and non-empty.
        cmuBannerResponse?.payload?.result?.let {
            if (it.isNotEmpty())
                list.add(
                    GenAdapterModel(
                        CmuLandingAdapter.CmuLandingAdapterType.CmuCampaignBanner.ordinal,
                        it,
                        itemTitle = "熱門社群活動",
                        itemMoreString = "查看更多"
                    )
                )
        }
        campaignHashtagList?.let {
            if (it.isNotEmpty())
                // At most 10 hashtags are shown, so a list of 15 yields one row with the first 10.
                list.add(
                    GenAdapterModel(
                        CmuLandingAdapter.CmuLandingAdapterType.CmuCampaignHashTag.ordinal,
                        it.take(10),
                        itemTitle = "熱門社群活動"
                    )
                )
        }
        //Add container slider...
        exploreContainerData?.forEach {
            // Each explore container element becomes its own Container row, tagged with the
            // "CmuExplore" entry type.
            list.add(
                GenAdapterModel(
                    CmuLandingAdapter.CmuLandingAdapterType.Container.ordinal,
                    CmuSliderViewModel().apply {
                        containerItem = it
                        containerPageEntryType = "CmuExplore"
                    }
                )
            )

        }
        // region Hot Location Listing..
        val locationListModel = response.data?.searchSubDistrictByPostCount()?.toLocationListingModel()
        // This row is always added, even when the query data is missing; its location list is then
        // null.
        list.add(
            GenAdapterModel(
                CmuLandingAdapter.CmuLandingAdapterType.CmuHotLocationListing.ordinal,
                HotLocationViewModel().apply {
                    locationDataList = locationListModel?.list
                    containerHeaderVModel = ContainerHeaderDataModel("地區帖文")
                }
            )
        )
        // endregion Hot Location Listing..
        // region Hot Tags Leaderboard..
        val hotTags = response.data?.searchHotTags()?.toCmuThemeSubscribeModelList()
        // Before wrapping, each hot tag is flagged subscribed if any liked item has a matching
        // tagId, so one liked id marks every tag with that id.
        hotTags?.forEach {item->
            vm.userLikedItemList.firstOrNull {
                it.tagId == item.id
            }?.let {
                item.isSubscribed = true
            }
        }
        // The hot tags leaderboard row is added even when hotTags is null.
        list.add(
            GenAdapterModel(
                CmuLandingAdapter.CmuLandingAdapterType.Leaderboard.ordinal,
                hotTags,
                itemTitle = "主題排行榜",
                itemMoreString = "查看更多"
            )
        )
        //endregion Hot Tags Leaderboard..
        // region Informative Banners
        cmuInformativeBannerData?.payload?.result.let {
            // Plain let rather than ?.let means null reaches this block, and isNullOrEmpty skips
            // both null and empty results.
            if (!it.isNullOrEmpty())
                list.add(
                    GenAdapterModel(
                        CmuLandingAdapter.CmuLandingAdapterType.CmuInformativeBanner.ordinal,
                        it,
                        itemTitle = "熱門社群功能",
                        itemMoreString = ""
                    )
                )
        }
        //endregion
        //region Most Followed Leaderboard
        val mostFollowedTags = response.data?.searchMostFollowedTags()?.toCmuThemeSubscribeModelList()
        // This uses the same Leaderboard view type as the hot tags row, so the two rows differ
        // only in their data and title.
        list.add(
            GenAdapterModel(
                CmuLandingAdapter.CmuLandingAdapterType.Leaderboard.ordinal,
                mostFollowedTags,
                itemTitle = "用戶排行榜",
                itemMoreString = "查看更多"
            )
        )
        //endregion Most Followed Leaderboard
        val searchlist = searchResponse?.article?.ulItems?.map {
            it.toCmuRectanglePostModel()
        } ?: emptyList()
        
        // The article row is always appended and falls back to an empty list when the search
        // response or its items are absent.
        list.add(
            GenAdapterModel(
                CmuLandingAdapter.CmuLandingAdapterType.PushArticle.ordinal,
                searchlist,
                itemTitle = "編輯情報",
                itemMoreString = "查看更多"
            )
        )
    } catch (e: Exception) {
        // Any failure while building emits null, so the collector still receives exactly one
        // value.
        emit(null)
        return
    }
    // This emit is outside the try, so an exception thrown by the collector propagates instead of
    // becoming null.
    emit(list)
}
