/*
 * Builds the theme landing screen's section list from the GraphQL response, the optional campaign
 * banner payload and the optional article search, then emits it once to the collector. Each
 * section is a GenAdapterModel tagged with a CmuLandingAdapterType ordinal, plus its data and
 * header texts. The order is fixed: sub-theme row, hot hashtags, campaign banners, latest posts,
 * hot locations, ad slot, leaderboard, editor articles. Hashtags, banners and hot locations are
 * dropped when empty, but the other five are added even with null or empty data. Any exception
 * while building sends null instead of a list.
 */
package com.dorvarix.android.up.ui.community.themeLanding

import android.util.Log
import com.amazonaws.appSync.model.CmuThemeLandingFragmentQuery
import com.apollographql.apollo.api.Response
import com.dorvarix.android.ul.ulifestyle.UlCombinedDocumentList
import com.dorvarix.android.up.model.CmuBanner
import com.dorvarix.android.up.model.StatusPayload
import com.dorvarix.android.up.ui.community.themeLanding.model.CmuThemeLandingInfoModel
import com.dorvarix.android.up.ui.community.webview.CmuWebViewFragment
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter
import com.dorvarix.android.up.ui.general.model.CmuRectanglePostModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.model.toBannerItem
import com.dorvarix.android.up.ui.general.model.toCmuListingThemeDM
import com.dorvarix.android.up.ui.general.model.getCmuPostListDataModelSize
import com.dorvarix.android.up.ui.general.model.toLocationListingModel
import com.dorvarix.android.up.ui.general.model.toCmuThemeSubscribeModelList
import com.dorvarix.android.up.ui.general.model.toCmuRectanglePostModel
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.HotLocationViewModel
import com.dorvarix.android.up.ui.memberActivities.MemberActPM
import com.dorvarix.android.up.util.InternalDeepLink
import kotlinx.coroutines.flow.FlowCollector

