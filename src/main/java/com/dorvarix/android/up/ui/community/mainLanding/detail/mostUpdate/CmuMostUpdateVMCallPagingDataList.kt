/*
 * Reads the view model's remoteConfigModel on the IO dispatcher within the given scope.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class CmuMostUpdateVMCallPagingDataList(private val vm : CmuMostUpdateVM) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // await suspends until that read ends and rethrows any failure it raised.
        scope.async(Dispatchers.IO) { vm.remoteConfigModel }.await()
    }
}
