/*
 * Callable wrapper whose suspend invoke reads the view model's remoteConfigModel and returns
 * nothing.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate

import kotlinx.coroutines.CoroutineScope

class CmuMostUpdateVMBindPagingSourceRemoteConfig(private val vm: CmuMostUpdateVM) {
    suspend operator fun invoke(scope: CoroutineScope) {
        vm.remoteConfigModel
    }
}
