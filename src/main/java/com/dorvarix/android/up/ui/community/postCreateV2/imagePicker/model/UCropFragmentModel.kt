/*
 * Pairs a CustomUCropFragment with a flag saying whether it is only for display.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model

import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.fragment.CustomUCropFragment

data class UCropFragmentModel(
    var isJustDisplay: Boolean,
    var fragment: CustomUCropFragment,
)
