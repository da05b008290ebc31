/*
 * Sets the view model's main landing list on the main dispatcher, so suspend callers on background
 * threads can use it.
 */
package com.dorvarix.android.up.ui.community.mainLanding

import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setMainLandingList(vm: CmuMainLandingVM, list: List<GenAdapterModel>){
    withContext(Dispatchers.Main) {
        vm.mainLandingListLD.value = list
    }
}
