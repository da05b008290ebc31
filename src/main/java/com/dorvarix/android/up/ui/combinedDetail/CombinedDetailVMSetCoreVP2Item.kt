package com.dorvarix.android.up.ui.combinedDetail

/**
 * Publishes the current entry core item to its LiveData.
 */
internal fun CombinedDetailVM.setCoreVP2ItemBody() {
    // Assigning value must happen on the main thread.
    entryCoreVP2ItemLD.value = entryCoreVP2Item
}
