/*
 * Publishes a fresh mutable copy of the given adapter items on the view model's list LiveData.
 */
package com.dorvarix.android.up.ui.community.themeLanding

import com.dorvarix.android.up.ui.general.model.GenAdapterModel

class CmuThemeLandingListUpdate(
    private val vm: CmuThemeLandingVM
) {

    fun update(list: List<GenAdapterModel>) {
        vm.themeLandingListLD.value = list.toMutableList()
    }
}
