/*
 * Holds the chosen sort, post type and display mode as string constants. By default it sorts by
 * time, shows all types and uses the small display mode. It can be passed between components as a
 * Parcelable, and the modify date marks whether it has been saved.
 */
package com.dorvarix.android.up.ui.community.listFilter.model

import android.os.Parcelable
import com.dorvarix.android.ul.util.DateUtils
import com.dorvarix.android.up.util.PreferencesUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListFilterStoreModel(
    var lastModifyDate: String = "",
    var sort: String = SortByTime,
    var type: String = TypeAll,
    var displayMode: String = DMSmall
) : Parcelable {
    companion object {
        const val SortByTime = "sortByTime"
        const val SortByMostUpdate = "sortByMostUpdate"
        const val DMSmall = "dmSmall"
        const val DMLarge = "dmLarge"
        const val TypeAll = "typeAll"
        const val TypeOnlyVideo = "typeOnlyVideo"

        @Retention(AnnotationRetention.SOURCE)
        annotation class ListFilterSort

        @Retention(AnnotationRetention.SOURCE)
        annotation class ListFilterDisplayMode

        @Retention(AnnotationRetention.SOURCE)
        annotation class ListFilterType
    }

    /**
     * Stamps the current time first, so the stored copy carries its date, then saves the whole
     * model.
     */
    fun setUpLastModifyDate(preferencesUtils: PreferencesUtils) {
        lastModifyDate = DateUtils.getCurrentTimeWithFormat("yyyy-MM-dd HH:mm:ss")
        preferencesUtils.setListFilterStoreModel(this)
    }

    /**
     * Returns true only while the date has never been set, as in a fresh default model.
     */
    fun checkShouldUpdateFilter(): Boolean {
        return lastModifyDate.isEmpty()
    }
}
