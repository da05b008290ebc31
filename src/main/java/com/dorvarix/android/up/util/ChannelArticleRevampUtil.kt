/*
 * Maps a channel key to the drawable resource id of its icon by comparing the key, ignoring case,
 * against fixed names in one if/else chain and returning the first match.
 */
package com.dorvarix.android.up.util

import android.content.Context
import com.dorvarix.android.up.R
import kotlin.jvm.JvmStatic

class ChannelArticleRevampUtil {
    companion object {

        @JvmStatic
        fun displayChannelIconMapping(
            mContext: Context,
            displayChannelIcon: String,
        ): Int {
            // Most channels accept both the plain key and its "-upets" variant, so "ufood" and
            // "UFOOD-upets" both give R.drawable.ufood.
            if (displayChannelIcon.equals("uhk", true) ||
                displayChannelIcon.equals("uhk-upets", true)
            ) {
                return R.drawable.uhk
            } else if (displayChannelIcon.equals("ufood", true) ||
                displayChannelIcon.equals("ufood-upets", true)
            ) {
                return R.drawable.ufood
            } else if (displayChannelIcon.equals("ubeauty", true) ||
                displayChannelIcon.equals("ubeauty-upets", true)
            ) {
                return R.drawable.ubeauty
            } else if (displayChannelIcon.equals("utravel", true) ||
                displayChannelIcon.equals("utravel-upets", true)
            ) {
                return R.drawable.utravel
            } else if (displayChannelIcon.equals("ezone", true) ||
                displayChannelIcon.equals("ezone-upets", true)
            ) {
                return R.drawable.ezone
            } else if (displayChannelIcon.equals("ublog", true)) {
                return R.drawable.ublog
            } else if (displayChannelIcon.equals("skypost", true) ||
                displayChannelIcon.equals("uhome", true) ||
                displayChannelIcon.equals("uentertainment", true)
            ) {
                // Three different keys share this one icon.
                return R.drawable.ul
            } else if (displayChannelIcon.equals("umagazine", true)) {
                return R.drawable.umagazine
            } else if (displayChannelIcon.equals("community", true)) {
                return R.drawable.cmu_channel_icon
            } else if (displayChannelIcon.equals("ec", true)) {
                return R.drawable.article_icon
            }
            // A key matching none of the names returns -1, which is never a valid resource id, so
            // callers must check for it before using the result.
            return -1
        }
    }
}
