package com.dorvarix.android.up.ui.community.mainLanding

/**
 * Writes null so observers see the landing list as cleared.
 */
internal fun clearMainLandingList(vm: CmuMainLandingVM){
    vm.mainLandingListLD.value = null
}
