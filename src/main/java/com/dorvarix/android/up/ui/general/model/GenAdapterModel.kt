/*
 * Holds one row of a generic list: an Int item type, untyped row data, and display flags and
 * strings, all false or empty by default except the container line.
 */
package com.dorvarix.android.up.ui.general.model

data class GenAdapterModel(
    var itemType: Int = 0,
    var itemData: Any? = null,
    var isFirstMediaViewItem: Boolean = false,
    var itemTitle: String = "",
    var itemMoreString: String = "",
    var cmuIsSearchUserCase: Boolean = false,
    var isVideoItemSelected: Boolean = false,
    var isSubListFirst: Boolean = false,
    var isSubListEnd: Boolean = false,
    var isShowingContainerLine: Boolean = true,
    var moreBtnDeepLink: String = "",
) {
    /** Marks an Int that holds one of the itemType values. */
    annotation class GenAdapterItemType
}
