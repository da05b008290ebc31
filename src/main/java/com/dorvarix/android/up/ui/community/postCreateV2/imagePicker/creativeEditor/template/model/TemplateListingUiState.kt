/*
 * Snapshot of the template listing screen: a loading flag, whether the SDK flow is open with its
 * chosen type, and the fetched templates.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model

import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.util.CeTypeModel

data class TemplateListingUiState (
    var isLoading: Boolean = false,
    var isOpenSDKFlow: Boolean= false,
    var ceTypeModel: CeTypeModel? = null,
    var ceTemplateModel: CeTemplateModel? = null
)
