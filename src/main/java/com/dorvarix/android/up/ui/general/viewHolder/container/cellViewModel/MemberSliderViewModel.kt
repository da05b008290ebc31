/*
 * Builds the item list for a member slider container, picking the fetch path from the container
 * item's layout type. Both paths take the container's slider API path, append it to a fixed host
 * and split the result into a base URL and a mutable query map that later steps add keys to. The
 * campaign path loads a combined document list and maps its items to campaign items. The bookmark
 * path loads top bookmarks, then fetches details for each one according to its bookmark type and
 * copies a title and thumbnail onto the cell. The list is returned inside a
 * GeneralFunctionalSlider tagged with the same layout type.
 */
package com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel

import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.data.model.toTopBookmarkCellItem
import com.dorvarix.android.up.data.model.member.toCampaignItem
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.BookmarkHelper.BookmarkType
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.repository.PlaceDBRepo
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImplEntryPoint
import com.dorvarix.android.up.ui.community.postDetail.`object`.getDisplayImage
import com.dorvarix.android.up.ui.community.postDetail.`object`.getDisplayTitle
import com.dorvarix.android.up.ui.community.postDetail.`object`.toCmuPostDetailModel
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerLayoutType
import com.dorvarix.android.up.ui.placeDB.landing.`object`.toPlaceDBListingObject
import com.dorvarix.android.up.util.LoggerUtil.Companion.devInfoLogger
import com.dorvarix.android.up.util.ModelConverter.toMCListing
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import dagger.hilt.EntryPoints
import retrofit2.awaitResponse
import java.util.HashMap
import javax.inject.Inject

class MemberSliderViewModel@Inject constructor(): BaseCellViewModel() {

    /**
     * Looks up the Hilt entry point through the application context when the view model is built,
     * so the app's Hilt component must already exist by then.
     */
    private val appSyncRepoImplEndPoint = EntryPoints.get(
        EpcApp.getContext(),
        AppSyncRepoImplEntryPoint::class.java
    )

    val appSyncRepoImpl: AppSyncRepoImpl = appSyncRepoImplEndPoint.appSyncRepoImpl

    val mainContentRepo = MainContentRepo()

    private val placeDBRepo = PlaceDBRepo()
    private val retrofitUtil = RetrofitUtil.getInstance(EpcApp.getContext())
    private val deviceId = SystemUtils.getUUID(EpcApp.getContext())

    override fun getContainerType(): String {
        return "com.dorvarix.android.up.ui.general.viewHolder.container.MemberSliderContainer"
    }