class GenThemeLandingAdapterList(
    private val cmuThemeLandingInfoModel: CmuThemeLandingInfoModel,
    private val response: Response<CmuThemeLandingFragmentQuery.Data>,
    private val cmuBannerResponse: StatusPayload<List<CmuBanner>>?,
    private val mainTagName: String,
    private val searchResponse: UlCombinedDocumentList?,
    private val vm: CmuThemeLandingVM
) {
    suspend operator fun invoke(collector: FlowCollector<List<GenAdapterModel>?>) {
        //---Theme Map----------
        val sections: List<GenAdapterModel>? = try {
            // The header built from the info model has three uses: it is an item in the sub-theme
            // row, and its id keys both the theme map URL and the hot location mapping.
            val themeHeader =
                cmuThemeLandingInfoModel.toCmuListingThemeDM(
                    CmuLandingAdapter.CmuLandingAdapterType.SubTheme,
                    false,
                    false
                )
            val list: MutableList<GenAdapterModel> = mutableListOf()
            val communityTagDetail = response.data?.searchCommunityTagDetail()
            // This is a mutable copy so the map and header items can be inserted at the front;
            // with no tag detail it starts empty.
            val themeItem =
                communityTagDetail?.toCmuListingThemeDM(CmuLandingAdapter.CmuLandingAdapterType.SubTheme, false, false)
                    ?.toMutableList() ?: mutableListOf()

            //theme map
            val themeMapUrl = CmuWebViewFragment.getThemeMapUrl(themeHeader.id)
            Log.d("CmuThemeLandingVM", "title: ${themeHeader.mainTitle} theme map url: $themeMapUrl")

            val themeMapItem = communityTagDetail?.toBannerItem(CmuLandingAdapter.CmuLandingAdapterType.SubTheme, themeMapUrl, false, false)
            // The title is replaced by a fixed label only after the log line, so only the log sees
            // the original title.
            themeHeader.mainTitle = "所有"

            //put the map item first when it has an image, otherwise start with the header
            if (themeMapItem != null) {
                // Example: a map item with an image path and 5 sub-themes gives [map, header, 5
                // sub-themes]. With an empty image path the map item is discarded and the header
                // leads.
                if (themeMapItem.imagePath.isNotEmpty()) {
                    themeItem.add(0, themeMapItem)
                    themeItem.add(1, themeHeader)
                } else {
                    themeItem.add(0, themeHeader)
                }
            } else {
                themeItem.add(0, themeHeader)
            }

            //limit item
            val filterCmuThemeItem =
                if (themeItem.size > 10) themeItem.subList(
                    0,
                    10
                ) else themeItem

            // The row keeps at most the first 10 items, counted after the inserts. So a map, a
            // header and 9 sub-themes (11 items) lose the last sub-theme. subList is a view backed
            // by themeItem.
            list.add(
                GenAdapterModel(
                    CmuLandingAdapter.CmuLandingAdapterType.SubTheme.ordinal,
                    filterCmuThemeItem,
                    itemTitle = "",
                    itemMoreString = ""
                )
            )

            //---Hot Hashtag listing----
            val hotHashtagList =
                communityTagDetail?.hotHashtag()
            // This section is skipped when the tag detail or its hot hashtag list is null, or when
            // the list is empty.
            if (!hotHashtagList.isNullOrEmpty()) {
                list.add(
                    GenAdapterModel(
                        CmuLandingAdapter.CmuLandingAdapterType.Hashtag.ordinal,
                        hotHashtagList,
                        itemTitle = "aaaaa",
                        itemMoreString = ""
                    )
                )
            }

            //------campaign banner---
            val deepLinkCampaignPM =
                MemberActPM(
                    "cmu",
                    vm.tagId
                )

            // The banner section needs a non-empty result list. Its more button carries the
            // MemberActPM built above, serialized to a JSON string.
            val infoItem = cmuBannerResponse?.payload?.result?.toMutableList()
            infoItem?.let {
                if (it.isNotEmpty()) {
                    list.add(
                        GenAdapterModel(
                            CmuLandingAdapter.CmuLandingAdapterType.CmuCampaignBanner.ordinal,
                            it,
                            itemTitle = "熱門社群活動",
                            itemMoreString = "",
                            moreBtnDeepLink = InternalDeepLink.convertModelToJsonString(
                                deepLinkCampaignPM,
                                MemberActPM::class.java
                            )
                        )
                    )
                }
            }

            //---latest posts----
            val postList =
                response.data?.searchCommunityPostsByTagAndSubtagId()
            // This section is always added; when the posts query returned nothing, its data is
            // null.
            val cmuListingThemeModelList = postList?.getCmuPostListDataModelSize()
            list.add(
                GenAdapterModel(
                    CmuLandingAdapter.CmuLandingAdapterType.ThemeFeedV2.ordinal,
                    cmuListingThemeModelList,
                    itemTitle = "最新帖文",
                    itemMoreString = "查看更多"
                )
            )

            //---hot location----
            val apolloHotLocationResponse =
                response.data?.searchSubDistrictByPostCount()
            // Hot locations are keyed by the theme header id and mainTagName. The section appears
            // only when the mapped list has entries, wrapped in a fresh HotLocationViewModel.
            val hotLocationListData =
                apolloHotLocationResponse?.toLocationListingModel(themeHeader.id, mainTagName)
            val dataList = hotLocationListData?.list
            if (!dataList.isNullOrEmpty()) {
                val cmuThemeMapSlider = HotLocationViewModel()
                cmuThemeMapSlider.locationDataList = dataList
                list.add(
                    GenAdapterModel(
                        CmuLandingAdapter.CmuLandingAdapterType.CmuHotLocationListing.ordinal,
                        cmuThemeMapSlider,
                        itemTitle = "",
                        itemMoreString = ""
                    )
                )
            }

            //DFP
            list.add(
                GenAdapterModel(
                    CmuLandingAdapter.CmuLandingAdapterType.DFP.ordinal,
                    null,
                    itemTitle = "",
                    itemMoreString = ""
                )
            )

            //---leader board----
            val leaderBoardList =
                response.data?.searchUniqueUsers()?.toCmuThemeSubscribeModelList()
            // The leaderboard is added even when the unique-users result is null, which leaves the
            // section data null.
            list.add(
                GenAdapterModel(
                    CmuLandingAdapter.CmuLandingAdapterType.Leaderboard.ordinal,
                    leaderBoardList,
                    itemTitle = "今期帖文主",
                    itemMoreString = ""
                )
            )

            //---news data----
            val combinedList: MutableList<CmuRectanglePostModel> =
                mutableListOf()
            // Article items are converted in their original order; without an article block the
            // section still goes in with an empty list.
            if(searchResponse?.article != null) {
                for (item in (searchResponse.article?.ulItems ?: listOf())) {
                    combinedList.add(item.toCmuRectanglePostModel())
                }
            }

            list.add(
                GenAdapterModel(
                    CmuLandingAdapter.CmuLandingAdapterType.PushArticle.ordinal,
                    combinedList,
                    itemTitle = "編輯情報",
                    itemMoreString = "查看更多"
                )
            )

            list
        } catch (e: Exception) {
            // The error is logged and the section list falls back to a single null emission.
            Log.e("CmuThemeLandingVM", "failed to build theme landing sections", e)
            null
        }
        // The emit sits outside the try, so each call emits exactly once, and an exception thrown
        // by emit itself propagates to the caller.
        collector.emit(sections)

    }


}
