/*
 * Carries the parameters of a search result page from one screen to the next as a Parcelable, and
 * gives each one a default so callers set only what differs. Parcelize builds the parcel code from
 * the constructor properties only, so isOnlyContent is not parceled on its own; it just reads and
 * writes onlyContent. The companion constants are the pageType values, and Type_General is the
 * default.
 */
package com.dorvarix.android.up.ui.search.searchResultSlider

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchResultSliderPM(var keyword: String = "",
                                var pageType: String = Type_General,
                                var isShowShare: Boolean = false,
                                var fbChannelName: String = "",
                                var url: String = "",
                                var tabType: String = "keyword",
                                var deepLinkVideoSeriesName:String = "",
                                var tagClickType: String = "tag",
                                var onlyContent: Boolean = false,
                                var jetsoResultType: String = ""
                                ):Parcelable {
    /** The same flag under the name some callers use (no field of its own, not written to JSON). */
    var isOnlyContent: Boolean
        /**
         * Without these names, the setter would compile to setOnlyContent and clash with the
         * setter generated for onlyContent, so both accessors get their own JVM names.
         */
        @JvmName("isOnlyContentAlias") get() = onlyContent
        @JvmName("setOnlyContentAlias") set(value) {
            onlyContent = value
        }

    companion object{
        const val Type_General = "general"
        const val Type_Channel = "channel"
        const val Type_ColumnArt = "columnArticle"
        const val Type_TV = "tv"
        const val Type_CMU = "cmu"
        const val Type_PlaceDB = "placeDB"
        const val Type_JetSo = "jetSo"
        const val Type_JetSo_Result = "jetSoResult"
    }
}
