/*
 * Holds one entry type, defaulting to the NON page-status ordinal.
 */
package com.dorvarix.android.up.ui.bookmark.bottomSheet

import com.dorvarix.android.up.helper.BookmarkHelper

data class BookmarkIntegratedBSPM(var entryType: Int = BookmarkHelper.PageStatus.NON.ordinal)
