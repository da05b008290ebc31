/*
 * Runs the calendar post click handler only once the fragment's lifecycle reaches STARTED,
 * suspending the caller until then.
 */
package com.dorvarix.android.up.ui.general.mainList

import androidx.lifecycle.whenStarted

import com.dorvarix.android.up.ui.general.mainList.adapter.model.JetSoCalendarArticleModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.JetSoCalendarModel

internal suspend fun GenMainListFragment.whenStartedJsCalPostClick(
    currentItem: JetSoCalendarArticleModel,
    searchTagName: String,
    isPinToDayList: Boolean,
    itemData: JetSoCalendarModel,
) {
    // whenStarted pauses the block while the lifecycle is below STARTED and cancels it on destroy,
    // so flow collection never runs while stopped.
    whenStarted {
        handleJsCalPostClick(
            currentItem = currentItem,
            searchTagName = searchTagName,
            isPinToDayList = isPinToDayList,
            itemData = itemData,
        )
    }
}
