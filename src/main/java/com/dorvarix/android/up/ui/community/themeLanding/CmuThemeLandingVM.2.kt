/*
 * Builds the theme landing page's section list and sends post reactions. genAdapterList turns a
 * theme post query response, a main content document list, a banner payload and the theme's info
 * model into one ordered list of GenAdapterModel sections, emitted once from a flow. The list
 * always begins with an ad slot and the theme header; the banner, the editor's picks and the
 * editor recommend sections follow only when their data is present. addReaction calls the reaction
 * query on a background coroutine and reports success or failure to its callback on the main
 * thread.
 */
package com.dorvarix.android.up.ui.community.themeLanding

// The first version of CmuThemeLandingVM.genAdapterList and addReaction. It builds the sections
// from GenAdapterModel subtypes (CmuDfpAdModel, CmuThemeLandingBaseModel, CmuBannerModel,
// CmuThemeTitleModel, CmuCardModel, CmuLatestRecycleViewModel, EditorReCommendListModel) that the
// program does not have; the view model builds them with GenThemeLandingAdapterList and
// CmuThemeLandingAddReaction instead. Kept out of the build.

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.appSync.model.CmuThemeLandingFragmentQuery
import com.apollographql.apollo.api.Response
import com.dorvarix.android.ul.ulifestyle.UlCombinedDocumentList
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.database.ad.AdvDBM
import com.dorvarix.android.up.model.CmuBanner
import com.dorvarix.android.up.model.StatusPayload
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.postListingSlider.model.CmuTagItem
import com.dorvarix.android.up.ui.community.themeLanding.model.AdminInfo
import com.dorvarix.android.up.ui.community.themeLanding.model.CmuThemeLandingInfoModel
import com.dorvarix.android.up.ui.community.themeLanding.model.toCmuThemeLandingInfoModel
import com.dorvarix.android.up.ui.general.base.pagingSource.BasePagingSource
import com.dorvarix.android.up.ui.general.base.pagingSource.BasePagingSourceInf
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.ItemStatusHelper
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

import dagger.hilt.android.lifecycle.HiltViewModel

import java.math.BigInteger

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

/**
 * Holds the section building and the reaction call; the repositories and preferences it reads are
 * not declared in this class.
 */