    /**
     * All requests run one after another in this coroutine, so a list of N bookmarks costs one
     * list request plus up to N detail requests before anything is returned.
     */
    override suspend fun callSliderApiLogic(): GeneralFunctionalSlider {

        val loginObj = getCatchLoginStatusObj

        val loginStatusCall = loginObj.getMemberInfo
        // With no member info the ID is an empty string, and it is only sent when the login check
        // below passes.
        val memberId: String = loginStatusCall?.memberId ?: ""



        val fullUrl = "https://app05.member-portal.example" + containerItem?.functionalSliderApi
        val baseUrlWithOutParams = retrofitUtil.getBaseUrlWithOutParams(fullUrl)
        val urlParamsMap = retrofitUtil.getUrlParamsMap(fullUrl)
        // Cases are checked in order against the layout type; any other layout type gives a null
        // list.
        val itemsList = when {
            containerItem?.layoutType == ContainerLayoutType.MEMBER_CAMPAIGN.layoutType -> {
                urlParamsMap["apiVersionKey"] = "ulapp-android-4.50.1"
                urlParamsMap["deviceId"] = deviceId

                val apiResponse = MainContentRepo().ulCombinedDocumentListWithOutHeaderWithOutHeader(
                    baseUrlWithOutParams,
                    urlParamsMap
                )

                // A null response, or one with no article or items, gives an empty list rather
                // than null.
                apiResponse?.article?.ulItems?.map { content ->
                    content.toCampaignItem()
                } ?: arrayListOf()
            }

            containerItem?.layoutType == ContainerLayoutType.MEMBER_BOOKMARK.layoutType -> {
                // include apiVersionKey
                urlParamsMap["apiVersionKey"] = "ulapp-android-4.50.1"


                // Guest requests carry no userId key, so the server gets only the version key plus
                // whatever was already in the URL.
                if (loginObj.checkHasLogged) {
                    urlParamsMap["userId"] = memberId
                }

                val itemListResponse =
                    mainContentRepo.topBookmarkItemListWithOutHeader(
                        baseUrlWithOutParams,
                        urlParamsMap
                    )

                devInfoLogger("apiResult", "check bookmark response $itemListResponse")

                val topBookmarkCellItemList =
                    itemListResponse?.map { content ->
                        content.toTopBookmarkCellItem()
                    } ?: arrayListOf()

                // The result of this map is not used; each branch changes the cell item in place,
                // and the filter below works on those same changed items. Types that fall to the
                // else branch keep whatever title they came with.
                topBookmarkCellItemList.map { cellItem ->
                    when (BookmarkHelper.convertServerTypeToAppBookmarkType(cellItem.type)) {

                        BookmarkType.Article -> {
                            val channelV3ContentResponse =
                                mainContentRepo.getChannelArticle(
                                    cellItem.signatureCodeDetail,
                                    cellItem.postId,
                                    false
                                )

                            val mcListingModel =
                                channelV3ContentResponse?.toMCListing(false)

                            cellItem.mcListingModel = mcListingModel

                            mcListingModel?.let {
                                cellItem.title = it.desc ?: ""

                                // Picks the first non-empty source: imageUrl, then vertical_image,
                                // then the cell's existing thumbnail. For example, an empty
                                // imageUrl with vertical_image "v.jpg" gives "v.jpg".
                                val thumbnail =
                                    if (!it.imageUrl.isNullOrEmpty()) {
                                        it.imageUrl ?: ""
                                    } else if (!it.vertical_image.isNullOrEmpty()) {
                                        it.vertical_image ?: ""
                                    } else {
                                        cellItem.thumbnail ?: ""
                                    }

                                cellItem.thumbnail = thumbnail
                            }
                        }

                        BookmarkType.Community -> {

                            val response = appSyncRepoImpl.queryCmuPostDetailV2Fragment(
                                cellItem.postId, ""
                            )


                            val result = response.data

                            val postDetailDataModel =
                                result?.communityPostByPostId?.toCmuPostDetailModel()

                            devInfoLogger("TAG", "check postDetailDataModel $postDetailDataModel")

                            cellItem.postDetailDataModel = postDetailDataModel

                            postDetailDataModel?.let {
                                cellItem.title = it.getDisplayTitle() ?: ""
                                val thumbnail =
                                    it.getDisplayImage().ifEmpty { cellItem.thumbnail }

                                cellItem.thumbnail = thumbnail
                            }
                        }

                        BookmarkType.Place -> {
                            val result = placeDBRepo.getPlaceInfo(cellItem.postId)
                            // Only the first place in the payload is used; an empty or null
                            // payload leaves the cell's title and thumbnail unchanged.
                            val searchPlaceModel = result?.payload?.firstOrNull()
                            val placeListingObj =
                                searchPlaceModel?.toPlaceDBListingObject(null)

                            cellItem.placeDBListingObject = placeListingObj

                            placeListingObj?.let {
                                cellItem.title = it.placeTitle ?: ""
                                cellItem.thumbnail = it.imagePath ?: ""
                            }
                        }

                        BookmarkType.JetSo -> {

                            // The reward detail call uses its own query map, with the bookmark's
                            // postId sent as id.
                            val map: MutableMap<String, String> = HashMap()
                            map["apiVersionKey"] = "ulapp-android-4.50.1"
                            map["clientKey"] = "YOUR_CLIENT_KEY"
                            map["id"] = cellItem.postId

                            val uDollarAPIURL =
                                "https://app05.member-portal.example/member-app/"

                            // A Retrofit service for the fixed base URL is created for every item
                            // of this type.
                            val apiService =
                                retrofitUtil.getRetrofit(uDollarAPIURL).create(
                                    ApiService::class.java
                                )

                            // An exception here is only logged, so one failed reward lookup does
                            // not stop the other bookmarks. An HTTP error response gives a null
                            // body, which also leaves the cell unchanged.
                            try {

                                val rewardDetailCall =
                                    apiService.rewardDetail(map)

                                val result =
                                    rewardDetailCall.awaitResponse()

                                val uDollarRewardDetail =
                                    result.body()

                                cellItem.uDollarRewardDetail = uDollarRewardDetail

                                uDollarRewardDetail?.let {
                                    cellItem.title = it.payload?.name1 ?: ""
                                    // Uses the first image when there is one, otherwise the photo,
                                    // otherwise an empty string.
                                    cellItem.thumbnail =
                                        it.payload?.images?.getOrNull(0) ?: it.payload?.photo
                                                ?: ""
                                }

                            } catch (e: Exception) {
                                devInfoLogger("TAG", "check rewardDetailCall $e")
                            }


                        }
                        else -> Unit
                    }

                }

                // keep only bookmarks whose details produced a title
                topBookmarkCellItemList.filter {
                    // Gives a new list; bookmarks that still have a null or empty title after
                    // their lookup are left out of the slider.
                    !(it.title.isNullOrEmpty())
                }
            }
            else -> null
        }

        return GeneralFunctionalSlider().apply {
            layoutType = containerItem?.layoutType
            // The list is null when no layout case matched, so the slider then holds only its
            // layout type.
            containerResponseList = itemsList as MutableList<Any>?
        }
    }

}
