/*
 * Clears the view model's level LiveData to null, when that LiveData exists.
 */
package com.dorvarix.android.up.ui.community.mainLanding

internal fun clearLevel(vm: CmuMainLandingVM){
    vm.levelLiveData?.value = null
}
