/*
 * Integer codes for bottom nav bar items, starting with NON as 0. Source retention drops the
 * annotation after compilation, while the companion constants remain usable as plain Int values.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.adapter

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class ChannelArticleBottomNavType {
    companion object {
        const val NON = 0
        const val Reaction = 1
        const val Comment = 2
        const val Bookmark = 3
        const val Share = 4
        const val JetSo = 5
        const val UChat = 6
    }
}
