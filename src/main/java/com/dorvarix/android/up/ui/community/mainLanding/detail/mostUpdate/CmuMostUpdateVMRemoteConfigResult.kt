/*
 * Publishes the given remote config by assigning it as remoteConfigLD's current value.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate

import com.dorvarix.android.up.helper.remoteConfig.RemoteConfigModel

internal fun CmuMostUpdateVM.onRemoteConfigResult(remoteConfigModel: RemoteConfigModel) {
    remoteConfigLD.value = remoteConfigModel
}
