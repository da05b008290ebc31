/*
 * Search parameters for news results, made Parcelable so they can travel in a Bundle or Intent.
 */
package com.dorvarix.android.up.ui.jetso.searchResultNews

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JetSoSearchResultNewsPM (
    var keyWord: String = "",
    var fbSegment: String = ""
) : Parcelable
