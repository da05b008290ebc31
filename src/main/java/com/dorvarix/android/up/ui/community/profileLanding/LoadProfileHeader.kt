/*
 * Fills the profile landing header from a query response. It derives the profile info model, flags
 * the viewer's own profile, checks follow status when logged in, publishes the header, then
 * rebuilds the header tiles.
 */
package com.dorvarix.android.up.ui.community.profileLanding

import android.util.Log
import com.amazonaws.appSync.model.CmuProfileLandingFragmentQuery
import com.apollographql.apollo.api.Response
import com.dorvarix.android.up.util.ItemStatusHelper
import com.dorvarix.android.up.util.SocialLoginUtil
import kotlinx.coroutines.flow.collectLatest

internal suspend fun loadProfileHeader(
    vm: CmuProfileLandingVM,
    response: Response<CmuProfileLandingFragmentQuery.Data>,
    searchUserId: String
) {
    vm.profileMainResponse = response
    vm.cmuProfileInfoModel = vm.genCmuProfileInfoModel(vm.profileMainResponse)
    // The safe call means nothing is flagged when no info model was generated.
    vm.cmuProfileInfoModel?.isSelfCase = SocialLoginUtil.cmuCheckIsSelfCase(searchUserId, vm.preferencesUtils)
    if(vm.preferencesUtils.isLogin){
        // Collecting suspends until the follow-status flow completes, so the header is published
        // only after that.
        ItemStatusHelper.checkUserFollowStatus(searchUserId, vm.preferencesUtils.memberId , vm.appSyncRepoImpl).collect(ProfileFollowStatusCollector(vm))
    }
    vm.profileLandingHeaderLD.value = vm.cmuProfileInfoModel


    Log.d("CmuProfileLandingVM", "list of cmuProfileInfoModel: ${vm.cmuProfileInfoModel}")

    //map Template tile block
    vm.genAdapterListHeader(vm.profileListHeaderLD.value?.toMutableList(), vm.cmuProfileInfoModel, searchUserId)
        .collectLatest { value -> value?.let { collectProfileListHeader(vm, it) }
    }
}
