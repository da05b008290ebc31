/*
 * Requests the community explore container from mainContentService, identifying the device by
 * SystemUtils' UUID for the app context and sending a fixed build identifier.
 */
package com.dorvarix.android.up.data.network

import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp

suspend fun CmuRemoteDataSource.fetchExploreContainerResult(): GeneralFunctionalContainer {
    val uuid = SystemUtils.getUUID(EpcApp.getContext())
    val buildId = "ulapp-android-4.50.1"
    return mainContentService.getCommunityExploreContainer(buildId, uuid)
}
