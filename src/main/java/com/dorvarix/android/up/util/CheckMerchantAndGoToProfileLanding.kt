/*
 * Looks up whether the searched user is a merchant, then switches to the main thread to open one
 * of two profile landing screens, and finally cancels the caller-supplied scope. The repository
 * query runs on the caller's dispatcher, and only navigation is moved to Dispatchers.Main. A
 * failed query or missing user info counts as non-merchant.
 */
package com.dorvarix.android.up.util

import android.net.Uri
import com.dorvarix.android.up.R
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingPM
import com.dorvarix.android.up.ui.community.profileLandingV2.data.isMerchantUser
import com.dorvarix.android.up.ui.community.profileLandingV2.data.toMerchantUserData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

// Merchant users open the merchant profile landing, all others the community profile landing.
internal suspend fun checkMerchantAndGoToProfileLanding(
  appSyncRepoImpl: AppSyncRepoImpl,
  searchId: String,
  getUserTypeScope: CoroutineScope,
  link: InternalDeepLink,
  searchUserId: String,
  isDisplayNonLoginLayout: Boolean,
  tab: Int?,
) {
  var isMerchant = false
  // Any exception here, or a null response, data or userInfo below, leaves isMerchant false, so
  // errors fall through to the community landing route.
  val queryResponse = try {
    appSyncRepoImpl.queryCmuGetIsMerchantUser(searchId)?.data
  } catch (e: Exception) {
    null
  }
  queryResponse?.let {
    it.userInfo?.let { subUser ->
      subUser.toMerchantUserData().let { merchantUserData -> isMerchant = merchantUserData.isMerchantUser }
    }
  }
  if (isMerchant) {
    withContext(Dispatchers.Main) {
      link.goCmuMerchantProfileLandingFragment(
        searchUserId,
        isDisplayNonLoginLayout,
        tab
      )
    }
  } else {
    withContext(Dispatchers.Main) {
      val cmuProfileLandingPM =
        CmuProfileLandingPM().apply { this.searchUserId = searchUserId }
      // The route comes from a string resource whose "{pageBundleModel}" placeholder is replaced
      // by the JSON form of a model carrying only searchUserId.
      val route =
        link.context.getString(R.string.internal_deeplink_cmu_profile_landing)
          .replace(
            "{pageBundleModel}",
            InternalDeepLink.convertModelToJsonString(
              cmuProfileLandingPM,
              CmuProfileLandingPM::class.java
            )
          )
      link.navDeepLinkCall(
        Uri.parse(route),
        link.genNavOptions(
          "right", null, false
        )
      )
    }
  }
  // This runs after either branch's withContext has returned, so the scope is cancelled only once
  // navigation has been issued.
  getUserTypeScope.cancel()
}
