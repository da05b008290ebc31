/*
 * Copies the user's level from a level query response into the view model's LiveData, or null when
 * any part is missing.
 */
package com.dorvarix.android.up.ui.community.mainLanding

import com.amazonaws.appSync.model.CmUGetUserLevelQuery
import com.apollographql.apollo.api.Response

internal fun setLevelFromResponse(
    vm: CmuMainLandingVM,
    response: Response<CmUGetUserLevelQuery.Data>?
){
    vm.levelLiveData?.value = response?.data?.userInfo?.level()?.level()
}
