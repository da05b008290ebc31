/*
 * Clears the view model's main landing list by setting its value to null.
 */
package com.dorvarix.android.up.ui.community.mainLanding

fun clearMainLandingList(vm: CmuMainLandingVM){
    vm.mainLandingListLD.value = null
}
