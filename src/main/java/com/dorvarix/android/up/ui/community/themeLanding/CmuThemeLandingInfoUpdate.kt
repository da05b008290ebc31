/*
 * Publishes theme landing header data. It pushes the view model's cached info model to its
 * LiveData, and the admins found by tag from the response, or an empty list when none are present.
 */
package com.dorvarix.android.up.ui.community.themeLanding

import com.amazonaws.appSync.model.CmuThemeLandingFragmentQuery
import com.apollographql.apollo.api.Response
import com.dorvarix.android.up.ui.community.themeLanding.model.toAdminInfoList

class CmuThemeLandingInfoUpdate(
    private val vm: CmuThemeLandingVM,
    private val response: Response<CmuThemeLandingFragmentQuery.Data>
) {

    fun update(){
        vm.themeLandingInfoLD.value = vm.cmuThemeLandingInfoModel
        vm.adminInfoLD.value =
            response.data?.searchAdminsByTagId()?.toAdminInfoList() ?: arrayListOf()
    }
}
