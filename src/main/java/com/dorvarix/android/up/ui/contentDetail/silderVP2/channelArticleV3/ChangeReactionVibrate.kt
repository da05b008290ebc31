/*
 * Vibrates the device when a reaction changes, using the application context.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.util.SystemHardwareUtil

/**
 * on Reaction has change, vibrate
 */
internal suspend fun ChannelArticleV3ViewModel.changeReactionVibrate() {
    // No context means no vibration and no error.
    EpcApp.getContext()?.let { context ->
        SystemHardwareUtil.vibrationStart(context)
    }
}
