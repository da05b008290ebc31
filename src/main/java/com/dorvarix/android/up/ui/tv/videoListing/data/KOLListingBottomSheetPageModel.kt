/*
 * Holds one replaceable list of Author values, with data-class equality and copy.
 */
package com.dorvarix.android.up.ui.tv.videoListing.data

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Author

data class KOLListingBottomSheetPageModel(
    var authors: List<Author>
)
