/*
 * Builds the header rows at the top of the profile landing list and emits them into the flow. It
 * keeps a ProfileInfo row at index 0, adds or removes a ProfilePersonalMap row at index 1, and
 * adds or refreshes a ProfileFeedHeader row after them. Rows that already exist are updated in
 * place instead of being replaced. Any exception thrown while building or emitting the list makes
 * the flow emit null instead of a list.
 */
package com.dorvarix.android.up.ui.community.profileLanding

import android.util.Log

import com.dorvarix.android.up.ui.community.profileLanding.model.CmuProfileFeedHeaderModel
import com.dorvarix.android.up.ui.community.profileLanding.model.CmuProfileInfoModel
import com.dorvarix.android.up.ui.community.profileLanding.model.PersonalMapDataModel
import com.dorvarix.android.up.ui.community.webview.CmuWebViewFragment
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.SocialLoginUtil

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<GenAdapterModel>?>.emitGenAdapterListHeader(
        headerItemList: MutableList<GenAdapterModel>?,
        cmuProfileInfoModel: CmuProfileInfoModel?,
        searchUserId: String,
        vm: CmuProfileLandingVM
) 
{
    var itemMoreString =""
    try {
        // When headerItemList is given, tempList is that same list, so every add, remove and field
        // update below also changes the caller's list.
        val tempList: MutableList<GenAdapterModel> = headerItemList ?: mutableListOf()

        // filter returns a new list, but its elements are the same row objects, so the assignments
        // in the else branch change the rows inside tempList.
        val tempListFilterResult = tempList.filter { f -> f.itemType == CmuLandingAdapter.CmuLandingAdapterType.ProfileInfo.ordinal }

        if (tempListFilterResult.isEmpty()) {
            val headerIndex = 0
            val genAdapterModel = GenAdapterModel(
                itemType = CmuLandingAdapter.CmuLandingAdapterType.ProfileInfo.ordinal,
                itemData = cmuProfileInfoModel,
                isFirstMediaViewItem = false,
                itemTitle = itemMoreString,
                itemMoreString = itemMoreString
            )
            // Inserting at index 0 keeps the profile info row first. The map row's index 1 and the
            // feed header's index 2 rely on this order.
            tempList.add(headerIndex, genAdapterModel)
        } else {
            // Only the first matching row is updated. Any further ProfileInfo rows stay unchanged.
            tempListFilterResult.get(0).itemData = cmuProfileInfoModel
            tempListFilterResult.get(0).isFirstMediaViewItem = false
            tempListFilterResult.get(0).itemTitle = itemMoreString
            tempListFilterResult.get(0).itemMoreString = itemMoreString
        }

        //ProfilePersonalMap
        Log.d("CmuProfileLandingVM", "ProfilePersonalMap isBlocked: ${cmuProfileInfoModel?.isBlocked}")
        // The map row is wanted when the profile sets showLocationCell, or when SocialLoginUtil
        // reports the self-and-logger case for searchUserId.
        val cmuIsSelfAndLoggerCase =
            (cmuProfileInfoModel != null && cmuProfileInfoModel?.showLocationCell == true) || SocialLoginUtil.cmuCheckIsSelfAndLoggerCase(searchUserId, vm.preferencesUtils)
        // Being blocked or deleted hides the map even when it is otherwise wanted.
        if (!cmuIsSelfAndLoggerCase || vm.isBlocked() || vm.isDeletedUser()) {
            //remove
            val tempListFilterResult =
                tempList.find { f -> f.itemType == CmuLandingAdapter.CmuLandingAdapterType.ProfilePersonalMap.ordinal }
            if (tempListFilterResult != null) {
                tempList.remove(tempListFilterResult)
            }
        } else {
            //add
            val headerIndex = 1
            val tempListFilterResult =
                tempList.find { f -> f.itemType == CmuLandingAdapter.CmuLandingAdapterType.ProfilePersonalMap.ordinal }
            // An existing map row is kept as it is, so its URL and profile data stay as they were
            // when the row was first built.
            if (tempListFilterResult == null) {
                // In the self case the map URL is built from the stored member id. Otherwise it is
                // built from the searched user's id.
                val tempMember = if (SocialLoginUtil.cmuCheckIsSelfAndLoggerCase(searchUserId, vm.preferencesUtils)) {
                    vm.preferencesUtils.memberId
                } else {
                    searchUserId
                }
                Log.d("CmuProfileLandingVM", "ProfilePersonalMap")
                val personalMapUrl = CmuWebViewFragment.getPersonalMapUrl(tempMember)
                val personalMapDataModel = PersonalMapDataModel(personalMapUrl, cmuProfileInfoModel)

                val genAdapterModel = GenAdapterModel(
                    itemType = CmuLandingAdapter.CmuLandingAdapterType.ProfilePersonalMap.ordinal,
                    itemData = personalMapDataModel,
                    isFirstMediaViewItem = false,
                )
                // Index 1 is valid because the ProfileInfo row at index 0 was ensured above.
                tempList.add(headerIndex, genAdapterModel)
            }
        }
//add header
        if (SocialLoginUtil.cmuCheckIsSelfAndLoggerCase(searchUserId, vm.preferencesUtils) || SocialLoginUtil.cmuCheckIsSearchUserCase(searchUserId, vm.preferencesUtils)) {
            val tempListFilterResult = tempList.find { f -> f.itemType == CmuLandingAdapter.CmuLandingAdapterType.ProfileFeedHeader.ordinal }
            if (tempListFilterResult == null) {
                val myArr = CmuProfileFeedHeaderModel()
                myArr.currentAdapterType = vm.currentAdapterType
                myArr.headerTitle = "最新帖文"
                myArr.cmuIsSearchUserCase = SocialLoginUtil.cmuCheckIsSearchUserCase(searchUserId, vm.preferencesUtils)
                Log.d("CmuProfileLandingVM", "isBlocked()1: ${vm.isBlocked()}")
                myArr.isBlocked = vm.isBlocked()
                if (!myArr.postListIsEmpty) {
                    myArr.postListIsEmpty = vm.isDeletedUser()
                }

                // This assignment runs unconditionally, so a new header always ends with
                // postListIsEmpty equal to vm.isDeletedUser().
                myArr.postListIsEmpty = vm.isDeletedUser()

                val model = GenAdapterModel(
                    itemType = CmuLandingAdapter.CmuLandingAdapterType.ProfileFeedHeader.ordinal,
                    itemData = myArr,
                    isFirstMediaViewItem = false,
                    itemTitle = "最新帖文",
                    itemMoreString = itemMoreString,
                    cmuIsSearchUserCase = SocialLoginUtil.cmuCheckIsSearchUserCase(searchUserId, vm.preferencesUtils),
                )
                // Index 2 follows rows 0 and 1; when the map row was removed the list may have
                // only one row, so the header then goes at the end of the list.
                tempList.add(minOf(2, tempList.size), model)
            } else {
                // If the row's itemData is not a CmuProfileFeedHeaderModel, a fresh model is
                // created and stored in the row.
                val genAdapterModel = tempListFilterResult.itemData as? CmuProfileFeedHeaderModel
                val cmuFeedTabHeader = if (genAdapterModel != null) {
                    genAdapterModel
                } else {
                    CmuProfileFeedHeaderModel()
                }
                cmuFeedTabHeader.currentAdapterType = vm.currentAdapterType
                cmuFeedTabHeader.cmuIsSearchUserCase = SocialLoginUtil.cmuCheckIsSearchUserCase(searchUserId, vm.preferencesUtils)
                cmuFeedTabHeader.headerTitle = "最新帖文"
                tempListFilterResult.apply { this.itemData = cmuFeedTabHeader }
                tempListFilterResult.isFirstMediaViewItem = false
                tempListFilterResult.itemTitle = "最新帖文"
                tempListFilterResult.itemMoreString = itemMoreString
                Log.d("CmuProfileLandingVM", "isBlocked()2: ${vm.isBlocked()}")
                cmuFeedTabHeader.isBlocked = vm.isBlocked()
                // An existing true value is kept. A false value becomes the deleted-user flag. For
                // example, true stays true, while false becomes true only for a deleted user.
                if (!cmuFeedTabHeader.postListIsEmpty) {
                    val isEmptyCase = vm.isDeletedUser()
                    cmuFeedTabHeader.postListIsEmpty = isEmptyCase
                }
                tempListFilterResult.cmuIsSearchUserCase = SocialLoginUtil.cmuCheckIsSearchUserCase(searchUserId, vm.preferencesUtils)
            }
        }
        emit(tempList)
        return
    } catch (e: Exception) {
        // a null list tells the collector that building the header failed
        emit(null)
    }
}
