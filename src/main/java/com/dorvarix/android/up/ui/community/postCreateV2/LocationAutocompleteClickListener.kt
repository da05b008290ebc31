/*
 * Click handler that opens location autocomplete on the fragment only while the post has no chosen
 * location, which is shown by an empty location id.
 */
package com.dorvarix.android.up.ui.community.postCreateV2

import android.view.View

internal class LocationAutocompleteClickListener(
    private val postCreateUIState: PostCreateUIState,
    private val fragment: CmuPostCreateFragmentV2
) : Function1<@kotlin.ParameterName(name = "view") View, Unit> {
    override fun invoke(view: View) {
        if (postCreateUIState.postCreateDataModel.locationData.id.isEmpty())
            fragment.launchAutocompleteFragment()
    }
}
