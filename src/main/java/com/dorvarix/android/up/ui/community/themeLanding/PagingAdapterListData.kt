/*
 * Creates a paging source for the theme landing list from a CmuTagItem holding the view model's
 * tag id and name. When mostUpdate is set, getThemeListDefaultRecommendTag shapes that item;
 * otherwise getThemeListDefaultAllTag does.
 */
package com.dorvarix.android.up.ui.community.themeLanding

import androidx.paging.PagingSource
import com.dorvarix.android.up.ui.community.postListingSlider.model.CmuTagItem
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

class PagingAdapterListData(
    private val mostUpdate: Boolean,
    private val vm: CmuThemeLandingVM,

    ) {


    operator fun invoke(): PagingSource<Int, GenAdapterModel> {
        val cmuTagItem = CmuTagItem().apply {
            mainTagId = vm.tagId
            mainTagName = vm.tagName
        }
        // Both branches store the shaped tag in vm.cmuTagItem before building the source, so each
        // call overwrites the view model's current tag with the one the new source pages through.
        return if (!mostUpdate) {
            vm.cmuTagItem =
                CmuThemeLandingVM.getThemeListDefaultAllTag(cmuTagItem)
            CmuThemeLandingVM.getThemeLandingSwitchListPagingSourceCase(
                    vm.cmuTagItem!!,
                    vm.appSyncRepoImpl,
                    vm.preferencesUtils
                )
        } else {
            vm.cmuTagItem =
                CmuThemeLandingVM.getThemeListDefaultRecommendTag(cmuTagItem)
            CmuThemeLandingVM.getThemeLandingSwitchListPagingSourceCase(
                    vm.cmuTagItem!!,
                    vm.appSyncRepoImpl,
                    vm.preferencesUtils
                )
        }
    }
}