class CmuThemeLandingVM {
    /**
     * Nothing runs until the flow is collected, and every collection builds the list again from
     * the same arguments.
     */
    private fun genAdapterList(
        queryCmuListRes: Response<CmuThemeLandingFragmentQuery.Data>,
        getMainContentCombinedList: UlCombinedDocumentList?,
        jsSearchForCmuResponse: GeneralFunctionalContainer?,
        cmuBannerResponse: StatusPayload<List<CmuBanner>>?,
        cmuThemeLandingInfoModel: CmuThemeLandingInfoModel,
        mainTagName: String
    ): Flow<List<GenAdapterModel>> = flow {
        // The order sections are added in is the order the page shows them, apart from the editor
        // recommend section inserted at index 1 further down.
        val theList = mutableListOf<GenAdapterModel>()

        // Blank admin title tags are dropped. Each kept tag is followed by a comma, so the split
        // always leaves an empty last entry: tags ["美食", " ", "旅遊"] give "美食,旅遊," and then ["美食",
        // "旅遊", ""].
        val adminTitleTagArray = buildString {
            cmuThemeLandingInfoModel.adminTitleTagList.forEach {
                if (it.isNotBlank()) {
                    append(it)
                    append(",")
                }
            }
        }.split(",")


        // The ad slot and the theme header are added before any check, so the list always has at
        // least these two entries.
        mutableListOf(
            GenAdapterModel.CmuDfpAdModel(
                "themeLabel_" + mainTagName,
                dfpZoneId = "UL_App_Thematic1"
            ),
            GenAdapterModel.CmuThemeLandingBaseModel(
                id = "ThemeLanding" + cmuThemeLandingInfoModel.id,
                themeTitle = mainTagName,
                fontColor = cmuThemeLandingInfoModel.fontColor,
                bgColor = cmuThemeLandingInfoModel.bgColor,
                themeImageUrl = cmuThemeLandingInfoModel.imageUrl,
                itemStatus = BaseModel.Status.AUTH
            )
        ).also {
            // Both models go in at once, the ad slot at index 0 and the header at index 1.
            theList.addAll(it)
        }

        // The banner section is added only when the payload is a non-empty list; a null response,
        // a null payload or an empty list all skip it.
        if (cmuBannerResponse?.payload?.isNotEmpty() == true) {

            // The whole banner list becomes one section whose id is the fixed "Banner_".
            GenAdapterModel.CmuBannerModel(
                id = "Banner_",
                cmuBannerList = cmuBannerResponse.payload.map {
                    // Each banner from the payload is converted one to one, in payload order.
                    it.toCmuBanner()
                }
            ).also {
                theList.add(it) // add banner list
            }
        }
        // The editor's picks title and card row are added only when the query returned at least
        // one top post.
        if (queryCmuListRes.data?.searchCommunityTopPost()?.isNotEmpty() == true) {

            // The title is its own section, placed right before the card row it heads.
            GenAdapterModel.CmuThemeTitleModel(
                "TopPost_Title",
                title = "編輯精選"
            ).also {
                theList.add(it) // add 編輯精選 title
            }
            // Each top post, including a null entry, is mapped to one card, so the card row keeps
            // the query's order and count.
            queryCmuListRes.data?.searchCommunityTopPost()?.map {
                // Null image paths are removed, and the same list feeds both the model and the
                // image request options.
                val imagePathList = it?.imagePathList()?.filterNotNull().orEmpty()
                // Missing fields get defaults: isFree falls back to true, the other flags to false
                // and the counts to zero. typeE is true when every comma-separated part of the
                // post's main tag name is among the admin title tags and the name is not "游樂".
                // With admin tags "美食" and "旅遊", a main tag name of "美食" gives true and "美食,購物"
                // gives false. The model is then copied into a CARD_LATEST card whose id is the
                // post id, "_" and the branch number, such as "123_2".
                CmuPostListDataModel(
                    id = it?.id()?.toString() ?: "",
                    title = it?.title().toString(),
                    content = it?.content().toString(),
                    mainTagId = it?.mainTagId().orEmpty(),
                    mainTagName = it?.mainTagName().orEmpty(),
                    branchNo = it?.branchNo() ?: 0,
                    createdAt = it?.createdAt() ?: 0,
                    replyCount = it?.replyCount()?.toBigInteger() ?: BigInteger.ZERO,
                    reactionCount = it?.reactionCount()?.toBigInteger() ?: BigInteger.ZERO,
                    username = it?.username().orEmpty(),
                    displayName = it?.displayName().orEmpty(),
                    types = it?.types().orEmpty(),
                    imagePathList = imagePathList,
                    webPageUrl = it?.webPageUrl().orEmpty(),
                    isAdmin = it?.isAdmin() ?: false,
                    isFree = it?.isFree() ?: true,
                    isEstate = it?.isEstate() ?: false,
                    requestOptions = createRequestOptions(imagePathList),
                    typeE = adminTitleTagArray.containsAll(it?.mainTagName().toString()
                        .split(",")) && it?.mainTagName().toString() != "游樂"
                ).let { item ->
                    GenAdapterModel.CmuCardModel(
                        id = item.id + "_" + item.branchNo,
                        cardData = CmuCardData(
                            CmuPostListDataModel(
                                id = item.id,
                                type = CmuCardViewType.CARD_LATEST,
                                title = item.title,
                                content = item.content,
                                mainTagId = item.mainTagId,
                                mainTagName = item.mainTagName,
                                branchNo = item.branchNo,
                                createdAt = item.createdAt,
                                replyCount = item.replyCount,
                                reactionCount = item.reactionCount,
                                username = item.username,
                                displayName = item.displayName,
                                types = item.types,
                                imagePathList = item.imagePathList,
                                webPageUrl = item.webPageUrl,
                                isAdmin = item.isAdmin,
                                isFree = item.isFree,
                                isEstate = item.isEstate,
                                typeE = item.typeE,
                                requestOptions = item.requestOptions
                            )
                        )

                    )
                }
            }?.also {
                // All cards go into a single horizontal list section with the fixed id
                // "TopPost_List".
                theList.add(
                    GenAdapterModel.CmuLatestRecycleViewModel(
                        "TopPost_List",
                        cardList = it,
                    )
                )
            }
        }

        // The insert at index 1 puts the editor recommend section between the ad slot and the
        // theme header, for example [ad, header, banner] becomes [ad, editor, header, banner].
        // Index 1 always exists because the first two sections were added unconditionally. Only
        // cards with a non-empty post id, web page url, title and content are kept.
        getMainContentCombinedList?.toEditorRecommendTagListString()?.let { data ->
            theList.add(
                1, GenAdapterModel.EditorReCommendListModel(
                    "Editor_Recommend_" + editorRecommendTagString,
                    themeTagName = tagName,
                    editorRecommendCardList =
                    data.filter { it.postId.isNullOrEmpty().not() && it.webPageUrl.isNullOrEmpty().not() && it.title.isNullOrEmpty().not() && it.content.isNullOrEmpty().not() }
                )
            )
        }

        // The finished list is emitted once, and the flow completes after it.
        emit(theList)
    }

    /**
     * The callback receives true only when the query returned with no errors. It receives false
     * when the response has errors or the call throws.
     */
    fun addReaction(clickedModel: CmuPostListDataModel, callback: (Boolean) -> Unit) {
        // A new scope with its own Job is created, so the call is not cancelled with the view
        // model's scope.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            try {
                // Errors thrown by the query are turned into a failed Result, so they reach
                // onFailure and not the surrounding catch.
                runCatching {
                    appSyncRepoImpl.queryCmuAddReaction(
                        clickedModel.postId,
                        preferencesUtils.communityAuthToken.orEmpty(),
                        preferencesUtils.memberId.orEmpty()
                    )
                }.onSuccess {
                    // The callback always runs on the main thread, so it may touch views.
                    withContext(Dispatchers.Main) {
                        callback(!it.hasErrors())
                    }
                }.onFailure {
                    // A thrown query error is reported to the caller the same way as a response
                    // with errors.
                    withContext(Dispatchers.Main) {
                        callback(false)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

}
