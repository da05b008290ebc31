/*
 * Holds the add-post-content screen state: a loading flag, error popup fields, a remainText count
 * defaulting to 2000, and optional loaded template data.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.addPostContent

import com.dorvarix.android.up.ui.community.postDetail.`object`.SearchContentTemplateData

data class AddPostContentUIState(
    var isLoading: Boolean = false,
    var isPopErrorMsg: Boolean = false,
    var errStatusCode: String = "",
    var errTitle: String = "",
    var errMsg: String = "",
    var remainText: Int = 2000,
    var searchContentTemplateData: SearchContentTemplateData? = null
)
