package com.dorvarix.android.up.ui.community.listFilter

import android.os.Bundle

/**
 * Page model of the list filter sheet. blockSort greys out the sort row (the recommended order
 * has no sort choice); fbBaseBundle carries the opening page's log values and is not part of the
 * JSON page bundle.
 */
data class ListFilterDataModel(
    var blockSort: Boolean = false,
    var fbBaseBundle: Bundle? = null
)
