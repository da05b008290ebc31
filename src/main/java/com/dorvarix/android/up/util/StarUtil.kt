/*
 * Maps a star rating from 0 to 5 onto its matching rating drawable resource, or null otherwise.
 */
package com.dorvarix.android.up.util

import com.dorvarix.android.up.R

class StarUtil {
    companion object {
        @JvmStatic
        fun getDisplayStar(star: Int): Int? {
            val displayStar: Int = when (star) {
                0 -> R.drawable.rate_0
                1 -> R.drawable.rate_1
                2 -> R.drawable.rate_2
                3 -> R.drawable.rate_3
                4 -> R.drawable.rate_4
                5 -> R.drawable.rate_5
                else -> {
                    return null
                }
            }
            return displayStar
        }
    }

}
