/*
 * Holds what the merchant profile landing screen shows: the selected tab, the loaded merchant, the
 * login status and a merchant id. The tab starts on POST.
 */
package com.dorvarix.android.up.ui.community.profileLandingV2.viewModel

import com.dorvarix.android.up.data.model.member.LoginStatus
import com.dorvarix.android.up.ui.community.profileLandingV2.data.MerchantUserData

data class MerchantProfileLandingUIState(
    var tabStatus: String = MerchantProfileLandingVM.Companion.SelectedTab.POST,
    var merchantInfo: MerchantUserData? = null,
    var loginStatus: LoginStatus? = null,
    var currentMerchantId: String? = ""
)
