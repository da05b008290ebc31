/*
 * Mutable holder of an ios font name, an android font name and a colour code, each an empty string
 * by default.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

import androidx.annotation.Keep

@Keep
data class TitleFont(var ios: String = "",
                     var android: String = "",
                     var colorCode: String = "")
