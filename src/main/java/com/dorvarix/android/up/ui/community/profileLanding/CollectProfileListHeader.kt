/*
 * Logs the header tile list and publishes it through the view model's header LiveData, which needs
 * the main thread.
 */
package com.dorvarix.android.up.ui.community.profileLanding

import android.util.Log
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

internal suspend fun collectProfileListHeader(
    vm: CmuProfileLandingVM,
    value: List<GenAdapterModel>
) {
    Log.d("CmuProfileLandingVM", "list of genAdapterModel: $value")
    vm.profileListHeaderLD.value = value
}
