/*
 * Builds the list model for a screen that manages followed themes. callApi first loads the
 * member's liked tags from AppSync into userLikedItemList, and only then calls getAllHotTag, which
 * loads the full theme categories through the use case. genAdapterListV2 then merges the two
 * sources into one flat list: a header, a container of followed tags, a second header, and then a
 * header plus a container of unfollowed tags for each category. setAdapterData publishes that list
 * to adapterListLD and to a LiveDataBus channel.
 */
package com.dorvarix.android.up.ui.community.themeListingManage

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.domain.community.GetPostCreateThemeListingDataUseCase
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail
import com.dorvarix.android.up.ui.community.postCreate.`object`.toCmuProfileFollowDataModel
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.model.ThemeSelection
import com.dorvarix.android.up.ui.community.profileListing.model.UserLikedItem
import com.dorvarix.android.up.ui.community.profileListing.model.toUserLikedItemList
import com.dorvarix.android.up.ui.community.themeListingManage.adapter.ThemeListingManageAdapter
import com.dorvarix.android.up.ui.community.themeListingManage.adapter.ThemeListingManageContainerAdapter
import com.dorvarix.android.up.ui.community.themeListingManage.holder.HeaderObject
import com.dorvarix.android.up.ui.community.themeListingManage.holder.Title
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class CmuThemeListingManageVM @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl,
    val savedStateHandle: SavedStateHandle,
    private val getPostCreateThemeListingDataUseCase: GetPostCreateThemeListingDataUseCase
) : ViewModel() {
    /**
     * Shared state that genAdapterListV2 reads to split followed tags from unfollowed ones,
     * matching tagId against tag id. It stays empty until the flow in callApi emits.
     */
    var userLikedItemList: List<UserLikedItem> = ArrayList()
    /**
     * Holds the most recently built list. It is only assigned inside setAdapterData.
     */
    var adapterListLD: MutableLiveData<List<GenAdapterModel>> = MutableLiveData()

    /**
     * The flow below emits one list, whether the call succeeds or fails, so each callApi call
     * starts one theme fetch. That fetch runs after the liked tags are stored.
     */
    fun callApi(context: Context) {
        viewModelScope.launch {
            val userId = PreferencesUtils.getInstance(context).memberId
            callUserLikedTagsList(userId).collect {
                userLikedItemList = it
                getAllHotTag()
            }
        }
    }

    /**
     * A cold flow that runs only when collected. A null response body, a null search result or any
     * exception ends in an empty list, so the screen still builds and shows nothing as followed.
     */
    private fun callUserLikedTagsList(userId: String): Flow<List<UserLikedItem>> {
        return flow {
            try {
                val userLikedTagsListResponse = appSyncRepoImpl.queryGetUserLikedTagsList(userId)
                val tags =
                    userLikedTagsListResponse.data?.searchUserLikedTags()?.toUserLikedItemList()
                        ?: ArrayList()
                emit(tags)
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ArrayList())
            }
        }
    }

    /**
     * collectLatest cancels an unfinished build if the use case emits a newer result before the
     * previous one is handled.
     */
    private fun getAllHotTag() {

//        call api to get full hot tag list

        viewModelScope.launch {
            getPostCreateThemeListingDataUseCase()
                .collectLatest { t ->
                    when (t) {
                        is FetchDataResult.Success -> {
                            // Switching to Main is required because setAdapterData assigns
                            // LiveData.value, which must happen on the main thread.
                            withContext(Dispatchers.Main) {
                                genAdapterListV2(t.data)
                            }
                        }
                        else -> {
                            withContext(Dispatchers.Main) {
                                // Any non-success result builds with null. The list then still
                                // holds both top headers and an empty followed container, but no
                                // category sections.
                                val data: ThemeSelection? = null
                                genAdapterListV2(data)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Example: category A has tags 1 and 2, category B has tag 3, and the member likes tag 2. The
     * followed container then holds tag 2 titled A, and the category sections list A with tag 1
     * and B with tag 3.
     */
    private fun genAdapterListV2(themeSelection: ThemeSelection?) {
        val adapterList = ArrayList<GenAdapterModel>()
        val allFollowedThemeCategoryList = ArrayList<GenAdapterModel>()


        themeSelection?.categoryList?.let { mainList ->

            mainList.forEach {
                // The label lets return@allTag act like continue, skipping any tag whose id is not
                // among the liked tags.
                it.tagList.forEach allTag@{ tag ->
                    userLikedItemList.find { follow ->
                        follow.tagId == tag.id
                    } ?: return@allTag

                    // Pairs the container item type ordinal with the tag model, marked as followed
                    // and tagged with its category title for display.
                    val item = ThemeListingManageContainerAdapter.ItemType.FOLLOWED_HOT_TAG.ordinal to tag.toCmuProfileFollowDataModel()
                        .also { data ->
                            data.following = true
                            data.categoryTitle = it.title
                        }

                    allFollowedThemeCategoryList.add(GenAdapterModel(item.first, item.second!!))
                }
            }
        }

        //        header
        adapterList.add(
            GenAdapterModel(
                ThemeListingManageAdapter.ItemType.HEADER.ordinal,
                HeaderObject(
                    Title("已關注", "#333333"),
                    Title("點擊進入主題", "#999999"),
                    "管理"
                )
            )
        )
//        all followed theme list
        adapterList.add(
            GenAdapterModel(
                ThemeListingManageAdapter.ItemType.CONTAINER.ordinal,
                allFollowedThemeCategoryList,
                itemTitle = "已關注"
            )
        )

//        header
        adapterList.add(
            GenAdapterModel(
                ThemeListingManageAdapter.ItemType.HEADER.ordinal,
                HeaderObject(Title("更多主題", "#333333"), Title("點擊進入主題，按 ＋ 關注", "#999999"), null)
            )
        )

        // Second pass over the same categories. Each category adds a header and a container, even
        // when every one of its tags is followed and the container is empty.
        themeSelection?.categoryList?.let { mainList ->
            mainList.forEach {
//        category header
                adapterList.add(
                    GenAdapterModel(
                        ThemeListingManageAdapter.ItemType.HEADER.ordinal,
                        HeaderObject(Title(it.title, "#999999"))
                    )
                )

                //       recycler view
                val tagList: List<PostCreateTagDetail> = it.tagList
                // toSet drops duplicate tag ids within a category and keeps first-seen order.
                // Subtracting the liked ids then leaves only the unfollowed tags, still in their
                // original order.
                val catId = tagList.map { detail ->
                    detail.id
                }.toSet()

                val nonFollowedThemeCategoryList = ArrayList<GenAdapterModel>()

                (catId - userLikedItemList.map { e ->
                    e.tagId
                }.toSet())
                    .forEach { id ->
                        //            model
                        val item =
                            ThemeListingManageContainerAdapter.ItemType.NON_FOLLOWED_HOT_TAG.ordinal to it.tagList.find { e ->
                                e.id == id
                            }?.toCmuProfileFollowDataModel()?.also { data ->
                                data.categoryTitle = it.title
                            }

                        // find returns the first tag with the id, so tags sharing an id appear
                        // once. The null check satisfies the nullable chain.
                        if (item.second != null) {
                            nonFollowedThemeCategoryList.add(
                                GenAdapterModel(
                                    item.first,
                                    item.second!!
                                )
                            )
                        }
                    }
                // The container is added even if nonFollowedThemeCategoryList is empty.
                adapterList.add(
                    GenAdapterModel(
                        ThemeListingManageAdapter.ItemType.CONTAINER.ordinal,
                        nonFollowedThemeCategoryList,
                        itemTitle = it.title
                    )
                )

            }
        }

        setAdapterData(adapterList)


    }

    /**
     * Sets the LiveData value synchronously, so it must be called on the main thread. The same
     * list, which may be null, is also posted under the bus key for observers outside this
     * ViewModel.
     */
    fun setAdapterData(adapterList: List<GenAdapterModel>?) {
        adapterListLD.value = adapterList
        LiveDataBus.get()
            .with("cmuThemeListingManageAdapterData")
            .postValue(adapterList)
    }


}
